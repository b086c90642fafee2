package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The static pages the app shows in its web screens (privacy policy, terms, FAQs...): each page's HTML by its
 * name in the path; a page the server does not have answers 404. And the pay page of an order a web page pays.
 */
final class WebRoutes {
    private WebRoutes() {
    }

    static void register(Backend backend) {
        Map<String, String> pages = new LinkedHashMap<>();
        pages.put("privacy-policy", "<h2>Privacy policy</h2><p>We keep your orders and prescriptions only to serve you.</p>");
        pages.put("terms-and-conditions", "<h2>Terms and conditions</h2><p>Medicines are sold against a valid prescription.</p>");
        pages.put("faq", "<h2>FAQs</h2><p>Orders are delivered within two days.</p>");
        pages.put("wallet-faq", "<h2>Wallet FAQs</h2><p>Wallet money never expires.</p>");
        pages.put("package-faq", "<h2>Package FAQs</h2><p>A package groups several tests at one price.</p>");
        pages.put("promotions-offers", "<h2>Offers</h2><p>Flat 20% off on the first order.</p>");

        backend.route("GET", "/v3/static-pages/{page}", request -> {
            String html = pages.get(request.group(0));
            if (html == null) {
                throw new Backend.Failure(404, "This page is not available");
            }
            JsonObject page = new JsonObject();
            page.addProperty("description", html);
            JsonArray data = new JsonArray();
            data.add(page);
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", data);
            return out;
        });

        // The pay page of a lab-test order that a web page asks the app to pay (invokePayment): the gateway's page
        // for the order and the addresses it ends on.
        backend.route("GET", "/v1/diagnostics/payments/generate_payment_url", request -> {
            String orderId = request.query.getOrDefault("orderId", "");
            if (!orderId.matches("[0-9]+")) {
                throw new Backend.Failure(422, "Order not found");
            }
            JsonObject data = new JsonObject();
            data.addProperty("paymentServiceUrl", backend.baseUrl() + "/pay/diagnostics/" + orderId);
            data.addProperty("paymentSuccessfulUrl", backend.baseUrl() + "/pay/success?orderId=" + orderId);
            data.addProperty("paymentFailedUrl", backend.baseUrl() + "/pay/failure?orderId=" + orderId);
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", data);
            return out;
        });
    }
}
