package com.quavinor.offers.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.offers.OffersEmptyViewListTypeToken
import com.quavinor.offers.OffersRepository
import com.quavinor.offers.model.OffersData
import com.quavinor.offers.model.OffersEmptyViewModel
import com.quavinor.offers.model.TagsListModel
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils

/**
 * Holds the paging and tag-filter state for the offers list.
 */
class OffersViewModel(application: Application) : AndroidViewModel(application) {
    var selectedTag: MutableLiveData<String> = MutableLiveData()
    var isTagSelectionEnabled = true
    var isTagSelected = false
    val isLoading = MutableLiveData<Boolean>()
    var offerTagsList: MutableLiveData<Any> = MutableLiveData<Any>()
    var activeOfferList: MutableLiveData<Any> = MutableLiveData<Any>()
    private val offersRepository: OffersRepository
    var nextPageUrl: MutableLiveData<String> = MutableLiveData<String>()
    fun getOffers(): LiveData<Any?>? {
        return offersRepository.getOffers(
            getApplication(),
            // Falls back to the first page of active offers when there is no next page url
            TextUtils.isEmpty(nextPageUrl.value).let { if(it){WebHelper.RequestUrl.REQ_GET_ACTIVE_OFFERS}else nextPageUrl.value },
            selectedTag.value)
    }

    fun getOfferDetails(offerId: String): LiveData<Any?>? {
        return offersRepository.getOfferDetails(getApplication(), offerId)
    }

    fun getOfferTag(offerTag: String?, subTag: String?, categoryName: String): String? {
        return offersRepository.getOfferTag(offerTag, subTag, categoryName)
    }

    // The state of the offers list page (OfferListingFragment): the offers loaded so far, the tag
    // row and which tag is selected, and whether a page or a tag switch is loading.
    private val offers = MutableLiveData<ArrayList<OffersData>>()
    private val tags = MutableLiveData<ArrayList<TagsListModel>?>()
    private val loadingMore = MutableLiveData<Boolean>()
    private var tagSwitching = false
    private var selectedTagPosition = 0
    private var emailSubscriptionVisible = false
    private var scrollIdle = true

    fun fetchOffers(): LiveData<CombinedModel<*>?> {
        @Suppress("UNCHECKED_CAST")
        return getOffers() as LiveData<CombinedModel<*>?>
    }

    fun fetchOfferTags(): LiveData<CombinedModel<*>?> {
        @Suppress("UNCHECKED_CAST")
        return offersRepository.getOfferTags(getApplication()) as LiveData<CombinedModel<*>?>
    }

    fun offersList(): MutableLiveData<ArrayList<OffersData>> = offers

    fun tagsList(): MutableLiveData<ArrayList<TagsListModel>?> = tags

    fun isLoadingMore(): MutableLiveData<Boolean> = loadingMore

    fun selectedTag(): MutableLiveData<String> = selectedTag

    fun nextPageUrl(): MutableLiveData<String> = nextPageUrl

    fun isTagSwitching(): Boolean = tagSwitching

    fun setTagSwitching(switching: Boolean) {
        tagSwitching = switching
    }

    fun selectedTagPosition(): Int = selectedTagPosition

    fun setSelectedTagPosition(position: Int) {
        selectedTagPosition = position
    }

    /**
     * The header of the selected tag; "All" (position 0) has none.
     */
    fun selectedTagName(): String? = if (selectedTagPosition == 0) null else tags.value?.getOrNull(selectedTagPosition)?.header

    /**
     * Selects the tag named by selectedTag (the filter the page was opened with), else "All".
     */
    fun preselectTag() {
        val tagList = tags.value ?: return
        val wanted = selectedTag.value
        val position = if (wanted.isNullOrEmpty()) 0 else tagList.indexOfFirst { it.header.equals(wanted, ignoreCase = true) }.coerceAtLeast(0)
        tagList.forEachIndexed { index, tag -> tag.isSelected = index == position }
        selectedTagPosition = position
        if (position == 0) selectedTag.value = ""
    }

    fun onTagClick() {
        isTagSelected = true
    }

    /**
     * Tags may be switched while no list scroll is under way.
     */
    fun isLoadingEnabled(): Boolean = isTagSelectionEnabled && scrollIdle

    fun setScrollIdle(idle: Boolean) {
        scrollIdle = idle
    }

    fun isEmailSubscriptionVisible(): Boolean = emailSubscriptionVisible

    fun setEmailSubscriptionVisible(visible: Boolean) {
        emailSubscriptionVisible = visible
    }

    /**
     * The banners shown instead of an empty list, per tag (remote config "offers_empty_view").
     */
    fun emptyViewModels(): List<OffersEmptyViewModel?>? {
        return try {
            val gson = Gson()
            gson.fromJson<List<OffersEmptyViewModel?>?>(
                gson.toJson(Commons.getFirebaseObjectForKey("offers_empty_view")),
                OffersEmptyViewListTypeToken().type
            )
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    init {
        // The repository is given this view model, so it is created here rather than at its
        // declaration.
        offersRepository = OffersRepository(this)
    }

    companion object
}
