package com.ds.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's HTTP servers, for tests and the start runner: one JDK HttpServer on
 * 127.0.0.1 and a free port, its state in memory ({@link #data}), seeded from the JSON files in
 * stubs/server/seed (each file's top-level members merged into one object). Each part of the app
 * adds its routes in {@link #registerRoutes()}; a route computes its answer from the state and
 * the request. Every request is kept in {@link #received}, in order.
 */
public class StubServer {

    /**
     * Answers one request: a JsonElement or a String is sent as the body with status 200, a
     * byte[] as it is (binary media).
     */
    public interface Handler {
        Object handle(Request request) throws IOException;
    }

    /** Thrown by a handler to answer with another status. */
    public static class Status extends RuntimeException {
        final int code;

        public Status(int code, String body) {
            super(body);
            this.code = code;
        }
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathParams = new HashMap<>();
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** A header's first value, or null. */
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** A form-encoded body as a map. */
        public Map<String, String> form() {
            return parseQuery(body);
        }

        /** The body parsed as JSON (JsonNull when empty). */
        public JsonElement json() {
            return body.isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(body);
        }

        /** A value from the path, the query or the form body, in that order. */
        public String param(String name) {
            if (pathParams.containsKey(name)) return pathParams.get(name);
            if (query.containsKey(name)) return query.get(name);
            return form().get(name);
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Request request) {
            if (!method.equals(request.method) && !"*".equals(method)) return false;
            String[] got = request.path.split("/");
            if (got.length != parts.length) return false;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), got[i]);
                } else if (!parts[i].equals(got[i])) {
                    return false;
                }
            }
            request.pathParams.putAll(params);
            return true;
        }
    }

    /** The server's state: the seed data, changed by the requests it serves. */
    public final JsonObject data = new JsonObject();
    /** Every request served, in order. */
    public final List<Request> received = Collections.synchronizedList(new ArrayList<Request>());

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public StubServer() {
        File[] seeds = new File("stubs/server/seed").listFiles((dir, name) -> name.endsWith(".json"));
        if (seeds != null) {
            Arrays.sort(seeds);
            for (File seed : seeds) {
                try {
                    JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                        data.add(e.getKey(), e.getValue());
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + seed, e);
                }
            }
        }
        registerRoutes();
    }

    /** Each part of the app adds the registration of its routes here. */
    private void registerRoutes() {
        AppRoutes.register(this);
        AppScreensRoutes.register(this);
        DataCollectionRoutes.register(this);
        LiveShopRoutes.register(this);
        LiveDeliveryRoutes.register(this);
        PaikeRoutes.register(this);
        ServiceAccountsRoutes.register(this);
    }

    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The server's address, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The requests served for a path, in order. */
    public List<Request> received(String path) {
        List<Request> result = new ArrayList<>();
        synchronized (received) {
            for (Request r : received) {
                if (r.path.equals(path)) result.add(r);
            }
        }
        return result;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                parseQuery(exchange.getRequestURI().getRawQuery()), exchange.getRequestHeaders(), body);
        received.add(request);
        int code = 200;
        String answer;
        byte[] raw = null;
        try {
            Route route = null;
            for (Route r : routes) {
                if (r.matches(request)) {
                    route = r;
                    break;
                }
            }
            if (route == null) throw new Status(404, "{\"error\":\"no route\"}");
            Object result;
            synchronized (data) {
                result = route.handler.handle(request);
            }
            answer = result == null ? "" : result.toString();
            if (result instanceof byte[]) raw = (byte[]) result;
        } catch (Status s) {
            code = s.code;
            answer = s.getMessage();
        } catch (RuntimeException e) {
            code = 500;
            answer = "{\"error\":\"" + e + "\"}";
        }
        byte[] bytes = raw != null ? raw : answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw != null ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> result = new HashMap<>();
        if (query == null || query.isEmpty()) return result;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                result.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }
}
