/*
 * Declares checkbox actions on top of ExtWebElement; the @ImplementedBy annotation names
 * CheckBoxImpl as the class that provides them.
 */
package com.automation.core.interfaces;

import com.automation.core.annotation.ImplementedBy;
import com.automation.core.base.ExtWebElement;
import com.automation.core.interfaces.impl.CheckBoxImpl;

/**
 * Interface for CheckBox
 */
@ImplementedBy (CheckBoxImpl.class)
public interface CheckBox extends ExtWebElement {

    void toggle ();

    void jsToggle ();

    void check ();

    void uncheck ();

    boolean isChecked ();

}
