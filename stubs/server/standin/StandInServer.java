/*
 * Stand-in for the operator cloud's REST API (the app's "smart-vending-webapp" backend), which can't be had here.
 * A small in-process HTTP server on this machine: each route group (AuthRoutes, ...) keeps its own state, filled
 * from the data files the start command loads (stubs/server/data/*.json) or by a test, and computes every answer from
 * that state and the request. The app is pointed at it with the system property "matitech.baseUrl".
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer implements AutoCloseable {
    public static final String ROOT = "/smart-vending-webapp/";
    public static final String OS = "rest/oauth2/operator-service/";
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A route: computes the reply from the call; returns an object written as JSON, or a Reply. */
    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /** A group of routes with its own state. */
    public interface Group {
        void register(StandInServer server);

        /** Fills the group's state from its part of the data file, if present. */
        default void load(JsonObject data) {
        }
    }

    /** A raw reply: a status code and a body (JSON text or bytes). */
    public static final class Reply {
        final int status;
        final byte[] body;
        final String type;

        public Reply(int status, Object json) {
            this(status, GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "application/json");
        }

        public Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    /** One request as the routes see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, List<String>> query;
        public final byte[] body;
        public final String contentType;
        /** The signed-in user of the bearer token, or null. */
        public final Auth.User user;

        Call(String method, String path, Map<String, List<String>> query, byte[] body, String contentType, Auth.User user) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
            this.user = user;
        }

        public String param(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public List<String> params(String name) {
            return query.getOrDefault(name, new ArrayList<>());
        }

        public JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(new String(body, StandardCharsets.UTF_8), type);
        }

        /** The parts of a multipart/form-data body, by name (text parts as UTF-8 bytes). */
        public Map<String, byte[]> parts() {
            Map<String, byte[]> parts = new LinkedHashMap<>();
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) continue;
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                parts.put(key, value.getBytes(StandardCharsets.ISO_8859_1));
            }
            return parts;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    public final Auth auth = new Auth();
    private final List<Group> groups = new ArrayList<>();
    /** Every call received, "METHOD path", in order (tests read what the app sent). */
    public final List<String> log = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        add(auth);
    }

    /** Starts a server on a free port of this machine with the given route groups. */
    public static StandInServer start(Group... groups) throws IOException {
        StandInServer server = new StandInServer(0);
        for (Group g : groups) server.add(g);
        server.http.start();
        return server;
    }

    private void add(Group group) {
        groups.add(group);
        group.register(this);
    }

    @SuppressWarnings("unchecked")
    public <G extends Group> G group(Class<G> type) {
        for (Group g : groups) if (type.isInstance(g)) return (G) g;
        throw new IllegalArgumentException(type.getName());
    }

    /** Starts a server with every route group of the backend. */
    public static StandInServer startAll() throws IOException {
        return start(new Dashboard(), new Marte(), new MarteConfig(), new Machines(), new Fridge(), new Payments(), new Laundry());
    }

    /** Loads the data files of a folder (one JSON object each; their keys together, arrays of one key joined). */
    public StandInServer load(Path dataDir) throws IOException {
        JsonObject data = new JsonObject();
        try (java.util.stream.Stream<Path> files = Files.list(dataDir)) {
            for (Path f : (Iterable<Path>) files.sorted()::iterator) {
                if (!f.toString().endsWith(".json")) continue;
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(Files.readString(f)).getAsJsonObject().entrySet()) {
                    if (data.has(e.getKey()) && e.getValue().isJsonArray()) data.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                    else data.add(e.getKey(), e.getValue());
                }
            }
        }
        for (Group g : groups) g.load(data);
        return this;
    }

    /** The base URL the app is given ("matitech.baseUrl"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    /** Points the app at this server. */
    public StandInServer pointApp() {
        System.setProperty("matitech.baseUrl", baseUrl());
        return this;
    }

    /** A route that needs a valid bearer token (401 otherwise). Path is relative to the base URL. */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** A route reached without a token. */
    public void openRoute(String method, String path, Route route) {
        route(method, path, route);
        open.put(method + " " + path, true);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith(ROOT) ? path.substring(ROOT.length()) : path.substring(1);
            String key = ex.getRequestMethod() + " " + path;
            synchronized (log) {
                log.add(key);
            }
            Route route = routes.get(key);
            byte[] body = readAll(ex.getRequestBody());
            String bearer = ex.getRequestHeaders().getFirst("Authorization");
            Auth.User user = auth.userOf(bearer == null ? null : bearer.replaceFirst("^Bearer ", ""));
            if (route == null) {
                reply = new Reply(404, error(404, "no route " + key));
            } else if (user == null && !open.containsKey(key)) {
                reply = new Reply(401, error(401, "invalid_token"));
            } else {
                Call call = new Call(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), body,
                        ex.getRequestHeaders().getFirst("Content-Type"), user);
                Object out;
                synchronized (this) {
                    out = route.handle(call);
                }
                reply = out instanceof Reply ? (Reply) out : new Reply(200, out);
            }
        } catch (Exception e) {
            reply = new Reply(500, error(500, String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** The app's response envelope: responseCode 0 and the payload under "response". */
    public static JsonObject ok(Object response) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 0);
        o.addProperty("result", "ok");
        o.add("response", GSON.toJsonTree(response));
        return o;
    }

    /** An envelope that carries an application error code and its description. */
    public static JsonObject error(int code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("errorDescription", description);
        o.addProperty("result", "ko");
        return o;
    }

    /** The request's JSON body field or query parameter, whichever is present. */
    public static String field(Call call, JsonElement body, String name) {
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has(name)
                && !body.getAsJsonObject().get(name).isJsonNull()) {
            return body.getAsJsonObject().get(name).getAsString();
        }
        return call.param(name);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
