/*
 * Unchecked TimeoutException subtype with a message and optional cause; code catching
 * TimeoutException will catch it as well.
 */
package com.automation.core.exceptions;

import org.openqa.selenium.TimeoutException;

public class ElementNotPresentException extends TimeoutException {

    public ElementNotPresentException (String s) {
        super (s);
    }

    public ElementNotPresentException (String s, Throwable throwable) {
        super (s, throwable);
    }
}
