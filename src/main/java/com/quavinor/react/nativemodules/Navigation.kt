package com.quavinor.react.nativemodules

import android.os.Bundle
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.turbomodule.core.interfaces.TurboModule

/**
 * React Native module registered as "Navigation". A React page asks its native screen to act (hide
 * the loader, go back, ...) by the page's event name; each React screen registers itself under
 * that name in [internalActionPerformListener].
 */
@ReactModule(name = Navigation.NAME)
class Navigation(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), TurboModule {

    override fun getName(): String {
        return NAME
    }

    /**
     * Hands [action] and its [params] to the screen registered under [pageEventName]; an unknown
     * page name is ignored.
     */
    @ReactMethod
    fun performWithInReactFragment(pageEventName: String, action: String?, params: ReadableMap?) {
        val callback = internalActionPerformListener[pageEventName] ?: return
        callback.performWithInReactFragment(action, params?.let { Arguments.toBundle(it) } ?: Bundle())
    }

    /** A native screen that hosts a React page. */
    interface InternalReactCallback {
        fun performWithInReactFragment(callback: String?, params: Bundle)
    }

    companion object {
        const val NAME = "Navigation"

        /** The React screens by page event name; the latest screen registered under a name wins. */
        @JvmField
        val internalActionPerformListener: HashMap<String, InternalReactCallback> =
            object : HashMap<String, InternalReactCallback>() {
                @Synchronized
                override fun get(key: String): InternalReactCallback? = super.get(key)

                @Synchronized
                override fun put(key: String, value: InternalReactCallback): InternalReactCallback? =
                    super.put(key, value)

                @Synchronized
                override fun remove(key: String): InternalReactCallback? = super.remove(key)
            }
    }
}
