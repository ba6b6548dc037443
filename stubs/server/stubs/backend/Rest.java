// Stand-in backend, part of stubs/: stands in for the app's REST services (auth, product, payment,
// tickets, tests, video, Haazir config, Daakiya push, deeplinks, doubt search and doubt query),
// answering each from the store. Sign-in is a plain stand-in: a logged one-time code per login.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.logging.Logger;
import javax.imageio.ImageIO;

import static stubs.backend.Http.Response.json;
import static stubs.backend.Http.Response.message;
import static stubs.backend.Store.str;

final class Rest {
    private static final Logger LOG = Logger.getLogger("stubs.backend");

    private interface Handler {
        Http.Response handle(Http.Request r, String[] path, String user);
    }

    private record Route(boolean open, Handler handler) {
    }

    private final Store store;
    private final Realtime realtime;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** The one-time code last sent to each phone number. */
    final Map<String, String> codes = new ConcurrentHashMap<>();

    Rest(Store store, Realtime realtime) {
        this.store = store;
        this.realtime = realtime;
        routes.put("POST auth/login", new Route(true, this::login));
        routes.put("POST auth/verify", new Route(true, this::verify));
        routes.put("POST auth/refresh", new Route(true, this::refresh));
        routes.put("POST registration", new Route(true, this::register));
        routes.put("GET order/*", new Route(true, this::orderPage));
        routes.put("GET product/service/*/*", new Route(false, this::productsFor));
        routes.put("GET product/*", new Route(false, this::product));
        routes.put("GET access", new Route(false, this::access));
        routes.put("GET payment/methods", new Route(false, (r, p, u) -> json(200, array(store.all("PaymentMethod")))));
        routes.put("POST hash/link", new Route(false, this::orderHash));
        routes.put("POST google", new Route(false, this::googlePurchase));
        routes.put("GET tickets", new Route(false, (r, p, u) -> r.query.get("userID") == null || r.query.get("feature") == null
                ? message(400, "userID and feature are required")
                : json(200, store.tickets(r.query.get("userID"), r.query.get("feature"), r.query.get("featureResourceID")))));
        routes.put("GET generate/practice-test", new Route(false, (r, p, u) -> paper(r, false)));
        routes.put("GET generate/full-test", new Route(false, (r, p, u) -> paper(r, true)));
        routes.put("GET generate/v2/practice-test", new Route(false, (r, p, u) -> paper(r, false)));
        routes.put("GET generate/v2/full-test", new Route(false, (r, p, u) -> paper(r, true)));
        routes.put("PATCH update/user-test", new Route(false, (r, p, u) -> reset(r, "fullTestYearID")));
        routes.put("PATCH update/user-diagnostic-test", new Route(false, (r, p, u) -> reset(r, "diagnosticTestGradeID")));
        routes.put("GET video/url", new Route(false, this::videoUrl));
        routes.put("GET app/config", new Route(false, (r, p, u) -> json(200, object("config", store.meta("AppConfig")))));
        routes.put("POST deeplink/hash", new Route(false, this::deeplink));
        routes.put("POST doubt/search", new Route(false, this::doubtSearch));
        routes.put("POST doubt/query", new Route(false, this::doubtQuery));
    }

    Http.Response handle(Http.Request r) {
        String[] path = r.path.replaceAll("^/+|/+$", "").split("/");
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] pattern = e.getKey().split(" ", 2);
            String[] segments = pattern[1].split("/");
            if (!pattern[0].equals(r.method) || segments.length != path.length) continue;
            boolean match = true;
            for (int i = 0; i < path.length && match; i++) match = segments[i].equals("*") || segments[i].equals(path[i]);
            if (!match) continue;
            String user = store.userFor(r.headers("authorization"));
            if (!e.getValue().open() && user == null) return message(401, "Unauthorized");
            return e.getValue().handler().handle(r, path, user);
        }
        return message(404, "No route " + r.method + " " + r.path);
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    // ---- auth

    private Http.Response login(Http.Request r, String[] p, String u) {
        String phone = str(r.json(), "phoneNumber");
        if (phone == null || !phone.matches("\\+\\d{7,15}")) return message(400, "Invalid phone number");
        // A login that asks for no code to be sent (the app's test mode) gets none.
        if (Store.flag(r.json(), "sendOTPYN")) {
            String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
            codes.put(phone, code);
            LOG.info("One-time code for " + phone + ": " + code);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        return json(200, out);
    }

    private Http.Response verify(Http.Request r, String[] p, String u) {
        JsonObject body = r.json();
        String phone = str(body, "phoneNumber");
        String code = phone == null ? null : codes.get(phone);
        if (code == null || !code.equals(str(body, "otp"))) return message(401, "Invalid OTP");
        codes.remove(phone);
        JsonObject user = store.where("User", x -> phone.equals(str(x, "number"))).stream().findFirst().orElse(null);
        boolean newUser = user == null;
        if (newUser) {
            user = new JsonObject();
            user.addProperty("number", phone);
            user.addProperty("isActive", true);
            user.addProperty("isDeleted", false);
            user.addProperty("isOnboarded", false);
            user.add("coins", JsonParser.parseString("{\"availableCoins\":0,\"coinsUsed\":0,\"totalCoins\":0}"));
            store.put("User", user);
        }
        JsonObject out = new JsonObject();
        out.addProperty("userID", str(user, "id"));
        out.addProperty("newUser", newUser);
        out.add("token", store.issueTokens(str(user, "id"), null));
        return json(200, out);
    }

    private Http.Response refresh(Http.Request r, String[] p, String u) {
        String refreshToken = str(r.json(), "refreshToken");
        String userID = store.refreshUser(refreshToken);
        if (userID == null) return message(401, "Invalid refresh token");
        return json(200, object("token", store.issueTokens(userID, refreshToken)));
    }

    private Http.Response register(Http.Request r, String[] p, String u) {
        JsonObject body = r.json();
        String token = str(body, "deviceToken") != null ? str(body, "deviceToken") : str(body, "token");
        if (token == null) return json(400, object("success", new JsonPrimitive(false)));
        body.addProperty("id", token);
        store.put("PushRegistration", body);
        return json(200, object("success", new JsonPrimitive(true)));
    }

    // ---- product, access and payment

    private static JsonObject flatPrice(JsonObject product) {
        JsonObject out = product.deepCopy();
        JsonObject price = product.getAsJsonObject("price");
        out.add("price", price.get("price"));
        out.add("oldPrice", price.get("oldPrice"));
        return out;
    }

    private Http.Response product(Http.Request r, String[] p, String u) {
        JsonObject product = store.get("Product", p[1]);
        return product == null ? message(404, "No product " + p[1]) : json(200, flatPrice(product));
    }

    private Http.Response productsFor(Http.Request r, String[] p, String u) {
        return json(200, array(store.where("Product", x -> p[2].equals(str(x, "service"))
                && Store.strings(x.get("resourceIDs")).contains(p[3]))));
    }

    /** The user's permissions in a service, one per purchased resource; granted while one is active. */
    private Http.Response access(Http.Request r, String[] p, String u) {
        String userID = r.query.get("userID"), resourceID = r.query.get("resourceID"), service = r.query.get("service");
        JsonArray permissions = new JsonArray();
        JsonObject latest = null;
        for (JsonObject purchase : store.purchases(userID, resourceID == null ? List.of() : List.of(resourceID), service)) {
            for (String id : Store.strings(purchase.get("resourceIDs"))) {
                if (resourceID != null && !resourceID.equals(id)) continue;
                JsonObject permission = new JsonObject();
                permission.addProperty("groupType", str(purchase, "service"));
                permission.addProperty("resourceID", id);
                permission.addProperty("isActive", Store.active(purchase));
                permission.addProperty("validTill", Instant.parse(str(purchase, "validTill")).getEpochSecond());
                permission.addProperty("createdAt", str(purchase, "createdAt"));
                permissions.add(permission);
                if (Store.active(purchase) && (latest == null || str(purchase, "validTill").compareTo(str(latest, "validTill")) > 0)) {
                    latest = purchase;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("granted", latest != null);
        out.addProperty("validTill", latest == null ? null : Instant.parse(str(latest, "validTill")).getEpochSecond());
        out.addProperty("createdAt", str(latest, "createdAt"));
        out.add("userPermission", permissions);
        return json(200, out);
    }

    /** Records a pending order and answers its hash and the page that takes the payment. */
    private Http.Response orderHash(Http.Request r, String[] p, String u) {
        JsonObject body = r.json();
        JsonObject product = store.get("Product", str(body, "productID"));
        if (product == null) return message(404, "No product " + str(body, "productID"));
        String method = str(body, "paymentMethod");
        if (store.where("PaymentMethod", m -> Store.flag(m, "isActive") && str(m, "method").equals(method)).isEmpty()) {
            return message(400, "Unknown payment method " + method);
        }
        JsonObject order = new JsonObject();
        order.addProperty("userID", str(body, "userID"));
        order.addProperty("productID", str(product, "id"));
        order.addProperty("paymentMethod", method);
        order.addProperty("status", "PENDING");
        store.put("Order", order);
        String hash = Store.sha256((str(order, "id") + method).getBytes(StandardCharsets.UTF_8)).substring(0, 32);
        order.addProperty("hash", hash);
        JsonObject out = new JsonObject();
        out.addProperty("hash", hash);
        out.addProperty("url", "http://" + r.header("host") + "/order/" + hash);
        return json(200, out);
    }

    private Http.Response orderPage(Http.Request r, String[] p, String u) {
        JsonObject order = store.where("Order", o -> p[1].equals(str(o, "hash"))).stream().findFirst().orElse(null);
        if (order == null) return message(404, "No order " + p[1]);
        JsonObject product = store.get("Product", str(order, "productID"));
        return new Http.Response(200, "text/html", "<html><body><h1>" + str(product, "name") + "</h1><p>"
                + product.getAsJsonObject("price").get("price") + " via " + str(order, "paymentMethod")
                + "</p><p>Order " + str(order, "id") + ": " + str(order, "status") + "</p></body></html>");
    }

    /** Records the purchase a Google Play token stands for; the only way access is granted. */
    private Http.Response googlePurchase(Http.Request r, String[] p, String u) {
        JsonObject body = r.json();
        JsonObject product = store.get("Product", str(body, "productID"));
        String token = str(body, "purchaseToken");
        if (product == null) return message(404, "No product " + str(body, "productID"));
        if (token == null || token.isBlank()) return message(400, "No purchase token");
        JsonObject purchase = store.where("Purchase", x -> token.equals(str(x, "purchaseToken"))).stream().findFirst().orElse(null);
        if (purchase == null) {
            purchase = new JsonObject();
            purchase.addProperty("userID", str(body, "userID"));
            purchase.addProperty("productID", str(product, "id"));
            // Access is kept under the product's group (MDCAT is listed under ACADEMICS, held under VIDEO_ON_DEMAND).
            purchase.addProperty("service", str(product, "groupType"));
            purchase.add("resourceIDs", product.get("resourceIDs"));
            purchase.addProperty("purchaseToken", token);
            // validity is the phrase the app shows ("1 month", "6 months", "1 year"); else 30 days.
            Matcher validity = Pattern.compile("(\\d+) (DAY|MONTH|YEAR)S?").matcher(String.valueOf(str(product, "validity")).toUpperCase());
            ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
            ZonedDateTime till = validity.matches() ? now.plus(Long.parseLong(validity.group(1)), ChronoUnit.valueOf(validity.group(2) + "S")) : now.plusDays(30);
            purchase.addProperty("validTill", Store.iso(till.toInstant()));
            store.put("Purchase", purchase);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("purchaseID", str(purchase, "id"));
        out.addProperty("validTill", Instant.parse(str(purchase, "validTill")).getEpochSecond());
        return json(200, out);
    }

    // ---- tests and video

    /** A test paper from the stored questions: locked tests need a purchase, others a ticket. */
    private Http.Response paper(Http.Request r, boolean full) {
        String userID = r.query.get("userID"), id = r.query.get("id");
        Store.Paper paper = id == null ? null : full ? store.fullPaper(id) : store.topicPaper(id);
        if (paper == null) return message(404, "No test " + id);
        boolean access = store.hasAccess(userID, paper.subjectID(), paper.gradeID());
        if (paper.locked() && !access) return message(403, "Test is locked");
        if (!access && !store.useTicket(userID, "TESTS", paper.subjectID())) return message(403, "No test tickets left");
        return json(200, store.paperJson(userID, paper));
    }

    private Http.Response reset(Http.Request r, String field) {
        JsonObject body = r.json();
        String userID = str(body, "userID");
        if (userID == null || str(body, field) == null) return message(400, "userID and " + field + " are required");
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("reset", store.resetTests(userID, field, str(body, field)));
        return json(200, out);
    }

    /**
     * A signed video link: paid lessons need a purchase, free ones a lecture ticket (ACADEMICS for
     * a course-journey subject's lesson, else VIDEO_ON_DEMAND).
     */
    private Http.Response videoUrl(Http.Request r, String[] p, String u) {
        String userID = r.query.get("userID"), id = r.query.get("videoLessonID");
        JsonObject lesson = store.get("VideoOnDemandVideoLesson", id);
        if (lesson == null) return message(404, "No video lesson " + id);
        String subjectID = str(lesson, "subjectID");
        String feature = store.get("Subject", subjectID) != null ? "ACADEMICS" : "VIDEO_ON_DEMAND";
        boolean access = store.hasAccess(userID, id, subjectID);
        if ((Store.flag(lesson, "isPaid") || Store.flag(lesson, "isLocked")) && !access) return message(403, "Lesson is locked");
        if (!access && !store.useTicket(userID, feature, subjectID)) return message(403, "No lecture tickets left");
        return json(200, object("url", new JsonPrimitive(store.sign(str(lesson, "videoURL")))));
    }

    // ---- deeplinks and doubts

    private Http.Response deeplink(Http.Request r, String[] p, String u) {
        String url = str(r.json(), "url");
        URI uri = url == null ? null : URI.create(url);
        if (uri == null || uri.getScheme() == null || uri.getHost() == null) return message(400, "An absolute url is required");
        String hash = Store.sha256(url.getBytes(StandardCharsets.UTF_8)).substring(0, 10);
        JsonObject link = new JsonObject();
        link.addProperty("id", hash);
        link.addProperty("url", url);
        link.addProperty("hashedUrl", uri.getScheme() + "://" + uri.getHost() + "/l/" + hash);
        store.put("Deeplink", link);
        JsonObject out = new JsonObject();
        out.addProperty("hash", hash);
        out.addProperty("hashedUrl", str(link, "hashedUrl"));
        return json(200, out);
    }

    /** Stores the photographed question and answers the solutions of the stored question it matches. */
    private Http.Response doubtSearch(Http.Request r, String[] p, String u) {
        Map<String, byte[]> parts = r.parts();
        byte[] image = parts.get("file");
        String userID = parts.containsKey("userID") ? new String(parts.get("userID"), StandardCharsets.UTF_8) : u;
        if (image == null || !isImage(image)) return message(500, "Invalid image");
        if (!store.useTicket(userID, "DOUBT_SOLVE", null)) return json(200, object("error", new JsonPrimitive("Ineligible")));
        String hash = Store.sha256(image);
        int[] picture = thumbnail(image);
        JsonObject match = picture == null ? null : store.where("DoubtQuestion", q -> q.has("imageBase64")
                && alike(picture, thumbnail(Base64.getDecoder().decode(str(q, "imageBase64"))))).stream().findFirst().orElse(null);
        JsonObject question = new JsonObject();
        question.addProperty("userID", userID);
        question.addProperty("imageHash", hash);
        if (parts.containsKey("userDoubtType")) question.addProperty("userDoubtType", new String(parts.get("userDoubtType"), StandardCharsets.UTF_8));
        store.put("DoubtQuestion", question);
        question.addProperty("questionImage", "doubts/" + str(question, "id") + (image[0] == (byte) 0x89 ? ".png" : ".jpg"));
        JsonArray lessons = new JsonArray();
        if (match != null) {
            store.where("DoubtSolution", s -> str(match, "id").equals(str(s, "questionID")))
                    .forEach(s -> lessons.add(store.get("DoubtLesson", str(s, "doubtSolutionLessonId"))));
        }
        JsonObject out = new JsonObject();
        out.addProperty("questionID", str(question, "id"));
        out.addProperty("questionImage", str(question, "questionImage"));
        out.addProperty("hasResults", lessons.size() > 0);
        for (String k : List.of("grade", "subject", "board")) out.addProperty(k, str(match, k));
        out.add("lessons", lessons);
        out.add("error", JsonNull.INSTANCE);
        return json(200, out);
    }

    private static final int GRID = 16;

    /**
     * A picture as the search engine compares it: its grey levels averaged over a 16×16 grid (each
     * pixel counted in each cell by the share of it that the cell covers, so any size of the same
     * picture gives the same grid), then its width per 100 of its height; null when it is no picture
     * ImageIO can read (such as WebP).
     */
    private static int[] thumbnail(byte[] bytes) {
        BufferedImage picture;
        try {
            picture = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (picture == null) return null;
        int width = picture.getWidth(), height = picture.getHeight();
        double[][] across = shares(width), down = shares(height);
        double[] cells = new double[GRID * GRID];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = picture.getRGB(x, y);
                double grey = 0.299 * (rgb >> 16 & 0xFF) + 0.587 * (rgb >> 8 & 0xFF) + 0.114 * (rgb & 0xFF);
                for (int row = 0; row < GRID; row++) {
                    if (down[y][row] == 0) continue;
                    for (int column = 0; column < GRID; column++) cells[row * GRID + column] += grey * down[y][row] * across[x][column];
                }
            }
        }
        int[] out = new int[GRID * GRID + 1];
        for (int i = 0; i < cells.length; i++) out[i] = (int) Math.round(cells[i]);
        out[GRID * GRID] = 100 * width / height;
        return out;
    }

    /** For each of n pixels along a side, the share of each grid cell's side that it covers. */
    private static double[][] shares(int n) {
        double[][] out = new double[n][GRID];
        for (int i = 0; i < n; i++) {
            double from = (double) i * GRID / n, to = (double) (i + 1) * GRID / n;
            for (int cell = (int) from; cell < GRID && cell < to; cell++) out[i][cell] = Math.min(to, cell + 1) - Math.max(from, cell);
        }
        return out;
    }

    /**
     * The same question: shapes within a tenth of each other and grey levels within 12 of 255 on
     * average, so that a re-encoded, scaled copy of a held picture still matches it.
     */
    private static boolean alike(int[] a, int[] b) {
        if (b == null || Math.abs(a[GRID * GRID] - b[GRID * GRID]) * 10 > Math.max(a[GRID * GRID], b[GRID * GRID])) return false;
        int difference = 0;
        for (int i = 0; i < GRID * GRID; i++) difference += Math.abs(a[i] - b[i]);
        return difference <= 12 * GRID * GRID;
    }

    private static boolean isImage(byte[] b) {
        return b.length > 8 && ((b[0] == (byte) 0xFF && b[1] == (byte) 0xD8) || (b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G')
                || (b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'));
    }

    /** Opens a question to the teachers as a pending DoubtQuery, which subscribers are told of. */
    private Http.Response doubtQuery(Http.Request r, String[] p, String u) {
        JsonObject body = r.json();
        JsonObject question = store.get("DoubtQuestion", str(body, "questionID"));
        if (question == null) return message(500, "No question image " + str(body, "questionID"));
        JsonObject query = new JsonObject();
        for (String k : List.of("userID", "doubtGradeID", "doubtSubjectID", "doubtBoardID", "subject", "userDoubtType", "fromAuto")) {
            if (body.has(k)) query.add(k, body.get(k));
        }
        query.addProperty("doubtQueryQuestionId", str(question, "id"));
        query.addProperty("state", "PENDING");
        query.addProperty("flowState", "STARTED");
        query.addProperty("isViewed", false);
        store.put("DoubtQuery", query);
        realtime.publish("create", "DoubtQuery", query);
        JsonObject out = query.deepCopy();
        out.addProperty("success", true);
        return json(200, out);
    }
}
