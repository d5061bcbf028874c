/*
 * Unchecked TimeoutException subtype carrying a message and optional cause; any TimeoutException
 * catch block receives it too.
 */
package com.automation.core.exceptions;

import org.openqa.selenium.TimeoutException;

public class ElementNotEnabledException extends TimeoutException {

    public ElementNotEnabledException (String s) {
        super (s);
    }

    public ElementNotEnabledException (String s, Throwable throwable) {
        super (s, throwable);
    }
}
