/*
 * Builds CleverTap analytics event maps for items shown or tapped in lists, carousels and widgets,
 * with one builder per item model: banners and brands, generic items, category recommendations,
 * OTC products, diagnostics, shop-by-category tiles, concern tiles and discovery widget tiles.
 * Each builder returns early on null input, fills a HashMap whose keys are string resources
 * resolved through the Context, and passes it to CleverTapManager, most of them through
 * sendCleverTapEvents. When the event name equals the element_clicked resource, the map first goes
 * to SourceEventManager.addClickParamsAndSendInteractionEvent together with a destination page
 * name. The top-level itemType and eventDestination vars are shared state: the type-resolving
 * functions write them, and the generic-item and discovery-widget builders read them in the same
 * call, so the resolver must run before the map is built. Index lookups go through getSafe, so an
 * index past the end yields null values instead of an exception.
 */
package com.quavinor.analytics.helpers

import android.content.Context
import android.text.TextUtils
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.discoverywidget.model.Tile
import com.quavinor.enums.DiagnosticsItemType
import com.quavinor.models.CategoryRecommendationModel
import com.quavinor.models.DataSubstitutePl
import com.quavinor.models.DiagnosticsOtcProductListModel
import com.quavinor.models.FrequentlyBookedData
import com.quavinor.models.GenericItemModel
import com.quavinor.models.HomeBrandCarousel
import com.quavinor.models.OtcProductListModel
import com.quavinor.models.ShopByCategoriesData
import com.quavinor.models.ShopByHealthConcernData
import com.quavinor.models.TopBanners
import com.quavinor.utils.Commons
import com.quavinor.utils.getDestinationFromDeepLinks
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R

/**
 * Destination page name that the generic-item builder reports with click events. The
 * type-resolving functions below write it. As a top-level var it keeps the last written value
 * across calls until something overwrites it.
 */
@JvmField
var eventDestination: String? = null

/**
 * Item type label such as "brand", "category", "medicine" or "PL", shared in the same way as
 * eventDestination. The discovery widget builder falls back to "category" when it is null or
 * empty.
 */
@JvmField
var itemType: String? = null

/**
 * Sends one event for a banner or brand carousel item at position. topBanners takes precedence
 * over brandItems: when it is non-null, its size, id, image and vertical are used and the item
 * type is "banner"; otherwise brand data is used and the type is "brand". A non-empty
 * nativeDisplayParamsMap is merged into the event and sets the native display flag.
 */
fun sendClevertapEventForBanner(context: Context?,
                                eventName: String,
                                topBanners: List<TopBanners>?,
                                brandItems: List<HomeBrandCarousel.BrandItems>?,
                                position: Int,
                                pageEventName: String?,
                                elementName: String?,
                                elementUniqueName: String,
                                nativeDisplayParamsMap: HashMap<String, Any?>?) {
    // Returns without sending when both lists are null, the context is null, or position is
    // outside the list picked by that precedence. Example: topBanners of size 3 with position 3
    // compares 3 >= 3 and returns. With both lists null the size falls to 0, so every position
    // returns.
    if (topBanners == null && brandItems == null ||
            position < 0 || context == null ||
            position >= (topBanners?.size ?: brandItems?.size ?: 0))
        return
    try {
        // Keys that do not apply to banners are still sent, as empty strings. The element name
        // falls back to elementUniqueName when elementName is null or blank. The item name comes
        // only from brandItems, so it is null for banner events.
        val eventMap = hashMapOf<String, Any?>(
                context.getString(R.string.ct_source) to pageEventName,
                context.getString(R.string.ct_element_unique_name) to elementUniqueName,
                context.getString(R.string.ct_element_name) to (elementName.takeIf { it.isNullOrBlank().not() }
                ?: elementUniqueName),
                context.getString(R.string.ct_num_of_items) to (topBanners?.size
                        ?: brandItems?.size),
                context.getString(R.string.ct_element_scroll_type) to "horizontal",
                context.getString(R.string.ct_item_id) to (topBanners?.getSafe(position)?.id
                ?: brandItems?.getSafe(position)?.id),
                context.getString(R.string.ct_item_name) to brandItems?.getSafe(position)?.brandName,
                context.getString(R.string.ct_item_type) to if (topBanners != null) "banner" else "brand",
                context.getString(R.string.ct_item_rank) to position,
                context.getString(R.string.ct_item_image_url) to (topBanners?.getSafe(position)?.image
                ?: brandItems?.getSafe(position)?.image),
                context.getString(R.string.ct_property_section_name) to "",
                context.getString(R.string.ct_property_cta) to "",
                context.getString(R.string.ct_product_availability) to "",
                context.getString(R.string.ct_is_flip_available) to "",
                context.getString(R.string.ct_is_atc_shown) to "",
                context.getString(R.string.ct_is_sponsored) to "",
                context.getString(R.string.ct_is_sponsored_flag_shown) to "",
        )
        // The native params are merged before the keys written below. They can therefore replace
        // same-named keys from the initial map, while the vertical, monetized and brand id keys
        // written afterwards win over any same-named native param.
        if (!nativeDisplayParamsMap.isNullOrEmpty()) {
            eventMap.putAll(nativeDisplayParamsMap)
        }
        // True only when the map is non-null and has at least one entry; a null or empty map gives
        // false.
        eventMap[context.getString(R.string.ct_is_native_display_banner)] =
                nativeDisplayParamsMap?.isNullOrEmpty() == false
        eventMap[context.getString(R.string.ct_item_vertical_tag)] =
                topBanners?.getSafe(position)?.vertical
                        ?: brandItems?.getSafe(position)?.vertical
        // Brand items supply no monetized value here, so this key is null for brand events.
        eventMap[context.getString(R.string.ct_is_monetized)] =
                topBanners?.getSafe(position)?.isMonetized
        // Brand ids are added only for a banner whose id list is non-null and non-empty; otherwise
        // the key is left out.
        if (topBanners?.getSafe(position)?.brandIds?.isEmpty() == false) {
            eventMap[context.getString(R.string.ct_brand_ids)] =
                    topBanners?.getSafe(position)?.brandIds
        }
        sendCleverTapEvents(context, eventMap, eventName)
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Only ArrayIndexOutOfBoundsException is caught; it is logged and no event is sent.
        LogUtils.logError(e)
    }
}

/**
 * Sends one event for a GenericItemModel. It first resolves itemType and eventDestination into the
 * shared vars, then builds the map from the model and the caller's context (rank, section, tier
 * and so on). It then adds flags derived from product attributes, and on a click passes the map
 * and eventDestination to SourceEventManager before the CleverTap send. A subType above -1 marks
 * the event as a recommendation.
 */
fun sendClevertapEventForGenericItemModel(context: Context?,
                                          eventName: String,
                                          model: GenericItemModel?,
                                          rank: Int,
                                          numOfItems: Int,
                                          elementName: String?,
                                          pageEventName: String,
                                          elementUniqueName: String,
                                          subType: Int = -1,
                                          sourceId: String? = null,
                                          scrollType: String = "horizontal",
                                          clickSource: String? = null,
                                          sectionName: String? = null,
                                          propertyName: String? = null,
                                          propertyCta: String? = null,
                                          tier: Int? = null,
                                          substitutePl: DataSubstitutePl? = null,
                                          pageLoadId: String? = null,
                                          subSection: String? = null) {
    if (model == null || context == null)
        return

    // A substitute private-label entry is always typed "PL". Its destination is written only for
    // click events, so for other events eventDestination keeps whatever the previous call left.
    // Without substitutePl, the model's view, entity and product types decide both values.
    if (substitutePl != null) {
        itemType = "PL"
        if (eventName == context.getString(R.string.element_clicked)) {
            eventDestination = context.getString(R.string.p_otc_product)
        }
    } else {
        setItemTypeAndEventDestinationForGenericItemModel(context, model)
    }

    // itemType is read here, after the branch above; building the map earlier would report the
    // previous item's type. Price prefers costPrice, then mrpDecimal, then 0f: for example,
    // costPrice "" with mrpDecimal "120.5" gives 120.5f. The discount amount follows the same
    // order with salePrice and then salePriceDecimal. The label code and text are the first and
    // second parts of labelDetailsForEvent.
    val eventMap = hashMapOf<String, Any?>(
            context.getString(R.string.ct_source) to pageEventName,
            context.getString(R.string.ct_element_unique_name) to elementUniqueName,
            context.getString(R.string.ct_element_name) to (elementName.takeIf { it.isNullOrBlank().not() }
            ?: elementUniqueName),
            context.getString(R.string.ct_num_of_items) to numOfItems,
            context.getString(R.string.ct_element_scroll_type) to scrollType,
            context.getString(R.string.ct_property_name) to propertyName,
            context.getString(R.string.ct_item_tier) to tier,
            context.getString(R.string.ct_item_id) to model.productId,
            context.getString(R.string.ct_item_type) to itemType,
            context.getString(R.string.ct_item_rank) to rank,
            context.getString(R.string.ct_item_name) to model.name,
            context.getString(R.string.ct_item_image_url) to (model.images?.getSafe(0)
            ?: model.image),
            context.getString(R.string.ct_item_price) to if (model.costPrice.isNullOrEmpty()
                            .not()) model.costPrice?.toFloat()
            else if (model.mrpDecimal.isNullOrEmpty()
                            .not()) model.mrpDecimal?.toFloat() else 0f,
            context.getString(R.string.ct_item_discount_amount) to if (model.salePrice.isNullOrEmpty()
                            .not()) model.salePrice?.toFloat()
            else if (model.salePriceDecimal.isNullOrEmpty()
                            .not()) model.salePriceDecimal?.toFloat() else 0f,
            context.getString(R.string.ct_item_discount_percentage) to model.discountPercent,
            context.getString(R.string.ct_label_code) to model.labelDetailsForEvent?.first,
            context.getString(R.string.ct_label_text) to model.labelDetailsForEvent?.second
    ).apply {
        // metric_str_1 and val_str_1 form a name/value slot. An item re-type takes it first, and a
        // substitute's USP tag fills it only when there is no re-type.
        if (model.itemReType.isNullOrEmpty().not()) {
            this[context.getString(R.string.ct_metric_str_1)] = context.getString(R.string.ct_item_re_type)
            this[context.getString(R.string.ct_val_str_1)] = model.itemReType
        } else if (substitutePl != null) {
            this[context.getString(R.string.ct_metric_str_1)] = context.getString(R.string.usp)
            this[context.getString(R.string.ct_val_str_1)] = substitutePl.usp_tag
        }
        // A null tab leaves the options-available pair out. Otherwise the count comes from the
        // substitution attributes for tab 0 and from the similar-product attributes for any other
        // tab.
        val substituteTab: Int? = Commons.getSubstituteTab(model)
        if (substituteTab != null) {
            this[context.getString(R.string.ct_metric_num_1)] = context.getString(R.string.ct_options_available_flag)
            // tab 0 shows substitutes, any other tab shows similar products
            this[context.getString(R.string.ct_val_num_1)] = (if (substituteTab == 0) model.productSubstitutionAttributes
            else model.similarProductsAttributes).count
        }
        // Numeric slots 2 and 3 always carry the sponsored flag and the sponsored-tag visibility,
        // as 1 or 0.
        this[context.getString(R.string.ct_metric_num_2)] = context.getString(R.string.ct_is_sponsored)
        this[context.getString(R.string.ct_val_num_2)] = if (model.isSponsored) 1 else 0
        this[context.getString(R.string.ct_metric_num_3)] = context.getString(R.string.ct_show_sponsored_tag)
        this[context.getString(R.string.ct_val_num_3)] = if (model.showSponsoredTag()) 1 else 0
        // With the default of -1, the sub type and the "recommendation" element type stay out of
        // the event; any value of 0 or more adds both.
        if (subType > -1) {
            this[context.getString(R.string.ct_element_sub_type)] = subType
            this[context.getString(R.string.ct_element_type)] = "recommendation"
        }

    }
    // Only a tier attribute type of 5 gives 1; null tier attributes or any other type give 0. The
    // variants flag below works the same way: it is 1 only when the availability flag is exactly
    // true.
    eventMap[context.getString(R.string.ct_is_guaranteed_delivery)] =
            if (model.productTierAttributes?.type == 5) 1 else 0

    eventMap[context.getString(R.string.ct_has_variants)] =
            if (model.productAvailabilityFlags?.isShowVariantsInBottomSheet == true) 1 else 0

    // Flip is 1 only when the substitution count is non-null and above zero. For example, count 3
    // gives 1, while count 0 or a null count gives 0.
    eventMap[context.getString(R.string.ct_is_flip_available)] =
            if (model.productSubstitutionAttributes?.count?.let { it > 0 } == true) 1 else 0

    // Missing tier attributes or status text are sent as an empty string.
    eventMap[context.getString(R.string.ct_medicine_status)] =
            model.productTierAttributes?.availabilityStatusText ?: ""
    // view type 2 is a row of native display banners
    if (model.viewType == 2) {
        // The flag and every banner's params are collected in a temporary map and merged at once.
        // When two banners share a key, the later banner's value wins, and the keys assigned after
        // this block replace any same-named param.
        eventMap.putAll(
                hashMapOf<String, Any?>(
                        context.getString(R.string.ct_is_native_display_banner) to true
                ).apply {
                    // Null banners, and banners without params, are skipped.
                    model.nativeDisplayRowBannerData?.forEach {
                        it?.nativeDisplayComponentParams?.let { params ->
                            this.putAll(params)
                        }
                    }
                }

        )
    }
    // These keys are written unconditionally, so null arguments still appear in the map as null
    // values.
    eventMap[context.getString(R.string.ct_source_id)] = sourceId
    eventMap[context.getString(R.string.ct_listing_id)] = model.listingId
    eventMap[context.getString(R.string.ct_property_section_name)] = sectionName
    eventMap[context.getString(R.string.ct_page_load_id)] = pageLoadId
    eventMap[context.getString(R.string.ct_property_sub_section_name)] = subSection
    eventMap[context.getString(R.string.ct_property_cta)] = propertyCta
    eventMap[context.getString(R.string.ct_product_availability)] = model.productTierAttributes?.availabilityStatusText ?: ""
    eventMap[context.getString(R.string.ct_is_flip_available)] =
            if (model.productSubstitutionAttributes?.count?.let { it > 0 } == true) 1 else 0
    eventMap[context.getString(R.string.ct_is_atc_shown)] = ""
    eventMap[context.getString(R.string.ct_is_sponsored)] = if (model.isSponsored) 1 else 0
    eventMap[context.getString(R.string.ct_is_sponsored_flag_shown)] = if (model.showSponsoredTag()) 1 else 0
    eventMap[context.getString(R.string.ct_item_vertical_tag)] = model.vertical
    // The click call receives the same map object and the eventDestination resolved above, and it
    // runs before the CleverTap send.
    if (eventName == context.getString(R.string.element_clicked)) {
        SourceEventManager.addClickParamsAndSendInteractionEvent(context, eventMap, clickSource, pageEventName, sectionName, elementUniqueName, propertyCta, rank, eventDestination)
    }
    sendCleverTapEvents(context, eventMap, eventName)
}

/**
 * Sends one event for a category recommendation. The item type is always "category", and clicks
 * always report the OTC product listing page as the destination. Unlike the generic builder, it
 * does not read or write itemType or eventDestination.
 */
fun sendClevertapEventForCategoryRecommendationModel(context: Context?,
                                                     eventName: String,
                                                     model: CategoryRecommendationModel?,
                                                     rank: Int,
                                                     numOfItems: Int,
                                                     elementName: String?,
                                                     pageEventName: String,
                                                     elementUniqueName: String,
                                                     subType: Int = -1,
                                                     sourceId: String? = null,
                                                     scrollType: String = "horizontal",
                                                     clickSource: String? = null,
                                                     sectionName: String? = null,
                                                     propertyName: String? = null,
                                                     propertyCta: String? = null,
                                                     tier: Int? = null) {

    if (model == null || context == null)
        return

    val eventMap = hashMapOf<String, Any?>(
            context.getString(R.string.ct_source) to pageEventName,
            context.getString(R.string.ct_element_unique_name) to elementUniqueName,
            context.getString(R.string.ct_element_name) to (elementName.takeIf { it.isNullOrBlank().not() }
            ?: elementUniqueName),
            context.getString(R.string.ct_num_of_items) to numOfItems,
            context.getString(R.string.ct_element_scroll_type) to scrollType,
            context.getString(R.string.ct_property_name) to propertyName,
            context.getString(R.string.ct_item_tier) to tier,
            context.getString(R.string.ct_item_id) to model.category_id,
            context.getString(R.string.ct_item_type) to "category",
            context.getString(R.string.ct_item_rank) to rank,
            context.getString(R.string.ct_item_name) to model.category_name,
            context.getString(R.string.ct_item_image_url) to model.image_url,
    )
    // The re-type name/value slot is filled only for a non-empty item_re_type.
    if (model.item_re_type.isNullOrEmpty().not()) {
        eventMap[context.getString(R.string.ct_metric_str_1)] = context.getString(R.string.ct_item_re_type)
        eventMap[context.getString(R.string.ct_val_str_1)] = model.item_re_type
    }

    // Same rule as the generic builder: only a sub type of 0 or more adds the recommendation keys.
    if (subType > -1) {
        eventMap[context.getString(R.string.ct_element_sub_type)] = subType
        eventMap[context.getString(R.string.ct_element_type)] = "recommendation"
    }

    eventMap[context.getString(R.string.ct_source_id)] = sourceId
    eventMap[context.getString(R.string.ct_item_vertical_tag)] = model.vertical

    if (eventName == context.getString(R.string.element_clicked)) {
        SourceEventManager.addClickParamsAndSendInteractionEvent(context, eventMap, clickSource, pageEventName, sectionName, elementUniqueName, propertyCta, rank, context.getString(R.string.p_otc_product_listing))
    }
    sendCleverTapEvents(context, eventMap, eventName)

}

/**
 * Sends one event for an OTC product row. The item type is always "otc", the sub type -1 and the
 * element type "recommendation". Clicks report the OTC product page as the destination and pass
 * clickDetail on as the destination URL. Price uses only mrpDecimal and the discount only
 * salePriceDecimal, each giving 0f when empty; for example, mrpDecimal "99" gives 99.0f.
 */
fun sendClevertapEventForOtcProductModel(context: Context?,
                                         eventName: String,
                                         product: OtcProductListModel.Product?,
                                         rank: Int,
                                         numOfItems: Int,
                                         elementName: String?,
                                         pageEventName: String,
                                         elementUniqueName: String?,
                                         sourceId: String? = null,
                                         scrollType: String = "vertical",
                                         clickSource: String? = null,
                                         sectionName: String? = null,
                                         propertyCta: String? = null,
                                         clickDetail: String? = null,
                                         pageLoadId: String? = null,
                                         widgetId: String? = null) {

    if (product == null || context == null)
        return

    // The first image in the list wins; a null list or a missing first element falls back to the
    // single image field.
    val productImage = product.images?.getSafe(0) ?: product.image
    val eventMap = hashMapOf<String, Any?>(
            context.getString(R.string.ct_source) to pageEventName,
            context.getString(R.string.ct_element_unique_name) to elementUniqueName,
            context.getString(R.string.ct_element_name) to (elementName.takeIf { it.isNullOrBlank().not() }
            ?: elementUniqueName),
            context.getString(R.string.ct_num_of_items) to numOfItems,
            context.getString(R.string.ct_element_scroll_type) to scrollType,
            context.getString(R.string.ct_item_id) to product.productId,
            context.getString(R.string.ct_item_type) to "otc",
            context.getString(R.string.ct_item_rank) to rank,
            context.getString(R.string.ct_item_name) to product.name,
            context.getString(R.string.ct_item_image_url) to productImage,
            context.getString(R.string.ct_item_price) to if (product.mrpDecimal.isNullOrEmpty()
                            .not()) product.mrpDecimal?.toFloat() else 0f,
            context.getString(R.string.ct_item_discount_amount) to if (product.salePriceDecimal.isNullOrEmpty()
                            .not()) product.salePriceDecimal?.toFloat() else 0f,
            context.getString(R.string.ct_item_discount_percentage) to product.discountPercent,
            context.getString(R.string.ct_source_id) to sourceId,
            context.getString(R.string.ct_element_sub_type) to -1,
            context.getString(R.string.ct_element_type) to "recommendation"
    ).apply {
        // Page load id and widget id are written even when they are null.
        this[context.getString(R.string.ct_page_load_id)] = pageLoadId
        this[context.getString(R.string.ct_widget_id)] = widgetId
        if (product.itemReType.isNullOrEmpty().not()) {
            this[context.getString(R.string.ct_metric_str_1)] = context.getString(R.string.ct_item_re_type)
            this[context.getString(R.string.ct_val_str_1)] = product.itemReType
        }
    }

    // As in the generic builder, only tier type 5 gives 1 for guaranteed delivery, and variants
    // are 1 only when their flag is exactly true.
    eventMap[context.getString(R.string.ct_is_guaranteed_delivery)] =
            if (product.productTierAttributes?.type == 5) 1 else 0

    eventMap[context.getString(R.string.ct_has_variants)] =
            if (product.productAvailabilityFlags?.isShowVariantsInBottomSheet == true) 1 else 0

    // The value actually sent is the empty string assigned further down, because that later
    // assignment replaces this 0 under the same key.
    eventMap[context.getString(R.string.ct_is_flip_available)] = 0

    eventMap[context.getString(R.string.ct_medicine_status)] =
            product.productTierAttributes?.availabilityStatusText ?: ""

    eventMap[context.getString(R.string.ct_property_section_name)] = sectionName
    eventMap[context.getString(R.string.ct_property_cta)] = propertyCta

    eventMap[context.getString(R.string.ct_product_availability)] = ""
    eventMap[context.getString(R.string.ct_is_flip_available)] = ""
    eventMap[context.getString(R.string.ct_is_atc_shown)] = ""
    // Both sponsored keys take showSponsoredTag, so for OTC products they always carry the same
    // value.
    eventMap[context.getString(R.string.ct_is_sponsored)] = product.showSponsoredTag
    eventMap[context.getString(R.string.ct_is_sponsored_flag_shown)] = product.showSponsoredTag

    // Only the value of numeric slot 1 is set, to -1; no metric name is written for it in this
    // builder.
    eventMap[context.getString(R.string.ct_val_num_1)] = -1
    eventMap[context.getString(R.string.ct_medicine_status)] =
            product.productTierAttributes?.availabilityStatusText ?: ""
    eventMap[context.getString(R.string.ct_listing_id)] = product.listingId
    eventMap[context.getString(R.string.ct_item_vertical_tag)] = product.vertical
    // destinationUrl is passed by name, which carries clickDetail through to the click event
    // alongside the fixed OTC product page.
    if (eventName == context.getString(R.string.element_clicked)) {
        SourceEventManager.addClickParamsAndSendInteractionEvent(context, eventMap, clickSource, pageEventName, sectionName, elementUniqueName, propertyCta, rank, context.getString(R.string.p_otc_product), destinationUrl = clickDetail)
    }
    sendCleverTapEvents(context, eventMap, eventName)
}

/**
 * Sends one event for a diagnostics item, with item type "diagnostics", sub type -1 and element
 * type "recommendation". On a click, the destination page is resolved from model.itemType.
 */
fun sendClevertapEventForDiagnosticModel(context: Context?,
                                         eventName: String,
                                         model: DiagnosticsOtcProductListModel?,
                                         rank: Int,
                                         numOfItems: Int,
                                         elementName: String?,
                                         pageEventName: String,
                                         elementUniqueName: String?,
                                         sourceId: String? = null,
                                         scrollType: String = "vertical",
                                         clickSource: String? = null,
                                         sectionName: String? = null,
                                         propertyCta: String? = null
) {
        if (model == null || context == null)
        return
    // Price takes mrp as a Float, or 0f when empty. The discount amount takes peSellingPrice as a
    // Float when present, and otherwise startingPrice as it is; for example, an empty
    // peSellingPrice sends startingPrice unchanged.
    val eventMap = hashMapOf<String, Any?>(
            context.getString(R.string.ct_source) to pageEventName,
            context.getString(R.string.ct_source_id) to sourceId,
            context.getString(R.string.ct_element_name) to (elementName.takeIf { it.isNullOrBlank().not() } ?: elementUniqueName),
            context.getString(R.string.ct_element_unique_name) to elementUniqueName,
            context.getString(R.string.ct_num_of_items) to numOfItems,
            context.getString(R.string.ct_element_scroll_type) to scrollType,
            context.getString(R.string.ct_item_id) to model.itemId,
            context.getString(R.string.ct_item_type) to "diagnostics",
            context.getString(R.string.ct_item_rank) to rank,
            context.getString(R.string.ct_item_name) to model.itemName,
            context.getString(R.string.ct_item_image_url) to model.imageURL,
            context.getString(R.string.ct_item_price) to if (model.mrp.isNullOrEmpty().not()) model.mrp?.toFloat() else 0f,
            context.getString(R.string.ct_item_discount_amount) to if (model.peSellingPrice.isNullOrEmpty().not()) model.peSellingPrice?.toFloat() else model.startingPrice,
            context.getString(R.string.ct_item_discount_percentage) to model.maxDiscountPercent,
            context.getString(R.string.ct_element_sub_type) to -1,
            context.getString(R.string.ct_element_type) to "recommendation"
    )
    // The re-type name/value slot is filled only for a non-empty itemReType.
    if(model.itemReType.isNullOrEmpty().not()) {
        eventMap.put(context.getString(R.string.ct_metric_str_1), context.getString(R.string.ct_item_re_type))
        eventMap.put(context.getString(R.string.ct_val_str_1), model.itemReType)
    }
    if (eventName == context.getString(R.string.element_clicked)) {
        // The item type string is compared with each enum constant's toString(). A value that
        // matches none, or a null, gives a null destination rather than an error.
        val destination = when (model.itemType) {
            DiagnosticsItemType.PACKAGE.toString() -> context.getString(R.string.p_package_details)
            DiagnosticsItemType.TEST.toString() -> context.getString(R.string.p_test_details)
            DiagnosticsItemType.LAB.toString() -> context.getString(R.string.p_lab_details)
            DiagnosticsItemType.PROFILE.toString() -> context.getString(R.string.p_profile_details)
            else -> null
        }
        // Named arguments are used here, and propertyCta travels inside extraParams under the CTA
        // key rather than as a positional argument.
        SourceEventManager.addClickParamsAndSendInteractionEvent(context = context,
                map = eventMap,
                sourcePropertyClickId = clickSource,
                pageName = pageEventName,
                sectionName = sectionName,
                propertyName = elementUniqueName,
                extraParams = hashMapOf(context.getString(R.string.ct_property_cta) to propertyCta),
                itemRank = rank, destinationPageName = destination)
    }
    sendCleverTapEvents(context, eventMap, eventName)

}

  /**
   * Resolves itemType and eventDestination for an item into the shared vars, which callers read
   * right afterwards. The view type is checked first, then the entity type; only items matching
   * none of the listed entity types fall through to the product type.
   */
  fun setItemTypeAndEventDestinationForGenericItemModel(context: Context,
                                                        item: GenericItemModel) {
    // view type 2 is a row of native display banners
    if (item.viewType == 2) {
        // Banner rows get no destination page, so it is cleared instead of keeping a value from an
        // earlier item.
        itemType = "banner"
        eventDestination = null
        return
    }
    // Entity type 1 is reported as "brand", 5 as "category" and 4 as "molecule", each with its own
    // destination page.
    when (item.entityType) {
        1 -> {
            itemType = "brand"
            eventDestination = context.getString(R.string.p_brand_variants)
        }
        5 -> {
            itemType = "category"
            eventDestination = context.getString(R.string.p_otc_product_listing)
        }
        4 -> {
            itemType = "molecule"
            eventDestination = context.getString(R.string.p_molecule_pdp)
        }
        else -> {
            LogUtils.d("itemType", "Called")
            // Any other entity type is decided by the product type in checkOnProductType.
            checkOnProductType(item, context)
        }
    }
}

 /**
  * Second stage for items whose entity type matched none of the cases. Product type 1 gives
  * "medicine" and 2 gives "otc". Any other value clears itemType and takes the destination from
  * the item's deeplink through getDestinationFromDeepLinks.
  */
 fun checkOnProductType(item: GenericItemModel, context: Context) {
    when (item.productType) {
        1 -> {
            itemType = "medicine"
            eventDestination = context.getString(R.string.p_medicine_details)
        }
        2 -> {
            itemType = "otc"
            eventDestination = context.getString(R.string.p_otc_product)
        }
        else -> {
            LogUtils.d("itemType", "null")
            itemType = null
            eventDestination = item.deeplink.getDestinationFromDeepLinks()
        }
    }
}

/**
 * Sends one event for a shop-by-category tile and returns the map it built, so callers can reuse
 * it. A null data returns an empty map and sends nothing. The tile is looked up at position in
 * parentCategories; if position is past the end, id, name, image and vertical are null but the
 * event is still sent.
 */
fun sendClevertapEventForShopByCategory(context: Context,
                                        eventName: String,
                                        data: ShopByCategoriesData?,
                                        position: Int,
                                        pageEventName: String,
                                        elementUniqueName: String,
                                        pageLoadId: String? = null,
                                        sectionName: String? = null,
                                        extra: String? = null,
                                        propertyCta: String? = null) : HashMap<String, Any?>{
    val eventMap = hashMapOf<String, Any?>()
    if (data == null) return eventMap

    val categoryInfo = data.parentCategories?.getSafe(position)

    eventMap[context.getString(R.string.ct_source)] = pageEventName
    eventMap.put(context.getString(R.string.ct_element_unique_name) , elementUniqueName)
    // The section title names the element; a null or blank title falls back to elementUniqueName.
    eventMap.put(context.getString(R.string.ct_element_name) , data.sectionTitle.takeIf { it.isNullOrBlank().not()} ?: elementUniqueName)
    // The item count is the size of the whole category list, or null when that list is null.
    eventMap.put(context.getString(R.string.ct_num_of_items), data.parentCategories?.size)
    eventMap.put(context.getString(R.string.ct_element_scroll_type), "no_scroll")
    eventMap.put(context.getString(R.string.ct_item_id), categoryInfo?.id)
    eventMap.put(context.getString(R.string.ct_item_name), categoryInfo?.name)
    eventMap.put(context.getString(R.string.ct_item_type), "category")
    eventMap.put(context.getString(R.string.ct_item_rank), position)
    eventMap.put(context.getString(R.string.ct_item_image_url), categoryInfo?.imageUrl)
    eventMap.put(context.getString(R.string.ct_page_load_id), pageLoadId)
    eventMap.put(context.getString(R.string.ct_property_section_name), sectionName)
    eventMap.put(context.getString(R.string.ct_property_cta), propertyCta)
    eventMap.put(context.getString(R.string.ct_product_availability), "")
    eventMap.put(context.getString(R.string.ct_is_flip_available), "")
    eventMap.put(context.getString(R.string.ct_is_atc_shown), "")
    eventMap.put(context.getString(R.string.ct_is_sponsored), "")
    eventMap.put(context.getString(R.string.ct_is_sponsored_flag_shown), "")
    eventMap.put(context.getString(R.string.ct_item_vertical_tag), categoryInfo?.vertical)
    if (eventName == context.getString(R.string.element_clicked)) {
        // pageLoadId is passed in the click-source position, and the destination is derived from
        // the tile's deeplink.
        SourceEventManager.addClickParamsAndSendInteractionEvent(context, eventMap, pageLoadId, pageEventName, sectionName, elementUniqueName, propertyCta, position, categoryInfo?.deeplink.getDestinationFromDeepLinks())
    }
    sendCleverTapEvents(context, eventMap, eventName)

    // The returned map is the same object that was sent, including whatever the click call added
    // to it.
    return eventMap
}

/**
 * Sends one event for a frequently searched lab test or health concern tile and returns its map.
 * It continues only when shopByConcernData is non-null. Item fields come from data, which may
 * itself be null: then the item name falls back to elementUniqueName and the id and deeplink are
 * null.
 */
fun sendClevertapEventForFrequentlySearchedLabTestsOrShopByConcerns(context: Context,
                                                                    eventName: String,
                                                                    data: FrequentlyBookedData? ,
                                                                    position: Int,
                                                                    pageEventName: String,
                                                                    elementUniqueName: String,
                                                                    clickSource: String? = null,
                                                                    sectionName: String? = null,
                                                                    propertyCta: String? = null,
                                                                    itemSubType: String? = null,
                                                                    shopByConcernData: ShopByHealthConcernData?,
                                                                    numOfItems: Int = 0) : HashMap<String, Any?>{
    val eventMap = hashMapOf<String, Any?>()
    if (shopByConcernData == null) return eventMap

    eventMap[context.getString(R.string.ct_source)] = pageEventName
    eventMap.put(context.getString(R.string.ct_element_unique_name) , elementUniqueName)
    val name = data?.name ?: elementUniqueName
    eventMap.put(context.getString(R.string.ct_item_name) , name)
    eventMap.put(context.getString(R.string.ct_item_sub_type) , itemSubType)
    eventMap.put(context.getString(R.string.ct_item_id), data?.id)
    eventMap.put(context.getString(R.string.ct_num_of_items), numOfItems)
    eventMap.put(context.getString(R.string.ct_item_rank), position)
    // The destination depends only on elementUniqueName: "lab_tests_by_concern" gives the
    // diagnostics collection page, and every other name gives the test details page.
    eventMap[context.getString(R.string.ct_destination)] = when (elementUniqueName) {
        "lab_tests_by_concern" -> context.getString(R.string.p_diag_collection_page)
        else -> {context.getString(R.string.p_test_details) }
    }
    eventMap[context.getString(R.string.ct_destination_url)] = data?.deeplink

    if (eventName == context.getString(R.string.element_clicked)) {
        // Repeats the same choice for the click call, which receives it as the destination page
        // name and data's deeplink as the destination URL.
        val destinationUrl = when (elementUniqueName) {
            "lab_tests_by_concern" -> context.getString(R.string.p_diag_collection_page)
            else -> {context.getString(R.string.p_test_details) }
        }
        SourceEventManager.addClickParamsAndSendInteractionEvent(context, eventMap, clickSource, pageEventName, sectionName, elementUniqueName, propertyCta, position, destinationUrl, destinationUrl = data?.deeplink)
    }
    sendCleverTapEvents(context, eventMap, eventName)


    return eventMap

}

/**
 * Sends one event for a discovery widget tile. It runs the generic type resolver on the tile,
 * builds the map with the discovery widgets flag set to 1, and sends it directly through
 * CleverTapManager. Click destinations come from the caller's destination argument, not from
 * eventDestination.
 */
fun sendImpressionEventForDiscoveryWidget(context: Context?,
                                          position: Int,
                                          eventName: String,
                                          source: String,
                                          elementName: String?,
                                          elementSubName: String?,
                                          elementIcon: String?,
                                          elementId: Int?,
                                          elementUniqueName: String?,
                                          elementScrollType: String,
                                          tile: Tile?,
                                          itemRank: Int,
                                          numOfItems: Int,
                                          clickSource: String?,
                                          destination: String?,
                                          extra: String?=null,
                                          sourceCategoryId: String? = null,
                                          sourceCategoryName: String? = null,
                                          itemTypeOverride: String? = null,
                                          isRecommendation: Boolean = false,
                                          recommendationSubType: Int? = null) {
    if (tile == null || context == null)
        return
    // Writes the shared itemType that the item type key below reads.
    setItemTypeAndEventDestinationForGenericItemModel(context, tile)

    // Item type precedence: a non-empty itemTypeOverride wins; otherwise a non-empty shared
    // itemType is used; otherwise "category". For example, override null and itemType "otc" give
    // "otc". The image is imageUrl when non-empty, else the first entry of images, else image.
    // Prices follow the same fallback order as the generic builder.
    val eventMap = hashMapOf<String, Any?>(
            context.getString(R.string.ct_source) to source,
            context.getString(R.string.ct_element_position_on_page) to position,
            context.getString(R.string.ct_element_unique_name) to elementUniqueName,
            context.getString(R.string.ct_element_sub_name) to elementSubName,
            context.getString(R.string.ct_element_icon) to elementIcon,
            context.getString(R.string.ct_element_id) to elementId,
            context.getString(R.string.ct_element_name) to elementName,
            context.getString(R.string.ct_num_of_items) to numOfItems,
            context.getString(R.string.ct_element_scroll_type) to elementScrollType,
            context.getString(R.string.discovery_widgets_flag) to 1,
            context.getString(R.string.ct_item_id) to tile.itemID,
            context.getString(R.string.ct_item_type) to (itemTypeOverride.takeUnless { it.isNullOrEmpty() } ?: if (!itemType.isNullOrEmpty()) itemType
            else
                "category"),
            context.getString(R.string.ct_item_rank) to itemRank,
            context.getString(R.string.ct_item_name) to tile.name,
            context.getString(R.string.ct_item_image_url) to if (!TextUtils.isEmpty(tile.imageUrl)) tile.imageUrl
            else (tile.images?.getSafe(0) ?: tile.image),
            context.getString(R.string.ct_is_monetized) to tile.is_monetized,
            context.getString(R.string.ct_item_price) to if (tile.costPrice.isNullOrEmpty().not()) tile.costPrice?.toFloat()
            else if (tile.mrpDecimal.isNullOrEmpty()
                            .not()) tile.mrpDecimal?.toFloat() else 0f,
            context.getString(R.string.ct_item_discount_amount) to if (tile.salePrice.isNullOrEmpty().not()) tile.salePrice?.toFloat()
            else if (tile.salePriceDecimal.isNullOrEmpty().not()) tile.salePriceDecimal?.toFloat() else 0f,
            context.getString(R.string.ct_item_discount_percentage) to tile.discountPercent,
            context.getString(R.string.ct_source_category_id) to sourceCategoryId,
            context.getString(R.string.ct_source_category_name) to sourceCategoryName,
            context.getString(R.string.ct_listing_id) to tile.listingId
    )
    // Brand ids are added only when they are non-null and their string form is non-empty.
    if (tile.brand_ids != null && tile.brand_ids.toString().isNotEmpty()){
        eventMap[context.getString(R.string.ct_brand_ids)] = tile.brand_ids
    }
    if(tile.itemReType.isNullOrEmpty().not()) {
        eventMap[context.getString(R.string.ct_metric_str_1)] = context.getString(R.string.ct_item_re_type)
        eventMap[context.getString(R.string.ct_val_str_1)] = tile.itemReType
    }
    // Passed in order: click source, source as the page name, elementName as the section, and
    // elementUniqueName as the property name.
    if (eventName == context.getString(R.string.element_clicked))
        SourceEventManager.addClickParamsAndSendInteractionEvent(context, eventMap, clickSource, source, elementName, elementUniqueName, itemRank = itemRank, destinationPageName = destination)
    // Recommendation keys are added after the click call returns. They require isRecommendation to
    // be true and a sub type of 0 or more. The re-type slot written here holds the same values
    // already set above.
    if (isRecommendation && recommendationSubType!=null && recommendationSubType > -1) {
        if(tile.itemReType.isNullOrEmpty().not()) {
            eventMap.put(context.getString(R.string.ct_metric_str_1), context.getString(R.string.ct_item_re_type))
            eventMap.put(context.getString(R.string.ct_val_str_1), tile.itemReType)
        }
        eventMap[context.getString(R.string.ct_element_sub_type)] = recommendationSubType
        eventMap[context.getString(R.string.ct_element_type)] = "recommendation"
    }
    // Goes straight to the manager singleton, which is the same call that sendCleverTapEvents
    // makes.
    CleverTapManager.getInstance().makeCleverTapEvent(eventMap, eventName)

}

/**
 * Returns the element at i, or null when the list is null or empty or i is not below its size; for
 * example, a list of 2 gives null for i = 2. Only the upper bound is checked, so i must be
 * non-negative.
 */
fun <T> List<T>?.getSafe(i: Int): T? {
    return if (!this.isNullOrEmpty() && this.size > i) {
        this[i]
    } else null

}

/**
 * Sends a bare element_clicked event carrying only source, unique name, CTA and destination; it
 * does not go through SourceEventManager.
 */
fun sendCleverTapElementClickedEvent(context: Context?,
                                     pageEventName: String,
                                     elementUniqueName: String,
                                     elementCta: String? ,
                                     destination : String){
    if (context == null) return
    val eventMap = hashMapOf<String, Any?>()
    eventMap[context.getString(R.string.ct_source)] = pageEventName
    eventMap[context.getString(R.string.ct_element_unique_name)] = elementUniqueName
    eventMap[context.getString(R.string.ct_element_cta)] = elementCta
    eventMap[context.getString(R.string.ct_destination)] = destination
    val eventName = context.getString(R.string.element_clicked)
    sendCleverTapEvents(context, eventMap, eventName)
}

/**
 * Common exit for most builders: it passes the finished map and event name to the CleverTapManager
 * singleton.
 */
fun sendCleverTapEvents(context: Context?, map:HashMap<String, Any?>, eventName: String){
    CleverTapManager.getInstance().makeCleverTapEvent(map, eventName)
}
