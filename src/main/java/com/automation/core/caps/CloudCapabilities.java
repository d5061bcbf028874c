package com.automation.core.caps;

import io.appium.java_client.remote.options.BaseOptions;

import org.openqa.selenium.Capabilities;
import org.springframework.core.env.Environment;

/**
 * Capabilities of a mobile session, read from the core_ENV# properties of the Spring Environment
 */
public class CloudCapabilities {

    private static final String[] NAMES = {
            "platformName", "deviceName", "platformVersion", "automationName", "app", "udid"
    };

    /**
     * @param env - Spring Environment
     * @return the capabilities set in env; Appium's get their "appium:" prefix
     */
    public static Capabilities getCaps (Environment env) {
        BaseOptions<?> caps = new BaseOptions<> ();
        for (String name : NAMES) {
            String value = env.getProperty ("core_ENV#" + name);
            if (value != null) {
                caps.setCapability (name, value);
            }
        }
        return caps;
    }
}
