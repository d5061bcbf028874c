/*
 * Link contract implemented by LinkImpl; it redeclares click and jsClick from ExtWebElement and
 * adds getURL.
 */
package com.automation.core.interfaces;

import com.automation.core.annotation.ImplementedBy;
import com.automation.core.base.ExtWebElement;
import com.automation.core.interfaces.impl.LinkImpl;

/**
 * Interface for Link
 */
@ImplementedBy (LinkImpl.class)
public interface Link extends ExtWebElement {

    @Override
    void click ();

    @Override
    void jsClick ();

    String getURL ();
}
