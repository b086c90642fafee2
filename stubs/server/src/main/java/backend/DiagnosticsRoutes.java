package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lab tests (part L): the lab-tests home (for a city the labs serve, named by the app's X-Default-City header),
 * the tests and packages lists, a lab's or item's page and the cart, computed from a small catalogue of tests,
 * packages and labs that the stand-in ships as data.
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

    /** The ids of the cities where the labs collect samples. */
    static final List<String> SERVED_CITIES = List.of("1");

    final List<Item> items = new ArrayList<>();
    final List<Lab> labs = new ArrayList<>();
    /** The lab-test cart of each session token: the items as the app added them. */
    final Map<String, JsonArray> carts = new HashMap<>();

    private DiagnosticsRoutes() {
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

    static void register(Backend backend) {
        DiagnosticsRoutes data = new DiagnosticsRoutes();

        backend.route("GET", "/v1/diagnostics/landing_page", request -> {
            String city = request.headers.get("x-default-city");
            if (city != null && !SERVED_CITIES.contains(city)) {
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
            // The item goes into the cart of the user whose session the request carries
            String token = request.headers.getOrDefault("x-access-token", "");
            synchronized (data) {
                data.carts.computeIfAbsent(token, t -> new JsonArray()).add(request.json());
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            return out;
        });
        backend.route("GET", "/v1/diagnostics/cart", request -> {
            // The user's lab-test cart: what was added under the session, empty at first
            JsonObject cart = new JsonObject();
            synchronized (data) {
                cart.add("test_details", data.carts.getOrDefault(request.headers.getOrDefault("x-access-token", ""), new JsonArray()).deepCopy());
            }
            return ok(cart);
        });
        backend.route("GET", "/v1/diagnostics/tests_and_profiles", request -> data.page(false, request));
        backend.route("GET", "/v1/diagnostics/packages/affordable", request -> data.page(true, request));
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

    private Item item(int id) {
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
    static JsonObject ok(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }
}
