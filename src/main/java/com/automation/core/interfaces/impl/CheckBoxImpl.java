/*
 * Check box over the located element. toggle clicks it natively and jsToggle clicks it by script.
 * check and uncheck read isChecked, which is the element's selected state, and toggle only when
 * the state differs, so calling either of them twice is harmless.
 */
package com.automation.core.interfaces.impl;

import com.automation.core.base.ExtWebElementImpl;
import com.automation.core.interfaces.CheckBox;

import org.openqa.selenium.support.pagefactory.ElementLocator;

public class CheckBoxImpl extends ExtWebElementImpl implements CheckBox {

    public CheckBoxImpl (ElementLocator locator) {
        super (locator);
    }

    @Override
    public void toggle () {
        click ();
    }

    @Override
    public void jsToggle () {
        jsClick ();
    }

    @Override
    public void check () {
        if (!isChecked ()) {
            toggle ();
        }
    }

    @Override
    public void uncheck () {
        if (isChecked ()) {
            toggle ();
        }
    }

    @Override
    public boolean isChecked () {
        return isSelected ();
    }
}
