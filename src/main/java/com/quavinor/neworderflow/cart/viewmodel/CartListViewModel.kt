package com.quavinor.neworderflow.cart.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.quavinor.models.AddressDetailsModel
import com.quavinor.models.CombinedModel
import com.quavinor.neworderflow.cart.service.repository.CartRepository

/**
 * The medicine cart and its review: the cart, the cart priced for the delivery address and the
 * payment picked, and the delivery estimate. Each call sends one request; the LiveData emits a
 * CombinedModel with the answer or the error.
 */
class CartListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The address the order goes to.
     */
    var addressDetailsModel: AddressDetailsModel? = null

    var addressModel: AddressDetailsModel?
        get() = addressDetailsModel
        set(value) {
            addressDetailsModel = value
        }

    @Suppress("UNCHECKED_CAST")
    fun getCartList(optForDoctorConsultation: Boolean): LiveData<CombinedModel<*>> =
        CartRepository.getInstance().getCartList(optForDoctorConsultation) as LiveData<CombinedModel<*>>

    @Suppress("UNCHECKED_CAST")
    fun getReviewCartListObservable(
        addressId: String?,
        optForDoctorConsultation: Boolean,
        paymentId: Int,
        walletOptIn: Boolean
    ): LiveData<CombinedModel<*>> =
        CartRepository.getInstance().getReviewCartList(addressId, optForDoctorConsultation, paymentId, walletOptIn) as LiveData<CombinedModel<*>>

    @Suppress("UNCHECKED_CAST")
    fun fetchEstimateDelivery(
        addressDetailsModel: AddressDetailsModel?,
        optForDoctorConsultation: Boolean,
        walletOptIn: Boolean
    ): LiveData<CombinedModel<*>> =
        CartRepository.getInstance().getEstimateDeliveryDate(addressDetailsModel, optForDoctorConsultation, walletOptIn) as LiveData<CombinedModel<*>>
}
