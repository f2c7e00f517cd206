package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-memory state of the stand-in backend: the seed data from stub-data.json (class path) plus
 * everything the app has sent since start. Tests read the recorded lists and the few lookups
 * below; every record is the request body as received, plus "conductor_id" for calls that carry
 * the "ls" token.
 */
public final class State {

    // ---- recorded by the endpoints, in arrival order ----
    /** updateDeviceDetails/: {deviceName, school_id, user_id, devcie_id (issued)} */
    public final List<JsonObject> registeredDevices = new CopyOnWriteArrayList<>();
    /** updateTripStatus/: {trip_id, status, latitude, longitude} */
    public final List<JsonObject> tripStatusUpdates = new CopyOnWriteArrayList<>();
    /** updateStudentTripStatus/ and addEmployeeToTrip/: the body, plus "trip_id" as resolved */
    public final List<JsonObject> studentEvents = new CopyOnWriteArrayList<>();
    /** bulkDropoutStudent/: the body, plus "dropped": [student ids] */
    public final List<JsonObject> bulkDrops = new CopyOnWriteArrayList<>();
    /** v2/ConductorStatusUpdated */
    public final List<JsonObject> breaks = new CopyOnWriteArrayList<>();
    /** v2/meterReading */
    public final List<JsonObject> odometerReadings = new CopyOnWriteArrayList<>();
    /** v2/driverChecklistAnswers */
    public final List<JsonObject> checklistAnswers = new CopyOnWriteArrayList<>();
    /** v2/FuelFilling/ */
    public final List<JsonObject> fuelFills = new CopyOnWriteArrayList<>();
    /** v2/TripReject */
    public final List<JsonObject> tripRejects = new CopyOnWriteArrayList<>();
    /** SOS/ */
    public final List<JsonObject> sosMessages = new CopyOnWriteArrayList<>();
    /** technicalSupportConductor: the body, plus "ticket_id" */
    public final List<JsonObject> supportTickets = new CopyOnWriteArrayList<>();
    /** updateDeviceInfo/ */
    public final List<JsonObject> fcmTokens = new CopyOnWriteArrayList<>();
    /** locationUpdate/: one entry per point, {trip_id, latitude, longitude, veh_angle, updatetime} */
    public final List<JsonObject> locationPoints = new CopyOnWriteArrayList<>();
    /** v2/LiveLocation/ */
    public final List<JsonObject> liveLocations = new CopyOnWriteArrayList<>();

    // ---- seed, by id ----
    final JsonObject seed;
    final Map<String, JsonObject> schools = new LinkedHashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, JsonObject> conductors = new LinkedHashMap<>();
    final Map<String, JsonObject> buses = new LinkedHashMap<>();
    final Map<String, JsonObject> trips = new LinkedHashMap<>();
    /** students and employees by numeric "id" as text */
    final Map<String, JsonObject> people = new LinkedHashMap<>();

    // ---- live state ----
    /** trip id -> (person id -> status text such as "NONE", "PICK", "DROP_ADDED"), roster order */
    final Map<String, Map<String, String>> rosters = new HashMap<>();
    /** trip id -> "STARTED", "ENDED" or "COMPLETED" */
    final Map<String, String> tripStates = new HashMap<>();
    final Map<String, Integer> tripStatusCodes = new HashMap<>();
    /** phone (digits and +) -> last OTP issued */
    final Map<String, String> otps = new HashMap<>();
    /** token -> conductor id; pending tokens come from ConductorLogin/, before the OTP */
    final Map<String, String> pendingTokens = new HashMap<>();
    final Map<String, String> sessionTokens = new HashMap<>();
    final Map<String, String> breakStates = new HashMap<>();
    final Set<String> rejectedTrips = new HashSet<>();
    int nextDevice;

    State() {
        try (InputStream in = State.class.getResourceAsStream("/stub-data.json")) {
            if (in == null) throw new IllegalStateException("stub-data.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        index("schools", "id", schools);
        index("devices", "id", devices);
        index("conductors", "id", conductors);
        index("buses", "id", buses);
        index("trips", "trip_id", trips);
        index("students", "id", people);
        index("employees", "id", people);
        nextDevice = devices.size() + 1;
        for (JsonObject trip : trips.values()) {
            Map<String, String> roster = new LinkedHashMap<>();
            for (JsonElement id : trip.getAsJsonArray("students")) roster.put(id.getAsString(), "NONE");
            rosters.put(trip.get("trip_id").getAsString(), roster);
        }
    }

    private void index(String list, String key, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(list)) into.put(e.getAsJsonObject().get(key).getAsString(), e.getAsJsonObject());
    }

    JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    // ---- lookups for tests ----

    /** The last OTP issued for a phone number as the app sends it (e.g. "+97455510001"), or null. */
    public synchronized String otpFor(String phone) {
        return otps.get(normalizePhone(phone));
    }

    /** A person's status on a trip as the roster shows it ("NONE", "PICK", ...), or null if not on it. */
    public synchronized String studentStatus(String tripId, String studentId) {
        Map<String, String> roster = rosters.get(tripId);
        if (roster == null) return null;
        for (Map.Entry<String, String> e : roster.entrySet()) {
            if (studentId.equals(people.get(e.getKey()).get("student_id").getAsString())) return e.getValue();
        }
        return null;
    }

    /** "STARTED", "ENDED", "COMPLETED", or null when the trip has no status yet. */
    public synchronized String tripState(String tripId) {
        return tripStates.get(tripId);
    }

    /** "0" (on break) or "1" (back to work) as last sent by the conductor, or null. */
    public synchronized String breakStatus(String conductorId) {
        return breakStates.get(conductorId);
    }

    public synchronized Set<String> rejectedTrips() {
        return new HashSet<>(rejectedTrips);
    }

    /** The conductor id a session ("ls") token belongs to, or null. */
    public synchronized String conductorOfToken(String token) {
        return sessionTokens.get(token);
    }

    /** Completes a trip as the back office would; getTripStatus/ then answers status 1. */
    public synchronized void completeTrip(String tripId) {
        tripStates.put(tripId, "COMPLETED");
    }

    static String normalizePhone(String phone) {
        return phone == null ? "" : phone.replaceAll("[\\s-]", "");
    }
}
