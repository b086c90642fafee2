package com.pe.clickstream.lib

import android.content.Context

/**
 * Entry point of the click stream library: holds the application context and the sync settings.
 */
object ClickStreamSdk {

    /**
     * The sync settings: whether the background worker may sync, and where events go.
     */
    class ClickStreamConfig(
        val isBackgroundSyncEnabled: Boolean = true,
        val syncUrl: String = "https://clickstream.example/v1/events",
    )

    class Config(val clickStreamConfig: ClickStreamConfig = ClickStreamConfig())

    private var config = Config()

    internal var appContext: Context? = null
        private set

    /**
     * Safe to call more than once; a config given here replaces the earlier one.
     */
    fun initialize(context: Context, config: Config? = null) {
        appContext = context.applicationContext
        config?.let { this.config = it }
    }

    fun config(): Config = config
}
