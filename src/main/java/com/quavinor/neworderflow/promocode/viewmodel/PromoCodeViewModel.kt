/*
 * Forwards promo-code requests from the UI to PromoCodeRepository, passing the Application as the
 * context, and keeps no state of its own.
 */
package com.quavinor.neworderflow.promocode.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.quavinor.models.CombinedModel

class PromoCodeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The getter reads the repository's singleton mediator, so every instance of this view model
     * observes the same download results.
     */
    val promoCodeLiveData: LiveData<CombinedModel<Any?>?>
        get() = PromoCodeRepository.getPromoCodeLiveData()

    fun downloadPromoCodes(vertical: String) {
        PromoCodeRepository.downloadPromoCodes(vertical, getApplication())
    }

    fun validateDiagnosticPromoCode(promoCode: String): LiveData<CombinedModel<Any?>?> {
        return PromoCodeRepository.validateDiagnosticPromoCode(promoCode, getApplication())
    }
    /**
     * The review flag is passed through so the repository can skip its status-0 error mapping.
     */
    fun validateMedicinePromoCode(promoCode: String, isFromMedicineReview: Boolean): LiveData<CombinedModel<Any?>?> {
        return PromoCodeRepository.validateMedicinePromoCode(promoCode, isFromMedicineReview, getApplication())
    }
}
