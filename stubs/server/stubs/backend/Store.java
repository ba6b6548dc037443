// Stand-in backend, part of stubs/: the data store behind the stand-in's GraphQL API and REST services,
// loaded from stubs/data.json, with the sign-in tokens, purchases, tickets and test papers it computes.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    /** Lifetime of access and id tokens in seconds: -Dfenmedor.stub.tokenSeconds, default one hour. */
    static final long TOKEN_SECONDS = Long.getLong("fenmedor.stub.tokenSeconds", 3600);
    static final long REFRESH_SECONDS = 30L * 24 * 3600;
    static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, List<JsonObject>> types = new LinkedHashMap<>();
    private final Map<String, JsonElement> meta = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final byte[] secret = new byte[32];

    record Hit(String type, JsonObject item) {
    }

    private record Session(String userID, long expiresAt, boolean refresh) {
    }

    /** A test paper: the key the user's test is stored under, its questions and what gates it. */
    record Paper(String testID, String subjectID, String gradeID, boolean locked, List<JsonObject> questions) {
    }

    private Store() {
        RANDOM.nextBytes(secret);
    }

    static Store load(Path file) throws IOException {
        Store store = new Store();
        JsonObject root = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        String loaded = now();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().startsWith("_")) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonElement i : e.getValue().getAsJsonArray()) {
                    JsonObject item = i.getAsJsonObject();
                    if (!item.has("createdAt")) item.addProperty("createdAt", loaded);
                    if (!item.has("updatedAt")) item.addProperty("updatedAt", str(item, "createdAt"));
                    items.add(item);
                }
                store.types.put(e.getKey(), items);
            } else {
                store.meta.put(e.getKey(), e.getValue());
            }
        }
        return store;
    }

    JsonElement meta(String key) {
        return meta.getOrDefault(key, key.equals("_restOnly") ? new JsonArray() : new JsonObject());
    }

    // ---- collections

    /** The stored type a GraphQL name stands for: exact, singular of a plural, or a unique prefix. */
    synchronized String typeOf(String name) {
        List<String> candidates = new ArrayList<>(List.of(name));
        if (name.endsWith("ies")) candidates.add(name.substring(0, name.length() - 3) + "y");
        if (name.endsWith("es")) candidates.add(name.substring(0, name.length() - 2));
        if (name.endsWith("s")) candidates.add(name.substring(0, name.length() - 1));
        for (String c : candidates) {
            for (String t : types.keySet()) if (t.equalsIgnoreCase(c)) return t;
        }
        for (String c : candidates) {
            for (String t : types.keySet()) if (t.toLowerCase().startsWith(c.toLowerCase())) return t;
        }
        return null;
    }

    /** A type the GraphQL API serves: REST-only collections (purchases, tickets, ...) are not among them. */
    String graphqlType(String name) {
        String t = typeOf(name);
        return t == null || Store.strings(meta("_restOnly")).contains(t) ? null : t;
    }

    synchronized List<JsonObject> all(String type) {
        return new ArrayList<>(types.getOrDefault(type, List.of()));
    }

    List<JsonObject> where(String type, Predicate<JsonObject> test) {
        return all(type).stream().filter(test).collect(Collectors.toList());
    }

    synchronized JsonObject get(String type, String id) {
        if (id == null) return null;
        for (JsonObject o : types.getOrDefault(type, List.of())) if (id.equals(str(o, "id"))) return o;
        return null;
    }

    /** Looks an id up in every collection. */
    synchronized Hit find(String id) {
        for (String t : types.keySet()) {
            JsonObject o = get(t, id);
            if (o != null) return new Hit(t, o);
        }
        return null;
    }

    /** Stores an item in place of the one with its id, filling id, timestamps and version. */
    synchronized JsonObject put(String type, JsonObject item) {
        String now = now();
        if (str(item, "id") == null) item.addProperty("id", UUID.randomUUID().toString());
        JsonObject old = get(type, str(item, "id"));
        if (str(item, "createdAt") == null) item.addProperty("createdAt", old != null && str(old, "createdAt") != null ? str(old, "createdAt") : now);
        item.addProperty("updatedAt", now);
        item.addProperty("_version", old != null && old.has("_version") ? old.get("_version").getAsInt() + 1 : 1);
        item.addProperty("_lastChangedAt", System.currentTimeMillis());
        item.addProperty("_deleted", false);
        List<JsonObject> list = types.computeIfAbsent(type, k -> new ArrayList<>());
        if (old != null) list.set(list.indexOf(old), item);
        else list.add(item);
        return item;
    }

    synchronized JsonObject remove(String type, String id) {
        JsonObject old = get(type, id);
        if (old != null) types.get(type).remove(old);
        return old;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static String now() {
        return iso(Instant.now());
    }

    /** An instant as the app's date parsing reads it: always with milliseconds, e.g. 2024-05-01T10:00:00.000Z. */
    static String iso(Instant instant) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(instant);
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(i -> out.add(i.getAsString()));
        return out;
    }

    static String sha256(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A link that expires in an hour, signed with this server's secret. */
    String sign(String url) {
        if (url == null) return null;
        long expires = Instant.now().getEpochSecond() + 3600;
        String signature = sha256((HexFormat.of().formatHex(secret) + url + expires).getBytes(StandardCharsets.UTF_8)).substring(0, 32);
        return url + (url.contains("?") ? "&" : "?") + "Expires=" + expires + "&Signature=" + signature;
    }

    // ---- sign-in

    synchronized JsonObject issueTokens(String userID, String refreshToken) {
        long now = Instant.now().getEpochSecond();
        JsonObject token = new JsonObject();
        for (String kind : List.of("accessToken", "idToken")) {
            String value = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(RANDOM.nextLong());
            sessions.put(value, new Session(userID, now + TOKEN_SECONDS, false));
            token.addProperty(kind, value);
        }
        if (refreshToken == null) {
            refreshToken = UUID.randomUUID() + "." + Long.toHexString(RANDOM.nextLong());
            sessions.put(refreshToken, new Session(userID, now + REFRESH_SECONDS, true));
        }
        token.addProperty("refreshToken", refreshToken);
        token.addProperty("expiresIn", TOKEN_SECONDS);
        return token;
    }

    /** The user a live access or id token belongs to, among the given header values. */
    synchronized String userFor(List<String> authorization) {
        for (String value : authorization) {
            Session s = sessions.get(value.replaceFirst("(?i)^Bearer\\s+", "").trim());
            if (s != null && !s.refresh && s.expiresAt > Instant.now().getEpochSecond()) return s.userID;
        }
        return null;
    }

    synchronized String refreshUser(String refreshToken) {
        Session s = refreshToken == null ? null : sessions.get(refreshToken);
        return s != null && s.refresh && s.expiresAt > Instant.now().getEpochSecond() ? s.userID : null;
    }

    // ---- purchases, access and tickets

    /** The user's purchases that cover one of the resources (any resource when none is given). */
    List<JsonObject> purchases(String userID, List<String> resourceIDs, String service) {
        return where("Purchase", p -> userID != null && userID.equals(str(p, "userID"))
                && (service == null || service.equals(str(p, "service")))
                && (resourceIDs.isEmpty() || strings(p.get("resourceIDs")).stream().anyMatch(resourceIDs::contains)));
    }

    static boolean active(JsonObject purchase) {
        return Instant.parse(str(purchase, "validTill")).isAfter(Instant.now());
    }

    boolean hasAccess(String userID, String... resourceIDs) {
        List<String> ids = new ArrayList<>();
        for (String id : resourceIDs) if (id != null) ids.add(id);
        return !ids.isEmpty() && purchases(userID, ids, null).stream().anyMatch(Store::active);
    }

    /** What GraphQL's access field answers for a resource: the user's purchase and the products on sale. */
    JsonObject access(String userID, String resourceID) {
        JsonObject out = new JsonObject();
        JsonObject purchase = purchases(userID, List.of(resourceID), null).stream().filter(Store::active)
                .max(Comparator.comparing(p -> str(p, "validTill"))).orElse(null);
        out.addProperty("granted", purchase != null);
        out.addProperty("validTill", str(purchase, "validTill"));
        out.addProperty("createdAt", str(purchase, "createdAt"));
        JsonArray products = new JsonArray();
        where("Product", p -> strings(p.get("resourceIDs")).contains(resourceID)).forEach(products::add);
        out.add("products", products);
        return out;
    }

    /**
     * Monthly tickets of a feature: the plan's free allowance less the uses stored this month. A
     * purchase counts where it covers the resource, the feature's own where no resource is named (the
     * doubt search); its holder is subscribed, with no count, until the package's end.
     */
    JsonObject tickets(String userID, String feature, String resourceID) {
        JsonObject plan = where("TicketPlan", p -> feature.equals(str(p, "feature"))).stream().findFirst().orElse(new JsonObject());
        List<JsonObject> bought = resourceID == null ? purchases(userID, List.of(), feature) : purchases(userID, List.of(resourceID), null);
        JsonObject active = bought.stream().filter(Store::active).max(Comparator.comparing(p -> str(p, "validTill"))).orElse(null);
        YearMonth month = YearMonth.now(ZoneOffset.UTC);
        Instant start = month.atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC);
        Instant end = month.plusMonths(1).atDay(1).atStartOfDay().toInstant(ZoneOffset.UTC).minusMillis(1);
        long used = where("TicketUse", u -> feature.equals(str(u, "feature")) && userID.equals(str(u, "userID"))
                && !Instant.parse(str(u, "createdAt")).isBefore(start)).size();
        int max = active != null || !plan.has("freeTickets") ? 0 : plan.get("freeTickets").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("maxTickets", max);
        out.addProperty("remainingTickets", Math.max(0, max - used));
        out.addProperty("userType", active != null ? "SUBSCRIBED" : bought.isEmpty() ? "FREE_USER" : "UNSUBSCRIBED");
        out.addProperty("startDate", active != null ? str(active, "createdAt") : iso(start));
        out.addProperty("endDate", active != null ? str(active, "validTill") : iso(end));
        return out;
    }

    /** Spends one free ticket of the feature, or answers false when none remain; a subscriber's are unlimited. */
    synchronized boolean useTicket(String userID, String feature, String resourceID) {
        if (userID == null) return false;
        JsonObject tickets = tickets(userID, feature, resourceID);
        if ("SUBSCRIBED".equals(str(tickets, "userType"))) return true;
        if (tickets.get("remainingTickets").getAsInt() <= 0) return false;
        JsonObject use = new JsonObject();
        use.addProperty("userID", userID);
        use.addProperty("feature", feature);
        use.addProperty("featureResourceID", resourceID);
        put("TicketUse", use);
        return true;
    }

    // ---- tests

    /** A topic test's paper, by TopicTest id or Test id. */
    Paper topicPaper(String id) {
        JsonObject topicTest = get("TopicTest", id);
        JsonObject test = get("Test", topicTest != null ? str(topicTest, "testID") : id);
        if (test == null) return null;
        if (topicTest == null) topicTest = get("TopicTest", str(test, "topicTestID"));
        JsonObject topic = get("TestTopic", str(topicTest, "testTopicID"));
        String subjectID = topic != null ? str(topic, "testSubjectID") : str(test, "testSubjectID");
        List<JsonObject> questions = new ArrayList<>();
        where("TestQuestionsRelation", r -> str(test, "id").equals(str(r, "testID")))
                .forEach(r -> questions.add(get("TestQuestion", str(r, "testQuestionID"))));
        return paper(id, subjectID, topicTest != null && flag(topicTest, "isLocked"), questions);
    }

    /** A full test's paper, by FullTest id or by FullTestType id (its first full test). */
    Paper fullPaper(String id) {
        JsonObject fullTest = get("FullTest", id);
        if (fullTest == null) fullTest = where("FullTest", f -> id.equals(str(f, "fullTestTypeID"))).stream().findFirst().orElse(null);
        if (fullTest == null) return null;
        String fullTestID = str(fullTest, "id");
        JsonObject type = get("FullTestType", str(fullTest, "fullTestTypeID"));
        List<JsonObject> questions = new ArrayList<>();
        where("FullTestQuestionsRelation", r -> fullTestID.equals(str(r, "fullTestID")))
                .forEach(r -> questions.add(get("TestQuestion", str(r, "testQuestionID"))));
        return paper(id, str(fullTest, "testSubjectID"), type != null && flag(type, "isLocked"), questions);
    }

    private Paper paper(String id, String subjectID, boolean locked, List<JsonObject> questions) {
        questions.removeIf(q -> q == null);
        questions.sort(Comparator.comparingInt(q -> q.has("position") ? q.get("position").getAsInt() : 0));
        return new Paper(id, subjectID, str(get("TestSubject", subjectID), "gradeID"), locked, questions);
    }

    /** The paper as the tests service sends it, with the user's saved test and answers. */
    JsonObject paperJson(String userID, Paper paper) {
        String userTestID = userID + "-" + paper.testID();
        JsonObject userTest = get("UserTest", userTestID);
        JsonObject out = new JsonObject();
        out.addProperty("isCompleted", userTest != null && flag(userTest, "isCompleted"));
        out.addProperty("userTestID", userTestID);
        out.addProperty("lastQuestionAttemptedID", str(userTest, "lastQuestionAttemptedID"));
        JsonArray questions = new JsonArray();
        for (JsonObject q : paper.questions()) {
            StringBuilder html = new StringBuilder("<div class=\"question\">").append(str(q, "question")).append("</div>");
            where("TestQuestionOption", o -> str(q, "id").equals(str(o, "testQuestionID"))).stream()
                    .sorted(Comparator.comparingInt(o -> o.get("position").getAsInt()))
                    .forEach(o -> html.append("<div class=\"option\" id=\"").append(str(o, "id")).append("\">")
                            .append(str(o, "option")).append("</div>"));
            JsonObject j = new JsonObject();
            j.addProperty("questionID", str(q, "id"));
            j.addProperty("html", html.toString());
            j.addProperty("correctOptionID", str(q, "correctOptionID"));
            j.addProperty("videoID", str(q, "solutionID"));
            j.add("videoDuration", q.has("solutionVideoDuration") ? q.get("solutionVideoDuration") : JsonNull.INSTANCE);
            j.addProperty("videoURL", sign(str(q, "solutionVideoUrl")));
            j.addProperty("isSubjective", "SUBJECTIVE".equals(str(q, "questionType")));
            questions.add(j);
        }
        out.add("questions", questions);
        JsonArray answers = new JsonArray();
        where("UserTestAnswer", a -> userTestID.equals(str(a, "userTestID"))).forEach(answers::add);
        out.add("userAnswers", answers);
        return out;
    }

    /** Recounts the questions a user has answered in each scope of one of the user's tests. */
    JsonObject progress(String userID, String userTestID) {
        JsonObject userTest = get("UserTest", userTestID);
        if (userTest == null) throw new IllegalArgumentException("No UserTest " + userTestID);
        Map<String, String> scopes = new LinkedHashMap<>();
        scopes.put("SUBJECT", "userTestSubjectId");
        scopes.put("TOPIC", "userTestTopicId");
        scopes.put("TOPIC_TESTS", "topicTestID");
        scopes.put("FULL_TEST_YEAR", "fullTestYearID");
        scopes.put("FULL_TEST", "fullTestID");
        scopes.put("INDIVIDUAL_TEST", "testID");
        JsonObject out = new JsonObject();
        for (Map.Entry<String, String> scope : scopes.entrySet()) {
            String scopeID = str(userTest, scope.getValue());
            if (scopeID == null || scopeID.isEmpty()) {
                out.add(scope.getKey(), JsonNull.INSTANCE);
                continue;
            }
            Set<String> tests = where("UserTest", u -> userID.equals(str(u, "userID")) && scopeID.equals(str(u, scope.getValue())))
                    .stream().map(u -> str(u, "id")).collect(Collectors.toSet());
            Set<String> answered = new HashSet<>();
            where("UserTestAnswer", a -> tests.contains(str(a, "userTestID"))).forEach(a -> answered.add(str(a, "questionID")));
            JsonObject record = new JsonObject();
            record.addProperty("id", userID + "-" + scope.getKey() + "-" + scopeID);
            record.addProperty("userID", userID);
            record.addProperty("progressTypeID", scopeID);
            record.addProperty("progressType", scope.getKey());
            record.addProperty("progress", answered.size());
            put("UserTestProgress", record);
            out.addProperty(scope.getKey(), answered.size());
        }
        return out;
    }

    /** Deletes a user's tests that match, with their answers and progress; answers how many. */
    synchronized int resetTests(String userID, String field, String value) {
        List<JsonObject> tests = where("UserTest", u -> userID.equals(str(u, "userID")) && value != null && value.equals(str(u, field)));
        for (JsonObject t : tests) {
            remove("UserTest", str(t, "id"));
            where("UserTestAnswer", a -> str(t, "id").equals(str(a, "userTestID"))).forEach(a -> remove("UserTestAnswer", str(a, "id")));
        }
        where("UserTestProgress", p -> userID.equals(str(p, "userID")) && value != null && value.equals(str(p, "progressTypeID")))
                .forEach(p -> remove("UserTestProgress", str(p, "id")));
        return tests.size();
    }
}
