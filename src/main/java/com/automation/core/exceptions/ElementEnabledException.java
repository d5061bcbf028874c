/*
 * Unchecked TimeoutException subtype carrying a message and optional cause; catch blocks for
 * TimeoutException receive it too.
 */
package com.automation.core.exceptions;

import org.openqa.selenium.TimeoutException;

public class ElementEnabledException extends TimeoutException {

    public ElementEnabledException (String s) {
        super (s);
    }

    public ElementEnabledException (String s, Throwable throwable) {
        super (s, throwable);
    }
}
