/*
 * Wraps a data-bound promo-code layout that is inflated once at construction. The view registers
 * itself as the binding's listener, so apply and remove taps go through it to an optional
 * PromoCodeListener. A Boolean tag on tvCouponCode acts as state: apply taps are forwarded only
 * when it is true, and isPromoCodeApplied reports true only when it is false. The setters push
 * promo code, error and sub-text into the binding and flush it immediately. The coupon-suggestion
 * strip is configured once, from Commons flags read during init.
 */
package com.quavinor.customviews

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.quavinor.interfaces.PromoCodeListener
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutPromoCodeBinding

class PromoCodeView : FrameLayout {
    var promoCodeListener: PromoCodeListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Assigned in init, which both constructors call, so it is set before any public method can
     * run.
     */
    private lateinit var layoutPromoCodeBinding: LayoutPromoCodeBinding
    /**
     * Debounce flag for apply taps, cleared 800 ms after the latest tap.
     */
    private var isApplyPromoClicked = false

    fun onPromoCodeViewClick(view: View) {
        // Requires the tag to be a Boolean; a null or non-Boolean tag makes this cast throw.
        val tag = layoutPromoCodeBinding.tvCouponCode.tag as Boolean
        if (tag) {
            // The flag is raised even without a listener. With taps at 0, 500 and 900 ms, the
            // first is forwarded, the 500 ms tap is ignored, and the 0 ms reset fires at 800 ms,
            // so the 900 ms tap is forwarded again.
            if (!isApplyPromoClicked && promoCodeListener != null) {
                promoCodeListener!!.onPromoCodeViewClick(view)
            }
            isApplyPromoClicked = true
            // Ignore repeated taps for a short while
            Handler().postDelayed({
                isApplyPromoClicked = false
            }, 800)
        }
    }

    fun isPromoCodeApplied(): Boolean {
        val tag = layoutPromoCodeBinding.tvCouponCode.tag
        // Null, a non-Boolean tag, or true all give false.
        return tag is Boolean && tag == false
    }

    fun onRemoveClicked(view: View) {
        if (promoCodeListener != null) {
            promoCodeListener!!.onRemoveClicked(view)
        }
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutPromoCodeBinding = DataBindingUtil.inflate(inflater, R.layout.layout_promo_code, this, true)
        // Hands this view to the binding as its listener variable. The coupon-strip setup runs
        // once here, so later flag changes are not reflected.
        layoutPromoCodeBinding.setListener(this)
        fetchAutoApplyOrDisplayCouponData()
    }

    fun openKeyboard() {
        layoutPromoCodeBinding.tvCouponCode.requestFocus()
    }

    fun setPromoCodeError(promoCode: String?, errorText: String?, subText: String?) {
        layoutPromoCodeBinding.promoCode = promoCode
        layoutPromoCodeBinding.errorMessage = errorText
        layoutPromoCodeBinding.promoCodeSubText = subText
        // Flushes the binding now instead of on the next frame, so the new values are visible
        // right after the call.
        layoutPromoCodeBinding.executePendingBindings()
    }

    fun setPromoCodeSuccess(promoCode: String?, subText: String?, desc: String?) {
        layoutPromoCodeBinding.promoCode = promoCode
        layoutPromoCodeBinding.errorMessage = null
        // A non-empty desc takes priority over subText for the sub-text line.
        layoutPromoCodeBinding.promoCodeSubText = if (!TextUtils.isEmpty(desc)) desc else subText
        layoutPromoCodeBinding.executePendingBindings()
    }

    fun hideRemoveButton(isHide: Boolean) {
        layoutPromoCodeBinding.btnRemove.visibility = if (isHide) View.GONE else View.VISIBLE
    }

    fun setRemovePromoCodeSuccess() {
        layoutPromoCodeBinding.promoCode = null
        layoutPromoCodeBinding.errorMessage = null
        layoutPromoCodeBinding.promoCodeSubText = null
        layoutPromoCodeBinding.executePendingBindings()
    }

    fun setRemoveBottomPadding(shouldRemoveBottomPadding: Boolean){
        layoutPromoCodeBinding.removeBottomPadding = shouldRemoveBottomPadding
        layoutPromoCodeBinding.executePendingBindings()
    }

    fun setButtonText(buttonText: String?) {
        layoutPromoCodeBinding.buttonText = buttonText
        layoutPromoCodeBinding.executePendingBindings()
    }

    fun isFromCart(isFromCart: Boolean) {
        // No executePendingBindings here, so the value takes effect on the binding's next pass.
        layoutPromoCodeBinding.isFromCart = isFromCart
    }

    fun showShimmer(show: Boolean) {
        // Shimmer and content are mutually exclusive: exactly one is visible after each call.
        if (show) {
            layoutPromoCodeBinding.flShimmer.visibility = View.VISIBLE
            layoutPromoCodeBinding.clPromoCode.visibility = View.GONE
        } else {
            layoutPromoCodeBinding.flShimmer.visibility = View.GONE
            layoutPromoCodeBinding.clPromoCode.visibility = View.VISIBLE
        }
    }

    /**
     * When the feature is disabled, or enabled with the top-strip option, the suggestion block and
     * divider are hidden. Otherwise both are shown, and isApplyDisplayCouponTopStrip chooses which
     * one message is on: true selects the auto-coupon message, false selects the apply-coupon
     * message.
     */
    private fun fetchAutoApplyOrDisplayCouponData() {
        val autoApplyDisplayCouponEnabled: Boolean = Commons.isAutoApplyDisplayCouponEnabled()
        if (autoApplyDisplayCouponEnabled) {
            val isAutoDisplayCouponTopStrip: Boolean = Commons.isAutoDisplayCouponTopStrip()
            if (isAutoDisplayCouponTopStrip) {
                layoutPromoCodeBinding.couponAutosuggestion.llRoot.visibility = View.GONE
                layoutPromoCodeBinding.cpnDivider.visibility = View.GONE
            } else {
                layoutPromoCodeBinding.couponAutosuggestion.llRoot.visibility = View.VISIBLE
                layoutPromoCodeBinding.cpnDivider.visibility = View.VISIBLE
                val isApplyDisplayCouponTopStrip: Boolean = Commons.isApplyDisplayCouponTopStrip()
                if (isApplyDisplayCouponTopStrip) {
                    layoutPromoCodeBinding.couponAutosuggestion.setMsgAutoCpn(true)
                    layoutPromoCodeBinding.couponAutosuggestion.setMsgApplyCpn(false)
                } else {
                    layoutPromoCodeBinding.couponAutosuggestion.setMsgAutoCpn(false)
                    layoutPromoCodeBinding.couponAutosuggestion.setMsgApplyCpn(true)
                }
            }
        } else {
            layoutPromoCodeBinding.couponAutosuggestion.llRoot.visibility = View.GONE
            layoutPromoCodeBinding.cpnDivider.visibility = View.GONE
        }
    }


}
