package com.quavinor.analytics;

import java.util.HashMap;

public class Props
{
    public final HashMap map;

    // Arguments are alternating key/value pairs; pairs with a null value are skipped.
    public Props(Object... pairs) {
        this.map = new HashMap();
        // Pairs are read two at a time, so an odd-length array throws at pairs[i + 1] and a null
        // key throws at toString().
        for (int i = 0, length = pairs.length; i < length; i += 2) {
            if (pairs[i + 1] != null) {
                map.put(pairs[i].toString(), pairs[i + 1].toString());
            }
        }
    }
}
