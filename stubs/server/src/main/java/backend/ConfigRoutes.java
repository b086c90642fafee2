package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * Part C: the app's settings, which the start asks for (GET /v2/config, SettingsManager): the flat medicine
 * discount, the referral offer, the cities served with their discounts and care numbers, the care desks'
 * hours, the latest app version and its upgrade, and the user's savings (none). The cities and discounts are
 * seeded here; the referral, version and upgrade come from {@link State}.
 */
final class ConfigRoutes {
    private ConfigRoutes() {
    }

    /** A city the pharmacy serves: whether its labs collect samples, and its care number. */
    private static final class City {
        final String id;
        final String name;
        final boolean pathlab;
        final String careNumber;

        City(String id, String name, boolean pathlab, String careNumber) {
            this.id = id;
            this.name = name;
            this.pathlab = pathlab;
            this.careNumber = careNumber;
        }
    }

    /** The part's data: the discounts on medicine orders and lab tests, and the cities served. */
    private static final class Data {
        final int medicineDiscount = 20;
        final int pathlabDiscount = 25;
        final List<City> cities = List.of(
                new City("1", "New Delhi", true, "011-4000-1000"),
                new City("2", "Mumbai", true, "022-4000-2000"),
                new City("3", "Bengaluru", false, "080-4000-3000"),
                new City("7", "Pune", true, "020-4000-7000"));
    }

    static void register(Backend backend) {
        State state = backend.state;
        Data data = new Data();

        backend.route("GET", "/v2/config", request -> {
            JsonArray cities = new JsonArray();
            for (City city : data.cities) {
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
                // Orders are paid on delivery (no payment choice); promo codes are taken at checkout (POST /v2/promotions).
                settings.addProperty("showPaymentMethodScreen", false);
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
