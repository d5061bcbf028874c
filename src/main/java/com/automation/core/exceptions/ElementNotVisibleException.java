/*
 * Unchecked TimeoutException subtype with a message and optional cause; handlers written for
 * TimeoutException catch it as well.
 */
package com.automation.core.exceptions;

import org.openqa.selenium.TimeoutException;

public class ElementNotVisibleException extends TimeoutException {

    public ElementNotVisibleException (String s) {
        super (s);
    }

    public ElementNotVisibleException (String s, Throwable throwable) {
        super (s, throwable);
    }
}
