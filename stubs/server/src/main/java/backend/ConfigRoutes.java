package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The app's settings, which the start asks for (GET /v2/config, SettingsManager): the flat medicine
 * discount, the referral offer, the cities served with their discounts and care numbers, the care desks'
 * hours, the latest app version and its upgrade, and the user's savings (none). The discounts are seeded
 * here; the cities, referral, version and upgrade come from {@link State}.
 */
final class ConfigRoutes {
    private ConfigRoutes() {
    }

    /** The part's data: the discounts on medicine orders and lab tests. */
    private static final class Data {
        final int medicineDiscount = 20;
        final int pathlabDiscount = 25;
    }

    static void register(Backend backend) {
        State state = backend.state;
        Data data = new Data();

        backend.route("GET", "/v2/config", request -> {
            JsonArray cities = new JsonArray();
            for (State.City city : state.cities) {
                JsonObject o = new JsonObject();
                o.addProperty("id", city.id);
                o.addProperty("name", city.name);
                o.addProperty("isVerified", true);
                o.addProperty("isMedicine", true);
                o.addProperty("isPathlab", city.pathlab);
                o.addProperty("customerCareNumber", city.careNumber);
                o.addProperty("minMedicineDiscount", String.valueOf(data.medicineDiscount));
                o.addProperty("medicineDiscountString", "Flat " + data.medicineDiscount + "% off on medicines");
                if (city.pathlab) {
                    o.addProperty("minPathlabDiscount", String.valueOf(data.pathlabDiscount));
                    o.addProperty("pathlabDiscountString", "Up to " + data.pathlabDiscount + "% off on lab tests");
                }
                cities.add(o);
            }
            JsonObject timings = new JsonObject();
            timings.addProperty("medicineOpen", "09:00");
            timings.addProperty("medicineClose", "21:00");
            timings.addProperty("pathlabOpen", "07:00");
            timings.addProperty("pathlabClose", "19:00");

            JsonObject out = new JsonObject();
            synchronized (state) {
                // The latest version and its upgrade: the app keeps track of them when it is that version.
                JsonObject upgrade = new JsonObject();
                upgrade.addProperty("version", state.appVersion);
                upgrade.addProperty("status", state.upgradeStatus);
                upgrade.addProperty("title", state.upgradeTitle);
                upgrade.addProperty("body", state.upgradeBody);

                JsonObject settings = new JsonObject();
                settings.addProperty("appVersion", state.appVersion);
                settings.add("upgrade", upgrade);
                settings.addProperty("afterReferralDiscount", state.afterReferralDiscount);
                settings.addProperty("isReferralActive", state.referralActive);
                settings.addProperty("maxCustomMedicineQuantity", state.maxCustomMedicineQuantity);
                settings.addProperty("serverTime", System.currentTimeMillis() / 1000);
                settings.addProperty("discount", String.valueOf(data.medicineDiscount));
                settings.add("cities", cities);
                settings.add("customerCareTimings", timings);
                // A prescription order's way to pay is chosen after its address (GET /v2/payment-modes); promo codes are
                // taken at checkout (POST /v2/promotions).
                settings.addProperty("showPaymentMethodScreen", true);
                settings.addProperty("showEnterCouponCodeField", true);
                // No order of this server has saved the user anything yet. It keeps no dosage reminders of the
                // user either, so it names no time they were last changed (reminder_max_update_time).
                settings.addProperty("savings", "0");
                out.addProperty("status", 1);
                out.add("data", settings);
            }
            return out;
        });
    }
}
