/*
 * Checks ExtendedPageFactory.initElements on the example page. A class is built either through a
 * constructor taking the driver or through a no-argument one. Its fields are then filled, whether
 * typed by CheckBox, as a plain WebElement, or as a List found with FindBy. The three overloads
 * that fill an existing object all yield working fields. A class with only a String constructor,
 * and a null driver, both end in CoreException.
 */
package com.automation.core.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.automation.core.BrowserTest;
import com.automation.core.exceptions.CoreException;
import com.automation.core.interfaces.CheckBox;
import com.automation.example.ExamplePage;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

class ExtendedPageFactoryTest extends BrowserTest {

    /**
     * Its only constructor takes the driver, so the factory must pass it; assertSame shows it is
     * the same driver.
     */
    public static class DriverPage {
        public final WebDriver driver;
        public CheckBox terms;
        public WebElement name;
        /**
         * Matches every option element on the example page, six in all.
         */
        @FindBy (tagName = "option")
        public List<WebElement> options;

        public DriverPage (WebDriver driver) {
            this.driver = driver;
        }
    }

    public static class NoUsableConstructor {
        public NoUsableConstructor (String name) {
        }
    }

    @Test
    void initElementsBuildsAndFillsPagesThroughEachOverload () {
        DriverPage built = ExtendedPageFactory.initElements (driver, DriverPage.class);
        assertSame (driver, built.driver);
        assertTrue (built.terms.isChecked ());
        assertEquals ("input", built.name.getTagName ());
        assertEquals (6, built.options.size ());

        ExamplePage byDriver = new ExamplePage ();
        ExtendedPageFactory.initElements (driver, byDriver);
        ExamplePage byLocatorFactory = new ExamplePage ();
        ExtendedPageFactory.initElements (new CustomElementLocatorFactory (driver), byLocatorFactory);
        ExamplePage byDecorator = new ExamplePage ();
        ExtendedPageFactory.initElements (new ElementDecorator (new CustomElementLocatorFactory (driver)), byDecorator);
        // All three objects locate the same news box, so a toggle through one shows through the
        // others: checked after the first toggle and unchecked after the second.
        byDriver.news.jsToggle ();
        assertTrue (byLocatorFactory.news.isChecked ());
        byDecorator.news.jsToggle ();
        assertFalse (byDriver.news.isChecked ());
    }

    @Test
    void initElementsFailsWithoutUsableConstructorOrDriver () {
        assertThrows (CoreException.class, () -> ExtendedPageFactory.initElements (driver, NoUsableConstructor.class));
        // The cast selects the WebDriver overload for the null argument.
        assertThrows (CoreException.class, () -> ExtendedPageFactory.initElements ((WebDriver) null, ExamplePage.class));
    }
}
