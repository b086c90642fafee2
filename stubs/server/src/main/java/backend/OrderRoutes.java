package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import backend.State.Item;
import backend.State.Order;
import backend.State.Refill;
import backend.State.Return;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer's medicine orders: the order list, an order's details, and cancelling with a
 * reason, which changes the order's status, and reporting an issue with an order; returns, refunds, refills,
 * feedback and support tickets. Each is the signed-in customer's record in {@link State}: a customer sees
 * and changes only their own.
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

    /** The stages of a medicine order's tracker, in order. */
    private static final String[] TRACKING_STAGES = {"Order placed", "Dispatched", "Delivered"};

    /** The problems an issue can name, each sent as a form field set to 1. */
    private static final String[] ISSUES = {
            "deliveryTime", "packaging", "service", "price", "wrongMedicine", "wrongTest", "partialOrder", "invoice", "other"};

    private static final String[][] RETURN_REASONS = {
            {"1", "Product is damaged"},
            {"2", "Received a wrong item"},
            {"3", "No longer needed"},
    };
    /** The ways a refund is paid back (the app's BankRefundType): 1 wallet, 2 the original payment, 3 a bank account. */
    private static final int WALLET = 1;
    private static final int ORIGINAL = 2;
    private static final int BANK = 3;
    /** The one refund option of a return: the returned items' amount. */
    private static final int RETURNED_ITEMS = 1;

    private OrderRoutes() {
    }

    static void register(Backend backend) {
        State state = backend.state;

        backend.route("GET", "/v2/order-list", request -> list(state, request, true));
        backend.route("GET", "/v2/orders", request -> list(state, request, false));
        backend.route("POST", "/v2/orders/cancel/{id}", request -> {
            Map<String, String> form = form(request.body);
            synchronized (state) {
                State.Records records = state.records(request);
                Order order = find(records, request.group(0));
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
            synchronized (state) {
                State.Records records = state.records(request);
                Order order = find(records, form.getOrDefault("orderId", ""));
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
        registerReturns(backend);
        registerFeedback(backend);
        registerSelfServe(backend);
        registerRefills(backend);
        backend.route("GET", "/v2/orders/{id}", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                return ok(details(find(records, request.group(0))));
            }
        });
    }

    /**
     * Returns of a delivered order's medicines (the app's v3 return endpoints), where each refund is paid
     * back (refund preferences), and the IFSC search of a bank branch.
     */
    private static void registerReturns(Backend backend) {
        State state = backend.state;
        backend.route("GET", "/v3/orders/returns/{id}", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                Order order = returnable(records, request.group(0));
                JsonArray medicines = new JsonArray();
                for (Item item : order.items) {
                    medicines.add(medicine(item, left(order, item), null, 0));
                }
                JsonArray reasons = new JsonArray();
                for (String[] r : RETURN_REASONS) {
                    JsonObject reason = new JsonObject();
                    reason.addProperty("id", r[0]);
                    reason.addProperty("name", r[1]);
                    reason.addProperty("isActive", true);
                    reasons.add(reason);
                }
                JsonObject returnReason = new JsonObject();
                returnReason.addProperty("selectReasonText", "Why are you returning this item?");
                returnReason.add("reasons", reasons);
                JsonArray pastReturns = new JsonArray();
                for (Return r : order.returns) {
                    JsonObject past = new JsonObject();
                    past.addProperty("requestedDate", "Requested on " + r.requestedAt);
                    past.addProperty("endStatus", r.cancelled ? "Return cancelled" : "Return requested");
                    JsonObject overall = new JsonObject();
                    overall.addProperty("status", r.cancelled ? "Cancelled" : "Requested");
                    overall.addProperty("amount", amount(refund(order, r)));
                    past.add("overallStatus", overall);
                    past.add("medicines", returned(order, r));
                    pastReturns.add(past);
                }
                JsonObject out = new JsonObject();
                out.addProperty("deliveryDate", "Delivered on " + order.placedAt.substring(0, 10));
                out.add("medicines", medicines);
                out.add("returnReason", returnReason);
                out.addProperty("inactiveMedicineNote", "Refrigerated medicines can't be returned.");
                out.add("pastReturns", pastReturns);
                out.addProperty("canCreateNewReturn", true);
                return ok(out);
            }
        });
        // Raising the return: the body's returnItems is the items as JSON text (before {id}/review, which
        // would take "returns" for an order id)
        backend.route("POST", "/v3/orders/returns/review", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                JsonObject body = request.json();
                Order order = returnable(records, body.has("orderId") ? body.get("orderId").getAsString() : "");
                JsonArray items = com.google.gson.JsonParser.parseString(body.get("returnItems").getAsString()).getAsJsonArray();
                Return raised = chosen(order, items, "invoiceItemId", "requestedQty");
                Return kept = new Return("RET" + (++state.lastReturnId), java.time.LocalDate.now().toString());
                kept.quantities.putAll(raised.quantities);
                kept.reasons.putAll(raised.reasons);
                if (order.refundTo.getOrDefault(RETURNED_ITEMS, ORIGINAL) == BANK && records.bankAccount != null) {
                    kept.refundToAccount = BankRoutes.describe(records.bankAccount);
                }
                order.returns.add(kept);
                JsonObject out = new JsonObject();
                out.addProperty("returnId", Integer.parseInt(kept.id.substring(3)));
                JsonObject pastMedicines = new JsonObject();
                pastMedicines.add("products", new JsonArray());
                out.add("pastMedicines", pastMedicines);
                return ok(out);
            }
        });
        // The review of the items chosen: what each refunds and where the refund goes
        backend.route("POST", "/v3/orders/{id}/review", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                Order order = returnable(records, request.group(0));
                Return chosen = chosen(order, request.json().getAsJsonArray("items"), "itemId", "quantity");
                JsonObject out = new JsonObject();
                out.add("medicines", returned(order, chosen));
                JsonObject refundDetails = new JsonObject();
                refundDetails.addProperty("headerText", "Refund details");
                refundDetails.addProperty("totalRefundText", "Total refund");
                refundDetails.addProperty("totalRefundAmount", "\u20b9" + amount(refund(order, chosen)));
                JsonArray bifurcation = new JsonArray();
                JsonObject line = new JsonObject();
                int mode = order.refundTo.getOrDefault(RETURNED_ITEMS, ORIGINAL);
                line.addProperty("refundOptionType", RETURNED_ITEMS);
                line.addProperty("paymentModeType", mode);
                line.addProperty("headerText", modeName(mode));
                if (mode == BANK && records.bankAccount != null) {
                    line.addProperty("subText", BankRoutes.describe(records.bankAccount));
                }
                line.addProperty("amount", amount(refund(order, chosen)));
                line.addProperty("canEdit", true);
                bifurcation.add(line);
                refundDetails.add("refundBifurcation", bifurcation);
                out.add("refundDetails", refundDetails);
                return ok(out);
            }
        });
        backend.route("GET", "/v3/orders/active-returns/{id}", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                Order order = find(records, request.group(0));
                Return active = null;
                for (Return r : order.returns) {
                    if (!r.cancelled) {
                        active = r;
                    }
                }
                if (active == null) {
                    throw new Backend.Failure(404, "There is no open return on this order");
                }
                JsonObject out = new JsonObject();
                out.addProperty("returnId", active.id);
                out.addProperty("requestedDate", "Requested on " + active.requestedAt);
                JsonObject status = new JsonObject();
                status.addProperty("header", "Return requested");
                status.addProperty("message", "We will pick up the items in 2 days");
                out.add("currentStatus", status);
                out.add("medicines", returned(order, active));
                out.addProperty("refundAmountNote", "Refund of " + money(refund(order, active))
                        + (active.refundToAccount != null ? " to " + active.refundToAccount : "") + " after pick-up");
                out.addProperty("canCancel", true);
                out.addProperty("hasPastReturns", order.returns.size() > 1);
                // picked up where the order was delivered
                if (order.address != null) {
                    out.add("returnAddress", order.address.deepCopy());
                }
                return ok(out);
            }
        });
        backend.route("DELETE", "/v3/orders/returns/cancel/{returnId}", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                for (Order order : records.orders) {
                    for (Return r : order.returns) {
                        if (r.id.equals(request.group(0)) && !r.cancelled) {
                            r.cancelled = true;
                            JsonObject out = new JsonObject();
                            out.addProperty("status", 1);
                            out.addProperty("message", "Your return is cancelled");
                            return out;
                        }
                    }
                }
                throw new Backend.Failure(404, "No such open return");
            }
        });
        backend.route("GET", "/v3/refund-preferences/{id}", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                Order order = find(records, request.group(0));
                JsonArray modes = new JsonArray();
                for (int mode : new int[]{ORIGINAL, WALLET, BANK}) {
                    JsonObject m = new JsonObject();
                    m.addProperty("type", mode);
                    m.addProperty("headerText", modeName(mode));
                    m.addProperty("subText", mode == WALLET ? "Instant" : mode == ORIGINAL ? "In 5-7 days" : records.bankAccount != null ? "In 2-3 days" : "Add your bank account");
                    if (mode == BANK && records.bankAccount != null) {
                        m.add("account", records.bankAccount);
                    }
                    m.addProperty("isSelected", order.refundTo.containsKey(RETURNED_ITEMS) && order.refundTo.get(RETURNED_ITEMS) == mode);
                    modes.add(m);
                }
                JsonObject option = new JsonObject();
                option.addProperty("text", "Refund of the returned items");
                option.addProperty("type", RETURNED_ITEMS);
                option.add("paymentModes", modes);
                JsonArray options = new JsonArray();
                options.add(option);
                JsonObject out = new JsonObject();
                out.add("refundOptions", options);
                return ok(out);
            }
        });
        backend.route("POST", "/v3/refund-preferences", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                JsonObject body = request.json();
                Order order = find(records, body.has("orderId") ? body.get("orderId").getAsString() : "");
                JsonArray preferences = body.getAsJsonArray("refundPreferences");
                if (preferences == null || preferences.size() == 0) {
                    throw new Backend.Failure(422, "Choose where your refund goes");
                }
                for (com.google.gson.JsonElement e : preferences) {
                    int option = e.getAsJsonObject().get("refundOptionType").getAsInt();
                    int mode = e.getAsJsonObject().get("paymentModeType").getAsInt();
                    if (option != RETURNED_ITEMS || (mode != WALLET && mode != ORIGINAL && (mode != BANK || records.bankAccount == null))) {
                        throw new Backend.Failure(422, "This refund can't be paid that way");
                    }
                    order.refundTo.put(option, mode);
                }
                JsonObject out = new JsonObject();
                out.addProperty("status", 1);
                return out;
            }
        });
        // The IFSC search: suggestions of banks, cities or branches whose name holds what the user typed,
        // of the bank and city given, if any
        backend.route("GET", "/v3/banks/ifsc", request -> {
            String type = request.query.getOrDefault("type", "");
            int column = type.equals("bank") ? 0 : type.equals("city") ? 1 : type.equals("branch") ? 2 : -1;
            if (column < 0) {
                throw new Backend.Failure(422, "type is bank, city or branch");
            }
            String typed = request.query.getOrDefault("q", "").toLowerCase();
            String bank = request.query.get("bank");
            String city = request.query.get("city");
            JsonArray found = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (String[] branch : state.bankBranches) {
                if (!branch[column].toLowerCase().contains(typed) || seen.contains(branch[column])
                        || bank != null && !branch[0].equals(bank) || city != null && !branch[1].equals(city)) {
                    continue;
                }
                seen.add(branch[column]);
                JsonObject o = new JsonObject();
                o.addProperty("text", branch[column]);
                o.addProperty("bankName", branch[0]);
                o.addProperty("city", branch[1]);
                o.addProperty("branchName", branch[2]);
                o.addProperty("ifsc", branch[3]);
                found.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", found);
            return out;
        });
    }

    /** The rating asked for after delivery: the customer's last delivered order (a rating
     * sent again replaces the one before), and the rating sent. */
    private static void registerFeedback(Backend backend) {
        State state = backend.state;
        backend.route("GET", "/v3/orders/feedback/popup", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                Order unrated = null;
                for (Order order : records.orders) {
                    if (unrated == null && order.delivered()) {
                        unrated = order;
                    }
                }
                if (unrated == null) {
                    throw new Backend.Failure(404, "No delivered order to rate");
                }
                JsonObject attributes = new JsonObject();
                attributes.addProperty("orderIdText", "Order");
                attributes.addProperty("billAmountText", "Bill amount");
                attributes.addProperty("savingText", "You saved");
                attributes.addProperty("feedbackQuestionText", "How likely are you to recommend us to a friend?");
                attributes.addProperty("midNumber", 7);
                JsonArray ratings = new JsonArray();
                ratings.add(band(1, 6, "Sorry to hear that", "#D0021B", "What went wrong?"));
                ratings.add(band(7, 10, "Glad you liked it", "#27AE60", "What did you like?"));
                attributes.add("ratings", ratings);
                attributes.add("wrongParameters", parameters("Late delivery", "Damaged package"));
                attributes.add("rightParameters", parameters("On-time delivery", "Good packaging"));
                JsonObject out = new JsonObject();
                out.addProperty("orderId", unrated.id);
                out.addProperty("orderType", String.valueOf(MEDICINE));
                double bill = 0;
                for (Item item : unrated.items) {
                    bill += item.price * item.quantity;
                }
                // The bill of its medicines; the stand-in keeps no MRP of an order's items, so no saving
                out.addProperty("billAmount", money(bill));
                out.addProperty("saving", "0.00");
                out.add("attributes", attributes);
                return ok(out);
            }
        });
        backend.route("POST", "/v3/orders/feedback", request -> {
            Map<String, String> form = form(request.body);
            synchronized (state) {
                State.Records records = state.records(request);
                Order order = find(records, form.getOrDefault("orderId", ""));
                int stars;
                try {
                    stars = Integer.parseInt(form.getOrDefault("stars", ""));
                } catch (NumberFormatException e) {
                    stars = 0;
                }
                if (stars < 1 || stars > 10) {
                    throw new Backend.Failure(422, "Choose a rating from 1 to 10");
                }
                order.stars = stars;
                JsonObject out = new JsonObject();
                out.addProperty("status", 1);
                return out;
            }
        });
    }

    private static JsonObject band(int from, int to, String text, String color, String whatWent) {
        JsonObject band = new JsonObject();
        JsonArray numbers = new JsonArray();
        for (int i = from; i <= to; i++) {
            numbers.add(i);
        }
        band.add("numbers", numbers);
        band.addProperty("text", text);
        band.addProperty("color", color);
        band.addProperty("whatWentText", whatWent);
        return band;
    }

    private static JsonArray parameters(String... names) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("parameterId", i + 1);
            p.addProperty("parameterName", names[i]);
            out.add(p);
        }
        return out;
    }

    /** Self-serve help: topics, the issues of a topic, an issue's answer, and the ticket raised when the answer is not enough. */
    private static void registerSelfServe(Backend backend) {
        State state = backend.state;
        String[][] topics = {{"1", "Orders and delivery"}, {"2", "Returns and refunds"}};
        // topic id, issue id, title, answer
        String[][] issues = {
                {"1", "11", "My order is late", "Most orders arrive within the promised date; the order page shows where yours is."},
                {"1", "12", "I got a wrong medicine", "Raise a return from the order page within 7 days of delivery."},
                {"2", "21", "When will I get my refund?", "Refunds reach the chosen account within 5 to 7 days of pick-up."},
        };
        backend.route("GET", "/v3/self-serve/topics", request -> {
            JsonArray list = new JsonArray();
            for (String[] t : topics) {
                JsonObject topic = new JsonObject();
                topic.addProperty("id", t[0]);
                topic.addProperty("name", t[1]);
                list.add(topic);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return ok(out);
        });
        backend.route("GET", "/v3/self-serve/topics/{id}/articles", request -> {
            JsonArray list = new JsonArray();
            for (String[] i : issues) {
                if (i[0].equals(request.group(0))) {
                    JsonObject issue = new JsonObject();
                    issue.addProperty("id", i[1]);
                    issue.addProperty("title", i[2]);
                    list.add(issue);
                }
            }
            if (list.size() == 0) {
                throw new Backend.Failure(404, "No such topic");
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return ok(out);
        });
        backend.route("GET", "/v3/self-serve/issues/{id}", request -> {
            for (String[] i : issues) {
                if (i[1].equals(request.group(0))) {
                    JsonObject out = new JsonObject();
                    out.addProperty("title", i[2]);
                    out.addProperty("description", i[3]);
                    return ok(out);
                }
            }
            throw new Backend.Failure(404, "No such issue");
        });
        // The order an issue is raised about, as a card
        backend.route("GET", "/v3/orders/order-card", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                Order order = find(records, request.query.getOrDefault("orderId", ""));
                JsonObject card = new JsonObject();
                card.addProperty("id", order.id);
                card.addProperty("orderType", MEDICINE);
                card.addProperty("orderNumber", order.number);
                card.addProperty("orderDate", order.placedAt);
                card.addProperty("patientName", order.patient);
                return ok(card);
            }
        });
        backend.route("POST", "/v3/customer-support/tickets", request -> {
            Map<String, String> form = form(request.body);
            String query = form.getOrDefault("query", "").trim();
            if (query.length() < 10) {
                throw new Backend.Failure(422, "Tell us a little more about the problem");
            }
            if (!form.getOrDefault("email", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Backend.Failure(422, "Enter a valid email address");
            }
            synchronized (state) {
                JsonObject ticket = new JsonObject();
                form.forEach(ticket::addProperty);
                state.records(request).tickets.add(ticket);
                JsonObject out = new JsonObject();
                out.addProperty("status", 1);
                out.addProperty("data", "TICKET-" + (++state.lastTicketId));
                return out;
            }
        });
        // The customer's conversations with support: each ticket raised, the newest first (an order's only, given one;
        // the topics screen sends an empty orderId for all), each opening the answer of the issue it was raised on
        backend.route("GET", "/v3/help/interactions", request -> {
            String orderId = request.query.getOrDefault("orderId", "");
            synchronized (state) {
                List<JsonObject> tickets = state.records(request).tickets;
                JsonArray chats = new JsonArray();
                for (int i = tickets.size() - 1; i >= 0; i--) {
                    JsonObject ticket = tickets.get(i);
                    String ticketOrder = ticket.has("orderId") ? ticket.get("orderId").getAsString() : "";
                    if (!orderId.isEmpty() && !orderId.equals(ticketOrder)) {
                        continue;
                    }
                    JsonObject chat = new JsonObject();
                    chat.addProperty("title", ticket.has("selfServeIssue") ? ticket.get("selfServeIssue").getAsString() : ticket.get("query").getAsString());
                    chat.addProperty("status", "Open");
                    chat.addProperty("orderIdOms", ticketOrder);
                    chat.addProperty("deeplink", "push.quavinor.clevertap://deeplink/self_serve_issue_details?issue_id="
                            + (ticket.has("categoryId") ? ticket.get("categoryId").getAsString() : ""));
                    chats.add(chat);
                }
                JsonObject active = new JsonObject();
                active.add("chatInteractions", chats);
                JsonObject out = new JsonObject();
                out.addProperty("status", 1);
                out.add("activeChats", active);
                return out;
            }
        });
    }

    /**
     * The customer's refills (the app's /v3/subscriptions endpoints): the active and inactive lists, a
     * refill's details with the window its next delivery may move in, and moving it. Dates are counted
     * from today, so the window stays open whenever the tests run.
     */
    private static void registerRefills(Backend backend) {
        java.time.LocalDate today = java.time.LocalDate.now();
        State state = backend.state;

        backend.route("GET", "/v3/subscriptions", request -> {
            boolean active = !"inactive".equals(request.query.get("status"));
            synchronized (state) {
                List<Refill> owned = state.records(request).refills;
                JsonArray cards = new JsonArray();
                int activeCount = 0;
                for (Refill r : owned) {
                    activeCount += r.active ? 1 : 0;
                    if (r.active != active) {
                        continue;
                    }
                    JsonObject card = new JsonObject();
                    card.addProperty("id", r.id);
                    card.addProperty("patientName", r.patient);
                    card.addProperty("displayNdd", r.active ? "Next delivery " + r.next : "Stopped");
                    card.addProperty("nddDateDiff", (int) java.time.temporal.ChronoUnit.DAYS.between(today, r.next));
                    JsonArray medicines = new JsonArray();
                    for (String m : r.medicines) {
                        JsonObject medicine = new JsonObject();
                        medicine.addProperty("name", m);
                        medicines.add(medicine);
                    }
                    card.add("medicines", medicines);
                    cards.add(card);
                }
                JsonObject out = new JsonObject();
                out.add("cards", cards);
                out.addProperty("totalActiveRefills", activeCount);
                out.addProperty("totalInactiveRefills", owned.size() - activeCount);
                return ok(out);
            }
        });
        backend.route("GET", "/v3/subscriptions/{id}", request -> {
            synchronized (state) {
                return ok(refillDetails(refill(state.records(request), request.group(0)), today));
            }
        });
        backend.route("GET", "/v3/subscriptions/{id}/orders", request -> {
            synchronized (state) {
                refill(state.records(request), request.group(0));
                JsonObject out = new JsonObject();
                out.add("orders", new JsonArray());
                return ok(out);
            }
        });
        // The medicines of a refill's next delivery, to confirm before it is ordered
        backend.route("GET", "/v3/subscriptions/{id}/confirm", request -> {
            synchronized (state) {
                Refill r = refill(state.records(request), request.group(0));
                return ok(toConfirm(r, new JsonArray(), request.query.getOrDefault("deliveryDate", r.next.toString())));
            }
        });
        // The same with the quantities the customer picked (a JSON list of the medicines, each with its productId and quantity)
        backend.route("POST", "/v3/subscriptions/{id}/medicines", request -> {
            Map<String, String> form = form(request.body);
            synchronized (state) {
                Refill r = refill(state.records(request), request.group(0));
                JsonArray picked;
                try {
                    picked = com.google.gson.JsonParser.parseString(form.getOrDefault("medicines", "[]")).getAsJsonArray();
                } catch (RuntimeException e) {
                    throw new Backend.Failure(422, "Choose the quantity of each medicine");
                }
                return ok(toConfirm(r, picked, form.getOrDefault("deliveryDate", r.next.toString())));
            }
        });
        // Ordering a refill's next delivery now with the medicines confirmed (a JSON list, each with a quantity)
        backend.route("POST", "/v3/subscriptions/{id}/confirm", request -> {
            Map<String, String> form = form(request.body);
            synchronized (state) {
                Refill r = refill(state.records(request), request.group(0));
                int items = 0;
                try {
                    for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(form.getOrDefault("medicines", "[]")).getAsJsonArray()) {
                        JsonObject m = e.getAsJsonObject();
                        items += m.has("quantity") && m.get("quantity").getAsInt() > 0 ? 1 : 0;
                    }
                } catch (RuntimeException e) {
                    items = 0;
                }
                if (items == 0) {
                    throw new Backend.Failure(422, "Choose at least one medicine for this delivery");
                }
                if (!r.active) {
                    throw new Backend.Failure(422, "This refill is stopped");
                }
                r.ordered++;
                return ok(refillDetails(r, today));
            }
        });
        // Stopping a refill, for one of the reasons its details give
        backend.route("POST", "/v3/subscriptions/cancel/{id}", request -> {
            Map<String, String> form = form(request.body);
            synchronized (state) {
                Refill r = refill(state.records(request), request.group(0));
                if (!"1".equals(form.get("cancelReasonId"))) {
                    throw new Backend.Failure(422, "Choose why you want to cancel this refill");
                }
                if (!r.active) {
                    throw new Backend.Failure(422, "This refill is stopped");
                }
                r.active = false;
                JsonObject d = refillDetails(r, today);
                d.addProperty("displayMsg", "Your refill is cancelled");
                return ok(d);
            }
        });
        // Changing how often a refill comes, to one of the intervals its details offer
        backend.route("PUT", "/v3/subscriptions/{id}", request -> {
            Map<String, String> form = form(request.body);
            synchronized (state) {
                Refill r = refill(state.records(request), request.group(0));
                if (!r.active) {
                    throw new Backend.Failure(422, "This refill is stopped");
                }
                String days = form.getOrDefault("intervalValue", "");
                if (!java.util.Set.of("15", "30", "45").contains(days)) {
                    throw new Backend.Failure(422, "Choose one of the intervals offered");
                }
                r.everyDays = Integer.parseInt(days);
                JsonObject d = refillDetails(r, today);
                d.addProperty("displayMsg", "Your refill now comes every " + days + " days");
                return ok(d);
            }
        });
        // Moving the next delivery, within the window the details give
        backend.route("PUT", "/v3/subscriptions/update/{id}", request -> {
            Map<String, String> form = form(request.body);
            synchronized (state) {
                Refill r = refill(state.records(request), request.group(0));
                java.time.LocalDate date;
                try {
                    date = java.time.LocalDate.parse(form.getOrDefault("deliveryDate", ""));
                } catch (java.time.format.DateTimeParseException e) {
                    throw new Backend.Failure(422, "Choose a delivery date");
                }
                if (!r.active || date.isBefore(today.plusDays(1)) || date.isAfter(today.plusDays(45))) {
                    throw new Backend.Failure(422, "This refill can't be delivered on that date");
                }
                r.next = date;
                return ok(refillDetails(r, today));
            }
        });
    }

    /** A refill's next delivery to confirm: its medicines (in stock) at the quantities picked, 1 of each unpicked, and their total. */
    private static JsonObject toConfirm(Refill r, JsonArray picked, String deliveryDate) {
        JsonArray items = new JsonArray();
        int units = 0;
        for (int i = 0; i < r.medicines.size(); i++) {
            int productId = 901 + i;
            int quantity = 1;
            for (com.google.gson.JsonElement e : picked) {
                JsonObject m = e.getAsJsonObject();
                if (m.has("productId") && m.get("productId").getAsInt() == productId && m.has("quantity")) {
                    quantity = m.get("quantity").getAsInt();
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("productId", productId);
            item.addProperty("name", r.medicines.get(i));
            item.addProperty("quantity", quantity);
            JsonObject flags = new JsonObject();
            flags.addProperty("isAvailable", true);
            item.add("productAvailabilityFlags", flags);
            items.add(item);
            units += quantity;
        }
        JsonObject medicine = new JsonObject();
        medicine.add("items", items);
        JsonObject out = new JsonObject();
        out.add("medicine", medicine);
        out.addProperty("totalDecimal", String.format(java.util.Locale.ROOT, "%.2f", 120.0 * units));
        out.add("medicineAmountBifurcation", new JsonArray());
        out.addProperty("estdDeliveryDate", deliveryDate);
        return out;
    }

    /** The customer's refill of that id; another customer's or an unknown one is refused. */
    private static Refill refill(State.Records records, String id) {
        Refill r = null;
        for (Refill owned : records.refills) {
            if (String.valueOf(owned.id).equals(id)) {
                r = owned;
            }
        }
        if (r == null) {
            throw new Backend.Failure(404, "No such refill");
        }
        return r;
    }

    private static JsonObject refillDetails(Refill r, java.time.LocalDate today) {
        JsonObject d = new JsonObject();
        d.addProperty("id", r.id);
        d.addProperty("displayNdd", r.next.toString());
        JsonObject status = new JsonObject();
        status.addProperty("message", r.active ? "Active" : "Stopped");
        status.addProperty("level", r.active ? 1 : 3);
        status.addProperty("isActive", r.active);
        d.add("status", status);
        JsonObject frequency = new JsonObject();
        frequency.addProperty("frequency", String.valueOf(r.everyDays));
        frequency.addProperty("refillCycle", "Every " + r.everyDays + " days");
        frequency.addProperty("nextDeliveryDate", r.next.toString());
        frequency.addProperty("nextDeliveryDateText", r.next.toString());
        d.add("frequencyDetails", frequency);
        JsonArray toShow = new JsonArray();
        for (String m : r.medicines) {
            JsonObject medicine = new JsonObject();
            medicine.addProperty("name", m);
            toShow.add(medicine);
        }
        d.add("medicinesToShow", toShow);
        JsonObject patient = new JsonObject();
        patient.addProperty("name", r.patient);
        patient.addProperty("relationship", r.relationship);
        JsonArray patients = new JsonArray();
        patients.add(patient);
        d.add("patients", patients);
        d.add("customerAddress", r.address.deepCopy());
        JsonObject window = new JsonObject();
        window.addProperty("isAllowed", r.active ? 1 : 0);
        window.addProperty("minDate", today.plusDays(1).toString());
        window.addProperty("maxDate", today.plusDays(45).toString());
        window.addProperty("showComfirmMedicinesBeforeDate", today.plusDays(2).toString());
        d.add("canEditNDD", window);
        d.addProperty("canEditInterval", r.active ? 1 : 0);
        JsonArray intervals = new JsonArray();
        for (int days : new int[]{15, 30, 45}) {
            JsonObject interval = new JsonObject();
            interval.addProperty("text", "Every " + days + " days");
            interval.addProperty("value", days);
            intervals.add(interval);
        }
        d.add("intervalDetails", intervals);
        JsonArray upcoming = new JsonArray();
        if (r.active) {
            upcoming.add(r.next.toString());
            upcoming.add(r.next.plusDays(r.everyDays).toString());
        }
        d.add("upcomingDeliveries", upcoming);
        d.add("medicines", new JsonArray());
        d.addProperty("canCancel", r.active);
        if (r.active) {
            JsonObject cta = new JsonObject();
            cta.addProperty("type", "confirm-medicines");
            cta.addProperty("buttonText", "Confirm medicines");
            d.add("primaryCta", cta);
        }
        JsonArray reasons = new JsonArray();
        JsonObject reason = new JsonObject();
        reason.addProperty("id", "1");
        reason.addProperty("cancelText", "I have enough medicines");
        reasons.add(reason);
        d.add("cancelReasons", reasons);
        return d;
    }

    /** A delivered order of the signed-in customer's, whose items may be returned. */
    private static Order returnable(State.Records records, String id) {
        Order order = find(records, id);
        if (!order.delivered()) {
            throw new Backend.Failure(422, "Only a delivered order can be returned");
        }
        return order;
    }

    /** How many of an item may still be returned: what was bought less what open returns take back. */
    private static int left(Order order, Item item) {
        int left = item.returnable ? item.quantity : 0;
        for (Return r : order.returns) {
            if (!r.cancelled) {
                left -= r.quantities.getOrDefault(item.id, 0);
            }
        }
        return left;
    }

    /** The items a request names, each with a quantity it may return and a known reason; none is refused. */
    private static Return chosen(Order order, JsonArray items, String idKey, String quantityKey) {
        if (items == null || items.size() == 0) {
            throw new Backend.Failure(422, "Choose at least one item to return");
        }
        Return chosen = new Return("", "");
        for (com.google.gson.JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            String id = o.has(idKey) ? o.get(idKey).getAsString() : "";
            Item item = order.items.stream().filter(i -> i.id.equals(id)).findFirst().orElse(null);
            int quantity = o.has(quantityKey) ? o.get(quantityKey).getAsInt() : 0;
            String reason = o.has("reasonId") && !o.get("reasonId").isJsonNull() ? o.get("reasonId").getAsString() : "";
            if (item == null || quantity < 1 || quantity > left(order, item)) {
                throw new Backend.Failure(422, "This quantity can't be returned");
            }
            if (java.util.Arrays.stream(RETURN_REASONS).noneMatch(r -> r[0].equals(reason))) {
                throw new Backend.Failure(422, "Choose why you are returning each item");
            }
            chosen.quantities.put(id, quantity);
            chosen.reasons.put(id, reason);
        }
        return chosen;
    }

    private static double refund(Order order, Return r) {
        double total = 0;
        for (Item item : order.items) {
            total += item.price * r.quantities.getOrDefault(item.id, 0);
        }
        return total;
    }

    /** The items of a return as the app's medicine rows. */
    private static JsonArray returned(Order order, Return r) {
        JsonArray out = new JsonArray();
        for (Item item : order.items) {
            if (r.quantities.containsKey(item.id)) {
                out.add(medicine(item, r.quantities.get(item.id), r.reasons.get(item.id), r.quantities.get(item.id)));
            }
        }
        return out;
    }

    private static JsonObject medicine(Item item, int returnable, String reasonId, int quantity) {
        JsonObject m = new JsonObject();
        m.addProperty("id", item.id);
        m.addProperty("productId", "P" + item.id);
        m.addProperty("medicineName", item.name);
        m.addProperty("measurementUnit", "strip");
        m.addProperty("returnableQuantity", returnable);
        m.addProperty("returnQuantityText", "Qty " + item.quantity);
        m.addProperty("unitPriceDecimal", String.format(java.util.Locale.ROOT, "%.2f", item.price));
        m.addProperty("amountDecimal", String.format(java.util.Locale.ROOT, "%.2f", item.price * Math.max(quantity, 1)));
        m.addProperty("canBeReturned", item.returnable && returnable > 0);
        m.addProperty("isRefrigerated", !item.returnable);
        if (quantity > 0) {
            m.addProperty("selectedReturnQty", quantity);
            m.addProperty("returnQuantity", String.valueOf(quantity));
        }
        if (reasonId != null) {
            for (String[] r : RETURN_REASONS) {
                if (r[0].equals(reasonId)) {
                    m.addProperty("reasonText", r[1]);
                }
            }
        }
        return m;
    }

    private static String modeName(int mode) {
        return mode == WALLET ? "Wallet" : mode == ORIGINAL ? "Original payment method" : "Bank account";
    }

    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "Rs %.2f", amount);
    }

    /** An amount as the app reads it where it writes the rupee sign before it itself. */
    private static String amount(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    /** The customer's order of that id; another customer's or an unknown one is refused. */
    private static Order find(State.Records records, String id) {
        Order order = records.order(id);
        if (order == null) {
            throw new Backend.Failure(404, "No such order");
        }
        return order;
    }

    /** The signed-in customer's medicine orders, and with the lab-test bookings (the all-orders list) those too. */
    private static JsonObject list(State state, Backend.Request request, boolean withLabs) {
        JsonArray list = new JsonArray();
        synchronized (state) {
            State.Records records = state.records(request);
            if (withLabs) {
                for (JsonObject booking : records.labBookings) {
                    JsonObject detail = new JsonObject();
                    for (String key : new String[] {"id", "orderNumber", "status", "canReorder", "timestamp"}) {
                        if (booking.has(key)) {
                            detail.add(key, booking.get(key));
                        }
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("type", 1);
                    row.add("detail", detail);
                    list.add(row);
                }
            }
            for (Order order : records.orders) {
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

    /** The tracker's stages, up to the order's level: placed (1), dispatched (2), delivered (3); or placed, cancelled (4). */
    private static JsonArray stages(Order order) {
        String[] names = order.level == 4 ? new String[] {"Order placed", "Cancelled"} : TRACKING_STAGES;
        int reached = order.level == 4 ? names.length : Math.min(order.level, names.length);
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject stage = new JsonObject();
            stage.addProperty("header", names[i]);
            stage.addProperty("description", i == 0 ? "Placed on " + order.placedAt.substring(0, 10) : i < reached ? "Done" : "Pending");
            stage.addProperty("completed", i < reached);
            stage.addProperty("currentState", i == reached - 1);
            out.add(stage);
        }
        return out;
    }

    private static boolean isReason(String id) {
        for (String[] reason : CANCEL_REASONS) {
            if (reason[0].equals(id)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject details(Order order) {
        JsonObject data = new JsonObject();
        data.addProperty("id", order.id);
        data.addProperty("orderNumber", order.number);
        data.add("status", status(order));
        data.add("orderStatusMap", stages(order));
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
        patient.addProperty("relationship", order.relationship);
        patient.add("images", new JsonArray());
        JsonArray patients = new JsonArray();
        if (order.patient != null) {
            patients.add(patient);
        }
        data.add("patients", patients);
        if (order.address != null) {
            data.add("customerAddress", order.address.deepCopy());
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("showPayButton", order.toPay() != null ? 1 : 0);
        if (order.toPay() != null) {
            payment.addProperty("amount", order.toPay());
            payment.addProperty("orderId", order.id);
            payment.addProperty("mobile", order.mobile);
        }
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
