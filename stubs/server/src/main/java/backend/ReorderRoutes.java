package backend;

import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Booking a lab order again, from the customer's bookings (the customer's records in {@link State}): the preview of what
 * the reorder books (GET /v2/pathlab-orders/reorder-preview?orderId=: the old booking's tests, patients, lab and
 * address), and the reorder itself (POST /v2/pathlab-orders/reorder, a form: orderId, slotId), a new booking of the
 * old one's tests for its patients at its lab and address in the chosen slot, taking one of the slot's places; it is
 * refused (status 0 and the reason) for a booking that can't be made again or a slot already full. A booking keeps
 * the address it names as the user's address book holds it ({@link AddressRoutes#savedAddress}). Registered
 * before DiagnosticsRoutes, whose /v2/pathlab-orders/{id} would take the preview's path.
 */
final class ReorderRoutes {
    private ReorderRoutes() {
    }

    static void register(Backend backend) {
        backend.route("GET", "/v2/pathlab-orders/reorder-preview", request -> {
            synchronized (backend.state) {
                JsonObject order = order(backend.state.records(request), request.query.get("orderId"));
                if (order == null) {
                    throw new Backend.Failure(404, "No such booking");
                }
                return DiagnosticsRoutes.ok(order.deepCopy());
            }
        });
        backend.route("POST", "/v2/pathlab-orders/reorder", request -> {
            State state = backend.state;
            Map<String, String> form = DiagnosticsRoutes.form(request);
            String slot = form.getOrDefault("slotId", "");
            synchronized (state) {
                State.Records records = state.records(request);
                JsonObject old = order(records, form.get("orderId"));
                if (old == null) {
                    return DiagnosticsRoutes.refused("No such booking");
                }
                if (!old.get("canReorder").getAsBoolean()) {
                    return DiagnosticsRoutes.refused("This booking can't be made again");
                }
                if (state.booked(slot) >= DiagnosticsRoutes.SLOT_CAPACITY) {
                    return DiagnosticsRoutes.refused("This slot was just taken; choose another");
                }
                // The same tests, patients, lab and address; a new number, the chosen slot, booked
                JsonObject order = old.deepCopy();
                String id = String.valueOf(++state.lastLabBookingId);
                order.addProperty("id", id);
                order.addProperty("orderNumber", "DX" + id);
                order.addProperty("timestamp", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                order.addProperty("slotId", slot);
                order.addProperty("slotInfo", slotInfo(slot));
                JsonObject status = new JsonObject();
                status.addProperty("message", "Booked");
                status.addProperty("level", 1);
                status.addProperty("stage", 1);
                order.add("status", status);
                records.labBookings.add(order);
                return DiagnosticsRoutes.ok(order.deepCopy());
            }
        });
    }

    /** The customer's booking of that id, or null. */
    private static JsonObject order(State.Records records, String id) {
        for (JsonObject order : records.labBookings) {
            if (order.get("id").getAsString().equals(id)) {
                return order;
            }
        }
        return null;
    }

    /** "2026-12-16 07:00 - 08:00" for the slot "1-2026-12-16-7", as the bookings show it. */
    private static String slotInfo(String slot) {
        String[] parts = slot.split("-");
        if (parts.length != 5) {
            return slot;
        }
        int hour = Integer.parseInt(parts[4]);
        return String.format("%s-%s-%s %02d:00 - %02d:00", parts[1], parts[2], parts[3], hour, hour + 1);
    }
}
