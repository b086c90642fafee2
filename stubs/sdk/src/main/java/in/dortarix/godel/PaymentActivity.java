// A stand-in for the older payment screen of the payment gateway SDK, which no Maven Central package
// serves. Only the member the app calls.
package in.dortarix.godel;

import android.app.Activity;
import android.content.Context;

public class PaymentActivity extends Activity {
  /** Nothing to fetch ahead without the gateway; the arguments are only checked. */
  public static void preFetch(Context context, String clientId) {
    if (context == null || clientId == null) {
      throw new IllegalArgumentException("context and clientId are required");
    }
  }
}
