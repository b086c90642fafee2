package sdk.engine.core.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * What the push engine knows of the user (guid, identity), apart from the engine's settings.
 */
class UserPrefs private constructor(context: Context, name: String) {

    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * The stored text, or "" when none is stored.
     */
    fun getStringValue(key: String): String = prefs.getString(key, "") ?: ""

    companion object {
        private const val DEFAULT_NAME = "smt_user_prefs"
        private val instances = HashMap<String, UserPrefs>()

        @Synchronized
        fun getInstance(context: Context, name: String?): UserPrefs {
            val key = name ?: DEFAULT_NAME
            return instances.getOrPut(key) { UserPrefs(context.applicationContext, key) }
        }
    }
}
