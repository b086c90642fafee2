// A stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no Maven Central
// package serves. It keeps the in-app default values it is given and answers the getters the app
// calls as the SDK does: an unknown key, or a value that does not read as the asked type, gives ""
// or false or 0. It fetches nothing from a server.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    // The SDK's spellings of true; anything else reads as false
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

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
            return defaults.get(key);
        }
    }
}
