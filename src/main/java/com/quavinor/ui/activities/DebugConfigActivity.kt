/*
 * A developer settings screen that ties switches and text fields to PreferenceHelper keys. Each
 * switch starts from its stored boolean, writes the new state back on change and shows a toast.
 * Each of the three text-field buttons rejects empty input; otherwise it stores the text, closes
 * the screen and shows a toast. Several messages tell the user to restart the app after a change.
 * Another button opens ABExperimentSettingsActivity.
 */
package com.quavinor.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quavinor.base.BaseActivity
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.WebHelper
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityDebugConfigBinding
import java.util.HashMap

class DebugConfigActivity : BaseActivity<ActivityDebugConfigBinding>() {

    /**
     * This field is assigned in onCreate before init runs, and init reads it throughout, so it
     * must be set first or the lateinit access throws.
     */
    lateinit var activityDebugConfigBinding: ActivityDebugConfigBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityDebugConfigBinding = viewDataBinding
        init()

    }

    override fun getResId(): Int = R.layout.activity_debug_config

    override fun getSource(): HashMap<String, String>? = null

    override fun getPageEventName(): String? = null

    private fun init() {
        supportActionBar?.setTitle(getString(R.string.title_debug_config))

        //send ct events
        val debugCtpEvents = PreferenceHelper.getBoolean("push:debug:ct:events")
        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not trigger a preference write or a toast.
        activityDebugConfigBinding.sendCtpEvents.isChecked = debugCtpEvents
        activityDebugConfigBinding.sendCtpEvents.setOnCheckedChangeListener { buttonView, isChecked ->
            PreferenceHelper.addBoolean("push:debug:ct:events", isChecked)
            Commons.toastLong(this, "Config successfully changed!")
        }

        //show ctp events
        val ctpEvents = PreferenceHelper.getBoolean("do:not:show:ct:events")
        // The key means the opposite of the label: a checked switch stores false under
        // "do:not:show:ct:events".
        activityDebugConfigBinding.showCtpEvents.isChecked = !ctpEvents
        activityDebugConfigBinding.showCtpEvents.setOnCheckedChangeListener { buttonView, isChecked ->
            PreferenceHelper.addBoolean("do:not:show:ct:events", !isChecked)
            Commons.toastLong(this, "Config successfully changed!")
        }

        //change ab
        activityDebugConfigBinding.btChangeAB.setOnClickListener {
            startActivity(Intent(this, ABExperimentSettingsActivity::class.java))
        }

        //webview url change
        val isWebViewHostUrlChangeEnabled = PreferenceHelper.getBoolean("isWebViewHostUrlChangeEnabled")
        activityDebugConfigBinding.enableWebviewHostUrlChange.isChecked = isWebViewHostUrlChangeEnabled
        // The URL panel starts out matching the stored flag, and the listener below keeps it in
        // step with the switch.
        activityDebugConfigBinding.llWebviewHostUrlChange.visibility =
            if (isWebViewHostUrlChangeEnabled) View.VISIBLE else View.GONE
        activityDebugConfigBinding.enableWebviewHostUrlChange.setOnCheckedChangeListener { _, isChecked ->
            activityDebugConfigBinding.llWebviewHostUrlChange.visibility =
                if (isChecked) View.VISIBLE else View.GONE
            PreferenceHelper.addBoolean("isWebViewHostUrlChangeEnabled", isChecked)
            if (isChecked)
                Commons.toastLong(this, "Enabled! Please change the host url and restart app.")
            else
                Commons.toastLong(this, "Disabled! Please restart app.")
        }
        // The field starts with the base URL that WebHelper currently reports, so saving without
        // editing stores that same value under web:integration:url.
        activityDebugConfigBinding.etvChangeWebIntUrl.setText(WebHelper.RequestUrl.getWebIntegrationBaseURL())
        activityDebugConfigBinding.btvWebIntChange.setOnClickListener {
            // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces passes
            // and is saved.
            if (TextUtils.isEmpty(activityDebugConfigBinding.etvChangeWebIntUrl.text.toString()))
                Commons.toastLong(this, "Enter proper url and try again!")
            else {
                PreferenceHelper.addString("web:integration:url", activityDebugConfigBinding.etvChangeWebIntUrl.text.toString())
                // finish() only schedules the closing, so the toast on the next line still shows.
                finish()
                Commons.toastLong(this, "Url has been successfully changed!")
            }
        }

        //PE deep link
        if (!TextUtils.isEmpty(PreferenceHelper.getString("deeplink_url")))
            // The field is filled only when a deeplink is already stored; otherwise it keeps
            // whatever text the layout gives it.
            activityDebugConfigBinding.etvChangePeDeeplink.setText(PreferenceHelper.getString("deeplink_url"))
        activityDebugConfigBinding.btvChangeDeeplink.setOnClickListener {
            if (TextUtils.isEmpty(activityDebugConfigBinding.etvChangePeDeeplink.text.toString()))
                Commons.toastLong(this, "Enter proper deeplink and try again!")
            else {
                PreferenceHelper.addString("deeplink_url", activityDebugConfigBinding.etvChangePeDeeplink.text.toString())
                finish()
                Commons.toastLong(this, "Deeplink has been successfully changed!")
            }
        }

        // The field starts with Commons.pwaDebugBaseUrl(), and saving stores the edited text under
        // dx_pwa_webIntegration_url.
        activityDebugConfigBinding.etvDiagnosticDxPwaChangeUrl.setText(Commons.pwaDebugBaseUrl())
        activityDebugConfigBinding.btvDiagnosticDxPwaChange.setOnClickListener {
            if (TextUtils.isEmpty(activityDebugConfigBinding.etvDiagnosticDxPwaChangeUrl.text.toString()))
                Commons.toastLong(this, "Enter proper url and try again!")
            else {
                PreferenceHelper.addString("dx_pwa_webIntegration_url", activityDebugConfigBinding.etvDiagnosticDxPwaChangeUrl.text.toString())
                finish()
                Commons.toastLong(this, "Url has been successfully changed! Please kill and restart app.")
            }
        }


        //enable/disable crashlytics
        val isCraslyticsEnabled = PreferenceHelper.getBoolean("isFirebaseCrasLyticsEnabled")
        // The key string is written the same way in the read and in the write below, and it must
        // stay identical in both places for the switch to show the saved state.
        activityDebugConfigBinding.enableFirebaseCrashlytics.isChecked = isCraslyticsEnabled
        activityDebugConfigBinding.enableFirebaseCrashlytics.setOnCheckedChangeListener { _, isChecked ->
            PreferenceHelper.addBoolean("isFirebaseCrasLyticsEnabled", isChecked)
            Commons.toastLong(this, "Config successfully changed! Please kill and restart app.")
        }

    }

}
