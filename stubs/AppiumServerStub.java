/*
 * A plain stand-in for an Appium server, which needs devices and can't run here; it is no Appium.
 * It answers the W3C new-session command with a fresh session id and the capabilities it was sent
 * (capabilities.firstMatch[0] merged with alwaysMatch), and the delete-session command; nothing more.
 * Start it with: java stubs/AppiumServerStub.java PORT
 */
package com.automation.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppiumServerStub {

    private static final Set<String> SESSIONS = ConcurrentHashMap.newKeySet ();

    public static void main (String[] args) throws IOException {
        HttpServer server = HttpServer.create (new InetSocketAddress ("127.0.0.1", Integer.parseInt (args[0])), 0);
        server.createContext ("/", AppiumServerStub::handle);
        server.start ();
        System.out.println ("Appium server stand-in on port " + server.getAddress ().getPort ());
    }

    private static void handle (HttpExchange exchange) throws IOException {
        String body = new String (exchange.getRequestBody ().readAllBytes (), StandardCharsets.UTF_8);
        String method = exchange.getRequestMethod ();
        String[] path = exchange.getRequestURI ().getPath ().replaceAll ("/+$", "").split ("/");
        String value = "{\"error\":\"unknown command\",\"message\":\"" + method + " " + String.join ("/", path) + "\"}";
        int status = 404;
        if (method.equals ("POST") && path.length == 2 && path[1].equals ("session")) {
            String id = UUID.randomUUID ().toString ();
            SESSIONS.add (id);
            value = "{\"sessionId\":\"" + id + "\",\"capabilities\":" + requestedCaps (body) + "}";
            status = 200;
        } else if (method.equals ("DELETE") && path.length == 3 && SESSIONS.remove (path[2])) {
            value = "null";
            status = 200;
        }
        byte[] bytes = ("{\"value\":" + value + "}").getBytes (StandardCharsets.UTF_8);
        exchange.getResponseHeaders ().set ("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders (status, bytes.length);
        exchange.getResponseBody ().write (bytes);
        exchange.close ();
    }

    /** The members of alwaysMatch, then those of firstMatch[0], as one JSON object. */
    private static String requestedCaps (String body) {
        String caps = member (body, "capabilities");
        List<String> members = items (member (caps, "alwaysMatch"));
        List<String> firstMatch = items (member (caps, "firstMatch"));
        if (!firstMatch.isEmpty ()) {
            members.addAll (items (firstMatch.get (0)));
        }
        StringJoiner json = new StringJoiner (",", "{", "}");
        for (int i = 0; i < members.size (); i += 2) {
            json.add (members.get (i) + ":" + members.get (i + 1));
        }
        return json.toString ();
    }

    /** The raw JSON of an object's member, or null. */
    private static String member (String object, String name) {
        List<String> items = items (object);
        for (int i = 0; i + 1 < items.size (); i += 2) {
            if (items.get (i).equals ("\"" + name + "\"")) {
                return items.get (i + 1);
            }
        }
        return null;
    }

    /** The raw JSON items of an object (key, value, key, value, ...) or of an array; none for null. */
    private static List<String> items (String json) {
        List<String> items = new ArrayList<> ();
        if (json != null) {
            scan (json, skipSpace (json, 0), items);
        }
        return items;
    }

    /** Reads the JSON value at i, adding a container's items to items; returns where it ends. */
    private static int scan (String json, int i, List<String> items) {
        char c = json.charAt (i);
        if (c == '"') {
            for (i++; json.charAt (i) != '"'; i++) {
                i += json.charAt (i) == '\\' ? 1 : 0;
            }
            return i + 1;
        }
        if (c == '{' || c == '[') {
            i = skipSpace (json, i + 1);
            while (json.charAt (i) != '}' && json.charAt (i) != ']') {
                int end = scan (json, i, new ArrayList<> ());
                items.add (json.substring (i, end));
                i = skipSpace (json, end);
                if (json.charAt (i) == ':' || json.charAt (i) == ',') {
                    i = skipSpace (json, i + 1);
                }
            }
            return i + 1;
        }
        while (i < json.length () && ",:}] \t\r\n".indexOf (json.charAt (i)) < 0) {
            i++;
        }
        return i;
    }

    private static int skipSpace (String json, int i) {
        while (i < json.length () && Character.isWhitespace (json.charAt (i))) {
            i++;
        }
        return i;
    }
}
