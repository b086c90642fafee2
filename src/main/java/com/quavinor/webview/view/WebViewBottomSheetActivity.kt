/*
 * Shows WebViewBottomSheetFragment inside an activity that opens and closes without transition
 * animation. makeIntent builds the launch intent. onCreate and onNewIntent each put a fresh
 * fragment, built from the intent extras, into the container. Back presses go to the fragment's
 * dismiss, and closeBottomSheet finishes the activity.
 */
package com.quavinor.webview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.quavinor.base.BaseActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivitySubBinding

class WebViewBottomSheetActivity : BaseActivity<ActivitySubBinding>() {
    override fun getResId(): Int = R.layout.activity_sub

    /**
     * A null, empty or whitespace-only source extra falls back to the app name.
     */
    override fun getPageEventName(): String =
        intent?.getStringExtra("key:page:source")?.takeIf { it.isNotBlank() } ?: getString(R.string.app_name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        // Skipped on recreation, when the fragment manager restores the existing fragment.
        if (savedInstanceState == null) {
            showBottomSheetFragment(intent?.extras)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets getPageEventName read the new source extra.
        setIntent(intent)
        showBottomSheetFragment(intent.extras)
    }

    fun showBottomSheetFragment(bundle: Bundle?) {
        val fragment = WebViewBottomSheetFragment()
        val arguments = bundle ?: Bundle()
        arguments.putBoolean("is_from_activity", true)
        fragment.arguments = arguments
        // Pops every back-stack entry before the new sheet is added, so no earlier entry remains
        // under it.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentTransaction(1, fragment, R.id.subContainer, false)
    }

    fun closeBottomSheet() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.subContainer)
        // Any other fragment, or an empty container, falls through to the default back handling.
        if (fragment is WebViewBottomSheetFragment) {
            fragment.dismiss()
            return
        }
        super.onBackPressed()
    }

    override fun getSource(): HashMap<String, Any>? = null

    companion object {
        @JvmStatic
        fun makeIntent(context: Context?, url: String?, source: String, isFromCart: Boolean): Intent {
            return Intent(context, WebViewBottomSheetActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP, a running instance receives the intent through
                // onNewIntent instead of a new activity starting.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("key:web:url", url)
                putExtra("key:page:source", source)
                putExtra("IS_FROM_CART", isFromCart)
                putExtra("is_from_activity", true)
            }
        }
    }
}
