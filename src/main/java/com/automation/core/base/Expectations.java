package com.automation.core.base;

import java.util.Arrays;
import java.util.List;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;

public class Expectations {

	/**
	 * Tags are kept in lowercase, and lookups lowercase the element's tag name first, so "INPUT"
	 * matches.
	 */
	private static final List<String> HTML_FORM_TAGS = Arrays.asList("input", "button", "select", "textarea", "link",
			"option");

	public Expectations() {
	}

	/**
	 * An expectation for checking that an element is present on the DOM of a page.
	 * This does not necessarily mean that the element is visible.
	 * 
	 * @param element the element to check
	 * @return true once the element is located
	 */
	public static ExpectedCondition<Boolean> elementIsPresent(ExtWebElement element) {
		return new ExpectedCondition<Boolean>() {
			private ExtWebElement element;

			// Stores the element on the condition and returns it, so apply and toString use this
			// reference.
			public ExpectedCondition<Boolean> forElement(ExtWebElement element) {
				this.element = element;
				return this;
			}

			@Override
			public Boolean apply(WebDriver driver) {
				return this.element.isPresent();
			}

			// Wait timeout messages use this text.
			public String toString() {
				return this.element.toString() + " to be present";
			}
		}.forElement(element);
	}

	/**
	 * An expectation for checking that an element is resolved and is not a disabled
	 * form field.
	 * 
	 * @param element the element to check
	 * @return true once the element is enabled
	 */
	public static ExpectedCondition<Boolean> elementIsEnabled(ExtWebElementImpl element) {
		return new ExpectedCondition<Boolean>() {
			private ExtWebElementImpl element;

			public ExpectedCondition<Boolean> forElement(ExtWebElementImpl element) {
				this.element = element;
				return this;
			}

			@Override
			public Boolean apply(WebDriver driver) {
				// A resolved element counts as enabled unless it has a listed form tag and reports
				// disabled, so a disabled div passes.
				return this.element.getElement() != null && !isDisabledField(this.element);
			}

			public String toString() {
				return this.element.toString() + " to be enabled";
			}
		}.forElement(element);

	}

	public static ExpectedCondition<Boolean> elementIsNotEnabled(ExtWebElementImpl element) {
		return new ExpectedCondition<Boolean>() {
			private ExtWebElementImpl element;

			public ExpectedCondition<Boolean> forElement(ExtWebElementImpl element) {
				this.element = element;
				return this;
			}

			@Override
			public Boolean apply(WebDriver driver) {
				WebElement elem = this.element.getElement();
				// An unresolved element gives false here, and every tag is checked, unlike
				// elementIsEnabled.
				return !(elem == null || elem.isEnabled());
			}

			public String toString() {
				return this.element.toString() + " to not be enabled";
			}
		}.forElement(element);

	}

	private static boolean isDisabledField(WebElement element) {
		return isAFormElement(element) && !element.isEnabled();
	}

	private static boolean isAFormElement(WebElement element) {
		// A null element or tag name is treated as not being a form element.
		if (element == null || element.getTagName() == null) {
			return false;
		}
		String tag = element.getTagName().toLowerCase();
		return HTML_FORM_TAGS.contains(tag);
	}

}
