/*
 * Serves the web pages the app opens and the remote-config fetch that tells the app where they
 * are. register fills two ordered maps from config key to path: one for the app's in-app pages and
 * one for the legal pages. Each call to page both records its keys in one of those maps and adds a
 * GET route at its path. That route looks up the customer from the request's cookie while holding
 * the lock on the shared State, then wraps the body in a titled HTML page. The fetch route turns
 * each map into a JSON object of absolute URLs on backend.baseUrl() and sends each one as a string
 * entry.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in of Firebase's config server, which the app's remote config fetches at start
 * (POST /v1/namespaces/firebase:fetch): its answer's web_view_transition_urls names each web page the app opens by
 * that key (Commons.getWebViewIntegrationUrl) on this server's own host, and its web_urls the legal pages (terms and
 * privacy policy). And those pages: plain HTML, each computed from the state of the customer whose session the page's
 * cookie (X-Access-Token, which the app sets) carries, or from the shared data.
 */
final class RemoteConfigRoutes {

    private RemoteConfigRoutes() {
    }

    /** One page's body, from the customer's records (null for a page of shared data) and the request. */
    private interface Page {
        String body(State.Records records, Backend.Request request);
    }

    static void register(Backend backend) {
        State state = backend.state;
        // web_view_transition_urls: key to the path of its page here
        Map<String, String> urls = new LinkedHashMap<>();

        page(backend, urls, "/web/diagnostics/cart", "Lab cart", true, (records, request) -> {
            DiagnosticsRoutes data = DiagnosticsRoutes.of(backend);
            StringBuilder rows = new StringBuilder();
            int total = 0;
            for (JsonObject addition : records.labCart) {
                if (addition.has("test_details")) {
                    for (JsonElement test : addition.getAsJsonArray("test_details")) {
                        DiagnosticsRoutes.Item item = data.item(test.getAsJsonObject().get("item_id").getAsInt());
                        if (item != null) {
                            rows.append(row(item.name, "₹" + item.price));
                            total += item.price;
                        }
                    }
                }
            }
            return rows.length() == 0 ? "<p>Your lab cart is empty.</p>" : list(rows) + "<p>Total: ₹" + total + "</p>";
        }, "dx_cart");
        page(backend, urls, "/web/diagnostics/patients", "Who are the tests for?", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            records.patients.forEach(p -> rows.append(row(text(p, "name"), text(p, "relationship"))));
            return rows.length() == 0 ? "<p>Add the patient the tests are for.</p>" : list(rows);
        }, "dx_patient_detail");
        page(backend, urls, "/web/diagnostics/thank-you", "Thank you", true, (records, request) -> {
            JsonObject booking = booking(records, request.query.get("orderId"));
            return booking == null ? "<p>No booking " + esc(request.query.get("orderId")) + ".</p>"
                    : "<p>Your booking " + esc(text(booking, "orderNumber")) + " (id " + esc(text(booking, "id")) + ") is confirmed.</p>"
                    + "<p>Sample collection: " + esc(text(booking, "slotInfo")) + ". "
                    + ("true".equals(request.query.get("initiatePayment")) ? "Pay online to confirm." : "Pay on sample collection.") + "</p>";
        }, "diagnostics_order_thank_you");
        page(backend, urls, "/web/diagnostics/order", "Lab booking", true, (records, request) -> {
            JsonObject booking = booking(records, request.query.get("orderId"));
            if (booking == null) {
                return "<p>No booking " + esc(request.query.get("orderId")) + ".</p>";
            }
            StringBuilder rows = new StringBuilder();
            booking.getAsJsonArray("tests").forEach(t -> rows.append(row(text(t.getAsJsonObject(), "param_name"), "₹" + text(t.getAsJsonObject(), "ourPrice"))));
            booking.getAsJsonArray("patients").forEach(p -> rows.append(row("For", text(p.getAsJsonObject(), "name"))));
            return "<p>" + esc(text(booking, "orderNumber")) + ": " + esc(booking.getAsJsonObject("status").get("message").getAsString())
                    + ", " + esc(text(booking, "slotInfo")) + "</p>" + list(rows);
        }, "diagnostics_order_details", "diagnostics_order_details_old");
        page(backend, urls, "/web/diagnostics/orders", "Lab bookings", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            for (int i = records.labBookings.size() - 1; i >= 0; i--) {
                JsonObject booking = records.labBookings.get(i);
                rows.append(row(text(booking, "orderNumber"), booking.getAsJsonObject("status").get("message").getAsString() + ", " + text(booking, "slotInfo")));
            }
            return rows.length() == 0 ? "<p>No lab bookings yet.</p>" : list(rows);
        }, "order_history_diagnostics");
        page(backend, urls, "/web/orders", "Your orders", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            records.orders.forEach(o -> rows.append(row(o.number + " for " + o.patient + ", " + o.placedAt, o.status)));
            return ("need-help".equals(request.query.get("src")) ? "<p>Choose the order you need help with.</p>" : "")
                    + (rows.length() == 0 ? "<p>No orders yet.</p>" : list(rows));
        }, "order_history_medicine_otc");
        page(backend, urls, "/web/orders/details", "Order details", true, (records, request) -> {
            State.Order order = records.order(request.query.getOrDefault("orderId", ""));
            return order == null ? "<p>No order " + esc(request.query.get("orderId")) + ".</p>"
                    : "<p>" + esc(order.number) + " for " + esc(order.patient) + ", placed " + order.placedAt + ": " + esc(order.status) + "</p>" + items(order);
        }, "medicine_otc_order_details", "medicine_otc_order_details_v5");
        page(backend, urls, "/web/orders/thank-you", "Thank you", true, (records, request) -> {
            State.Order order = records.order(request.query.getOrDefault("orderId", ""));
            return order == null ? "<p>No order " + esc(request.query.get("orderId")) + ".</p>"
                    : "<p>Your order " + esc(order.number) + " (id " + order.id + ") is placed.</p>" + items(order);
        }, "medicine_order_thank_you");
        page(backend, urls, "/web/cart", "Cart", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            double total = 0;
            for (int[] line : records.cart.values()) {
                CatalogueRoutes.Product product = CatalogueRoutes.lookup(line[0]);
                if (product != null) {
                    rows.append(row(product.name + " x " + line[1], money(product.sale * line[1])));
                    total += product.sale * line[1];
                }
            }
            return rows.length() == 0 ? "<p>Your cart is empty.</p>" : list(rows) + "<p>Total: " + money(total) + "</p>";
        }, "cart");
        page(backend, urls, "/web/upload-prescription", "Upload a prescription", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            for (JsonObject prescription : records.prescriptions) {
                String patient = "";
                for (JsonObject p : records.patients) {
                    patient = text(p, "id").equals(text(prescription, "patientId")) ? text(p, "name") : patient;
                }
                rows.append(row(patient, "uploaded " + text(prescription, "date")));
            }
            return "<p>Upload a photo of the prescription, or choose one you saved.</p>" + list(rows);
        }, "upload_rx_page", "upload_rx_atc");
        page(backend, urls, "/web/addresses", "Your addresses", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            records.addresses.forEach(a -> rows.append(row(text(a, "contactName"), text(a, "flatNumber") + ", " + text(a, "streetName") + ", "
                    + text(a, "cityName") + " " + text(a, "pincode"))));
            return rows.length() == 0 ? "<p>No saved addresses.</p>" : list(rows);
        }, "manage_address_page");
        page(backend, urls, "/web/delivery-preference", "Delivery preference", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            records.refills.forEach(r -> rows.append(row(String.join(", ", r.medicines) + " for " + r.patient,
                    r.active ? "every " + r.everyDays + " days, next on " + r.next : "stopped")));
            return "<p>Get your medicines delivered every month.</p>" + list(rows);
        }, "delivery_pref");
        page(backend, urls, "/web/cities", "Choose your city", false, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            state.cities.forEach(c -> rows.append(row(c.name, c.pathlab ? "medicines and lab tests" : "medicines")));
            return list(rows);
        }, "select_city_page");
        page(backend, urls, "/web/doctor-consultation", "Doctor consultation", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            for (int i = 0; i < records.consultations.size(); i++) {
                JsonObject c = records.consultations.get(i);
                rows.append(row("DC" + (1001 + i) + " for " + text(c, "name"), text(c, "appointmentDate") + " " + text(c, "appointmentTime")));
            }
            return "<p>Talk to a doctor from home.</p>" + list(rows);
        }, "doc_consult_page");
        page(backend, urls, "/web/wallet", "Wallet", true, (records, request) -> {
            // The returns whose returned items (refund option 1) are paid back to the wallet (payment mode 1)
            double balance = 0;
            for (State.Order order : records.orders) {
                for (State.Return r : order.returns) {
                    if (!r.cancelled && Integer.valueOf(1).equals(order.refundTo.get(1))) {
                        for (State.Item item : order.items) {
                            balance += item.price * r.quantities.getOrDefault(item.id, 0);
                        }
                    }
                }
            }
            return "<p>Wallet balance: " + money(balance) + "</p>";
        }, "wallet_section");
        page(backend, urls, "/web/health-trends", "Health trends", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            for (JsonObject booking : records.labBookings) {
                StringBuilder tests = new StringBuilder();
                booking.getAsJsonArray("tests").forEach(t -> tests.append(tests.length() == 0 ? "" : ", ").append(text(t.getAsJsonObject(), "param_name")));
                booking.getAsJsonArray("patients").forEach(p -> rows.append(row(text(p.getAsJsonObject(), "name") + ", " + text(booking, "timestamp"), tests.toString())));
            }
            return rows.length() == 0 ? "<p>Book a lab test to follow your health here.</p>" : list(rows);
        }, "health_trends");
        page(backend, urls, "/web/refer", "Refer and earn", true, (records, request) ->
                "<p>Your code: REF" + records.customerId + "</p><p>Friends get " + state.afterReferralDiscount + "% off their first order.</p>",
                "refer_and_earn_section");
        page(backend, urls, "/web/help", "Help", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            records.orders.forEach(o -> rows.append(row(o.number, o.status)));
            return "<p>Which order do you need help with?</p>" + list(rows);
        }, "chat_bot_intent_topic");
        page(backend, urls, "/web/help/chat", "Help", true, (records, request) -> {
            State.Order order = records.order(request.query.getOrDefault("orderId", ""));
            return "<p>" + esc(request.query.getOrDefault("intent", "")) + "</p>"
                    + (order == null ? "" : "<p>About " + esc(order.number) + ": " + esc(order.status) + "</p>");
        }, "chat_bot_intent");
        page(backend, urls, "/web/help/history", "Your conversations", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            for (int i = records.tickets.size() - 1; i >= 0; i--) {
                JsonObject ticket = records.tickets.get(i);
                rows.append(row(text(ticket, ticket.has("selfServeIssue") ? "selfServeIssue" : "query"), "Open"));
            }
            return rows.length() == 0 ? "<p>No conversations yet.</p>" : list(rows);
        }, "chat_bot_history");
        page(backend, urls, "/web/payment-options", "Payment options", true, (records, request) -> {
            StringBuilder rows = new StringBuilder();
            records.orders.stream().filter(o -> o.toPay() != null).forEach(o -> rows.append(row(o.number, "₹" + o.toPay() + " to pay")));
            return "<p>Cash on delivery, card, UPI or net banking.</p>" + list(rows);
        }, "payment_instrumentation");
        // chat_bot_intent's order id and intent go in its placeholders
        urls.put("chat_bot_intent", urls.get("chat_bot_intent") + "?orderId={$}&intent={$}");
        // web_urls: the legal pages the account's Legal rows open
        Map<String, String> legal = new LinkedHashMap<>();
        page(backend, legal, "/terms", "Terms and conditions", false, (records, request) ->
                "<p>Medicines are sold against a valid prescription.</p><p>Orders are delivered to the cities "
                        + String.join(", ", state.cities.stream().map(c -> c.name).toArray(String[]::new)) + ".</p>",
                "terms_and_conditions");
        page(backend, legal, "/privacy", "Privacy policy", false, (records, request) ->
                "<p>We keep your orders, addresses and prescriptions only to serve you.</p>", "privacy_policy");

        // The handler never reads the request, so every call gets the same answer with state
        // UPDATE. Firebase's fetch checks the API key and app instance it is sent and rejects a
        // request without a valid key; this route checks neither.
        backend.route("POST", "/v1/namespaces/firebase:fetch", request -> {
            JsonObject pages = new JsonObject();
            urls.forEach((key, path) -> pages.addProperty(key, backend.baseUrl() + path));
            JsonObject entries = new JsonObject();
            entries.addProperty("web_view_transition_urls", pages.toString());
            JsonObject webUrls = new JsonObject();
            legal.forEach((key, path) -> webUrls.addProperty(key, backend.baseUrl() + path));
            entries.addProperty("web_urls", webUrls.toString());
            JsonObject out = new JsonObject();
            out.add("entries", entries);
            out.addProperty("state", "UPDATE");
            return out;
        });
    }

    /** A page at the path, named by the keys; a page of the customer's records asks a signed-out user to log in. */
    private static void page(Backend backend, Map<String, String> urls, String path, String title, boolean ofCustomer, Page page, String... keys) {
        for (String key : keys) {
            urls.put(key, path);
        }
        backend.route("GET", path, request -> {
            String body;
            synchronized (backend.state) {
                State.Records records = backend.state.records(session(request));
                body = records == null && ofCustomer ? "<p>Please log in to see this page.</p>" : page.body(records, request);
            }
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                    + body + "</body></html>";
        });
    }

    /** The session token of the page's cookie X-Access-Token, or "". */
    private static String session(Backend.Request request) {
        for (String cookie : request.headers.getOrDefault("cookie", "").split(";")) {
            if (cookie.trim().startsWith("X-Access-Token=")) {
                return cookie.trim().substring("X-Access-Token=".length());
            }
        }
        return "";
    }

    private static JsonObject booking(State.Records records, String id) {
        for (JsonObject booking : records.labBookings) {
            if (text(booking, "id").equals(id)) {
                return booking;
            }
        }
        return null;
    }

    private static String items(State.Order order) {
        StringBuilder rows = new StringBuilder();
        order.items.forEach(i -> rows.append(row(i.name + " x " + i.quantity, money(i.price * i.quantity))));
        return list(rows);
    }

    private static String row(String name, String value) {
        return "<li>" + esc(name) + ": " + esc(value) + "</li>";
    }

    private static String list(StringBuilder rows) {
        return "<ul>" + rows + "</ul>";
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "₹%.2f", amount);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
