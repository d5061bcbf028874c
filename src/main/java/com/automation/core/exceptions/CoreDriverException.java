/*
 * Unchecked TimeoutException subtype with a message and optional cause, so TimeoutException
 * handlers also catch it.
 */
package com.automation.core.exceptions;

import org.openqa.selenium.TimeoutException;

public class CoreDriverException extends TimeoutException {

    public CoreDriverException (String s) {
        super (s);
    }

    public CoreDriverException (String s, Throwable throwable) {
        super (s, throwable);
    }
}
