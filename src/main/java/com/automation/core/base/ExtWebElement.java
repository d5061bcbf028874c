package com.automation.core.base;

import com.automation.core.annotation.ImplementedBy;

import org.openqa.selenium.WebElement;

/**
 * A WebElement that can tell whether it is on the page and be clicked by script.
 */
@ImplementedBy
public interface ExtWebElement extends WebElement {

	boolean isPresent();

	void jsClick();
}
