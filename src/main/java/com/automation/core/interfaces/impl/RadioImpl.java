/*
 * Radio button over the located element. select and jsSelect click natively or by script, and only
 * when the button is not yet selected, so selecting twice leaves it selected. Nothing here clears
 * a selection.
 */
package com.automation.core.interfaces.impl;

import com.automation.core.base.ExtWebElementImpl;
import com.automation.core.interfaces.Radio;

import org.openqa.selenium.support.pagefactory.ElementLocator;

public class RadioImpl extends ExtWebElementImpl implements Radio {

    public RadioImpl (ElementLocator locator) {
        super (locator);
    }

    @Override
    public void select () {
        if (!isSelected ()) {
            click ();
        }
    }

    @Override
    public void jsSelect () {
        if (!isSelected ()) {
            jsClick ();
        }
    }
}
