/*
 * Wraps a Selenium ElementLocator so that every WebElement call runs the lookup again and forwards
 * to the element found at that moment. The second constructor turns an element already in hand
 * into the same locator shape, so options and table cells come back as the same extended type. The
 * typed elements such as check boxes and selects extend this class and build on its click,
 * runScript and lookups.
 */
package com.automation.core.base;

import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.Dimension;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.Point;
import org.openqa.selenium.Rectangle;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.WrapsDriver;
import org.openqa.selenium.support.pagefactory.ElementLocator;

/**
 * An ExtWebElement over the element its locator finds, looked up anew on every call.
 */
public class ExtWebElementImpl implements ExtWebElement {

	/**
	 * This is the only state, and every method reads through it, so no element is held between
	 * calls.
	 */
	private final ElementLocator locator;

	public ExtWebElementImpl(ElementLocator locator) {
		this.locator = locator;
	}

	/**
	 * Wraps an element that is already found, such as a select's option or a table's cell.
	 */
	public ExtWebElementImpl(WebElement element) {
		// This adapter never searches again; it hands back the same element each time, which goes
		// stale if the page replaces it.
		this(new ElementLocator() {
			@Override
			public WebElement findElement() {
				return element;
			}

			@Override
			public List<WebElement> findElements() {
				// A list of exactly that one element, matching what findElement returns.
				return List.of(element);
			}

			@Override
			public String toString() {
				return element.toString();
			}
		});
	}

	/**
	 * @return the element found now, or null when it is not on the page
	 */
	public WebElement getElement() {
		// Only NoSuchElementException becomes null; any other failure of the lookup still
		// propagates.
		try {
			return locator.findElement();
		} catch (NoSuchElementException e) {
			return null;
		}
	}

	@Override
	public boolean isPresent() {
		// Relies on getElement's null, so an absent element gives false here, whereas getText or
		// click on it throws.
		return getElement() != null;
	}

	@Override
	public void jsClick() {
		runScript("arguments[0].click();");
	}

	/**
	 * Runs a script, with the element as arguments[0], through the driver that found the element.
	 */
	protected void runScript(String script) {
		// The casts expect the found element to wrap its driver, as Selenium's remote elements do,
		// and that driver to run scripts.
		WebElement element = locator.findElement();
		((JavascriptExecutor) ((WrapsDriver) element).getWrappedDriver()).executeScript(script, element);
	}

	@Override
	public String toString() {
		// Describing the locator rather than a found element lets the text be built even when the
		// element is absent.
		return locator.toString();
	}

	@Override
	public void click() {
		// Each WebElement method from here on looks the element up afresh and delegates, so when
		// nothing is found it throws whatever the locator throws.
		locator.findElement().click();
	}

	@Override
	public void submit() {
		locator.findElement().submit();
	}

	@Override
	public void sendKeys(CharSequence... keysToSend) {
		locator.findElement().sendKeys(keysToSend);
	}

	@Override
	public void clear() {
		locator.findElement().clear();
	}

	@Override
	public String getTagName() {
		return locator.findElement().getTagName();
	}

	@Override
	public String getDomProperty(String name) {
		return locator.findElement().getDomProperty(name);
	}

	@Override
	public String getDomAttribute(String name) {
		return locator.findElement().getDomAttribute(name);
	}

	@Override
	public String getAttribute(String name) {
		return locator.findElement().getAttribute(name);
	}

	@Override
	public String getAriaRole() {
		return locator.findElement().getAriaRole();
	}

	@Override
	public String getAccessibleName() {
		return locator.findElement().getAccessibleName();
	}

	@Override
	public boolean isSelected() {
		return locator.findElement().isSelected();
	}

	@Override
	public boolean isEnabled() {
		return locator.findElement().isEnabled();
	}

	@Override
	public String getText() {
		return locator.findElement().getText();
	}

	@Override
	public List<WebElement> findElements(By by) {
		return locator.findElement().findElements(by);
	}

	@Override
	public WebElement findElement(By by) {
		return locator.findElement().findElement(by);
	}

	@Override
	public SearchContext getShadowRoot() {
		return locator.findElement().getShadowRoot();
	}

	@Override
	public boolean isDisplayed() {
		return locator.findElement().isDisplayed();
	}

	@Override
	public Point getLocation() {
		return locator.findElement().getLocation();
	}

	@Override
	public Dimension getSize() {
		return locator.findElement().getSize();
	}

	@Override
	public Rectangle getRect() {
		return locator.findElement().getRect();
	}

	@Override
	public String getCssValue(String propertyName) {
		return locator.findElement().getCssValue(propertyName);
	}

	@Override
	public <X> X getScreenshotAs(OutputType<X> target) {
		return locator.findElement().getScreenshotAs(target);
	}
}
