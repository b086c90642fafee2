/*
 * Builds CTA buttons from CtaDetails. setCtaDetail wraps a single CTA into a one-item list for
 * setCtaDetailsList. That method clears the row and inflates one button per CTA through
 * inflateButton, which returns the label and the root view. The label gets the CTA text and the
 * root gets the click handler. defaultCtaClickListener is read only when a tap happens, so it can
 * be set before or after the buttons are built.
 */
package com.quavinor.customviews

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.quavinor.enums.CtaDetailsTypes
import com.quavinor.neworderflow.neworderdetails.model.itemmodels.CtaDetails
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowCtaPayButtonBinding
import com.renvovia.rxpal.databinding.RowCtaViewDetailsBinding
import com.renvovia.rxpal.databinding.RowOkayCtaBinding

/**
 * A row of call-to-action buttons built from CtaDetails: pay and retry take the filled button,
 * okay the plain one, any other type a "view details" link. A tap opens the CTA's deeplink when it
 * has one, then reports the CTA type to defaultCtaClickListener.
 */
class GenericTypeCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var defaultCtaClickListener: DefaultCtaClickListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setCtaDetail(ctaDetails: CtaDetails?) {
        // A null CTA becomes a null list, which hides the row.
        setCtaDetailsList(ctaDetails?.let { listOf(it) })
    }

    fun setCtaDetailsList(ctaDetailsList: List<CtaDetails>?) {
        removeAllViews()
        // Null entries are dropped. A list with only nulls hides the row, the same as an empty
        // one.
        val list = ctaDetailsList?.filterNotNull()
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)
        for (cta in list) {
            val button = inflateButton(inflater, cta.type)
            button.first.text = cta.text
            button.second.setOnClickListener { onCtaClick(cta) }
            // Zero width with weight 1 gives every button an equal share of the row width.
            addView(button.second, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * Returns the label to fill and the view to add.
     */
    private fun inflateButton(inflater: LayoutInflater, type: String?): Pair<TextView, View> {
        // The type string is matched against each enum value's toString(). A null or unknown type
        // falls to the details-link branch.
        return when (type) {
            CtaDetailsTypes.BUTTON_STATUS_PAY_CASH.toString(),
            CtaDetailsTypes.BUTTON_STATUS_RETRY.toString(),
            CtaDetailsTypes.PRICE_CHANGE_PAY_NOW.toString() -> {
                val binding = DataBindingUtil.inflate<RowCtaPayButtonBinding>(inflater, R.layout.row_cta_pay_button, this, false)
                Pair(binding.tvPayNow, binding.root)
            }
            CtaDetailsTypes.BUTTON_STATUS_OKAY.toString() -> {
                val binding = DataBindingUtil.inflate<RowOkayCtaBinding>(inflater, R.layout.row_okay_cta, this, false)
                Pair(binding.tvPayNow, binding.root)
            }
            else -> {
                val binding = DataBindingUtil.inflate<RowCtaViewDetailsBinding>(inflater, R.layout.row_cta_view_details, this, false)
                // The details link is set to show its arrow and to use the non-chatbot style.
                // Pending bindings are applied before the view is added.
                binding.setShouldShowArrow(true)
                binding.setIsChatBotConversationRow(false)
                binding.executePendingBindings()
                Pair(binding.tvViewDetails, binding.root)
            }
        }
    }

    private fun onCtaClick(cta: CtaDetails) {
        // A null or empty deeplink skips navigation, but the listener below is still told about
        // the tap.
        if (!TextUtils.isEmpty(cta.deeplink)) {
            val intent = Intent(context, ParseDeepLinkActivity::class.java)
            intent.data = Uri.parse(cta.deeplink)
            // The boolean extra is passed under this exact key string. Any reader must use the
            // same spelling.
            intent.putExtra("inboxclicl_deep_linking", true)
            context.startActivity(intent)
        }
        // A null CTA type is reported as an empty string, so the listener never receives null.
        defaultCtaClickListener?.onCtaClicked(cta.type ?: "")
    }

    interface DefaultCtaClickListener {
        fun onCtaClicked(ctaType: String)
    }
}
