// Stands in for the backend's database: the seed data read from stubs/server/data.json (subjects,
// papers, questions, courses, news, ads, cities, app version) and, in memory only, the users,
// sessions, SMS codes and what each user does (answers, records, favourites, orders, coupons...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static server.StandInServer.*;

class Store {
    static final class User {
        final int id;
        final String phone;
        String password;
        String nickName;
        String sex = "";
        String xueLi = "";
        String workYears = "";
        String img = "";
        int gold;
        int loginCount;
        boolean agreed;
        String inviteCode;
        boolean usedInvite;
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        /** question id → {ShouCangId, SbjId, PaperId, FenLei} */
        final Map<String, JsonObject> favourites = new LinkedHashMap<>();
        /** question id → paper id, for questions last answered wrong */
        final Map<String, Integer> wrong = new LinkedHashMap<>();
        final List<Record> records = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final Set<String> readMessages = new HashSet<>();
        final Set<String> collectedNews = new HashSet<>();
        final List<String> feedback = new ArrayList<>();
        final Set<String> bookings = new HashSet<>();
        final Set<Integer> mockSignUps = new HashSet<>();
        final Set<String> signDays = new HashSet<>();
        final Set<String> studyDays = new HashSet<>();
        final Map<Integer, int[]> playProgress = new HashMap<>();
        /** day (yyyy-MM-dd) → seconds of lessons played */
        final Map<String, Integer> studySeconds = new HashMap<>();
        final List<JsonObject> goldLog = new ArrayList<>();

        User(int id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
            this.nickName = "学员" + phone.substring(Math.max(0, phone.length() - 4));
        }
    }

    /** One paper attempt: answers sent and the score counted from them. */
    static final class Record {
        int id;
        int paperId;
        int subjectId;
        int type;
        int mode;
        int lastIndex;
        int takeTime;
        int right;
        int answered;
        int total;
        double score;
        double full;
        boolean saved;
        String start = "";
        String stop = "";
        User user;
        final Map<String, String> answers = new LinkedHashMap<>();
    }

    final JsonObject data;
    final Map<String, User> users = new HashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    /** Phones that proved an SMS code and may now register without sending it again. */
    final Set<String> verified = new HashSet<>();
    final Map<Integer, JsonObject> papers = new LinkedHashMap<>();
    final Map<String, JsonObject> questions = new HashMap<>();
    final List<Record> records = new ArrayList<>();
    /** question id → answer → how many times it was sent, over all users */
    final Map<String, Map<String, Integer>> answerStats = new HashMap<>();
    final List<String> errorReports = new ArrayList<>();
    /** Files users uploaded (head images), by path under /media/. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final Random random = new Random();
    private int nextId = 100000;

    Store() {
        data = load();
        for (JsonElement p : data.getAsJsonArray("papers")) papers.put(I(p.getAsJsonObject(), "PaperId"), p.getAsJsonObject());
        for (JsonElement q : data.getAsJsonArray("questions")) {
            questions.put(S(q.getAsJsonObject(), "SbjId"), q.getAsJsonObject());
            if (q.getAsJsonObject().has("sub")) {
                for (JsonElement s : q.getAsJsonObject().getAsJsonArray("sub")) {
                    s.getAsJsonObject().add("SubjectId", q.getAsJsonObject().get("SubjectId"));
                    questions.put(S(s.getAsJsonObject(), "SbjId"), s.getAsJsonObject());
                }
            }
        }
    }

    private static JsonObject load() {
        Path file = Paths.get("stubs/server/data.json");
        try {
            if (Files.exists(file)) return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
            try (InputStream in = Store.class.getClassLoader().getResourceAsStream("data.json")) {
                if (in == null) throw new IllegalStateException("data.json not found (stubs/server/data.json or classpath)");
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    int nextId() {
        return ++nextId;
    }

    JsonArray arr(String key) {
        return data.getAsJsonArray(key);
    }

    /** Sends a code by "SMS": writes it to the console and keeps it as the phone's valid code. */
    String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** True when the code is the last one sent to the phone; a used code is spent. */
    boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        verified.add(phone);
        return true;
    }

    User register(String phone, String password) {
        User u = new User(users.size() + 10001, phone, password);
        u.inviteCode = Integer.toString(36 * 36 * 36 + u.id * 7919, 36).toUpperCase();
        users.put(phone, u);
        return u;
    }

    void addCoupon(User u, String jian, String manKeYong, int days) {
        JsonObject c = new JsonObject();
        c.addProperty("youHuiJuanId", nextId());
        c.addProperty("jian", jian);
        c.addProperty("manKeYong", manKeYong);
        c.addProperty("youXiaoQi", day(days));
        c.addProperty("used", false);
        u.coupons.add(c);
    }

    /** Opens a session: a new AuthKey for the user. */
    String login(User u) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, u);
        u.loginCount++;
        u.studyDays.add(day(0));
        return key;
    }

    JsonObject subject(int id) {
        for (JsonElement s : arr("subjects")) if (I(s.getAsJsonObject(), "SubjectId") == id) return s.getAsJsonObject();
        return null;
    }

    List<JsonObject> paperQuestions(JsonObject paper) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : paper.getAsJsonArray("Q")) list.add(questions.get(id.getAsString()));
        return list;
    }

    /** The first paper that holds the question (or the case it belongs to). */
    int paperOf(String sbjId) {
        for (JsonObject p : papers.values()) {
            for (JsonObject q : paperQuestions(p)) {
                if (S(q, "SbjId").equals(sbjId) || q.has("sub") && q.getAsJsonArray("sub").toString().contains("\"SbjId\":" + sbjId + ",")) return I(p, "PaperId");
            }
        }
        return 0;
    }

    /** Full marks of a paper: the sum of its question scores. */
    double fullScore(JsonObject paper) {
        double sum = 0;
        for (JsonObject q : paperQuestions(paper)) sum += score(q);
        return sum;
    }

    static double score(JsonObject q) {
        double s = D(q, "S");
        if (q.has("sub")) for (JsonElement x : q.getAsJsonArray("sub")) s += D(x.getAsJsonObject(), "S");
        return s;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The date days from today, yyyy-MM-dd. */
    static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }
}
