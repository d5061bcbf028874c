/*
 * Opens Appium driver sessions against a local server stub and checks the capabilities that reach
 * it. A free port is found by binding a ServerSocket to port 0 and closing it, and the stub is
 * started on that port once for all tests. Each test gives the driver a Spring environment holding
 * only the listed core_ENV# properties.
 */
package com.automation.core.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.automation.stubs.AppiumServerStub;

import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse.BodyHandlers;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.Capabilities;
import org.openqa.selenium.Platform;
import org.springframework.core.env.Environment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.StandardEnvironment;

class MobileDriversTest {

    private static String url;

    @BeforeAll
    static void startServerStandIn () throws Exception {
        try (ServerSocket socket = new ServerSocket (0)) {
            url = "http://127.0.0.1:" + socket.getLocalPort ();
        }
        // Passes the stub just the port, which is the text after the last colon of the URL.
        AppiumServerStub.main (new String[] {url.substring (url.lastIndexOf (':') + 1)});
    }

    private static Environment env (Map<String, Object> properties) {
        StandardEnvironment env = new StandardEnvironment ();
        env.getPropertySources ().addFirst (new MapPropertySource ("test", properties));
        return env;
    }

    @Test
    void appiumDriverOpensSessionWithTheEnvCapabilitiesAndQuitEndsIt () throws Exception {
        CoreAppiumDriver driver = new CoreAppiumDriver (url, env (Map.of ("core_ENV#platformName", "Android_Emulator",
                "core_ENV#deviceName", "Pixel 7", "core_ENV#app", "/tmp/app.apk")));
        Capabilities caps = driver.getCapabilities ();
        // platformName keeps its plain name, while deviceName and app carry the appium: prefix.
        // udid was never set, so it is absent.
        assertEquals ("Android_Emulator", caps.getCapability ("platformName"));
        assertEquals ("Pixel 7", caps.getCapability ("appium:deviceName"));
        assertEquals ("/tmp/app.apk", caps.getCapability ("appium:app"));
        assertNull (caps.getCapability ("appium:udid"));
        // The session id is read before quit, because Selenium clears it when the driver quits.
        String session = url + "/session/" + driver.getSessionId ();
        driver.quit ();
        // Deleting the ended session again gets 404, which shows that quit ended it on the server.
        assertEquals (404, HttpClient.newHttpClient ()
                .send (HttpRequest.newBuilder (URI.create (session)).DELETE ().build (), BodyHandlers.discarding ())
                .statusCode ());
    }

    @Test
    void iosDriverOpensAnIOSSession () throws Exception {
        CoreIOSDriver driver = new CoreIOSDriver (url, env (Map.of ("core_ENV#udid", "0000-1111",
                "core_ENV#automationName", "XCUITest")));
        // The environment sets no platformName, yet the session reports IOS.
        assertEquals (Platform.IOS, driver.getCapabilities ().getPlatformName ());
        assertEquals ("0000-1111", driver.getCapabilities ().getCapability ("appium:udid"));
        driver.quit ();
    }

    @Test
    void malformedUrlFails () {
        // Neither string starts with a protocol that URL parsing accepts.
        assertThrows (MalformedURLException.class, () -> new CoreAppiumDriver ("not a url", env (Map.of ())));
        assertThrows (MalformedURLException.class, () -> new CoreIOSDriver ("127.0.0.1:4723", env (Map.of ())));
    }
}
