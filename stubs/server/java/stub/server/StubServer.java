/*
 * Stand-in for the app's backend, for tests and local runs: the JDK's HTTP server on loopback,
 * answering the app's endpoints in its envelopes ({"code","msg","data"} / {"code","msg","result"},
 * code 0 for success) from the state kept in Store and the data file stubs/server/data.json.
 * Each module's endpoints are one Module class that registers its routes.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StubServer {

    /** The port the app's http:// URLs imply. */
    public static final int PORT = 80;

    /** Registers one module's routes. */
    public interface Module {
        void register(StubServer server);
    }

    /** Answers one route. */
    public interface Handler {
        Reply handle(Request request);
    }

    static final Gson GSON = new Gson();

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    /** Serves the data file and files under stubs/server of the working directory. */
    public StubServer() {
        this(Paths.get("stubs", "server"));
    }

    public StubServer(Path dir) {
        store = new Store(dir);
        for (Module module : new Module[]{
                new AccountModule(),
                new VersionModule(),
                new ReportModule(),
                new MainModule(),
                new FindModule(),
                new TripModule(),
                new EditorModule(),
        }) {
            module.register(this);
        }
    }

    public Store store() {
        return store;
    }

    /**
     * Adds a route; path as the Retrofit annotation writes it, with or without the leading "/". A
     * path ending in "*" takes every path that starts with the part before it.
     */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + trim(path), handler);
    }

    /** Listens on 127.0.0.1:port; every host name of the app maps there through the hosts file. */
    public synchronized StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stub server on 127.0.0.1:" + (args.length > 0 ? args[0] : PORT));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            Handler handler = find(request.method + " " + request.path);
            reply = handler == null
                    ? Reply.status(404, "no such endpoint: " + request.method + " /" + request.path)
                    : handler.handle(request);
        } catch (RuntimeException e) {
            reply = Reply.status(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** The exact route, else the longest one ending in "*" that is a prefix of the key. */
    private Handler find(String key) {
        Handler handler = routes.get(key);
        String best = null;
        for (String route : routes.keySet()) {
            if (handler == null && route.endsWith("*") && key.startsWith(route.substring(0, route.length() - 1))
                    && (best == null || route.length() > best.length())) {
                best = route;
            }
        }
        return handler != null ? handler : best == null ? null : routes.get(best);
    }

    private static String trim(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    /** One request: its query, its JSON body, its token header. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String host;
        public final String token;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final JsonElement body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = trim(exchange.getRequestURI().getPath());
            host = exchange.getRequestHeaders().getFirst("Host");
            token = exchange.getRequestHeaders().getFirst("token");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            }
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            body = text.trim().isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }

        /** A parameter from the query, else from the JSON body object; null when absent. */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            if (body.isJsonObject()) {
                JsonElement value = body.getAsJsonObject().get(name);
                if (value != null && !value.isJsonNull()) {
                    return value.isJsonPrimitive() ? value.getAsString() : value.toString();
                }
            }
            return null;
        }

        public int intParam(String name, int defaultValue) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? defaultValue : (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        /** "http://host/" as the client addressed this server, for URLs it hands out. */
        public String base() {
            return "http://" + (host == null ? "127.0.0.1" : host) + "/";
        }
    }

    /** One answer: an envelope, or raw bytes. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        private Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        private static Reply json(int status, JsonObject envelope) {
            return new Reply(status, "application/json; charset=utf-8",
                    envelope.toString().getBytes(StandardCharsets.UTF_8));
        }

        private static JsonObject envelope(int code, String msg) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("msg", msg);
            return envelope;
        }

        /** BaseResponse success; data may be null. */
        public static Reply ok(Object data, String msg) {
            JsonObject envelope = envelope(0, msg);
            if (data != null) {
                envelope.add("data", data instanceof JsonElement ? (JsonElement) data
                        : data instanceof String ? new JsonPrimitive((String) data) : GSON.toJsonTree(data));
            }
            return json(200, envelope);
        }

        public static Reply ok(Object data) {
            return ok(data, "success");
        }

        /** BaseDataResponse success. */
        public static Reply list(Collection<?> result) {
            JsonObject envelope = envelope(0, result.isEmpty() ? "暂无数据" : "success");
            envelope.add("result", GSON.toJsonTree(result));
            return json(200, envelope);
        }

        /** A refusal by the server: HTTP 200 with a non-zero code and its message. */
        public static Reply fail(int code, String msg) {
            return json(200, envelope(code, msg));
        }

        /** An HTTP error status, the envelope repeating it. */
        public static Reply status(int status, String msg) {
            return json(status, envelope(status, msg));
        }

        public static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }
}
