// Stand-in for the game server that the app's MainApi and YaApi talk to. It serves authQuiz,
// profile and updateScore on both path sets, keeps profiles in memory and listens on 127.0.0.1
// only. The start command and tests run it in the same process as the app.
package com.gardetec.puzzle.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GameServer {

    /**
     * Every new profile starts with this rate, the number of answers in one level.
     */
    public static final int NEW_PROFILE_RATE = 20;

    /**
     * The config key whose value the app compares with its own version.
     */
    public static final String VERSION_KEY = "version_com.gardetec.puzzle";

    private final Gson gson = new Gson();
    private final Map<String, Profile> profiles = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final String version;
    private volatile String lastScore;

    /**
     * Binds to 127.0.0.1 at once, so getPort works before start. Port 0 picks a free port.
     * The version is reported verbatim as the value of VERSION_KEY.
     */
    public GameServer(int port, String version) throws IOException {
        this.version = version;
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        server = HttpServer.create(address, 0);
        server.createContext("/", this::handle);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The body of the last updateScore request, as the app sent it; null before the first.
     */
    public String getLastScore() {
        return lastScore;
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String kind;
            switch (path) {
                case "/authQuiz":
                case "/d4etjm0rpsbt62ffkl9e":
                    kind = "auth";
                    break;
                case "/profile":
                case "/d4educ1j9uinjfrlbvp6":
                    kind = "profile";
                    break;
                case "/updateScore":
                case "/d4e04rmuf08dh83a89gc":
                    kind = "updateScore";
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    return;
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = JsonParser.parseString(text).getAsJsonObject();
            JsonElement answer;
            switch (kind) {
                case "auth":
                    answer = auth(body);
                    break;
                case "profile":
                    answer = profile(body);
                    break;
                default:
                    answer = updateScore(body);
                    break;
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Body {"id"}. Returns the stored profile for the id, storing a new one (answers 0, rate 20)
     * the first time. An empty or missing id gets the empty profile ("", 0, 0), the same as the
     * app's User.toEmpty(), and nothing is stored.
     */
    private JsonElement auth(JsonObject body) {
        String id = string(body, "id");
        Profile profile;
        if (id == null || id.isEmpty()) {
            profile = new Profile("", 0, 0);
        } else {
            profile = profiles.computeIfAbsent(id, key -> new Profile(key, 0, NEW_PROFILE_RATE));
        }
        JsonObject config = new JsonObject();
        config.addProperty("key", VERSION_KEY);
        config.addProperty("value", version);
        JsonArray configs = new JsonArray();
        configs.add(config);
        JsonObject result = new JsonObject();
        result.add("profile", gson.toJsonTree(profile));
        result.add("config", configs);
        return result;
    }

    /**
     * Body {"id","answers","rate"}. Returns the stored profile for the id; only the id is read.
     * Null (404) for an id that was never authenticated.
     */
    private JsonElement profile(JsonObject body) {
        String id = string(body, "id");
        Profile profile = id == null ? null : profiles.get(id);
        return profile == null ? null : gson.toJsonTree(profile);
    }

    /**
     * Body {"profileId","answers","coins","contestId","cpm"}. Adds answers to the stored profile
     * and returns it. Null (404) for an id that was never authenticated.
     */
    private JsonElement updateScore(JsonObject body) {
        lastScore = body.toString();
        String id = string(body, "profileId");
        if (id == null) {
            return null;
        }
        JsonElement answers = body.get("answers");
        int added = answers == null || answers.isJsonNull() ? 0 : answers.getAsInt();
        Profile profile = profiles.computeIfPresent(
                id, (key, old) -> new Profile(key, old.answers + added, old.rate));
        return profile == null ? null : gson.toJsonTree(profile);
    }

    private static String string(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Written as {"id","answers","rate"}, the JSON the app reads into ApiProfile.
     */
    private static final class Profile {
        final String id;
        final int answers;
        final int rate;

        Profile(String id, int answers, int rate) {
            this.id = id;
            this.answers = answers;
            this.rate = rate;
        }
    }
}
