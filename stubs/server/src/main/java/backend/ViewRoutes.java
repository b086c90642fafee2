package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * The data of the shared views and view models, from the signed-in customer's records in {@link State}.
 * The home-screen widget's card (GET /v3/cards/reorder-widget): a signed-in customer whose last delivered
 * medicine order runs out within its {@link #SUPPLY_DAYS} gets a reorder reminder with the days left; anyone else
 * gets the current offer. The patients of the customer's prescription vault (GET /v3/prescription-vault/patients/all).
 * The medicines of the customer's delivered order (GET /v5/orders/{id}/returns): each with the quantity that may be
 * returned and the reasons to choose from. The sample pick-up slots of a day in a city (GET /v2/slots):
 * hourly from 07:00 to 11:00 where the labs collect, each with the bookings it still takes.
 */
final class ViewRoutes {
    private static final String OFFER_TITLE = "Flat 20% off";
    private static final String OFFER_SUBTITLE = "on your first medicine order";
    private static final String REORDER_TITLE = "Refill due in";
    /** How many days a delivered medicine order lasts (a refill's interval). */
    static final int SUPPLY_DAYS = 30;

    private ViewRoutes() {
    }

    static void register(Backend backend) {
        State state = backend.state;

        backend.route("GET", "/v3/cards/reorder-widget", request -> {
            JsonObject attributes = new JsonObject();
            JsonObject data = new JsonObject();
            synchronized (state) {
                State.Records records = state.recordsOrNull(request);
                int days = 0;
                for (State.Order order : records == null ? List.<State.Order>of() : records.orders) {
                    if (order.delivered()) {
                        // The newest delivered order: what is left of its supply
                        days = SUPPLY_DAYS - (int) java.time.temporal.ChronoUnit.DAYS.between(
                                java.time.LocalDate.parse(order.placedAt.substring(0, 10)), java.time.LocalDate.now());
                        break;
                    }
                }
                if (days > 0) {
                    String customerId = records.customerId;
                    data.addProperty("customerId", customerId);
                    data.addProperty("daysToReorder", days);
                    attributes.addProperty("title", REORDER_TITLE);
                    attributes.addProperty("redirectLink", "push.quavinor.clevertap://deeplink/place_medicine_order?customerId=" + customerId);
                } else {
                    attributes.addProperty("title", OFFER_TITLE);
                    attributes.addProperty("subtitle", OFFER_SUBTITLE);
                    attributes.addProperty("bgHexCode", "#0F847E");
                }
            }
            data.add("widgetAttributes", attributes);
            return status(data);
        });

        backend.route("GET", "/v3/prescription-vault/patients/all", request -> {
            JsonArray patients = new JsonArray();
            synchronized (state) {
                State.Records records = state.recordsOrNull(request);
                if (records == null) {
                    throw new Backend.Failure(401, "Please log in to see your prescriptions");
                }
                // The customer's patients, each with the prescriptions of the vault
                for (JsonObject patient : records.patients) {
                    String id = patient.get("id").getAsString();
                    JsonObject o = new JsonObject();
                    o.addProperty("id", patient.get("id").getAsInt());
                    o.add("name", patient.get("name"));
                    o.add("relationship", patient.get("relationship"));
                    o.addProperty("imageCount", records.prescriptions.stream().filter(p -> p.get("patientId").getAsString().equals(id)).count());
                    patients.add(o);
                }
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
        State state = backend.state;
        backend.route("GET", "/v5/orders/{id}/returns", request -> {
            List<JsonObject> medicines = new java.util.ArrayList<>();
            String delivered;
            synchronized (state) {
                State.Records records = state.recordsOrNull(request);
                State.Order order = records == null ? null : records.order(request.group(0));
                if (order == null || !order.delivered()) {
                    throw new Backend.Failure(404, "We could not find this order");
                }
                delivered = "Delivered on " + order.placedAt.substring(0, 10);
                for (State.Item item : order.items) {
                    medicines.add(medicine(item.id, item.name, "strip", item.quantity,
                            java.math.BigDecimal.valueOf(item.price).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), item.returnable));
                }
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
            out.addProperty("orderDeliveryDetail", delivered);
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
        /** The bookings each slot takes. */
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
            State.City served = backend.state.city(city);
            if (served != null && served.pathlab) {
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
