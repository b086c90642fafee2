package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cities and addresses (part G): a pincode names its city from a small seeded catalogue
 * (GET /v3/pincodes/{pincode}, /v3/pincodes/validate/{pincode}); a signed-in user's addresses are
 * kept per session number, saved by POST /v3/customers/addresses and listed by GET on the same path,
 * changed by PUT and deleted by DELETE /v3/customers/addresses/{id}; a patient's prescription vault
 * (GET /v5/prescription-vault/prescriptions, seeded);
 * the user's own profile (name, email) is changed by PUT /v3/customers/{customerId} and read by
 * GET /v3/customers/profile/{customerId}; GET /v2/promotions (CRoutes)
 * gives the user's referral code.
 */
final class GRoutes {
    private GRoutes() {
    }

    /** One city of the catalogue and the pincodes it serves. */
    static final class City {
        final String id;
        final String name;
        final String state;
        final List<String> pincodes;

        City(String id, String name, String state, List<String> pincodes) {
            this.id = id;
            this.name = name;
            this.state = state;
            this.pincodes = pincodes;
        }
    }

    /** The part's data: the city catalogue and each number's saved addresses. */
    static final class Data {
        final List<City> cities = new ArrayList<>();
        final Map<String, List<JsonObject>> addressesByNumber = new LinkedHashMap<>();
        final Map<String, JsonObject> profileByCustomerId = new LinkedHashMap<>();
        int nextAddressId = 5001;

        City cityOf(String pincode) {
            for (City city : cities) {
                if (city.pincodes.contains(pincode)) {
                    return city;
                }
            }
            return null;
        }
    }

    private static final Map<Backend, Data> DATA = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The signed-in user's saved address of that id (a copy), or null: for the lab bookings made there. */
    static JsonObject savedAddress(Backend backend, Backend.Request request, String id) {
        String number = backend.state.numberByToken.get(request.headers.getOrDefault("x-access-token", ""));
        Data data = DATA.get(backend);
        synchronized (data) {
            for (JsonObject address : data.addressesByNumber.getOrDefault(number, List.of())) {
                if (address.get("id").getAsString().equals(id)) {
                    return address.deepCopy();
                }
            }
        }
        return null;
    }

    static void register(Backend backend) {
        State state = backend.state;
        Data data = new Data();
        DATA.put(backend, data);
        data.cities.add(new City("1", "New Delhi", "Delhi", List.of("110001", "110002")));
        data.cities.add(new City("2", "Mumbai", "Maharashtra", List.of("400001", "400002")));
        data.cities.add(new City("3", "Bengaluru", "Karnataka", List.of("560001")));

        registerProfile(backend, data);
        registerAddressChanges(backend, data);
        registerVault(backend);
        registerLoyalty(backend);

        backend.route("GET", "/v3/pincodes/validate/{pincode}", request -> {
            City city = data.cityOf(request.group(0));
            if (city == null) {
                throw new Backend.Failure(422, "We do not deliver to this pincode yet");
            }
            JsonObject out = new JsonObject();
            out.addProperty("cityId", Integer.parseInt(city.id));
            out.addProperty("cityName", city.name);
            out.addProperty("stateName", city.state);
            return status(out);
        });

        backend.route("GET", "/v3/pincodes/{pincode}", request -> {
            String pincode = request.group(0);
            City city = data.cityOf(pincode);
            if (city == null) {
                throw new Backend.Failure(422, "We do not deliver to this pincode yet");
            }
            JsonObject attributes = new JsonObject();
            attributes.addProperty("id", city.id);
            attributes.addProperty("name", city.name);
            attributes.addProperty("isMedicine", true);
            attributes.addProperty("isPathlab", true);
            attributes.addProperty("isEcommerce", true);
            JsonObject neighbourhood = new JsonObject();
            neighbourhood.addProperty("expressAvailable", false);
            JsonObject out = new JsonObject();
            out.addProperty("pincode", pincode);
            out.add("cityAttributes", attributes);
            out.add("neighbourhoodAttributes", neighbourhood);
            return status(out);
        });

        backend.route("GET", "/v3/customers/addresses", request -> {
            String number = signedIn(state, request);
            JsonArray list = new JsonArray();
            synchronized (data) {
                for (JsonObject address : data.addressesByNumber.getOrDefault(number, List.of())) {
                    list.add(address);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });

        backend.route("POST", "/v3/customers/addresses", request -> {
            String number = signedIn(state, request);
            Map<String, String> fields = form(request.body);
            for (String required : new String[]{"contactName", "flatNumber", "streetName", "pincode"}) {
                if (fields.getOrDefault(required, "").trim().isEmpty()) {
                    throw new Backend.Failure(422, "Please fill in " + required);
                }
            }
            City city = data.cityOf(fields.get("pincode"));
            if (city == null) {
                throw new Backend.Failure(422, "We do not deliver to this pincode yet");
            }
            JsonObject address = new JsonObject();
            JsonArray list = new JsonArray();
            synchronized (data) {
                address.addProperty("id", String.valueOf(data.nextAddressId++));
                fields.forEach(address::addProperty);
                address.addProperty("cityId", city.id);
                address.addProperty("cityName", city.name);
                data.addressesByNumber.computeIfAbsent(number, n -> new ArrayList<>()).add(address);
                list.add(address);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });
    }

    /**
     * The prescription vault: a patient's prescriptions grouped by the day they were uploaded
     * (GET /v5/prescription-vault/prescriptions?patientId=&page=); a small seeded set, one patient's
     * (patient 2 of the vault's patient list, ViewRoutes).
     */
    private static void registerVault(Backend backend) {
        State state = backend.state;
        Map<String, String[][]> byPatient = Map.of("2", new String[][] {
                {"2026-11-20", "rx-2-1.jpg", "rx-2-2.jpg"},
                {"2026-10-02", "rx-2-3.jpg"}});
        backend.route("GET", "/v5/prescription-vault/prescriptions", request -> {
            signedIn(state, request);
            JsonArray groups = new JsonArray();
            if ("1".equals(request.query.getOrDefault("page", "1"))) {
                for (String[] day : byPatient.getOrDefault(request.query.getOrDefault("patientId", ""), new String[0][])) {
                    JsonArray images = new JsonArray();
                    for (int i = 1; i < day.length; i++) {
                        JsonObject image = new JsonObject();
                        image.addProperty("id", day[i].replace(".jpg", ""));
                        image.addProperty("url", backend.baseUrl() + "/assets/" + day[i]);
                        image.addProperty("date", day[0]);
                        images.add(image);
                    }
                    JsonObject group = new JsonObject();
                    group.addProperty("date", day[0]);
                    group.add("images", images);
                    groups.add(group);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", groups);
            return out;
        });
    }

    /** An address of the user changed (PUT, the form's fields as JSON) or deleted (DELETE with status 8). */
    private static void registerAddressChanges(Backend backend, Data data) {
        State state = backend.state;
        backend.route("PUT", "/v3/customers/addresses/{id}", request -> {
            String number = signedIn(state, request);
            JsonObject fields = request.json();
            for (String required : new String[]{"contactName", "flatNumber", "streetName", "pincode"}) {
                if (!fields.has(required) || fields.get(required).getAsString().trim().isEmpty()) {
                    throw new Backend.Failure(422, "Please fill in " + required);
                }
            }
            City city = data.cityOf(fields.get("pincode").getAsString());
            if (city == null) {
                throw new Backend.Failure(422, "We do not deliver to this pincode yet");
            }
            JsonArray list = new JsonArray();
            synchronized (data) {
                JsonObject address = addressOf(data, number, request.group(0));
                for (String key : fields.keySet()) {
                    address.add(key, fields.get(key));
                }
                address.addProperty("cityId", city.id);
                address.addProperty("cityName", city.name);
                list.add(address.deepCopy());
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });
        backend.route("DELETE", "/v3/customers/addresses/{id}", request -> {
            String number = signedIn(state, request);
            if (!"8".equals(request.json().has("status") ? request.json().get("status").getAsString() : "")) {
                throw new Backend.Failure(422, "Unknown address status");
            }
            synchronized (data) {
                JsonObject address = addressOf(data, number, request.group(0));
                data.addressesByNumber.get(number).remove(address);
                return status(address);
            }
        });
    }

    /** The user's address of that id; another user's or an unknown one is refused. */
    private static JsonObject addressOf(Data data, String number, String id) {
        for (JsonObject address : data.addressesByNumber.getOrDefault(number, List.of())) {
            if (address.get("id").getAsString().equals(id)) {
                return address;
            }
        }
        throw new Backend.Failure(404, "No such address");
    }

    private static void registerProfile(Backend backend, Data data) {
        State state = backend.state;
        // The user's own profile as last saved (a new user: only the number the user signed in with)
        backend.route("GET", "/v3/customers/profile/{customerId}", request -> {
            String number = signedIn(state, request);
            String id;
            synchronized (state) {
                id = state.customerIdByNumber.get(number);
            }
            if (id == null || !id.equals(request.group(0))) {
                throw new Backend.Failure(403, "You can only see your own profile");
            }
            synchronized (data) {
                JsonObject saved = data.profileByCustomerId.get(id);
                if (saved != null) {
                    return status(saved.deepCopy());
                }
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("id", id);
            profile.addProperty("mobileNumber", number);
            return status(profile);
        });
        backend.route("PUT", "/v3/customers/{customerId}", request -> {
            String number = signedIn(state, request);
            String id;
            synchronized (state) {
                id = state.customerIdByNumber.get(number);
            }
            if (id == null || !id.equals(request.group(0))) {
                throw new Backend.Failure(403, "You can only change your own profile");
            }
            Map<String, String> fields = form(request.body);
            String name = fields.getOrDefault("name", "").trim();
            if (name.isEmpty()) {
                throw new Backend.Failure(422, "Please enter your name");
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("id", id);
            profile.addProperty("mobileNumber", number);
            profile.addProperty("name", name);
            profile.addProperty("profileEmail", fields.getOrDefault("newEmail", "").trim());
            synchronized (data) {
                data.profileByCustomerId.put(id, profile);
            }
            return status(profile);
        });
    }

    /** The number of the session token the app sends (X-Access-Token); a request without one is refused. */
    private static String signedIn(State state, Backend.Request request) {
        String token = request.headers.getOrDefault("x-access-token", "");
        synchronized (state) {
            String number = state.numberByToken.get(token);
            if (number == null) {
                throw new Backend.Failure(401, "Your session has expired, please log in again");
            }
            return number;
        }
    }

    private static JsonObject status(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return fields;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    /**
     * The loyalty card of a signed-in user (GET /v3/loyalty/data, /v5/loyalty/data with the plus/pro
     * experiment): every customer is a member, the card naming the program's page for that customer.
     */
    private static void registerLoyalty(Backend backend) {
        for (String path : new String[]{"/v3/loyalty/data", "/v5/loyalty/data"}) {
            backend.route("GET", path, request -> {
                String number = signedIn(backend.state, request);
                JsonObject card = new JsonObject();
                card.addProperty("programId", "LP1");
                card.addProperty("url", backend.baseUrl() + "/loyalty/home?customer=" + backend.state.customerIdByNumber.get(number));
                card.addProperty("userStatus", 1);
                JsonObject out = new JsonObject();
                out.addProperty("status", 1);
                out.add("data", card);
                return out;
            });
        }
    }
}
