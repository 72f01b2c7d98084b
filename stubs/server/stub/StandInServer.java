/*
 * Serves JSON over the JDK HttpServer by turning each request into a "METHOD path" string that
 * route matches against a fixed set of calls, while handle wraps the result or failure in a
 * data/message/status envelope. handle is synchronized, so requests run one at a time over the
 * shared in-memory data, login tokens and uploaded photos. Changes such as profile edits,
 * passwords, borrowings and equipment is_borrowed flags are never written back to the data file,
 * so they last only while the process runs. Login, category and equipment calls are matched before
 * user(ex) is called, so they need no Bearer token, while each route after that answers 401
 * without one. A Fail sets its own status code and any other RuntimeException becomes a 400.
 * Replies are deep-copied before urls rewrites avatar and image paths, so the stored paths stay
 * relative.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A stand-in for the app's REST backend, which is not part of this project. It serves the calls of
 * the app's ApiService on 127.0.0.1 from a JSON data file (users, categories, equipment, letters,
 * borrowings, tutorials) loaded at start and kept in memory; every reply is computed from the
 * request and that data. Avatars and equipment images are answered as full URLs on the address the
 * request came to, and served under storage/: an uploaded photo as its bytes, a path the data names
 * as its kind's placeholder (avatar.png, equipment.png beside the data file).
 * Run: java -cp gson-2.11.0.jar:CLASSES stub.StandInServer [port] [dataPath]
 * (defaults 8080 and stubs/server/stub/data.json), or StandInServer.start(port, path) from a test.
 */
public class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final JsonObject db;
    private final Path dir;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int lastId = 1000;

    private StandInServer(HttpServer server, JsonObject db, Path dir) {
        this.server = server;
        this.db = db;
        this.dir = dir;
    }

    public static StandInServer start(int port, Path data) throws IOException {
        JsonObject db = JsonParser.parseString(Files.readString(data)).getAsJsonObject();
        StandInServer s = new StandInServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), db, data.toAbsolutePath().getParent());
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Path.of(args.length > 1 ? args[1] : "stubs/server/stub/data.json"));
        System.out.println("Stand-in REST server at http://127.0.0.1:" + s.port() + "/");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        int code = 200;
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        byte[] file = path.startsWith("storage/") ? storage(path) : null;
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            ex.getResponseBody().write(file);
            ex.close();
            return;
        }
        try {
            JsonElement data = route(ex, ex.getRequestMethod() + " " + path, path.split("/"), ex.getRequestBody().readAllBytes());
            reply.add("data", urls(data.deepCopy(), "http://" + ex.getRequestHeaders().getFirst("Host") + "/"));
            reply.addProperty("message", "OK");
            reply.addProperty("status", "success");
        } catch (RuntimeException e) {
            code = e instanceof Fail ? ((Fail) e).code : 400;
            reply.addProperty("message", e instanceof Fail ? e.getMessage() : "Bad request: " + e);
            reply.addProperty("status", "error");
            reply.add("data", null);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonElement route(HttpExchange ex, String call, String[] segments, byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        if (call.equals("POST api/login")) {
            JsonObject req = JsonParser.parseString(text).getAsJsonObject();
            JsonObject u = all("users").stream().filter(x -> str(x, "email").equals(str(req, "email"))
                    && str(x, "password").equals(str(req, "password"))).findFirst()
                    .orElseThrow(() -> new Fail(401, "Email or password is wrong"));
            String token = UUID.randomUUID().toString();
            tokens.put(token, u);
            return loginItem(u, token);
        }
        if (call.equals("GET api/category")) return db.get("categories");
        if (call.equals("GET api/equipment")) return db.get("equipment");
        if (call.startsWith("GET api/equipment/category/") && segments.length == 4)
            return array(all("equipment").stream().filter(e -> str(e, "category_id").equals(segments[3])).collect(Collectors.toList()));
        if (call.startsWith("GET api/equipment/code/") && segments.length == 4) return free(find("equipment", "code", segments[3], "Equipment"));
        if (call.startsWith("GET storage/")) throw new Fail(404, "File " + call.substring(4) + " not found");
        JsonObject user = user(ex);
        if (call.equals("GET api/user")) return loginItem(user, null);
        if (call.equals("POST api/user")) {
            Map<String, String> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
            user.addProperty("name", parts.getOrDefault("name", str(user, "name")));
            user.addProperty("email", parts.getOrDefault("email", str(user, "email")));
            if (parts.containsKey("image")) {
                user.addProperty("avatar", "storage/avatar/" + str(user, "id") + "-" + parts.get("image"));
                uploads.put(str(user, "avatar"), parts.get("image:bytes").getBytes(StandardCharsets.ISO_8859_1));
            }
            user.addProperty("updated_at", now());
            return loginItem(user, null);
        }
        if (call.equals("POST api/user/password")) {
            JsonObject req = JsonParser.parseString(text).getAsJsonObject();
            if (!str(user, "password").equals(str(req, "oldPassword"))) throw new Fail(422, "Old password is wrong");
            user.addProperty("password", str(req, "newPassword"));
            return loginItem(user, null);
        }
        if (call.equals("GET api/letters")) return array(all("letters").stream().map(this::letterItem).collect(Collectors.toList()));
        if (call.equals("GET api/tutorial")) {
            String product = query(ex, "product").toLowerCase();
            return array(all("tutorials").stream().map(t -> {
                JsonObject item = t.deepCopy();
                item.add("product", find("equipment", "id", str(t, "product_id"), "Equipment"));
                return item;
            }).filter(t -> str(t.getAsJsonObject("product"), "name").toLowerCase().contains(product)).collect(Collectors.toList()));
        }
        if (call.equals("POST api/borrowed")) {
            JsonObject req = JsonParser.parseString(text).getAsJsonObject();
            if (!str(user, "signature_password").equals(str(req, "signature_password")))
                throw new Fail(422, "Signature password is wrong");
            JsonObject letter = find("letters", "id", str(req, "letter_id"), "Letter");
            for (JsonElement e : req.getAsJsonArray("details"))
                free(find("equipment", "code", str(e.getAsJsonObject(), "equipment_id"), "Equipment"));
            JsonObject borrowing = new JsonObject();
            borrowing.addProperty("id", String.valueOf(++lastId));
            borrowing.addProperty("applicant", str(user, "id"));
            borrowing.addProperty("giver", str(db, "giver"));
            borrowing.addProperty("known_officer", str(db, "known_officer"));
            borrowing.addProperty("letter", str(letter, "id"));
            borrowing.addProperty("borrowed_date", str(req, "borrowed_date"));
            borrowing.addProperty("return_date", str(req, "return_date"));
            borrowing.addProperty("status", "send");
            JsonArray details = new JsonArray();
            for (JsonElement e : req.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject(), equipment = find("equipment", "code", str(d, "equipment_id"), "Equipment");
                JsonObject detail = new JsonObject();
                detail.addProperty("id", String.valueOf(++lastId));
                detail.addProperty("borrowed_id", str(borrowing, "id"));
                detail.addProperty("equipment_id", str(equipment, "id"));
                detail.addProperty("is_check_team_on_borrowed", d.get("is_check_team_on_borrowed").getAsBoolean() ? 1 : 0);
                detail.addProperty("is_check_officer_on_borrowed", d.get("is_check_officer_on_borrowed").getAsBoolean() ? 1 : 0);
                detail.addProperty("is_check_team_on_return", 0);
                detail.addProperty("is_check_officer_on_return", 0);
                detail.addProperty("condition_on_borrowed", str(d, "condition_on_borrowed"));
                detail.add("condition_on_return", null);
                detail.addProperty("created_at", now());
                detail.addProperty("updated_at", now());
                details.add(detail);
            }
            for (JsonElement d : details)
                find("equipment", "id", str(d.getAsJsonObject(), "equipment_id"), "Equipment").addProperty("is_borrowed", 1);
            borrowing.add("borrowed_details", details);
            borrowing.addProperty("updated_at", now());
            borrowing.addProperty("created_at", now());
            letter.addProperty("is_borrowed", true);
            db.getAsJsonArray("borrowings").add(borrowing);
            return borrowing;
        }
        if (call.equals("GET api/borrowed")) {
            String status = query(ex, "status");
            return array(all("borrowings").stream().filter(borrowing -> str(borrowing, "applicant").equals(str(user, "id")) && str(borrowing, "status").equals(status))
                    .map(this::borrowedItem).collect(Collectors.toList()));
        }
        if (call.matches("POST api/borrowed/[^/]+/(cancel|return)")) {
            JsonObject borrowing = find("borrowings", "id", segments[2], "Borrowing");
            if (!str(borrowing, "applicant").equals(str(user, "id"))) throw new Fail(404, "Borrowing not found");
            if (segments[3].equals("cancel") && !str(borrowing, "status").equals("send")) throw new Fail(422, "Only a borrowing with status send can be cancelled");
            borrowing.addProperty("updated_at", now());
            if (segments[3].equals("cancel")) {
                borrowing.addProperty("status", "cancelled");
                for (JsonElement d : borrowing.getAsJsonArray("borrowed_details"))
                    find("equipment", "id", str(d.getAsJsonObject(), "equipment_id"), "Equipment").addProperty("is_borrowed", 0);
                return GSON.toJsonTree("Borrowing cancelled");
            }
            JsonObject req = JsonParser.parseString(text).getAsJsonObject();
            borrowing.addProperty("status", str(req, "status"));
            borrowing.addProperty("return_date", str(req, "return_date"));
            JsonArray details = borrowing.getAsJsonArray("borrowed_details"), flags = req.getAsJsonArray("details");
            for (int i = 0; i < Math.min(details.size(), flags.size()); i++) {
                JsonObject d = details.get(i).getAsJsonObject(), f = flags.get(i).getAsJsonObject();
                d.add("is_check_team_on_return", f.get("is_check_team_on_return"));
                d.add("is_check_officer_on_return", f.get("is_check_officer_on_return"));
                d.addProperty("updated_at", now());
            }
            return GSON.toJsonTree("Return recorded");
        }
        throw new Fail(404, "Not found: " + call);
    }

    /** Equipment out on loan can't be looked up by code nor borrowed again. */
    private static JsonObject free(JsonObject equipment) {
        if (str(equipment, "is_borrowed").equals("1")) throw new Fail(422, "Equipment " + str(equipment, "code") + " is borrowed");
        return equipment;
    }

    /** The bytes served at a storage/ path, or null (a 404) for a path it doesn't hold. */
    private byte[] storage(String path) throws IOException {
        if (uploads.containsKey(path)) return uploads.get(path);
        if (all("users").stream().anyMatch(u -> str(u, "avatar").equals(path))) return Files.readAllBytes(dir.resolve("avatar.png"));
        if (all("equipment").stream().anyMatch(e -> str(e, "image").equals(path))) return Files.readAllBytes(dir.resolve("equipment.png"));
        return null;
    }

    /** Turns every "avatar" and "image" path in a reply into a full URL under base. */
    private static JsonElement urls(JsonElement e, String base) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> urls(x, base));
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
            if ((x.getKey().equals("avatar") || x.getKey().equals("image")) && x.getValue().isJsonPrimitive())
                x.setValue(new JsonPrimitive(base + x.getValue().getAsString()));
            else urls(x.getValue(), base);
        }
        return e;
    }

    private JsonObject user(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        JsonObject u = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring("Bearer ".length())) : null;
        if (u == null) throw new Fail(401, "Unauthenticated");
        return u;
    }

    private JsonObject loginItem(JsonObject u, String token) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "name", "email", "nip", "avatar"}) item.add(key, u.get(key));
        item.addProperty("token", token);
        return item;
    }

    private JsonObject userItem(String id) {
        JsonObject item = find("users", "id", id, "User").deepCopy();
        item.remove("password");
        item.add("signature_password", null);
        return item;
    }

    private JsonObject letterItem(JsonObject letter) {
        JsonObject item = letter.deepCopy();
        JsonArray personnel = new JsonArray();
        for (JsonElement id : letter.getAsJsonArray("personnel")) personnel.add(userItem(id.getAsString()));
        item.add("personnel", personnel);
        return item;
    }

    private JsonObject borrowedItem(JsonObject borrowing) {
        JsonObject item = borrowing.deepCopy();
        for (String key : new String[]{"applicant", "giver", "known_officer"}) item.add(key, userItem(str(borrowing, key)));
        item.add("letter", letterItem(find("letters", "id", str(borrowing, "letter"), "Letter")));
        for (JsonElement d : item.getAsJsonArray("borrowed_details"))
            d.getAsJsonObject().add("equipment", find("equipment", "id", str(d.getAsJsonObject(), "equipment_id"), "Equipment"));
        return item;
    }

    private static Map<String, String> multipart(String contentType, byte[] body) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, String> parts = new HashMap<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int cut = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(cut < 0 ? "" : part.substring(0, cut));
            if (!m.find()) continue;
            String value = part.substring(cut + 4, part.length() - 2);
            parts.put(m.group(1), m.group(3) != null ? m.group(3)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            if (m.group(3) != null) parts.put(m.group(1) + ":bytes", value);
        }
        return parts;
    }

    private static String query(HttpExchange ex, String name) {
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&"))
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        return "";
    }

    private List<JsonObject> all(String list) {
        return db.getAsJsonArray(list).asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private JsonObject find(String list, String field, String value, String what) {
        return all(list).stream().filter(x -> str(x, field).equals(value)).findFirst()
                .orElseThrow(() -> new Fail(404, what + " " + value + " not found"));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
