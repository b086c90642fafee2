package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The medicine guide: a small catalogue of medicines, searched by name (a name that contains the text
 * typed), and each medicine's guide (maker, price, pack, salt with its uses and side effects, and the
 * cheaper substitutes of the same salt). A medicine the catalogue lacks answers 404.
 */
final class HealthRoutes {
    private HealthRoutes() {
    }

    /** One medicine of the catalogue. */
    static final class Medicine {
        final int id;
        final String name;
        final String maker;
        final float mrp;
        final String packSize;
        final String salt;
        final String usage;
        final String sideEffects;

        Medicine(int id, String name, String maker, float mrp, String packSize, String salt, String usage, String sideEffects) {
            this.id = id;
            this.name = name;
            this.maker = maker;
            this.mrp = mrp;
            this.packSize = packSize;
            this.salt = salt;
            this.usage = usage;
            this.sideEffects = sideEffects;
        }
    }

    static void register(Backend backend) {
        List<Medicine> catalogue = new ArrayList<>();
        catalogue.add(new Medicine(101, "Paracip 500 Tablet", "Ceviron Labs", 30.5f, "10 tablets", "Paracetamol (500mg)",
                "Fever and mild to moderate pain", "Nausea, rash"));
        catalogue.add(new Medicine(102, "Feverol 500 Tablet", "Medora Pharma", 18f, "15 tablets", "Paracetamol (500mg)",
                "Fever and mild to moderate pain", "Nausea, rash"));
        catalogue.add(new Medicine(103, "Cetrilen 10 Tablet", "Ceviron Labs", 22f, "10 tablets", "Cetirizine (10mg)",
                "Allergic rhinitis and hives", "Drowsiness, dry mouth"));
        catalogue.add(new Medicine(104, "Glucomet 500 Tablet", "Halvex Healthcare", 45f, "20 tablets", "Metformin (500mg)",
                "Type 2 diabetes", "Stomach upset, loss of appetite"));

        backend.route("GET", "/v2/medicine-guide", request -> {
            String name = request.query.getOrDefault("name", "").trim().toLowerCase(Locale.ENGLISH);
            JsonArray items = new JsonArray();
            for (Medicine m : catalogue) {
                if (m.name.toLowerCase(Locale.ENGLISH).contains(name)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", String.valueOf(m.id));
                    item.addProperty("brand", m.name);
                    items.add(item);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("item", items);
            return out;
        });

        backend.route("GET", "/v2/medicine-guide/{id}", request -> {
            Medicine m = find(catalogue, request.group(0));
            JsonObject data = new JsonObject();
            data.addProperty("id", m.id);
            data.addProperty("name", m.name);
            data.addProperty("manufacturer", m.maker);
            data.addProperty("mrp", m.mrp);
            data.addProperty("packSize", m.packSize);
            data.addProperty("packForm", "strip");
            data.addProperty("pForm", "tablet");
            JsonArray substitutes = new JsonArray();
            for (Medicine other : catalogue) {
                if (other != m && other.salt.equals(m.salt)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("id", other.id);
                    s.addProperty("name", other.name);
                    s.addProperty("manufacturer", other.maker);
                    s.addProperty("mrp", other.mrp);
                    s.addProperty("packSize", other.packSize);
                    s.addProperty("percent", Math.round((m.mrp - other.mrp) * 100 / m.mrp));
                    s.addProperty("isCostly", other.mrp > m.mrp ? 1 : 0);
                    substitutes.add(s);
                }
            }
            data.add("substitutes", substitutes);
            JsonObject salt = new JsonObject();
            salt.addProperty("saltName", m.salt);
            salt.addProperty("usage", m.usage);
            salt.addProperty("sideEffects", m.sideEffects);
            JsonArray extra = new JsonArray();
            extra.add(salt);
            data.add("extra", extra);
            JsonObject out = new JsonObject();
            out.addProperty("status", 1);
            out.add("data", data);
            return out;
        });
    }

    private static Medicine find(List<Medicine> catalogue, String id) {
        for (Medicine m : catalogue) {
            if (String.valueOf(m.id).equals(id)) {
                return m;
            }
        }
        throw new Backend.Failure(404, "No guide for this medicine");
    }
}
