package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Cities and addresses: a pincode names its city from the cities {@link State} serves
 * (GET /v3/pincodes/{pincode}, /v3/pincodes/validate/{pincode}); a signed-in customer's addresses are
 * the customer's records, saved by POST /v3/customers/addresses and listed by GET on the same path,
 * changed by PUT and deleted by DELETE /v3/customers/addresses/{id}, each answered with whether medicines
 * are delivered there (isDeliverable: 1 at a pincode of a city served); the prescriptions of a patient's
 * vault (GET /v5/prescription-vault/prescriptions);
 * the user's own profile (name, email) is changed by PUT /v3/customers/{customerId} and read by
 * GET /v3/customers/profile/{customerId}; GET /v2/promotions (MiscRoutes)
 * gives the user's referral code.
 */
final class AddressRoutes {
    private AddressRoutes() {
    }

    /** The signed-in user's saved address of that id (a copy), or null: for the lab bookings made there. */
    static JsonObject savedAddress(Backend backend, Backend.Request request, String id) {
        synchronized (backend.state) {
            State.Records records = backend.state.recordsOrNull(request);
            for (JsonObject address : records == null ? List.<JsonObject>of() : records.addresses) {
                if (address.get("id").getAsString().equals(id)) {
                    return answered(backend.state, address);
                }
            }
        }
        return null;
    }

    /** An address as the app reads it: a copy, with whether medicines are delivered to its pincode. */
    static JsonObject answered(State state, JsonObject address) {
        JsonObject out = address.deepCopy();
        out.addProperty("isDeliverable", state.cityOf(address.get("pincode").getAsString()) != null ? 1 : 0);
        return out;
    }

    static void register(Backend backend) {
        State state = backend.state;

        registerProfile(backend);
        registerAddressChanges(backend);
        registerVault(backend);
        registerLoyalty(backend);

        backend.route("GET", "/v3/pincodes/validate/{pincode}", request -> {
            State.City city = state.cityOf(request.group(0));
            if (city == null) {
                throw new Backend.Failure(422, "We do not deliver to this pincode yet");
            }
            JsonObject out = new JsonObject();
            out.addProperty("cityId", Integer.parseInt(city.id));
            out.addProperty("cityName", city.name);
            out.addProperty("stateName", city.stateName);
            return status(out);
        });

        backend.route("GET", "/v3/pincodes/{pincode}", request -> {
            String pincode = request.group(0);
            State.City city = state.cityOf(pincode);
            if (city == null) {
                throw new Backend.Failure(422, "We do not deliver to this pincode yet");
            }
            JsonObject attributes = new JsonObject();
            attributes.addProperty("id", city.id);
            attributes.addProperty("name", city.name);
            attributes.addProperty("isMedicine", true);
            attributes.addProperty("isPathlab", city.pathlab);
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
            JsonArray list = new JsonArray();
            synchronized (state) {
                for (JsonObject address : state.records(request).addresses) {
                    list.add(answered(state, address));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });

        backend.route("POST", "/v3/customers/addresses", request -> {
            signedIn(state, request);
            Map<String, String> fields = form(request.body);
            for (String required : new String[]{"contactName", "flatNumber", "streetName", "pincode"}) {
                if (fields.getOrDefault(required, "").trim().isEmpty()) {
                    throw new Backend.Failure(422, "Please fill in " + required);
                }
            }
            JsonArray list = new JsonArray();
            synchronized (state) {
                list.add(answered(state, state.newAddress(state.records(request), fields)));
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });
    }

    /**
     * The prescription vault: a patient's prescriptions grouped by the day they were uploaded, the newest day
     * first (GET /v5/prescription-vault/prescriptions?patientId=&page=), from the customer's records.
     */
    private static void registerVault(Backend backend) {
        State state = backend.state;
        backend.route("GET", "/v5/prescription-vault/prescriptions", request -> {
            String patientId = request.query.getOrDefault("patientId", "");
            Map<String, JsonArray> byDay = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
            synchronized (state) {
                for (JsonObject prescription : state.records(request).prescriptions) {
                    if (!prescription.get("patientId").getAsString().equals(patientId)) {
                        continue;
                    }
                    String day = prescription.get("date").getAsString();
                    String file = prescription.get("file").getAsString();
                    JsonObject image = new JsonObject();
                    image.addProperty("id", file.replace(".jpg", ""));
                    image.addProperty("url", backend.baseUrl() + "/assets/" + file);
                    image.addProperty("date", day);
                    byDay.computeIfAbsent(day, d -> new JsonArray()).add(image);
                }
            }
            JsonArray groups = new JsonArray();
            if ("1".equals(request.query.getOrDefault("page", "1"))) {
                byDay.forEach((day, images) -> {
                    JsonObject group = new JsonObject();
                    group.addProperty("date", day);
                    group.add("images", images);
                    groups.add(group);
                });
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", groups);
            return out;
        });
    }

    /** An address of the user changed (PUT, the form's fields as JSON) or deleted (DELETE with status 8). */
    private static void registerAddressChanges(Backend backend) {
        State state = backend.state;
        backend.route("PUT", "/v3/customers/addresses/{id}", request -> {
            signedIn(state, request);
            JsonObject fields = request.json();
            for (String required : new String[]{"contactName", "flatNumber", "streetName", "pincode"}) {
                if (!fields.has(required) || fields.get(required).getAsString().trim().isEmpty()) {
                    throw new Backend.Failure(422, "Please fill in " + required);
                }
            }
            State.City city = state.cityOf(fields.get("pincode").getAsString());
            if (city == null) {
                throw new Backend.Failure(422, "We do not deliver to this pincode yet");
            }
            JsonArray list = new JsonArray();
            synchronized (state) {
                JsonObject address = addressOf(state.records(request), request.group(0));
                for (String key : fields.keySet()) {
                    address.add(key, fields.get(key));
                }
                address.addProperty("cityId", city.id);
                address.addProperty("cityName", city.name);
                list.add(answered(state, address));
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });
        backend.route("DELETE", "/v3/customers/addresses/{id}", request -> {
            signedIn(state, request);
            if (!"8".equals(request.json().has("status") ? request.json().get("status").getAsString() : "")) {
                throw new Backend.Failure(422, "Unknown address status");
            }
            synchronized (state) {
                State.Records records = state.records(request);
                JsonObject address = addressOf(records, request.group(0));
                records.addresses.remove(address);
                return status(address);
            }
        });
    }

    /** The user's address of that id; another user's or an unknown one is refused. */
    private static JsonObject addressOf(State.Records records, String id) {
        for (JsonObject address : records.addresses) {
            if (address.get("id").getAsString().equals(id)) {
                return address;
            }
        }
        throw new Backend.Failure(404, "No such address");
    }

    private static void registerProfile(Backend backend) {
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
            synchronized (state) {
                JsonObject saved = state.records(request).profile;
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
            // The support forms change the email alone, sending the name saved (empty for a user who has none)
            Map<String, String> fields = form(request.body);
            String name = fields.getOrDefault("name", "").trim();
            JsonObject profile = new JsonObject();
            profile.addProperty("id", id);
            profile.addProperty("mobileNumber", number);
            profile.addProperty("name", name);
            profile.addProperty("profileEmail", fields.getOrDefault("newEmail", "").trim());
            synchronized (state) {
                state.records(request).profile = profile;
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
