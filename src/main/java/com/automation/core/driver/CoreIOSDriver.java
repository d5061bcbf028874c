/*
 * Opens an iOS Appium session at the given URL, with capabilities that CloudCapabilities builds
 * from the Spring Environment.
 */
package com.automation.core.driver;

import com.automation.core.caps.CloudCapabilities;

import io.appium.java_client.ios.IOSDriver;

import java.net.MalformedURLException;
import java.net.URL;

import org.openqa.selenium.Capabilities;
import org.springframework.core.env.Environment;

public class CoreIOSDriver extends IOSDriver {

    /**
     * A malformed url throws MalformedURLException before the session is requested.
     */
    public CoreIOSDriver (String url, Environment env) throws MalformedURLException {
        super (new URL (url), getCaps (env));
    }

    private static Capabilities getCaps (Environment env) {
        return CloudCapabilities.getCaps (env);
    }
}
