/*
 * Opens the thank-you screen once the order-placed animation ends. At that point it adds the
 * chosen payment method, the UFB flag, the delivery estimate, the no-payment banner flag and the
 * JIT sheet data to the order bundle, then starts ThankYouActivity from the payment activity; the
 * start, cancel and repeat callbacks do nothing.
 */
package com.quavinor.neworderflow.payments.view

import android.animation.Animator
import android.os.Bundle

import com.quavinor.models.Edd
import com.quavinor.neworderflow.thankyou.ThankYouActivity

class OrderAnimationListener(
    private val bundle: Bundle,
    private val activity: PaymentInstrumentationActivity,
    private val isUfbEnable: Boolean,
    private val edd: Edd?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        // The activity's selectedPaymentMethod, banner flag and jitBottomSheetData are read when
        // the animation ends, not when the listener is built, so any change made while the
        // animation plays is carried over.
        bundle.apply {
            putParcelable(
                "payment_mode_data",
                activity.selectedPaymentMethod
            )
            putBoolean("is_ufb_enable", isUfbEnable)
            putParcelable("edd_details", edd)
            putBoolean(
                    "no_payment_required_banner_shown", activity.noPaymentRequiredBannerShown
            )
            putParcelable(
                "jit_bottomsheet_data",
                activity.jitBottomSheetData
            )
        }

        ThankYouActivity.getLaunchIntent(activity, bundle).apply {
            activity.startActivity(this)
        }
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

}
