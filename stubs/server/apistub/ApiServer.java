/*
 * Stand-in for the app's API server, which can't be had here: a small working replacement on the
 * JDK's HttpServer and Gson, serving the calls of ApiServices from the seed data beside it
 * (seed.json). It keeps its data in memory: settings changes, FCM tokens and logouts are stored
 * until it stops.
 *
 * Alone: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=apistub.ApiServer
 * (port 8080, or the first argument).
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class ApiServer {

    private final HttpServer server;
    /** The seed data, changed by the calls that store something. */
    public final JsonObject data;
    /** The paths called, in order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    private ApiServer(HttpServer server) throws IOException {
        this.server = server;
        try (InputStreamReader seed = new InputStreamReader(
                ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(seed, JsonObject.class);
        }
        route("login", this::login);
        route("check_user_status", form -> withUser(form, user -> list("result", user)));
        route("user_profile", form -> withUser(form, user -> list("result", user)));
        route("settings", form -> withUser(form, user -> list("result", user)));
        route("update_settings", this::updateSettings);
        route("games", form -> withUser(form, user -> games()));
        route("app_limitation", form -> list("result", data.get("app_limitation")));
        route("app_update", form -> list("data", data.get("app_update")));
        route("categories", form -> with(answer(true, ""), "result", data.get("categories")));
        route("wallet", form -> withUser(form, user -> with(answer(true, ""), "wallet", user.get("wallet"))));
        route("notifications", form -> withUser(form, user -> notifications(user)));
        route("fcm_token", form -> withUser(form, user -> store(user, "fcm_token", form.get("fcm_token"))));
        route("logout", form -> withUser(form, user -> store(user, "logout_status", "true")));
        server.createContext("/chart", exchange -> send(exchange, "text/html", chart(exchange.getRequestURI().getQuery())));
    }

    /** Starts on 127.0.0.1 at the port (0: any free one). */
    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        api.server.start();
        return api;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public JsonObject user(String id) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsString().equals(id)) return user.getAsJsonObject();
        }
        return null;
    }

    private void route(String path, Function<Map<String, String>, JsonObject> handler) {
        server.createContext("/" + path, exchange -> {
            calls.add(path);
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            send(exchange, "application/json", handler.apply(form).toString());
        });
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject answer(boolean status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject with(JsonObject answer, String key, JsonElement value) {
        answer.add(key, value);
        return answer;
    }

    /** A successful answer whose list holds the one item; a user record goes without its password. */
    private static JsonObject list(String key, JsonElement item) {
        JsonObject copy = item.getAsJsonObject().deepCopy();
        copy.remove("password");
        JsonArray items = new JsonArray();
        items.add(copy);
        return with(answer(true, ""), key, items);
    }

    private JsonObject withUser(Map<String, String> form, Function<JsonObject, JsonObject> handler) {
        JsonObject user = user(form.getOrDefault("user_id", ""));
        return user == null ? answer(false, "User not found") : handler.apply(user);
    }

    private static JsonObject store(JsonObject user, String key, String value) {
        user.addProperty(key, value);
        return answer(true, "Saved");
    }

    private JsonObject login(Map<String, String> form) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("mobile").getAsString().equals(form.get("mobile"))
                    && user.get("password").getAsString().equals(form.get("password"))) {
                user.addProperty("logout_status", "false");
                return list("result", user);
            }
        }
        return answer(false, "Invalid mobile number or password");
    }

    private JsonObject updateSettings(Map<String, String> form) {
        return withUser(form, user -> {
            for (String key : new String[]{"notification_status", "game_notification",
                    "king_starline_notification", "king_jackpot_notification", "language"}) {
                user.addProperty(key, form.get(key));
            }
            return list("result", user);
        });
    }

    /** Today's games: each carries today's date. */
    private JsonObject games() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray games = data.getAsJsonArray("games").deepCopy();
        for (JsonElement game : games) game.getAsJsonObject().addProperty("date", today);
        return with(answer(true, ""), "result", games);
    }

    /** The user's own notifications and those for everyone (user_id "all"). */
    private JsonObject notifications(JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement notification : data.getAsJsonArray("notifications")) {
            String to = notification.getAsJsonObject().get("user_id").getAsString();
            if (to.equals("all") || to.equals(user.get("id").getAsString())) mine.add(notification);
        }
        return with(answer(true, ""), "data", mine);
    }

    /** An HTML table of the results of the game in "id=…", or of every game. */
    private String chart(String query) {
        String id = query != null && query.startsWith("id=") ? query.substring(3) : null;
        StringBuilder html = new StringBuilder("<html><body><h3>Chart</h3><table border=\"1\">"
                + "<tr><th>Game</th><th>Open</th><th>Jodi</th><th>Close</th></tr>");
        for (JsonElement element : data.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            if (id != null && !game.get("id").getAsString().equals(id)) continue;
            html.append("<tr><td>").append(game.get("name").getAsString())
                    .append("</td><td>").append(game.get("open_pana").getAsString())
                    .append("</td><td>").append(game.get("open_digit").getAsString())
                    .append(game.get("close_digit").getAsString())
                    .append("</td><td>").append(game.get("close_pana").getAsString()).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in at " + api.url());
    }
}
