/*
 * State of the backend stand-in (see StubServer): accounts, SMS codes, sessions, push
 * registrations and BI reports, plus the read-only data file stubs/server/data.json. Tests read
 * it, e.g. the code last sent to a phone.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Store {

    /** An account, keyed by phone. password is the MD5 hex the app sends; null until set. */
    public static final class User {
        public final String id;
        public final String phone;
        public String name;
        public String icon = "";
        public String sex = "0";
        public String password;
        /** The WeChat user (openid) that logs in to the account; null for none. */
        public String openId;

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
            this.name = phone == null ? "微信用户" : "用户" + phone.substring(phone.length() - 4);
        }
    }

    private static final class Code {
        final String code;
        final String type;

        Code(String code, String type) {
            this.code = code;
            this.type = type;
        }
    }

    private final Path dir;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> wxUsers = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, JsonObject> pushDevices = new HashMap<>();
    private final List<JsonElement> reports = new ArrayList<>();
    private int nextUserId = 10001;

    Store(Path dir) {
        this.dir = dir;
        data = new JsonObject();
        // data.json and one data-<part>.json per part, their top-level keys merged.
        try (java.util.stream.Stream<Path> files = Files.list(dir)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.getFileName().toString().matches("data(-.*)?\\.json")).sorted()::iterator) {
                JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                        .getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The account that owns the sample journeys (data-trip.json "sampleAccount").
        JsonObject sample = data.getAsJsonObject("sampleAccount");
        User owner = new User(sample.get("id").getAsString(), sample.get("phone").getAsString());
        owner.password = sample.get("password").getAsString();
        users.put(owner.phone, owner);
    }

    /** stubs/server, where the data file and the files to download are. */
    public Path dir() {
        return dir;
    }

    /** A top-level object of the data file. */
    public JsonObject dataObject(String name) {
        return data.getAsJsonObject(name);
    }

    /** A top-level list of the data file. */
    public JsonArray dataList(String name) {
        return data.getAsJsonArray(name);
    }

    // --- SMS codes ---

    /** Issues a new six-digit code for the phone, replacing any earlier one. */
    public synchronized String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, new Code(code, type));
        return code;
    }

    /** The code last sent to the phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        Code code = codes.get(phone);
        return code == null ? null : code.code;
    }

    /** The type the app sent with the phone's pending code ("1" login, "2" password, "3" cancellation). */
    public synchronized String smsType(String phone) {
        Code code = codes.get(phone);
        return code == null ? null : code.type;
    }

    /** True when the code is the one pending for the phone; it is used up then. */
    public synchronized boolean useCode(String phone, String code) {
        Code pending = codes.get(phone);
        if (pending == null || code == null || !pending.code.equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    /** Records that the phone proved its code, allowing one password reset without the old one. */
    public synchronized void markVerified(String phone) {
        verifiedPhones.add(phone);
    }

    public synchronized boolean useVerified(String phone) {
        return verifiedPhones.remove(phone);
    }

    // --- accounts and sessions ---

    public synchronized User user(String phone) {
        return phone == null ? null : users.get(phone);
    }

    public synchronized User createUser(String phone) {
        User user = new User(String.valueOf(nextUserId++), phone);
        users.put(phone, user);
        return user;
    }

    /** Removes the account and ends its sessions. */
    public synchronized void deleteUser(String phone) {
        User user = users.remove(phone);
        if (user != null) {
            sessions.values().removeIf(user.id::equals);
            wxUsers.values().removeIf(user::equals);
        }
    }

    /** The account of a WeChat user; its first login opens one without a phone. */
    public synchronized User wxUser(String openId) {
        return wxUsers.computeIfAbsent(openId, key -> {
            User user = new User(String.valueOf(nextUserId++), null);
            user.openId = key;
            return user;
        });
    }

    /** The phone's account, opened if new, takes the WeChat user from its account without a phone. */
    public synchronized User bindPhone(String openId, String phone) {
        User user = users.containsKey(phone) ? users.get(phone) : createUser(phone);
        user.openId = openId;
        wxUsers.put(openId, user);
        return user;
    }

    /** A new session token for the user. */
    public synchronized String openSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.id);
        return token;
    }

    /** The user of a session token, or null. */
    public synchronized User sessionUser(String token) {
        String id = token == null ? null : sessions.get(token);
        if (id == null) {
            return null;
        }
        List<User> all = new ArrayList<>(users.values());
        all.addAll(wxUsers.values());
        for (User user : all) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    public synchronized boolean closeSession(String token) {
        return token != null && sessions.remove(token) != null;
    }

    // --- push registrations ---

    public synchronized void registerDevice(String deviceId, JsonObject registration) {
        pushDevices.put(deviceId, registration);
    }

    public synchronized JsonObject device(String deviceId) {
        return pushDevices.get(deviceId);
    }

    public synchronized void unregisterDevice(String deviceId) {
        pushDevices.remove(deviceId);
    }

    // --- BI reports ---

    public synchronized void addReports(JsonArray events) {
        events.forEach(reports::add);
    }

    public synchronized List<JsonElement> reports() {
        return new ArrayList<>(reports);
    }
}
