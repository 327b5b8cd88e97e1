package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on 127.0.0.1 that
 * serves every ApiService call and does the work for real. Users are kept by phone with one-time
 * codes it generates and logs, tokens carry an exp claim, content comes from content.json beside this
 * class, progress, Leitner items and streaks are kept per user, chat replies are computed from the
 * message, and payment orders stay unpaid unless a test's own call pays them ({@link #pay}). Media
 * files are plain placeholders that honour byte ranges.
 */
public final class ApiServer {
    private static final long TOKEN_SECONDS = 30L * 24 * 3600;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private JsonObject content;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> usersByPhone = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, Map<String, JsonObject>> leitner = new HashMap<>();
    private final Map<Integer, Map<String, JsonObject>> detailProgress = new HashMap<>();
    private final Map<Integer, Map<String, JsonObject>> playerProgress = new HashMap<>();
    private final Map<String, JsonObject> streakProfiles = new LinkedHashMap<>();
    private final Map<String, JsonObject> streakItems = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private HttpServer server;

    public ApiServer() {
        try (InputStream in = ApiServer.class.getResourceAsStream("content.json")) {
            content = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        content = JsonParser.parseString(content.toString().replace("{base}", baseUrl())).getAsJsonObject();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The served content, live: a test may change what the server answers. */
    public synchronized JsonObject content() {
        return content;
    }

    /** The last one-time code sent to a phone, as the server logs it. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Marks an order paid. Only a test calls this: nothing in the app or the server does. */
    public synchronized void pay(int orderId) {
        JsonObject order = orders.get(orderId);
        order.addProperty("paid", true);
        JsonObject user = userById(order.get("userId").getAsInt());
        JsonObject plan = filter("subscriptions", "id", order.get("subscriptionId").getAsString()).get(0).getAsJsonObject();
        if (plan.get("type").getAsInt() == 1) {
            user.addProperty("botSubsPurchaseDate", iso(new Date()));
            user.addProperty("botToken", user.get("botToken").getAsInt() + plan.get("botTokens").getAsInt());
        } else {
            user.addProperty("subscriptionId", plan.get("id").getAsInt());
            // The app reads this date as the end of the subscription (the badge shows while it is ahead).
            user.addProperty("subsPurchaseDate", iso(new Date(System.currentTimeMillis() + plan.get("validMonth").getAsInt() * 30L * 86_400_000L)));
        }
    }

    /** Issues a token for a phone's user, as a verified sign-in would. */
    public synchronized String tokenFor(String phone) {
        return issueToken(user(phone));
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API stand-in at " + new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("media/")) {
                media(ex, path.substring(6));
                return;
            }
            Object[] reply;
            synchronized (this) {
                reply = route(ex.getRequestMethod() + " " + path, query,
                        body.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)),
                        ex.getRequestHeaders().getFirst("Authorization"));
            }
            send(ex, (Integer) reply[0], "application/json", gson.toJson((JsonElement) reply[1]).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", gson.toJson(message(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object[] route(String call, Map<String, String> q, JsonElement body, String auth) {
        Matcher m;
        if (call.equals("GET app-versions/latest")) return ok(content.get("appVersion"));
        if (call.equals("POST auth/register")) return register(body.getAsJsonObject().get("phone").getAsString());
        if (call.equals("POST auth/verify")) return verify(body.getAsJsonObject());
        if (call.equals("GET langs")) return ok(filter("langs", "true".equals(q.get("isactive")) ? "isActiveInApp" : null, "true"));
        if ((m = match(call, "GET levels/lang/(\\d+)")) != null) return ok(filter("levels", "langId", m.group(1)));
        if ((m = match(call, "GET details/lesson/(\\d+)/details")) != null) return ok(filter("details", "lessonId", m.group(1)));
        if ((m = match(call, "GET practice/practices/detailId/(\\d+)")) != null) return ok(filter("practices", "lessonDetailId", m.group(1)));
        if ((m = match(call, "GET practice/players/detail/(\\d+)")) != null) return first(filter("players", "lessonDetailId", m.group(1)));
        if ((m = match(call, "GET practice/players/explore/(\\d+)")) != null) return ok(filter("players", "exploreId", m.group(1)));
        if ((m = match(call, "GET practice/segments/playerId/(\\d+)")) != null) return ok(filter("segments", "playerId", m.group(1)));
        if ((m = match(call, "GET reading/detail/(\\d+)")) != null) return first(filter("readings", "lessonDetailId", m.group(1)));
        if ((m = match(call, "GET vocabulary/detail/(\\d+)")) != null) return ok(filter("vocabularies", "lessonDetailId", m.group(1)));
        if ((m = match(call, "GET vocabulary/(\\d+)")) != null) return first(filter("vocabularies", "id", m.group(1)));
        if (call.equals("GET levels/grammar-by-level")) return ok(filter("grammar", "levelId", q.get("levelId")));
        if ((m = match(call, "GET ai-categories/lang/(\\d+)")) != null) return ok(filter("aiCategories", "langId", m.group(1)));
        if (call.equals("GET ai-category-samples/search")) return ok(filter("aiCategorySamples", "categoryId", q.get("categoryId")));
        if ((m = match(call, "GET aiprompts/(\\d+)")) != null) return first(filter("aiPrompts", "id", m.group(1)));
        if (call.equals("GET explores/search")) return ok(explores(q));
        if ((m = match(call, "GET lesson/level/(\\d+)")) != null) return ok(filter("lessons", "lessonLevelId", m.group(1)));
        if (call.equals("GET subscriptions")) return ok(content.get("subscriptions"));
        Integer userId = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
        if (userId == null) return new Object[]{401, message("unauthorized")};
        JsonObject user = userById(userId);
        if (call.equals("GET users/me")) return ok(user);
        if ((m = match(call, "PUT users/(\\d+)")) != null) return updateUser(user, m.group(1), body.getAsJsonObject());
        if ((m = match(call, "POST payments/(bazaar|myket)/create")) != null) return createOrder(userId, body.getAsJsonObject(), m.group(1));
        if ((m = match(call, "POST payments/(bazaar|myket)/confirm")) != null) return confirmOrder(user, body.getAsJsonObject().get("orderId").getAsInt());
        if (call.equals("POST payments/sep/create")) return sepPayment(userId, body.getAsJsonObject());
        if (call.equals("POST leitner/push")) return push(leitner, userId, body, "vocabularyId", false);
        if (call.equals("GET leitner/pull")) return pull(leitner, userId, q, stamp(new Date()));
        if ((m = match(call, "DELETE leitner/(\\d+)")) != null) {
            JsonObject r = new JsonObject();
            r.addProperty("deleted", items(leitner, userId).remove(m.group(1)) != null);
            r.addProperty("serverTime", stamp(new Date()));
            return ok(r);
        }
        if (call.equals("POST progress/lesson-details/push")) return push(detailProgress, userId, body, "detailId", true);
        if (call.equals("GET progress/lesson-details/pull")) return pull(detailProgress, userId, q, System.currentTimeMillis());
        if (call.equals("POST progress/players/push")) return push(playerProgress, userId, body, "playerId", true);
        if (call.equals("GET progress/players/pull")) return pull(playerProgress, userId, q, System.currentTimeMillis());
        if ((m = match(call, "DELETE progress/users/(\\d+)")) != null) {
            JsonObject r = new JsonObject();
            r.addProperty("deletedLessonDetails", items(detailProgress, userId).size());
            r.addProperty("deletedPlayers", items(playerProgress, userId).size());
            r.addProperty("serverTime", System.currentTimeMillis());
            detailProgress.remove(userId);
            playerProgress.remove(userId);
            return ok(r);
        }
        if (call.equals("POST chat")) return ok(chat(user, body.getAsJsonObject()));
        if ((m = match(call, "GET streak/profiles/by-user/(.+)")) != null) {
            for (JsonObject p : streakProfiles.values()) if (p.get("userId").getAsString().equals(m.group(1))) return ok(p);
            return new Object[]{404, message("no streak profile")};
        }
        if (call.equals("POST streak/profiles")) return ok(save(streakProfiles, null, body.getAsJsonObject(), "bestRecord", "remainSavers", "rank"));
        if ((m = match(call, "PATCH streak/profiles/(.+)")) != null) return patch(streakProfiles, m.group(1), body.getAsJsonObject());
        if (call.equals("GET streak/items")) {
            JsonArray a = new JsonArray();
            for (JsonObject i : streakItems.values()) if (i.get("streakProfileId").getAsString().equals(q.get("profileId"))) a.add(i);
            return ok(a);
        }
        if (call.equals("POST streak/items")) return ok(save(streakItems, null, body.getAsJsonObject()));
        if ((m = match(call, "PATCH streak/items/(.+)")) != null) return patch(streakItems, m.group(1), body.getAsJsonObject());
        return new Object[]{404, message("no route " + call)};
    }

    private Object[] register(String phone) {
        JsonObject user = usersByPhone.get(phone);
        if (user == null) {
            user = new JsonObject();
            String now = iso(new Date());
            user.addProperty("id", usersByPhone.size() + 1);
            user.addProperty("userName", "");
            user.add("email", JsonNull.INSTANCE);
            user.addProperty("verified", false);
            user.addProperty("subscriptionId", 0);
            user.add("subsPurchaseDate", JsonNull.INSTANCE);
            user.addProperty("botToken", 0);
            user.add("botSubsPurchaseDate", JsonNull.INSTANCE);
            user.addProperty("phoneNumber", phone);
            user.add("registeredFrom", JsonNull.INSTANCE);
            user.add("birthDate", JsonNull.INSTANCE);
            user.addProperty("sex", 0);
            user.add("imageUrl", JsonNull.INSTANCE);
            user.addProperty("roleId", 2);
            user.addProperty("createdAt", now);
            user.addProperty("updatedAt", now);
            usersByPhone.put(phone, user);
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[api stand-in] one-time code for " + phone + ": " + code);
        return ok(message("code sent"));
    }

    private Object[] verify(JsonObject body) {
        String phone = body.get("phone").getAsString();
        if (!body.get("token").getAsString().equals(codes.get(phone))) return new Object[]{400, message("invalid code")};
        codes.remove(phone);
        JsonObject user = user(phone);
        user.addProperty("verified", true);
        JsonObject r = new JsonObject();
        r.addProperty("token", issueToken(user));
        r.add("user", user);
        return ok(r);
    }

    private String issueToken(JsonObject user) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user.get("id").getAsInt());
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        byte[] sig = new byte[16];
        random.nextBytes(sig);
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString(sig);
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    private JsonObject user(String phone) {
        if (!usersByPhone.containsKey(phone)) register(phone);
        return usersByPhone.get(phone);
    }

    private JsonObject userById(int id) {
        for (JsonObject u : usersByPhone.values()) if (u.get("id").getAsInt() == id) return u;
        throw new IllegalStateException("no user " + id);
    }

    private Object[] updateUser(JsonObject user, String id, JsonObject body) {
        if (!user.get("id").getAsString().equals(id)) return new Object[]{403, message("not your user")};
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getValue().isJsonNull()) user.add(e.getKey(), e.getValue());
        user.addProperty("updatedAt", iso(new Date()));
        return ok(user);
    }

    private JsonArray explores(Map<String, String> q) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("explores")) {
            JsonObject o = e.getAsJsonObject();
            if (matches(o, "lessonLevelId", q.get("levelId")) && matches(o, "type", q.get("type"))
                    && matches(o, "langId", q.get("langId")) && matches(o, "isAvailableInApp", q.get("isAvaliableInApp"))) out.add(o);
        }
        return out;
    }

    private Object[] createOrder(int userId, JsonObject body, String store) {
        JsonArray plans = filter("subscriptions", "id", body.get("subscriptionId").getAsString());
        if (plans.size() == 0) return new Object[]{404, message("no plan")};
        JsonObject plan = plans.get(0).getAsJsonObject();
        JsonObject order = new JsonObject();
        int id = orders.size() + 1;
        order.addProperty("orderId", id);
        order.addProperty("sku", store + "_plan_" + plan.get("id").getAsInt());
        order.addProperty("developerPayload", UUID.randomUUID().toString());
        order.addProperty("userId", userId);
        order.addProperty("subscriptionId", plan.get("id").getAsInt());
        order.addProperty("paid", false);
        orders.put(id, order);
        return ok(order);
    }

    private Object[] confirmOrder(JsonObject user, int orderId) {
        JsonObject order = orders.get(orderId);
        boolean paid = order != null && order.get("paid").getAsBoolean() && order.get("userId").getAsInt() == user.get("id").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("ok", paid);
        r.addProperty("message", paid ? "subscription active" : "order not paid");
        r.addProperty("orderId", orderId);
        return ok(r);
    }

    private Object[] sepPayment(int userId, JsonObject body) {
        Object[] created = createOrder(userId, body, "sep");
        if ((Integer) created[0] != 200) return created;
        JsonObject order = (JsonObject) created[1];
        String token = order.get("developerPayload").getAsString().replace("-", "");
        JsonObject r = new JsonObject();
        r.addProperty("orderId", order.get("orderId").getAsLong());
        r.addProperty("token", token);
        r.addProperty("paymentUrl", baseUrl() + "sep/pay?token=" + token);
        JsonObject fields = new JsonObject();
        fields.addProperty("Token", token);
        fields.addProperty("GetMethod", "true");
        JsonObject post = new JsonObject();
        post.addProperty("action", baseUrl() + "sep/pay");
        post.add("fields", fields);
        r.add("post", post);
        int minutes = body.has("tokenExpiryInMin") && !body.get("tokenExpiryInMin").isJsonNull() ? body.get("tokenExpiryInMin").getAsInt() : 20;
        r.addProperty("expiresAt", iso(new Date(System.currentTimeMillis() + minutes * 60_000L)));
        return ok(r);
    }

    /** Keeps the newest copy of each pushed item per user; numeric times come back as digit strings. */
    private Object[] push(Map<Integer, Map<String, JsonObject>> store, int userId, JsonElement body, String key, boolean numericTimes) {
        Map<String, JsonObject> mine = items(store, userId);
        for (JsonElement e : body.getAsJsonObject().getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (numericTimes) {
                for (String k : new String[]{"updatedAt", "startedAt", "completedAt", "listenedMs"})
                    if (item.has(k) && !item.get(k).isJsonNull()) item.addProperty(k, String.valueOf(item.get(k).getAsLong()));
            }
            item.addProperty("userId", userId);
            item.addProperty("serverUpdatedAt", System.currentTimeMillis());
            mine.put(item.get(key).getAsString(), item);
        }
        return ok(JsonNull.INSTANCE);
    }

    private Object[] pull(Map<Integer, Map<String, JsonObject>> store, int userId, Map<String, String> q, Object serverTime) {
        long since = q.get("since") == null ? 0 : Long.parseLong(q.get("since"));
        JsonArray out = new JsonArray();
        for (JsonObject item : items(store, userId).values()) {
            if (item.get("serverUpdatedAt").getAsLong() < since) continue;
            JsonObject copy = item.deepCopy();
            copy.addProperty("serverUpdatedAt", String.valueOf(item.get("serverUpdatedAt").getAsLong()));
            out.add(copy);
        }
        JsonObject r = new JsonObject();
        r.add("items", out);
        r.add("serverTime", gson.toJsonTree(serverTime));
        return ok(r);
    }

    private static Map<String, JsonObject> items(Map<Integer, Map<String, JsonObject>> store, int userId) {
        return store.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private JsonObject save(Map<String, JsonObject> store, String id, JsonObject body, String... zeroes) {
        JsonObject o = body.deepCopy();
        for (String z : zeroes) if (!o.has(z)) o.addProperty(z, 0);
        String now = iso(new Date());
        o.addProperty("id", id != null ? id : UUID.randomUUID().toString());
        if (!o.has("savedDays") && o.has("streakProfileId")) o.add("savedDays", new JsonArray());
        if (!o.has("endDate") && o.has("streakProfileId")) o.add("endDate", JsonNull.INSTANCE);
        o.addProperty("createdAt", now);
        o.addProperty("updatedAt", now);
        store.put(o.get("id").getAsString(), o);
        return o;
    }

    private Object[] patch(Map<String, JsonObject> store, String id, JsonObject body) {
        JsonObject o = store.get(id);
        if (o == null) return new Object[]{404, message("not found")};
        for (Map.Entry<String, JsonElement> e : body.entrySet()) o.add(e.getKey(), e.getValue());
        o.addProperty("updatedAt", iso(new Date()));
        return ok(o);
    }

    /**
     * Answers from the last user message. Where the system prompt asks for the JSON of a lesson
     * (vocabulary, phrases, tips) or of a bot reply (bot-respond), the reply has that shape.
     */
    private JsonObject chat(JsonObject user, JsonObject request) {
        String system = "";
        String last = "";
        for (JsonElement e : request.getAsJsonArray("messages")) {
            JsonObject msg = e.getAsJsonObject();
            String text = msg.get("content").isJsonNull() ? "" : msg.get("content").getAsString();
            if (msg.get("role").getAsString().equals("system")) system = text;
            else if (msg.get("role").getAsString().equals("user")) last = text;
        }
        String[] words = last.trim().isEmpty() ? new String[0] : last.trim().split("\\s+");
        String reply;
        String asked = system + "\n" + last;
        if (asked.contains("vocabulary") && asked.contains("phrases") && asked.contains("tips")) {
            // A lesson prompt sent in the user turn (tiny lessons) ends with the theme on its last line.
            last = last.substring(last.lastIndexOf('\n') + 1);
            words = last.trim().isEmpty() ? new String[0] : last.trim().split("\\s+");
            JsonObject lesson = new JsonObject();
            JsonArray vocab = new JsonArray();
            JsonArray phrases = new JsonArray();
            for (String w : words) {
                JsonObject item = new JsonObject();
                item.addProperty("term", w);
                item.addProperty("transliteration", w.toLowerCase(Locale.ROOT));
                item.addProperty("translation", new StringBuilder(w).reverse().toString());
                vocab.add(item);
            }
            JsonObject phrase = new JsonObject();
            phrase.addProperty("term", last.trim());
            phrase.addProperty("transliteration", last.trim().toLowerCase(Locale.ROOT));
            phrase.addProperty("translation", words.length + " words");
            phrases.add(phrase);
            JsonObject tips = new JsonObject();
            tips.addProperty("header", words.length > 0 ? words[0] : "");
            tips.addProperty("description", "Practise \"" + last.trim() + "\" out loud.");
            lesson.add("vocabulary", vocab);
            lesson.add("phrases", phrases);
            lesson.add("tips", tips);
            reply = "```json\n" + lesson + "\n```";
        } else if (system.contains("JSON array") && system.contains("\"term\"")) {
            // More items for one lesson section (tiny lessons' "see more"): two on the given context.
            Matcher context = Pattern.compile("context: \"([^\"]*)\"").matcher(last);
            String about = context.find() ? context.group(1) : "";
            JsonArray more = new JsonArray();
            for (int n = 1; n <= 2; n++) {
                JsonObject item = new JsonObject();
                item.addProperty("term", (about + " " + n).trim());
                item.addProperty("transliteration", (about + " " + n).trim().toLowerCase(Locale.ROOT));
                item.addProperty("translation", new StringBuilder(about).reverse() + " " + n);
                more.add(item);
            }
            reply = more.toString();
        } else if (system.contains("\"quality\"")) {
            // A grading prompt: the answer is good (quality 2) when the prompt's question holds it.
            boolean said = !last.trim().isEmpty() && system.toLowerCase(Locale.ROOT).contains(last.trim().toLowerCase(Locale.ROOT));
            JsonObject o = new JsonObject();
            o.addProperty("quality", said ? 2 : 0);
            o.addProperty("level-respond", (said ? "Well said: \"" : "Not quite: \"") + last.trim() + "\".");
            o.addProperty("local-respond", (said ? "Well said: \"" : "Not quite: \"") + last.trim() + "\".");
            reply = o.toString();
        } else {
            String answer = words.length == 0 ? "Please write a message." : "You wrote " + words.length + " word" + (words.length == 1 ? "" : "s") + ": \"" + last.trim() + "\".";
            if (system.contains("bot-respond")) {
                JsonObject o = new JsonObject();
                o.addProperty("bot-respond", answer);
                o.addProperty("bot-respond-in-fa", answer);
                reply = o.toString();
            } else {
                reply = answer;
            }
        }
        // A turn costs one token, as the app takes one a turn.
        user.addProperty("botToken", Math.max(0, user.get("botToken").getAsInt() - 1));
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", reply);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject r = new JsonObject();
        r.addProperty("id", "chat-" + UUID.randomUUID());
        r.addProperty("created", System.currentTimeMillis() / 1000);
        r.addProperty("model", request.has("model") ? request.get("model").getAsString() : "");
        r.add("choices", choices);
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", system.split("\\s+").length + words.length);
        usage.addProperty("completion_tokens", reply.split("\\s+").length);
        usage.addProperty("total_tokens", system.split("\\s+").length + words.length + reply.split("\\s+").length);
        r.add("usage", usage);
        r.addProperty("userBotToken", user.get("botToken").getAsInt());
        return r;
    }

    /** Placeholder media: a PNG for images, a WAV of silence for audio, any other name a byte pattern. */
    private void media(HttpExchange ex, String name) throws IOException {
        byte[] data = name.endsWith(".png") ? png(name) : name.endsWith(".wav") || name.endsWith(".mp3") ? wav(name) : name.getBytes(StandardCharsets.UTF_8);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".wav") || name.endsWith(".mp3") ? "audio/wav" : "application/octet-stream";
        ex.getResponseHeaders().add("Accept-Ranges", "bytes");
        ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(data)) + "\"");
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        if (m != null && m.matches()) {
            int from = Integer.parseInt(m.group(1));
            int to = m.group(2).isEmpty() ? data.length - 1 : Math.min(data.length - 1, Integer.parseInt(m.group(2)));
            if (from >= data.length) {
                ex.getResponseHeaders().add("Content-Range", "bytes */" + data.length);
                send(ex, 416, type, new byte[0]);
                return;
            }
            ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
            send(ex, 206, type, java.util.Arrays.copyOfRange(data, from, to + 1));
            return;
        }
        send(ex, 200, type, data);
    }

    private static byte[] png(String name) throws IOException {
        int w = 32, h = 32, color = name.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(color >> 16 & 0xff);
                raw.write(color >> 8 & 0xff);
                raw.write(color & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buf = new byte[65536];
        int n = deflater.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(int32(data.length));
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static byte[] wav(String name) {
        int rate = 8000, samples = rate; // one second of silence
        byte[] out = new byte[44 + samples * 2];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(out).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return out;
    }

    private JsonArray filter(String table, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : content.getAsJsonArray(table)) if (key == null || matches(e.getAsJsonObject(), key, value)) out.add(e);
        return out;
    }

    private static boolean matches(JsonObject o, String key, String value) {
        return value == null || (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value));
    }

    private static Object[] ok(JsonElement e) {
        return new Object[]{200, e};
    }

    private static Object[] first(JsonArray a) {
        return a.size() == 0 ? new Object[]{404, message("not found")} : ok(a.get(0));
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static Matcher match(String call, String pattern) {
        Matcher m = Pattern.compile(pattern).matcher(call);
        return m.matches() ? m : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private static String iso(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    private static String stamp(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
