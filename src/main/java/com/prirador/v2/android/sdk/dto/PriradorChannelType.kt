/*
 * Lists the login channels the SDK can name, each carrying the string used in request JSON.
 * fromString maps a server or caller string back to an entry by that string, ignoring case.
 */
package com.prirador.v2.android.sdk.dto

enum class PriradorChannelType(val channelTypeName: String) {
    WHATSAPP("WHATSAPP"),
    GOOGLE_SDK("GOOGLE_SDK"),
    FACEBOOK_SDK("FACEBOOK_SDK"),
    APPLE("APPLE"),
    GMAIL("GMAIL"),
    TWITTER("TWITTER"),
    DISCORD("DISCORD"),
    SLACK("SLACK"),
    FACEBOOK("FACEBOOK"),
    LINKEDIN("LINKEDIN"),
    MICROSOFT("MICROSOFT"),
    LINE("LINE"),
    LINEAR("LINEAR"),
    NOTION("NOTION"),
    TWITCH("TWITCH"),
    GITHUB("GITHUB"),
    BITBUCKET("BITBUCKET"),
    ATLASSIAN("ATLASSIAN"),
    GITLAB("GITLAB"),
    /**
     * The wire name here has an underscore, so fromString expects "TRUE_CALLER", not "TRUECALLER".
     */
    TRUECALLER("TRUE_CALLER");

    companion object {
        fun fromString(value: String): PriradorChannelType {
            val res = entries.find { it.channelTypeName.equals(value, ignoreCase = true) }
            // Unknown, empty or misspelled values fall back to WHATSAPP instead of failing.
            return res ?: WHATSAPP
        }
    }

}
