package in.dortarix.hyperapay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where an Amazon Pay charge comes back to, through the completion or cancel intent that
 * APayBridge made. It passes the answer on as the "amazonpay-result" broadcast that APayBridge
 * listens for, then closes.
 */
public class CompletionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        JSONObject result = new JSONObject();
        try {
            // Only the completion intent carries a charge answer; a cancel has none.
            boolean completed = "COMPLETION".equals(intent.getStringExtra("action"));
            result.put("status", completed ? "COMPLETED" : "CANCELLED");
            Uri data = intent.getData();
            if (completed && data != null) {
                for (String name : data.getQueryParameterNames()) {
                    result.put(name, data.getQueryParameter(name));
                }
            }
        } catch (JSONException e) {
            // the status alone still goes back
        }
        Intent answer = new Intent("amazonpay-result");
        answer.setPackage(getPackageName());
        answer.putExtra("result", result.toString());
        sendBroadcast(answer);
        finish();
    }
}
