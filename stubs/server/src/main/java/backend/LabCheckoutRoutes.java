package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Lab tests, the newer checkout: placing the order of the customer's saved lab-test cart (a JSON body:
 * address_id, patient_id, slot_id, lab_id, ...). The booking takes one place in its slot, is kept with the
 * older screens' bookings among the customer's records (so the orders list and an order's page show it), empties
 * the cart, and answers the order id; an empty cart, a patient not the customer's or a full slot is refused with
 * the reason (422).
 */
final class LabCheckoutRoutes {

    private LabCheckoutRoutes() {
    }

    static void register(Backend backend) {
        backend.route("POST", "/v1/diagnostics/orders", request -> {
            DiagnosticsRoutes data = DiagnosticsRoutes.of(backend);
            State state = backend.state;
            JsonObject body = request.json();
            String slot = text(body, "slot_id");
            synchronized (state) {
                State.Records records = state.records(request);
                JsonArray tests = new JsonArray();
                for (JsonObject addition : records.labCart) {
                    if (!addition.has("test_details")) {
                        continue;
                    }
                    for (JsonElement test : addition.getAsJsonArray("test_details")) {
                        DiagnosticsRoutes.Item item = data.item(test.getAsJsonObject().get("item_id").getAsInt());
                        if (item != null) {
                            tests.add(DiagnosticsRoutes.test(item));
                        }
                    }
                }
                if (tests.isEmpty()) {
                    throw new Backend.Failure(422, "Your lab-test cart is empty");
                }
                JsonArray patientList = new JsonArray();
                for (JsonElement p : records.patients) {
                    if (p.getAsJsonObject().get("id").getAsString().equals(text(body, "patient_id"))) {
                        JsonObject patient = new JsonObject();
                        patient.addProperty("id", text(body, "patient_id"));
                        patient.addProperty("name", p.getAsJsonObject().get("name").getAsString());
                        patient.add("images", new JsonArray());
                        patientList.add(patient);
                    }
                }
                if (patientList.isEmpty()) {
                    throw new Backend.Failure(422, "Choose the patient the tests are for");
                }
                if (slot.isEmpty() || state.booked(slot) >= DiagnosticsRoutes.SLOT_CAPACITY) {
                    throw new Backend.Failure(422, "This slot was just taken; choose another");
                }
                String id = String.valueOf(++state.lastLabBookingId);
                JsonObject order = new JsonObject();
                order.addProperty("id", id);
                order.addProperty("orderNumber", "DX" + id);
                order.addProperty("slotId", slot);
                order.addProperty("timestamp", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                order.addProperty("slotInfo", DiagnosticsRoutes.slotInfo(slot));
                JsonObject status = new JsonObject();
                status.addProperty("message", "Booked");
                status.addProperty("level", 1);
                status.addProperty("stage", 1);
                order.add("status", status);
                order.addProperty("canCancel", true);
                order.add("cancelReasons", DiagnosticsRoutes.cancelReasons());
                JsonObject address = AddressRoutes.savedAddress(backend, request, text(body, "address_id"));
                if (address != null) {
                    order.add("customerAddress", address);
                }
                order.addProperty("canReorder", address != null);
                order.add("tests", tests);
                order.add("patients", patientList);
                DiagnosticsRoutes.Lab lab = data.lab(text(body, "lab_id"));
                if (lab != null) {
                    JsonObject place = new JsonObject();
                    place.addProperty("id", String.valueOf(lab.id));
                    place.addProperty("name", lab.name);
                    order.add("marketPlace", place);
                }
                records.labBookings.add(order);
                records.labCart.clear();
                JsonObject placed = new JsonObject();
                placed.addProperty("order_id", id);
                return DiagnosticsRoutes.ok(placed);
            }
        });
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }
}
