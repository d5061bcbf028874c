/*
 * Label over the located element. getFor returns the for attribute as written in the markup, which
 * is the id of the control it labels, such as name.
 */
package com.automation.core.interfaces.impl;

import com.automation.core.base.ExtWebElementImpl;
import com.automation.core.interfaces.Label;

import org.openqa.selenium.support.pagefactory.ElementLocator;

public class LabelImpl extends ExtWebElementImpl implements Label {

    public LabelImpl (ElementLocator locator) {
        super (locator);
    }

    @Override
    public String getFor () {
        return getDomAttribute ("for");
    }
}
