package backend;

import java.util.ArrayList;
import java.util.List;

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
}
