/*
 * Hosts one DiscoveryWidgetHelperFragment in R.id.fl_discovery_widget and passes it the launching
 * intent's extras unchanged as its arguments. The "tagData" extra, a JSON string, is used both as
 * the fragment's tag and, when present, as the source of the "viewAllTitle" shown in the cart
 * action bar. makeIntent builds the launch intent. getSource and getPageEventName return the
 * tracking values this screen hands to its base class.
 */
package com.quavinor.discoverywidget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavinor.base.BaseCartActionBarActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityDiscoveryWidgetBinding
import org.json.JSONObject

class DiscoveryWidgetActivity : BaseCartActionBarActivity<ActivityDiscoveryWidgetBinding>() {
    lateinit var binding: ActivityDiscoveryWidgetBinding

    override fun getResId(): Int = R.layout.activity_discovery_widget

    override fun getSource(): HashMap<String, String?> {
        val source = HashMap<String, String?>()
        // The ct_source key is filled from the same source-page-name extra as ct_source_page_name,
        // so both entries always hold the same value.
        source[getString(R.string.ct_source)] = intent?.extras?.getString(getString(R.string.ct_source_page_name))
        source[getString(R.string.ct_page_load_id)] = pageLoadId
        source[getString(R.string.ct_source_page_name)] =
            intent?.extras?.getString(getString(R.string.ct_source_page_name))
        source[getString(R.string.ct_element_unique_name)] =
            intent?.extras?.getString(getString(R.string.ct_element_unique_name))
        return source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        var discoveryWidgetHelperFragment: DiscoveryWidgetHelperFragment = DiscoveryWidgetHelperFragment()
        val bundle = intent.extras
        discoveryWidgetHelperFragment.arguments = bundle
        fragmentTransactionAddTag(0, discoveryWidgetHelperFragment, R.id.fl_discovery_widget, bundle?.getString("tagData"), false)

        bundle?.getString("tagData")?.let {
            // JSONObject throws if tagData is not valid JSON, and getString throws if
            // "viewAllTitle" is missing; neither exception is caught here.
            var jsonObject = JSONObject(it)
            initCartActionBar(binding.toolBar, jsonObject.getString("viewAllTitle"))
        }
        setPageEvents(null, null)
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_discovery_view_all)
    }

    companion object {
        fun makeIntent(context: Context, bundle: Bundle?): Intent {
            var intent = Intent(context, DiscoveryWidgetActivity::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            return intent
        }
    }
}
