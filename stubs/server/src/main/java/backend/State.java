package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in backend's state, in memory for the life of the server: the one set of shared data that every
 * route reads (the cities the pharmacy serves with their pincodes), the sign-in sessions, and each customer's
 * own records ({@link Records}, by customer id), each made by a request of that customer's session. The server
 * holds no customer's record at start; a test that needs an order of some age or state makes it with the methods
 * at the end. Routes lock this object while they read or change it.
 */
public final class State {

    /** The app's static config (GET /v3/config/static). */
    public String appVersion = "1.0";
    public int afterReferralDiscount = 10;
    public boolean referralActive = true;
    public int maxCustomMedicineQuantity = 20;
    /** An app upgrade the server asks for: "" none, else "upgrade" or "force-upgrade". */
    public String upgradeStatus = "";
    public String upgradeTitle = "";
    public String upgradeBody = "";

    /** The running A/B experiments (GET /v5/experiments/ab-experiment): name and the variant the user is in. */
    public final List<String[]> experiments = new ArrayList<>();

    /** Sign-in (LoginRoutes): the code last sent to each phone number, not yet used. */
    public final Map<String, String> otpByNumber = new LinkedHashMap<>();
    /** Sign-in: the numbers that made the missed call to the login number. */
    public final List<String> missedCallsFrom = new ArrayList<>();
    /** Sign-in: the customer id of each number that has signed in. */
    public final Map<String, String> customerIdByNumber = new LinkedHashMap<>();
    /** Sign-in: the number each issued session token belongs to. */
    public final Map<String, String> numberByToken = new LinkedHashMap<>();

    /** A city the pharmacy serves: its pincodes (medicines are delivered to each), and whether its labs collect samples there. */
    public static final class City {
        public final String id;
        public final String name;
        public final String stateName;
        public final boolean pathlab;
        public final String careNumber;
        public final List<String> pincodes;

        City(String id, String name, String stateName, boolean pathlab, String careNumber, String... pincodes) {
            this.id = id;
            this.name = name;
            this.stateName = stateName;
            this.pathlab = pathlab;
            this.careNumber = careNumber;
            this.pincodes = List.of(pincodes);
        }
    }

    /** The cities served, as the settings (GET /v2/config) offer them. */
    public final List<City> cities = List.of(
            new City("1", "New Delhi", "Delhi", true, "011-4000-1000", "110001", "110002"),
            new City("2", "Mumbai", "Maharashtra", true, "022-4000-2000", "400001", "400002", "400050", "400070"),
            new City("3", "Bengaluru", "Karnataka", false, "080-4000-3000", "560001"),
            new City("7", "Pune", "Maharashtra", true, "020-4000-7000", "411001", "411004", "411038"));

    /** The city of that id, or null. */
    public City city(String id) {
        for (City city : cities) {
            if (city.id.equals(id)) {
                return city;
            }
        }
        return null;
    }

    /** The city whose pincodes hold the pincode (where medicines are delivered), or null. */
    public City cityOf(String pincode) {
        for (City city : cities) {
            if (city.pincodes.contains(pincode)) {
                return city;
            }
        }
        return null;
    }

    /** Whether the labs collect samples at the pincode: a pincode of a city with labs. */
    public boolean collectsAt(String pincode) {
        City city = cityOf(pincode);
        return city != null && city.pathlab;
    }

    /** The bank branches the IFSC search knows (GET /v3/banks/ifsc), by which a bank account's IFSC is checked: bank, city, branch, IFSC. */
    public final List<String[]> bankBranches = List.of(
            new String[] {"State Bank of India", "Pune", "Kothrud", "SBIN0001234"},
            new String[] {"State Bank of India", "Mumbai", "Andheri", "SBIN0005678"},
            new String[] {"HDFC Bank", "Pune", "Baner", "HDFC0000123"});

    /** The branch of that IFSC, or null. */
    public String[] branchOf(String ifsc) {
        for (String[] branch : bankBranches) {
            if (branch[3].equalsIgnoreCase(ifsc)) {
                return branch;
            }
        }
        return null;
    }

    /** One customer's own records, each made by a request of the customer's session (or by a test's call below). */
    public static final class Records {
        public final String customerId;
        public final String number;
        /** The saved addresses (AddressRoutes), each with its id, city and the fields the form sent. */
        public final List<JsonObject> addresses = new ArrayList<>();
        /** The profile as last saved (name, email); null until saved. */
        public JsonObject profile;
        /** The patients: one list, which every patient route reads (id, name, relationship, dob, age, gender, updatedAt). */
        public final List<JsonObject> patients = new ArrayList<>();
        /** The prescriptions of the patients' vault: patientId, date, file. */
        public final List<JsonObject> prescriptions = new ArrayList<>();
        /** The medicine cart: item id to {product id, quantity}. */
        public final Map<Integer, int[]> cart = new LinkedHashMap<>();
        /** The products saved for later. */
        public final Set<Integer> savedForLater = new LinkedHashSet<>();
        /** The medicine orders, newest first. */
        public final List<Order> orders = new ArrayList<>();
        /** The subscriptions placed (their details by id) and the prescription image of each patient uploaded for one. */
        public final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();
        public final Map<String, String> subscriptionImagePatient = new LinkedHashMap<>();
        /** The prescription images uploaded for a medicine order: image id to the patient's id. */
        public final Map<String, String> orderImagePatient = new LinkedHashMap<>();
        /** The refills. */
        public final List<Refill> refills = new ArrayList<>();
        /** The tickets raised with support, oldest first: the form's fields. */
        public final List<JsonObject> tickets = new ArrayList<>();
        /** The lab-test cart: each addition as the app sent it. */
        public final List<JsonObject> labCart = new ArrayList<>();
        /** The lab bookings, oldest first: each with its slot, lab, tests, patients and address. */
        public final List<JsonObject> labBookings = new ArrayList<>();
        /** The doctor consultations booked: the booking as the app sent it. */
        public final List<JsonObject> consultations = new ArrayList<>();
        /** The refill reminder: {mode, days, status}; null until set. */
        public int[] refillReminder;
        /** The bank account refunds are paid into (BankRoutes), as the app lists it; null until saved and once removed. */
        public JsonObject bankAccount;

        Records(String customerId, String number) {
            this.customerId = customerId;
            this.number = number;
        }

        /** The customer's order of that id, or null. */
        public Order order(String id) {
            for (Order order : orders) {
                if (order.id.equals(id)) {
                    return order;
                }
            }
            return null;
        }

        /** The relation of each patient named ("Asha Verma, Ravi Verma") as the customer's patients give it, or null. */
        String relationOf(String names) {
            List<String> relations = new ArrayList<>();
            for (String name : names == null ? new String[0] : names.split(", ")) {
                for (JsonObject patient : patients) {
                    if (name.equals(patient.get("name").getAsString()) && patient.has("relationship") && !patient.get("relationship").isJsonNull()) {
                        relations.add(patient.get("relationship").getAsString());
                        break;
                    }
                }
            }
            return relations.isEmpty() ? null : String.join(", ", relations);
        }
    }

    /** Each customer's records, by customer id. */
    public final Map<String, Records> recordsByCustomer = new LinkedHashMap<>();

    /** The last ids given, by kind of record (ids are unique across customers). */
    int lastAddressId = 5000;
    int lastPatientId = 500;
    int lastCartItemId = 5000;
    int lastOrderId = 5000;
    int lastRefillId = 300;
    int lastLabBookingId = 7000;
    int lastSubscriptionId = 9100;
    int lastReturnId = 700;
    int lastTicketId = 9000;
    int lastBankAccountId = 600;
    int lastImageId = 3000;
    /** When a patient was last saved: each save gets a later time than the one before. */
    private LocalDateTime lastPatientSave = LocalDateTime.MIN;

    /** A medicine order: who it is for, when it was placed, where it stands, what it holds and what was done after. */
    public static final class Order {
        public final String id;
        public final String number;
        public final String patient;
        /** The patient's relation to the customer (Records#relationOf), or null. */
        String relationship;
        public final String placedAt;
        /** The number of the customer who placed it. */
        final String mobile;
        public String status = "Order placed";
        public int level = 1;
        public boolean canCancel = true;
        String cancelReasonId;
        int issues;
        /** The customer's rating of the order, 1 to 10; 0 until rated. */
        int stars;
        /** Its medicines; once delivered, those to return. */
        public final List<Item> items = new ArrayList<>();
        /** The returns raised on the order, oldest first. */
        final List<Return> returns = new ArrayList<>();
        /** Where each refund option of the order is paid back: refund option type to payment mode type. */
        final Map<Integer, Integer> refundTo = new LinkedHashMap<>();
        /** The way it is paid (CartRoutes' ids), and whether it is "cash_on_delivery" or still "unpaid". */
        int paymentId = CartRoutes.PAY_CASH_ON_DELIVERY;
        String paymentStatus = "cash_on_delivery";
        String totalDecimal = "0.00";
        /** The order placed again by this one, or null. */
        String reorderOf;
        /** The saved address it is delivered to (as the address list answers it), or null. */
        JsonObject address;
        /** The medicines a pharmacist read from the order's prescription, as the app's confirm screen reads them. */
        public final JsonArray prescribed = new JsonArray();

        Order(String id, String patient, String placedAt, String mobile) {
            this.id = id;
            this.number = "RX" + id;
            this.patient = patient;
            this.placedAt = placedAt;
            this.mobile = mobile;
        }

        /** Whether it has been delivered (its tracker's last stage). */
        boolean delivered() {
            return level == 3;
        }

        /** What is left to pay online: the total of an order placed to be paid online and not paid yet, else null. */
        String toPay() {
            return "unpaid".equals(paymentStatus) ? totalDecimal : null;
        }
    }

    /** One medicine of an order: the quantity, its unit price, and whether it may be sent back once delivered. */
    public static final class Item {
        final String id;
        final String name;
        final int quantity;
        final double price;
        final boolean returnable;

        public Item(String id, String name, int quantity, double price, boolean returnable) {
            this.id = id;
            this.name = name;
            this.quantity = quantity;
            this.price = price;
            this.returnable = returnable;
        }
    }

    /** A return raised on an order: item id to quantity, the reason of each. */
    static final class Return {
        final String id;
        final Map<String, Integer> quantities = new LinkedHashMap<>();
        final Map<String, String> reasons = new LinkedHashMap<>();
        final String requestedAt;
        boolean cancelled;
        /** The bank account its refund goes to (bank, masked number), or null when it goes elsewhere. */
        String refundToAccount;

        Return(String id, String requestedAt) {
            this.id = id;
            this.requestedAt = requestedAt;
        }
    }

    /** A refill: medicines delivered again every so many days, to an address of the customer, until the customer stops it. */
    public static final class Refill {
        public final int id;
        final String patient;
        /** The patient's relation to the customer (Records#relationOf), or null. */
        String relationship;
        final JsonObject address;
        final List<String> medicines;
        boolean active;
        LocalDate next;
        int everyDays = 30;
        /** Deliveries ordered ahead of their date. */
        int ordered;

        Refill(int id, String patient, JsonObject address, boolean active, LocalDate next, String... medicines) {
            this.id = id;
            this.patient = patient;
            this.address = address;
            this.active = active;
            this.next = next;
            this.medicines = List.of(medicines);
        }
    }

    /** Signs the number in: its customer id (a new customer on the number's first sign-in) and a new session token, returned. */
    public synchronized String signIn(String number) {
        customerId(number);
        String token = UUID.randomUUID().toString();
        numberByToken.put(token, number);
        return token;
    }

    /** The customer id of the number, given on its first sign-in. */
    synchronized String customerId(String number) {
        return customerIdByNumber.computeIfAbsent(number, n -> String.valueOf(100000 + customerIdByNumber.size() + 1));
    }

    /** The records of the customer whose session the token is, or null for a token the server did not issue. */
    public synchronized Records records(String token) {
        String number = numberByToken.get(token == null ? "" : token);
        if (number == null) {
            return null;
        }
        return recordsByCustomer.computeIfAbsent(customerId(number), id -> new Records(id, number));
    }

    /** The records of the customer whose session the request carries (X-Access-Token), or null without one. */
    Records recordsOrNull(Backend.Request request) {
        return records(request.headers.getOrDefault("x-access-token", ""));
    }

    /** The records of the customer whose session the request carries; a request without a known session is refused. */
    Records records(Backend.Request request) {
        Records records = recordsOrNull(request);
        if (records == null) {
            throw new Backend.Failure(401, "Your session has expired, please log in again");
        }
        return records;
    }

    /** A new medicine order of the customer, placed now, first in the list. */
    synchronized Order newOrder(Records records, String patient) {
        Order order = new Order(String.valueOf(++lastOrderId), patient,
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), records.number);
        order.relationship = records.relationOf(patient);
        records.orders.add(0, order);
        return order;
    }

    /**
     * A patient of the customer, with the fields given, its id and the time it was saved (to the millisecond, and
     * later than any save before, so that two patients saved one after another never share it).
     */
    synchronized JsonObject newPatient(Records records, JsonObject fields) {
        JsonObject patient = fields.deepCopy();
        patient.addProperty("id", ++lastPatientId);
        LocalDateTime now = LocalDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS);
        lastPatientSave = now.isAfter(lastPatientSave) ? now : lastPatientSave.plusNanos(1_000_000);
        patient.addProperty("updatedAt", lastPatientSave.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")));
        records.patients.add(patient);
        return patient;
    }

    /** How many bookings of all customers the lab pick-up slot has. */
    synchronized int booked(String slot) {
        int n = 0;
        for (Records records : recordsByCustomer.values()) {
            for (JsonObject booking : records.labBookings) {
                if (booking.get("slotId").getAsString().equals(slot)) {
                    n++;
                }
            }
        }
        return n;
    }

    // A test's own records, made for the customer of its session as the customer's requests would make them.

    /** A medicine order of the session's customer placed that many days ago, for the patient, with its medicines. */
    public synchronized Order addOrder(String token, String patient, int daysAgo, Item... items) {
        Records records = records(token);
        Order order = new Order(String.valueOf(++lastOrderId), patient,
                LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), records.number);
        order.items.addAll(List.of(items));
        order.relationship = records.relationOf(patient);
        records.orders.add(0, order);
        records.orders.sort((a, b) -> b.placedAt.compareTo(a.placedAt));
        return order;
    }

    /** The order delivered: its tracker at its last stage, no longer cancellable. */
    public synchronized void deliver(Order order) {
        order.status = "Delivered";
        order.level = 3;
        order.canCancel = false;
    }

    /** A medicine a pharmacist read from an order's prescription (for {@link Order#prescribed}); fixed: why its quantity can't change, or null. */
    public static JsonObject prescribed(int id, String name, String unit, String mrp, String quantity, String fixed) {
        JsonObject medicine = new JsonObject();
        medicine.addProperty("id", id);
        medicine.addProperty("name", name);
        medicine.addProperty("category", name);
        medicine.addProperty("measurementUnit", unit);
        medicine.addProperty("mrp", Double.parseDouble(mrp));
        medicine.addProperty("quantity", quantity);
        if (fixed != null) {
            JsonObject error = new JsonObject();
            error.addProperty("editable", false);
            error.addProperty("message", fixed);
            medicine.add("error", error);
        }
        return medicine;
    }

    /**
     * A refill of the session's customer for the patient, delivered to the customer's first saved address, active or
     * stopped, with its next delivery date.
     */
    public synchronized Refill addRefill(String token, String patient, boolean active, LocalDate next, String... medicines) {
        Records records = records(token);
        Refill refill = new Refill(++lastRefillId, patient, records.addresses.get(0).deepCopy(), active, next, medicines);
        refill.relationship = records.relationOf(patient);
        records.refills.add(refill);
        return refill;
    }

    /** A saved address of the customer at a pincode of a city served: the fields given, its id and its city. */
    synchronized JsonObject newAddress(Records records, Map<String, String> fields) {
        City city = cityOf(fields.get("pincode"));
        if (city == null) {
            throw new Backend.Failure(422, "We do not deliver to this pincode yet");
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", String.valueOf(++lastAddressId));
        fields.forEach(address::addProperty);
        address.addProperty("cityId", city.id);
        address.addProperty("cityName", city.name);
        records.addresses.add(address);
        return address;
    }

    /** A saved address of the session's customer (as the address form saves one); its id. */
    public synchronized String addAddress(String token, String contactName, String flatNumber, String streetName, String pincode) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("contactName", contactName);
        fields.put("flatNumber", flatNumber);
        fields.put("streetName", streetName);
        fields.put("pincode", pincode);
        return newAddress(records(token), fields).get("id").getAsString();
    }

    /** A patient of the session's customer, born on that day (yyyy-MM-dd); its id. */
    public synchronized int addPatient(String token, String name, String relationship, String dob, int gender) {
        JsonObject fields = new JsonObject();
        fields.addProperty("name", name);
        fields.addProperty("relationship", relationship);
        fields.addProperty("dob", dob);
        fields.addProperty("age", String.valueOf(java.time.Period.between(LocalDate.parse(dob), LocalDate.now()).getYears()));
        fields.addProperty("gender", gender);
        return newPatient(records(token), fields).get("id").getAsInt();
    }

    /** A prescription of the patient kept in the session's customer's vault, as uploaded on that day (yyyy-MM-dd). */
    public synchronized void addPrescription(String token, int patientId, String date, String file) {
        JsonObject prescription = new JsonObject();
        prescription.addProperty("patientId", String.valueOf(patientId));
        prescription.addProperty("date", date);
        prescription.addProperty("file", file);
        records(token).prescriptions.add(prescription);
    }
}
