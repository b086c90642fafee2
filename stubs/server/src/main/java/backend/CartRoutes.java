package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The medicine cart and its promo codes: items are added to the signed-in customer's cart (the customer's
 * records in {@link State}) by product id (a product of {@link CatalogueRoutes}' catalogue, in stock), and the
 * cart's answer computes the subtotal from the items' prices and quantities, the discount of the promo code the
 * app sends, and the total. An order placed from the cart is the customer's order ({@link State.Order}).
 */
final class CartRoutes {

    /** The promo codes (code -> percent off) and the cheaper alternatives of products: the same for every customer. */
    static final class Cart {
        final Map<String, Integer> promoPercent = new LinkedHashMap<>();
        /** The cheaper product with the same salt that the savings cart offers for a product. */
        final Map<Integer, Integer> alternative = new LinkedHashMap<>();

        Cart() {
            // The catalogue's Fevrol 500 mg: the salt of its Paracetamol 500 mg, cheaper
            alternative.put(101, 111);
            promoPercent.put("SAVE10", 10);
            promoPercent.put("HEALTH20", 20);
        }
    }

    static final int PAY_CASH_ON_DELIVERY = 1;
    static final int PAY_CARD = 2;
    static final int PAY_UPI = 3;
    static final int PAY_NET_BANKING = 4;
    static final int GATEWAY_ONLINE = 7;
    /** Orders of this amount or more may choose priority delivery, for this charge. */
    static final BigDecimal PRIORITY_MIN_ORDER = new BigDecimal("100.00");
    static final BigDecimal PRIORITY_CHARGE = new BigDecimal("49.00");
    private CartRoutes() {
    }

    /**
     * Puts the product into the customer's cart (or sets its quantity when it is in the cart already); its item id.
     * A product not sold, out of stock or a quantity under 1 is refused. The caller locks the state.
     */
    static int add(State state, State.Records records, int productId, int quantity) {
        CatalogueRoutes.Product product = CatalogueRoutes.lookup(productId);
        if (product == null) {
            throw new Backend.Failure(422, "This product is not available");
        }
        if (!product.available) {
            throw new Backend.Failure(422, product.name + " is out of stock");
        }
        if (quantity < 1) {
            throw new Backend.Failure(422, "Please choose a quantity of at least 1");
        }
        Integer itemId = null;
        for (Map.Entry<Integer, int[]> e : records.cart.entrySet()) {
            if (e.getValue()[0] == product.id) {
                itemId = e.getKey();
            }
        }
        if (itemId == null) {
            itemId = ++state.lastCartItemId;
        }
        records.cart.put(itemId, new int[] {product.id, quantity});
        return itemId;
    }

    static void register(Backend backend) {
        Cart cart = new Cart();
        State state = backend.state;

        // Add a product (or set its quantity when it is in the cart already)
        backend.route("POST", "/v3/ecommerce/cart/items", request -> {
            Map<String, String> fields = form(request.body);
            synchronized (state) {
                int productId = parseInt(fields.get("productId"), -1);
                int itemId = add(state, state.records(request), productId, parseInt(fields.get("quantity"), 1));
                JsonObject data = new JsonObject();
                data.addProperty("itemId", itemId);
                data.addProperty("successText", CatalogueRoutes.lookup(productId).name + " added to cart");
                return status(data);
            }
        });

        // A new quantity of an item in the cart (its JSON body: quantity)
        backend.route("PUT", "/v3/ecommerce/cart/items/{itemId}", request -> {
            JsonObject body = request.json();
            int quantity = body.has("quantity") ? parseInt(body.get("quantity").getAsString(), -1) : -1;
            if (quantity < 1) {
                throw new Backend.Failure(422, "Please choose a quantity of at least 1");
            }
            synchronized (state) {
                int[] item = state.records(request).cart.get(parseInt(request.group(0), -1));
                if (item == null) {
                    throw new Backend.Failure(404, "This item is not in your cart");
                }
                item[1] = quantity;
                JsonObject data = new JsonObject();
                data.addProperty("itemId", parseInt(request.group(0), -1));
                data.addProperty("quantity", quantity);
                return status(data);
            }
        });

        backend.route("DELETE", "/v3/ecommerce/cart/items/{itemId}", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                if (records.cart.remove(parseInt(request.group(0), -1)) == null) {
                    throw new Backend.Failure(404, "This item is not in your cart");
                }
                return status(cartData(cart, records.cart, request.query.get("promoCode")));
            }
        });

        // The cart: items, subtotal, the promo code's discount and the total
        backend.route("GET", "/v3/ecommerce/cart/items", request -> {
            synchronized (state) {
                return status(cartData(cart, state.records(request).cart, request.query.get("promoCode")));
            }
        });

        // The bill of the cart: item total, promo discount, amount to be paid (identifier 9)
        backend.route("GET", "/v3/ecommerce/cart/items/view-amount-bifurcation", request -> {
            synchronized (state) {
                JsonObject totals = cartData(cart, state.records(request).cart, request.query.get("promoCode"));
                JsonArray rows = totals.getAsJsonArray("medicineAmountBifurcation");
                if ("1".equals(request.query.get("eddType"))) {
                    BigDecimal payable = new BigDecimal(totals.get("totalDecimal").getAsString()).add(PRIORITY_CHARGE);
                    rows.set(rows.size() - 1, bill(5, "Priority delivery", money(PRIORITY_CHARGE)));
                    rows.add(bill(9, "Amount to be paid", money(payable)));
                }
                JsonObject data = new JsonObject();
                data.add("amountBifurcation", rows);
                return status(data);
            }
        });

        // The savings cart: for each item of the cart that has a cheaper product with the same salt, the
        // alternative at the same quantity and what the swap saves
        backend.route("POST", "/v3/ecommerce/cart/items/smart-cart", request -> {
            synchronized (state) {
                JsonArray rows = new JsonArray();
                BigDecimal total = BigDecimal.ZERO;
                BigDecimal saved = BigDecimal.ZERO;
                for (Map.Entry<Integer, int[]> e : state.records(request).cart.entrySet()) {
                    CatalogueRoutes.Product original = CatalogueRoutes.lookup(e.getValue()[0]);
                    int quantity = e.getValue()[1];
                    Integer cheaper = cart.alternative.get(original.id);
                    if (cheaper == null) {
                        total = total.add(price(original).multiply(BigDecimal.valueOf(quantity)));
                        continue;
                    }
                    CatalogueRoutes.Product swap = CatalogueRoutes.lookup(cheaper);
                    BigDecimal saving = price(original).subtract(price(swap)).multiply(BigDecimal.valueOf(quantity));
                    total = total.add(price(swap).multiply(BigDecimal.valueOf(quantity)));
                    saved = saved.add(saving);
                    JsonObject row = new JsonObject();
                    row.addProperty("cartItemId", e.getKey());
                    row.add("orginalItem", savingsItem(original, quantity));
                    row.add("brandAlternative", savingsItem(swap, quantity));
                    row.addProperty("itemLevelSaving", "Save \u20b9" + money(saving));
                    rows.add(row);
                }
                JsonObject data = new JsonObject();
                data.add("savingsCart", rows);
                data.addProperty("totalAmount", "\u20b9" + money(total));
                data.addProperty("totalSavings", "\u20b9" + money(saved));
                return status(data);
            }
        });

        // Swaps cart items for their alternatives: {"<cart item id>": {"productId": .., "quantity": ..}}
        backend.route("POST", "/v3/ecommerce/cart/items/bulk-replace", request -> {
            JsonObject body = request.json();
            synchronized (state) {
                State.Records records = state.records(request);
                int replaced = 0;
                for (Map.Entry<String, com.google.gson.JsonElement> e : body.entrySet()) {
                    int[] item = records.cart.get(parseInt(e.getKey(), -1));
                    JsonObject with = e.getValue().getAsJsonObject();
                    int productId = with.has("productId") ? with.get("productId").getAsInt() : -1;
                    if (item == null || !cart.alternative.containsKey(item[0]) || cart.alternative.get(item[0]) != productId) {
                        throw new Backend.Failure(422, "This item can't be swapped");
                    }
                    item[0] = productId;
                    if (with.has("quantity") && with.get("quantity").getAsInt() > 0) {
                        item[1] = with.get("quantity").getAsInt();
                    }
                    replaced++;
                }
                JsonObject data = new JsonObject();
                data.addProperty("replacedCount", replaced);
                return status(data);
            }
        });

        // When the order will arrive at the address
        backend.route("POST", "/v3/ecommerce/cart/estimated-delivery-referral-discount", request -> {
            if (form(request.body).getOrDefault("addressId", "").isEmpty()) {
                throw new Backend.Failure(422, "Please choose a delivery address");
            }
            JsonObject estimate = new JsonObject();
            estimate.addProperty("estimatedDate", java.time.LocalDate.now().plusDays(2).toString());
            estimate.addProperty("estimatedDateFromNow", "Delivery in 2 days");
            estimate.addProperty("referralDiscount", 0);
            JsonObject out = status(estimate);
            out.add("estimatedData", estimate);
            return out;
        });

        // The user's wallet: no balance (no money is added to it here)
        backend.route("GET", "/v3/wallet/info", request -> {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("balance", 0);
            JsonObject data = new JsonObject();
            data.add("walletInfo", wallet);
            return status(data);
        });

        // The ways to pay: cash on delivery, a card, UPI (the gateways' ids; 2 is a card, as the app knows)
        backend.route("GET", "/v3/ecommerce/payment-instrument", request -> {
            JsonArray modes = new JsonArray();
            modes.add(paymentMode(PAY_CASH_ON_DELIVERY, "Cash on delivery"));
            modes.add(paymentMode(PAY_CARD, "Credit / Debit card"));
            modes.add(paymentMode(PAY_UPI, "UPI"));
            // Net banking opens its list of banks (the mode's sub-options)
            JsonObject netBanking = paymentMode(PAY_NET_BANKING, "Net banking");
            netBanking.addProperty("canBeExpanded", true);
            JsonArray banks = new JsonArray();
            String[][] bankRows = {{"41", "State Bank"}, {"42", "City Cooperative Bank"}};
            for (String[] row : bankRows) {
                JsonObject bank = new JsonObject();
                bank.addProperty("paymentTypeId", PAY_NET_BANKING);
                bank.addProperty("paymentSubTypeId", Integer.parseInt(row[0]));
                bank.addProperty("displayName", row[1]);
                banks.add(bank);
            }
            JsonObject subTypes = new JsonObject();
            subTypes.add("popular", new JsonArray());
            subTypes.add("others", banks);
            netBanking.add("subTypes", subTypes);
            modes.add(netBanking);
            JsonObject data = new JsonObject();
            data.add("paymentModes", modes);
            data.addProperty("isUfpEligible", false);
            data.addProperty("isPromoEligible", false);
            data.addProperty("isWalletApplicable", false);
            return status(data);
        });

        // Placing the cart's order: the customer's order is made from the customer's cart (its total as the cart
        // computes it), the cart is emptied. Cash on delivery is paid at the door; any other way leaves the order
        // unpaid until a payment gateway confirms, which no stand-in does.
        backend.route("POST", "/v3/ecommerce/orders", request -> {
            JsonObject params = request.json();
            int paymentId = params.has("paymentId") ? params.get("paymentId").getAsInt() : -1;
            synchronized (state) {
                State.Records records = state.records(request);
                if (records.cart.isEmpty()) {
                    throw new Backend.Failure(422, "Your cart is empty");
                }
                if (paymentId != PAY_CASH_ON_DELIVERY && paymentId != PAY_CARD && paymentId != PAY_UPI && paymentId != PAY_NET_BANKING) {
                    throw new Backend.Failure(422, "Please choose a payment method");
                }
                JsonObject totals = cartData(cart, records.cart, params.has("promoCode") ? params.get("promoCode").getAsString() : null);
                State.Order placed = state.newOrder(records, null);
                placed.address = params.has("addressId") ? AddressRoutes.savedAddress(backend, request, params.get("addressId").getAsString()) : null;
                placed.paymentId = paymentId;
                placed.paymentStatus = paymentId == PAY_CASH_ON_DELIVERY ? "cash_on_delivery" : "unpaid";
                placed.totalDecimal = totals.get("totalDecimal").getAsString();
                JsonArray products = new JsonArray();
                for (com.google.gson.JsonElement e : totals.getAsJsonObject("medicine").getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject product = new JsonObject();
                    product.addProperty("productId", item.get("productId").getAsString());
                    product.addProperty("name", item.get("name").getAsString());
                    product.addProperty("quantity", item.get("quantity").getAsString());
                    products.add(product);
                    placed.items.add(new State.Item(item.get("productId").getAsString(), item.get("name").getAsString(),
                            item.get("quantity").getAsInt(), item.get("salePriceDecimal").getAsDouble(), true));
                }
                JsonObject order = new JsonObject();
                order.addProperty("id", placed.id);
                order.addProperty("orderNumber", placed.number);
                order.addProperty("orderType", "0");
                order.addProperty("totalDecimal", placed.totalDecimal);
                order.addProperty("paymentId", paymentId);
                order.addProperty("paymentModeString", paymentId == PAY_CASH_ON_DELIVERY ? "Cash on delivery" : "Online payment");
                order.addProperty("paymentStatus", placed.paymentStatus);
                order.addProperty("placedAt", placed.placedAt);
                order.add("products", products);
                records.cart.clear();
                JsonObject orders = new JsonObject();
                orders.add("medicineOrder", order);
                orders.addProperty("isMarketPlaceOrder", false);
                JsonObject data = new JsonObject();
                data.add("orders", orders);
                return status(data);
            }
        });

        // The ways to pay an order of the older review: cash on delivery and online
        backend.route("GET", "/v2/payment-modes", request -> {
            JsonArray modes = new JsonArray();
            String[][] rows = {{String.valueOf(PAY_CASH_ON_DELIVERY), "Cash on delivery", "Pay when the order is delivered"},
                    {String.valueOf(PAY_UPI), "Pay online", "UPI, cards and wallets"}};
            for (String[] row : rows) {
                JsonObject mode = new JsonObject();
                mode.addProperty("id", row[0]);
                mode.addProperty("name", row[1]);
                mode.addProperty("description", row[2]);
                modes.add(mode);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", modes);
            return out;
        });

        // A prescription photo of a medicine order (a multipart upload of the image, its file name and the patient's
        // id): its image id. Then the order placed with the uploaded images' ids, its patients and address, paid the
        // way the user chose (cash on delivery when the settings ask for no choice).
        backend.route("POST", "/v2/images", request -> {
            java.util.regex.Matcher patient = java.util.regex.Pattern
                    .compile("name=\"patientId\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(request.body);
            if (!request.body.contains("name=\"image\"") || !patient.find()) {
                throw new Backend.Failure(422, "Please add a prescription photo");
            }
            synchronized (state) {
                State.Records records = state.records(request);
                if (patient(records, patient.group(1).trim()) == null) {
                    throw new Backend.Failure(422, "No such patient");
                }
                String id = String.valueOf(++state.lastImageId);
                records.orderImagePatient.put(id, patient.group(1).trim());
                JsonObject out = new JsonObject();
                out.addProperty("status", 1);
                out.addProperty("data", id);
                return out;
            }
        });
        backend.route("POST", "/v2/orders", request -> {
            Map<String, String> fields = form(request.body);
            int paymentId = parseInt(fields.getOrDefault("customerPaymentModeId", String.valueOf(PAY_CASH_ON_DELIVERY)), -1);
            if (paymentId != PAY_CASH_ON_DELIVERY && paymentId != PAY_UPI) {
                throw new Backend.Failure(422, "Please choose a payment method");
            }
            synchronized (state) {
                State.Records records = state.records(request);
                JsonObject address = AddressRoutes.savedAddress(backend, request, fields.getOrDefault("addressId", ""));
                if (address == null) {
                    throw new Backend.Failure(422, "Please choose a delivery address");
                }
                // The patients, each with the images uploaded for them
                Map<String, Integer> images = new LinkedHashMap<>();
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(fields.getOrDefault("patients", "[]")).getAsJsonArray()) {
                    images.put(e.getAsJsonObject().get("patientId").getAsString(), 0);
                }
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(fields.getOrDefault("images", "[]")).getAsJsonArray()) {
                    images.computeIfPresent(records.orderImagePatient.getOrDefault(e.getAsJsonObject().get("imageId").getAsString(), ""), (p, n) -> n + 1);
                }
                if (images.isEmpty() || images.containsValue(0)) {
                    throw new Backend.Failure(422, "Please add a prescription for each patient");
                }
                StringBuilder names = new StringBuilder();
                for (String patientId : images.keySet()) {
                    JsonObject patient = patient(records, patientId);
                    if (patient == null) {
                        throw new Backend.Failure(422, "No such patient");
                    }
                    names.append(names.length() == 0 ? "" : ", ").append(patient.get("name").getAsString());
                }
                State.Order placed = state.newOrder(records, names.toString());
                placed.address = address;
                placed.paymentId = paymentId;
                placed.paymentStatus = paymentId == PAY_CASH_ON_DELIVERY ? "cash_on_delivery" : "unpaid";
                return status(OrderRoutes.details(placed));
            }
        });

        // An earlier order of the customer placed again (the order review's reorder): a new order of the same
        // medicines for the same patient, paid the way the user chose
        backend.route("POST", "/v2/orders/reorder", request -> {
            Map<String, String> fields = form(request.body);
            if (fields.getOrDefault("orderId", "").isEmpty()) {
                throw new Backend.Failure(422, "Please choose an order to place again");
            }
            int paymentId = parseInt(fields.get("customerPaymentModeId"), -1);
            if (paymentId != PAY_CASH_ON_DELIVERY && paymentId != PAY_UPI) {
                throw new Backend.Failure(422, "Please choose a payment method");
            }
            synchronized (state) {
                State.Records records = state.records(request);
                State.Order old = records.order(fields.get("orderId"));
                if (old == null) {
                    throw new Backend.Failure(404, "No such order");
                }
                State.Order placed = state.newOrder(records, old.patient);
                placed.items.addAll(old.items);
                placed.reorderOf = old.id;
                placed.address = old.address;
                placed.paymentId = paymentId;
                placed.paymentStatus = paymentId == PAY_CASH_ON_DELIVERY ? "cash_on_delivery" : "unpaid";
                double total = 0;
                for (State.Item item : old.items) {
                    total += item.price * item.quantity;
                }
                placed.totalDecimal = money(BigDecimal.valueOf(total));
                JsonObject order = new JsonObject();
                order.addProperty("id", placed.id);
                order.addProperty("orderNumber", placed.number);
                order.addProperty("reorderOf", placed.reorderOf);
                order.addProperty("paymentStatus", placed.paymentStatus);
                return status(order);
            }
        });

        // The gateways an unpaid order can be paid through: one online gateway
        backend.route("GET", "/v3/payments/gateway-options", request -> {
            JsonObject gateway = new JsonObject();
            gateway.addProperty("id", String.valueOf(GATEWAY_ONLINE));
            gateway.addProperty("name", "Online payment");
            gateway.addProperty("slug", "dortarix");
            gateway.addProperty("title", "Pay online");
            JsonArray gateways = new JsonArray();
            gateways.add(gateway);
            JsonObject section = new JsonObject();
            section.addProperty("headerText", "Pay online");
            section.add("gateways", gateways);
            JsonArray sections = new JsonArray();
            sections.add(section);
            JsonObject data = new JsonObject();
            data.addProperty("showPayLaterButton", false);
            data.add("paymentSections", sections);
            return status(data);
        });

        // The gateway's payment page of an unpaid order, and where it sends the user when paid or not
        backend.route("GET", "/v3/payments/generate-payment-url", request -> {
            String orderId = request.query.getOrDefault("orderId", "");
            synchronized (state) {
                State.Order order = state.records(request).order(orderId);
                if (order == null || order.toPay() == null) {
                    throw new Backend.Failure(422, "This order has nothing to pay");
                }
            }
            String base = "http://" + request.headers.getOrDefault("host", "localhost");
            JsonObject data = new JsonObject();
            data.addProperty("paymentServiceUrl", base + "/payments/" + orderId + "/page");
            data.addProperty("paymentSuccessfulUrl", base + "/payments/" + orderId + "/paid");
            data.addProperty("paymentFailedUrl", base + "/payments/" + orderId + "/failed");
            return status(data);
        });

        // The payment page: a stand-in for the gateway, which is not rebuilt. It takes no payment and
        // sends the user to the order's failure address; the order stays unpaid.
        backend.route("GET", "/payments/{orderId}/page", request -> {
            String failed = "http://" + request.headers.getOrDefault("host", "localhost") + "/payments/" + request.group(0) + "/failed";
            return "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + failed + "\"></head>"
                    + "<body>Payment declined</body></html>";
        });

        // The gateways an order's details pay through (their Pay button): one online gateway
        backend.route("GET", "/v2/payments/payment-gateways", request -> {
            JsonObject gateway = new JsonObject();
            gateway.addProperty("id", String.valueOf(GATEWAY_ONLINE));
            gateway.addProperty("name", "RazorPay");
            gateway.addProperty("slug", "razorpay");
            JsonArray gateways = new JsonArray();
            gateways.add(gateway);
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", gateways);
            return out;
        });

        // The gateway's order for paying an unpaid order: a stand-in for the gateway, which takes no
        // payment. It declines; the order stays unpaid.
        backend.route("POST", "/v2/payments/generate-order-id", request -> {
            synchronized (state) {
                State.Order order = state.records(request).order(form(request.body).getOrDefault("orderId", ""));
                if (order == null || order.toPay() == null) {
                    throw new Backend.Failure(422, "This order has nothing to pay");
                }
            }
            throw new Backend.Failure(402, "The payment was declined");
        });

        // The delivery options of an order to the pincode: standard, and priority for a charge
        backend.route("GET", "/v3/ecommerce/cart/delivery-preferences", request -> {
            String pincode = request.query.getOrDefault("pincode", "");
            if (state.cityOf(pincode) == null) {
                throw new Backend.Failure(422, "We do not deliver to " + pincode + " yet");
            }
            java.time.LocalDate today = java.time.LocalDate.now();
            JsonObject standard = new JsonObject();
            standard.addProperty("eddType", 0);
            standard.addProperty("text", "Standard delivery");
            standard.addProperty("eddDisplayLabel", "By " + today.plusDays(3));
            standard.addProperty("daysToDeliver", 3);
            JsonObject priority = new JsonObject();
            priority.addProperty("eddType", 1);
            priority.addProperty("text", "Priority delivery");
            priority.addProperty("eddDisplayLabel", "By " + today.plusDays(1));
            priority.addProperty("daysToDeliver", 1);
            priority.addProperty("priorityDeltaCharge", "\u20b9" + money(PRIORITY_CHARGE));
            JsonObject data = new JsonObject();
            data.add("edd", standard);
            data.add("priorityEdd", priority);
            return status(data);
        });

        // The offers: the list (filtered by a tag), the tags and one offer's details
        JsonArray offers = new JsonArray();
        offers.add(offer("11", "10% off on medicines", "SAVE10", "Medicines"));
        offers.add(offer("12", "20% off on health products", "HEALTH20", "Health products"));
        // The first offer's "copy code and proceed" opens a product to use it on (CatalogueRoutes' Vitamin C 60s)
        JsonObject cta = new JsonObject();
        cta.addProperty("deeplink", "push.quavinor.clevertap://deeplink/healthcare_product_details?id=211");
        offers.get(0).getAsJsonObject().add("offerCTADeepLink", cta);
        // The second's opens the cart to use it on
        JsonObject toCart = new JsonObject();
        toCart.addProperty("deeplink", "push.quavinor.clevertap://deeplink/cart");
        offers.get(1).getAsJsonObject().add("offerCTADeepLink", toCart);
        backend.route("GET", "/v3/offers/active", request -> {
            String tag = request.query.getOrDefault("offertags", "");
            JsonArray active = new JsonArray();
            for (com.google.gson.JsonElement e : offers) {
                if (tag.isEmpty() || tag.equalsIgnoreCase(e.getAsJsonObject().get("tag").getAsString())) {
                    active.add(e);
                }
            }
            JsonObject list = new JsonObject();
            list.add("activeOffersList", active);
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("offersDataModel", list);
            return out;
        });
        backend.route("GET", "/v3/offers/all-offer-tags", request -> {
            JsonArray tags = new JsonArray();
            for (com.google.gson.JsonElement e : offers) {
                JsonObject tag = new JsonObject();
                tag.addProperty("header", e.getAsJsonObject().get("tag").getAsString());
                tags.add(tag);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("offerTagsList", tags);
            return out;
        });
        backend.route("GET", "/v3/offers/{offerId}", request -> {
            for (com.google.gson.JsonElement e : offers) {
                if (e.getAsJsonObject().get("id").getAsString().equals(request.group(0))) {
                    return status(e.getAsJsonObject());
                }
            }
            throw new Backend.Failure(404, "This offer has ended");
        });

        // An order of the customer placed with a prescription, whose medicines a pharmacist read from it: the
        // user confirms them with their quantities (action 1) or asks for a call about them (action 2)
        backend.route("GET", "/v3/orders/pre-digitization/{orderId}", request -> {
            synchronized (state) {
                State.Order order = state.records(request).order(request.group(0));
                JsonArray medicines = order == null ? new JsonArray() : order.prescribed;
                if (medicines.isEmpty()) {
                    throw new Backend.Failure(404, "This order has no medicines to review");
                }
                JsonObject patient = new JsonObject();
                patient.addProperty("name", order.patient);
                JsonArray images = new JsonArray();
                images.add("http://" + request.headers.getOrDefault("host", "localhost") + "/rx/" + request.group(0) + ".jpg");
                patient.add("images", images);
                JsonArray patients = new JsonArray();
                patients.add(patient);
                JsonObject data = new JsonObject();
                data.addProperty("status", 1);
                data.add("patients", patients);
                data.add("medicineNotes", medicines.deepCopy());
                return status(data);
            }
        });
        backend.route("PUT", "/v3/orders/pre-digitization/{orderId}", request -> {
            Map<String, String> fields = form(request.body);
            synchronized (state) {
                State.Order order = state.records(request).order(request.group(0));
                if (order == null || order.prescribed.isEmpty()) {
                    throw new Backend.Failure(404, "This order has no medicines to review");
                }
                JsonObject data = new JsonObject();
                data.addProperty("status", 1);
                if ("1".equals(fields.get("action"))) {
                    int total = 0;
                    for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(fields.getOrDefault("medicines", "[]")).getAsJsonArray()) {
                        total += parseInt(e.getAsJsonObject().get("quantity").getAsString(), 0);
                    }
                    if (total == 0) {
                        throw new Backend.Failure(422, "Please keep at least one medicine in the order");
                    }
                    data.addProperty("message", "Your order will be packed with these medicines");
                } else if ("2".equals(fields.get("action"))) {
                    data.addProperty("message", "A pharmacist will call you about these medicines");
                } else {
                    throw new Backend.Failure(422, "Unknown action");
                }
                return status(data);
            }
        });

        // The first day a subscription's refills can start in the city: two days from today
        backend.route("GET", "/v2/subscriptions/minimum-start-date", request -> {
            if (state.city(request.query.getOrDefault("cityId", "")) == null) {
                throw new Backend.Failure(422, "Please choose a city");
            }
            JsonObject data = new JsonObject();
            data.addProperty("minimumStartDate", java.time.LocalDate.now().plusDays(2).toString());
            data.addProperty("howItWorks", "Your medicines are delivered again at the interval you choose");
            return status(data);
        });

        // The codes offered on the promo code sheet
        backend.route("GET", "/v3/promotions/promo-codes", request -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> e : cart.promoPercent.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("promoCode", e.getKey());
                item.addProperty("title", e.getValue() + "% off");
                item.addProperty("shortDescription", e.getValue() + "% off on medicines");
                item.addProperty("isPublic", true);
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });

        // A promo code checked before it is applied to the cart
        backend.route("POST", "/v3/promotions", request -> {
            String code = form(request.body).getOrDefault("code", "").trim().toUpperCase();
            Integer percent = cart.promoPercent.get(code);
            if (percent == null) {
                throw new Backend.Failure(422, "This promo code is not valid");
            }
            JsonObject data = new JsonObject();
            data.addProperty("couponCode", code);
            data.addProperty("discountPercent", percent);
            data.addProperty("message", percent + "% off on medicines");
            return status(data);
        });

        // A subscription's prescription photo (a multipart upload of the image and its patient): its image
        // id. Then the subscription placed with the uploaded images' ids, its patients, address and schedule
        // (from the city's first day on, every so many days or on a fixed day), and its details.
        backend.route("POST", "/v2/subscription-images", request -> {
            java.util.regex.Matcher patient = java.util.regex.Pattern
                    .compile("name=\"patientId\"[^\r\n]*\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").matcher(request.body);
            if (!request.body.contains("name=\"image\"") || !patient.find()) {
                throw new Backend.Failure(422, "Please add a prescription photo");
            }
            String id;
            synchronized (state) {
                State.Records records = state.records(request);
                id = String.valueOf(++state.lastSubscriptionId);
                records.subscriptionImagePatient.put(id, patient.group(1).trim());
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.addProperty("data", id);
            return out;
        });
        backend.route("POST", "/v2/subscriptions", request -> {
            Map<String, String> fields = form(request.body);
            JsonObject address = AddressRoutes.savedAddress(backend, request, fields.getOrDefault("addressId", ""));
            if (address == null) {
                throw new Backend.Failure(422, "Please choose a delivery address");
            }
            java.time.LocalDate start;
            try {
                start = java.time.LocalDate.parse(fields.getOrDefault("startDate", ""));
            } catch (java.time.format.DateTimeParseException e) {
                throw new Backend.Failure(422, "Please choose when the refills start");
            }
            if (start.isBefore(java.time.LocalDate.now().plusDays(2))) {
                throw new Backend.Failure(422, "Refills can start from " + java.time.LocalDate.now().plusDays(2));
            }
            int every = "DAY".equals(fields.get("intervalUnit")) ? parseInt(fields.get("intervalValue"), 0) : 0;
            String frequency = every > 0 ? "Every " + every + " days"
                    : fields.containsKey("intervalFixedDate") ? "On day " + fields.get("intervalFixedDate") + " of every month" : null;
            if (frequency == null) {
                throw new Backend.Failure(422, "Please choose how often the refills come");
            }
            synchronized (state) {
                State.Records records = state.records(request);
                // The patients, each with the images uploaded for them
                Map<String, JsonArray> imagesByPatient = new LinkedHashMap<>();
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(fields.getOrDefault("patients", "[]")).getAsJsonArray()) {
                    imagesByPatient.put(e.getAsJsonObject().get("patientId").getAsString(), new JsonArray());
                }
                String host = "http://" + request.headers.getOrDefault("host", "localhost");
                for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(fields.getOrDefault("images", "[]")).getAsJsonArray()) {
                    String imageId = e.getAsJsonObject().get("imageId").getAsString();
                    JsonArray images = imagesByPatient.get(records.subscriptionImagePatient.get(imageId));
                    if (images != null) {
                        images.add(host + "/rx/subscription-" + imageId + ".jpg");
                    }
                }
                if (imagesByPatient.isEmpty() || imagesByPatient.values().stream().anyMatch(images -> images.size() == 0)) {
                    throw new Backend.Failure(422, "Please add a prescription for each patient");
                }
                JsonArray patients = new JsonArray();
                imagesByPatient.forEach((patientId, images) -> {
                    JsonObject patient = new JsonObject();
                    patient.addProperty("patientId", patientId);
                    patient.add("images", images);
                    patients.add(patient);
                });
                JsonObject details = new JsonObject();
                details.addProperty("frequency", frequency);
                details.addProperty("nextDeliveryDate", start.toString());
                JsonObject status = new JsonObject();
                status.addProperty("level", 1);
                status.addProperty("message", "Active");
                JsonObject data = new JsonObject();
                data.addProperty("id", String.valueOf(++state.lastSubscriptionId));
                data.addProperty("addressId", fields.get("addressId"));
                data.add("customerAddress", address);
                data.addProperty("canCancel", false);
                data.add("frequencyDetails", details);
                data.add("patients", patients);
                data.add("status", status);
                records.subscriptions.put(data.get("id").getAsString(), data);
                return status(data.deepCopy());
            }
        });
        backend.route("GET", "/v2/subscriptions/{id}", request -> {
            synchronized (state) {
                JsonObject data = state.records(request).subscriptions.get(request.group(0));
                if (data == null) {
                    throw new Backend.Failure(404, "This subscription is not yours");
                }
                return status(data.deepCopy());
            }
        });
    }

    private static JsonObject cartData(Cart cart, Map<Integer, int[]> cartItems, String promoCode) {
        JsonArray items = new JsonArray();
        BigDecimal subTotal = BigDecimal.ZERO;
        BigDecimal mrpTotal = BigDecimal.ZERO;
        int count = 0;
        for (Map.Entry<Integer, int[]> e : cartItems.entrySet()) {
            CatalogueRoutes.Product product = CatalogueRoutes.lookup(e.getValue()[0]);
            int quantity = e.getValue()[1];
            BigDecimal amount = price(product).multiply(BigDecimal.valueOf(quantity));
            subTotal = subTotal.add(amount);
            mrpTotal = mrpTotal.add(mrp(product).multiply(BigDecimal.valueOf(quantity)));
            count += quantity;
            JsonObject item = new JsonObject();
            item.addProperty("itemId", e.getKey());
            item.addProperty("productId", product.id);
            item.addProperty("productType", product.productType);
            item.addProperty("name", product.name);
            item.addProperty("quantity", quantity);
            item.addProperty("salePriceDecimal", money(price(product)));
            item.addProperty("mrpDecimal", money(mrp(product)));
            item.addProperty("amountDecimal", money(amount));
            // The cart's row shows the line's total MRP struck through next to its amount
            item.addProperty("totalMrpDecimal", money(mrp(product).multiply(BigDecimal.valueOf(quantity))));
            item.addProperty("discountPercent", CatalogueRoutes.discount(product));
            // the row's quantity control is drawn for a line whose availability is known
            item.add("productAvailabilityFlags", CatalogueRoutes.availability(product));
            items.add(item);
        }
        BigDecimal discount = BigDecimal.ZERO;
        JsonObject data = new JsonObject();
        if (promoCode != null && !promoCode.trim().isEmpty()) {
            String code = promoCode.trim().toUpperCase();
            Integer percent = cart.promoPercent.get(code);
            JsonObject promotion = new JsonObject();
            promotion.addProperty("promoCode", code);
            promotion.addProperty("isValid", percent != null);
            if (percent != null) {
                discount = subTotal.multiply(BigDecimal.valueOf(percent)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                promotion.addProperty("message", "You save \u20b9" + money(discount));
                promotion.addProperty("description", percent + "% off on medicines");
            } else {
                promotion.addProperty("message", "This promo code is not valid");
            }
            data.add("promotionResponse", promotion);
        }
        if (discount.signum() > 0) {
            data.addProperty("discountDecimal", money(discount));
        }
        BigDecimal total = subTotal.subtract(discount);
        // The bill of the cart: item total, promo discount, amount to be paid (identifier 9)
        JsonArray bill = new JsonArray();
        bill.add(bill(1, "Item total", money(subTotal)));
        if (discount.signum() > 0) {
            bill.add(bill(4, "Promo code discount", "-" + money(discount)));
        }
        bill.add(bill(9, "Amount to be paid", money(total)));
        data.add("medicineAmountBifurcation", bill);
        JsonObject medicine = new JsonObject();
        medicine.add("items", items);
        data.add("medicine", medicine);
        data.addProperty("itemsCount", count);
        data.addProperty("subTotalDecimal", money(subTotal));
        data.addProperty("totalDecimal", money(total));
        data.addProperty("isNextScreenAllowed", count > 0);
        data.addProperty("isPaymentRequired", total.signum() > 0);
        data.addProperty("showDeliveryPreferenceScreen", total.compareTo(PRIORITY_MIN_ORDER) >= 0);
        BigDecimal savings = mrpTotal.subtract(total);
        if (savings.signum() > 0) {
            data.addProperty("savingsText", "You save \u20b9" + money(savings) + " on this order");
        }
        return data;
    }

    /** The customer's patient of that id, or null. */
    private static JsonObject patient(State.Records records, String id) {
        for (JsonObject patient : records.patients) {
            if (patient.get("id").getAsString().equals(id)) {
                return patient;
            }
        }
        return null;
    }

    private static JsonObject savingsItem(CatalogueRoutes.Product product, int quantity) {
        JsonObject item = new JsonObject();
        item.addProperty("productId", product.id);
        item.addProperty("name", product.name);
        item.addProperty("mrpDecimal", money(mrp(product)));
        item.addProperty("salePrice", money(price(product)));
        item.addProperty("quantity", quantity);
        return item;
    }

    private static JsonObject offer(String id, String title, String code, String tag) {
        JsonObject offer = new JsonObject();
        offer.addProperty("id", id);
        offer.addProperty("title", title);
        offer.addProperty("shortDescription", "Use code " + code + " at checkout");
        offer.addProperty("promoCode", code);
        offer.addProperty("tag", tag);
        offer.addProperty("bgColor", "#E8F5E9");
        JsonObject expiry = new JsonObject();
        expiry.addProperty("expiryText", "Valid till the end of the month");
        offer.add("expiry", expiry);
        JsonObject detail = new JsonObject();
        detail.addProperty("howToGet", "Apply " + code + " on the cart");
        detail.addProperty("eligibilty", "All users");
        detail.addProperty("termsAndConditions", "One use per order");
        offer.add("detail", detail);
        return offer;
    }

    private static JsonObject paymentMode(int id, String name) {
        JsonObject mode = new JsonObject();
        mode.addProperty("paymentTypeId", id);
        mode.addProperty("displayName", name);
        mode.addProperty("enabled", true);
        return mode;
    }

    private static JsonObject bill(int identifier, String text, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("identifier", identifier);
        row.addProperty("text", text);
        row.addProperty("value", value);
        row.addProperty("valueDecimal", value);
        // The review's bill shows the display value of a row whose amount has no discount on it
        row.addProperty("amount", value);
        row.addProperty("discountedAmount", new BigDecimal(value));
        row.addProperty("displayValue", value.replaceFirst("^(-?)", "$1\u20b9"));
        return row;
    }

    private static BigDecimal price(CatalogueRoutes.Product product) {
        return BigDecimal.valueOf(product.sale);
    }

    private static BigDecimal mrp(CatalogueRoutes.Product product) {
        return BigDecimal.valueOf(product.mrp);
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static int parseInt(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    static JsonObject status(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }

    static Map<String, String> form(String body) {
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
}
