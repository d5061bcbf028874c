/*
 * Radio-button contract whose methods RadioImpl supplies, per @ImplementedBy; it adds select and
 * jsSelect and redeclares isSelected from ExtWebElement.
 */
package com.automation.core.interfaces;

import com.automation.core.annotation.ImplementedBy;
import com.automation.core.base.ExtWebElement;
import com.automation.core.interfaces.impl.RadioImpl;

/**
 * Interface for Radio
 */
@ImplementedBy (RadioImpl.class)
public interface Radio extends ExtWebElement {

    void select ();

    void jsSelect ();

    @Override
    boolean isSelected ();

}
