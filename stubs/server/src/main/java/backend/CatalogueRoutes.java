/*
 * Serves a fixed, in-memory catalogue as JSON routes: seed builds the products, categories,
 * brands, molecules, merchandise page rules and widgets, and register binds each path on the
 * Backend to a handler that reads that catalogue and mostly wraps its answer with ok (status 1
 * plus data). register makes its own catalogue with a second seed call, while lookup answers the
 * cart from the separate PRODUCTS copy. Matching lowercases both sides and needs every
 * whitespace-separated query word as a substring. Ids that fail to parse become -1 and end in a
 * 404. Reorder checks every line before adding any to the cart.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Catalogue and search: a small seeded catalogue of medicines and health products, searched by name
 * (type-ahead), listed by category with sort options, shown one product at a time (static details and
 * live price/stock, variants of a product), kept in the signed-in customer's saved-for-later list (the
 * customer's records in {@link State}), and the medicines of the customer's delivered orders; the cart
 * ({@link CartRoutes}) looks its products up here ({@link #lookup}). Every answer is computed from the
 * request, the catalogue and the customer's records; the saved list changes with each request.
 */
final class CatalogueRoutes {

    /** One catalogue entry. productType 1 is a medicine, 2 a health (OTC) product. */
    static final class Product {
        final int id;
        final String name;
        final String manufacturer;
        final int productType;
        final int categoryId;
        final double mrp;
        final double sale;
        final boolean available;
        /** Products of one family share a group; each has its own value of the family's variant kind. */
        final int variantGroup;
        final String variantValue;

        Product(int id, String name, String manufacturer, int productType, int categoryId, double mrp, double sale,
                boolean available, int variantGroup, String variantValue) {
            this.id = id;
            this.name = name;
            this.manufacturer = manufacturer;
            this.productType = productType;
            this.categoryId = categoryId;
            this.mrp = mrp;
            this.sale = sale;
            this.available = available;
            this.variantGroup = variantGroup;
            this.variantValue = variantValue;
        }
    }

    /** The catalogue and the categories. */
    static final class Catalogue {
        final Map<Integer, Product> products = new LinkedHashMap<>();
        final Map<Integer, String> categories = new LinkedHashMap<>();
        /** Brands (id to name; a product's brand is its maker) and molecules (id to name, and their products). */
        final Map<Integer, String> brands = new LinkedHashMap<>();
        final Map<Integer, String> molecules = new LinkedHashMap<>();
        final Map<Integer, List<Integer>> moleculeProducts = new LinkedHashMap<>();
        /** Merchandise pages: each a title and a rule that picks its products from the catalogue. */
        final Map<String, String> pageTitles = new LinkedHashMap<>();
        final Map<String, java.util.function.Predicate<Product>> pageRules = new LinkedHashMap<>();
        /** Discovery widgets: id to title and the category whose products it shows. */
        final Map<String, String> widgetTitles = new LinkedHashMap<>();
        final Map<String, Integer> widgetCategories = new LinkedHashMap<>();

        void add(Product p) {
            products.put(p.id, p);
        }
    }

    /** The seeded products (they never change), for the routes of other parts that sell them. */
    private static final Map<Integer, Product> PRODUCTS = seed().products;

    private CatalogueRoutes() {
    }

    /** The catalogue's product of this id (name, type, MRP, sale price, stock), or null. */
    static Product lookup(int id) {
        return PRODUCTS.get(id);
    }

    static Catalogue seed() {
        Catalogue c = new Catalogue();
        c.categories.put(11, "Pain relief");
        c.categories.put(12, "Vitamins and supplements");
        c.categories.put(13, "Personal care");
        c.add(new Product(101, "Paracetamol 500 mg tablet", "Calpharm Labs", 1, 11, 30.0, 27.0, true, 0, null));
        c.add(new Product(102, "Paracetamol 650 mg tablet", "Calpharm Labs", 1, 11, 34.0, 30.6, true, 0, null));
        c.add(new Product(103, "Ibuprofen 400 mg tablet", "Medrex", 1, 11, 25.0, 25.0, true, 0, null));
        c.add(new Product(104, "Aspirin 75 mg tablet", "Cardiol", 1, 11, 12.0, 10.8, true, 0, null));
        c.add(new Product(105, "Cetirizine 10 mg tablet", "Allerno", 1, 0, 20.0, 18.0, true, 0, null));
        c.add(new Product(106, "Amoxicillin 500 mg capsule", "Biotica", 1, 0, 80.0, 72.0, true, 0, null));
        c.add(new Product(107, "Pantoprazole 40 mg tablet", "Gastrin", 1, 0, 95.0, 85.5, false, 4, "40 mg"));
        c.add(new Product(109, "Pantoprazole 20 mg tablet", "Gastrin", 1, 0, 60.0, 54.0, true, 4, "20 mg"));
        c.add(new Product(110, "Pantowell 40 mg tablet", "Wellcure", 1, 0, 70.0, 63.0, true, 0, null));
        c.add(new Product(111, "Fevrol 500 mg tablet", "Pyrexa", 1, 11, 22.0, 19.8, true, 0, null));
        c.add(new Product(108, "Metformin 500 mg tablet", "Glucon", 1, 0, 40.0, 36.0, true, 0, null));
        c.add(new Product(201, "Pain relief spray", "Relivo", 2, 11, 199.0, 179.0, true, 0, null));
        c.add(new Product(202, "Pain relief balm", "Relivo", 2, 11, 85.0, 85.0, true, 0, null));
        c.add(new Product(203, "Hot water bag", "Comfy Care", 2, 11, 350.0, 280.0, true, 0, null));
        c.add(new Product(211, "Vitamin C chewable tablets 60s", "Vitalis", 2, 12, 250.0, 225.0, true, 1, "60 tablets"));
        c.add(new Product(212, "Vitamin C chewable tablets 120s", "Vitalis", 2, 12, 450.0, 382.5, true, 1, "120 tablets"));
        c.add(new Product(213, "Multivitamin capsules", "Vitalis", 2, 12, 399.0, 339.0, true, 0, null));
        c.add(new Product(214, "Omega 3 fish oil capsules", "Seanutri", 2, 12, 599.0, 539.0, true, 0, null));
        c.add(new Product(215, "Calcium and vitamin D3 tablets", "Bonewell", 2, 12, 180.0, 180.0, false, 0, null));
        c.add(new Product(216, "Protein powder chocolate 500 g", "Musclin", 2, 12, 999.0, 799.0, true, 2, "500 g"));
        c.add(new Product(217, "Protein powder chocolate 1 kg", "Musclin", 2, 12, 1799.0, 1439.0, false, 2, "1 kg"));
        c.add(new Product(221, "Hand sanitizer 100 ml", "Cleanex", 2, 13, 50.0, 45.0, true, 3, "100 ml"));
        c.add(new Product(222, "Hand sanitizer 500 ml", "Cleanex", 2, 13, 200.0, 170.0, true, 3, "500 ml"));
        c.add(new Product(223, "Sunscreen lotion SPF 50", "Dermaglow", 2, 13, 499.0, 424.0, true, 0, null));
        c.add(new Product(224, "Baby diapers medium 40s", "Snugbub", 2, 13, 699.0, 559.0, true, 0, null));
        c.add(new Product(225, "Face mask pack of 10", "Cleanex", 2, 13, 100.0, 90.0, true, 0, null));
        c.add(new Product(226, "Digital thermometer", "Medigauge", 2, 13, 250.0, 199.0, true, 0, null));
        c.brands.put(301, "Vitalis");
        c.brands.put(302, "Relivo");
        c.brands.put(303, "Cleanex");
        c.molecules.put(401, "Paracetamol");
        c.moleculeProducts.put(401, List.of(101, 102, 111));
        c.molecules.put(402, "Pantoprazole");
        c.moleculeProducts.put(402, List.of(107, 109, 110));
        c.pageTitles.put("under-300", "Health products under 300");
        c.pageRules.put("under-300", p -> p.productType == 2 && p.sale <= 300);
        c.pageTitles.put("big-savings", "Big savings");
        c.pageRules.put("big-savings", p -> p.productType == 2 && discount(p) >= 15);
        c.widgetTitles.put("21", "Vitamins for you");
        c.widgetCategories.put("21", 12);
        return c;
    }

    static void register(Backend b) {
        Catalogue catalogue = seed();

        // The medicine tab's shop-by section: the categories, each opening its products by the link the app handles
        b.route("GET", "/v3/ecommerce/categories", request -> {
            JsonArray parents = new JsonArray();
            for (Map.Entry<Integer, String> category : catalogue.categories.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", category.getKey());
                o.addProperty("name", category.getValue());
                o.addProperty("deeplink", "push.quavinor.clevertap://deeplink/healthcare_product_list?categoryId=" + category.getKey()
                        + "&categoryName=" + category.getValue().replace(" ", "%20"));
                parents.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("sectionTitle", "Shop by category");
            data.addProperty("viewAllDeeplink", "push.quavinor.clevertap://deeplink/healthcare_categories");
            data.add("parentCategories", parents);
            return ok(data);
        });

        // Type-ahead: the products whose name has every word of the query, best (name starts with it) first
        b.route("GET", "/v3/search/typeahead", request -> {
            String q = request.query.getOrDefault("q", "").trim();
            if (q.isEmpty()) {
                throw new Backend.Failure(422, "Please type what you are looking for");
            }
            List<Product> found = search(catalogue, q);
            JsonArray items = new JsonArray();
            // Brands (entity 1) and molecules (entity 4) whose name has every word, before the products (entity 2)
            for (Map.Entry<Integer, String> brand : catalogue.brands.entrySet()) {
                if (matches(brand.getValue(), q)) {
                    items.add(entity(brand.getKey(), brand.getValue(), 1, "Brand"));
                }
            }
            for (Map.Entry<Integer, String> molecule : catalogue.molecules.entrySet()) {
                if (matches(molecule.getValue(), q)) {
                    items.add(entity(molecule.getKey(), molecule.getValue(), 4, "Molecule"));
                }
            }
            for (Product p : found) {
                JsonObject o = new JsonObject();
                o.addProperty("productId", p.id);
                o.addProperty("name", p.name);
                o.addProperty("productType", String.valueOf(p.productType));
                o.addProperty("entityType", 2);
                o.addProperty("subtitleText", p.manufacturer);
                o.addProperty("isRxRequired", p.productType == 1 ? 1 : 0);
                o.addProperty("variantCount", variants(catalogue, p).size());
                items.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalCount", found.size());
            data.add("products", items);
            data.add("customMedicineRequest", prompt("Can't find \"" + q + "\"?", "Request it and we will source it for you"));
            data.add("orderOnCallRequest", prompt("Order on call", "Our pharmacist will take your order"));
            return ok(data);
        });

        // A typed search's results (query): the products whose name, maker (brand) or molecule has every
        // word of it, as result rows; a brand's products as search lists them (brandId); and a molecule's page
        b.route("GET", "/v5/search/omni", request -> {
            String query = request.query.get("query");
            if (query != null) {
                if (query.trim().isEmpty()) {
                    throw new Backend.Failure(422, "Please type what you are looking for");
                }
                JsonArray rows = new JsonArray();
                for (Product p : catalogue.products.values()) {
                    if (matches(p.name + " " + p.manufacturer, query.trim()) || ofMolecule(catalogue, p, query.trim())) {
                        JsonObject o = details(p);
                        o.addProperty("entityType", 2);
                        // Here a discounted medicine's price falls further as the cart grows (graded discount)
                        o.addProperty("isGradedDiscountApplicable", p.productType == 1 && p.sale < p.mrp);
                        rows.add(o);
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("heading", query.trim());
                data.add("products", rows);
                return ok(data);
            }
            String brand = catalogue.brands.get(number(request.query.getOrDefault("brandId", "")));
            if (brand == null) {
                throw new Backend.Failure(404, "This brand is not available");
            }
            return products(catalogue.products.values().stream().filter(p -> p.manufacturer.equals(brand)).collect(Collectors.toList()), brand);
        });
        b.route("GET", "/v3/molecules/{moleculeId}", request -> {
            int id = number(request.group(0));
            String name = catalogue.molecules.get(id);
            if (name == null) {
                throw new Backend.Failure(404, "This molecule is not available");
            }
            String brands = catalogue.moleculeProducts.get(id).stream().map(p -> catalogue.products.get(p).name).collect(Collectors.joining(", "));
            JsonObject description = new JsonObject();
            description.addProperty("title", name);
            description.addProperty("identifier", "molecule_" + id);
            JsonArray sections = new JsonArray();
            JsonObject section = new JsonObject();
            section.addProperty("title", "Available as");
            section.addProperty("content", brands);
            sections.add(section);
            description.add("sections", sections);
            JsonObject data = new JsonObject();
            data.add("moleculeDescription", description);
            return ok(data);
        });

        // A medicine's other packs (similar options) and its brand alternates (same molecule, other makers)
        b.route("GET", "/v3/ecommerce/products/similar-options/{productId}", request -> {
            Product p = product(catalogue, request.group(0));
            JsonObject data = new JsonObject();
            data.add("variants", listProducts(variants(catalogue, p).stream().filter(v -> v.id != p.id).collect(Collectors.toList())));
            return ok(data);
        });
        b.route("GET", "/v3/ecommerce/products/substitutes/{productId}", request -> {
            Product p = product(catalogue, request.group(0));
            JsonObject data = new JsonObject();
            data.add("products", listProducts(substitutes(catalogue, p)));
            return ok(data);
        });

        // A brand's page (its products and banners), merchandise pages (a rule over the catalogue),
        // the view-all of given products, and the products similar to one (same category)
        b.route("GET", "/v3/ecommerce/brands/products/{brandId}", request -> {
            int id = number(request.group(0));
            String brand = catalogue.brands.get(id);
            if (brand == null) {
                throw new Backend.Failure(404, "This brand is not available");
            }
            JsonObject data = new JsonObject();
            data.addProperty("brandId", id);
            data.addProperty("brandName", brand);
            data.add("products", listProducts(catalogue.products.values().stream()
                    .filter(p -> p.productType == 2 && p.manufacturer.equals(brand)).collect(Collectors.toList())));
            return ok(data);
        });
        b.route("GET", "/v3/ecommerce/brands/{brandId}/banners", request -> noBanners());
        b.route("GET", "/v3/ecommerce/merchandise/product-pages/{pageId}/banners", request -> noBanners());
        b.route("GET", "/v3/ecommerce/merchandise/product-pages/{pageId}", request -> {
            String page = request.group(0);
            if (!catalogue.pageRules.containsKey(page)) {
                throw new Backend.Failure(404, "This page is not available");
            }
            JsonObject data = new JsonObject();
            data.addProperty("title", catalogue.pageTitles.get(page));
            data.add("products", listProducts(catalogue.products.values().stream()
                    .filter(catalogue.pageRules.get(page)).collect(Collectors.toList())));
            return ok(data);
        });
        b.route("GET", "/v3/ecommerce/merchandise/view-all", request -> {
            Product p = product(catalogue, request.query.getOrDefault("currentProducts[]", ""));
            JsonObject data = new JsonObject();
            data.add("products", listProducts(List.of(p)));
            return ok(data);
        });
        b.route("GET", "/v3/cards/recommendations-v2", request -> {
            Product p = product(catalogue, request.query.getOrDefault("currentProducts[]", ""));
            return products(catalogue.products.values().stream()
                    .filter(o -> o.id != p.id && o.productType == p.productType && o.categoryId == p.categoryId && p.categoryId != 0)
                    .collect(Collectors.toList()), "Similar products");
        });

        // A discovery widget's "view all": the products of the widget's category, as tiles
        b.route("GET", "/v3/discovery/widgets/view-all", request -> {
            String widget = request.query.getOrDefault("widgetId", "");
            if (!catalogue.widgetTitles.containsKey(widget)) {
                throw new Backend.Failure(404, "This collection is not available");
            }
            JsonObject template = new JsonObject();
            template.addProperty("templateType", "grid");
            template.addProperty("columns", "2");
            template.addProperty("contentType", "product");
            JsonObject data = new JsonObject();
            data.addProperty("heading", catalogue.widgetTitles.get(widget));
            data.add("template", template);
            data.add("products", listProducts(catalogue.products.values().stream()
                    .filter(p -> p.productType == 2 && p.categoryId == catalogue.widgetCategories.get(widget)).collect(Collectors.toList())));
            return ok(data);
        });

        // Medicines by name for a reminder (the list's root holds the items); an empty query lists all
        b.route("GET", "/v3/ecommerce/medicines/search", request -> {
            String q = request.query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            JsonArray items = new JsonArray();
            for (Product p : catalogue.products.values()) {
                if (p.productType == 1 && (q.isEmpty() || matches(p.name, q))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", String.valueOf(p.id));
                    o.addProperty("brand", p.name);
                    items.add(o);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("item", items);
            return out;
        });

        // The signed-in customer's delivered medicine orders (purchase history): what the customer bought
        b.route("GET", "/v3/orders/ml-delivered-orders", request -> {
            JsonArray orders = new JsonArray();
            synchronized (b.state) {
                for (State.Order delivered : b.state.records(request).orders) {
                    if (!delivered.delivered()) {
                        continue;
                    }
                    JsonArray medicines = new JsonArray();
                    for (State.Item item : delivered.items) {
                        JsonObject medicine = new JsonObject();
                        medicine.addProperty("productId", number(item.id));
                        medicine.addProperty("name", item.name);
                        medicine.addProperty("quantity", item.quantity);
                        medicines.add(medicine);
                    }
                    JsonObject order = new JsonObject();
                    order.addProperty("id", delivered.id);
                    order.addProperty("orderNumber", delivered.number);
                    order.addProperty("orderType", 1);
                    order.addProperty("orderDate", java.time.LocalDate.parse(delivered.placedAt.substring(0, 10))
                            .format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
                    order.add("medicines", medicines);
                    orders.add(order);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", orders);
            return out;
        });

        // Reorder of a past order's medicines (by name and quantity): each goes into the customer's cart as the
        // cart's own add puts it there, or, when one is no longer sold, nothing does and the answer says why
        b.route("PUT", "/v3/orders/ml-reorder", request -> {
            List<int[]> lines = new ArrayList<>();
            for (com.google.gson.JsonElement e : request.json().getAsJsonArray("orders")) {
                JsonObject m = e.getAsJsonObject();
                String name = m.has("name") && !m.get("name").isJsonNull() ? m.get("name").getAsString() : m.get("medicineName").getAsString();
                Product p = catalogue.products.values().stream().filter(x -> x.name.equals(name)).findFirst().orElse(null);
                JsonObject answer = new JsonObject();
                if (p == null || !p.available) {
                    answer.addProperty("status", 1);
                    answer.addProperty("isReorderSuccessful", false);
                    answer.addProperty("alertText", name + " is not available now");
                    return answer;
                }
                lines.add(new int[]{p.id, m.has("quantity") ? m.get("quantity").getAsInt() : 1});
            }
            synchronized (b.state) {
                State.Records records = b.state.records(request);
                for (int[] line : lines) {
                    CartRoutes.add(b.state, records, line[0], line[1]);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("isReorderSuccessful", true);
            data.add("swappedMedicines", new JsonArray());
            JsonObject out = ok(data);
            out.addProperty("isReorderSuccessful", true);
            return out;
        });

        // A product's page: static details (with its variants), and the live price and stock
        b.route("GET", "/v5/product-details/{productId}/static", request -> {
            Product p = product(catalogue, request.group(0));
            JsonObject o = details(p);
            List<Product> family = variants(catalogue, p);
            if (!family.isEmpty()) {
                JsonArray arrangement = new JsonArray();
                JsonObject kind = new JsonObject();
                kind.addProperty("variantType", "size");
                kind.addProperty("headerText", "Pack size");
                JsonArray values = new JsonArray();
                family.forEach(v -> values.add(v.variantValue));
                kind.add("values", values);
                arrangement.add(kind);
                o.add("variantArrangements", arrangement);
                JsonArray list = new JsonArray();
                for (Product v : family) {
                    JsonObject vo = details(v);
                    vo.add("variantTypes", variantTypes(v));
                    list.add(vo);
                }
                o.add("variants", list);
                o.add("variantTypes", variantTypes(p));
                o.addProperty("variantsCount", family.size());
            }
            return o;
        });
        b.route("GET", "/v5/product-details/{productId}/dynamic", request -> {
            Product p = product(catalogue, request.group(0));
            JsonObject o = new JsonObject();
            o.addProperty("productId", p.id);
            // The app merges this over the static details field by field, numbers included
            o.addProperty("productType", p.productType);
            o.addProperty("minQuantity", 1);
            o.addProperty("maxQuantity", 10);
            o.addProperty("mrpDecimal", money(p.mrp));
            o.addProperty("salePriceDecimal", money(p.sale));
            o.addProperty("discountPercent", discount(p));
            o.add("productAvailabilityFlags", availability(p));
            return o;
        });

        // A category's products, sorted as asked
        b.route("GET", "/v3/ecommerce/products/sort-options", request -> {
            JsonArray options = new JsonArray();
            options.add(sortOption("relevance", 0, "Relevance", 1));
            options.add(sortOption("price", 1, "Price: low to high", 0));
            options.add(sortOption("price", -1, "Price: high to low", 0));
            options.add(sortOption("discount", -1, "Discount", 0));
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", options);
            return out;
        });
        b.route("GET", "/v3/ecommerce/categories/{categoryId}/products", request -> {
            int categoryId = number(request.group(0));
            if (!catalogue.categories.containsKey(categoryId)) {
                throw new Backend.Failure(404, "This category is not available");
            }
            List<Product> list = catalogue.products.values().stream()
                    .filter(p -> p.productType == 2 && p.categoryId == categoryId)
                    .collect(Collectors.toList());
            String sort = request.query.getOrDefault("sort", "relevance");
            int direction = (int) Math.signum(Double.parseDouble(request.query.getOrDefault("direction", "1")));
            Comparator<Product> order = null;
            if (sort.equals("price")) {
                order = Comparator.comparingDouble(p -> p.sale);
            } else if (sort.equals("discount")) {
                order = Comparator.comparingDouble(CatalogueRoutes::discount);
            }
            if (order != null) {
                list.sort(direction < 0 ? order.reversed() : order);
            }
            JsonObject data = new JsonObject();
            data.addProperty("title", catalogue.categories.get(categoryId));
            data.add("products", listProducts(list));
            return ok(data);
        });

        // Saved for later: the ids of the saved products, add and remove by product id
        b.route("GET", "/v3/save-for-later/get-product-ids", request -> savedAnswer(b.state, request));
        b.route("GET", "/v3/save-for-later/get-items", request -> savedAnswer(b.state, request));
        b.route("POST", "/v3/save-for-later/add", request -> {
            Product p = product(catalogue, jsonString(request.json(), "productId"));
            synchronized (b.state) {
                b.state.records(request).savedForLater.add(p.id);
            }
            return savedAnswer(b.state, request);
        });
        b.route("PUT", "/v3/save-for-later/remove", request -> {
            Product p = product(catalogue, jsonString(request.json(), "productId"));
            synchronized (b.state) {
                b.state.records(request).savedForLater.remove(p.id);
            }
            return savedAnswer(b.state, request);
        });
    }

    /** The products whose name (or maker) has every word of the query; names that start with it first. */
    static List<Product> search(Catalogue catalogue, String query) {
        String q = query.toLowerCase(Locale.ROOT);
        String[] words = q.split("\\s+");
        List<Product> out = new ArrayList<>();
        for (Product p : catalogue.products.values()) {
            String text = (p.name + " " + p.manufacturer).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) {
                all &= text.contains(w);
            }
            if (all) {
                out.add(p);
            }
        }
        out.sort(Comparator.comparing(p -> !p.name.toLowerCase(Locale.ROOT).startsWith(q)));
        return out.size() > 10 ? out.subList(0, 10) : out;
    }

    static boolean matches(String name, String query) {
        String text = name.toLowerCase(Locale.ROOT);
        for (String w : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!text.contains(w)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the product is of a molecule whose name has every word of the query. */
    private static boolean ofMolecule(Catalogue catalogue, Product p, String query) {
        for (Map.Entry<Integer, String> molecule : catalogue.molecules.entrySet()) {
            if (matches(molecule.getValue(), query) && catalogue.moleculeProducts.get(molecule.getKey()).contains(p.id)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject entity(int id, String name, int entityType, String subtitle) {
        JsonObject o = new JsonObject();
        o.addProperty("productId", id);
        o.addProperty("name", name);
        o.addProperty("entityType", entityType);
        o.addProperty("subtitleText", subtitle);
        return o;
    }

    /** The medicines of the same molecule by other makers. */
    static List<Product> substitutes(Catalogue catalogue, Product p) {
        for (List<Integer> ids : catalogue.moleculeProducts.values()) {
            if (ids.contains(p.id)) {
                return ids.stream().map(catalogue.products::get).filter(o -> !o.manufacturer.equals(p.manufacturer)).collect(Collectors.toList());
            }
        }
        return new ArrayList<>();
    }

    /** A list of products as listings and recommendations read it (data.heading, data.products). */
    private static JsonObject products(List<Product> list, String heading) {
        JsonObject data = new JsonObject();
        data.addProperty("heading", heading);
        data.add("products", listProducts(list));
        return ok(data);
    }

    private static JsonObject noBanners() {
        JsonObject data = new JsonObject();
        data.add("top", new JsonArray());
        return ok(data);
    }

    static List<Product> variants(Catalogue catalogue, Product p) {
        if (p.variantGroup == 0) {
            return new ArrayList<>();
        }
        return catalogue.products.values().stream().filter(v -> v.variantGroup == p.variantGroup).collect(Collectors.toList());
    }

    static Product product(Catalogue catalogue, String id) {
        Product p = catalogue.products.get(number(id));
        if (p == null) {
            throw new Backend.Failure(404, "This product is not available");
        }
        return p;
    }

    static JsonObject details(Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("productId", p.id);
        o.addProperty("name", p.name);
        o.addProperty("manufacturer", p.manufacturer);
        if (p.productType == 2) {
            // A health product shows its brand (its maker here) where a medicine shows its maker
            o.addProperty("consumerBrandName", p.manufacturer);
        }
        o.addProperty("productType", p.productType);
        o.addProperty("measurementUnit", p.variantValue == null ? "1 pack" : p.variantValue);
        o.addProperty("mrpDecimal", money(p.mrp));
        o.addProperty("salePriceDecimal", money(p.sale));
        o.addProperty("discountPercent", discount(p));
        o.addProperty("minQuantity", 1);
        o.addProperty("maxQuantity", 10);
        o.add("productAvailabilityFlags", availability(p));
        return o;
    }

    static JsonArray listProducts(List<Product> list) {
        JsonArray out = new JsonArray();
        for (Product p : list) {
            out.add(details(p));
        }
        return out;
    }

    private static JsonArray variantTypes(Product p) {
        JsonArray types = new JsonArray();
        JsonObject t = new JsonObject();
        t.addProperty("type", "size");
        t.addProperty("value", p.variantValue);
        types.add(t);
        return types;
    }

    static JsonObject availability(Product p) {
        JsonObject flags = new JsonObject();
        flags.addProperty("isAvailable", p.available);
        flags.addProperty("notifyMe", !p.available);
        // An out-of-stock product with other packs offers them (a medicine's brand alternates too) in a sheet
        flags.addProperty("showVariantsInBottomSheet", !p.available && p.variantGroup != 0);
        return flags;
    }

    static float discount(Product p) {
        return (float) Math.round((p.mrp - p.sale) * 100 / p.mrp);
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static JsonObject prompt(String title, String subtitle) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("subtitle", subtitle);
        return o;
    }

    private static JsonObject sortOption(String key, long direction, String text, int isDefault) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("direction", direction);
        o.addProperty("text", text);
        o.addProperty("isPreSelected", isDefault);
        o.addProperty("isDefaultOption", isDefault);
        return o;
    }

    /** The ids of the products the signed-in customer saved for later. */
    private static JsonObject savedAnswer(State state, Backend.Request request) {
        JsonArray ids = new JsonArray();
        synchronized (state) {
            for (int id : state.records(request).savedForLater) {
                ids.add(String.valueOf(id));
            }
        }
        JsonObject data = new JsonObject();
        data.add("productIds", ids);
        return ok(data);
    }

    /** The app's models read a numeric status (BaseResponse.status): 1 is success. */
    static JsonObject ok(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }

    private static String jsonString(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
