/*
 * Link over the located element. getURL reads the href property rather than the attribute, so the
 * browser gives back an absolute URL even for a relative link such as #next.
 */
package com.automation.core.interfaces.impl;

import com.automation.core.base.ExtWebElementImpl;
import com.automation.core.interfaces.Link;

import org.openqa.selenium.support.pagefactory.ElementLocator;

public class LinkImpl extends ExtWebElementImpl implements Link {

    public LinkImpl (ElementLocator locator) {
        super (locator);
    }

    @Override
    public String getURL () {
        return getDomProperty ("href");
    }
}
