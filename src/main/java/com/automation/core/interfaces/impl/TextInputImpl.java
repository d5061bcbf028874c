package com.automation.core.interfaces.impl;

import com.automation.core.base.ExtWebElementImpl;
import com.automation.core.interfaces.TextInput;

import org.openqa.selenium.Keys;
import org.openqa.selenium.support.pagefactory.ElementLocator;

public class TextInputImpl extends ExtWebElementImpl implements TextInput {

    public TextInputImpl (ElementLocator locator) {
        super (locator);
    }

    @Override
    public void set (String keys) {
        clear ();
        sendKeys (keys);
    }

    @Override
    public void setKeybyKey (String keys) {
        setKeybyKey (0, keys);
    }

    /**
     * Replaces the text one key at a time, waiting delay milliseconds before each key.
     */
    @Override
    public void setKeybyKey (long delay, String keys) {
        clear ();
        try {
            for (char key : keys.toCharArray ()) {
                Thread.sleep (delay);
                sendKeys (String.valueOf (key));
            }
        } catch (InterruptedException e) {
            Thread.currentThread ().interrupt ();
        }
    }

    /**
     * Sets the text, then leaves the field with Tab so that the page gets its change event.
     */
    @Override
    public void setandRefresh (String keys) {
        set (keys);
        sendKeys (Keys.TAB);
    }

    @Override
    public void scrollAndSet (String text) {
        runScript ("arguments[0].scrollIntoView(true);");
        set (text);
    }

    /**
     * @return the field's current value
     */
    @Override
    public String getText () {
        return getDomProperty ("value");
    }
}
