package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the driver app's backend server (the REST API under ".../api/" that
 * api/APIInterface.kt calls, and the photo and flag images the app downloads by URL). That server
 * cannot be had, so this small program answers every endpoint from in-memory state seeded from
 * stub-data.json. It listens on 127.0.0.1 only. Point the app at it with the JVM property
 * driver.api.url=http://127.0.0.1:PORT/api/.
 *
 * Every API answer is HTTP 200 with {"status","code","message","data"}: code 200 on success,
 * otherwise an error code and a message, and code 403 for a missing or unknown "ls" token. OTPs it
 * would send by SMS are printed on stdout. Images are PNGs it draws itself, under /photos/ and
 * /flags/ (outside /api/).
 */
public final class StubServer {

    private volatile HttpServer http;
    private final ExecutorService pool;
    private volatile State state = new State();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    /** Starts a server on 127.0.0.1:port; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** Serves on 127.0.0.1:args[0] (default 8080) until the process is stopped. */
    public static void main(String[] args) throws IOException, InterruptedException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub] backend at " + server.baseUrl() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        registerRoutes();
        http.start();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Stops listening, as a backend that is down (connections are refused), keeping the state. */
    public synchronized void pause() {
        http.stop(0);
    }

    /** Listens again on the same port after {@link #pause()}, with the state it had. */
    public synchronized void resume() throws IOException {
        HttpServer next = HttpServer.create(http.getAddress(), 0);
        next.setExecutor(pool);
        next.createContext("/", this::handle);
        next.start();
        http = next;
    }

    /** "http://127.0.0.1:PORT/api/", the value for driver.api.url. */
    public String baseUrl() {
        return host() + "api/";
    }

    public State state() {
        return state;
    }

    /** Drops everything recorded since start: the state is seeded again from stub-data.json. */
    public void reset() {
        state = new State();
    }

    private String host() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ------------------------------------------------------------------ transport

    private interface Handler {
        Object handle(JsonObject body, String conductorId);
    }

    private static final class Route {
        final String method;
        final boolean needsToken;
        final Handler handler;

        Route(String method, boolean needsToken, Handler handler) {
            this.method = method;
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    /** An error answer: HTTP 200 with this code and message. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A success answer whose message is not the default. */
    private static final class Ok {
        final String message;
        final Object data;

        Ok(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/photos/") || path.startsWith("/flags/")) {
                byte[] png = image(path);
                send(ex, png == null ? 404 : 200, png == null ? new byte[0] : png, "image/png");
                return;
            }
            String name = path.startsWith("/api/") ? path.substring(5).replaceAll("/+$", "") : null;
            Route route = name == null ? null : routes.get(name);
            if (route == null || !route.method.equals(ex.getRequestMethod())) {
                send(ex, route == null ? 404 : 405, gson.toJson(fail(route == null ? 404 : 405,
                        "No " + ex.getRequestMethod() + " " + path)).getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            JsonObject answer;
            try {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                synchronized (state) {
                    String conductorId = null;
                    if (route.needsToken) {
                        conductorId = state.sessionTokens.get(ex.getRequestHeaders().getFirst("ls"));
                        if (conductorId == null) throw new Fail(403, "Session expired, please log in again");
                    }
                    Object result = route.handler.handle(body, conductorId);
                    answer = result instanceof Ok ? ok(((Ok) result).message, ((Ok) result).data) : ok("Success", result);
                }
            } catch (Fail f) {
                answer = fail(f.code, f.getMessage());
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                answer = fail(400, "Malformed request: " + e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = fail(500, "Server error: " + e);
            }
            System.out.println("[stub] " + ex.getRequestMethod() + " " + path + " -> " + answer.get("code"));
            send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private JsonObject ok(String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.addProperty("code", 200);
        o.addProperty("message", message);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "FAIL");
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** A solid-colour 48x48 PNG for /photos/NAME.png or /flags/NAME.png, if NAME is known. */
    private byte[] image(String path) throws IOException {
        String file = path.substring(path.lastIndexOf('/') + 1);
        if (!file.endsWith(".png")) return null;
        String name = file.substring(0, file.length() - 4);
        boolean known = false;
        synchronized (state) {
            if (path.startsWith("/photos/")) {
                for (JsonObject p : state.people.values()) known |= name.equals(str(p, "student_id"));
            } else {
                for (JsonElement c : state.list("countries")) known |= name.equals(str(c.getAsJsonObject(), "flag"));
            }
            if (!known) return null;
            byte[] png = images.get(path);
            if (png == null) {
                BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
                g.fillRect(0, 0, 48, 48);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                png = out.toByteArray();
                images.put(path, png);
            }
            return png;
        }
    }

    // ------------------------------------------------------------------ helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String required(JsonObject body, String key) {
        String v = str(body, key);
        if (v == null || v.isBlank()) throw new Fail(400, key + " is required");
        return v;
    }

    private static JsonObject record(JsonObject body, String conductorId) {
        JsonObject r = body.deepCopy();
        if (conductorId != null) r.addProperty("conductor_id", conductorId);
        r.addProperty("received_at", System.currentTimeMillis());
        return r;
    }

    private JsonObject device(JsonObject body) {
        JsonObject d = state.devices.get(str(body, "imei_number"));
        if (d == null) throw new Fail(401, "Device not registered");
        return d;
    }

    private JsonObject trip(String tripId) {
        JsonObject t = tripId == null ? null : state.trips.get(tripId);
        if (t == null) throw new Fail(404, tripId == null ? "trip_id is required" : "Trip not found");
        return t;
    }

    private JsonObject conductorByCard(String card) {
        for (JsonObject c : state.conductors.values()) {
            if (card != null && (card.equalsIgnoreCase(str(c, "nfc_card")) || card.equalsIgnoreCase(str(c, "qr_card")))) return c;
        }
        throw new Fail(404, "Card not registered");
    }

    private String newToken(JsonObject conductor) {
        String token = UUID.randomUUID().toString();
        state.sessionTokens.put(token, str(conductor, "id"));
        return token;
    }

    private JsonObject conductorInfo(String token, JsonObject conductor) {
        JsonObject info = new JsonObject();
        info.addProperty("auth_token", token);
        info.addProperty("uid", str(conductor, "id"));
        return info;
    }

    /** A trip as TripDetails reads it. */
    private JsonObject tripJson(JsonObject t) {
        JsonObject o = t.deepCopy();
        for (String internal : new String[]{"conductor_id", "students", "polyline", "notifications"}) o.remove(internal);
        o.addProperty("bus_no", str(state.buses.get(str(t, "bus_id")), "number"));
        o.addProperty("conductor", str(state.conductors.get(str(t, "conductor_id")), "name"));
        o.addProperty("totalStudents", String.valueOf(state.rosters.get(str(t, "trip_id")).size()));
        return o;
    }

    private JsonObject tripList(String conductorId) {
        JsonArray list = new JsonArray();
        for (JsonObject t : state.trips.values()) {
            if (conductorId.equals(str(t, "conductor_id")) && !state.rejectedTrips.contains(str(t, "trip_id"))) list.add(tripJson(t));
        }
        JsonObject data = new JsonObject();
        data.add("trip_detail", list);
        return data;
    }

    /** A student or employee as Student reads it, with its photo URL on this server. */
    private JsonObject personJson(JsonObject p, String status) {
        JsonObject o = p.deepCopy();
        o.remove("school_id");
        o.addProperty("photo", host() + "photos/" + str(p, "student_id") + ".png");
        if (status != null) o.addProperty("status", status);
        return o;
    }

    /** The numeric id of the person with this student_id (students and employees share one space). */
    private String personKey(String studentId, String accessId) {
        for (Map.Entry<String, JsonObject> e : state.people.entrySet()) {
            if (studentId != null ? studentId.equals(str(e.getValue(), "student_id"))
                    : accessId != null && accessId.equalsIgnoreCase(str(e.getValue(), "access_id"))) return e.getKey();
        }
        throw new Fail(404, "Student not found");
    }

    /**
     * The trip an attendance event is for: trip_id when sent, else (the app leaves it out today) the
     * one started trip that has this person on its roster, else the one started trip of school_id.
     */
    private String eventTrip(JsonObject body, String key, boolean mayBeNew) {
        String tripId = str(body, "trip_id");
        if (tripId != null) return str(trip(tripId), "trip_id");
        List<String> onRoster = new ArrayList<>(), ofSchool = new ArrayList<>();
        for (JsonObject t : state.trips.values()) {
            String id = str(t, "trip_id");
            if (!"STARTED".equals(state.tripStates.get(id))) continue;
            if (state.rosters.get(id).containsKey(key)) onRoster.add(id);
            if (mayBeNew && str(t, "school_id").equals(str(body, "school_id"))) ofSchool.add(id);
        }
        if (onRoster.size() == 1) return onRoster.get(0);
        if (onRoster.isEmpty() && ofSchool.size() == 1) return ofSchool.get(0);
        throw new Fail(400, "trip_id is required");
    }

    private static final String[] EVENTS = {null, null, "PICK", "DROP", "ABSENT", "PICK_ADDED", "DROP_ADDED"};

    private String eventStatus(JsonObject body) {
        String e = required(body, "event");
        int n;
        try {
            n = Integer.parseInt(e);
        } catch (NumberFormatException x) {
            n = 0;
        }
        if (n < 2 || n >= EVENTS.length) throw new Fail(400, "Unknown event " + e);
        return EVENTS[n];
    }

    private JsonObject listData(String key, JsonElement list) {
        JsonObject o = new JsonObject();
        o.add(key, list);
        return o;
    }

    // ------------------------------------------------------------------ endpoints

    private void route(String name, String method, boolean needsToken, Handler h) {
        routes.put(name, new Route(method, needsToken, h));
    }

    private void registerRoutes() {
        // ---- admin and device ----
        route("mobileAdminLogin", "POST", false, (b, c) -> {
            for (JsonElement e : state.list("admins")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "email").equalsIgnoreCase(String.valueOf(str(b, "email"))) && str(a, "password").equals(str(b, "password"))) {
                    JsonArray schools = new JsonArray();
                    for (JsonElement s : a.getAsJsonArray("schools")) {
                        JsonObject school = state.schools.get(s.getAsString());
                        JsonObject o = new JsonObject();
                        o.addProperty("id", str(school, "id"));
                        o.addProperty("name", str(school, "name"));
                        schools.add(o);
                    }
                    JsonObject data = new JsonObject();
                    data.addProperty("user_id", str(a, "user_id"));
                    data.add("schools", schools);
                    return new Ok("Login successful", data);
                }
            }
            throw new Fail(401, "Invalid email or password");
        });
        route("updateDeviceDetails", "POST", false, (b, c) -> {
            JsonObject admin = null;
            for (JsonElement e : state.list("admins")) {
                if (e.getAsJsonObject().get("user_id").getAsString().equals(str(b, "user_id"))) admin = e.getAsJsonObject();
            }
            if (admin == null) throw new Fail(401, "Unknown user");
            String schoolId = required(b, "school_id");
            if (!admin.getAsJsonArray("schools").contains(new JsonPrimitive(schoolId))) throw new Fail(403, "School not allowed for this user");
            String id = String.format(Locale.ROOT, "DEV-%04d", state.nextDevice++);
            JsonObject device = new JsonObject();
            device.addProperty("id", id);
            device.addProperty("name", required(b, "deviceName"));
            device.addProperty("school_id", schoolId);
            state.devices.put(id, device);
            JsonObject r = record(b, null);
            r.addProperty("devcie_id", id);
            state.registeredDevices.add(r);
            JsonObject data = new JsonObject();
            data.addProperty("devcie_id", id);
            return new Ok("Device registered successfully", data);
        });
        route("getAppConfig", "POST", false, (b, c) ->
                listData("config_Info", state.schools.get(str(device(b), "school_id")).get("config")));
        route("getcountries", "GET", false, (b, c) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : state.list("countries")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("flag", host() + "flags/" + str(o, "flag") + ".png");
                list.add(o);
            }
            return listData("countries", list);
        });
        route("getAppVersionInfo", "POST", false, (b, c) -> {
            for (JsonElement e : state.list("app_versions")) {
                JsonObject v = e.getAsJsonObject();
                if (str(v, "app_type").equals(str(b, "app_type")) && str(v, "os_type").equals(str(b, "os_type"))) {
                    JsonObject info = v.deepCopy();
                    info.remove("app_type");
                    info.remove("os_type");
                    return listData("version_info", info);
                }
            }
            throw new Fail(404, "No version information for this app");
        });

        // ---- conductor login ----
        route("ConductorLogin", "POST", false, (b, c) -> {
            JsonObject device = device(b);
            String phone = State.normalizePhone(required(b, "phone_number"));
            JsonObject conductor = null;
            for (JsonObject x : state.conductors.values()) if (phone.equals(State.normalizePhone(str(x, "phone")))) conductor = x;
            if (conductor == null) throw new Fail(404, "Phone number not registered");
            String school = str(b, "school_id") != null ? str(b, "school_id") : str(device, "school_id");
            if (!school.equals(str(conductor, "school_id"))) throw new Fail(401, "Conductor not registered with this school");
            int size = state.schools.get(str(conductor, "school_id")).getAsJsonObject("config").get("otp_size").getAsInt();
            StringBuilder otp = new StringBuilder();
            for (int i = 0; i < size; i++) otp.append(random.nextInt(10));
            state.otps.put(phone, otp.toString());
            System.out.println("[stub] OTP for " + phone + ": " + otp);
            String pending = UUID.randomUUID().toString();
            state.pendingTokens.put(pending, str(conductor, "id"));
            JsonObject data = new JsonObject();
            data.addProperty("user_name", str(conductor, "name"));
            data.add("conductorInfo", conductorInfo(pending, conductor));
            return new Ok("OTP sent to " + phone, data);
        });
        route("verifyConductorLoginOtp", "POST", false, (b, c) -> {
            device(b);
            String phone = State.normalizePhone(required(b, "phone_number"));
            String otp = state.otps.get(phone);
            if (otp == null || !otp.equals(str(b, "otp"))) throw new Fail(401, "Invalid OTP");
            state.otps.remove(phone);
            JsonObject conductor = null;
            for (JsonObject x : state.conductors.values()) if (phone.equals(State.normalizePhone(str(x, "phone")))) conductor = x;
            JsonObject data = new JsonObject();
            data.addProperty("user_name", str(conductor, "name"));
            data.add("conductorInfo", conductorInfo(newToken(conductor), conductor));
            return new Ok("Login successful", data);
        });
        route("v2/NfcLogin", "POST", false, (b, c) -> {
            device(b);
            JsonObject conductor = conductorByCard(required(b, "access_id"));
            return new Ok("Login successful", listData("conductorInfo", conductorInfo(newToken(conductor), conductor)));
        });

        // ---- trips ----
        route("getTripDetailsForLogin", "POST", true, (b, c) -> tripList(c));
        route("getTripDetails", "POST", false, (b, c) -> {
            device(b);
            return tripList(str(conductorByCard(required(b, "access_id")), "id"));
        });
        route("getStudentsList", "POST", false, (b, c) -> {
            String tripId = str(trip(str(b, "trip_id")), "trip_id");
            JsonArray list = new JsonArray();
            state.rosters.get(tripId).forEach((id, status) -> list.add(personJson(state.people.get(id), status)));
            return listData("student_list", list);
        });
        route("updateTripStatus", "POST", false, (b, c) -> {
            String tripId = str(trip(str(b, "trip_id")), "trip_id");
            String status = required(b, "status");
            switch (status) {
                case "1": state.tripStates.put(tripId, "STARTED"); break;
                case "2": state.tripStates.put(tripId, "ENDED"); break;
                default: throw new Fail(400, "Unknown trip status " + status + " (1 = start, 2 = end)");
            }
            state.tripStatusCodes.put(tripId, Integer.parseInt(status));
            state.tripStatusUpdates.add(record(b, null));
            return new Ok("Trip status updated", "1".equals(status) ? "Trip started" : "Trip ended");
        });
        route("getTripStatus", "POST", false, (b, c) -> {
            String st = state.tripStates.get(str(trip(str(b, "trip_id")), "trip_id"));
            JsonObject status = new JsonObject();
            status.addProperty("status", "ENDED".equals(st) || "COMPLETED".equals(st) ? 1 : 0);
            return listData("trip_status", status);
        });
        route("getDirectionResponse", "POST", false, (b, c) -> {
            JsonArray list = new JsonArray();
            list.add(trip(str(b, "trip_id")).get("polyline"));
            return listData("direction_response", list);
        });
        route("getNotificationListConductor", "POST", false, (b, c) ->
                listData("notification_list", trip(str(b, "trip_id")).get("notifications")));
        route("getReservations", "GET", true, (b, c) ->
                listData("route_list", state.conductors.get(c).get("reservations")));
        route("locationUpdate", "POST", false, (b, c) -> {
            String tripId = str(trip(str(b, "trip_id")), "trip_id");
            JsonArray points = b.has("location") ? b.getAsJsonArray("location") : new JsonArray();
            for (JsonElement p : points) {
                JsonObject r = p.getAsJsonObject().deepCopy();
                r.addProperty("trip_id", tripId);
                state.locationPoints.add(r);
            }
            return new Ok("Location updated", points.size() + " points saved");
        });

        // ---- attendance ----
        route("updateStudentTripStatus", "POST", false, (b, c) -> {
            String status = eventStatus(b);
            String key = personKey(str(b, "student_id"), str(b, "access_id"));
            String tripId = eventTrip(b, key, false);
            Map<String, String> roster = state.rosters.get(tripId);
            if (!roster.containsKey(key)) throw new Fail(404, "Student is not on this trip");
            roster.put(key, status);
            JsonObject r = record(b, null);
            r.addProperty("trip_id", tripId);
            state.studentEvents.add(r);
            return new Ok("Status updated", status);
        });
        route("addEmployeeToTrip", "POST", false, (b, c) -> {
            String status = eventStatus(b);
            if (!status.endsWith("_ADDED")) throw new Fail(400, "event must be 5 or 6");
            String key = personKey(str(b, "employee_id"), str(b, "access_id"));
            String tripId = eventTrip(b, key, true);
            state.rosters.get(tripId).put(key, status);
            JsonObject r = record(b, null);
            r.addProperty("trip_id", tripId);
            state.studentEvents.add(r);
            return new Ok("Employee updated", status);
        });
        route("searchEmployee", "POST", false, (b, c) -> {
            JsonObject t = trip(str(b, "trip_id"));
            String text = String.valueOf(str(b, "search_text")).toLowerCase(Locale.ROOT);
            Map<String, String> roster = state.rosters.get(str(t, "trip_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : state.list("employees")) {
                JsonObject p = e.getAsJsonObject();
                String key = str(p, "id");
                if (roster.containsKey(key) || !str(t, "school_id").equals(str(p, "school_id"))) continue;
                if ((str(p, "name") + " " + str(p, "student_id") + " " + str(p, "access_id") + " " + str(p, "barcode_id"))
                        .toLowerCase(Locale.ROOT).contains(text)) list.add(personJson(p, "NONE"));
            }
            if (list.isEmpty()) throw new Fail(404, "No employee found");
            return listData("student_list", list);
        });
        route("bulkDropoutStudent", "POST", false, (b, c) -> {
            JsonObject t = trip(str(b, "trip_id"));
            if (str(b, "bus_id") != null && !str(b, "bus_id").equals(str(t, "bus_id"))) throw new Fail(400, "Bus does not run this trip");
            JsonArray dropped = new JsonArray();
            for (Map.Entry<String, String> e : state.rosters.get(str(t, "trip_id")).entrySet()) {
                if (e.getValue().startsWith("PICK")) {
                    e.setValue("PICK".equals(e.getValue()) ? "DROP" : "DROP_ADDED");
                    dropped.add(str(state.people.get(e.getKey()), "student_id"));
                }
            }
            JsonObject r = record(b, null);
            r.add("dropped", dropped);
            state.bulkDrops.add(r);
            return new Ok("Bulk drop done", dropped.size() + " students dropped");
        });

        // ---- reports from the app ----
        route("SOS", "POST", false, (b, c) -> {
            required(b, "message");
            state.sosMessages.add(record(b, null));
            return new Ok("SOS sent", "SOS alert sent to the control room");
        });
        route("updateDeviceInfo", "POST", false, (b, c) -> {
            required(b, "token");
            state.fcmTokens.add(record(b, null));
            return new Ok("Device info updated", "Token saved");
        });
        route("technicalSupportConductor", "POST", false, (b, c) -> {
            required(b, "message");
            String ticket = "TKT-" + (state.supportTickets.size() + 1);
            JsonObject r = record(b, null);
            r.addProperty("ticket_id", ticket);
            state.supportTickets.add(r);
            return new Ok("Ticket " + ticket + " created", "Ticket " + ticket + " created");
        });

        // ---- v2, with the "ls" token ----
        route("v2/meterReading", "POST", true, (b, c) -> {
            String type = required(b, "type");
            if (!type.equals("1") && !type.equals("2")) throw new Fail(400, "type must be 1 or 2");
            try {
                Double.parseDouble(required(b, "meter_reading"));
            } catch (NumberFormatException e) {
                throw new Fail(400, "meter_reading must be a number");
            }
            state.odometerReadings.add(record(b, c));
            return new Ok("Odometer reading saved", "Odometer reading saved");
        });
        route("v2/driverChecklists", "GET", true, (b, c) -> state.list("checklist"));
        route("v2/driverChecklistAnswers", "POST", true, (b, c) -> {
            JsonArray answers = b.has("checklist") && b.get("checklist").isJsonArray() ? b.getAsJsonArray("checklist") : new JsonArray();
            if (answers.isEmpty()) throw new Fail(400, "checklist is required");
            for (JsonElement a : answers) {
                boolean known = false;
                for (JsonElement q : state.list("checklist")) known |= str(q.getAsJsonObject(), "id").equals(str(a.getAsJsonObject(), "checklist_id"));
                if (!known) throw new Fail(404, "Unknown checklist_id " + str(a.getAsJsonObject(), "checklist_id"));
            }
            state.checklistAnswers.add(record(b, c));
            return new Ok("Checklist submitted", "Checklist submitted");
        });
        route("v2/ConductorStatusUpdated", "POST", true, (b, c) -> {
            String status = required(b, "status");
            if (!status.equals("0") && !status.equals("1")) throw new Fail(400, "status must be 0 or 1");
            state.breakStates.put(c, status);
            state.breaks.add(record(b, c));
            String text = status.equals("0") ? "Break started" : "Back on duty";
            return new Ok(text, text);
        });
        route("v2/FuelFilling", "POST", true, (b, c) -> {
            String type = required(b, "type");
            if (!type.matches("[123]")) throw new Fail(400, "type must be 1, 2 or 3");
            required(b, "meter_reading");
            required(b, "quantity");
            state.fuelFills.add(record(b, c));
            return new Ok("Fuel details saved", "Fuel details saved");
        });
        route("v2/LiveLocation", "POST", true, (b, c) -> {
            required(b, "latitude");
            required(b, "longitude");
            state.liveLocations.add(record(b, c));
            return new Ok("Location updated", "Location updated");
        });
        route("v2/getTripRejectReasonList", "GET", true, (b, c) -> state.list("reject_reasons"));
        route("v2/TripReject", "POST", true, (b, c) -> {
            JsonObject t = trip(str(b, "trip_id"));
            if (!c.equals(str(t, "conductor_id"))) throw new Fail(403, "Trip is not assigned to you");
            boolean known = false;
            for (JsonElement r : state.list("reject_reasons")) known |= str(r.getAsJsonObject(), "id").equals(str(b, "reason_id"));
            if (!known) throw new Fail(404, "Unknown reason_id");
            state.rejectedTrips.add(str(t, "trip_id"));
            state.tripRejects.add(record(b, c));
            return new Ok("Trip rejected", "Trip rejected");
        });
    }
}
