// A stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no Maven Central
// package serves. It keeps the in-app default values it is given, fetches the values the config server
// hands out (fetchAndActivate: the server's address is the setting rxpal.remoteconfig.url, else Firebase's
// own host) and answers the getters the app calls as the SDK does: an activated value first, else the
// default; an unknown key, or a value that does not read as the asked type, gives "" or false or 0.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    // The SDK's spellings of true; anything else reads as false
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    /** The setting that names the config server (a base URL); without it, Firebase's own. */
    public static final String PROPERTY_SERVER_URL = "rxpal.remoteconfig.url";
    private static final String SERVER_URL = "https://firebaseremoteconfig.googleapis.com";

    /** Fetches run off the caller's thread, as the SDK's do. */
    private static final Executor FETCHES = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<String, String> defaults = new HashMap<>();
    /** The values fetched from the server and activated; they come before the defaults. */
    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the defaults. Each value is kept in its string form, as the SDK keeps it. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    defaults.put(entry.getKey(), new String((byte[]) value));
                } else if (value != null) {
                    defaults.put(entry.getKey(), value.toString());
                }
            }
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches the server's values (POST {server}/v1/namespaces/firebase:fetch, whose answer's "entries" holds
     * them) and activates them in place of the earlier ones. The task ends true once they are activated; it
     * fails when the server can't be reached, and the values in use stay.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(FETCHES, () -> {
            String server = System.getProperty(PROPERTY_SERVER_URL, SERVER_URL).replaceAll("/+$", "");
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/v1/namespaces/firebase:fetch").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{}".getBytes(StandardCharsets.UTF_8));
            }
            String answer;
            try (InputStream in = connection.getInputStream()) {
                answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject entries = new JSONObject(answer).optJSONObject("entries");
            Map<String, String> fetched = new HashMap<>();
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, entries.getString(key));
                }
            }
            synchronized (defaults) {
                activated.clear();
                activated.putAll(fetched);
            }
            return true;
        });
    }

    public String getString(String key) {
        String value = get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = get(key);
        return value != null && TRUE_REGEX.matcher(value.trim()).matches();
    }

    public long getLong(String key) {
        String value = get(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // not a long: the static default
            }
        }
        return 0L;
    }

    public double getDouble(String key) {
        String value = get(key);
        if (value != null) {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                // not a double: the static default
            }
        }
        return 0D;
    }

    /** Never null: an unknown key gives a value that reads as "". */
    public FirebaseRemoteConfigValue getValue(String key) {
        final String value = getString(key);
        return new FirebaseRemoteConfigValue() {
            @Override
            public String asString() {
                return value;
            }
        };
    }

    private String get(String key) {
        synchronized (defaults) {
            return activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        }
    }
}
