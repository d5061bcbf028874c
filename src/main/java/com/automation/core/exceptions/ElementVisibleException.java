/*
 * Unchecked TimeoutException subtype carrying a message and optional cause; a catch of
 * TimeoutException also takes it.
 */
package com.automation.core.exceptions;

import org.openqa.selenium.TimeoutException;

public class ElementVisibleException extends TimeoutException {

    public ElementVisibleException (String s) {
        super (s);
    }

    public ElementVisibleException (String s, Throwable throwable) {
        super (s, throwable);
    }
}
