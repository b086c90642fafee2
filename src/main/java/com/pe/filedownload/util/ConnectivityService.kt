/*
 * Answers whether the device currently has a usable network, through one shared instance whose
 * ConnectivityManager must be set by initializeWithApplicationContext before isOnline can give a
 * real answer. Until then, isOnline skips the lookup and returns true.
 */
package com.pe.filedownload.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectivityService {
    /**
     * Set only by initializeWithApplicationContext; isOnline checks isInitialized before touching
     * it.
     */
    lateinit var  connectivityManager: ConnectivityManager

    fun initializeWithApplicationContext(context: Context) {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    // Reports online for cellular, wifi or ethernet; offline when there is no network or the lookup is refused.
    fun isOnline() : Boolean {
        if (::connectivityManager.isInitialized) {
            try {
                // activeNetwork may be null, in which case the capabilities come back null and the
                // method falls through to false.
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    when {
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            return true
                        }
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            return true
                        }
                        else -> {
                            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        }
                    }
                }
                return false
            } catch (ex: SecurityException) {
                return false
            }
        }
        // Reached only when the manager was never initialized.
        return true
    }

    companion object {
        val instance: ConnectivityService = ConnectivityService()
    }
}
