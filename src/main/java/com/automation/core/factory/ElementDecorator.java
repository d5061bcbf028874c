package com.automation.core.factory;

import com.automation.core.annotation.ImplementedBy;
import com.automation.core.exceptions.CoreException;

import java.lang.reflect.Field;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.pagefactory.DefaultFieldDecorator;
import org.openqa.selenium.support.pagefactory.ElementLocator;
import org.openqa.selenium.support.pagefactory.ElementLocatorFactory;

/**
 * Gives a field typed by an interface with {@link ImplementedBy} an instance of the bound class over
 * the field's element, located when used; other fields keep Selenium's default decoration.
 */
public class ElementDecorator extends DefaultFieldDecorator {

    public ElementDecorator (final ElementLocatorFactory factory) {
        super (factory);
    }

    /**
     * Scripts run through the driver that found each element, so the driver needs no keeping.
     */
    public ElementDecorator (final ElementLocatorFactory factory, final WebDriver driver) {
        this (factory);
    }

    @Override
    public Object decorate (final ClassLoader loader, final Field field) {
        final Class<?> type = field.getType ();
        if (!type.isInterface () || !type.isAnnotationPresent (ImplementedBy.class)) {
            return super.decorate (loader, field);
        }
        final ElementLocator locator = factory.createLocator (field);
        try {
            return type.getAnnotation (ImplementedBy.class).value ()
                    .getConstructor (ElementLocator.class)
                    .newInstance (locator);
        } catch (ReflectiveOperationException e) {
            throw new CoreException ("Failed to create element for field: " + field.getName (), e);
        }
    }
}
