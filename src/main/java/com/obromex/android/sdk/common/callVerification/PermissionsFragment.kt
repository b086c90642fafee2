package com.obromex.android.sdk.common.callVerification

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * This class helps to use a retain fragment for preserving state for permission requests
 */
class PermissionsFragment : Fragment() {

    /**
     * Permission results that arrive before it is assigned are ignored.
     */
    private lateinit var requestPermissionHandler: (Int, Array<out String>, IntArray) -> Unit

    // Permissions to request as soon as the fragment resumes
    var preRequestPermissions: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retained so the handler and pending permissions survive configuration changes.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        if (::requestPermissionHandler.isInitialized) {
            requestPermissionHandler(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()

        preRequestPermissions?.let {
            // Asked once with code 200, then cleared so a later resume does not ask again.
            requestPermissions(it, 200)
        }
        preRequestPermissions = null
    }
}
