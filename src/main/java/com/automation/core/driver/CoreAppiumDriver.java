/*
 * Opens an Appium session at a remote address with capabilities built by CloudCapabilities from
 * the Spring Environment.
 */
package com.automation.core.driver;

import com.automation.core.caps.CloudCapabilities;

import io.appium.java_client.AppiumDriver;

import java.net.MalformedURLException;
import java.net.URL;

import org.openqa.selenium.Capabilities;
import org.springframework.core.env.Environment;

/**
 * Driver class for Appium
 */

public class CoreAppiumDriver extends AppiumDriver {

    public CoreAppiumDriver (String remoteAddress, Environment env) throws MalformedURLException {
        super (new URL (remoteAddress), getCaps (env));
    }

    /**
     * Static because it runs inside the super(...) call, before the instance exists.
     */
    private static Capabilities getCaps (Environment env) {
        return CloudCapabilities.getCaps (env);
    }
}
