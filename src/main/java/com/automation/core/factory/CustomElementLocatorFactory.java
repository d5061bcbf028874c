/*
 * Gives PageFactory a DefaultElementLocator for each page-object field, all sharing the one
 * WebDriver supplied at construction.
 */
package com.automation.core.factory;

import com.automation.core.exceptions.CoreException;

import java.lang.reflect.Field;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.pagefactory.DefaultElementLocator;
import org.openqa.selenium.support.pagefactory.ElementLocator;
import org.openqa.selenium.support.pagefactory.ElementLocatorFactory;

public class CustomElementLocatorFactory implements ElementLocatorFactory {

    private final WebDriver driver;

    public CustomElementLocatorFactory (final WebDriver driver) {
        // Rejecting null here keeps every locator built later from holding a null driver.
        if (driver == null) {
            throw new CoreException ("WebDriver instance is null");
        }

        this.driver = driver;
    }

    /**
     * Each call builds a fresh locator.
     */
    public ElementLocator createLocator (final Field field) {
        return new DefaultElementLocator (this.driver, field);
    }
}
