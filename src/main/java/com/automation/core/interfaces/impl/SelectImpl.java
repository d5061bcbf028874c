/*
 * Exposes a select element through Selenium's support Select while returning options as
 * ExtWebElement. Each call builds a new support Select over this wrapper, so the select is located
 * again every time. Options come back wrapped around the option elements already found, which are
 * not located again. The index operations first count the options and reject an index outside
 * them.
 */
package com.automation.core.interfaces.impl;

import com.automation.core.base.ExtWebElement;
import com.automation.core.base.ExtWebElementImpl;
import com.automation.core.interfaces.Select;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.pagefactory.ElementLocator;

/**
 * Hands the selection work on to Selenium's Select, built anew over the element for each call.
 */
public class SelectImpl extends ExtWebElementImpl implements Select {

    public SelectImpl (ElementLocator locator) {
        super (locator);
    }

    /**
     * Passing this, not a found element, routes the support Select's own element calls through the
     * locator. Its constructor rejects an element whose tag is not select.
     */
    private org.openqa.selenium.support.ui.Select select () {
        return new org.openqa.selenium.support.ui.Select (this);
    }

    private static List<ExtWebElement> wrap (List<WebElement> elements) {
        // Each option becomes an ExtWebElementImpl over that exact element. Stream.toList gives an
        // unmodifiable list.
        return elements.stream ().<ExtWebElement>map (ExtWebElementImpl::new).toList ();
    }

    private int checkIndex (int index) {
        // By.tagName searches all descendants, so options inside optgroups count too. For the
        // three options of size, index 3 meets count 3 and fails, and -1 fails on the lower bound.
        int count = findElements (By.tagName ("option")).size ();
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException ("Option index " + index + " is outside the " + count + " options of " + this);
        }
        return index;
    }

    @Override
    public boolean isMultiple () {
        return select ().isMultiple ();
    }

    @Override
    public void deselectByIndex (int index) {
        // The receiver is built first, then checkIndex runs before the call. On a single select,
        // an out-of-range index therefore reports IndexOutOfBoundsException rather than Selenium's
        // UnsupportedOperationException.
        select ().deselectByIndex (checkIndex (index));
    }

    @Override
    public void selectByValue (String value) {
        select ().selectByValue (value);
    }

    @Override
    public ExtWebElement getFirstSelectedOption () {
        // Selenium throws NoSuchElementException when no option is selected; otherwise the chosen
        // option is wrapped as it is.
        return new ExtWebElementImpl (select ().getFirstSelectedOption ());
    }

    @Override
    public void selectByVisibleText (String text) {
        select ().selectByVisibleText (text);
    }

    @Override
    public void deselectByValue (String value) {
        // On a single select Selenium refuses this with UnsupportedOperationException, as the
        // select test expects.
        select ().deselectByValue (value);
    }

    @Override
    public void deselectAll () {
        select ().deselectAll ();
    }

    @Override
    public List<ExtWebElement> getAllSelectedOptions () {
        return wrap (select ().getAllSelectedOptions ());
    }

    @Override
    public List<ExtWebElement> getOptions () {
        return wrap (select ().getOptions ());
    }

    @Override
    public void deselectByVisibleText (String text) {
        select ().deselectByVisibleText (text);
    }

    @Override
    public void selectByIndex (int index) {
        select ().selectByIndex (checkIndex (index));
    }
}
