package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The customer's medicine orders (part K): the order list, an order's details, and cancelling with a
 * reason, which changes the order's status, and reporting an issue with an order. A few orders of one customer
 * are kept in memory for the life of the server; a signed-in customer sees only their own.
 */
final class OrderRoutes {
    /** The app's order kinds in a list: 0 medicine, 1 diagnostics, 2 refill. */
    private static final int MEDICINE = 0;
    /** The status the app sends when it cancels. */
    private static final String CANCELLED = "8";
    private static final String[][] CANCEL_REASONS = {
            {"1", "Ordered by mistake"},
            {"2", "Delivery is taking too long"},
            {"3", "Bought elsewhere"},
    };

    /** The problems an issue can name, each sent as a form field set to 1. */
    private static final String[] ISSUES = {
            "deliveryTime", "packaging", "service", "price", "wrongMedicine", "wrongTest", "partialOrder", "invoice", "other"};

    /** The phone number of the customer whose orders are seeded. */
    static final String SEEDED_CUSTOMER = "9876543210";

    /** One order as the server keeps it. */
    static final class Order {
        final String customer = SEEDED_CUSTOMER;
        final String id;
        final String number;
        final String patient;
        final String placedAt;
        String status = "Order placed";
        int level = 1;
        boolean canCancel = true;
        String cancelReasonId;
        int issues;

        Order(String id, String number, String patient, String placedAt) {
            this.id = id;
            this.number = number;
            this.patient = patient;
            this.placedAt = placedAt;
        }
    }

    /** The orders, newest first, by id. */
    final Map<String, Order> orders = new LinkedHashMap<>();

    private OrderRoutes() {
        add(new Order("5003", "RX5003", "Asha Rao", "2026-12-14 18:40:00"));
        add(new Order("5002", "RX5002", "Asha Rao", "2026-12-14 10:15:00"));
        Order delivered = add(new Order("5001", "RX5001", "Asha Rao", "2026-12-01 09:30:00"));
        delivered.status = "Delivered";
        delivered.level = 3;
        delivered.canCancel = false;
    }

    private Order add(Order order) {
        orders.put(order.id, order);
        return order;
    }

    static void register(Backend backend) {
        OrderRoutes data = new OrderRoutes();

        backend.route("GET", "/v2/order-list", request -> data.list(customer(backend.state, request)));
        backend.route("GET", "/v2/orders", request -> data.list(customer(backend.state, request)));
        backend.route("POST", "/v2/orders/cancel/{id}", request -> {
            Map<String, String> form = form(request.body);
            synchronized (data) {
                Order order = data.find(request.group(0));
                if (!order.canCancel) {
                    throw new Backend.Failure(422, "This order can no longer be cancelled");
                }
                if (!CANCELLED.equals(form.get("status")) || !isReason(form.get("cancelReasonId"))) {
                    throw new Backend.Failure(422, "Please choose a reason to cancel");
                }
                order.status = "Cancelled";
                order.level = 4;
                order.canCancel = false;
                order.cancelReasonId = form.get("cancelReasonId");
                return ok(details(order));
            }
        });
        backend.route("GET", "/v3/customer-support/issues/{orderType}", request -> {
            // Issues can be reported for medicine (0) and lab-test (1) orders
            if (!request.group(0).matches("[01]")) {
                throw new Backend.Failure(404, "No such kind of order");
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            return out;
        });
        backend.route("POST", "/v2/issues", request -> {
            Map<String, String> form = form(request.body);
            synchronized (data) {
                Order order = data.find(form.getOrDefault("orderId", ""));
                boolean anyIssue = false;
                for (String issue : ISSUES) {
                    anyIssue |= "1".equals(form.get(issue));
                }
                if (!anyIssue) {
                    throw new Backend.Failure(422, "Please choose what went wrong");
                }
                order.issues++;
                JsonObject out = new JsonObject();
                out.addProperty("status", 1);
                out.addProperty("data", "ISSUE-" + order.id + "-" + order.issues);
                return out;
            }
        });
        backend.route("GET", "/v2/orders/{id}", request -> {
            synchronized (data) {
                return ok(details(data.find(request.group(0))));
            }
        });
    }

    private Order find(String id) {
        Order order = orders.get(id);
        if (order == null) {
            throw new Backend.Failure(404, "No such order");
        }
        return order;
    }

    /** The phone number of the signed-in customer whose session token the request carries. */
    private static String customer(State state, Backend.Request request) {
        synchronized (state) {
            String number = state.numberByToken.get(request.headers.getOrDefault("x-access-token", ""));
            if (number == null) {
                throw new Backend.Failure(401, "Your session has expired, please log in again");
            }
            return number;
        }
    }

    private synchronized JsonObject list(String customer) {
        JsonArray list = new JsonArray();
        for (Order order : orders.values()) {
            if (!order.customer.equals(customer)) {
                continue;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("id", order.id);
            detail.addProperty("orderNumber", order.number);
            detail.add("status", status(order));
            detail.addProperty("canReorder", !order.canCancel);
            detail.addProperty("timestamp", order.placedAt);
            detail.addProperty("patientName", order.patient);
            JsonObject row = new JsonObject();
            row.addProperty("type", MEDICINE);
            row.add("detail", detail);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", list);
        return out;
    }

    private static JsonObject status(Order order) {
        JsonObject status = new JsonObject();
        status.addProperty("message", order.status);
        status.addProperty("level", order.level);
        return status;
    }

    private static boolean isReason(String id) {
        for (String[] reason : CANCEL_REASONS) {
            if (reason[0].equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject details(Order order) {
        JsonObject data = new JsonObject();
        data.addProperty("id", order.id);
        data.addProperty("orderNumber", order.number);
        data.add("status", status(order));
        data.addProperty("canCancel", order.canCancel);
        data.addProperty("canReorder", !order.canCancel);
        JsonArray reasons = new JsonArray();
        for (String[] r : CANCEL_REASONS) {
            JsonObject reason = new JsonObject();
            reason.addProperty("id", r[0]);
            reason.addProperty("cancelText", r[1]);
            reasons.add(reason);
        }
        data.add("cancelReasons", reasons);
        JsonObject patient = new JsonObject();
        patient.addProperty("name", order.patient);
        patient.addProperty("relationship", "Self");
        patient.add("images", new JsonArray());
        JsonArray patients = new JsonArray();
        patients.add(patient);
        data.add("patients", patients);
        JsonObject payment = new JsonObject();
        payment.addProperty("showPayButton", 0);
        payment.addProperty("showRetailer", 0);
        data.add("paymentDetails", payment);
        return data;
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

    /** The app's models read a numeric status: 1 is success. */
    static JsonObject ok(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }
}
