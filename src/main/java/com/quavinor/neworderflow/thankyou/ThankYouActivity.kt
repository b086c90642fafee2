package com.quavinor.neworderflow.thankyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quavinor.base.BaseActivity
import com.quavinor.models.Edd
import com.quavinor.placeorder.TransactionMethods
import com.quavinor.ui.activities.HomeActivity
import com.quavinor.ui.activities.OrderDetailsActivity
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityThankYouBinding

/**
 * The order-placed screen: the order id, when it will be delivered ("edd_details": the order's
 * Edd, or the date text of a refill) and how it is paid ("payment_mode_data": none means cash on
 * delivery). From here the user opens the order or goes back to shopping.
 */
class ThankYouActivity : BaseActivity<ActivityThankYouBinding>() {

    override fun getResId(): Int = R.layout.activity_thank_you

    override fun getPageEventName(): String = getString(R.string.p_order_placed)

    override fun getSource(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put(getString(R.string.ct_source), intent?.getStringExtra("key:page:source"))
            put(getString(R.string.ct_order_id), orderId)
        }
    }

    private val orderId: String?
        get() = intent?.getStringExtra("order_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = viewDataBinding ?: return
        binding.thankyouHeader.tvOrderSuccessHeader.setText(R.string.thank_you_order_placed)
        binding.tvOrderId.text = orderId?.let { getString(R.string.thank_you_order_id, it) }
        binding.tvOrderId.visibility = if (orderId.isNullOrEmpty()) View.GONE else View.VISIBLE
        showDeliveryDate(binding)
        showPaymentInfo(binding)
        binding.btnViewOrderDetails.setText(R.string.thank_you_view_order_details)
        binding.btnViewOrderDetails.visibility = if (orderId.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnViewOrderDetails.setOnClickListener {
            startActivity(Intent(this, OrderDetailsActivity::class.java)
                .putExtra("order:type", Commons.MEDICAL_ORDER_TYPE)
                .putExtra("KEY_ORDER_ID", orderId))
            finish()
        }
        binding.btnContinueShopping.setText(R.string.thank_you_continue_shopping)
        binding.btnContinueShopping.setOnClickListener { goHome() }
        setPageEvents(null, null)
    }

    private fun showDeliveryDate(binding: ActivityThankYouBinding) {
        val edd = intent?.extras?.get("edd_details")
        val date = when (edd) {
            is Edd -> edd.eddDisplayLabel ?: edd.eddDate
            is String -> edd
            else -> null
        }
        binding.orderCard.root.visibility = if (date.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.orderCard.tvLabelDeliverBy.setText(R.string.thank_you_deliver_by)
        binding.orderCard.tvDeliverByDate.text = date
        binding.orderCard.tvViewDetails.visibility = View.GONE
    }

    /**
     * An order paid through a gateway is placed before it is paid; the payment page tells whether
     * it went through, so here it shows as pending. Without a payment method it is cash on
     * delivery.
     */
    private fun showPaymentInfo(binding: ActivityThankYouBinding) {
        val paymentMethod = intent?.getParcelableExtra<TransactionMethods>("payment_mode_data")
        binding.thankyouHeader.tvPaymentInfo.setText(
            if (paymentMethod == null) R.string.thank_you_pay_on_delivery else R.string.thank_you_payment_pending
        )
    }

    private fun goHome() {
        startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }

    override fun onBackPressed() {
        goHome()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, extras: Bundle?): Intent {
            return Intent(context, ThankYouActivity::class.java).apply { extras?.let { putExtras(it) } }
        }

        @JvmStatic
        fun getLaunchIntent(context: Context, extras: Bundle?): Intent = createIntent(context, extras)
    }
}
