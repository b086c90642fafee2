/*
 * Hosts a medicine search fragment. On creation it resets the search session ids, stores the
 * search funnel source in preferences, logs a Firebase page event built from getSource and
 * getPageEventName, and then puts FragmentMedicineSearch into the root container. A new intent
 * sent to a running instance closes it and relaunches through makeIntent. Back presses hide the
 * keyboard and reset the session ids before the normal back handling.
 */
package com.quavinor.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavinor.analytics.managers.FirebaseEventManager
import com.quavinor.base.BaseActivity
import com.quavinor.helper.PreferenceHelper
import com.quavinor.ui.fragments.FragmentMedicineSearch
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivitySearchBinding
import java.util.HashMap

/**
 * The medicine search activity
 */
class ActivitySearch : BaseActivity<ActivitySearchBinding>() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun makeIntent(context: Context?, isGenericsFlow: Boolean = false): Intent {
            // The intent targets MedicineTypeAheadActivity, and REORDER_TO_FRONT brings an
            // existing instance of it forward instead of stacking a new one; isGenericsFlow is
            // false when callers omit it.
            return Intent(context, MedicineTypeAheadActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra("isGenericsFlow", isGenericsFlow)
            }
        }
    }

    override fun getResId(): Int = R.layout.activity_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Commons.resetSearchSessionIds()
        PreferenceHelper.addString("searchDiagnosticFunnelIntentIdSource", getString(R.string.pharma_text))

        FirebaseEventManager.getInstance().makeFirebaseEvent(HashMap<String, Any>(source), pageEventName, this)

        val childFragment: Fragment = FragmentMedicineSearch()
        // The launching extras, including isGenericsFlow, reach the fragment unchanged; when there
        // are no extras the arguments stay null.
        childFragment.arguments = intent.extras

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_root, childFragment)
            .commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        // makeIntent is called with its default, so the relaunch always carries isGenericsFlow as
        // false, whatever the new intent held.
        startActivity(makeIntent(this))
    }

    override fun getSource(): HashMap<String, String> {
        return hashMapOf(Pair(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_SEARCH_SOURCE))
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_search)
    }

    /**
     * reset data when back button is tapped
     */
    override fun onBackPressed() {
        Commons.hideKeyBoard(this, null)
        Commons.resetSearchSessionIds()
        super.onBackPressed()
    }
}
