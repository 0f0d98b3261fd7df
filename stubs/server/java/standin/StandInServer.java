package standin;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own server, which can't be had: a small HTTP server on 127.0.0.1 (a free
 * port) that serves only the endpoints the app's jobs call. Its state lives in memory, seeded from
 * standin/<area>.json; every answer is computed from the request and that state, in the app's
 * BaseResponse shape ({"code":200,"msg":"","data":...}; a refusal carries its own code and msg).
 */
public final class StandInServer {

    /** A handler for one path: returns the answer's data, or throws Refused. */
    public interface Route {
        Object handle(Request request) throws Refused;
    }

    /** A refused request: code and message of the answer. */
    public static final class Refused extends Exception {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer written as it is rather than in the BaseResponse shape (e.g. server-sent events of the AI service). */
    public static final class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, String body) {
            this(contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** One request: query parameters, JSON body (a map, or empty) and the signed-in user, if any. */
    public final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, Object> body;
        public final String token;

        Request(String method, String path, Map<String, String> query, Map<String, Object> body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        /** A parameter from the body, else from the query string. */
        public String param(String name) {
            Object value = body.get(name);
            if (value == null) value = query.get(name);
            return value == null ? null : String.valueOf(value);
        }

        /** The user whose token came with the request; refused with 401 when there is none. */
        public Map<String, Object> user() throws Refused {
            Map<String, Object> user = token == null ? null : sessions.get(token);
            if (user == null) throw new Refused(401, "登录已失效，请重新登录");
            return user;
        }
    }

    /** A route's answer with fields beside data at the top level (a list's total, its page). */
    public static final class Answer {
        final Object data;
        final Map<String, Object> extra = new LinkedHashMap<>();

        public Answer(Object data) {
            this.data = data;
        }

        public Answer with(String name, Object value) {
            extra.put(name, value);
            return this;
        }
    }

    /** The seed data files (standin/<name>.json), one per area of the app; a missing one is skipped. */
    private static final String[] SEED_FILES = {"account", "study", "patient", "recipe", "referral", "im", "misc", "inquiry", "chat", "expert", "login"};

    private static StandInServer running;

    private final HttpServer http;
    private final ObjectMapper json = new ObjectMapper();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The tables of the seed file, by name; each a list of rows. */
    public final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone: what the doctor's phone would receive. */
    public final Map<String, String> smsSent = new ConcurrentHashMap<>();
    /** Signed-in users by their token. */
    public final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();

    private StandInServer() throws IOException {
        seed();
        AccountRoutes.register(this);
        StudyRoutes.register(this);
        PatientRoutes.register(this);
        RecipeRoutes.register(this);
        ReferralRoutes.register(this);
        ImRoutes.register(this);
        MiscRoutes.register(this);
        InquiryRoutes.register(this);
        ChatRoutes.register(this);
        ExpertRoutes.register(this);
        LoginRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** The running server (started on first use; one per process). */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    /** Loads the seed files into the tables. */
    private void seed() throws IOException {
        for (String area : SEED_FILES) {
            try (InputStream in = StandInServer.class.getResourceAsStream("/standin/" + area + ".json")) {
                if (in == null) continue;
                Map<String, List<Map<String, Object>>> seed =
                        json.readValue(in, new TypeReference<Map<String, List<Map<String, Object>>>>() {});
                for (Map.Entry<String, List<Map<String, Object>>> table : seed.entrySet()) {
                    for (Map<String, Object> row : table.getValue()) table(table.getKey()).add(new LinkedHashMap<>(row));
                }
            }
        }
    }

    /** Back to the seed data, with no SMS sent and nobody signed in: the tests' next start. */
    public synchronized void reset() {
        tables.values().forEach(List::clear);
        smsSent.clear();
        sessions.clear();
        try {
            seed();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered for path so far, or null (a later area may answer for its own rows and hand on the rest). */
    public Route routeOf(String path) {
        return routes.get(path);
    }

    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of table whose column equals value, or null. */
    public Map<String, Object> find(String table, String column, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (value != null && String.valueOf(value).equals(String.valueOf(row.get(column)))) return row;
        }
        return null;
    }

    public String newCode() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    public String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Route route = routes.get(path);
            if (route == null) throw new Refused(404, "接口不存在: " + path);
            byte[] raw = exchange.getRequestBody().readAllBytes();
            // a JSON body, or a form body (fields of @FormUrlEncoded calls)
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Map<String, Object> body = raw.length > 0 && raw[0] == '{'
                    ? json.readValue(raw, new TypeReference<Map<String, Object>>() {})
                    : type.startsWith("application/x-www-form-urlencoded")
                    ? new LinkedHashMap<>(query(new String(raw, StandardCharsets.UTF_8))) : new LinkedHashMap<>();
            Request request = new Request(exchange.getRequestMethod(), path,
                    query(exchange.getRequestURI().getRawQuery()), body,
                    exchange.getRequestHeaders().getFirst("token"));
            Object data;
            synchronized (this) {
                data = route.handle(request);
            }
            if (data instanceof Raw) {
                Raw rawAnswer = (Raw) data;
                exchange.getResponseHeaders().set("Content-Type", rawAnswer.contentType);
                exchange.sendResponseHeaders(200, rawAnswer.body.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(rawAnswer.body);
                }
                return;
            }
            answer.put("code", 200);
            answer.put("msg", "");
            if (data instanceof Answer) {
                answer.putAll(((Answer) data).extra);
                data = ((Answer) data).data;
            }
            answer.put("data", data);
        } catch (Refused refused) {
            answer.put("code", refused.code);
            answer.put("msg", refused.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", 500);
            answer.put("msg", "服务器错误: " + e);
        }
        byte[] out = json.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
