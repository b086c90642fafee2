package com.quavinor.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quavinor.enums.LpPageIdentifierEnum
import com.quavinor.loyalty_program.LoyaltyWebViewActivity
import com.quavinor.models.lpcardmodel.LPCardData
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R

/**
 * The loyalty programme card. setVariant picks one of the three card layouts (1, 2 or 3; 3 when
 * unset); renderLoyaltyCard fills it and gives it the card type of the page it sits on. A tap opens
 * the programme page at the card's url. Without card data the view is hidden.
 */
class LoyaltyProgramCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cardVariant = DEFAULT_VARIANT

    fun setVariant(variant: Int) {
        cardVariant = variant
    }

    /**
     * isFromCart and changeButtonType are handed to the programme page. showExpiryTag shows the
     * expiry tag on the layouts that have one.
     */
    @JvmOverloads
    fun renderLoyaltyCard(
        lpCardData: LPCardData?,
        pageIdentifier: LpPageIdentifierEnum,
        pageSource: String?,
        isFromCart: Boolean,
        showExpiryTag: Boolean,
        changeButtonType: Boolean,
        pageLoadId: String? = null
    ) {
        removeAllViews()
        if (lpCardData == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val layout = when (cardVariant) {
            1 -> R.layout.layout_loyalty_program_card_variant1
            2 -> R.layout.layout_loyalty_program_card_variant2
            else -> R.layout.layout_loyalty_program_card_variant3
        }
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, true)
        binding.setVariable(BR.card, lpCardData)
        binding.setVariable(BR.cardType, cardTypeFor(pageIdentifier).value)
        binding.setVariable(BR.showExpiryTag, showExpiryTag)
        binding.executePendingBindings()
        binding.root.setOnClickListener {
            val intent = LoyaltyWebViewActivity.makeIntent(context, isFromCart, lpCardData.url, pageSource ?: "", changeButtonType)
                ?: LoyaltyWebViewActivity.makeIntent(context, changeButtonType, true, pageSource ?: "")
            context.startActivity(intent)
        }
    }

    private fun cardTypeFor(pageIdentifier: LpPageIdentifierEnum): LpCardType {
        return when (pageIdentifier) {
            LpPageIdentifierEnum.CART_IDENTIFIER, LpPageIdentifierEnum.DIA_CART_IDENTIFIER -> LpCardType.CARD_TYPE_FLAT
            LpPageIdentifierEnum.PROFILE, LpPageIdentifierEnum.HOME_IDENTIFIER,
            LpPageIdentifierEnum.DIA_HOME_IDENTIFIER, LpPageIdentifierEnum.DEFAULT_IDENTIFIER -> LpCardType.CARD_TYPE_CORNER
            LpPageIdentifierEnum.THANK_YOU_IDENTIFIER,
            LpPageIdentifierEnum.DIA_THANK_YOU_IDENTIFIER -> LpCardType.CARD_TYPE_DEFAULT_WITHOUT_EXPIRE
            else -> LpCardType.CARD_TYPE_DEFAULT
        }
    }

    enum class LpCardType(val value: Int) {
        CARD_TYPE_DEFAULT(0),
        CARD_TYPE_CORNER(1),
        CARD_TYPE_FLAT(2),
        CARD_TYPE_DEFAULT_WITHOUT_EXPIRE(3)
    }

    /**
     * The userStatus values of the programme's card data.
     */
    enum class LpUserStatus(val value: Int) {
        NEW_USER(0),
        OPTED_IN(1),
        PENDING(2),
        ENROLLED(3),
        EXPIRED(4)
    }

    companion object {
        private const val DEFAULT_VARIANT = 3
    }
}
