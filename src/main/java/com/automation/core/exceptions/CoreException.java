/*
 * Core failure, thrown for instance on a null WebDriver; TimeoutException handlers also catch it.
 */
package com.automation.core.exceptions;

import org.openqa.selenium.TimeoutException;

public class CoreException extends TimeoutException {

    public CoreException (String s) {
        super (s);
    }

    public CoreException (String s, Throwable throwable) {
        super (s, throwable);
    }
}
