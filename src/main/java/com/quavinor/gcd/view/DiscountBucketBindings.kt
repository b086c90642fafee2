/*
 * Data-binding adapters for the discount-bucket UI: each takes either a PldDiscountBucketModelData
 * or a single PldDiscountBucket, plus flags from the layout, and sets the visibility, text, colour
 * or background of one view. The model-data adapters always advertise the last entry of
 * pldDiscountBuckets. The single-bucket adapters branch on isUnlocked, showProgressBar,
 * extraMrpRequired and cartValue. The adapters share no state, but several that take the same
 * attribute, such as nudge or isPdp, react to that flag in opposite ways, so one view shows while
 * its partner hides. A null model hides the view in most adapters; setLockState and
 * setPldDiscountCartBs leave the view untouched instead.
 */
package com.quavinor.gcd.view

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavinor.gcd.model.PldDiscountBucket
import com.quavinor.gcd.model.PldDiscountBucketModelData
import com.renvovia.rxpal.R

object DiscountBucketBindings {

    @BindingAdapter("offerDiscountPercent", "nudge")
    @JvmStatic
    fun setOfferDiscountPercent(
        tv_offer_percent: TextView,
        discountData: PldDiscountBucketModelData?,
        isExpanded: Boolean
    ) {
        discountData?.let {
            // Hidden while the nudge is expanded; setOfferConfettiPdp applies the same flag the
            // opposite way, so for the same inputs the percent text and the confetti never both
            // show.
            if (it.pldDiscountBuckets.isNullOrEmpty() || isExpanded) {
                tv_offer_percent.visibility = View.GONE
            } else {
                val pldDiscountBuckets = it.pldDiscountBuckets
                tv_offer_percent.visibility = View.VISIBLE
                // The last bucket's percent is shown; for example, buckets with percents 5, 10 and
                // 15 display "15%".
                tv_offer_percent.text = pldDiscountBuckets?.get(pldDiscountBuckets.size-1)?.discountPercent + "%"
            }
        } ?: kotlin.run {
            tv_offer_percent.visibility = View.GONE
        }
    }

    @BindingAdapter("offerConfettiPdp", "nudge")
    @JvmStatic
    fun setOfferConfettiPdp(
        iv_offers_seq: ImageView,
        discountData: PldDiscountBucketModelData?,
        isExpanded: Boolean
    ) {
        discountData?.let {
            // Visible only when the nudge is expanded and at least one bucket exists.
            if (it.pldDiscountBuckets.isNullOrEmpty() || !isExpanded) {
                iv_offers_seq.visibility = View.GONE
            } else {
                iv_offers_seq.visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            iv_offers_seq.visibility = View.GONE
        }
    }

    @BindingAdapter("nudgeCTA")
    @JvmStatic
    fun setNudgeCTAText(
        tv_offer_cta_text: TextView,
        isExpanded: Boolean
    ) {
        tv_offer_cta_text.text = if (isExpanded) tv_offer_cta_text.context.getString(R.string.explore_more_cta_text)
        else tv_offer_cta_text.context.getString(R.string.offers_available_text)
    }

    @BindingAdapter("visibilityState", "isOfferUnlocked")
    @JvmStatic
    fun setPldStripVisibilityInCart(
        cardView: ViewGroup,
        discountBucket: PldDiscountBucket?,
        offerCode: String?
    ) {
        discountBucket?.let {
            // Hidden only when both flags are explicitly false, so a null isUnlocked or a null
            // showProgressBar keeps the strip visible.
            if (it.isUnlocked == false && it.showProgressBar == false) {
                cardView.visibility = View.GONE
            } else cardView.visibility = View.VISIBLE
        } ?: kotlin.run {
            cardView.visibility = View.GONE
        }
    }

    @BindingAdapter("progressToOfferText", "offerCode", "showMediumPLDCart")
    @JvmStatic
    fun setCartOfferProgress(
        tv_offers_status: TextView,
        discountBucket: PldDiscountBucket?,
        offerCode: String?,
        showMediumPLDCart: Boolean?
    ) {
        // The progress message needs every one of these: the bucket is locked (false, not null),
        // the progress bar is on, extraMrpRequired is non-empty and there is no offer code. For
        // example, extraMrpRequired "120" and percent "10" in the medium layout give "Add items
        // worth " + the rupee string + "120, Get 10% OFF on medicines".
        if (discountBucket != null && discountBucket.isUnlocked == false && discountBucket.showProgressBar == true
            && !TextUtils.isEmpty(discountBucket.extraMrpRequired) && offerCode == null
        ) {
            tv_offers_status.visibility = View.VISIBLE
            tv_offers_status.text = if (showMediumPLDCart == true) {
                "Add items worth " + tv_offers_status.context.resources.getString(R.string.rupee) + discountBucket.extraMrpRequired + ", Get ${discountBucket.discountPercent}% OFF on medicines"
            } else {
                "Add items worth " + tv_offers_status.context.resources.getString(R.string.rupee) + discountBucket.extraMrpRequired + " to unlock ${discountBucket.discountPercent}% OFF"
            }
        } else if (discountBucket != null && !TextUtils.isEmpty(offerCode)) {
            // An offer code takes over the strip whenever a bucket exists, whatever its lock
            // state. With no bucket, the view hides even if a code is present.
            tv_offers_status.visibility = View.VISIBLE
            tv_offers_status.text = offerCode
        } else tv_offers_status.visibility = View.GONE
    }

    @BindingAdapter("offerValueText", "isPdp")
    @JvmStatic
    fun setPldDiscountText(
        tv_pld_discount_text: TextView,
        discountBucket: PldDiscountBucket?,
        isPdp: Boolean
    ) {
        discountBucket?.let {
            tv_pld_discount_text.visibility = View.VISIBLE
            // Writing != false makes a null isUnlocked count as unlocked, so the availed message
            // shows for it.
            if (it.isUnlocked != false) {
                tv_pld_discount_text.text =
                    "${discountBucket.discountPercent}% discount availed on medicines"
                tv_pld_discount_text.setTextColor(
                    tv_pld_discount_text.context.resources.getColor(
                        R.color._45A081,
                        null
                    )
                )
            } else {
                // A locked bucket with progress uses the same wording as the medium cart strip in
                // setCartOfferProgress.
                if (discountBucket.showProgressBar == true && !TextUtils.isEmpty(discountBucket.extraMrpRequired)) {
                    tv_pld_discount_text.text =
                        "Add items worth " + tv_pld_discount_text.context.resources.getString(R.string.rupee) + discountBucket.extraMrpRequired + ", Get ${discountBucket.discountPercent}% OFF on medicines"
                    tv_pld_discount_text.setTextColor(
                        tv_pld_discount_text.context.resources.getColor(
                            R.color._30363C, null
                        )
                    )
                } else {
                    // On the PDP, text is set only when progress is off and cartValue is present.
                    // Otherwise the view stays visible and keeps whatever text and colour it
                    // already had.
                    if (isPdp) {
                        if (discountBucket.showProgressBar == false && !TextUtils.isEmpty(
                                discountBucket.cartValue
                            )
                        ) {
                            tv_pld_discount_text.text =
                                "Unlock ${discountBucket.discountPercent}% OFF on orders above " +
                                        "${tv_pld_discount_text.context.resources.getString(R.string.rupee)}${discountBucket.cartValue}" +
                                        "\n(Only on medicines)"
                            tv_pld_discount_text.setTextColor(
                                tv_pld_discount_text.context.resources.getColor(
                                    R.color._6E787E,
                                    null
                                )
                            )
                        }
                    } else {
                        // Html.fromHtml bolds the percent part; percent 10 and cartValue 999
                        // render a bold "Get flat 10% OFF |" followed by " Shop for " + the rupee
                        // string + "999".
                        tv_pld_discount_text.text = Html.fromHtml(
                            "<b>Get flat " + "${discountBucket.discountPercent}% OFF |</b> Shop for " + tv_pld_discount_text.context.resources.getString(R.string.rupee) + discountBucket.cartValue
                        )
                        tv_pld_discount_text.setTextColor(
                            tv_pld_discount_text.context.resources.getColor(
                                R.color._30363C,
                                null
                            )
                        )
                    }
                }
            }
        }
            ?: kotlin.run {
                tv_pld_discount_text.visibility = View.GONE
            }
    }

    @BindingAdapter("lockState", "isPdp")
    @JvmStatic
    fun setLockState(
        ivSeekbarLock: View,
        discountBucket: PldDiscountBucket?,
        isPdp: Boolean
    ) {
        discountBucket?.let {
            // Only an explicit true counts as unlocked here, unlike setPldDiscountText, where null
            // also counts. A null bucket leaves the background unchanged.
            if (it.isUnlocked == true) {
                ivSeekbarLock.background =
                    ivSeekbarLock.context.resources.getDrawable(R.drawable.ic_offer_unlocked, null)
            } else {
                // On the PDP, a locked bucket that is still in progress gets the green circle and
                // any other locked bucket gets the grey one. Elsewhere, every locked bucket gets
                // the lock icon.
                if (isPdp) {
                    ivSeekbarLock.background =
                        if (discountBucket.showProgressBar == true) ivSeekbarLock.context.resources.getDrawable(
                            R.drawable.green_circle,
                            null
                        ) else
                            ivSeekbarLock.context.resources.getDrawable(R.drawable.grey_circle, null)
                } else {
                    ivSeekbarLock.background =
                        ivSeekbarLock.context.resources.getDrawable(R.drawable.ic_lock_bs, null)
                }
            }
        }
    }

    @BindingAdapter("pdpNudgeGCD", "showPldDeeplink")
    @JvmStatic
    fun setPdpDiscountNudgeText(
        tv_pdp_gcd_nudge: TextView,
        discountData: PldDiscountBucketModelData?,
        showPldDeeplink: Boolean
    ) {
        discountData?.let {
            // Both messages read the last bucket; showPldDeeplink chooses between the unlocked
            // congratulation and the cart-value target.
            if (!it.pldDiscountBuckets.isNullOrEmpty()) {
                val pldDiscountBuckets = it.pldDiscountBuckets
                if (pldDiscountBuckets != null) {
                    if (showPldDeeplink) {
                        tv_pdp_gcd_nudge.visibility = View.VISIBLE
                        tv_pdp_gcd_nudge.text =
                            "Congratulations! You have unlocked ${pldDiscountBuckets[pldDiscountBuckets.size-1].discountPercent}% OFF on medicines"
                    } else {
                        tv_pdp_gcd_nudge.visibility = View.VISIBLE
                        tv_pdp_gcd_nudge.text =
                            "Unlock this offer price on cart value of " + tv_pdp_gcd_nudge.context.resources.getString(
                                R.string.rupee
                            ) + pldDiscountBuckets[pldDiscountBuckets.size-1].cartValue + " & above "
                    }
                }
            } else tv_pdp_gcd_nudge.visibility = View.GONE
        } ?: kotlin.run {
            tv_pdp_gcd_nudge.visibility = View.GONE
        }

    }

    @BindingAdapter("pldDiscount")
    @JvmStatic
    fun setPldDiscountCartBs(
        tv: TextView,
        discountBucket: PldDiscountBucket?
    ) {
        discountBucket?.let {
            // The text is identical in both branches; only the colour changes with the lock state.
            // A null bucket leaves the view as it was.
            if (!TextUtils.isEmpty(it.discountPercent)) {
                tv.visibility = View.VISIBLE
                if (discountBucket.isUnlocked == true) {
                    tv.text = "${discountBucket.discountPercent}% OFF"
                    tv.setTextColor(tv.context.resources.getColor(R.color._45A081, null))
                } else {
                    tv.text = "${discountBucket.discountPercent}% OFF"
                    tv.setTextColor(tv.context.resources.getColor(R.color._F47779, null))
                }
            } else tv.visibility = View.GONE
        }
    }

    @BindingAdapter("changeLock")
    @JvmStatic
    fun setChangeLockBs(
        iv_lock: ImageView,
        isUnLockData: Boolean?
    ) {
        // A null flag counts as locked and selects the red lock icon.
        val drawable: Drawable = if (isUnLockData == true)
            iv_lock.context.resources.getDrawable(R.drawable.ic_unlock_bs, null) else
            iv_lock.context.resources.getDrawable(R.drawable.ic_lock_red, null)
        iv_lock.setImageDrawable(drawable)
    }
}
