/*
 * Select contract served by SelectImpl, with the same method names as Selenium's Select support
 * class.
 */
package com.automation.core.interfaces;

import com.automation.core.annotation.ImplementedBy;
import com.automation.core.base.ExtWebElement;
import com.automation.core.interfaces.impl.SelectImpl;

import java.util.List;

/**
 * Interface for Select
 */
@ImplementedBy (SelectImpl.class)
public interface Select extends ExtWebElement {

    boolean isMultiple ();

    void deselectByIndex (int index);

    void selectByValue (String value);

    // Options come back as ExtWebElement rather than WebElement, so callers keep the extended
    // element methods on each option.
    ExtWebElement getFirstSelectedOption ();

    void selectByVisibleText (String text);

    void deselectByValue (String value);

    void deselectAll ();

    List<ExtWebElement> getAllSelectedOptions ();

    List<ExtWebElement> getOptions ();

    void deselectByVisibleText (String text);

    void selectByIndex (int index);

}
