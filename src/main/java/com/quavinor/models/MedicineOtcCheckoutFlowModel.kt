package com.quavinor.models

import com.google.gson.JsonElement
import com.quavinor.neworderflow.deliverypreference.model.DeliveryPrefModel
import com.quavinor.otc.model.OtcCreateOrderModel

/**
 * What the user chose on the way from the cart to the placed order: address, prescriptions,
 * delivery, promo code, wallet and payment. One shared object for the whole checkout.
 */
object MedicineOtcCheckoutFlowModel {

    @JvmField
    var addressDetailsModel: AddressDetailsModel? = null

    /**
     * Prescription images picked for this order.
     */
    @JvmField
    var uploadedImages: ArrayList<ImageModel> = ArrayList()

    /**
     * Past prescriptions the cart already holds on the server.
     */
    val pastRxAvailableImagesFromServer: ArrayList<ImageModel> = ArrayList()

    var pastRxAvailableImagesFromServerForWeb: ArrayList<ImageModel>? = null

    /**
     * Names under which the picked prescription images were stored by the upload.
     */
    val userUploadedImagesNames: ArrayList<String> = ArrayList()

    @JvmField
    var isDoctorProgramSelected: Boolean = false

    var isWalletOptedIn: Boolean = false

    var isPreCheckoutFlow: Boolean = false

    /**
     * "0" for a normal order; other values mark the special order kinds.
     */
    var orderType: String? = null

    var additionalNotes: String? = null

    /**
     * The promo code applied in the cart, null when none is.
     */
    @JvmField
    var promoCode: String? = null

    val cartPromoCode: String?
        get() = promoCode

    /**
     * 1 for the priority delivery, 0 for the standard one, null until chosen.
     */
    @JvmField
    var eddType: Int? = null

    var deliveryPrefModel: DeliveryPrefModel.Options? = null

    var shipmentsData: JsonElement? = null

    var paymentResponse: PaymentCategories? = null

    var paymentOptionDetailModel: PaymentOptionDetail? = null

    var otcModel: OtcCreateOrderModel? = null

    var medicineModel: MedicalDetailOrderModel? = null

    fun getAddressDetailsModel(): AddressDetailsModel? = addressDetailsModel

    fun setAddressDetailsModel(addressDetailsModel: AddressDetailsModel?) {
        this.addressDetailsModel = addressDetailsModel
    }

    fun getUploadedImages(): ArrayList<ImageModel> = uploadedImages

    fun setUploadedImages(uploadedImages: ArrayList<ImageModel>) {
        this.uploadedImages = uploadedImages
    }

    fun isDoctorProgramSelected(): Boolean = isDoctorProgramSelected

    /**
     * A doctor consultation is needed only when it was chosen and no prescription is attached.
     */
    fun isDoctorProgramSelectedAndNeeded(): Boolean = isDoctorProgramSelected && uploadedImages.isEmpty()

    fun setPromoCode(promoCode: String?) {
        this.promoCode = promoCode
    }

    fun getEddType(): Int? = eddType

    fun setEddType(eddType: Int?) {
        this.eddType = eddType
    }

    fun resetEddType() {
        eddType = null
    }

    /**
     * Forgets every choice of the finished checkout, so the next one starts afresh.
     */
    fun clearData() {
        addressDetailsModel = null
        uploadedImages = ArrayList()
        pastRxAvailableImagesFromServer.clear()
        pastRxAvailableImagesFromServerForWeb = null
        userUploadedImagesNames.clear()
        isDoctorProgramSelected = false
        isWalletOptedIn = false
        isPreCheckoutFlow = false
        orderType = null
        additionalNotes = null
        promoCode = null
        eddType = null
        deliveryPrefModel = null
        shipmentsData = null
        paymentResponse = null
        paymentOptionDetailModel = null
        otcModel = null
        medicineModel = null
    }
}
