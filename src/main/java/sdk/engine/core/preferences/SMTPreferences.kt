package sdk.engine.core.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The push engine's settings (push amp state, base urls, opt-in), in one preferences file per name.
 */
class SMTPreferences private constructor(context: Context, name: String) {

    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun setString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * The stored text, or "" when none is stored.
     */
    fun getValue(key: String): String = getString(key, "")

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun setInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    companion object {
        private const val DEFAULT_NAME = "smt_preferences"
        private val instances = HashMap<String, SMTPreferences>()

        /**
         * name null means the engine's default file.
         */
        @Synchronized
        fun getInstance(context: Context, name: String?): SMTPreferences {
            val key = name ?: DEFAULT_NAME
            return instances.getOrPut(key) { SMTPreferences(context.applicationContext, key) }
        }
    }
}
