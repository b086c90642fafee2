/*
 * Hosts the last-minute-buys layout and gives its medLastMinuteBuys binding this fragment as the
 * callback, plus the page source. A "view all" click becomes an intent to ParseDeepLinkActivity,
 * with the deeplink as its data.
 */
package com.quavinor.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quavinor.base.BaseFragment
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentLastMinuteBrowsedBinding

/**
 * The last-minute-buys section; its "view all" opens the section's deeplink.
 */
class LastMinuteBuyFragment : BaseFragment() {

    override fun getResId(): Int = R.layout.fragment_last_minute_browsed

    /**
     * The page source comes from the arguments and is an empty string when absent; it is sent both
     * to the binding and with the deeplink.
     */
    override fun getPageEventName(): String = arguments?.getString("key:page:source") ?: ""

    override fun getSource(): HashMap<String, Any?>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewDataBinding as FragmentLastMinuteBrowsedBinding
        binding.medLastMinuteBuys.setCallback(this)
        binding.medLastMinuteBuys.setPageSource(pageEventName)
    }

    fun onViewAllClicked(view: View, deepLink: String?) {
        // A null, empty or whitespace-only deeplink is ignored, so nothing is started.
        if (deepLink.isNullOrBlank()) return
        val i = Intent(view.context, ParseDeepLinkActivity::class.java)
        i.putExtra("inboxclicl_deep_linking", true)
        i.putExtra("key:page:source", pageEventName)
        i.data = Uri.parse(deepLink)
        view.context.startActivity(i)
    }
}
