// A stand-in for what the payment gateway SDK hands its JavaScript bridges, which no Maven Central
// package serves: the activity and context, the way back to JavaScript, a broadcast receiver whose
// results go to a stored callback, logging and activity launches. Only the members the app uses.
package in.dortarix.hyper.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class BridgeComponents {

  /** Runs a JavaScript callback of the payment page with a string argument. */
  public interface CallbackInvoker {
    void invokeCallbackInDUIWebview(String callback, String data);
  }

  public interface TrackerInterface {
    void trackLifecycle(String product, String level, String category, String subcategory, String value);

    void trackAndLogException(String tag, String category, String subcategory, String label,
        String message, Throwable throwable);
  }

  public interface FragmentHooks {
    void startActivityForResult(Intent intent, int requestCode, Bundle options);
  }

  /**
   * Listens for one broadcast action at a time; the broadcast's "result" extra goes to the callback
   * stored under action + "-cb".
   */
  public final class ReceiverInterface {
    private final Map<String, String> listeners = new HashMap<>();
    private BroadcastReceiver receiver;

    public void registerReceiver(String action) {
      unRegisterReceiver();
      receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
          String callback = listeners.get(action + "-cb");
          if (callback != null) {
            String result = intent.getStringExtra("result");
            callbackInvoker.invokeCallbackInDUIWebview(callback, result != null ? result : "{}");
          }
        }
      };
      IntentFilter filter = new IntentFilter(action);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
      } else {
        context.registerReceiver(receiver, filter);
      }
    }

    public void unRegisterReceiver() {
      if (receiver != null) {
        try {
          context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
          // already gone
        }
        receiver = null;
      }
    }

    public void addToListenerMap(String key, String callback) {
      listeners.put(key, callback);
    }
  }

  private final Activity activity;
  private final Context context;
  private final CallbackInvoker callbackInvoker;
  private final ReceiverInterface receiverInterface = new ReceiverInterface();
  private final TrackerInterface trackerInterface = new TrackerInterface() {
    @Override
    public void trackLifecycle(String product, String level, String category, String subcategory,
        String value) {
      Log.i("HyperBridge", product + "/" + category + "/" + subcategory + ": " + value);
    }

    @Override
    public void trackAndLogException(String tag, String category, String subcategory, String label,
        String message, Throwable throwable) {
      Log.e(tag, category + "/" + subcategory + "/" + label + ": " + message, throwable);
    }
  };

  public BridgeComponents(Activity activity, CallbackInvoker callbackInvoker) {
    this.activity = activity;
    this.context = activity.getApplicationContext();
    this.callbackInvoker = callbackInvoker;
  }

  public Activity getActivity() {
    return activity;
  }

  public Context getContext() {
    return context;
  }

  public CallbackInvoker getCallbackInvoker() {
    return callbackInvoker;
  }

  public ReceiverInterface getReceiverInterface() {
    return receiverInterface;
  }

  public TrackerInterface getTrackerInterface() {
    return trackerInterface;
  }

  public FragmentHooks getFragmentHooks() {
    return (intent, requestCode, options) -> activity.startActivityForResult(intent, requestCode, options);
  }
}
