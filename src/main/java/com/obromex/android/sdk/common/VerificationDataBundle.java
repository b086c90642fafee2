/*
 * Holds key-value pairs in a public HashMap; put replaces any earlier value stored for a key.
 */
package com.obromex.android.sdk.common;

import java.util.HashMap;
import java.util.Map;

public final class VerificationDataBundle
{
    public final Map<String, Object> mMap = new HashMap<>();

    public void put(String key, Object value)
    {
        this.mMap.put(key, value);
    }
}
