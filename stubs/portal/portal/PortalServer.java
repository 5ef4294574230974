// Stand-in (see README.md): not the real code of this part.
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the CCTV portal that ApiService calls (not on these machines): a small HTTP server on
 * 127.0.0.1 serving every ApiService endpoint under /vsaas/ from in-memory state that is loaded from
 * portal-data.json beside it. Each account works on its own copy of its cameras, so a favourite or a
 * rename is seen by that account's next list.
 */
public final class PortalServer {
    private static final String SESSION_HEADER = "X-Vsaas-Session";

    private final HttpServer server;
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final List<JsonObject> mails = new CopyOnWriteArrayList<>();

    private PortalServer(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/vsaas/", this::handle);
        server.start();
    }

    /** Starts the portal on 127.0.0.1 at the given port (0: a free one). */
    public static PortalServer start(int port) throws IOException {
        return new PortalServer(port);
    }

    /** Forgets all sessions, messages and changes: the accounts are read again from portal-data.json. */
    public void reset() throws IOException {
        sessions.clear();
        mails.clear();
        try (Reader reader = Files.newBufferedReader(Path.of("stubs", "portal", "portal-data.json"), StandardCharsets.UTF_8)) {
            for (JsonElement account : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("accounts")) {
                accounts.put(account.getAsJsonObject().get("login").getAsString(), account.getAsJsonObject());
            }
        }
    }

    /** The base URL the app's setting (system property cctv.baseUrl) is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/vsaas/";
    }

    /** The support messages received so far. */
    public List<JsonObject> mails() {
        return mails;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/vsaas/".length());
        String route = exchange.getRequestMethod() + " " + path;
        try {
            if (route.equals("POST jwt-auth/v1/token")) {
                token(exchange, body(exchange));
                return;
            }
            JsonObject account = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst(SESSION_HEADER)));
            if (account == null) {
                error(exchange, 403, "jwt_auth_invalid_token", "Неверная сессия");
                return;
            }
            switch (route) {
                case "POST jwt-auth/v1/token/validate":
                    JsonObject valid = new JsonObject();
                    valid.addProperty("code", "jwt_auth_valid_token");
                    valid.add("data", status(200));
                    send(exchange, 200, valid);
                    break;
                case "GET api/app/allcam":
                    send(exchange, 200, account.getAsJsonArray("cameras"));
                    break;
                case "GET api/app/object":
                    JsonObject objects = new JsonObject();
                    objects.add("objects", objects(account));
                    send(exchange, 200, objects);
                    break;
                case "POST api/app/objectcam":
                    String object = body(exchange).get("object").getAsString();
                    JsonArray cameras = new JsonArray();
                    for (JsonElement camera : account.getAsJsonArray("cameras")) {
                        if (object.equals(camera.getAsJsonObject().get("object").getAsString())) cameras.add(camera);
                    }
                    send(exchange, 200, cameras);
                    break;
                case "PUT api/app/changefavorite":
                    change(exchange, account, body(exchange), "change", "favorite");
                    break;
                case "PUT api/app/renamecam":
                    change(exchange, account, body(exchange), "rename_text", "renamename");
                    break;
                case "POST api/app/sendmail":
                    JsonObject mail = body(exchange);
                    mail.addProperty("from", account.get("login").getAsString());
                    mails.add(mail);
                    System.out.println("portal: support message " + mail);
                    send(exchange, 200, info("Сообщение отправлено"));
                    break;
                default:
                    error(exchange, 404, "rest_no_route", "Нет такого пути: " + route);
            }
        } catch (RuntimeException e) {
            error(exchange, 400, "rest_invalid_param", String.valueOf(e.getMessage()));
        }
    }

    private void token(HttpExchange exchange, JsonObject credentials) throws IOException {
        JsonObject account = accounts.get(credentials.get("login").getAsString());
        if (account == null || !account.get("password").getAsString().equals(credentials.get("password").getAsString())) {
            error(exchange, 403, "invalid_credentials", "Неверный логин или пароль");
            return;
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, account);
        JsonObject answer = new JsonObject();
        answer.addProperty("session", session);
        answer.addProperty("user_name", account.get("login").getAsString());
        send(exchange, 200, answer);
    }

    /** Sets the camera's field (favorite is a number, the others text) from the body's key. */
    private void change(HttpExchange exchange, JsonObject account, JsonObject body, String key, String field) throws IOException {
        String id = body.get("id_cam").getAsString();
        for (JsonElement element : account.getAsJsonArray("cameras")) {
            JsonObject camera = element.getAsJsonObject();
            if (id.equals(camera.get("id").getAsString())) {
                if (field.equals("favorite")) {
                    camera.addProperty(field, Integer.parseInt(body.get(key).getAsString()));
                } else {
                    camera.addProperty(field, body.get(key).getAsString());
                }
                send(exchange, 200, info("Камера " + id + " изменена"));
                return;
            }
        }
        error(exchange, 404, "camera_not_found", "Нет камеры " + id);
    }

    private static JsonArray objects(JsonObject account) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement camera : account.getAsJsonArray("cameras")) {
            String name = camera.getAsJsonObject().get("object").getAsString();
            if (!name.isEmpty()) names.add(name);
        }
        JsonArray objects = new JsonArray();
        int id = 0;
        for (String name : names) {
            JsonObject object = new JsonObject();
            object.addProperty("id", String.valueOf(++id));
            object.addProperty("name", name);
            objects.add(object);
        }
        return objects;
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static JsonObject info(String text) {
        JsonObject info = new JsonObject();
        info.addProperty("info", text);
        return info;
    }

    private static JsonObject status(int status) {
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        return data;
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("data", status(status));
        send(exchange, status, error);
    }

    private static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
