/*
 * Shows search results as a paged list of three row kinds (banner rows, single medicine unit rows
 * and grouped result rows) plus one trailing loader row. getItemViewType picks a layout id per
 * position, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the
 * position to that holder. Banner rows show either one image or a slider, depending on how many
 * banners the item carries. Clicks from medicine and group rows come back through onItemClick,
 * which opens a detail screen or a deep link and then sends a click event. The loader row's state
 * lives in loaderStatus and is changed only through nextLoadStatus.
 */
package com.quavinor.neworderflow.searchlisting.view.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.analytics.helpers.ActionEventHelper
import com.quavinor.analytics.helpers.sendClevertapEventForBanner
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.enums.Property
import com.quavinor.gcd.view.IOfferStripClickListener
import com.quavinor.helper.PreferenceHelper
import com.quavinor.interfaces.GenericItemClickListener
import com.quavinor.models.GenericItemModel
import com.quavinor.models.TopBanners
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity
import com.quavinor.newmedicineunitflow.MoleculeDetailActivity
import com.quavinor.neworderflow.searchlisting.view.ui.SearchListActivity
import com.quavinor.otc.view.OtcProductDetailActivity
import com.quavinor.ui.activities.BrandVariantsActivity
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.ui.adapter.SliderAdapter
import com.quavinor.utils.BitmapUtils
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.getDestinationFromDeepLinks
import com.quavinor.utils.isShowPopUpFromDeeplink
import com.quavinor.utils.saveMedicineSearchFunnelParamsToDiagnostics
import com.quavinor.utils.LogUtils
import com.quavinor.utils.Utility
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ItemProgressBarBinding
import com.renvovia.rxpal.databinding.RowMedicineUnitLayoutLeftBinding
import com.renvovia.rxpal.databinding.RowNativeDisplayBinding
import com.renvovia.rxpal.databinding.RowSearchListingGroupBinding


/**
 * The adapter keeps the given list reference and reads it on every count, type and bind call, so a
 * null list throws at the first layout. The block callback receives the clicked row position, both
 * from banner taps and from item clicks.
 */
class SearchListingAdapter(private val context: Activity, private val searchedList: List<GenericItemModel?>?,
                           private val searchQuery: String, private var medicineCtaListener: MedicineUnitCTA.MedicineUnitCTAListener?,
                           private var source: String,
                           private var offerClickListener: IOfferStripClickListener,
                           private val block:((Int) -> Unit)?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder?>(), GenericItemClickListener {

    /**
     * Footer state handed to the progress binding; it starts at 2 until nextLoadStatus replaces
     * it.
     */
    private var loaderStatus = 2
    /**
     * The public fields below are read at bind time by the banner rows, so the caller has to set
     * them before the list is laid out for them to apply.
     */
    var pageSource: String? = null
    var parentPageEventParams: HashMap<String, Any?>? = null
    var elementUniqueName: String? = null
    var hasRoundedCorner = false
    var bannerAspectRatio: String? = null
    var pageWidth = 0f
    /**
     * Adapter-wide flag, so the offers tooltip appears on at most one row for the life of this
     * adapter, even after that row is recycled and bound again.
     */
    var isGCDToolTipShownOnItem = false

    /**
     * The viewType is the layout id chosen in getItemViewType, so three ids are matched directly
     * and any other id inflates the progress layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                     viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.row_native_display) {
            val binding: RowNativeDisplayBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),
                    viewType, viewGroup, false)
            NativeDisplayViewHolder(binding)
        } else if (viewType == R.layout.row_search_listing_group) {
            val binding: RowSearchListingGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),
                    R.layout.row_search_listing_group,
                    viewGroup, false)
            SearchGroupViewHolder(binding)
        } else if (viewType == R.layout.row_medicine_unit_layout_left) {
            val binding: RowMedicineUnitLayoutLeftBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),
                    viewType, viewGroup, false)
            RowMedicineUnitLeftViewHolder(binding)
        } else {
            val binding: ItemProgressBarBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context),
                    viewType, viewGroup, false)
            ProgressHolder(binding)
        }
    }

    /**
     * Positions past the data map to the loader layout. For example, with 5 items, positions 0 to
     * 4 come from the list and position 5 is the loader row. A data item with viewType 2 is a
     * banner row. Otherwise, entity type 2 gets the medicine unit row and every other entity type
     * gets the group row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < searchedList!!.size) {
            if (searchedList.get(position)!!.viewType == 2) {
                R.layout.row_native_display
            } else {
                if (searchedList.get(position)!!.entityType == 2) {
                    R.layout.row_medicine_unit_layout_left
                } else
                    R.layout.row_search_listing_group
            }
        } else
            R.layout.item_progress_bar
    }

    /**
     * Dispatch goes by holder class rather than by viewType; each holder reads its own item from
     * searchedList by position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NativeDisplayViewHolder -> {
                holder.bindNativeDisplayListing(position)
            }
            is SearchGroupViewHolder -> {
                holder.bindGroupSearchListing(position)
            }
            is ProgressHolder -> {
                holder.bindProgress(loaderStatus)
            }
            is RowMedicineUnitLeftViewHolder -> {
                holder.bindSearchListing(position)
            }
        }
    }

    /**
     * One extra row beyond the data holds the loader, so an empty list still gives a count of 1.
     */
    override fun getItemCount(): Int {
        return searchedList!!.size + 1
    }

    /**
     * Only the last position is redrawn, because that position always belongs to the loader row
     * whatever the list size.
     */
    fun nextLoadStatus(loaderStatus: Int) {
        this.loaderStatus = loaderStatus
        notifyItemChanged(itemCount - 1)
    }

    inner class ProgressHolder
        (private val binding: ItemProgressBarBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindProgress(status: Int) {
            binding.setLoaderStatus(status)
            binding.executePendingBindings()
        }
    }

    /**
     * Only rows at positions 0, 1 or 2 may carry the offers tooltip.
     */
    private val positionForNudge = arrayOf(0, 1, 2)

    inner class RowMedicineUnitLeftViewHolder(val binding: RowMedicineUnitLayoutLeftBinding) : RecyclerView.ViewHolder(binding.root) {
        // All data, callbacks and display flags are set on the binding, and the bindings run at
        // once, before the CTA view is marked as browsing and repainted. This order means the
        // repaint sees this row's item and not one left over from a recycled holder.
        internal fun bindSearchListing(position: Int) {
            val model: GenericItemModel? = searchedList!!.get(position)
            binding.setItem(model)
            binding.setPosition(position)
            binding.setShowRxInfoPreCart(true)
            binding.setCtaCallback(medicineCtaListener)
            binding.setAdapterCallback(this@SearchListingAdapter)

            binding.setShowTotal(false)
            binding.setHideCTAsAndQuantity(false)
            binding.setShowOffersForDiscovery(false)

            //for gcd
            binding.setOfferClickCallBack(offerClickListener)

            binding.executePendingBindings()

            //for new ATC view
            binding.viewAtc.setIsFromBrowsing(true)
            binding.viewAtc.paintMedicineUnitCTA()


            // show the offers nudge once, on one of the first items
            if (!isGCDToolTipShownOnItem && positionForNudge.contains(position) && model!!.isGradedDiscountApplicable() && Commons.checkWhetherToShowOffersToolTip()) {

                // mark this as shown
                isGCDToolTipShownOnItem = true

                // The tooltip anchors to the offer price label inside this row's offer strip. The
                // check just above also requires the item to have graded discount and Commons to
                // allow the tooltip.
                Commons.showOffersTooltip(binding.gcdOfferStrip.tvOfferPriceLabel, Property.SEARCH_RESULT_PAGE, context)

                // Add in session shared preference
                PreferenceHelper.addBoolean("gcd_offer_shown_in_a_session", true)
                // Read-modify-write of a stored counter: if it held 3 it becomes 4. The session
                // flag above is set first, and both happen only in the branch that showed the
                // tooltip.
                PreferenceHelper.addInteger("gcd_offers_shown",
                        PreferenceHelper.getInteger("gcd_offers_shown") + 1)
            }
        }

    }

    inner class NativeDisplayViewHolder(val binding: RowNativeDisplayBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindNativeDisplayListing(position: Int) {
            searchedList?.let {
                val genericItemModel = it[position]
                genericItemModel?.let {
                    // An empty banner list takes neither branch, so the row binds with no image or
                    // slider made visible by this code.
                    if(it.nativeDisplayRowBannerData.isNotEmpty()) {
                        var bannerList = it.nativeDisplayRowBannerData
                        bannerList?.let {
                            // A single banner is nulled out so the single-image path handles it.
                            // With 1 banner singleBanner runs; with 3 banners displaySliderView
                            // runs.
                            if(bannerList.size <= 1) {
                                bannerList = null
                            }
                            bannerList?.let {
                                displaySliderView(bannerList)
                            } ?: singleBanner(genericItemModel, position)
                        } ?: singleBanner(genericItemModel, position)
                    }
                    binding.executePendingBindings()
                }
            }
        }

        fun singleBanner(genericItemModel: GenericItemModel, position: Int) {
            // Safe to index 0 here because the caller enters only when the banner list is
            // non-empty.
            val banner = genericItemModel!!.nativeDisplayRowBannerData[0]
            binding.setDimensionRatio(bannerAspectRatio)
            binding.clBannerViewPager.visibility = View.GONE
            binding.clNativeDisplay.visibility = View.VISIBLE
            BitmapUtils.setBannerImageUsingGlideAndDam(binding.ivBanner, banner, false)
            // The block callback fires on every tap, even when the banner has no deep link and
            // nothing is opened.
            binding.ivBanner.setOnClickListener {
                if (!TextUtils.isEmpty(banner.deeplink)) {
                    // A dialog is shown instead of navigating only when the deep link asks for a
                    // pop-up and both title and message are non-empty. Otherwise the deep link is
                    // handed to ParseDeepLinkActivity along with the banner's own event params.
                    if (isShowPopUpFromDeeplink(banner.deeplink)
                            && !TextUtils.isEmpty(banner.title)
                            && !TextUtils.isEmpty(banner.message)) {
                        Utility.createCTNativeDisplayDialog(context, banner.title, banner.message)
                    } else {
                        val intent = Intent(context, ParseDeepLinkActivity::class.java)
                        intent.data = Uri.parse(banner.deeplink)
                        intent.putExtra("inboxclicl_deep_linking", true)
                        intent.putExtra("dont_trigger_event", true)
                        intent.putExtra("parent_page_event_params", banner.nativeDisplayComponentParams)
                        context.startActivity(intent)
                    }
                }
                block?.invoke(position)
            }
        }

        fun displaySliderView(list: List<TopBanners>) {
            // The slider click reports an element-clicked event only when the host is
            // SearchListActivity, using that activity's page event name and the fixed element name
            // native_banners_1.
            val sliderAdapter = SliderAdapter(list, context, pageSource, elementUniqueName, null, parentPageEventParams, bannerAspectRatio) { pos: Int ->
                if (context is SearchListActivity) {
                    sendClevertapEventForBanner(context, context.getString(R.string.element_clicked), list, null, pos,
                            (context as SearchListActivity).pageEventName, context.getString(R.string.search_results),
                            "native_banners_1", parentPageEventParams)
                }
            }
            // Rounding, native-view mode and page width are copied from the adapter fields on
            // every bind, so changes to those fields show up at the next bind.
            sliderAdapter.setRoundCorners(hasRoundedCorner)
            sliderAdapter.setFromClevertapNativeView(true)
            sliderAdapter.pageWidth = pageWidth
            // Exactly one of the two containers is visible: the pager for a slider and the native
            // display block for a single image, mirroring singleBanner.
            binding.setDimensionRatio(bannerAspectRatio)
            binding.clBannerViewPager.visibility = View.VISIBLE
            binding.clNativeDisplay.visibility = View.GONE
            // The slider adapter is attached on every bind so the pager shows this item's banners.
            // Impression tracking is registered only on the first bind of this holder.
            if (binding.bannerViewPager.adapter == null) {
                binding.bannerViewPager.adapter = sliderAdapter
                if (context is SearchListActivity) {
                    (context as SearchListActivity).setImpressionTrackingForBanner(binding.bannerViewPager)
                }
            } else {
                binding.bannerViewPager.adapter = sliderAdapter
            }
        }
    }

    inner class SearchGroupViewHolder(val binding: RowSearchListingGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindGroupSearchListing(position: Int) {
            val model = searchedList!!.get(position)
            binding.setItem(model)
            binding.setPosition(position)
            // Entity type 4 marks the molecule look; the same type opens MoleculeDetailActivity in
            // onItemClick.
            binding.isMolecule = model!!.entityType == 4
            binding.setAdapterCallback(this@SearchListingAdapter)
            binding.executePendingBindings()
        }

    }

    /**
     * Called by the bound rows through the adapter callback. A row without a deep link opens a
     * screen chosen from its entity type; a row with a deep link goes through
     * ParseDeepLinkActivity. In both cases screenName is worked out for the click event sent at
     * the end.
     */
    override fun onItemClick(v: View,
                             item: GenericItemModel,
                             position: Int?) {
        if (block != null)
            // A null position is reported to the callback as 0.
            block.invoke(position ?: 0)
        val eventParams: HashMap<String, Any?> = HashMap<String, Any?>()
        // Default screen name, kept when no branch below replaces it, for example entity type 2
        // with neither the OTC nor the medicine flag set.
        var screenName = v.context.getString(R.string.p_medicine_details)
        if (TextUtils.isEmpty(item.deeplink)) { //no deeplink available, navigate directly
            when (item.entityType) {
                1 -> {
                    screenName = v.context.getString(R.string.p_brand_variants)
                    val bundle = Bundle()
                    bundle.putInt("bundle:otc:product:id", item.productId)
                    bundle.putString("categoryName", item.name)
                    bundle.putInt("key_item_type", item.entityType)
                    position?.let {
                        bundle.putInt("item_rank", position)
                    }
                    // The source passed into the adapter is forwarded so the variants screen knows
                    // where it was opened from.
                    context.startActivity(BrandVariantsActivity.makeIntent(context, bundle, source))
                }
                4 -> {
                    screenName = v.context.getString(R.string.p_molecule_pdp)
                    val intent = Bundle()
                    intent.putInt("molecule_id", item.productId)
                    intent.putInt("key_item_type", item.entityType)
                    intent.putString("key:page:source", source)
                    position?.let {
                        intent.putInt("item_rank", position)
                    }
                    context.startActivity(MoleculeDetailActivity.makeIntent(context, intent))
                }
                2 -> {
                    // The OTC check comes first, so an item flagged as both OTC and medicine opens
                    // the OTC product page.
                    if (item.isOtcProduct) {
                        CleverTapSourceMapping.OTC_PDP_SOURCE = context.getString(R.string.p_search_results)
                        screenName = v.context.getString(R.string.p_otc_product)
                        OtcProductDetailActivity.callMe(context, item.productId.toString(), null)
                    } else if (item.isMedicineProduct) {
                        CleverTapSourceMapping.MEDICINE_PDP_SOURCE = context.getString(R.string.p_search_results)
                        screenName = v.context.getString(R.string.p_medicine_details)
                        context.startActivity(MedicineUnitDetailActivity.makeIntent(context, item,
                                item.productId.toString(), null, false))
                    }
                }
                else -> try {
                    // Unknown entity types only show a toast; any error while showing it is logged
                    // rather than thrown.
                    Commons.toastShort(context, context.getString(R.string.item_not_built_alert))
                } catch (t: Throwable) {
                    LogUtils.logError(t)
                }
            }
        } else {
            val intent = Intent(v.context, ParseDeepLinkActivity::class.java)
            intent.data = Uri.parse(item.deeplink)
            intent.putExtra("inboxclicl_deep_linking", true)
            // Unlike the banner path, this intent also sets fall-back support and passes the page
            // source and item rank.
            intent.putExtra("support_fall_back", true)
            intent.putExtra("dont_trigger_event", true)
            intent.putExtra("key:page:source", source)
            intent.putExtra("item_rank", position)
            val sourceIntent = context.intent
            val extras = sourceIntent?.extras
            // The intent source of the activity hosting this list is copied onto the new intent,
            // or null when that activity has no intent or no extras.
            val sourceParam = if (sourceIntent != null && extras != null) extras.getString("key:intent:source") else null
            intent.putExtra("key:intent:source", sourceParam)
            context.startActivity(intent)
            // The deep link is already launched; this block only picks the screen name and, for
            // entity type 2, records the search results page as the product page source, as the
            // direct path does.
            when (item.entityType) {
                1 -> screenName = v.context.getString(R.string.p_brand_variants)
               4 -> screenName = v.context.getString(R.string.p_molecule_pdp)
                2 -> if (item.isOtcProduct) {
                    CleverTapSourceMapping.OTC_PDP_SOURCE = context.getString(R.string.p_search_results)
                    screenName = v.context.getString(R.string.p_otc_product)
                } else if (item.isMedicineProduct) {
                    CleverTapSourceMapping.MEDICINE_PDP_SOURCE = context.getString(R.string.p_search_results)
                    screenName = v.context.getString(R.string.p_medicine_details)
                }
                5 -> screenName = v.context.getString(R.string.p_otc_product_listing)
                6 -> {
                    val screen = getDestinationFromDeepLinks(item.deeplink)
                    // When no destination can be read from the deep link, an empty screen name is
                    // sent.
                    screenName = screen ?: ""
                }
            }
        }
        eventParams[v.context.getString(R.string.ct_typed_string)] = searchQuery
        eventParams[v.context.getString(R.string.ct_item_type)] = item.entityType
        eventParams[v.context.getString(R.string.ct_entity_text)] = item.entityText
        eventParams[v.context.getString(R.string.ct_result_id)] = item.itemId
        // Match cases are sent comma-joined, for example ["name","salt"] becomes "name,salt"; an
        // empty or null list sends null.
        eventParams[v.context.getString(R.string.ct_match_case)] = if (item.matchCases != null && !item.matchCases.isEmpty()) TextUtils.join(",", item.matchCases) else null
        // Placeholder text is stripped before sending, for example "%s tablets" is sent as
        // "tablets".
        eventParams[v.context.getString(R.string.ct_match_text)] = if (!TextUtils.isEmpty(item.matchText)) item.matchText.replace("%s", "").trim() else null
        eventParams[v.context.getString(R.string.ct_intent_id)] = Commons.getSearchIntentID()
        eventParams[v.context.getString(R.string.ct_click_id)] = Commons.getSearchClickID()

        // Entity type 6 also saves the search funnel params to diagnostics, on both the direct and
        // the deep link path.
        if(item.entityType == 6){
            saveMedicineSearchFunnelParamsToDiagnostics()
        }

        eventParams[v.context.getString(R.string.ct_listing_id)] = item.listingId
        // The list size sent here counts only data rows, not the loader row.
        ActionEventHelper.getInstance().triggerItemClickEvent(v.context,
                source, screenName, eventParams, item, position!!, searchedList?.size ?: 0)

    }

    
}
