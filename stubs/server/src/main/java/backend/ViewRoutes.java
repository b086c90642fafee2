package backend;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data of the shared views (part D). The home-screen widget's card (GET /v3/cards/reorder-widget):
 * a signed-in customer with an order due for refill gets a reorder reminder with the days left; anyone
 * else gets the current offer.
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
            return Routes.success(data);
        });
    }
}
