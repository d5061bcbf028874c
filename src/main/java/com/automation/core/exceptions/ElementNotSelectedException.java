/*
 * Unchecked TimeoutException subtype holding a message and an optional cause; code that catches
 * TimeoutException will catch it too.
 */
package com.automation.core.exceptions;

import org.openqa.selenium.TimeoutException;

public class ElementNotSelectedException extends TimeoutException {

    public ElementNotSelectedException (String s) {
        super (s);
    }

    public ElementNotSelectedException (String s, Throwable throwable) {
        super (s, throwable);
    }
}
