package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lab tests: the lab-tests home (for a city the labs serve, named by the app's X-Default-City header),
 * the tests and packages lists, a lab's or item's page and the cart, computed from a small catalogue of tests,
 * packages and labs that the stand-in ships as data and the cities {@link State} serves; the signed-in customer's
 * lab cart, patients and bookings are the customer's records there.
 */
final class DiagnosticsRoutes {

    /** A test, profile or package of the catalogue. */
    static final class Item {
        final int id;
        final String name;
        final String type;
        final int mrp;
        final int price;
        /** Whether the labs collect it at the user's pincode. */
        boolean serviceable = true;

        Item(int id, String name, String type, int mrp, int price) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.mrp = mrp;
            this.price = price;
        }
    }

    /** A lab: its id, name and where it is. */
    static final class Lab {
        final int id;
        final String name;
        final String neighbourhood;

        Lab(int id, String name, String neighbourhood) {
            this.id = id;
            this.name = name;
            this.neighbourhood = neighbourhood;
        }
    }

    final List<Item> items = new ArrayList<>();
    final List<Lab> labs = new ArrayList<>();
    /** The cities, and the customers' lab carts, patients and bookings. */
    private final State state;
    /** How many bookings one pick-up slot takes, as the slot lists count them. */
    static final int SLOT_CAPACITY = 3;

    private DiagnosticsRoutes(State state) {
        this.state = state;
        items.add(new Item(101, "Complete Blood Count", "test", 400, 300));
        items.add(new Item(102, "Thyroid Profile", "profile", 700, 500));
        Item vitaminD = new Item(103, "Vitamin D", "test", 1200, 900);
        vitaminD.serviceable = false;
        items.add(vitaminD);
        items.add(new Item(201, "Full Body Checkup", "package", 3000, 1999));
        items.add(new Item(202, "Diabetes Care Package", "package", 1500, 999));
        labs.add(new Lab(1, "City Diagnostics", "Kothrud"));
        labs.add(new Lab(2, "Care Pathology", "Baner"));
    }

    /** Whether the labs collect samples in the city of that id. */
    boolean collectsIn(String cityId) {
        State.City city = state.city(cityId);
        return city != null && city.pathlab;
    }

    /** Each backend's data, for the routes of other files that read its catalogue (ReorderRoutes, LabCheckoutRoutes). */
    private static final Map<Backend, DiagnosticsRoutes> DATA = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    static DiagnosticsRoutes of(Backend backend) {
        return DATA.get(backend);
    }

    static void register(Backend backend) {
        State state = backend.state;
        DiagnosticsRoutes data = new DiagnosticsRoutes(state);
        DATA.put(backend, data);

        backend.route("GET", "/v1/diagnostics/landing_page", request -> {
            String city = request.headers.get("x-default-city");
            if (city != null && !data.collectsIn(city)) {
                throw new Backend.Failure(422, "Lab tests are not available in your city yet");
            }
            return ok(data.landing());
        });
        backend.route("GET", "/v1/diagnostics/banners", request -> {
            JsonObject banners = new JsonObject();
            banners.add("top", new JsonArray());
            return ok(banners);
        });
        backend.route("GET", "/v1/diagnostics/items/{id}", request -> ok(data.page(request.group(0))));
        backend.route("POST", "/v1/diagnostics/labs/available", request -> {
            // The labs that do every asked test, each with its price of each test
            JsonArray asked = request.json().has("tests") ? request.json().getAsJsonArray("tests") : new JsonArray();
            JsonArray labList = new JsonArray();
            for (Lab lab : data.labs) {
                JsonArray prices = new JsonArray();
                for (int i = 0; i < asked.size(); i++) {
                    JsonObject test = asked.get(i).getAsJsonObject();
                    Item item = data.item(test.has("item_id") ? test.get("item_id").getAsInt() : -1);
                    if (item != null) {
                        prices.add(item(item));
                    }
                }
                JsonObject o = lab(lab);
                o.add("price_breakup", prices);
                labList.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("labs", labList);
            return ok(out);
        });
        backend.route("PATCH", "/v1/diagnostics/cart/add_item", request -> {
            // The item goes into the cart of the customer whose session the request carries
            synchronized (state) {
                state.records(request).labCart.add(request.json());
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            return out;
        });
        backend.route("GET", "/v1/diagnostics/cart", request -> {
            // The customer's lab-test cart: what was added under the customer's sessions, empty at first (and without one)
            JsonObject cart = new JsonObject();
            synchronized (state) {
                State.Records records = state.recordsOrNull(request);
                JsonArray added = new JsonArray();
                for (JsonObject addition : records == null ? List.<JsonObject>of() : records.labCart) {
                    added.add(addition.deepCopy());
                }
                cart.add("test_details", added);
            }
            return ok(cart);
        });
        backend.route("GET", "/v1/diagnostics/labs/certified", request -> {
            JsonArray labList = new JsonArray();
            for (Lab lab : data.labs) {
                labList.add(lab(lab));
            }
            JsonObject out = new JsonObject();
            out.add("labs", labList);
            return ok(out);
        });

        // The customer's patients (the one list the account's patient routes read too), and new ones (a form
        // field "patients": a JSON array of name, age, gender, relationship...)
        backend.route("GET", "/v3/patients", request -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            JsonArray list = new JsonArray();
            synchronized (state) {
                state.records(request).patients.forEach(patient -> list.add(patient.deepCopy()));
            }
            out.add("data", list);
            return out;
        });
        backend.route("POST", "/v3/patients", request -> {
            JsonArray asked = JsonParser.parseString(form(request).getOrDefault("patients", "[]")).getAsJsonArray();
            JsonArray added = new JsonArray();
            synchronized (state) {
                State.Records records = state.records(request);
                for (int i = 0; i < asked.size(); i++) {
                    JsonObject patient = asked.get(i).getAsJsonObject();
                    if (!patient.has("name") || patient.get("name").getAsString().trim().isEmpty()) {
                        throw new Backend.Failure(422, "A patient needs a name");
                    }
                    patient.addProperty("name", patient.get("name").getAsString().trim());
                    added.add(state.newPatient(records, patient).deepCopy());
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", added);
            return out;
        });

        // The tests, profiles and packages whose name holds the asked words
        backend.route("GET", "/v1/diagnostics/search", request -> {
            String asked = request.query.getOrDefault("q", "").trim().toLowerCase();
            JsonArray found = new JsonArray();
            for (Item item : data.items) {
                if (!asked.isEmpty() && item.name.toLowerCase().contains(asked)) {
                    found.add(item(item));
                }
            }
            JsonObject out = new JsonObject();
            out.add("search_data", found);
            return ok(out);
        });

        // Whether the labs collect samples at each asked pincode (a body {"pincodes": [...]})
        backend.route("POST", "/v1/diagnostics/labs/serviceable", request -> {
            JsonArray answers = new JsonArray();
            JsonArray asked = request.json().has("pincodes") ? request.json().getAsJsonArray("pincodes") : new JsonArray();
            for (JsonElement pincode : asked) {
                boolean served = state.collectsAt(pincode.getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("pincode", pincode.getAsString());
                o.addProperty("is_serviceable", served);
                o.addProperty("is_pathlab_enabled", served);
                answers.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("serviceability", answers);
            return ok(out);
        });

        // Pick-up slots by the address's city: seven days from tomorrow, four hourly slots a day, each
        // taking SLOT_CAPACITY bookings; the first day's slots come with the dates
        backend.route("GET", "/v1/diagnostics/slots/address-city/{city}", request -> {
            JsonArray dates = new JsonArray();
            java.time.LocalDate first = java.time.LocalDate.now().plusDays(1);
            if (data.collectsIn(request.group(0))) {
                for (int i = 0; i < 7; i++) {
                    dates.add(first.plusDays(i).toString());
                }
            }
            JsonObject out = new JsonObject();
            out.add("dates", dates);
            out.add("first_date", data.slots(request.group(0), first));
            return ok(out);
        });
        // The older slot list (/v2/slots) counts the same bookings
        ViewRoutes.registerSlots(backend, state::booked);
        backend.route("GET", "/v1/diagnostics/slots/slots_by_date/{date}/address-city/{city}", request -> {
            JsonObject out = new JsonObject();
            out.add("slots", data.slots(request.group(1), java.time.LocalDate.parse(request.group(0))));
            return ok(out);
        });

        // The review of the cart before booking: the lab, the cart's tests and the fare
        backend.route("GET", "/v1/diagnostics/cart/review", request -> {
            JsonArray tests = new JsonArray();
            int total = 0;
            int listTotal = 0;
            synchronized (state) {
                // Each addition as the app sent it: its tests (test_details) and the lab (lab_details)
                State.Records records = state.recordsOrNull(request);
                for (JsonObject body : records == null ? List.<JsonObject>of() : records.labCart) {
                    if (!body.has("test_details")) {
                        continue;
                    }
                    for (JsonElement test : body.getAsJsonArray("test_details")) {
                        Item item = data.item(test.getAsJsonObject().get("item_id").getAsInt());
                        if (item != null) {
                            JsonObject o = item(item);
                            o.addProperty("is_active", true);
                            tests.add(o);
                            total += item.price;
                            listTotal += item.mrp;
                        }
                    }
                }
            }
            Lab lab = data.lab(request.query.get("lab_id"));
            JsonObject out = new JsonObject();
            if (lab != null) {
                JsonObject o = lab(lab);
                o.addProperty("is_active", true);
                out.add("lab_details", o);
            }
            out.add("test_details", tests);
            JsonArray fare = new JsonArray();
            JsonObject payable = new JsonObject();
            payable.addProperty("itemKey", "total_payable_amount");
            payable.addProperty("text", "Amount to pay");
            payable.addProperty("value", String.valueOf(total));
            payable.addProperty("displayValue", "Rs " + total);
            // the list (MRP) total, struck through beside the amount to pay where they differ
            payable.addProperty("amount", String.valueOf(listTotal));
            // the amount to pay, as Book hands it on
            payable.addProperty("discountedAmount", total);
            fare.add(payable);
            out.add("fare_details", fare);
            return ok(out);
        });

        // The older booking screens: the labs that do the asked tests with their prices, the date
        // of the visit, and the booking itself (a form: addressId, patients, items, marketplaceId,
        // slotId) that takes one place in its slot, or is refused (status 0 and the reason)
        backend.route("GET", "/v2/diag-tests", request -> {
            // The tests (not packages) whose name holds the asked text
            String asked = request.query.getOrDefault("paramName", "").toLowerCase();
            JsonArray list = new JsonArray();
            for (Item item : data.items) {
                if (!item.type.equals("package") && item.name.toLowerCase().contains(asked)) {
                    list.add(test(item));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });
        backend.route("POST", "/v2/pathlab-prices", request -> {
            // Each lab with the asked tests (a form field "tests": [{"testId": id}, ...]) and their sum
            List<Item> asked = new ArrayList<>();
            for (String id : ids(form(request).get("tests"), "testId")) {
                Item item = data.item(Integer.parseInt(id));
                if (item != null) {
                    asked.add(item);
                }
            }
            JsonArray labList = new JsonArray();
            for (Lab lab : data.labs) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(lab.id));
                o.addProperty("name", lab.name);
                o.addProperty("cityId", "7");
                o.addProperty("isActive", "1");
                JsonArray tests = new JsonArray();
                int mrp = 0;
                int price = 0;
                for (Item item : asked) {
                    tests.add(test(item));
                    mrp += item.mrp;
                    price += item.price;
                }
                o.addProperty("mrp", mrp);
                o.addProperty("ourPrice", price);
                o.addProperty("discountPercent", mrp == 0 ? "0" : String.valueOf(Math.round(100f * (mrp - price) / mrp)));
                o.add("diagTests", tests);
                labList.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", labList);
            return out;
        });
        backend.route("GET", "/v2/pathlab-packages/{lab}", request -> {
            // The packages a lab offers, each with its tests: every lab offers the catalogue's
            if (data.lab(request.group(0)) == null) {
                throw new Backend.Failure(404, "No such lab");
            }
            JsonArray list = new JsonArray();
            for (Item item : data.items) {
                if (item.type.equals("package")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(item.id));
                    o.addProperty("name", item.name);
                    o.addProperty("mrp", item.mrp);
                    o.addProperty("ourPrice", item.price);
                    o.add("diagTests", new JsonArray());
                    list.add(o);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });
        backend.route("POST", "/v2/pathlab-orders", request -> {
            Map<String, String> form = form(request);
            String slot = form.getOrDefault("slotId", "");
            JsonArray tests = new JsonArray();
            for (String id : ids(form.get("items"), "itemId")) {
                Item item = data.item(Integer.parseInt(id));
                if (item == null) {
                    return refused("This test is no longer offered");
                }
                tests.add(test(item));
            }
            synchronized (state) {
                State.Records records = state.records(request);
                if (tests.isEmpty()) {
                    return refused("Choose a test to book");
                }
                if (state.booked(slot) >= SLOT_CAPACITY) {
                    return refused("This slot was just taken; choose another");
                }
                JsonArray patientList = new JsonArray();
                for (String id : ids(form.get("patients"), "patientId")) {
                    for (JsonElement p : records.patients) {
                        if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                            JsonObject patient = new JsonObject();
                            patient.addProperty("id", id);
                            patient.addProperty("name", p.getAsJsonObject().get("name").getAsString());
                            patient.add("images", new JsonArray());
                            patientList.add(patient);
                        }
                    }
                }
                if (patientList.isEmpty()) {
                    return refused("Choose the patient the tests are for");
                }
                Lab lab = data.lab(form.get("marketplaceId"));
                JsonObject order = new JsonObject();
                String id = String.valueOf(++state.lastLabBookingId);
                order.addProperty("id", id);
                order.addProperty("orderNumber", "DX" + id);
                order.addProperty("slotId", slot);
                order.addProperty("timestamp", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                order.addProperty("slotInfo", slotInfo(slot));
                JsonObject status = new JsonObject();
                status.addProperty("message", "Booked");
                status.addProperty("level", 1);
                status.addProperty("stage", 1);
                order.add("status", status);
                // A booking can be cancelled until its sample is collected, for one of the reasons below
                order.addProperty("canCancel", true);
                order.add("cancelReasons", cancelReasons());
                // The address the samples are collected at, as the user's address book holds it: a reorder goes there again
                JsonObject address = AddressRoutes.savedAddress(backend, request, form.get("addressId"));
                if (address != null) {
                    order.add("customerAddress", address);
                }
                order.addProperty("canReorder", address != null);
                order.add("tests", tests);
                order.add("patients", patientList);
                if (lab != null) {
                    JsonObject place = new JsonObject();
                    place.addProperty("id", String.valueOf(lab.id));
                    place.addProperty("name", lab.name);
                    order.add("marketPlace", place);
                }
                records.labBookings.add(order);
                return ok(order.deepCopy());
            }
        });
        // A health-care package campaign's page, and the user's enrolment in it (the catalogue's
        // packages by id)
        backend.route("GET", "/v3/campaigns/{id}", request -> {
            Item item = data.item(parseId(request.group(0)));
            if (item == null || !item.type.equals("package")) {
                throw new Backend.Failure(404, "This package is no longer offered");
            }
            JsonObject campaign = new JsonObject();
            campaign.addProperty("title", item.name);
            campaign.addProperty("buttonText", "Book for Rs " + item.price);
            campaign.addProperty("infoUrl", "about:blank");
            campaign.addProperty("apiUrl", "/v3/campaigns/" + item.id + "/enrolments");
            campaign.addProperty("showButton", 1);
            return ok(campaign);
        });
        backend.route("POST", "/v3/campaigns/{id}/enrolments", request -> {
            Item item = data.item(parseId(request.group(0)));
            if (item == null || !String.valueOf(item.id).equals(form(request).get("campaignId"))) {
                throw new Backend.Failure(422, "This package is no longer offered");
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.addProperty("data", "Booked: " + item.name + ". We will call you to fix the visit.");
            return out;
        });

        // The user's bookings, newest first, one card each
        backend.route("GET", "/v1/diagnostics/orders/", request -> {
            JsonArray cards = new JsonArray();
            synchronized (state) {
                List<JsonObject> bookings = state.records(request).labBookings;
                for (int i = bookings.size() - 1; i >= 0; i--) {
                    JsonObject order = bookings.get(i);
                    JsonObject card = new JsonObject();
                    card.addProperty("orderId", order.get("id").getAsString());
                    card.addProperty("labName", order.has("marketPlace") ? order.getAsJsonObject("marketPlace").get("name").getAsString() : "");
                    card.addProperty("patientName", order.getAsJsonArray("patients").get(0).getAsJsonObject().get("name").getAsString());
                    JsonArray tests = order.getAsJsonArray("tests");
                    card.addProperty("testName", tests.get(0).getAsJsonObject().get("param_name").getAsString());
                    card.addProperty("totalTestCount", String.valueOf(tests.size()));
                    int total = 0;
                    for (JsonElement test : tests) {
                        total += test.getAsJsonObject().get("ourPrice").getAsInt();
                    }
                    card.addProperty("totalAmount", String.valueOf(total));
                    card.addProperty("slot", order.get("slotInfo").getAsString());
                    card.addProperty("orderStatus", "Booked");
                    card.addProperty("orderStatusKey", "booked");
                    cards.add(card);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", cards);
            return out;
        });
        backend.route("GET", "/v2/pathlab-orders/{id}", request -> {
            synchronized (state) {
                for (JsonObject order : state.records(request).labBookings) {
                    if (order.get("id").getAsString().equals(request.group(0))) {
                        return ok(order.deepCopy());
                    }
                }
            }
            throw new Backend.Failure(404, "No such booking");
        });
        // A lab prescription's photo (a multipart upload, part "image"): the name the server stores it under
        java.util.concurrent.atomic.AtomicInteger prescriptions = new java.util.concurrent.atomic.AtomicInteger();
        backend.route("POST", "/v1/diagnostics/prescriptions/upload", request -> {
            java.util.regex.Matcher part = java.util.regex.Pattern.compile("name=\"image\"; filename=\"([^\"]+)\"").matcher(request.body);
            if (!part.find()) {
                throw new Backend.Failure(422, "Please add a prescription photo");
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("name", "rx/" + prescriptions.incrementAndGet() + "-" + part.group(1));
            return ok(stored);
        });
        // Cancelling a booking for one of its reasons; one that is no longer cancellable is refused
        backend.route("POST", "/v2/pathlab-orders/cancel/{id}", request -> {
            String reason = form(request).get("cancelReasonId");
            synchronized (state) {
                for (JsonObject order : state.records(request).labBookings) {
                    if (!order.get("id").getAsString().equals(request.group(0))) {
                        continue;
                    }
                    if (!order.get("canCancel").getAsBoolean()) {
                        return refused("This booking can no longer be cancelled");
                    }
                    boolean known = false;
                    for (JsonElement r : order.getAsJsonArray("cancelReasons")) {
                        known |= r.getAsJsonObject().get("id").getAsString().equals(reason);
                    }
                    if (!known) {
                        return refused("Please choose a reason to cancel");
                    }
                    JsonObject status = order.getAsJsonObject("status");
                    status.addProperty("message", "Cancelled");
                    status.addProperty("level", 3);
                    order.addProperty("canCancel", false);
                    order.addProperty("cancelReasonId", reason);
                    return ok(order.deepCopy());
                }
            }
            throw new Backend.Failure(404, "No such booking");
        });
        backend.route("GET", "/v1/diagnostics/tests_and_profiles", request -> data.page(false, request));
        backend.route("GET", "/v1/diagnostics/packages/affordable", request -> data.page(true, request));
    }

    /** The reasons a booking can be cancelled for. */
    static JsonArray cancelReasons() {
        JsonArray reasons = new JsonArray();
        String[] texts = {"Booked by mistake", "The slot no longer suits me"};
        for (int i = 0; i < texts.length; i++) {
            JsonObject reason = new JsonObject();
            reason.addProperty("id", String.valueOf(i + 1));
            reason.addProperty("cancelText", texts[i]);
            reasons.add(reason);
        }
        return reasons;
    }

    private JsonObject landing() {
        JsonArray sequence = new JsonArray();
        sequence.add(section("tiles", ""));
        sequence.add(section("packages", "Affordable health packages"));
        sequence.add(section("labs", "Certified labs"));
        JsonArray tiles = new JsonArray();
        tiles.add(tile("lab-test", "Lab tests"));
        tiles.add(tile("health-packages", "Health packages"));
        tiles.add(tile("upload-rx", "Upload prescription"));
        tiles.add(tile("book-on-call", "My orders"));
        JsonArray packages = new JsonArray();
        for (Item item : items) {
            if (item.type.equals("package")) {
                packages.add(item(item));
            }
        }
        JsonArray labList = new JsonArray();
        for (Lab lab : labs) {
            labList.add(lab(lab));
        }
        JsonObject out = new JsonObject();
        out.add("sequence", sequence);
        out.add("tiles", tiles);
        out.add("packages", packages);
        out.add("labs", labList);
        return out;
    }

    /** A lab's or an item's own page. */
    private JsonObject page(String id) {
        for (Lab lab : labs) {
            if (String.valueOf(lab.id).equals(id)) {
                JsonObject o = lab(lab);
                o.addProperty("description", lab.name + " collects samples at home across Pune.");
                return o;
            }
        }
        for (Item item : items) {
            if (String.valueOf(item.id).equals(id)) {
                JsonObject o = item(item);
                o.addProperty("description", item.name + ": no fasting needed.");
                return o;
            }
        }
        throw new Backend.Failure(404, "This item is no longer offered");
    }

    /** One page of packages, or of tests and profiles: all of the catalogue's fit on page 1. */
    private JsonObject page(boolean packages, Backend.Request request) {
        JsonArray list = new JsonArray();
        if ("1".equals(request.query.getOrDefault("page", "1"))) {
            for (Item item : items) {
                if (item.type.equals("package") == packages) {
                    list.add(item(item));
                }
            }
        }
        JsonObject page = new JsonObject();
        page.add("items", list);
        return ok(page);
    }

    /** A day's pick-up slots in the city ("city-date-hour" ids, as the app's other slot list names them). */
    private JsonArray slots(String city, java.time.LocalDate day) {
        JsonArray list = new JsonArray();
        if (!collectsIn(city)) {
            return list;
        }
        for (int hour = 7; hour < 11; hour++) {
            JsonObject slot = new JsonObject();
            String id = city + "-" + day + "-" + hour;
            slot.addProperty("id", id);
            slot.addProperty("date", day.toString());
            slot.addProperty("start_time", String.format("%02d:00:00", hour));
            slot.addProperty("end_time", String.format("%02d:00:00", hour + 1));
            slot.addProperty("available_capacity", SLOT_CAPACITY - state.booked(id));
            list.add(slot);
        }
        return list;
    }

    /** "2026-12-16 07:00 - 08:00" for the slot "1-2026-12-16-7". */
    static String slotInfo(String slot) {
        String[] parts = slot.split("-");
        if (parts.length != 5) {
            return slot;
        }
        int hour = Integer.parseInt(parts[4]);
        return String.format("%s-%s-%s %02d:00 - %02d:00", parts[1], parts[2], parts[3], hour, hour + 1);
    }

    Lab lab(String id) {
        for (Lab lab : labs) {
            if (String.valueOf(lab.id).equals(id)) {
                return lab;
            }
        }
        return null;
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The ids in the app's [{key: id}, ...] form field. */
    private static List<String> ids(String field, String key) {
        List<String> out = new ArrayList<>();
        if (field != null && !field.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(field).getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has(key) && !e.getAsJsonObject().get(key).isJsonNull()) {
                    out.add(e.getAsJsonObject().get(key).getAsString());
                }
            }
        }
        return out;
    }

    /** The fields of a form-encoded body. */
    static Map<String, String> form(Backend.Request request) {
        Map<String, String> out = new HashMap<>();
        if (request.body == null || request.body.isEmpty()) {
            return out;
        }
        for (String pair : request.body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    Item item(int id) {
        for (Item item : items) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    private static JsonObject lab(Lab lab) {
        JsonObject o = new JsonObject();
        o.addProperty("item_id", lab.id);
        o.addProperty("item_name", lab.name);
        o.addProperty("item_type", "lab");
        o.addProperty("neighbourhood", lab.neighbourhood);
        o.addProperty("city", "Pune");
        return o;
    }

    private static JsonObject item(Item item) {
        JsonObject o = new JsonObject();
        o.addProperty("item_id", item.id);
        o.addProperty("item_name", item.name);
        o.addProperty("item_type", item.type);
        o.addProperty("mrp", String.valueOf(item.mrp));
        o.addProperty("pe_selling_price", String.valueOf(item.price));
        o.addProperty("discount_percent", Math.round(100f * (item.mrp - item.price) / item.mrp));
        o.addProperty("is_serviceable_at_selected_pincode", item.serviceable);
        return o;
    }

    /** A test as the older booking screens read it. */
    static JsonObject test(Item item) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(item.id));
        o.addProperty("header", false);
        o.addProperty("param_name", item.name);
        o.addProperty("mrp", item.mrp);
        o.addProperty("ourPrice", item.price);
        return o;
    }

    private static JsonObject section(String key, String header) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("header_text", header);
        return o;
    }

    private static JsonObject tile(String key, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("text", text);
        return o;
    }

    /** The app's models read a numeric status: 1 is success. */
    /** A booking the server refuses, as the older booking screens read it: status 0 and its message. */
    static JsonObject refused(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("showAlert", false);
        JsonObject out = new JsonObject();
        out.addProperty("status", 0);
        out.add("error", error);
        return out;
    }

    static JsonObject ok(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }
}
