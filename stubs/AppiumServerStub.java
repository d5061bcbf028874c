/*
 * A plain stand-in for an Appium server, which needs devices and can't run here; it is no Appium.
 * It answers the W3C new-session command with a fresh session id and the capabilities it was sent
 * (capabilities.firstMatch[0] merged with alwaysMatch), and the delete-session command; nothing more.
 * Start it as the README shows, with Selenium on the class path, which reads and writes its JSON.
 */
package com.automation.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.openqa.selenium.json.Json;

public class AppiumServerStub {

    private static final Set<String> SESSIONS = ConcurrentHashMap.newKeySet ();

    private static final Json JSON = new Json ();

    public static void main (String[] args) throws IOException {
        HttpServer server = HttpServer.create (new InetSocketAddress ("127.0.0.1", Integer.parseInt (args[0])), 0);
        server.createContext ("/", AppiumServerStub::handle);
        server.start ();
        System.out.println ("Appium server stand-in on port " + server.getAddress ().getPort ());
    }

    private static void handle (HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod ();
        String[] path = exchange.getRequestURI ().getPath ().replaceAll ("/+$", "").split ("/");
        Object value = Map.of ("error", "unknown command", "message", method + " " + String.join ("/", path));
        int status = 404;
        if (method.equals ("POST") && path.length == 2 && path[1].equals ("session")) {
            String id = UUID.randomUUID ().toString ();
            SESSIONS.add (id);
            String body = new String (exchange.getRequestBody ().readAllBytes (), StandardCharsets.UTF_8);
            value = Map.of ("sessionId", id, "capabilities", requestedCaps (JSON.toType (body, Json.MAP_TYPE)));
            status = 200;
        } else if (method.equals ("DELETE") && path.length == 3 && SESSIONS.remove (path[2])) {
            value = null;
            status = 200;
        }
        byte[] bytes = JSON.toJson (Collections.singletonMap ("value", value)).getBytes (StandardCharsets.UTF_8);
        exchange.getResponseHeaders ().set ("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders (status, bytes.length);
        exchange.getResponseBody ().write (bytes);
        exchange.close ();
    }

    /** The members of alwaysMatch, then those of firstMatch[0], as one map. */
    @SuppressWarnings ("unchecked")
    private static Map<String, Object> requestedCaps (Map<String, Object> request) {
        Map<String, Object> caps = (Map<String, Object>) request.getOrDefault ("capabilities", Map.of ());
        Map<String, Object> merged = new LinkedHashMap<> ((Map<String, Object>) caps.getOrDefault ("alwaysMatch", Map.of ()));
        List<Map<String, Object>> firstMatch = (List<Map<String, Object>>) caps.getOrDefault ("firstMatch", List.of ());
        if (!firstMatch.isEmpty ()) {
            merged.putAll (firstMatch.get (0));
        }
        return merged;
    }
}
