/*
 * Label element contract on ExtWebElement, implemented by LabelImpl as the @ImplementedBy
 * annotation names it.
 */
package com.automation.core.interfaces;

import com.automation.core.annotation.ImplementedBy;
import com.automation.core.base.ExtWebElement;
import com.automation.core.interfaces.impl.LabelImpl;

/**
 * Interface for Label
 */
@ImplementedBy (LabelImpl.class)
public interface Label extends ExtWebElement {

    String getFor ();
}
