package com.quavinor.diagnostics.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.react.ReactInstanceManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.views.CommonReactNativeFragment
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityDiagnosticPdpReactBinding

/**
 * The detail page of a test, profile or package, drawn by the React page "diagnosticsPdp". The
 * item comes in the extras "diag_item_type" and "diag_item_id", which the page receives with the
 * rest of the extras.
 */
class DiagnosticPDPReactActivity : BaseActivity<ActivityDiagnosticPdpReactBinding>(),
    DefaultHardwareBackBtnHandler {

    private var reactInstanceManager: ReactInstanceManager? = null

    override fun getResId(): Int {
        return R.layout.activity_diagnostic_pdp_react
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_diagnostic_pdp)
    }

    override fun getSource(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[getString(R.string.ct_source)] = intent.getStringExtra("key:page:source") ?: ""
        return map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            fragmentTransactionAddTag(
                1,
                CommonReactNativeFragment.instantiate(reactFragmentBundle()),
                R.id.frame_pdp_react_container,
                pageEventName,
                false
            )
        }
        reactInstanceManager = QuaviNor.getInstance().reactInstanceManager
    }

    private fun reactFragmentBundle(): Bundle {
        val bundle = Bundle()
        intent.extras?.let { bundle.putAll(it) }
        bundle.putParcelable(
            "react_bundle",
            ReactFragmentParams(
                "diagnosticsPdp",
                intent.getStringExtra("key:page:source") ?: "",
                pageEventName,
                pageLoadId = pageLoadId
            )
        )
        return bundle
    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        reactInstanceManager?.onHostResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        try {
            reactInstanceManager?.onHostPause(this)
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    override fun onDestroy() {
        // Releases the shared React instance manager's hold on this activity, pairing the
        // onHostResume/onHostPause calls above.
        reactInstanceManager?.onHostDestroy(this)
        super.onDestroy()
    }

    /**
     * A back press the React page did not consume closes the screen.
     */
    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /**
         * reorderToFront brings an open detail page to the front instead of opening a second one.
         */
        @JvmStatic
        fun makeIntent(context: Context, bundle: Bundle?, pageSource: String?, reorderToFront: Boolean): Intent {
            val intent = Intent(context, DiagnosticPDPReactActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            intent.putExtra("key:page:source", pageSource)
            if (reorderToFront) {
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            return intent
        }
    }
}
