package com.quavinor.diagnostics.model

import com.quavinor.database.DiagnosticCartDbManager
import com.quavinor.diagnostics.model.cartmodel.DiagnosticCartModel
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel
import com.quavinor.diagnostics.model.slots.SlotsItem
import com.quavinor.models.AddressDetailsModel
import com.quavinor.models.ImageModel
import com.quavinor.models.PatientModel

/**
 * What the user has chosen so far for the lab-test booking under way: patient, address, slot,
 * prescription images, promo code and report options, and the cart count the screens show. The
 * cart items themselves live in the local cart table.
 */
object DiagnosticsSingleTonCart {

    var patientModel: PatientModel? = null
    var selectedAddress: AddressDetailsModel? = null
    var slotsItem: SlotsItem? = null
    var promoCode: String? = null
    var cartCountDiagnostic: Int = 0
    var isUploadRxFlow: Boolean = false
    var isIncludePhysicalCopy: Boolean = false
    var isWalletEnabled: Boolean = false

    /**
     * False once the chosen address turned out not to be served by the selected lab.
     */
    var isSelectedLabServiceable: Boolean = true

    /**
     * Names the uploaded prescription images got on the server, in upload order.
     */
    val lstUserImagesS3Names: ArrayList<String> = ArrayList()

    private var uploadRxFLowSelectedLab: DiagnosticsLabsModel? = null
    private var uploadedImages: List<ImageModel>? = null

    /**
     * The lab picked in the prescription-upload flow, which books without cart items.
     */
    fun getUploadRxFLowSelectedLab(): DiagnosticsLabsModel? = uploadRxFLowSelectedLab

    fun setUploadRxFLowSelectedLab(lab: DiagnosticsLabsModel?) {
        uploadRxFLowSelectedLab = lab
    }

    /**
     * The prescription images chosen for this booking, or null before any were chosen.
     */
    fun getUploadedImages(): List<ImageModel>? = uploadedImages

    fun setUploadedImages(images: List<ImageModel>?) {
        uploadedImages = images
    }

    /**
     * The image names the cart sends with its items.
     */
    fun getDiagnosticImageNames(): List<String> = ArrayList(lstUserImagesS3Names)

    fun getDxCartCount(): Int = cartCountDiagnostic

    /**
     * Replaces the local cart with the server's cart and takes its item count.
     */
    fun updateLocalCart(data: DiagnosticCartModel.Data) {
        val items = data.diagnosticsPackageTestModel
        DiagnosticCartDbManager.getInstance().dropCartFromDB(false)
        DiagnosticCartDbManager.getInstance().insertCartListIntoDb(items)
        cartCountDiagnostic = items?.size ?: 0
    }

    /**
     * Forgets the whole booking, after an order was placed or the user signed out.
     */
    fun clearData() {
        patientModel = null
        selectedAddress = null
        slotsItem = null
        promoCode = null
        cartCountDiagnostic = 0
        isUploadRxFlow = false
        isIncludePhysicalCopy = false
        isWalletEnabled = false
        isSelectedLabServiceable = true
        lstUserImagesS3Names.clear()
        uploadRxFLowSelectedLab = null
        uploadedImages = null
    }
}
