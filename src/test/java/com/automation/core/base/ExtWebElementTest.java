/*
 * Tests ExtWebElement's presence check and script click on the example page, along with the
 * Expectations helpers used with WebDriverWait. BrowserTest reloads the page and rebuilds the page
 * object before each test, so an element that one test inserts by script is gone in the next.
 */
package com.automation.core.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.automation.core.BrowserTest;

import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.support.ui.WebDriverWait;

class ExtWebElementTest extends BrowserTest {

    @Test
    void isPresentAndJsClick () {
        assertTrue (page.name.isPresent ());
        assertFalse (page.late.isPresent ());
        // A script click still fires the page's click handler, which writes clicked into the box.
        page.box.jsClick ();
        assertEquals ("clicked", page.box.getText ());
    }

    @Test
    void elementIsPresentWaitsForAnElementAddedLater () {
        ((JavascriptExecutor) driver).executeScript (
                "setTimeout(() => document.body.insertAdjacentHTML('beforeend', '<p id=\"late\">'), 500)");
        // The element is added only after 500 ms, so right after scheduling it is still absent.
        // The wait then polls until it appears, well within the 5 seconds.
        assertFalse (page.late.isPresent ());
        assertTrue (new WebDriverWait (driver, Duration.ofSeconds (5)).until (Expectations.elementIsPresent (page.late)));
    }

    @Test
    void waitTimeOutNamesTheElement () {
        TimeoutException e = assertThrows (TimeoutException.class,
                () -> new WebDriverWait (driver, Duration.ofMillis (300)).until (Expectations.elementIsPresent (page.late)));
        // (?s) lets .* cross line breaks, because the timeout message spans several lines.
        assertTrue (e.getMessage ().matches ("(?s).*\"late\".* to be present.*"), e.getMessage ());
    }

    @Test
    void enabledExpectationsCountOnlyDisabledFormFields () {
        assertTrue (Expectations.elementIsEnabled ((ExtWebElementImpl) page.name).apply (driver));
        assertTrue (Expectations.elementIsEnabled ((ExtWebElementImpl) page.box).apply (driver));
        // off is disabled and late is absent, and neither counts as enabled. box is not a form
        // field and counts as enabled. elementIsNotEnabled is also false for late, so an absent
        // element is neither enabled nor disabled.
        assertFalse (Expectations.elementIsEnabled ((ExtWebElementImpl) page.off).apply (driver));
        assertFalse (Expectations.elementIsEnabled ((ExtWebElementImpl) page.late).apply (driver));
        assertTrue (Expectations.elementIsNotEnabled ((ExtWebElementImpl) page.off).apply (driver));
        assertFalse (Expectations.elementIsNotEnabled ((ExtWebElementImpl) page.name).apply (driver));
        assertFalse (Expectations.elementIsNotEnabled ((ExtWebElementImpl) page.late).apply (driver));
    }
}
