/*
 * Builds the JSON request body for placing an order, reading nearly all values from the shared
 * MedicineOtcCheckoutFlowModel and the loyalty preferences. The single method walks the checkout
 * state in a fixed sequence: address, notes, prescription images, order type, loyalty program,
 * promo code, fixed fields, delivery estimate type and shipment preferences. Optional fields are
 * added only when present, so the keys vary per order.
 */
package com.quavinor.neworderflow.utils

import android.text.TextUtils
import com.google.gson.JsonElement
import com.quavinor.app.QuaviNor
import com.quavinor.enums.UploadRxRadioButton
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.models.AddressDetailsModel
import com.quavinor.models.ImageModel
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.lpcardmodel.LoyaltyProgramCombineModel
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.webview.view.WebViewIntegrationActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PlaceOrderUtils {
    /**
     * JSONException can escape from any put or from parsing shipmentsData; only the past-image
     * step catches it.
     */
    @Throws(JSONException::class)
    fun constructPlaceOrderMapForWeb(callerTypeMarker: String?): JSONObject {
        // MedicineOtcCheckoutFlowModel is a shared object, so the checkout state must be filled in
        // before this runs; the method only reads it.
        val checkoutFlowModel: MedicineOtcCheckoutFlowModel = MedicineOtcCheckoutFlowModel
        val jsonObject = JSONObject()
        var pastImageJsonArray: JSONArray = JSONArray()
        val addressDetailsModel: AddressDetailsModel? = checkoutFlowModel.addressDetailsModel
        if (addressDetailsModel != null) {
            // The id must be a plain integer string, e.g. "42" is sent as 42; other text makes
            // toInt throw NumberFormatException, which is not caught.
            val addressId: String = addressDetailsModel.getId()
            jsonObject.put("addressId", addressId.toInt())
        }
        if (!TextUtils.isEmpty(checkoutFlowModel.additionalNotes)) {
            val message: String = checkoutFlowModel.additionalNotes!!
            jsonObject.put("notes", message)
        }
        jsonObject.put("isFromNewOrderFlow", 1)
        val samePastImages: ArrayList<ImageModel>? = checkoutFlowModel.pastRxAvailableImagesFromServerForWeb
        // With no uploaded images the order is marked as having no prescription, and the past
        // images are passed through getImageIdsValidArray.
        if (checkoutFlowModel.uploadedImages.isEmpty()) {
            jsonObject.put("noPrescriptionOrder", 1)
            jsonObject.put("pastImages", QuaviNor.getInstance().getImageIdsValidArray(samePastImages).toString())
        } else {
            // Filtered uploads come first, then past images; if past images are null or a
            // JSONException is logged, pastImages is sent as "[]".
            if (samePastImages != null) {
                try {
                    val filteredImages: List<ImageModel> =
                        Commons.filterPastRx(checkoutFlowModel.uploadedImages) as List<ImageModel>
                    pastImageJsonArray = Commons.getPastImageIdsJsonArray(filteredImages + samePastImages)
                } catch (e: JSONException) {
                    LogUtils.logError(e)
                }
            }
            jsonObject.put("patients", Commons.addPatientInfoNotes(checkoutFlowModel.additionalNotes).toString())
            jsonObject.put("pastImages", pastImageJsonArray.toString())
        }
        if (checkoutFlowModel.isDoctorProgramSelectedAndNeeded()) {
            jsonObject.put("optForDoctorConsultation", 1)
        }
        jsonObject.put("requiresPharmacistCall",
            if (UploadRxRadioButton.RADIO_UPLOAD_RX == 1) 1 else 0)
        if (!TextUtils.isEmpty(checkoutFlowModel.orderType)) {
            jsonObject.put("orderType", Integer.parseInt(checkoutFlowModel.orderType))
        }
        // Only the exact string "0" skips the loyalty fields; a null or empty orderType still
        // enters this branch.
        if ("0" != checkoutFlowModel.orderType) {
            var loyaltyProgramCombineModel: LoyaltyProgramCombineModel? = null
            // A marker equal to the DX_PWA page value reads the diagnostic-cart program; any other
            // marker, or null, reads the combined program.
            loyaltyProgramCombineModel = if (callerTypeMarker != null &&
                callerTypeMarker == WebViewIntegrationActivity.WebViewPage.DX_PWA.value
            ) {
                LoyaltyPreferenceHelper.loyaltyProgramForDiagCart
            } else {
                LoyaltyPreferenceHelper.loyaltyProgramCombine
            }
            if (loyaltyProgramCombineModel != null) {
                val programId = loyaltyProgramCombineModel.pid
                if (programId != null) {
                    jsonObject.put("programId", programId)
                }
                val variantId = loyaltyProgramCombineModel.variantId
                if (variantId != null) {
                    jsonObject.put("variantId", variantId)
                }
            }
        }
        val promoCode: String? = checkoutFlowModel.cartPromoCode
        if (promoCode != null && promoCode.length > 0) {
            jsonObject.put("promoCode", promoCode)
        }
        jsonObject.put("intervalValue", -1)
        jsonObject.put("convertToSubscription", 0)
        jsonObject.put("status", 1)
        val eddType = checkoutFlowModel.eddType
        // Negative values such as -1 are left out, so eddType appears only for zero or above.
        if (eddType != null) {
            val eddTypeInt = eddType.toInt()
            if (eddTypeInt >= 0) {
                jsonObject.put("eddType", eddTypeInt)
            }
        }
        // The Gson element is reparsed through its JSON text into an org.json array; a non-array
        // value makes JSONArray throw JSONException.
        val shipmentsData: JsonElement? = checkoutFlowModel.shipmentsData
        if (shipmentsData != null) {
            jsonObject.put("deliveryPreferences", JSONArray(shipmentsData.toString()))
        }
        return jsonObject
    }
}
