/*
 * Serves fixed health content and keeps small per-user choices in memory, with register wiring six
 * groups of routes onto the Backend: articles and bookmarks, the medicine guide, the doctor-call
 * choice, consultations, install sources and the refill reminder. Articles, categories, medicines
 * and consultation conditions are hard-coded, while bookmarks, install sources and doctor-call
 * choices live in maps that each route group creates and locks itself. Consultations and the
 * refill reminder are stored in the session's State records under the State lock. Most answers
 * wrap their data as {"status":1,"data":...}, but the medicine search puts its list under "item",
 * and the article page at /articles/{id} returns plain HTML. Bad input throws Backend.Failure with
 * 401, 404 or 422.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Health articles: a few articles in categories, the recommended list, each article's details and its
 * page (HTML at its link, on the host the request named), and each
 * signed-in user's saved (bookmarked) articles, kept per session token (X-Access-Token); saved
 * articles need a token (401 without one). And the medicine guide: a small catalogue of medicines, searched by name (a name that contains the text
 * typed), and each medicine's guide (maker, price, pack, salt with its uses and side effects, and the
 * cheaper substitutes of the same salt). A medicine the catalogue lacks answers 404. And the choice of a
 * doctor's call after an order, and the booking of a doctor's consultation: the conditions and appointment
 * choices (now, or a time within the doctors' hours on the next days), and the appointments booked, kept with
 * the signed-in customer's records ({@link State}), as is the customer's refill reminder.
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

    /** One article: id, category, title, summary, date. */
    static final class Article {
        final String id;
        final String category;
        final String title;
        final String summary;
        final String date;

        Article(String id, String category, String title, String summary, String date) {
            this.id = id;
            this.category = category;
            this.title = title;
            this.summary = summary;
            this.date = date;
        }
    }

    static void register(Backend backend) {
        registerArticles(backend);
        registerMedicineGuide(backend);
        registerDoctorOpt(backend);
        registerConsultations(backend);
        registerDownloads(backend);
        registerRefillReminder(backend);
    }

    /** The customer's refill reminder: off until set with a mode (every N days within the mode's range). */
    private static void registerRefillReminder(Backend backend) {
        State state = backend.state;
        backend.route("GET", "/v3/customer-reminder/opt-in", request -> {
            synchronized (state) {
                State.Records records = state.recordsOrNull(request);
                return status(reminder(records == null ? null : records.refillReminder));
            }
        });
        Backend.Handler set = request -> {
            JsonObject body = request.json();
            int mode = body.has("reminderMode") ? body.get("reminderMode").getAsInt() : 0;
            int days = body.has("reminderDays") ? body.get("reminderDays").getAsInt() : 0;
            if (mode < 1 || mode > 2 || days < 7 || days > 90) {
                throw new Backend.Failure(422, "Please choose how often to be reminded");
            }
            int[] chosen = {mode, days, 1};
            synchronized (state) {
                state.records(request).refillReminder = chosen;
            }
            return status(reminder(chosen));
        };
        backend.route("POST", "/v3/customer-reminder/reminder-opt-in", set);
        backend.route("PUT", "/v3/customer-reminder/opt-in/{id}", set);
    }

    private static JsonObject reminder(int[] set) {
        JsonObject data = new JsonObject();
        data.addProperty("id", set == null ? 0 : 1);
        data.addProperty("reminderStatus", set == null ? 0 : set[2]);
        data.addProperty("headline", set == null ? "Never run out of your medicines" : "Refill reminder every " + set[1] + " days");
        data.addProperty("text", "We remind you when it is time to reorder.");
        data.addProperty("canModify", set != null);
        JsonArray modes = new JsonArray();
        String[] names = {"Monthly", "Every few weeks"};
        int[] defaults = {30, 14};
        for (int i = 0; i < 2; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", i + 1);
            m.addProperty("text", names[i]);
            m.addProperty("inputHeadline", "Remind me every (days)");
            m.addProperty("isSelected", set != null && set[0] == i + 1);
            m.addProperty("selectedValue", set != null && set[0] == i + 1 ? set[1] : defaults[i]);
            m.addProperty("minInputAllowed", 7);
            m.addProperty("maxInputAllowed", 90);
            modes.add(m);
        }
        data.add("reminderModes", modes);
        return data;
    }

    /** Where the app was installed from (the install referrer), as the app reports it once; kept per device. */
    private static void registerDownloads(Backend backend) {
        Map<String, String> sourceByDevice = new HashMap<>();
        backend.route("POST", "/v2/downloads", request -> {
            Map<String, String> fields = form(request.body);
            String source = fields.getOrDefault("playstoreUrl", "");
            if (source.isEmpty()) {
                throw new Backend.Failure(422, "No install source");
            }
            synchronized (sourceByDevice) {
                sourceByDevice.put(fields.getOrDefault("X-Device-Token", ""), source);
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", 1);
            return status(data);
        });
    }

    /**
     * After an order, the customer says whether a doctor should call about it (optForDoctorProgram 1 or 0);
     * the server keeps the choice per order and answers with the confirmation to show.
     */
    private static void registerDoctorOpt(Backend backend) {
        Map<String, String> choiceByOrder = new HashMap<>();
        backend.route("POST", "/v3/orders/doctor-opt/{orderId}", request -> {
            String opt = form(request.body).get("optForDoctorProgram");
            if (!"1".equals(opt) && !"0".equals(opt)) {
                throw new Backend.Failure(422, "Please choose whether a doctor should call you");
            }
            synchronized (choiceByOrder) {
                choiceByOrder.put(request.group(0), opt);
            }
            JsonObject data = new JsonObject();
            if (opt.equals("1")) {
                data.addProperty("header", "A doctor will call you");
                data.addProperty("description", "Our doctor calls within 30 minutes about order " + request.group(0) + ".");
            } else {
                data.addProperty("header", "No doctor call");
                data.addProperty("description", "You can ask for a doctor's call from the order page.");
            }
            data.addProperty("successButtonText", "Okay");
            return status(data);
        });
    }

    /**
     * The doctor consultation: the conditions a patient can name and the two appointment choices (a call
     * within the hour, or a time between 09:00 and 21:00 from tomorrow for a week); a booking needs a session,
     * a condition, the patient's name and mobile, and a time the doctors work, and gets a consultation id.
     */
    private static void registerConsultations(Backend backend) {
        State state = backend.state;
        java.time.format.DateTimeFormatter at = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        backend.route("GET", "/v3/doctor-consultation/preferences", request -> {
            java.time.LocalDateTime now = java.time.LocalDateTime.now().withSecond(0).withNano(0);
            JsonObject data = new JsonObject();
            JsonArray diseases = new JsonArray();
            for (String d : new String[] {"Diabetes", "Blood pressure", "Thyroid", "Fever"}) {
                diseases.add(d);
            }
            data.add("diseases", diseases);
            data.addProperty("highlightedText", "Free consultation with our partner doctors");
            JsonArray options = new JsonArray();
            options.add(option("consult-now", "Consult now", "A doctor calls you within the hour", now.plusHours(1).format(at), at, now));
            options.add(option("scheduled-appointment", "Schedule an appointment", "Choose a day and time",
                    now.toLocalDate().plusDays(1).atTime(9, 0).format(at), at, now));
            data.add("appointmentOptions", options);
            return status(data);
        });
        backend.route("POST", "/v3/doctor-consultation/appointments", request -> {
            State.Records records;
            synchronized (state) {
                records = state.recordsOrNull(request);
            }
            if (records == null) {
                throw new Backend.Failure(401, "Please log in to book a consultation");
            }
            JsonObject body = request.json();
            if (!body.has("diseases") || body.getAsJsonArray("diseases").size() == 0) {
                throw new Backend.Failure(422, "Please select a medical condition");
            }
            if (text(body, "name").isEmpty() || !text(body, "contactNumber").matches("[6-9][0-9]{9}")) {
                throw new Backend.Failure(422, "Please give the patient's name and mobile number");
            }
            String type = text(body, "appointmentType");
            java.time.LocalDateTime when;
            try {
                when = java.time.LocalDateTime.parse(text(body, "appointmentDate") + " " + text(body, "appointmentTime"), at);
            } catch (java.time.format.DateTimeParseException e) {
                throw new Backend.Failure(422, "Invalid consultation time");
            }
            if (!type.equals("consult-now") && !(type.equals("scheduled-appointment") && when.getHour() >= 9
                    && (when.getHour() < 21 || when.toLocalTime().equals(java.time.LocalTime.of(21, 0))))) {
                throw new Backend.Failure(422, "Invalid consultation time");
            }
            String id;
            synchronized (state) {
                records.consultations.add(body);
                id = "DC" + (1000 + records.consultations.size());
            }
            JsonObject data = new JsonObject();
            data.addProperty("consultationId", id);
            data.addProperty("offerText", "A doctor will call " + text(body, "name") + " on " + text(body, "contactNumber"));
            data.addProperty("subText", "Appointment on " + text(body, "appointmentDate") + " at " + text(body, "appointmentTime"));
            return status(data);
        });
    }

    private static JsonObject option(String key, String header, String subText, String next, java.time.format.DateTimeFormatter at,
            java.time.LocalDateTime now) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("header", header);
        o.addProperty("subText", subText);
        o.addProperty("nextAvailableDateTime", next);
        o.addProperty("startTime", "09:00:00");
        o.addProperty("endTime", "21:00:00");
        o.addProperty("maxAppointmentDateTime", now.toLocalDate().plusDays(7).atTime(21, 0).format(at));
        return o;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }

    private static void registerArticles(Backend backend) {
        List<Article> articles = new ArrayList<>();
        articles.add(new Article("a1", "diabetes", "Five habits that keep sugar in check", "Small daily steps for steady blood sugar.", "12 Dec 2026"));
        articles.add(new Article("a2", "heart", "Know your blood pressure numbers", "What the two numbers mean and when to see a doctor.", "10 Dec 2026"));
        articles.add(new Article("a3", "diabetes", "Foot care with diabetes", "Why feet need a daily look.", "02 Dec 2026"));
        String[][] categories = {{"diabetes", "Diabetes"}, {"heart", "Heart care"}, {"skin", "Skin care"}};
        Map<String, Set<String>> savedByToken = new HashMap<>();

        backend.route("GET", "/v3/articles/categories/", request -> {
            JsonArray data = new JsonArray();
            for (String[] c : categories) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c[0]);
                o.addProperty("name", c[1]);
                data.add(o);
            }
            return status(data);
        });
        backend.route("GET", "/v3/articles/categories/{id}", request -> {
            Set<String> saved = saved(savedByToken, request, false);
            JsonArray data = new JsonArray();
            for (Article a : articles) {
                if (a.category.equals(request.group(0))) {
                    data.add(json(a, saved, request));
                }
            }
            return status(data);
        });
        backend.route("GET", "/v3/articles/recommended", request -> {
            Set<String> saved = saved(savedByToken, request, false);
            JsonArray data = new JsonArray();
            for (Article a : articles) {
                data.add(json(a, saved, request));
            }
            return status(data);
        });
        backend.route("GET", "/v3/articles/favourites", request -> {
            Set<String> saved = saved(savedByToken, request, true);
            JsonArray data = new JsonArray();
            for (Article a : articles) {
                if (saved.contains(a.id)) {
                    data.add(json(a, saved, request));
                }
            }
            return status(data);
        });
        backend.route("POST", "/v3/articles/bookmarks", request -> {
            String id = form(request.body).getOrDefault("articleId", "");
            article(articles, id);
            saved(savedByToken, request, true).add(id);
            return status(new JsonObject());
        });
        backend.route("DELETE", "/v3/articles/bookmarks/{id}", request -> {
            saved(savedByToken, request, true).remove(request.group(0));
            return status(new JsonObject());
        });
        backend.route("GET", "/v3/articles/{id}", request -> {
            Article a = article(articles, request.group(0));
            JsonObject data = new JsonObject();
            data.addProperty("title", a.title);
            data.addProperty("link", link(request, a));
            data.addProperty("html", page(a));
            data.addProperty("isFavourite", saved(savedByToken, request, false).contains(a.id));
            return status(data);
        });
        // The article's page that its link names: plain HTML of its title, date and summary.
        backend.route("GET", "/articles/{id}", request -> {
            Article a = article(articles, request.group(0));
            return "<html><head><title>" + a.title + "</title></head><body>" + page(a) + "</body></html>";
        });
    }

    /** The article's link on this server's own host, as the request named it. */
    private static String link(Backend.Request request, Article a) {
        return "http://" + request.headers.getOrDefault("host", "localhost") + "/articles/" + a.id;
    }

    private static String page(Article a) {
        return "<h1>" + a.title + "</h1><p>" + a.date + "</p><p>" + a.summary + "</p>";
    }

    private static JsonObject json(Article a, Set<String> saved, Backend.Request request) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("title", a.title);
        o.addProperty("description", a.summary);
        JsonObject date = new JsonObject();
        date.addProperty("text", a.date);
        o.add("date", date);
        o.addProperty("link", link(request, a));
        o.addProperty("isFavourite", saved.contains(a.id));
        return o;
    }

    private static Article article(List<Article> articles, String id) {
        for (Article a : articles) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw new Backend.Failure(404, "This article is not available");
    }

    /** The saved articles of the request's session; a request with no session has none (or is refused). */
    private static Set<String> saved(Map<String, Set<String>> savedByToken, Backend.Request request, boolean needed) {
        String token = request.headers.getOrDefault("x-access-token", "");
        if (token.isEmpty()) {
            if (needed) {
                throw new Backend.Failure(401, "Please log in to save articles");
            }
            return new LinkedHashSet<>();
        }
        synchronized (savedByToken) {
            return savedByToken.computeIfAbsent(token, t -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static JsonObject status(com.google.gson.JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("data", data);
        return out;
    }

    private static void registerMedicineGuide(Backend backend) {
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
