package com.amazon.weblab.mobile;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Keeps the weblab clients, held weakly by key.
 *
 */
public class MobileWeblabClientFactory {

    /**
     * Values are weak references, so a client with no other strong reference can be collected and
     * leave a cleared entry behind.
     */
    public static HashMap<String, WeakReference<CachedClient>>
        clientCache = new HashMap<String, WeakReference<CachedClient>>();
}
