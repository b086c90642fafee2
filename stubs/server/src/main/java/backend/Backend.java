package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the app's backend (the real one can't be had here): a small HTTP server on this machine,
 * built on the JDK's server, that keeps its state in memory ({@link State}) and computes each answer from the
 * request and that state. Each feature adds its routes in {@link Routes}. Tests start it in-process on a free
 * port and point the app's base URL setting at {@link #baseUrl()}; {@link #received()} tells what it was sent.
 */
public final class Backend {

    /** One route's work: the request in, the JSON answer out (or an {@link Failure}). */
    public interface Handler {
        Object handle(Request request);
    }

    /** An answer with an HTTP status other than 200. */
    public static final class Failure extends RuntimeException {
        final int status;

        public Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** What the server received: method, path, query, path groups of the matched route, headers and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        public List<String> groups = Collections.emptyList();

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public JsonObject json() {
            JsonElement e = body == null || body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public String group(int i) {
            return groups.get(i);
        }
    }

    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final Map<String, Map<Pattern, Handler>> routes = new LinkedHashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    public final State state = new State();
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswer;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        Routes.register(this);
    }

    /** Starts the server on this machine's loopback address; port 0 takes a free one. */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.server.start();
        return backend;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** Whether a request is being answered, or one was answered less than the given time ago. */
    public boolean activeWithin(long nanos) {
        return busy.get() > 0 || System.nanoTime() - lastAnswer < nanos;
    }

    /** Adds a route: method and a path pattern ({name} stands for one path segment, handed on as a group). */
    public void route(String method, String path, Handler handler) {
        String regex = path.replaceAll("\\{[^/]+\\}", "([^/]+)");
        routes.computeIfAbsent(method, m -> new LinkedHashMap<>()).put(Pattern.compile(regex), handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswer = System.nanoTime();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> query = new LinkedHashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                String key = java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), uri.getPath(), query, headers, body);
        received.add(request);
        int status = 404;
        Object answer = error("no route for " + request.method + " " + request.path);
        for (Map.Entry<Pattern, Handler> route : routes.getOrDefault(request.method, Map.of()).entrySet()) {
            Matcher m = route.getKey().matcher(request.path);
            if (!m.matches()) {
                continue;
            }
            List<String> groups = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) {
                groups.add(m.group(i));
            }
            request.groups = groups;
            try {
                answer = route.getValue().handle(request);
                status = 200;
            } catch (Failure f) {
                status = f.status;
                answer = error(f.getMessage());
            }
            break;
        }
        byte[] out = (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        boolean page = answer instanceof String && ((String) answer).startsWith("<");
        exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return o;
    }

    /** Runs the server until the process ends: java backend.Backend [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + backend.baseUrl());
    }
}
