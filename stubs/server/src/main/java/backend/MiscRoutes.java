package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The user's referral code, promo codes, a booking's estimated date, the labs for packages, a city's pincodes
 * (the cities {@link State} serves), the signed-in customer's patients (the customer's records, listed with the app's
 * Volley client, deleted with its Retrofit client) and the files the app downloads in the background (splash and
 * search-bar animations).
 */
final class MiscRoutes {
    private MiscRoutes() {
    }

    /** The labs (Pune's): id, name, city id, discount percent, last change. */
    private static final List<String[]> LABS = List.of(
            new String[] {"11", "City Diagnostics", "7", "15", "2026-12-01 09:00:00"},
            new String[] {"12", "Sunrise Path Labs", "7", "10", "2026-11-20 18:30:00"});

    /** The promo codes the server accepts, with their discount percent. */
    private static final Map<String, Integer> PROMO_CODES = Map.of("FIRST10", 10, "HEALTH15", 15);

    static void register(Backend backend) {
        State state = backend.state;
        Map<String, List<JsonObject>> friendsByCode = new LinkedHashMap<>();

        // The patient list of a session the server knows; with updatedAt the whole list when any patient changed
        // after it (the app replaces the patients it keeps with the answer), else none (the app keeps its own). An
        // unknown (expired) session gets an error the app shows as an alert.
        backend.route("GET", "/v2/patients", request -> {
            String since = request.query.get("updatedAt");
            JsonArray list = new JsonArray();
            synchronized (state) {
                State.Records records = state.recordsOrNull(request);
                if (records == null) {
                    return expired(true);
                }
                if (since == null || records.patients.stream().anyMatch(p -> p.get("updatedAt").getAsString().compareTo(since) > 0)) {
                    records.patients.forEach(list::add);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });

        backend.route("DELETE", "/v3/patients/{id}", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                for (JsonObject patient : records.patients) {
                    if (patient.get("id").getAsString().equals(request.group(0))) {
                        records.patients.remove(patient);
                        JsonObject data = new JsonObject();
                        data.addProperty("message", patient.get("name").getAsString() + " was removed");
                        data.add("patient", patient);
                        JsonObject out = new JsonObject();
                        out.addProperty("status", 1);
                        out.add("data", data);
                        return out;
                    }
                }
            }
            throw new Backend.Failure(404, "No such patient");
        });

        // The signed-in user's referral code and the friends who applied it (none yet for a new user).
        backend.route("GET", "/v2/promotions", request -> {
            String number;
            synchronized (backend.state) {
                number = backend.state.numberByToken.get(request.headers.getOrDefault("x-access-token", ""));
            }
            if (number == null) {
                throw new Backend.Failure(401, "Please log in to see your referral code");
            }
            String code = "REF" + backend.state.customerIdByNumber.get(number);
            JsonObject referral = new JsonObject();
            referral.addProperty("couponCode", code);
            referral.addProperty("text", "Invite friends: they get " + backend.state.afterReferralDiscount + "% off their first order");
            referral.addProperty("message", "Use my code " + code + " on your first medicine order");
            JsonArray items = new JsonArray();
            synchronized (friendsByCode) {
                for (JsonObject friend : friendsByCode.getOrDefault(code, List.of())) {
                    items.add(friend);
                }
            }
            JsonObject data = new JsonObject();
            data.add("items", items);
            data.add("referralCode", referral);
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", data);
            return out;
        });

        // A promo code entered at checkout: known codes give their discount, others are refused with a message.
        backend.route("POST", "/v2/promotions", request -> {
            Map<String, String> form = form(request.body);
            String code = form.getOrDefault("code", "").trim().toUpperCase(Locale.ROOT);
            Integer percent = PROMO_CODES.get(code);
            String friend;
            synchronized (backend.state) {
                friend = backend.state.numberByToken.get(request.headers.getOrDefault("x-access-token", ""));
                // Another user's referral code: the friend gets the referral discount and is listed as the code's referral.
                if (percent == null && friend != null && backend.state.customerIdByNumber.containsValue(code.replaceFirst("^REF", ""))
                        && !code.equals("REF" + backend.state.customerIdByNumber.get(friend))) {
                    percent = backend.state.afterReferralDiscount;
                    JsonObject referred = new JsonObject();
                    referred.addProperty("fullName", friend);
                    referred.addProperty("discountPercent", percent);
                    referred.addProperty("expiryTimestamp", java.time.LocalDateTime.now().plusDays(30).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                    synchronized (friendsByCode) {
                        friendsByCode.computeIfAbsent(code, c -> new ArrayList<>()).add(referred);
                    }
                }
            }
            JsonObject out = new JsonObject();
            if (percent == null) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "The promo code " + code + " is not valid");
                error.addProperty("showAlert", true);
                out.addProperty("status", 0);
                out.add("error", error);
                return out;
            }
            JsonObject data = new JsonObject();
            data.addProperty("couponCode", code);
            data.addProperty("discountPercent", percent);
            data.addProperty("summary", percent + "% off");
            data.addProperty("message", code + " applied: " + percent + "% off your order");
            out.addProperty("status", 1);
            out.add("data", data);
            return out;
        });

        // When a booking would arrive: for a session the server knows the estimate (tomorrow) and the referral
        // discount; an unknown (expired) session is told so (status 0, an error the screen shows in its own dialog).
        backend.route("GET", "/v2/orders/estimated-date", request -> {
            if (!signedIn(backend, request)) {
                return expired(false);
            }
            JsonObject out = new JsonObject();
            JsonObject data = new JsonObject();
            data.addProperty("estimatedDate", java.time.LocalDate.now().plusDays(1).toString());
            data.addProperty("estimatedDateFromNow", "Tomorrow");
            data.addProperty("referralDiscount", 0);
            out.addProperty("status", 1);
            out.add("data", data);
            return out;
        });

        // The labs that take package bookings; with updateTime only those changed after it, and status 2 when
        // none changed (the app then lists the labs it keeps).
        backend.route("GET", "/v2/pathlab-marketplaces", request -> {
            String since = request.query.getOrDefault("updateTime", "null");
            JsonArray list = new JsonArray();
            for (String[] lab : LABS) {
                if (since.equals("null") || since.isEmpty() || lab[4].compareTo(since) > 0) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", lab[0]);
                    o.addProperty("name", lab[1]);
                    o.addProperty("cityId", lab[2]);
                    o.addProperty("discountPercent", lab[3]);
                    o.addProperty("updateTime", lab[4]);
                    o.addProperty("isActive", "1");
                    list.add(o);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", list.size() == 0 ? 2 : 1);
            out.add("data", list);
            return out;
        });

        // The pincodes of a city; the first is the one the app picks when the user has none.
        backend.route("GET", "/v3/city/{cityId}/pincodes", request -> {
            State.City city = state.city(request.group(0));
            if (city == null) {
                throw new Backend.Failure(404, "Unknown city");
            }
            List<String> pincodes = city.pincodes;
            JsonArray details = new JsonArray();
            for (String pincode : pincodes) {
                JsonObject o = new JsonObject();
                o.addProperty("pincode", pincode);
                details.add(o);
            }
            JsonObject neighbourhood = new JsonObject();
            neighbourhood.addProperty("expressAvailable", pincodes.size() > 1);
            JsonObject data = new JsonObject();
            data.addProperty("pincode", pincodes.get(0));
            data.add("pinCodeDetails", details);
            data.add("neighbourhoodAttributes", neighbourhood);
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", data);
            return out;
        });

        // A downloadable animation: a small Lottie document named after the file asked for.
        backend.route("GET", "/assets/{file}", request -> {
            String name = request.group(0).replaceAll("\\.json$", "");
            JsonObject lottie = new JsonObject();
            lottie.addProperty("v", "5.7.4");
            lottie.addProperty("nm", name);
            lottie.addProperty("fr", 30);
            lottie.addProperty("ip", 0);
            lottie.addProperty("op", 60);
            lottie.addProperty("w", 200);
            lottie.addProperty("h", 200);
            lottie.add("layers", new JsonArray());
            return lottie;
        });
    }

    private static boolean signedIn(Backend backend, Backend.Request request) {
        synchronized (backend.state) {
            return backend.state.numberByToken.containsKey(request.headers.getOrDefault("x-access-token", ""));
        }
    }

    /** The answer to a session the server does not know: status 0 and its message, as an alert or not. */
    private static JsonObject expired(boolean showAlert) {
        JsonObject error = new JsonObject();
        error.addProperty("message", "Your session has expired, please log in again");
        error.addProperty("showAlert", showAlert);
        JsonObject out = new JsonObject();
        out.addProperty("status", 0);
        out.add("error", error);
        return out;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body == null || body.isEmpty() ? new String[0] : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }
}
