package com.automation.core;

import com.automation.core.factory.ExtendedPageFactory;
import com.automation.example.Example;
import com.automation.example.ExamplePage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.openqa.selenium.WebDriver;

/**
 * Opens the example page in headless Chromium and builds its page object afresh for each test.
 */
public abstract class BrowserTest {

    protected static WebDriver driver;

    protected ExamplePage page;

    @BeforeAll
    static void openBrowser () {
        driver = Example.openPage ();
    }

    @AfterAll
    static void closeBrowser () {
        driver.quit ();
    }

    @BeforeEach
    void loadPage () {
        driver.get (Example.PAGE_URL);
        page = ExtendedPageFactory.initElements (driver, ExamplePage.class);
    }
}
