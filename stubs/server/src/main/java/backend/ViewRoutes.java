package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data of the shared views and view models (part D). The home-screen widget's card
 * (GET /v3/cards/reorder-widget): a signed-in customer with an order due for refill gets a reorder
 * reminder with the days left; anyone else gets the current offer. The patients of the signed-in user's
 * prescription vault (GET /v3/prescription-vault/patients/all), from a small seeded list by phone number.
 */
final class ViewRoutes {
    private static final String OFFER_TITLE = "Flat 20% off";
    private static final String OFFER_SUBTITLE = "on your first medicine order";
    private static final String REORDER_TITLE = "Refill due in";

    private ViewRoutes() {
    }

    static void register(Backend backend) {
        State state = backend.state;
        /** Days until each customer's last medicine order runs out, by customer id. */
        Map<String, Integer> refillDaysByCustomer = new LinkedHashMap<>();

        backend.route("GET", "/v3/cards/reorder-widget", request -> {
            JsonObject attributes = new JsonObject();
            JsonObject data = new JsonObject();
            synchronized (state) {
                String number = state.numberByToken.get(request.headers.getOrDefault("x-access-token", ""));
                String customerId = number == null ? null : state.customerIdByNumber.get(number);
                if (customerId != null) {
                    // The seeded history: every signed-in customer's last order runs out in 5 days.
                    int days = refillDaysByCustomer.computeIfAbsent(customerId, id -> 5);
                    data.addProperty("customerId", customerId);
                    data.addProperty("daysToReorder", days);
                    attributes.addProperty("title", REORDER_TITLE);
                    attributes.addProperty("redirectLink", "rxpal://reorder?customerId=" + customerId);
                } else {
                    attributes.addProperty("title", OFFER_TITLE);
                    attributes.addProperty("subtitle", OFFER_SUBTITLE);
                    attributes.addProperty("bgHexCode", "#0F847E");
                }
            }
            data.add("widgetAttributes", attributes);
            return status(data);
        });

        /** The vault's patients of each phone number: name and relationship to the user. */
        Map<String, List<String[]>> patientsByNumber = new LinkedHashMap<>();
        patientsByNumber.put("9876543210", List.of(new String[] {"Asha Rao", "Self"}, new String[] {"Ravi Rao", "Father"}));

        backend.route("GET", "/v3/prescription-vault/patients/all", request -> {
            String number;
            synchronized (state) {
                number = state.numberByToken.get(request.headers.getOrDefault("x-access-token", ""));
            }
            if (number == null) {
                throw new Backend.Failure(401, "Please log in to see your prescriptions");
            }
            JsonArray patients = new JsonArray();
            int id = 1;
            for (String[] patient : patientsByNumber.getOrDefault(number, List.of())) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id++);
                o.addProperty("name", patient[0]);
                o.addProperty("relationship", patient[1]);
                o.addProperty("imageCount", 0);
                patients.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("patients", patients);
            return status(data);
        });
    }

    /** The app's models read a numeric status: 1 is success. */
    private static JsonObject status(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }
}
