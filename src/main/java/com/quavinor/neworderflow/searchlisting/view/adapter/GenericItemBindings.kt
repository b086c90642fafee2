/*
 * Data binding adapters and helpers that render product items from GenericItemModel and related
 * models: product images through Glide, Rx, refrigerated and social-proof tag chips in
 * FlexboxLayouts, pre-cart and post-cart price, strike-through MRP and discount texts, warnings,
 * coupon and delivery-estimate texts, and call-to-action buttons. Generated binding classes call
 * the @BindingAdapter methods, which mostly hide the view or fill it from the model. Several
 * adapters hand off to shared workers such as bindImageUrl, loadOtcProductImage, setPriceViews and
 * setPostCartPriceViews, so the price, strike-price and discount views of one item pass through
 * the same gates. Those gates combine isGradedDiscountApplicable, isCustomMedicine, hard warnings
 * and a tier check, which hides pricing for tier type 1 when availability flags exist and
 * isShowBottomSheet is false. The object has no fields, so each call reads the model and the
 * Commons flag values afresh.
 */
package com.quavinor.neworderflow.searchlisting.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayout
import com.quavinor.customviews.TextViewOpenSansBold
import com.quavinor.customviews.TextViewOpenSansSemiBold
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.CartItemRemovedEvent
import com.quavinor.models.CategoryRecommendationModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.LabelDetails
import com.quavinor.models.OtcProductListModel
import com.quavinor.models.RatingProductModel
import com.quavinor.neworderflow.cart.view.adapter.CartAndReviewListAdapter
import com.quavinor.otc.model.DamImages
import com.quavinor.otc.model.Warning
import com.quavinor.returns.model.ReturnMedicine
import com.quavinor.savingscart.model.SavingsCart
import com.quavinor.utils.BitmapUtils.glideUrl
import com.quavinor.utils.Commons
import com.quavinor.utils.Commons.dpToPx
import com.quavinor.utils.Commons.getCartRxIconVariant
import com.quavinor.utils.Commons.getColorStringForLabelCode
import com.quavinor.utils.Commons.getDAMImageUrlWithQueryParams
import com.quavinor.utils.Commons.getSubstituteTab
import com.quavinor.utils.Commons.knockZeroDecimalFromFloat
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import java.util.Locale
import kotlin.math.roundToInt

object GenericItemBindings {

    /**
     * Sets the view size before the load. small wins over chemicalSearch (30dp and 60dp squares),
     * and both win over explicit sizes. Explicit width and height are used only when both are
     * positive, otherwise 100dp is used. For example, small=false, chemicalSearch=false, width=0
     * and height=80 fall back to a 100dp square. The resulting pixel sizes also go into the image
     * URL. A null model leaves the view untouched.
     */
    @JvmStatic
    @BindingAdapter(value = ["setIcon"])
    fun setCategoryIconSearch(iv: ImageView, model: GenericItemModel?, small: Boolean, height: Int, width: Int, errorDrawableAddPadding:Boolean = false, errorDrawableAlignToCenter:Boolean = false,chemicalSearch:Boolean = false) {
        if (model != null) {
            val lp = iv.layoutParams
            when {
                small -> {
                    lp.width = dpToPx(30, iv.resources).toInt()
                    lp.height = dpToPx(30, iv.resources).toInt()
                }
                chemicalSearch -> {
                    lp.width = dpToPx(60, iv.resources).toInt()
                    lp.height = dpToPx(60, iv.resources).toInt()
                }
                else -> {
                    if(width > 0 && height > 0) {
                        lp.width = dpToPx(width, iv.resources).toInt()
                        lp.height = dpToPx(height, iv.resources).toInt()
                    }else{
                        lp.width = dpToPx(100, iv.resources).toInt()
                        lp.height = dpToPx(100, iv.resources).toInt()
                    }
                }
            }
            bindImageUrl(iv, lp.width, lp.height, model, errorDrawableAddPadding, errorDrawableAlignToCenter)
        }
    }

    /**
     * Loads the image at the given dp size without changing layout params. The dp values are
     * converted to pixels only for the URL request, and error padding is turned off.
     */
    @JvmStatic
    @BindingAdapter(value = ["setImage"])
    fun setProductImage(iv: ImageView, model: GenericItemModel?, height: Int, width: Int) {
        if (model != null) {
            bindImageUrl(iv, dpToPx(width, iv.resources).toInt(), dpToPx(height, iv.resources).toInt(), model, false, false)
        }
    }

    /**
     * Shared loader for GenericItemModel images. It builds a sized image URL, picks an error
     * drawable from the item kind, and starts a Glide request whose listener only adjusts padding.
     * A null model returns before anything is touched.
     */
    fun bindImageUrl(iv: ImageView, width: Int, height: Int, model: GenericItemModel?, errorDrawableAddPadding:Boolean, errorDrawableAlignToCenter:Boolean) {
        var errorDrawable: Int
        model ?: return
        val context = iv.context
        // Glide.with rejects a destroyed activity with an exception, so a bind that arrives after
        // the screen is gone returns before any request starts.
        if (context is FragmentActivity && context.isDestroyed) {
            return
        }
        // The pixel width and height and the quality key go to getDAMImageUrlWithQueryParams
        // together with the model's three image sources. If the URL is null, Glide gets a null
        // model and shows the error drawable.
        val imageUrl = getDAMImageUrlWithQueryParams(context, model.damImages, model.images, model.image, width, height, "quality_of_small_image")
        // Error image depends on the entity type of the item
        errorDrawable = when {
            model.entityType == 4 -> R.drawable.ic_molecule
            model.entityType == 1 -> R.drawable.ic_brand
            model.entityType == 6 -> R.drawable.ic_diagnostics_lab_search
            model.isCustomMedicine -> R.drawable.ic_question_mark
            model.isMedicineProduct -> R.drawable.ic_capsule
            model.entityType == 5 -> R.drawable.ic_brand // Placeholder image
            else -> R.drawable.ic_no_image_avialable_otc
        }
        // Both listener callbacks return false, so Glide still places the error drawable or the
        // loaded image into the view. The callbacks only change padding.
        Glide.with(context).load(imageUrl?.glideUrl()).apply(RequestOptions().error(errorDrawable)).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // Insets the error icon by 20dp on the left and right. Centered mode adds 20dp at
                // the top and bottom. Otherwise the top is 0 and the bottom is 40dp, which pushes
                // the icon toward the top of the view.
                if (errorDrawableAddPadding) {
                    iv.setPadding(dpToPx(20, iv.resources).toInt(), if(errorDrawableAlignToCenter) dpToPx(20, iv.resources).toInt() else 0, dpToPx(20, iv.resources).toInt(), if(errorDrawableAlignToCenter) dpToPx(20, iv.resources).toInt() else dpToPx(40, iv.resources).toInt())
                }
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Clears padding left by an earlier failed load into the same view, so the real
                // image fills it.
                iv.setPadding(0, 0, 0, 0)
                return false
            }
        }).into(iv)
    }

    @BindingAdapter(value = ["showRxOnly", "showRxAvailable"])
    @JvmStatic
    fun addRxRequiredRefrigeratedFlag(flexboxLayout: FlexboxLayout, model: GenericItemModel?, showRxOnly: Boolean, showRxAvailable: Boolean) {
        if (model != null) {
            if (shouldDisplayRxRequired(model) && !model.isCustomMedicine && !showRxOnly) {
                flexboxLayout.visibility = View.VISIBLE
                // Clearing first keeps repeated binds of the same view from stacking duplicate
                // tags.
                flexboxLayout.removeAllViews()
                val horizontalPadding = dpToPx(12, flexboxLayout.resources).toInt()
                val verticalPadding = dpToPx(5, flexboxLayout.resources).toInt()
                val layoutParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                // The 12dp and 5dp values serve both as the right and bottom margins between tags
                // and as inner padding inside addTagTextView. One layoutParams instance is shared
                // by both tags.
                layoutParams.setMargins(0, 0, horizontalPadding, verticalPadding)
                // The Rx-available tag needs three things: the caller asks for it, the cart Rx
                // icon variant is not 1, and the item reports Rx availability. For variant 1,
                // bindRxIcon shows a separate available icon instead.
                if (showRxAvailable && Commons.getCartRxIconVariant() != 1 && model.isRxAvailable) {
                    flexboxLayout.addTagTextView(
                        R.string.prescription_required_and_available, R.drawable.rx_available_flag_drawable, R.drawable.ic_rx_available,
                        R.color._3bb896, layoutParams, horizontalPadding, verticalPadding
                    )
                }
                if (model.isRefrigerated) {
                    flexboxLayout.addTagTextView(
                        R.string.refrigerated, R.drawable.refrigerated_drawable, R.drawable.ic_refrigerated,
                        R.color.aqua, layoutParams, horizontalPadding, verticalPadding
                    )
                }
            } else {
                flexboxLayout.visibility = View.GONE
            }
        }
    }

    @BindingAdapter(value = ["showRefrigeratedTag"])
    @JvmStatic
    fun addRefrigeratedFlagForReturn(flexboxLayout: FlexboxLayout, item: ReturnMedicine.Medicine?) {
        if (item != null && item.isRefrigerated) {
            val layoutParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            flexboxLayout.visibility = View.VISIBLE
            flexboxLayout.removeAllViews()
            val horizontalPadding = dpToPx(12, flexboxLayout.resources).toInt()
            val verticalPadding = dpToPx(5, flexboxLayout.resources).toInt()
            layoutParams.setMargins(0, 0, horizontalPadding, verticalPadding)
            flexboxLayout.addTagTextView(
                R.string.refrigerated, R.drawable.refrigerated_drawable, R.drawable.ic_refrigerated, R.color.aqua, layoutParams,
                horizontalPadding, verticalPadding
            )
        } else {
            flexboxLayout.visibility = View.GONE
        }
    }

    fun FlexboxLayout.addTagTextView(
        @StringRes stringResId: Int, @DrawableRes drawableResId: Int, @DrawableRes iconDrawableResId: Int, @ColorRes textColor: Int,
        layoutParams: FlexboxLayout.LayoutParams, paddingH: Int, paddingV: Int
    ) {
        val tv = TextViewOpenSansSemiBold(context)
        tv.setText(stringResId)
        tv.setBackgroundResource(drawableResId)
        tv.textSize = 12f
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.compoundDrawablePadding = paddingV
        tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, iconDrawableResId), null, null, null)
        tv.setPadding(paddingH, paddingV, paddingH, paddingV)
        tv.setTextColor(ContextCompat.getColor(context, textColor))
        tv.maxLines = 1
        addView(tv, layoutParams)
    }

    /**
     * Here, we call this method to see if we can show the rx logo on UI
     */
    fun shouldDisplayRxRequired(medicine: GenericItemModel?): Boolean {
        // Refrigerated items count as well, so the Rx and refrigerated strip also shows for
        // refrigerated items that need no prescription. A null medicine gives false.
        return medicine != null && (medicine.isRxRequired || medicine.isRefrigerated)
    }

    /**
     * Returns true when the availability flags ask for variants in a bottom sheet. Otherwise it is
     * true only if getSubstituteTab finds a tab for the item. The price and discount adapters
     * treat a false result, together with tier type 1 and non-null availability flags, as the
     * signal to hide pricing.
     */
    fun isShowBottomSheet(item: GenericItemModel?): Boolean {
        // Comparing with == true turns a null item, null flags or a null flag value into false
        // instead of throwing.
        if (item?.productAvailabilityFlags?.isShowVariantsInBottomSheet == true) {
            return true
        }

        return (getSubstituteTab(item) != null)
    }

    /**
     * The view starts hidden on every call, so an earlier bind's icon does not linger. The icon
     * shows only for Rx-required items when skipRxIcon is false. Variant 1 chooses between the
     * available and required icons by isRxAvailable; any other variant uses a single required
     * icon.
     */
    @JvmStatic
    @BindingAdapter(value = ["showIfRxRequired", "hideRxIcon", "hideForOtc"])
    fun bindRxIcon(view: ImageView, model: GenericItemModel?, skipRxIcon: Boolean, hide: Boolean) {
        view.visibility = View.GONE
        if (model != null) {
            if (model.isRxRequired && !skipRxIcon) {
                view.visibility = View.VISIBLE
                view.setImageResource(
                    if (getCartRxIconVariant() == 1) {
                        if (model.isRxAvailable) R.drawable.ic_rx_available_new else R.drawable.ic_rx_required_new_1
                    } else {
                        R.drawable.ic_rx_required_new
                    }
                )
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["productRatingModel", "productRatingModelImageHeight", "productRatingModelImageWidth",
            "ratingOtcProductModel", "ratingOtcProductModelImageHeight", "ratingOtcProductModelImageWidth"
        ]
    )
    /**
     * The load is driven by the ratingOtcProductModel argument. The productRatingModel dimensions
     * act as the current size and the ratingOtcProduct dimensions as the target size in
     * loadOtcProductImage. No single-image fallback is passed.
     */
    fun bindRatingsOtcIcon(
        iv: ImageView, productRatingModel: RatingProductModel?, productRatingModelImageHeight: Float,
        productRatingModelImageWidth: Float, model: RatingProductModel?, imageHeight: Float, imageWidth: Float
    ) {
        model?.run {
            loadOtcProductImage(iv, productRatingModelImageWidth, productRatingModelImageHeight, imageWidth, imageHeight, this.damImages, this.images, null)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["otcModel", "otcImageHeight", "otcImageWidth", "otcProductModel", "otcProductModelImageHeight", "otcProductModelImageWidth"]
    )
    /**
     * The otc dimensions are the current size and the otcProductModel dimensions the target. The
     * model's single image field is passed as the last URL source after the DAM and image lists.
     */
    fun bindOtcIcon(
        iv: ImageView, otcModel: GenericItemModel?, otcImageHeight: Float, otcImageWidth: Float, model: GenericItemModel?, otcProductModelImageHeight: Float,
        otcProductModelImageWidth: Float
    ) {
        model?.run {
            loadOtcProductImage(iv, otcImageWidth, otcImageHeight, otcProductModelImageWidth, otcProductModelImageHeight, this.damImages, this.images, this.image)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["browsingRecommendationModel", "browseImageHeight", "browseImageWidth", "browsingModel", "browsingModelImageHeight", "browsingModelImageWidth"]
    )
    /**
     * This overload is chosen for CategoryRecommendationModel. Only the model's image_url is
     * passed as a source; there is no DAM list and no image list.
     */
    fun bindOtcIcon(
        iv: ImageView, browsingRecommendationModel: CategoryRecommendationModel?, imageHeight: Float, imageWidth: Float, model: CategoryRecommendationModel?,
        browsingModelImageHeight: Float, browsingModelImageWidth: Float
    ) {
        model?.run {
            loadOtcProductImage(iv, imageWidth, imageHeight, browsingModelImageWidth, browsingModelImageHeight, null, null, this.image_url)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["categoryProduct", "categoryImageHeight", "categoryImageWidth", "categoryModel", "categoryModelImageHeight", "categoryModelImageWidth"]
    )
    /**
     * Same sizing contract for category list products: the categoryImage dimensions are current
     * and the categoryModel dimensions are the target. The DAM images and image list are the only
     * sources.
     */
    fun setCategoryIcon(
        iv: ImageView, categoryProduct: OtcProductListModel.Product?, categoryImageHeight: Float, categoryImageWidth: Float, model: OtcProductListModel.Product?,
        categoryModelImageHeight: Float, categoryModelImageWidth: Float
    ) {
        model?.run {
            loadOtcProductImage(iv, categoryImageWidth, categoryImageHeight, categoryModelImageWidth, categoryModelImageHeight, this.damImages, this.images, null)
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["browsingImageItem", "browsingImageHeight", "browsingImageWidth", "browsingImageModel", "browsingImageModelImageHeight",
            "browsingImageModelImageWidth"
        ]
    )
    /**
     * Medicine products take the search-icon path, which expects dp. The pixel floats are
     * therefore converted with pxToDp and then back to pixels inside; note that height is passed
     * before width. All other items take the OTC path with the raw float sizes.
     */
    fun setBrowsingIcon(
        iv: ImageView, browsingItem: GenericItemModel?, imageHeight: Float, imageWidth: Float, model: GenericItemModel?,
        browsingModelImageHeight: Float, browsingModelImageWidth: Float
    ) {
        model?.run {
            if (this.isMedicineProduct) {
                setCategoryIconSearch(iv, this, false, Commons.pxToDp(browsingModelImageHeight.toInt()), Commons.pxToDp(browsingModelImageWidth.toInt()))
            } else {
                bindOtcIcon(iv, browsingItem, imageHeight, imageWidth, this, browsingModelImageHeight, browsingModelImageWidth)
            }
        }
    }

    /**
     * Resizes the view to the parent size only when either dimension differs from the current
     * image size. The floats are truncated by toInt, so 120.9 becomes 120. The same parent pixel
     * size goes into the image URL. The OTC no-image drawable serves as both the placeholder and
     * the error image.
     */
    fun loadOtcProductImage(iv: ImageView, imageWidth: Float, imageHeight: Float, parentWidth: Float, parentHeight: Float, damImages: List<DamImages>?, images: List<String>?, image: String?) {
        if (imageHeight != parentHeight || imageWidth != parentWidth) {
            val lp = iv.layoutParams
            lp.height = parentHeight.toInt()
            lp.width = parentWidth.toInt()
            // Assigning layoutParams back to the view makes it lay out again with the new size.
            iv.layoutParams = lp
        }
        val imageUrl = getDAMImageUrlWithQueryParams(iv.context, damImages, images, image, parentWidth.toInt(), parentHeight.toInt(), "quality_of_small_image")
        Glide.with(iv.context).load(imageUrl?.glideUrl())
            .apply(RequestOptions().error(R.drawable.ic_no_image_avialable_otc)).placeholder(R.drawable.ic_no_image_avialable_otc).into(iv)
    }

    @JvmStatic
    @BindingAdapter(value = ["otcItem", "hideForOtc", "hideForRating"])
    fun setManufacturerBinding(tv: TextView, model: GenericItemModel?, hide: Boolean, hideManufactName: Boolean) {
        if (hide || hideManufactName) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            when {
                model != null && model.isCustomMedicine -> {
                    tv.text = "" + tv.context.getString(R.string.you_may_recieve_call)
                    tv.textSize = 12f
                    tv.setLineSpacing(1F, 1.2f)
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_header_text))
                }
                model != null && !TextUtils.isEmpty(model.manufacturer) -> {
                    tv.text = String.format("By %s", model.manufacturer)
                    tv.textSize = 12f
                    tv.setLineSpacing(1F, 1f)
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_text_grey))
                }
                else -> {
                    tv.visibility = View.GONE
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["measurementUnit"])
    fun setMeasurementUnit(tv: TextView, model: GenericItemModel?) {
        if (model != null && !model.isCustomMedicine && !TextUtils.isEmpty(model.measurementUnit)) {
            tv.visibility = View.VISIBLE
            tv.text = model.measurementUnit.uppercase(Locale.getDefault())
        } else {
            tv.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["openSansBoldFont", "hideForOtc", "doNotDisplayPerUnitPrice","doNotDisplayStar"])
    fun setPriceBinding(tv: TextView, model: GenericItemModel?, hide: Boolean, hideRoundOff: Boolean, hideAsterisk: Boolean) {
        if (model != null && model.isGradedDiscountApplicable) {
            tv.visibility = View.GONE
        } else {
            setPriceViews(tv, model, hide, hideRoundOff, false, hideAsterisk)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["strikeThroughFont", "hideForMrp", "hideStrikeRoundOff","doNotDisplayStar"])
    fun setStrikePriceBinding(tv: TextView, model: GenericItemModel?, hide: Boolean, hideStrikeRoundOff: Boolean, haveNotDisplayStrikePriceStar: Boolean) {
        setPriceViews(tv, model, hide, hideStrikeRoundOff, true, haveNotDisplayStrikePriceStar)
    }

    /**
     * Shared by the sale price view (isStrikeThroughMrp false) and the MRP view (true), so the two
     * agree on what shows. With a discount above zero, the MRP view shows a struck MRP and the
     * price view shows the sale price. With no MRP and no cost price, the MRP view hides.
     * hideUnitText is nullable with a default of false, and only true turns on the per-unit
     * suffix.
     */
    fun setPriceViews(tv: TextView, model: GenericItemModel?, hide: Boolean, hideRoundOff: Boolean, isStrikeThroughMrp: Boolean, hideAsterisk: Boolean, hideUnitText:Boolean? = false) {
        if (model == null) {
            tv.visibility = View.GONE
            return
        }
        // hide overrides everything. After that comes the tier gate: a type-1 tier with
        // availability flags hides prices unless isShowBottomSheet is true.
        if (hide || (model.productTierAttributes != null && model.productTierAttributes.type == 1 && model.productAvailabilityFlags != null && !isShowBottomSheet(model))) {
            tv.visibility = View.GONE
            return
        }
        // At least one of mrpDecimal or costPrice must be non-empty before any price is built.
        // This also ensures the strike-price fallback below has text to parse.
        if (!model.isCustomMedicine && (!TextUtils.isEmpty(model.mrpDecimal) || !TextUtils.isEmpty(model.costPrice))) {
            val price = when {
                // Rounding applies only when the caller sets hideRoundOff and the round-off
                // variant is 1, with salePrice preferred over salePriceDecimal. roundToInt rounds
                // halves up, so "149.5" gives "150" and "149.49" gives "149". If both fields are
                // empty, the empty salePriceDecimal is returned as is.
                hideRoundOff && Commons.getCartRecommendationsPriceRoundOffVariant() == 1 -> {
                    if (!TextUtils.isEmpty(model.salePrice)) model.salePrice.toFloat().roundToInt().toString() else if (!TextUtils.isEmpty(model.salePriceDecimal)) model.salePriceDecimal.toFloat().roundToInt().toString() else model.salePriceDecimal
                }
                !TextUtils.isEmpty(model.salePrice) -> {
                    model.salePrice
                }
                else -> {
                    model.salePriceDecimal
                }
            }
            // The strike price prefers costPrice over mrpDecimal and uses the same rounding rule.
            // For example, a costPrice of "200.00" becomes "200" when rounding applies and stays
            // "200.00" otherwise.
            val strikePrice = when {
                hideRoundOff && Commons.getCartRecommendationsPriceRoundOffVariant() == 1 -> {
                    if (!TextUtils.isEmpty(model.costPrice)) model.costPrice.toFloat().roundToInt().toString() else model.mrpDecimal.toFloat().roundToInt().toString()
                }
                !TextUtils.isEmpty(model.costPrice) -> {
                    model.costPrice
                }
                else -> {
                    model.mrpDecimal
                }
            }
            // The asterisk marks medicine products only, and the caller can suppress it.
            val asterisk = if (!hideAsterisk && model.isMedicineProduct) "*" else "";
            if (model.discountPercent > 0f) {
                tv.visibility = View.VISIBLE
                if (isStrikeThroughMrp) {
                    tv.text = setStrikeThroughMrpPriceText(strikePrice, tv.context)
                } else {
                    // When hideUnitText is true and a per-unit price exists, that price is
                    // appended in small grey text.
                    tv.text = if(hideUnitText == true && !TextUtils.isEmpty(model.pricePerUnit)) Html.fromHtml(tv.context.getString(R.string.rupee) + price + asterisk + "  <font color=#8897A2> <small>" + tv.context.getString(R.string.rupee) +model.pricePerUnit + "</small>",Html.FROM_HTML_MODE_LEGACY)
                    else if (!TextUtils.isEmpty(price)) tv.context.getString(R.string.rupee) + price + asterisk else tv.context.getString(R.string.price_to_be_updated)
                }
            } else if (!isStrikeThroughMrp) {
                tv.visibility = View.VISIBLE
                // Without a discount, the price view shows the MRP label, the currency and the
                // strike price as one plain text, and the MRP view stays hidden.
                tv.text = tv.context.getString(R.string.mrp) + tv.context.getString(R.string.rupee) + strikePrice + asterisk
            } else {
                tv.visibility = View.GONE
            }
        } else {
            // With no MRP or cost price, the price view shows a fixed medicine-price text, but
            // only while priceLoading is false. The MRP view hides.
            if (!isStrikeThroughMrp && !model.priceLoading) {
                tv.visibility = View.VISIBLE
                tv.setText(R.string.medicine_price)
            } else {
                tv.visibility = View.GONE
            }
        }
    }

    @BindingAdapter("itemDiscount", "hideForMrp")
    @JvmStatic
    fun setDiscountBinding(tv: TextView, model: GenericItemModel?, hide: Boolean) {
        tv.visibility = View.GONE
        if (model == null) {
            return
        }
        if (!model.isGradedDiscountApplicable) {
            if (!hide && (model.productTierAttributes == null || model.productTierAttributes.type != 1 || model.productAvailabilityFlags == null || isShowBottomSheet(model)) && (!TextUtils.isEmpty(model.mrpDecimal) || !TextUtils.isEmpty(model.costPrice)) && !model.isCustomMedicine) {
                if (model.discountPercent > 0f) {
                    tv.visibility = View.VISIBLE
                    tv.text = String.format("%s%% OFF", Commons.knockZeroDecimalFromFloat(model.discountPercent))
                }
            } else {
                tv.visibility = View.GONE
            }
        } else {
            tv.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["priceText", "haveNotDisplayPriceStar", "doNotCheckForWarning"], requireAll = false)
    @JvmStatic
    fun setPostCartPriceBinding(tv: TextView, model: GenericItemModel?, hideAsterisk: Boolean, doNotCheckForWarning: Boolean) {
        setPostCartPriceViews(tv, model, false, hideAsterisk, doNotCheckForWarning)
    }

    @BindingAdapter(
        value = ["strikeOffText", "haveNotDisplayStrikePriceStar", "showWarningOnly"],
        requireAll = false
    )
    @JvmStatic
    fun setPostCartStrikePriceBinding(tv: TextView, model: GenericItemModel?, hideAsterisk: Boolean, isWarningOnly: Boolean) {
        setPostCartPriceViews(tv, model, true, hideAsterisk, isWarningOnly)
    }

    @BindingAdapter("strikeOffDirectText")
    @JvmStatic
    fun setPriceStrikeOff(tv: TextView, priceTxt: String?) {
        if (!TextUtils.isEmpty(priceTxt)) {
            tv.text = setStrikeThroughMrpPriceText(priceTxt, tv.context)
        }
    }

    /**
     * Post-cart counterpart of setPriceViews built on totals: totalMrpDecimal is the MRP and
     * amountDecimal the price, with no rounding. Hard warnings hide both views unless
     * doNotCheckForWarning is set, and the tier gate follows. The MRP view shows a struck total
     * whenever the discount is above zero, including for graded-discount items.
     */
    fun setPostCartPriceViews(tv: TextView, model: GenericItemModel?, isStrikeThroughMrp: Boolean, hideAsterisk: Boolean, doNotCheckForWarning: Boolean) {
        if (model == null) {
            tv.visibility = View.GONE
            return
        }
        // Only the hard warning list is checked here, so soft warnings do not hide prices.
        if (model.warning != null && model.warning.isNotEmpty() && !doNotCheckForWarning) {
            tv.visibility = View.GONE
            return
        }
        if (model.productTierAttributes != null && model.productTierAttributes.type == 1 && model.productAvailabilityFlags != null && !isShowBottomSheet(model)) {
            tv.visibility = View.GONE
            return
        }
        if (!model.isCustomMedicine && !TextUtils.isEmpty(model.totalMrpDecimal)) {
            if (model.discountPercent > 0f) {
                tv.visibility = View.VISIBLE
                if (isStrikeThroughMrp) {
                    tv.text = setStrikeThroughMrpPriceText(model.totalMrpDecimal, tv.context)
                } else {
                    // With a discount, graded-discount items show the unstruck MRP total in a
                    // darker grey in place of amountDecimal.
                    if (model.isGradedDiscountApplicable) {
                        tv.text = java.lang.String.format("MRP %s%s", tv.context.getString(R.string.rupee), model.totalMrpDecimal)
                        tv.setTextColor(tv.context.getColor(R.color._4F585E))
                    } else {
                        // Formats the currency, amountDecimal and an optional asterisk with no
                        // separators, for example currency followed by "180.50*".
                        tv.text = java.lang.String.format("%s%s%s", tv.context.getString(R.string.rupee), model.amountDecimal, if (!hideAsterisk && model.isMedicineProduct) "*" else "")
                    }
                }
            } else if (!isStrikeThroughMrp) {
                tv.visibility = View.VISIBLE
                val asterisk = if (hideAsterisk || !model.isMedicineProduct) "" else "*"
                tv.text = tv.context.getString(R.string.mrp) + tv.context.getString(R.string.rupee) + model.totalMrpDecimal + asterisk
            } else {
                tv.visibility = View.GONE
            }
        } else {
            // Unlike setPriceViews, there is no priceLoading check, so the placeholder shows
            // whenever totalMrpDecimal is empty or the item is custom.
            if (!isStrikeThroughMrp) {
                tv.visibility = View.VISIBLE
                tv.setText(R.string.medicine_price)
            } else {
                tv.visibility = View.GONE
            }
        }
    }

    @BindingAdapter(value = ["itemDiscountText", "doNotCheckForWarning"], requireAll = false)
    @JvmStatic
    fun setPostCartDiscountBinding(tv: TextView, model: GenericItemModel?, doNotCheckForWarning: Boolean) {
        tv.visibility = View.GONE
        if (model == null) {
            return
        }
        if (model.warning != null && model.warning.isNotEmpty() && !doNotCheckForWarning) {
            tv.visibility = View.GONE
            return
        }
        if ((model.productTierAttributes == null || (model.productTierAttributes.type != 1) || model.productAvailabilityFlags == null || isShowBottomSheet(model)) && !TextUtils.isEmpty(model.totalMrpDecimal) && !model.isCustomMedicine) {
            if (model.discountPercent > 0f) {
                tv.visibility = View.VISIBLE
                tv.text = String.format("%s%% OFF", knockZeroDecimalFromFloat(model.discountPercent))
            }
        } else {
            tv.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["unitPriceText", "haveNotDisplayUnitPriceStar", "doNotCheckForWarning", "showPathology", "showPerUnitPrice"], requireAll = false)
    @JvmStatic
    fun setMedicineUnitPriceBinding(
        tv: TextView, model: GenericItemModel?, hideAsterisk: Boolean, doNotCheckForWarning: Boolean, show: Boolean, showPerUnit : Boolean) {
        if (model != null && model.isGradedDiscountApplicable) {
            tv.visibility = View.GONE
        } else {
            if (show) setPostCartPriceViews(tv, model, false, hideAsterisk, doNotCheckForWarning) else setPriceViews(tv, model, false, false, false, hideAsterisk,showPerUnit)
        }
    }

    @BindingAdapter(value = ["strikeOffUnitPriceText", "haveNotDisplayUnitPriceStar", "doNotCheckForWarning", "showPathology"], requireAll = false)
    @JvmStatic
    fun setMedicineUnitStrikePriceBinding(tv: TextView, model: GenericItemModel?, hideAsterisk: Boolean, doNotCheckForWarning: Boolean, show: Boolean) {
        if (show) setPostCartPriceViews(tv, model, true, hideAsterisk, doNotCheckForWarning) else
            setPriceViews(tv, model, false, false, true, hideAsterisk)
    }

    @BindingAdapter(value = ["itemUnitDiscountText", "doNotCheckForWarning", "showPathology", "itemPathology"], requireAll = false)
    @JvmStatic
    fun setMedicineUnitDiscountBinding(tv: TextView, model: GenericItemModel?, doNotCheckForWarning: Boolean, show: Boolean, hideForPathology: Boolean?) {

        if (model != null && model.isGradedDiscountApplicable) {
            tv.visibility = View.GONE
        } else {

            if (hideForPathology != null && hideForPathology) {
                tv.visibility = View.GONE
                return
            }

            if (show) setPostCartDiscountBinding(tv, model, doNotCheckForWarning) else setDiscountBinding(tv, model, false)
        }
    }

    @JvmStatic
    @BindingAdapter("showTier")
    fun setAlertText(textView: TextView, model: GenericItemModel?) {
        if (model != null && model.productTierAttributes != null && model.productTierAttributes.type == 1 && !TextUtils.isEmpty(model.productTierAttributes.text)) {
            textView.visibility = View.VISIBLE
            textView.text = model.productTierAttributes.text
        }
    }

    @BindingAdapter(value = ["mrpDiscount"])
    @JvmStatic
    fun setAlertOrDiscount(tv: TextView, model: GenericItemModel?) {
        tv.visibility = View.GONE
        if (model == null) {
            return
        }
        if (!model.isCustomMedicine && model.productTierAttributes != null && !TextUtils.isEmpty(model.productTierAttributes.text) && (model.productTierAttributes.type == 2 || model.productTierAttributes.type == 1) && model.productAvailabilityFlags != null && !isShowBottomSheet(model)) {
            tv.visibility = View.VISIBLE
            tv.text = model.productTierAttributes.text
            val color = if (model.productTierAttributes.type == 4) R.color.yellow_short_supply else R.color._f76b6d
            tv.setTextColor(ContextCompat.getColor(tv.context, color))
        }
    }

    @BindingAdapter(value = ["mrpDiscountForPdp", "displayTier"])
    @JvmStatic
    fun setAlertOrDiscountPdp(tv: TextView, model: GenericItemModel?, displayTier: Boolean) {
        tv.visibility = View.GONE
        if (model == null) {
            return
        }
        if (!model.isCustomMedicine && model.productTierAttributes != null && !TextUtils.isEmpty(model.productTierAttributes.text) && (model.productTierAttributes.type == 2 || model.productTierAttributes.type == 1) && model.productAvailabilityFlags != null && !isShowBottomSheet(model) && displayTier) {
            tv.visibility = View.VISIBLE
            tv.text = model.productTierAttributes.text
            val color = when  {
                (model.productTierAttributes.type == 4) -> R.color.yellow_short_supply
                (Commons.getPdpCtaNetPriceEnabled() == 0) ->  R.color._f76b6d
                else ->  R.color._f47779
            }
            tv.setTextColor(ContextCompat.getColor(tv.context, color))
        }
    }

    @BindingAdapter(value = ["appliedWarningText", "isRemovedEnabled"],requireAll = false)
    @JvmStatic
    fun setWarningBinding(tv: TextView, model: GenericItemModel?, isRemovedEnabled:Boolean) {
        tv.visibility = View.GONE
        if (model == null) {
            return
        }
        val warnings = ArrayList<Warning>()
        val hardWarning = model.warning
        val softWarning = model.softWarning
        if (hardWarning != null && hardWarning.isNotEmpty()) {
            warnings.addAll(hardWarning)
            if(isRemovedEnabled) {
                // The try/catch keeps a bus failure from breaking the bind; the error is logged
                // through LogUtils. The event is posted on every bind of an item with hard
                // warnings while isRemovedEnabled is true.
                try {
                    EventBus.getBusInstance().post(CartItemRemovedEvent(model))
                } catch (e: Throwable) {
                    LogUtils.logError(e)
                }
            }
        }
        if (softWarning != null && softWarning.isNotEmpty()) {
            warnings.addAll(softWarning)
        }
        // Each non-empty text replaces the previous one, so the last non-empty text wins. For
        // example, one hard warning "A" and one soft warning "B" show only "B". If every text is
        // empty, the view is visible with empty text.
        if (warnings.size > 0) {
            tv.visibility = View.VISIBLE
            tv.text = ""
            for (warning in warnings) {
                if (!TextUtils.isEmpty(warning.text)) {
                    tv.text = warning.text
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["setSocialProof","showTopTag", "showSocialProof"],
        requireAll = false
    )
    /**
     * Always empties the layout first, then adds tags only when showSocialProof is true.
     */
    fun setSocialProofAttributes(flexboxLayout: FlexboxLayout, item: GenericItemModel?, showTopTag: Boolean?, showSocialProof: Boolean?) {
        flexboxLayout.removeAllViews()
        if (showSocialProof == true) {
            // A tier of type 5 adds a guaranteed-delivery tag that is placed before the social
            // proof tags.
            if (showTopTag == true && item != null && item.productTierAttributes != null && item.productTierAttributes.type == 5) {
                flexboxLayout.addSocialTagView(item.productTierAttributes.text, R.drawable.ic_guaranteed_delivery_flip, R.drawable.flip_social_guarateed_bg)
            }
            if (item != null && item.socialProofAttributes != null && item.socialProofAttributes.isNotEmpty()) {
                for (socialProofAttributes in item.socialProofAttributes) {
                    // Social proof type 2 uses the top-seller icon and the default background. Any
                    // other type, or a null type, uses the doctor's-choice pair.
                    flexboxLayout.addSocialTagView(socialProofAttributes.label, if (socialProofAttributes.type != null && (socialProofAttributes.type == 2)) R.drawable.ic_top_seller_default else R.drawable.ic_doctors_choice,
                         if (socialProofAttributes.type != null && (socialProofAttributes.type == 2)) R.drawable.flip_social_default_bg else R.drawable.flip_social_doctor_choice_bg)
                }
            }
            // The layout is only ever made visible here. When showSocialProof is not true, it is
            // emptied but keeps its current visibility.
            flexboxLayout.visibility = View.VISIBLE
        }

    }

    /**
     * Builds one tag as a RelativeLayout holding a background image, an icon and 9sp bold all-caps
     * text, then adds it to this group with flex margins. A null icon or background simply skips
     * that resource.
     */
    fun ViewGroup.addSocialTagView(text: String?, icon: Int?, background: Int?) {

        val tl = RelativeLayout(context)
        tl.gravity = Gravity.CENTER_VERTICAL
        val paddingH = dpToPx(5, resources).toInt()
        val paddingV = dpToPx(2, resources).toInt()

        val tv = TextViewOpenSansBold(context)
        tv.textSize = 9F
        tv.text = text
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.maxLines = 1
        // The fixed ids are required by the RelativeLayout rules below. Each tag has its own
        // RelativeLayout, so the same ids repeated across tags are resolved within a single tag.
        tv.id = R.id.tv_text
        tv.isAllCaps = true
        tv.setTextColor(ContextCompat.getColor(context, R.color.color_header_text))
        tv.setPadding(paddingH, paddingV, paddingH, paddingV)

        val backgroundView = ImageView(context)
        background?.let { backgroundView.setBackgroundResource(it) }
        val backgroundParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // The background is added first so it is drawn under the icon and text. MATCH_PARENT
        // combined with ALIGN_END on the text makes the background end where the text ends.
        backgroundParams.addRule(RelativeLayout.ALIGN_END, tv.id)
        tl.addView(backgroundView, backgroundParams)

        val iconView = ImageView(context)
        iconView.id = R.id.imageView
        icon?.let { iconView.setImageResource(it) }
        tl.addView(iconView)

        val lp = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        lp.addRule(RelativeLayout.CENTER_VERTICAL)
        // Places the text to the right of the icon and centers it vertically.
        lp.addRule(RelativeLayout.RIGHT_OF, iconView.id)
        tl.addView(tv, lp)

        // A 10dp right margin and a 5dp top margin space the tags inside the flex layout.
        val rightMargin = dpToPx(10, resources).toInt()
        val topMargin = dpToPx(5, resources).toInt()
        val tagParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        tagParams.setMargins(0, topMargin, rightMargin, 0)
        addView(tl, tagParams)

    }

    @BindingAdapter(value = ["setCoupon", "setIcon", "hidePriceForOOS"], requireAll = false)
    @JvmStatic
    fun setCouponDiscount(tv: TextView, model: GenericItemModel?, setCoupon: Boolean?, icon: CartAndReviewListAdapter.CartCouponWarningInfoListener?, hidePriceForOOS: Boolean?) {
        if (setCoupon == true) {
            // Graded-discount items hide the coupon line when hidePriceForOOS is true.
            if (hidePriceForOOS == true && model != null && model.isGradedDiscountApplicable) {
                tv.visibility = View.GONE
                return
            }
            val couponWarnings = model?.couponWarnings
            if (couponWarnings != null && couponWarnings.isNotEmpty()) {
                tv.text = ""
                tv.visibility = View.VISIBLE
                // Warnings are joined with a newline between entries, so two warnings "X" and "Y"
                // give "X\nY" and the text is shown in red.
                var i = 0
                model?.couponWarnings?.forEach { warning ->
                    if (i > 0) {
                        tv.append("\n")
                    }
                    tv.append("${warning.displayText}")
                    i++
                }
                tv.compoundDrawablePadding = dpToPx(5, tv.resources).toInt()
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color._f76b6d))
                // The grey info icon on the right is added only for OTC products whose event data
                // marketplace equals "OTC_MP".
                if (model?.isOtcProduct == true && model?.eventData?.marketplace == "OTC_MP") {
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(tv.context, R.drawable.ic_i_grey), null)
                }
                // A click reports only the first coupon warning to the listener. A null listener
                // means the click does nothing.
                tv.setOnClickListener {
                    icon?.onCouponWarningInfoClicked(model?.couponWarnings?.get(0))

                }
            } else if (!model?.couponSavings?.displayText.isNullOrEmpty()) {
                // Savings text is shown in green, and any compound drawables are cleared.
                tv.visibility = View.VISIBLE
                tv.text = model?.couponSavings?.displayText
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color._3ec29e))
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                tv.visibility = View.GONE
            }
        } else {
            tv.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["eddOnItemLevelText"], requireAll = false)
    @JvmStatic
    fun setEddOnItemLevel(tv: TextView, model: GenericItemModel?) {
        val eddDetails = model?.eddDetails
        if (eddDetails != null) {
            when {
                eddDetails.priorityEdd != null -> {
                    val glide = Glide.with(tv.context).load(eddDetails.priorityEdd.imageUrl)

                    val width = dpToPx(10, tv.resources).toInt()
                    val height = dpToPx(14, tv.resources).toInt()

                    // The CustomTarget asks Glide for a 10dp by 14dp drawable and sets it at the
                    // left when ready. onLoadCleared puts back the placeholder (null when there is
                    // none), so the view drops a drawable Glide has released.
                    glide.into(object : CustomTarget<Drawable>(width, height) {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            tv.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            tv.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
                        }
                    })
                    tv.compoundDrawablePadding = dpToPx(3, tv.resources).toInt()
                    // The priority text is followed by its time in bold through HTML, in legacy
                    // mode.
                    tv.text = HtmlCompat.fromHtml(eddDetails.priorityEdd.text + " <strong>" + eddDetails.priorityEdd.time + "</strong>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    tv.visibility = View.VISIBLE
                }
                eddDetails.edd != null -> {
                    // Clears the icon and padding that a priority EDD bind may have left on this
                    // view.
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    tv.compoundDrawablePadding = 0
                    tv.text = HtmlCompat.fromHtml(eddDetails.edd.text + " <b>" + eddDetails.edd.time + "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    tv.visibility = View.VISIBLE
                }
                else -> {
                    tv.visibility = View.GONE
                }
            }
        } else {
            tv.visibility = View.GONE
        }
    }

    @JvmStatic
    fun setStrikeThroughMrpPriceText(txt: String?, context: Context): SpannableString {
        val mrpText = context.getString(R.string.mrp)
        val rupeeText = context.getString(R.string.rupee)
        val finalPrice = String.format("%s%s %s", mrpText, rupeeText, txt)
        val spannableString = SpannableString(finalPrice)
        spannableString.setSpan(StrikethroughSpan(), mrpText.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * Strikes the whole "<currency> <price>" string; there is no label.
     */
    fun setStrikeThroughMrpPriceDiagnosticText(txt: String?, context: Context): SpannableString {
        val rupeeText = context.getString(R.string.rupee)
        val finalPrice = String.format("%s %s", rupeeText, txt)
        val spannableString = SpannableString(finalPrice)
        spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    @JvmStatic
    @BindingAdapter("Text", "OldPrice", "isBrandAlternate")
    fun setStrikeThroughMrpPrice(tv: TextView?, Price: String?, savingCart: SavingsCart, isBrandAlternate: Boolean) {
        val mrpLabel = tv?.context?.getString(R.string.mrp)
        val rupeeText = tv?.context?.getString(R.string.rupee)
        val finalPrice = String.format("%s%s %s", mrpLabel, rupeeText, Price)
        val spannableString = SpannableString(finalPrice)

        if (isBrandAlternate) {
            if (savingCart.brandAlternative?.isGradedDiscountApplicable != true) spannableString.setSpan(StrikethroughSpan(), mrpLabel?.length ?: 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            if (savingCart.orginalItem?.isGradedDiscountApplicable != true) spannableString.setSpan(StrikethroughSpan(), mrpLabel?.length ?: 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv?.text = spannableString
    }

    @JvmStatic
    @BindingAdapter("Text", "isBrandAlternate")
    fun setSavingCartPrice(tv: TextView?, savingCart: SavingsCart, isBrandAlternate: Boolean) {
        if (isBrandAlternate) {
            if (savingCart.brandAlternative?.isGradedDiscountApplicable != true) {
                tv?.visibility = View.VISIBLE
                tv?.text = "\u20B9" + savingCart.brandAlternative?.salePrice
            } else tv?.visibility = View.GONE
        } else if (savingCart.orginalItem?.isGradedDiscountApplicable != true) {
            tv?.visibility = View.VISIBLE
            tv?.text = "\u20B9" + savingCart.orginalItem?.salePrice
        } else tv?.visibility = View.GONE
    }

    @JvmStatic
    @BindingAdapter("Text", "isBrandAlternate")
    fun setSavingCartGcdPrice(tv: TextView?, savingCart: SavingsCart, isBrandAlternate: Boolean) {
        if (isBrandAlternate) {
            if (savingCart.brandAlternative?.isGradedDiscountApplicable == true) {
                tv?.visibility = View.VISIBLE
                tv?.text = "\u20B9" + savingCart.brandAlternative?.salePrice
            } else tv?.visibility = View.GONE
        } else if (savingCart.orginalItem?.isGradedDiscountApplicable==true) {
            tv?.visibility = View.VISIBLE
            tv?.text = "\u20B9" + savingCart.orginalItem?.salePrice
        } else tv?.visibility = View.GONE
    }

    @BindingAdapter(value = ["labelDetails", "addDynamicPriceTag"])
    @JvmStatic
    fun setLabelToView(tv: TextView, labelDetail: LabelDetails?, item: GenericItemModel?) {
        item?.run {
            if (!this.socialProofAttributes.isNullOrEmpty()) {
                this.socialProofAttributes.forEach {
                    if (it.type != null && it.type == 2) {
                        tv.text = it.label
                        tv.setBackgroundResource(R.drawable.flip_bottom_sheet_item_tag)
                        tv.setPadding(dpToPx(15, tv.resources).toInt(), dpToPx(2, tv.resources).toInt(), dpToPx(10, tv.resources).toInt(), dpToPx(2, tv.resources).toInt())
                        tv.visibility = View.VISIBLE
                    }
                }
                return
            }
        }
        // Maps the label code to a color string, with the default key string as the second
        // argument. Both a name and a color are required to show the label.
        val colorCode = getColorStringForLabelCode(labelDetail?.code, tv.context.getString(R.string.default_key))
        if (!labelDetail?.name.isNullOrEmpty() && !colorCode.isNullOrEmpty()) {
            tv.visibility = View.VISIBLE
            tv.text = labelDetail?.name
            tv.background = getDynamicLabelDrawable(colorCode, tv.context)
        } else {
            tv.visibility = View.GONE
        }
    }

    /**
     * cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
     * bottom-left, so here only the right-side corners are rounded by 2dp. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    fun getDynamicLabelDrawable(colorCode: String, context: Context): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(Color.parseColor(colorCode))
        val cornerRadius = Commons.dpToPx(2, context.resources)
        drawable.cornerRadii = floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)
        return drawable
    }

    @BindingAdapter(value = ["alreadyInCart", "notifyMe", "similarProductText", "hideCTAForPrice"])
    @JvmStatic
    fun setSaveForLaterCta(view: TextView, item: GenericItemModel?, alreadyInCart: Boolean?, notifyMe: Boolean?, similarProduct: Boolean?, hideCTAForPrice:Boolean?) {
        if (item == null) {
            view.visibility = View.GONE
            return
        }

        view.visibility = View.VISIBLE

        if (alreadyInCart == true) {
            view.text = view.context.getString(R.string.already_in_cart)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_header_text))
            view.background = ContextCompat.getDrawable(view.context, R.drawable.shape_rect_grey_fill_rounded_borders)
        } else if (similarProduct == true) {
            view.text = view.context.getString(R.string.title_view_similar)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            view.background = ContextCompat.getDrawable(view.context, R.drawable.bottom_cta_ripple_effect_corner_radius)
        } else if (notifyMe == true) {
            view.text = view.context.getString(R.string.notify_me)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            view.background = ContextCompat.getDrawable(view.context, R.drawable.bottom_cta_ripple_effect_corner_radius)
        }  else if (hideCTAForPrice == true) {
            // INVISIBLE keeps the button's space in the layout, and the text and style from an
            // earlier bind stay on the hidden view.
            view.setVisibility(View.INVISIBLE);
        } else {
            view.text = view.context.getString(R.string.move_to_cart)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.white))
            view.background = ContextCompat.getDrawable(view.context, R.drawable.bottom_cta_ripple_effect_corner_radius)
        }
    }

    @BindingAdapter(value = ["applyCompositionText", "setDetailsText"])
    @JvmStatic
    fun setFlipCompositionText(tv: TextView, compositionText: String, detail: String?) {
        if (TextUtils.isEmpty(compositionText) || TextUtils.isEmpty(detail)) {
            tv.visibility = View.GONE
        } else {
            tv.visibility = View.VISIBLE
            tv.text = HtmlCompat.fromHtml("$compositionText <font color=#4F585E ><strong>$detail</strong>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    @BindingAdapter(value = ["setTextInHtml"])
    @JvmStatic
    fun setHtmlText(textView: TextView, htmlText: String?) {
        textView.text = HtmlCompat.fromHtml(htmlText ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    @BindingAdapter(value = ["setVisibility"])
    @JvmStatic
    fun setAutoPlayAnimation(lv: LottieAnimationView, stop: Boolean) {
        if (stop) {
            lv.cancelAnimation()
        } else {
            lv.playAnimation()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["isGcdCartEnabled"])
    fun bindGcdIconToOfferText(imageView: ImageView, isGcdCartEnabled: Boolean) {
        if (isGcdCartEnabled) {
            imageView.setImageResource(R.drawable.ic_offers_new_gcd_variant)
        } else {
            imageView.setImageResource(R.drawable.ic_offers_blue)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["isGcdCartEnabled"])
    fun bindGcdIconToOfferText(tv: TextView, isGcdCartEnabled: Boolean) {
        if (isGcdCartEnabled) {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offers_new_gcd_variant, 0, 0, 0)
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offers_blue, 0, 0, 0)
        }
    }
}
