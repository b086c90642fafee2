package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's state, in memory for the life of the server. Each feature keeps its data here;
 * handlers in {@link Routes} read and change it.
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
}
