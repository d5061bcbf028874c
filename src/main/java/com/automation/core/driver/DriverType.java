/*
 * Enumerates local browser kinds and remote grid or cloud services as driver types.
 */
package com.automation.core.driver;

/**
 * Type of Driver
 */
public enum DriverType {
    CHROME,CHROMEHEADLESS, FIREFOX, OPERA, EDGE, IE, SAUCELABS, SELENIUMGRID, BROWSERSTACK
}
