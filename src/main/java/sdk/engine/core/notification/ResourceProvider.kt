package sdk.engine.core.notification

import android.content.Context

/**
 * The app resources a notification uses: its small icon and channel.
 */
class ResourceProvider {

    val channelId: String = "smt_default_channel"

    /**
     * The app's icon, or a system icon when the app has none.
     */
    fun smallIcon(context: Context): Int =
        context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info
}
