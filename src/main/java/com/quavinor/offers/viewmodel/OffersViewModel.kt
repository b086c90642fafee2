package com.quavinor.offers.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavinor.helper.web.WebHelper
import com.quavinor.offers.OffersRepository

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

    init {
        // The repository is given this view model, so it is created here rather than at its
        // declaration.
        offersRepository = OffersRepository(this)
    }

    companion object
}
