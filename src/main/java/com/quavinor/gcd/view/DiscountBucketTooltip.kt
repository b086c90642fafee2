/*
 * Shows the discount-bucket list in a popup anchored to a view, optionally with a coupon strip.
 * The constructor inflates the tooltip layout once and wraps it in a full-width PopupWindow.
 * showToolTip then configures touch behaviour, stores the listener, fills the RecyclerView with a
 * PldDiscountBucketAdapter and picks the coupon strip before showing the window. The class also
 * serves as the callback for its own rows: apply clicks are forwarded to the stored listener, and
 * a collapse request dismisses the popup. Because the binding and window are reused, each
 * showToolTip call replaces the previous listener and adapter.
 */
package com.quavinor.gcd.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.interfaces.ICouponApplyListener
import com.quavinor.gcd.model.PldDiscountBucket
import com.quavinor.otc.model.CartModel
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.PldBucketTooltipBinding

class DiscountBucketTooltip(val ctx: Context) : ICouponApplyListener,
    IDiscountBucketCollapsed {

    private var binding: PldBucketTooltipBinding? = null
    private var tipWindow: PopupWindow? = null
    private var applyClickListener: ICouponApplyListener? = null


    init {
        binding = DataBindingUtil
            .inflate(LayoutInflater.from(ctx), R.layout.pld_bucket_tooltip, null, false)
        tipWindow = PopupWindow(binding?.root?.rootView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    fun showToolTip(
        anchorView: View,
        pldDiscountBuckets: ArrayList<PldDiscountBucket>?,
        data: CartModel.PromotionResponse?,
        listener: ICouponApplyListener,
    ) {
        // Outside touch together with focus lets a tap outside the popup, or the back key, dismiss
        // it; the transparent background is set so the window receives those touches without
        // drawing a frame.
        tipWindow?.isOutsideTouchable = true
        tipWindow?.isTouchable = true
        tipWindow?.isFocusable = true
        tipWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        applyClickListener = listener
        val linearLayoutManager = LinearLayoutManager(ctx)
        binding?.setCallback(applyClickListener)

        binding?.rvPldBucket?.layoutManager = linearLayoutManager
        // The tooltip itself is passed to the adapter as its callback object.
        binding?.rvPldBucket?.adapter =
            PldDiscountBucketAdapter(ctx, pldDiscountBuckets, true, this)
        fetchAutoApplyOrDisplayCouponData(data)
        tipWindow?.overlapAnchor = true
        // overlapAnchor has to be set before showing, so the popup covers the anchor instead of
        // appearing below it.
        tipWindow?.showAsDropDown(anchorView, 0, 0, Gravity.CENTER)
    }

    private fun fetchAutoApplyOrDisplayCouponData(data: CartModel.PromotionResponse?) {
        // With both flags on and data present, a non-empty couponStripMessage shows the plain
        // strip and an empty one shows the sticky auto-coupon strip. Every other case hides both,
        // so at most one strip is visible.
        if (Commons.isAutoApplyDisplayCouponEnabled()) {
            if (Commons.isAutoDisplayCouponTopStrip() && data != null) {
                if (!TextUtils.isEmpty(data.couponStripMessage)) {
                    binding?.layoutAutoCouponStripSticky?.llRoot?.visibility = View.GONE
                    binding?.rlCouponStrip?.visibility = View.VISIBLE
                    binding?.setCouponStripMessage(data.couponStripMessage)
                } else {
                    binding?.layoutAutoCouponStripSticky?.llRoot?.visibility = View.VISIBLE
                    binding?.rlCouponStrip?.visibility = View.GONE
                    binding?.layoutAutoCouponStripSticky?.setCallback(applyClickListener)
                    binding?.layoutAutoCouponStripSticky?.setMsgAutoCpn(getAutoApplyDisplay(data))
                    binding?.layoutAutoCouponStripSticky?.setBeforeApplyMsg(data.note)
                    binding?.layoutAutoCouponStripSticky?.setCpnCode(data.code)
                }
            } else {
                binding?.layoutAutoCouponStripSticky?.llRoot?.visibility = View.GONE
                binding?.rlCouponStrip?.visibility = View.GONE
            }

        } else {
            binding?.layoutAutoCouponStripSticky?.llRoot?.visibility = View.GONE
            binding?.rlCouponStrip?.visibility = View.GONE
        }
    }

    private fun getAutoApplyDisplay(data: CartModel.PromotionResponse?): Boolean {
        try {
            // A null eligibility counts the same as false and yields true.
            return data?.eligibleToApply == null || data?.eligibleToApply == false
        } catch (e: Exception) {

        }
        return false
    }

    fun dismissTooltip() {
        // Does nothing unless the window is currently showing, so it can be called repeatedly.
        if (tipWindow != null && tipWindow?.isShowing == true) tipWindow?.dismiss()
    }

    // Dismisses the tooltip when message 100 arrives
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 100 && tipWindow != null) {
                if (tipWindow != null && tipWindow!!.isShowing) tipWindow!!.dismiss()
            }
        }
    }

    override fun onApplyClick() {
        // Row apply clicks go to whichever listener the latest showToolTip call stored; before the
        // first call, nothing happens.
        applyClickListener?.onApplyClick()
    }

    override fun onCollapseDiscountBucket(view: View) {
        dismissTooltip()
    }

    companion object
}
