package com.quavinor.ui.activities

import android.content.Intent
import android.os.Bundle
import com.quavinor.base.BaseActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityOrderProcessWebViewBinding

/**
 * How an order is processed, opened from a web page's onKnowYourOrderProcess; "back home" returns to the home screen.
 */
class OrderProcessWebViewActivity : BaseActivity<ActivityOrderProcessWebViewBinding>() {

    override fun getResId(): Int = R.layout.activity_order_process_web_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolBar.appbar.setNavigationOnClickListener { finish() }
        binding.tvBackHome.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }
}
