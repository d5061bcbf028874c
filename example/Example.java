/*
 * Runs the typed page object end to end. openPage starts headless Chromium on the local page file.
 * main builds ExamplePage through ExtendedPageFactory, drives a text input, a check box and a
 * select, and prints what they read back. It quits the browser in a finally block, so the browser
 * and driver processes end even when a step throws. The test base class reuses openPage and
 * PAGE_URL.
 */
package com.automation.example;

import com.automation.core.factory.ExtendedPageFactory;

import java.io.File;
import java.nio.file.Path;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;

/**
 * Opens example/page.html in headless Chromium, fills a few typed elements and prints what they read back.
 */
public class Example {

    /**
     * The path is resolved against the working directory, so the program must run from the folder
     * that holds example/. The file: URI form is what driver.get accepts.
     */
    public static final String PAGE_URL = Path.of ("example/page.html").toAbsolutePath ().toUri ().toString ();

    public static void main (String[] args) {
        WebDriver driver = openPage ();
        try {
            ExamplePage page = ExtendedPageFactory.initElements (driver, ExamplePage.class);
            page.name.set ("Ada");
            page.news.check ();
            page.size.selectByVisibleText ("Large");
            System.out.println (page.nameLabel.getText () + ": " + page.name.getText ());
            System.out.println ("news checked: " + page.news.isChecked ());
            System.out.println ("size: " + page.size.getFirstSelectedOption ().getText ());
            // TableImpl counts both numbers from 1, so this reads the first cell of the second
            // row.
            System.out.println ("grid cell (2, 1): " + page.grid.getCellData (2, 1));
        } finally {
            driver.quit ();
        }
    }

    /**
     * Starts Debian's headless Chromium with its chromedriver, as root, and opens example/page.html.
     */
    public static WebDriver openPage () {
        ChromeOptions options = new ChromeOptions ();
        options.setBinary ("/usr/bin/chromium");
        // --no-sandbox lets Chromium start as root. --disable-dev-shm-usage makes it keep shared
        // memory files in /tmp instead of /dev/shm.
        options.addArguments ("--headless", "--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage",
                "--no-first-run", "--disable-background-networking", "--disable-component-update", "--disable-sync");
        // Naming the executable makes Selenium use this chromedriver rather than locating one
        // itself.
        ChromeDriverService service = new ChromeDriverService.Builder ()
                .usingDriverExecutable (new File ("/usr/bin/chromedriver")).build ();
        WebDriver driver = new ChromeDriver (service, options);
        driver.get (PAGE_URL);
        return driver;
    }
}
