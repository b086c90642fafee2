/*
 * Binds the lab-tests layout with this fragment as its callback. A "view all" click then starts
 * ParseDeepLinkActivity with the deeplink as its data and the page source from the arguments.
 */
package com.quavinor.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quavinor.base.BaseFragment
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentShopByLabTestsBinding

/**
 * The Dx shop-by-lab-tests section of the medicine search page (its "category" argument: test,
 * package or test_package); "view all" opens the section's deeplink.
 */
class ShopByLabTestFragment : BaseFragment() {

    /**
     * Set in onViewCreated; reading it before then throws.
     */
    private lateinit var binding: FragmentShopByLabTestsBinding

    override fun getResId(): Int = R.layout.fragment_shop_by_lab_tests

    /**
     * The page source is an empty string when the arguments carry none.
     */
    override fun getPageEventName(): String = arguments?.getString("key:page:source") ?: ""

    override fun getSource(): HashMap<String, Any?>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentShopByLabTestsBinding
        binding.setCallback(this)
    }

    fun onViewAllClicked(view: View, deepLink: String?) {
        // A null, empty or whitespace-only deeplink is ignored. The page source sent along is the
        // one from the arguments.
        if (deepLink.isNullOrBlank()) return
        val i = Intent(view.context, ParseDeepLinkActivity::class.java)
        i.putExtra("inboxclicl_deep_linking", true)
        i.putExtra("key:page:source", pageEventName)
        i.data = Uri.parse(deepLink)
        view.context.startActivity(i)
    }

    companion object {
        fun instantiate(args: Bundle): ShopByLabTestFragment = ShopByLabTestFragment().apply { arguments = args }
    }
}
