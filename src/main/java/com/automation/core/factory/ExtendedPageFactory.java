package com.automation.core.factory;

import com.automation.core.exceptions.CoreException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.PageFactory;
import org.openqa.selenium.support.pagefactory.FieldDecorator;

/**
 * Helper class to instantiate Page Objects
 */
public class ExtendedPageFactory {

    /**
     * @param driverRef      - WebDriver Instance, used to initialize each of the PageObjectClass
     * @param pageClassToProxy - PageObjectClass WebElement
     * @param <T> - Generics
     * @return the instantiated and initialized page object
     */
    public static <T> T initElements(WebDriver driverRef, Class<T> pageClassToProxy) {
        // The page must exist before decoration; a public WebDriver constructor receives this same
        // driver.
        T page = instantiatePage(driverRef, pageClassToProxy);
        // This overload builds ElementDecorator without the driver, unlike initElements(WebDriver,
        // Object).
        PageFactory.initElements(new ElementDecorator(new CustomElementLocatorFactory(driverRef)), page);
        return page;
    }

    /**
     * @param driverRef - WebDriver Instance, used to initialize each of the PageObjectClass
     * @param pageToProxy - PageObjectClass WebElement
     */
    public static void initElements(WebDriver driverRef, Object pageToProxy) {
        // Only this overload also hands the driver straight to ElementDecorator.
        PageFactory.initElements(new ElementDecorator(new CustomElementLocatorFactory(driverRef), driverRef),
                                 pageToProxy);
    }

    /**
     * @param locatorFactory - Custom Element Locator Factory, see {@link CustomElementLocatorFactory}
     * @param pageToProxy - PageObjectClass WebElement
     */
    public static void initElements(CustomElementLocatorFactory locatorFactory, Object pageToProxy) {
        PageFactory.initElements(new ElementDecorator(locatorFactory), pageToProxy);
    }

    /**
     * Instantiate Page object based on fieldDecorator
     * @param fieldDecorator - Custom ElementDecorator, see {@link ElementDecorator}
     * @param pageToProxy - PageObjectClass WebElement
     */
    public static void initElements(FieldDecorator fieldDecorator, Object pageToProxy) {
        PageFactory.initElements(fieldDecorator, pageToProxy);
    }

    /**
     * @param driverRef      - WebDriver Instance, used to initialize each of the PageObjectClass
     * @param pageClassToProxy - PageObjectClass WebElement
     * @param <T> - Generics
     * @return a new page instance, built with the WebDriver constructor if present, else the no-arg one
     */
    private static <T> T instantiatePage(WebDriver driverRef, Class<T> pageClassToProxy) {
        try {
            try {
                // getConstructor finds only public constructors, so a non-public WebDriver
                // constructor falls through to the no-arg path.
                Constructor<T> constructor = pageClassToProxy.getConstructor(WebDriver.class);
                return constructor.newInstance(driverRef);
            } catch (NoSuchMethodException e) {
                try {
                    // Class.newInstance rethrows any checked exception from the constructor
                    // unchecked, so it skips the InvocationTargetException branch below.
                    return pageClassToProxy.newInstance();
                } catch (InstantiationException e1) {
                    // A class without a usable no-arg constructor ends here as CoreException.
                    throw new CoreException("Failed to create instance of: " + pageClassToProxy.getName());
                }
            }
        } catch (InstantiationException e) {
            throw new CoreException("Failed to create instance of: " + pageClassToProxy.getName());
        } catch (IllegalAccessException e) {
            // Access and constructor failures are wrapped in a plain RuntimeException, not
            // CoreException.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
