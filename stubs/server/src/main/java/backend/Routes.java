package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The routes of the stand-in backend, by feature; each answer is computed from the request and {@link State}. */
final class Routes {
    private Routes() {
    }

    static void register(Backend backend) {
        State state = backend.state;

        // The start: the app's static config and the user's experiments
        backend.route("GET", "/v3/config/static", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("appVersion", state.appVersion);
            data.addProperty("afterReferralDiscount", state.afterReferralDiscount);
            data.addProperty("isReferralActive", state.referralActive);
            data.addProperty("maxCustomMedicineQuantity", state.maxCustomMedicineQuantity);
            data.addProperty("serverTime", System.currentTimeMillis() / 1000);
            if (!state.upgradeStatus.isEmpty()) {
                JsonObject upgrade = new JsonObject();
                upgrade.addProperty("status", state.upgradeStatus);
                upgrade.addProperty("title", state.upgradeTitle);
                upgrade.addProperty("body", state.upgradeBody);
                data.add("upgrade", upgrade);
            }
            return success(data);
        });
        backend.route("GET", "/v5/experiments/ab-experiment", request -> {
            JsonArray list = new JsonArray();
            for (String[] experiment : state.experiments) {
                JsonObject o = new JsonObject();
                o.addProperty("name", experiment[0]);
                o.addProperty("id", experiment[1]);
                list.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", list);
            return out;
        });

        LoginRoutes.register(backend);
        SdkRoutes.register(backend);
        ViewRoutes.register(backend);
        SignInRoutes.register(backend);
        MiscRoutes.register(backend);
        WebRoutes.register(backend);
        HealthRoutes.register(backend);
        CartRoutes.register(backend);
        CatalogueRoutes.register(backend);
        OrderRoutes.register(backend);
        BankRoutes.register(backend);
        ReorderRoutes.register(backend);
        DiagnosticsRoutes.register(backend);
        LabCheckoutRoutes.register(backend);
        AddressRoutes.register(backend);
        ConfigRoutes.register(backend);
        RemoteConfigRoutes.register(backend);
    }

    static JsonObject success(JsonObject data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }
}
