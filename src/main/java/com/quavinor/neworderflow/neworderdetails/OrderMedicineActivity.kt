/*
 * Hosts the order-medicine fragment in this activity's container under a toolbar with an up arrow.
 * The launching intent's extras become the fragment's arguments.
 */
package com.quavinor.neworderflow.neworderdetails

import android.os.Bundle
import com.quavinor.base.BaseActivity
import com.quavinor.ordermedicine.OrderMedicineFragment
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityOrderMedicineBinding

/**
 * The "order medicines" screen: the order-medicine page (search, upload a prescription, call to
 * order, offers) under the app's toolbar.
 */
class OrderMedicineActivity : BaseActivity<ActivityOrderMedicineBinding>() {

    override fun getResId(): Int = R.layout.activity_order_medicine

    override fun getPageEventName(): String = getString(R.string.p_order_medicine)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding?.layoutToolBar?.let {
            setSupportActionBar(it.toolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.txtPageTitle.setText(R.string.title_order_medicines)
        }
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            val fragment = OrderMedicineFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    /**
     * The up arrow acts like the back button rather than navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
