package sdk.engine.core.network.models

/**
 * The push amp answer: its config, with the notifications to show now and the scheduled ones.
 */
class SMTPushAmpResponse : ApiResponse() {

    class PushAmpConfig(
        val enabled: Boolean,
        val interval: Int,
        val notifications: ArrayList<String>?,
        val scheduledNotifications: ArrayList<String>?,
    ) {
        override fun toString(): String =
            "PushAmpConfig(enabled=$enabled, interval=$interval, notifications=${notifications?.size ?: 0}, " +
                "scheduledNotifications=${scheduledNotifications?.size ?: 0})"
    }

    var pushAmpConfig: PushAmpConfig? = null
}
