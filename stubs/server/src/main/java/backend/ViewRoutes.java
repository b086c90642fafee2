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
 * The medicines of a delivered order (GET /v5/orders/{id}/returns): each with the quantity that may be
 * returned and the reasons to choose from. The sample pick-up slots of a day in a city (GET /v2/slots):
 * hourly from 07:00 to 11:00 where pick-ups are served, each with the bookings it still takes.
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

        registerReturns(backend);
    }

    /** One medicine of a delivered order: name, unit, quantity delivered, unit price, returnable or not. */
    private static JsonObject medicine(String id, String name, String unit, int quantity, String unitPrice, boolean returnable) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("productId", "P" + id);
        o.addProperty("medicineName", name);
        o.addProperty("measurementUnit", unit);
        o.addProperty("returnableQuantity", returnable ? quantity : 0);
        o.addProperty("unitPriceDecimal", unitPrice);
        o.addProperty("amountDecimal", new java.math.BigDecimal(unitPrice).multiply(java.math.BigDecimal.valueOf(quantity)).toPlainString());
        o.addProperty("canBeReturned", returnable);
        o.addProperty("category", returnable ? "medicine" : "refrigerated");
        o.addProperty("isRefrigerated", !returnable);
        return o;
    }

    static void registerReturns(Backend backend) {
        /** The delivered orders: the medicines of each. */
        Map<String, List<JsonObject>> deliveredOrders = new LinkedHashMap<>();
        deliveredOrders.put("ORD1001", List.of(
                medicine("11", "Paracetamol 500mg", "strip", 3, "24.50", true),
                medicine("12", "Insulin Glargine", "vial", 1, "780.00", false)));

        backend.route("GET", "/v5/orders/{id}/returns", request -> {
            List<JsonObject> medicines = deliveredOrders.get(request.group(0));
            if (medicines == null) {
                throw new Backend.Failure(404, "We could not find this order");
            }
            JsonArray reasons = new JsonArray();
            String[][] known = {{"damaged", "Product is damaged"}, {"wrong_item", "Received a wrong item"}, {"not_needed", "No longer needed"}};
            for (String[] reason : known) {
                JsonObject o = new JsonObject();
                o.addProperty("id", reason[0]);
                o.addProperty("name", reason[1]);
                reasons.add(o);
            }
            JsonObject reasonInfo = new JsonObject();
            reasonInfo.addProperty("selectReasonText", "Select a reason for return");
            reasonInfo.add("reasons", reasons);
            JsonArray items = new JsonArray();
            for (JsonObject medicine : medicines) {
                JsonObject item = medicine.deepCopy();
                item.add("reasonInfo", reasonInfo);
                items.add(item);
            }
            // The v5 answer carries its fields beside the status, not under "data".
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.addProperty("orderDeliveryDetail", "Delivered 2 days ago");
            out.add("items", items);
            out.addProperty("nonReturnableItemsNote", "Refrigerated items can't be returned");
            return out;
        });
    }

    /**
     * The slot list, registered by the lab-test routes, which keep the bookings: {@code booked} counts those of a
     * slot ("city-date-hour"), each taking one of its places.
     */
    static void registerSlots(Backend backend, java.util.function.ToIntFunction<String> booked) {
        /** The cities with sample pick-up and the bookings each slot takes. */
        List<String> pickUpCities = List.of("1", "2");
        int capacity = 3;

        backend.route("GET", "/v2/slots", request -> {
            String city = request.query.getOrDefault("cityId", "");
            java.time.LocalDate day;
            try {
                day = java.time.LocalDate.parse(request.query.getOrDefault("date", ""));
            } catch (java.time.format.DateTimeParseException e) {
                throw new Backend.Failure(422, "date is yyyy-MM-dd");
            }
            JsonArray slots = new JsonArray();
            if (pickUpCities.contains(city)) {
                for (int hour = 7; hour < 11; hour++) {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("id", city + "-" + day + "-" + hour);
                    slot.addProperty("cityId", city);
                    slot.addProperty("date", day.toString());
                    slot.addProperty("startTime", String.format("%s %02d:00:00", day, hour));
                    slot.addProperty("endTime", String.format("%s %02d:00:00", day, hour + 1));
                    slot.addProperty("counter", capacity - booked.applyAsInt(city + "-" + day + "-" + hour));
                    slots.add(slot);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("date", day.toString());
            data.addProperty("next", day.plusDays(1).toString());
            data.addProperty("previous", day.minusDays(1).toString());
            data.add("slots", slots);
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
