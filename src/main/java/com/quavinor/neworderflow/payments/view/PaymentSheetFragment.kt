/*
 * Builds a white, full-height sheet in code: an optional close icon above a container into which,
 * on first creation, a PaymentDetailsFragment is placed as a child. The order id from newInstance
 * is handed to that child. Closing pops this sheet off its parent's back stack and then tells the
 * host activity.
 */
package com.quavinor.neworderflow.payments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.renvovia.rxpal.R

/**
 * The payment methods as a sheet over the payment screen, opened from its payment note. Closing it
 * tells the screen (a CheckoutSheetListener).
 */
class PaymentSheetFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(android.graphics.Color.WHITE)
            // A clickable root takes the touches, so taps on the sheet do not reach the screen
            // beneath it.
            isClickable = true
        }
        // The icon shows when show_close is true or absent from the arguments; with no arguments
        // at all it is left out.
        if (arguments?.getBoolean(KEY_SHOW_CLOSE, true) == true) {
            root.addView(ImageView(requireContext()).apply {
                setImageResource(R.drawable.ic_close_grey_24_24)
                setOnClickListener { close() }
            })
        }
        val container = FrameLayout(requireContext()).apply { id = R.id.fl_container }
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a recreation the child fragment manager restores the details fragment itself;
        // replacing it again would rebuild it and reload the payment methods.
        if (savedInstanceState == null) {
            val details = PaymentDetailsFragment().apply {
                // Only the order id is passed, so the details fragment starts with amount 0 until
                // updateOrderAmount is called.
                arguments = Bundle().apply { putString("order_id", this@PaymentSheetFragment.arguments?.getString(KEY_ORDER_ID)) }
            }
            childFragmentManager.beginTransaction().replace(R.id.fl_container, details).commit()
        }
    }

    private fun close() {
        parentFragmentManager.popBackStack()
        (activity as? CheckoutSheetListener)?.onPaymentSheetClosed()
    }

    companion object {
        private const val KEY_FROM_ORDER_DETAILS = "is_from_order_details"
        private const val KEY_ORDER_ID = "order_id"
        private const val KEY_COURIER_CITY = "is_courier_city"
        private const val KEY_SHOW_CLOSE = "show_close"

        @JvmStatic
        fun newInstance(isFromOrderDetails: Boolean, orderId: String, isCourierCity: Boolean, showClose: Boolean): PaymentSheetFragment {
            return PaymentSheetFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_FROM_ORDER_DETAILS, isFromOrderDetails)
                    putString(KEY_ORDER_ID, orderId)
                    putBoolean(KEY_COURIER_CITY, isCourierCity)
                    putBoolean(KEY_SHOW_CLOSE, showClose)
                }
            }
        }
    }
}
