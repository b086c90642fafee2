/*
 * Backs a RecyclerView of type-ahead search suggestions and routes taps on them to the matching
 * screen. Typed text reaches the Filter from getFilter, which builds a query URL and enqueues a
 * network request. When the response arrives, it fills searchedList through publishResults, and
 * that list is both rendered and handed to the ISearchList listener. A query counter makes late
 * responses to replaced queries drop out. setSearchedList can also replace the list directly under
 * another group type, and publishResults leaves such lists alone. onItemClick picks a destination
 * from the deeplink or the entity type and logs one property map to both CleverTap and Firebase.
 */
package com.quavinor.neworderflow.searchlisting.view.adapter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.FirebaseEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.TypeAheadSearchListModel
import com.quavinor.models.TypeAheadSearchListModel.TypeAheadItem
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity
import com.quavinor.newmedicineunitflow.MoleculeDetailActivity
import com.quavinor.otc.view.OtcProductDetailActivity
import com.quavinor.ui.activities.BrandVariantsActivity
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.Utility
import com.quavinor.utils.getDestinationFromDeepLinks
import com.quavinor.utils.saveMedicineSearchFunnelParamsToDiagnostics
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.SearchListRowLayoutNewBinding

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import retrofit2.Call

class TypeAheadAdapter(val activity: BaseActivity<*>, private val viewListener: ISearchList, val source: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    /**
     * Created on the first getFilter call and reused after that, so every query goes through the
     * same TextFilter.
     */
    private var textFilter: TextFilter? = null
    /**
     * Read once when the adapter is built and narrowed from Long to Int; the custom-medicine entry
     * is appended only while the result count is below this value.
     */
    private val typeAheadCustomMedicineCap = QuaviNor.instance.firebaseRemoteConfig.getLong("add_typeahead_custom_medicine_cap").toInt()
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter;
     * publishResults posts notifyDataSetChanged through it.
     */
    private val handler: Handler = Handler()
    /**
     * Backing list shared by setSearchedList and publishResults; the same instance is passed to
     * setSearchedData, so the listener sees later changes.
     */
    private val searchedList = ArrayList<TypeAheadItem>()
    /**
     * Holds the last non-empty query; setSearchedList resets it to an empty string. It feeds row
     * highlighting and the typed-string analytics.
     */
    private var mSearchedText: String? = null
    /**
     * "default" marks results of a typed query, while other values come from setSearchedList;
     * publishResults only writes when the value is "default".
     */
    private var searchGroupType = "default"
    /**
     * Updated only when a response carries a non-empty redirect, and never cleared here, so it
     * keeps the last such value.
     */
    var redirectTo: String = ""
        private set

    private var isVoiceSearch: Boolean = false

    /**
     * Bumped once per non-empty query on the filter thread; each callback compares its captured id
     * against this to see if a newer query has started.
     */
    @Volatile
    private var latestQueryId = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType is used as the layout id, and getItemViewType returns the same layout for
        // every row, so the cast to that layout's binding matches.
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false) as SearchListRowLayoutNewBinding
        return ProductItemHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marks each bound holder as non-recyclable, so RecyclerView will not hand it out for
        // another position.
        holder.setIsRecyclable(false)
        val product = searchedList[position]
        (holder as ProductItemHolder).bindProductItem(product, position)
    }

    override fun getItemCount(): Int {
        return searchedList.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.search_list_row_layout_new
    }

    override fun getFilter(): Filter {
        if (textFilter == null) {
            textFilter = TextFilter()
        }
        return textFilter!!
    }

    interface ISearchList {
        fun onItemClick(searchObject: TypeAheadItem, groupType: String)
        fun setSearchedData(searchable: ArrayList<TypeAheadItem>)
        fun onCustomMedicineSearch()
        fun setSearchedMedicineTotalCount(searchModel: TypeAheadSearchListModel?)
    }

    inner class ProductItemHolder(val binding: SearchListRowLayoutNewBinding) : RecyclerView.ViewHolder(binding.rootSearchMed) {

        /**
         * Pushes the item, its position and the current query text into the row binding; the
         * adapter itself is set as the layout's callback, so taps can reach onItemClick.
         */
        fun bindProductItem(product: TypeAheadItem, position: Int) {
            binding.setProduct(product)
            binding.setPosition(position)
            binding.setSearchedText(mSearchedText)
            binding.executePendingBindings()
            binding.setCallback(this@TypeAheadAdapter)
        }
    }

    /**
     * Builds one analytics map, tells the listener about the tap, and then navigates. With a
     * non-empty deeplink, it opens ParseDeepLinkActivity and only records the result type. Without
     * one, it opens a screen chosen by entity type and product type. rank may be null.
     */
    fun onItemClick(v: View, product: TypeAheadItem, rank: Int?) {
        val eventProps: HashMap<String, Any?> = HashMap()
        eventProps[v.context.getString(R.string.ct_source)] = source
        eventProps[v.context.getString(R.string.ct_item_type)] = product.entityType
        eventProps[v.context.getString(R.string.ct_intent_source)] = activity.getString(R.string.pharma_text)
        eventProps[v.context.getString(R.string.ct_entity_text)] = product.entityText
        eventProps[v.context.getString(R.string.ct_result_rank)] = rank
        eventProps[v.context.getString(R.string.ct_typed_string)] = mSearchedText
        // Zero for a null or empty query, otherwise its length; for example, "dolo" gives 4.
        eventProps[v.context.getString(R.string.ct_typed_chars)] = if (TextUtils.isEmpty(mSearchedText)) 0 else mSearchedText!!.length
        eventProps[v.context.getString(R.string.ct_result_id)] = product.productId
        // A productId of -1 marks the custom "typed text" entry.
        eventProps[v.context.getString(R.string.ct_custom_product_flag)] = if (product.productId == -1) true else false
        eventProps[v.context.getString(R.string.ct_selected_from_type_ahead)] = true
        eventProps[v.context.getString(R.string.ct_total_results)] = searchedList.size
        eventProps[v.context.getString(R.string.ct_is_recommended)] = "recommended" == searchGroupType
        eventProps[v.context.getString(R.string.ct_typeahead_list_type)] = searchGroupType
        eventProps[v.context.getString(R.string.ct_listing_id)] = product.listingId
        // Voice searches in the default group are logged under the voice-search list type instead
        // of the group type.
        if (searchGroupType == "default" && isVoiceSearch) {
            eventProps[v.context.getString(R.string.ct_typeahead_list_type)] = v.context.getString(R.string.voice_search)
        }
        viewListener.onItemClick(product, searchGroupType)
        if (!TextUtils.isEmpty(product.deeplink)) {
            val intent = Intent(v.context, ParseDeepLinkActivity::class.java)
            intent.data = Uri.parse(product.deeplink)
            intent.putExtra("inboxclicl_deep_linking", true)
            intent.putExtra("support_fall_back", true)
            intent.putExtra("dont_trigger_event", true)
            intent.putExtra("key:page:source", source)
            intent.putExtra("key:intent:source", activity.getString(R.string.pharma_text))
            intent.putExtra("item_rank", rank)
            activity.startActivity(intent)
            // Entity type 2 is a product whose productType "2" means OTC and "1" means medicine;
            // types 1, 4, 5 and 6 are brand, molecule, category and diagnostics. Other values add
            // no result type.
            if (product.entityType == 2) {
                if (!TextUtils.isEmpty(product.productType)) {
                    eventProps[v.context.getString(R.string.ct_product_type)] = product.productType
                    if ("2" == product.productType) {
                        CleverTapSourceMapping.OTC_PDP_SOURCE = activity.getString(R.string.p_search)
                        eventProps[v.context.getString(R.string.ct_result_type)] = "otc"
                        eventProps[v.context.getString(R.string.ct_destination)] = v.context.getString(R.string.p_otc_product)
                    } else if ("1" == product.productType) {
                        CleverTapSourceMapping.MEDICINE_PDP_SOURCE = activity.getString(R.string.p_search)
                        eventProps[v.context.getString(R.string.ct_result_type)] = "medicine"
                        eventProps[v.context.getString(R.string.ct_destination)] = v.context.getString(R.string.p_medicine_details)
                    }
                }
            } else if (product.entityType == 1) {
                eventProps[v.context.getString(R.string.ct_result_type)] = "brand"
                eventProps[v.context.getString(R.string.ct_destination)] = v.context.getString(R.string.p_brand_variants)
            } else if (product.entityType == 4) {
                eventProps[v.context.getString(R.string.ct_result_type)] = "molecule"
                eventProps[v.context.getString(R.string.ct_destination)] = v.context.getString(R.string.p_molecule_pdp)
            } else if (product.entityType == 5) {
                eventProps[v.context.getString(R.string.ct_result_type)] = "category"
                eventProps[v.context.getString(R.string.ct_destination)] = v.context.getString(R.string.p_otc_product_listing)
            } else if (product.entityType == 6) {
                eventProps[v.context.getString(R.string.ct_result_type)] = "diagnostics"
                // The destination for diagnostics is worked out from the deeplink itself.
                eventProps[v.context.getString(R.string.ct_destination)] = product.deeplink.getDestinationFromDeepLinks()
            }
        } else {
            // Without a deeplink, only types 2, 1 and 4 open a screen; any other type, including 5
            // and 6, falls through to the toast.
            if (product.entityType == 2) {
                if (!TextUtils.isEmpty(product.productType)) {
                    eventProps[v.context.getString(R.string.ct_product_type)] = product.productType
                    if ("2" == product.productType) {
                        CleverTapSourceMapping.OTC_PDP_SOURCE = activity.getString(R.string.p_search)
                        OtcProductDetailActivity.callMe(activity, product.productId.toString(), null, itemRank = rank)
                        eventProps[v.context.getString(R.string.ct_result_type)] = "otc"
                        eventProps[v.context.getString(R.string.ct_destination)] = v.context.getString(R.string.p_otc_product)
                    } else if ("1" == product.productType) {
                        CleverTapSourceMapping.MEDICINE_PDP_SOURCE = activity.getString(R.string.p_search)
                        // The custom entry opens no screen. It calls onCustomMedicineSearch and
                        // records no destination, though the result type is still "medicine".
                        if (product.productId == -1) {
                            viewListener.onCustomMedicineSearch()
                        } else {
                            eventProps[v.context.getString(R.string.ct_destination)] = v.context.getString(R.string.p_medicine_details)
                            activity.startActivity(MedicineUnitDetailActivity.makeIntent(activity, null, product.productId.toString(), searchGroupType, false, itemRank = rank))
                        }
                        eventProps[v.context.getString(R.string.ct_result_type)] = "medicine"
                    }
                }
            } else if (product.entityType == 1) {
                eventProps[v.context.getString(R.string.ct_result_type)] = "brand"
                eventProps[v.context.getString(R.string.ct_destination)] = v.context.getString(R.string.p_brand_variants)
                val bundle = Bundle()
                bundle.putInt("bundle:otc:product:id", product.productId)
                bundle.putString("categoryName", product.name)
                bundle.putInt("key_item_type", product.entityType)
                // Bundle.putInt takes a primitive, so rank is added only when it is present.
                if (rank != null)
                    bundle.putInt("item_rank", rank)
                activity.startActivity(BrandVariantsActivity.makeIntent(activity, bundle, source))
            } else if (product.entityType == 4) {
                eventProps[v.context.getString(R.string.ct_result_type)] = "molecule"
                eventProps[v.context.getString(R.string.ct_destination)] = v.context.getString(R.string.p_molecule_pdp)
                val bundle = Bundle()
                bundle.putInt("molecule_id", product.productId)
                bundle.putInt("key_item_type", product.entityType)
                bundle.putString("key:page:source", source)
                if (rank != null)
                    bundle.putInt("item_rank", rank)
                activity.startActivity(MoleculeDetailActivity.makeIntent(activity, bundle))
            } else {
                try {
                    // The toast is wrapped so that any Throwable it raises is logged instead of
                    // ending the click handling.
                    Commons.toastLong(activity, activity.getString(R.string.item_not_built_alert))
                } catch (e: Throwable) {
                    LogUtils.logError(e)
                }
            }

        }
        // Only taps on typed results in the default group count as search-session clicks and
        // attach intent and click ids; any other tap resets the session ids.
        if (!TextUtils.isEmpty(mSearchedText) && "default" == searchGroupType) {
            Commons.setSearchSessionClickId()
            if (product.entityType == 6)
                // For diagnostics results, the medicine search funnel values are also saved for
                // diagnostics.
                saveMedicineSearchFunnelParamsToDiagnostics()
            eventProps[v.context.getString(R.string.ct_intent_id)] = Commons.getSearchIntentID()
            eventProps[v.context.getString(R.string.ct_click_id)] = Commons.getSearchClickID()
        } else
            Commons.resetSearchSessionIds()
        // Match cases are joined with commas, so ["name","salt"] becomes "name,salt"; a null or
        // empty list is logged as null.
        eventProps[v.context.getString(R.string.ct_match_case)] = if (product.matchCases != null && product.matchCases.isNotEmpty()) TextUtils.join(",", product.matchCases) else null
        // The "%s" placeholder is removed and the ends trimmed; for example, "%s syrup" becomes
        // "syrup".
        eventProps[v.context.getString(R.string.ct_match_text)] = if (product.matchText != null && product.matchText.isNotEmpty()) product.matchText.replace("%s", "").trim() else null
        eventProps[v.context.getString(R.string.ct_listing_id)] = product.listingId
        // The same property map goes under the same event name to both CleverTap and Firebase.
        CleverTapManager.getInstance().makeCleverTapEvent(eventProps, v.context.getString(R.string.l_typeahead))
        FirebaseEventManager.getInstance().makeFirebaseEvent(eventProps, v.context.getString(R.string.l_typeahead), activity)
    }

    /**
     * Copies the given items, which may be null and then leave the list empty, clears the query
     * text and sets the group type. No change notification is sent from here.
     */
    fun setSearchedList(searchableList: ArrayList<TypeAheadItem>?, searchGroupType: String) {
        searchedList.clear()
        if (searchableList != null)
            searchedList.addAll(searchableList)
        mSearchedText = ""
        this.searchGroupType = searchGroupType
    }

    fun setIsVoiceSearch(isVoiceSearch: Boolean) {
        this.isVoiceSearch = isVoiceSearch
    }

    fun getIsVoiceSearch(): Boolean {
        return isVoiceSearch
    }

    inner class TextFilter : Filter() {
        /**
         * Filter runs this on its worker thread. The request is asynchronous, so the object
         * returned here is still empty unless the response has already filled it. Filter then
         * hands that object to publishResults, and the callback later calls publishResults itself
         * with the filled object.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()

            if (constraint.isNotEmpty()) {
                // A new typed query switches back to the default group, so publishResults will
                // accept its results.
                searchGroupType = "default"
                mSearchedText = constraint.toString()
                // Captured by the callback below; a later query raises latestQueryId, and this
                // response is then dropped.
                val queryId = ++latestQueryId
                val tempList: ArrayList<TypeAheadItem> = ArrayList()


                var typeAheadUrl = ""
                try {
                    // URLEncoder uses form encoding, so "para cet" is sent as q=para+cet.
                    typeAheadUrl = WebHelper.RequestUrl.TYPEAHEAD_SEARCH + "?q=" + URLEncoder.encode(constraint.toString(), "UTF-8")
                    val searchFunnelIntentId = PreferenceHelper.getString("searchFunnelIntentId")
                    searchFunnelIntentId?.let {
                        // For voice searches, the voice prefix string is put in front of the
                        // stored intent id.
                        typeAheadUrl += "&" + "intent_id" + "=" + (if (getIsVoiceSearch()) activity.getString(R.string.intent_voice) + searchFunnelIntentId else searchFunnelIntentId)
                    }
                } catch (e: UnsupportedEncodingException) {
                    LogUtils.logError(e)
                }

                val callback = PeRetrofitCallback(activity, object : PeRetrofitCallback.PeListener<TypeAheadSearchListModel> {
                    override fun onResponse(call: Call<TypeAheadSearchListModel>?, inListingModel: TypeAheadSearchListModel?) {
                        // A response for a query that a newer one has replaced is ignored.
                        if (queryId != latestQueryId) return
                        if (inListingModel != null && inListingModel.data != null && inListingModel.data.products.isNotEmpty()) {
                            tempList.addAll(inListingModel.data.products)

                            // Results get a custom entry at the end only when they are under the
                            // cap and Utility allows it; with a cap of 5, three results become
                            // four items.
                            if (tempList.size < typeAheadCustomMedicineCap && Utility.canAddCustomMedicineTypeAhead(tempList, constraint.toString())) {
                                tempList.add(tempList.size, Utility.createCustomMedicineTypeAhead(constraint.toString()))
                            }
                            // An empty or null redirect leaves the earlier value in place.
                            if (inListingModel.data.redirectTo != null && inListingModel.data.redirectTo.isNotEmpty()) {
                                redirectTo = inListingModel.data.redirectTo
                            }

                            filterResults.values = tempList
                            filterResults.count = tempList.size
                            viewListener.setSearchedMedicineTotalCount(inListingModel)
                            // Called directly from the network callback rather than through
                            // Filter, so these results reach the list even though performFiltering
                            // has already returned.
                            publishResults(constraint, filterResults)
                        } else {
                            // No results: offer the typed text as a custom medicine entry
                            tempList.add(0, Utility.createCustomMedicineTypeAhead(constraint.toString()))
                            filterResults.values = tempList
                            // Only the custom entry is present here, so the count is fixed at 1.
                            filterResults.count = 1
                            val eventProps = HashMap<String, Any?>()
                            eventProps[activity.getString(R.string.ct_num_chars)] = constraint.length
                            eventProps[activity.getString(R.string.ct_typed_string)] = constraint.toString()
                            // The empty-result event below reuses this same map, so it carries
                            // these two keys plus the intent id and search type.
                            CleverTapManager.getInstance().makeCleverTapEvent(eventProps, activity.getString(R.string.p_null_search))
                            eventProps[activity.getString(R.string.ct_intent_id)] = Commons.getSearchIntentID()
                            eventProps[activity.getString(R.string.ct_search_type)] = if (isVoiceSearch) activity.getString(R.string.voice_search) else activity.getString(R.string.label_initialized)
                            CleverTapManager.getInstance().makeCleverTapEvent(eventProps, activity.getString(R.string.i_search_result_empty))
                            // The listener also gets the response here, which may be null.
                            viewListener.setSearchedMedicineTotalCount(inListingModel)
                            publishResults(constraint, filterResults)
                        }
                    }

                    override fun onResponseHeaders(headers: Map<String, List<String>>) {

                    }

                    // Failures publish nothing, so the list keeps whatever the last publishResults
                    // call left.
                    override fun onFailure(call: Call<TypeAheadSearchListModel>, errorModel: PeErrorModel?) {

                    }
                })

                // Asynchronous; this returns before any response arrives.
                PeRetrofitService.getPeApiService().getTypeAheadList(typeAheadUrl).enqueue(callback)
            } else {
                // An empty query yields no values, and publishResults then clears the list when
                // the group is default.
                filterResults.count = 0
                filterResults.values = null
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Lists set through setSearchedList under another group type are not overwritten by
            // late query results.
            if ("default" == searchGroupType) {
                searchedList.clear()
                if (results.values != null) {
                    searchedList.addAll(results.values as Collection<TypeAheadItem>)
                }
                // The adapter refresh is posted to the handler's thread, while the listener is
                // called right away with the same list instance.
                handler.post { notifyDataSetChanged() }
                viewListener.setSearchedData(searchedList)
            }
        }
    }
}
