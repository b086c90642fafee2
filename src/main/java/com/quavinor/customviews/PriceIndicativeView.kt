/*
 * Builds a vertical list of small grey text rows from up to three sources: a seller-info line,
 * each string in a remote-config disclosure array, and a terms-and-conditions sentence ending in a
 * tappable link. The view starts hidden. The host calls setViewOnReviewScreen if needed, then
 * initPriceIndicativeView, which gathers the texts in that order and either shows one row per text
 * or stays hidden when none remain. Taps on the seller-info link go to the optional
 * RetailerInformationClick listener. Taps on the terms link open a web page whose URL is read at
 * click time.
 */
package com.quavinor.customviews

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quavinor.app.QuaviNor
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import org.json.JSONArray
import org.json.JSONException

open class PriceIndicativeView : LinearLayout {
    var retailerInformationClick: RetailerInformationClick? = null
    /**
     * Bullet cell of 5dp by 15dp, shared by every bullet row.
     */
    private val paramsBullet = LinearLayout.LayoutParams(Commons.dpToPx(5, resources).toInt(), Commons.dpToPx(15, resources).toInt())
    /**
     * Every text view is added with this one instance, so its leftMargin is a shared value. Within
     * one inflateView call the list size does not change, so every row gets the same margin.
     */
    private val paramsText = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    /**
     * Read only inside fetchPriceIndicativeData, so it must be set before initPriceIndicativeView
     * to have any effect.
     */
    private var isViewOnReviewScreen: Boolean = false

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    fun setViewOnReviewScreen(viewOnReviewScreen: Boolean) {
        isViewOnReviewScreen = viewOnReviewScreen
    }

    /**
     * Rebuilds all rows on each call. If no source yields text, it sets GONE and leaves any
     * earlier rows in place while hidden.
     */
    fun initPriceIndicativeView() {
        val textList: ArrayList<CharSequence> = fetchPriceIndicativeData()
        if (textList.isNotEmpty()) {
            setLayoutParams()
            inflateView(textList)
        } else {
            visibility = View.GONE
        }
    }

    private fun init() {
        // Hidden until initPriceIndicativeView finds at least one text to show.
        visibility = View.GONE
    }

    private fun setLayoutParams() {
        visibility = View.VISIBLE
        orientation = VERTICAL
        // 15dp horizontal padding. Top and bottom padding are zero.
        setPadding(Commons.dpToPx(15, resources).toInt(), 0, Commons.dpToPx(15, resources).toInt(), 0)
    }

    private fun fetchPriceIndicativeData(): ArrayList<CharSequence> {
        val spannableStringBuilderList: ArrayList<CharSequence> = arrayListOf()
        // The seller-info line is left out on the review screen. A blank result is also dropped.
        if (!isViewOnReviewScreen) {
            val spannableStringBuilderSellerInfo: SpannableStringBuilder = Commons.getSellerInfoText(context, this.returnShowBottomSheetClick())
            if (spannableStringBuilderSellerInfo.isNotBlank()) {
                spannableStringBuilderList.add(spannableStringBuilderSellerInfo)
            }
        }
        val cartReviewDisclosure: JSONArray? = Commons.getFirebaseArrayForKey("medicine_cart_review_disclosure")

        if (cartReviewDisclosure != null && cartReviewDisclosure.length() > 0) {
            // A JSONException on one element skips only that element, and the remaining
            // disclosures are still added.
            for (i in 0 until cartReviewDisclosure.length()) {
                try {
                    val spannableStringBuilder: SpannableStringBuilder? = getCartNotesText(cartReviewDisclosure.getString(i))
                    // getCartNotesText never returns null, so in practice this only filters out
                    // null or empty strings from the array.
                    if (spannableStringBuilder != null && spannableStringBuilder.isNotEmpty()) {
                        spannableStringBuilderList.add(spannableStringBuilder)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        val termsAndConditionsText: SpannableStringBuilder? = getTermsAndConditionsText()
        if (termsAndConditionsText != null && termsAndConditionsText.isNotEmpty()) {
            spannableStringBuilderList.add(termsAndConditionsText)
        }
        return spannableStringBuilderList
    }

    private fun inflateView(textList: ArrayList<CharSequence>) {
        // Clears the previous rows so repeated calls do not stack duplicates.
        removeAllViews()
        for (spannableString in textList) {
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.HORIZONTAL
            paramsText.leftMargin = 0
            // Bullets appear only when there are two or more entries. For example, three texts
            // give three bulleted rows with a 5dp gap, while a single text gets no bullet and zero
            // margin.
            if (textList.size > 1) {
                paramsText.leftMargin = Commons.dpToPx(5, resources).toInt()
                val textViewOpenSansRegularBullet = TextViewOpenSansRegular(context)
                textViewOpenSansRegularBullet.text = textViewOpenSansRegularBullet.context.getString(R.string.bullet)
                textViewOpenSansRegularBullet.textSize = 12f
                textViewOpenSansRegularBullet.setTextColor(ContextCompat.getColor(textViewOpenSansRegularBullet.context, R.color.grey_darker))
                linearLayout.addView(textViewOpenSansRegularBullet, paramsBullet)
            }
            val textViewOpenSansRegularText = TextViewOpenSansRegular(context)
            textViewOpenSansRegularText.text = spannableString
            textViewOpenSansRegularText.textSize = 12f
            textViewOpenSansRegularText.setTextColor(ContextCompat.getColor(textViewOpenSansRegularText.context, R.color.grey_darker))
            // Needed so ClickableSpan links inside the text react to taps.
            textViewOpenSansRegularText.movementMethod = LinkMovementMethod.getInstance()
            linearLayout.addView(textViewOpenSansRegularText, paramsText)
            // topMargin returns a fresh instance per row, giving each row a 2dp gap above it.
            this.addView(linearLayout, topMargin())
        }
    }

    /**
     * Copies the string into a plain builder with no spans. Null or empty input yields an empty
     * builder.
     */
    private fun getCartNotesText(textList: String?): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        if (textList != null && textList.isNotEmpty()) {
            val spannableString = textList
            spannableStringBuilder.append(spannableString)
        }
        return spannableStringBuilder
    }

    /**
     * Returns an empty builder when the remote-config string "cart_screen_disclosure" is empty,
     * which keeps the terms row out of the list.
     */
    private fun getTermsAndConditionsText(): SpannableStringBuilder {
        val cartScreenDisclosure: String = QuaviNor.getInstance().firebaseRemoteConfig.getString("cart_screen_disclosure")
        val spannableStringBuilder = SpannableStringBuilder()
        if (!TextUtils.isEmpty(cartScreenDisclosure)) {
            val disclosureText = cartScreenDisclosure + " " + context.getString(R.string.tc_details)
            val linkText: String = context.getString(R.string.tc_link)
            spannableStringBuilder.append(disclosureText)
            spannableStringBuilder.append(" " + linkText)
            // The span starts one character past disclosureText, skipping the space added before linkText.
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The URL is looked up on every tap rather than cached. A missing or empty
                    // value makes the tap do nothing.
                    val termsAndCondition: Any? = Commons.getValueForKeyInsideFirebaseJsonObject(Commons.getFirebaseObjectForKey("web_urls"), "terms_and_conditions", null)
                    if (termsAndCondition != null && !TextUtils.isEmpty(termsAndCondition.toString())) {
                        Commons.callStaticWebPages(context, 3, context.getString(R.string.title_terms_conditions), termsAndCondition.toString())
                    }
                }

                // Styles the link in the primary colour with no underline. If the font fails to
                // load, the error is logged and only the colour and underline changes apply.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.color_primary)
                    ds.isUnderlineText = false
                    try {
                        ds.typeface = ResourcesCompat.getFont(context, R.font.open_sans_semibold)
                    } catch (e: Exception) {
                        LogUtils.logError(e)
                    }

                }
            }, disclosureText.length + 1, disclosureText.length + 1 + linkText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannableStringBuilder
    }

    /**
     * Span passed into the seller-info text. A tap is a no-op while no listener is set.
     */
    private fun returnShowBottomSheetClick(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (retailerInformationClick != null) {
                    retailerInformationClick!!.onRetailerInformationClickForBottomSheet()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_primary)
                ds.isUnderlineText = false
                try {
                    ds.typeface = ResourcesCompat.getFont(context, R.font.open_sans_semibold)
                } catch (e: Exception) {
                    LogUtils.logError(e)
                }

            }
        }
    }

    /**
     * Implemented by the host to react when the seller-info link is tapped.
     */
    interface RetailerInformationClick{
        fun onRetailerInformationClickForBottomSheet()
    }

    /**
     * A new LayoutParams is built per call so each row owns its own instance.
     */
    private fun topMargin(): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, Commons.dpToPx(2, resources).toInt(), 0, 0)
        return layoutParams
    }
}
