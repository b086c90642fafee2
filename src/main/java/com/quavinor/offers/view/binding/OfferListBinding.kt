/*
 * Data Binding adapters that turn an OffersData into the visibility, text and look of offer list
 * rows and the offer bottom sheet, plus the action that copies a promo code. The adapters read the
 * same few fields: the expired flag, the promo code and the CTA deep link. The expired flag mostly
 * wins over the other two, and a view is shown only when there is a code or link to act on.
 * copyCodeAndContinue copies the code, shows a toast and reports the copy through
 * triggerCopyCodeEvent. It then opens the deep link through ParseDeepLinkActivity when the caller
 * asks for it.
 */
package com.quavinor.offers.view.binding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.app.QuaviNor
import com.quavinor.offers.model.OffersData
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.utils.BitmapUtils
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R

object OfferListBinding {
    @BindingAdapter("setOfferIcon")
    @JvmStatic
    fun bindOfferIcon(imageView: ImageView, data: OffersData?) {
        // The image is loaded whatever the expiry state; only the tint and transparency below
        // depend on it.
        BitmapUtils.setUrlImageUsingGlide(
            QuaviNor.getInstance(),
            data?.image,
            imageView,
            null
        )
        if (data?.isExpiredOffer == true){
            // Expired offers are shown greyed out
            val matrix = ColorMatrix()
            // Saturation 0 drops all colour, leaving a greyscale image, and the 0.7 alpha dims it
            // further.
            matrix.setSaturation(0f)
            imageView.colorFilter = ColorMatrixColorFilter(matrix)
            imageView.alpha = 0.7F
        } else{
            // Resetting both values is needed so a view that showed an expired offer before does
            // not keep the grey look when it is bound again.
            imageView.colorFilter = null
            imageView.alpha = 1.0F

        }
    }

    @BindingAdapter(value = ["setOfferExpiryVisibility","setExpiryText"], requireAll = false)
    @JvmStatic
    fun bindOfferExpiry(textView: TextView,data: OffersData?, offer: OffersData?) {
        // The text shows only when isExpiredOffer is explicitly false, so a null flag hides it
        // just as an expired offer does.
        if (offer != null && !offer.expiry?.expiryText.isNullOrEmpty() && offer.isExpiredOffer == false) {
            textView.visibility = View.VISIBLE
            textView.text = offer.expiry?.expiryText
        } else {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("setOfferTitle")
    @JvmStatic
    fun bindOfferTitle(textView: TextView, data: OffersData?) {
        if (!data?.title.isNullOrEmpty()){
            textView.visibility = View.VISIBLE
            textView.text = data?.title
        } else{
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("setOfferSubTitle")
    @JvmStatic
    fun bindOfferSubTitle(textView: TextView, data: OffersData?) {
        if (!data?.shortDescription.isNullOrEmpty()){
            textView.visibility = View.VISIBLE
            textView.text = data?.shortDescription
        } else{
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("setOfferCodeLabel")
    @JvmStatic
    fun bindOfferCodeLabel(textView: TextView, data: OffersData?) {
        if (data!=null){
            textView.visibility = View.VISIBLE
            // Branch order matters: an expired offer gets the expired label even if it still has a
            // promo code.
            when {
                data.isExpiredOffer == true -> {
                    textView.text = textView.context.getString(R.string.offer_expired)
                }
                !data.promoCode.isNullOrEmpty() -> {
                    textView.text = textView.context.getString(R.string.code)
                }
                else -> {
                    // Active offers without a code get text from Firebase Remote Config under this
                    // key rather than from string resources.
                    textView.text = QuaviNor.getInstance().firebaseRemoteConfig.getString(
                        "no_promo_code_needed_active_offer"
                    )
                }
            }
        } else{
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("setOfferCodeVisiblePromoCode")
    @JvmStatic
    fun bindOfferCode(textView: TextView, data: OffersData?) {
        // As above, a null expired flag counts as not showing, so the code appears only for offers
        // known to be active.
        if (!data?.promoCode.isNullOrEmpty() && data?.isExpiredOffer == false){
            textView.visibility = View.VISIBLE
            textView.text = data?.promoCode
        } else{
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("setCopyCodeVisibleClipBoard")
    @JvmStatic
    fun bindCopyCode(textView: TextView, data: OffersData?) {
        // Hidden when there is neither a code nor a deep link. Otherwise it is visible only when
        // isExpiredOffer is false.
        if (data?.promoCode.isNullOrEmpty() && data?.offerCTADeepLink?.deeplink.isNullOrEmpty()){
            textView.visibility = View.GONE
        } else if (data?.isExpiredOffer == false){
            textView.visibility = View.VISIBLE
        } else{
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("copyCodeOnClick")
    @JvmStatic
    fun copyCodeAndContinue(offerData: OffersData, context: Context?, openDeeplink: Boolean,source: String?,rank: Int? = null) {
        if (context != null) {
            // Copying only happens when a code exists; an offer with just a deep link skips
            // straight to the link below.
            if (!offerData.promoCode.isNullOrEmpty()) {
                try {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(
                        "Copied Text",
                        offerData.promoCode
                    )
                    clipboard.setPrimaryClip(clip)
                    Commons.showCustomToast(
                        context,
                        context.getString(R.string.code_copied),
                        R.drawable.ic_tick_green_checked
                    )
                    triggerCopyCodeEvent(offerData,context,source ,rank)
                } catch (e: Exception) {
                    LogUtils.logError(e)
                }
            }
            if (openDeeplink && !offerData.offerCTADeepLink?.deeplink.isNullOrEmpty()) {
                val myIntent = Intent(context, ParseDeepLinkActivity::class.java)
                myIntent.data = Uri.parse(offerData.offerCTADeepLink?.deeplink)
                // Both extras go to ParseDeepLinkActivity, which reads them under exactly these
                // keys.
                myIntent.putExtra("inboxclicl_deep_linking", true)
                myIntent.putExtra("dont_trigger_event", true)
                context.startActivity(myIntent)
            }
        }
    }

    /**
     * Builds the analytics map from resource-string keys and sends it as the copy-offer event.
     */
    fun triggerCopyCodeEvent(
        data: OffersData,
        context: Context,
        source: String?,
        rank: Int?,
    ) {
        val eventMap = hashMapOf<String, Any?>().apply {
            put(context.getString(R.string.ct_source),source)
            // Rank is turned from zero-based to one-based, so rank 0 is sent as 1. A null rank
            // stays null.
            put(context.getString(R.string.ct_rank),rank?.plus(1))
            // title and promoCode are nullable, and toString turns null into the text "null"
            // rather than leaving the entry empty.
            put(context.getString(R.string.ct_offername), data.title.toString())
            put(context.getString(R.string.ct_offercode), data.promoCode.toString())
        }
        CleverTapManager.getInstance().makeCleverTapEvent(eventMap as HashMap<String, in Any>?,
            context.getString(R.string.i_copy_offer))
    }

    @BindingAdapter("setOffersBottomCta", "hideBottomSheetBottomBar", requireAll = false)
    @JvmStatic
    fun bindOffersBottomCta(textView: TextView, data: OffersData?, hideBottomBar: Boolean?) {
        // A null data also lands here, because both the code and link checks see null as empty.
        if (hideBottomBar == true || data?.isExpiredOffer == true || (data?.promoCode.isNullOrEmpty() && data?.offerCTADeepLink?.deeplink.isNullOrEmpty())) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            // Example: code "SAVE10" with a link gives copy_code_and_proceed, the link alone gives
            // continue, and the code alone gives copy_code. The else branch above has already
            // ruled out having neither.
            when {
                !data?.promoCode.isNullOrEmpty() && !data?.offerCTADeepLink?.deeplink.isNullOrEmpty() -> {
                    textView.text = textView.context.getString(R.string.copy_code_and_proceed)
                }
                !data?.offerCTADeepLink?.deeplink.isNullOrEmpty() -> {
                    textView.text = textView.context.getString(R.string.btn_continue)
                }
                !data?.promoCode.isNullOrEmpty() -> {
                    textView.text = textView.context.getString(R.string.copy_code)
                }
            }
        }
    }

    @BindingAdapter("setBottomSheetCodeText")
    @JvmStatic
    fun setBottomSheetCodeText(textView: TextView,data: OffersData?) {
        if (!data?.promoCode.isNullOrEmpty()){
            textView.text = data?.promoCode
            textView.visibility = View.VISIBLE
        } else{
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("setBottomSheetCodeLabel")
    @JvmStatic
    fun setBottomSheetCodeLabel(textView: TextView,data: OffersData?) {
        // This label appears only for offers that have a link but no code, so it never shows
        // alongside the code text set by setBottomSheetCodeText.
        if (data?.promoCode.isNullOrEmpty() && !data?.offerCTADeepLink?.deeplink.isNullOrEmpty()){
            textView.text = QuaviNor.getInstance().firebaseRemoteConfig.getString(
                "no_promo_code_needed_active_offer"
            )
            textView.visibility = View.VISIBLE
        } else{
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("setOffersBottomSheetBottomBar","offerBottomCta", requireAll = false)
    @JvmStatic
    fun setOffersBottomSheetBottomBar(cl: ConstraintLayout,data: OffersData?,offerBottomCta: Boolean?) {
        // Only an explicit false hides the bar; a null offerBottomCta falls through to the code
        // and link checks.
        if (offerBottomCta == false || data?.isExpiredOffer == true){
            cl.visibility = View.GONE
        } else if (!data?.promoCode.isNullOrEmpty()){
            cl.visibility = View.VISIBLE
        } else if (!data?.offerCTADeepLink?.deeplink.isNullOrEmpty()){
            cl.visibility = View.VISIBLE
        } else{
            cl.visibility = View.GONE
        }
    }
}
