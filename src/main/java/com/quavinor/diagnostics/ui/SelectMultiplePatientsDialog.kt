/*
 * Shows a non-cancelable dialog for choosing how many patients a diagnostic item is booked for,
 * with an optional remove-from-cart action. onCreate reads the arguments and the catalog's maximum
 * patient count; onViewCreated connects the list adapter and the close and remove buttons. A
 * chosen count or a removal goes to the listener set through
 * setOnSelectMultiplePatientCountListener, and without a listener those taps do nothing and the
 * dialog stays open. Every count pick sends a CleverTap quantity event, and the element-viewed and
 * element-click events are sent only when is_from_medicine_pdp is true.
 */
package com.quavinor.diagnostics.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.analytics.managers.SourceEventParams
import com.quavinor.database.DiagnosticCartDbManager
import com.quavinor.diagnostics.adapters.SelectMultiplePatientsAdapter
import com.quavinor.diagnostics.model.DiagnosticsBaseModel
import com.quavinor.enums.Property
import com.quavinor.helper.SelectedLabHelper
import com.quavinor.utils.Commons
import com.quavinor.utils.DiagnosticCatalogConfig
import com.quavinor.utils.LogUtils
import com.quavinor.utils.getUniquePageLoadId
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.DialogMultiplePatientBinding

class SelectMultiplePatientsDialog : DialogFragment() {

    private lateinit var dialogMultiplePatientBinding: DialogMultiplePatientBinding
    private var onSelectMultiplePatientCountListener: OnSelectMultiplePatientCountListener? = null
    /**
     * Overwritten in onCreate with the catalog config value, or 1 when the config or any field on
     * its path is null.
     */
    private var maxPatientCount = 2
    /**
     * Holds the count the dialog opened with and is updated by selectQtyEvent, so the analytics
     * event can report both the previous and the new count.
     */
    private var selectedPatient = -1
    private var diagnosticsBaseModel: DiagnosticsBaseModel? = null
    private var pageEventName: String? = null
    private var isFromMedicinePdp: Boolean? = false
    private var pageLoadId: String? = null
    private var medicineProductId : String? = null
    private var medicineProductName : String? = null


    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside touches do not dismiss; only the close icon, a count pick or remove
        // cart (with a listener set) close the dialog.
        isCancelable = false
        val dialog = dialog
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val diagnosticCatalogConfigModel = DiagnosticCatalogConfig.diagnosticCatalogConfigModel
        maxPatientCount = diagnosticCatalogConfigModel?.data?.maxPatientCount?.value ?: 1
        // getInt gives 0 for a missing key, so -1 appears only when there are no arguments at all;
        // both 0 and -1 hide the remove-cart option.
        selectedPatient =
            if (arguments != null) arguments!!.getInt("selected_patient_count") else -1
        diagnosticsBaseModel =
            if (arguments != null) arguments!!.getParcelable("diagnostics_base_model") else null
        pageEventName =
            if (arguments != null) arguments!!.getString("page_event_name") else null
        // The style must be set before the Dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialog)
        // Runs after pageEventName is read because the id is derived from it.
        setPageLoadId()
        isFromMedicinePdp = arguments?.getBoolean("is_from_medicine_pdp") ?: false
        medicineProductId = arguments?.getString("medicine_product_id")
        medicineProductName = arguments?.getString("medicine_product_name")
    }

    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogMultiplePatientBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_multiple_patient, null, false
        )
        return dialogMultiplePatientBinding.root
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Remove cart is offered only when the item already has a positive patient count.
        if (selectedPatient > 0) {
            dialogMultiplePatientBinding.tvRemoveCart.visibility = View.VISIBLE
        } else {
            dialogMultiplePatientBinding.tvRemoveCart.visibility = View.GONE
        }
        // The adapter gets the maximum count, the current selection and the item id, and passes
        // the tapped count to this callback.
        dialogMultiplePatientBinding.rvMultiplePatient.adapter = SelectMultiplePatientsAdapter(
            maxPatientCount, selectedPatient,
            diagnosticsBaseModel?.itemId
        ) { patientCount: Int ->
            if (onSelectMultiplePatientCountListener != null) {
                // The quantity event is sent before the listener runs; selectQtyEvent also stores
                // the new count in selectedPatient.
                selectQtyEvent(patientCount)
                isFromMedicinePdp?.let {
                    if (it) {
                        triggerElementPatientClicked(patientCount)
                    }
                }
                onSelectMultiplePatientCountListener!!.onSelectMultiplePatientCount(patientCount)
                dismiss()
            }
        }
        dialogMultiplePatientBinding.ivMultiplePatientClose.setOnClickListener {
            isFromMedicinePdp?.let {
                if (it) {
                    triggerElementCrossClicked()
                }
            }
            // Clears the catalog config callback and the persisted selected lab only when the
            // diagnostic cart is empty; with items in the cart both are kept.
            if (DiagnosticCartDbManager.getInstance()
                    .diagnosticCartCount <= 0
            ) {
                DiagnosticCatalogConfig.onCatalogConfig = null
                SelectedLabHelper.getInstance().setSelectedLabInPersistenceStorage(null)
            }
            dismiss()
        }
        dialogMultiplePatientBinding.tvRemoveCart.setOnClickListener {
            if (onSelectMultiplePatientCountListener != null) {
                onSelectMultiplePatientCountListener!!.onRemoveCart()
                dismiss()
            }
        }

        // Sent on each view creation, which can happen more than once for the same dialog
        // instance.
        isFromMedicinePdp?.let {
            if (it) {
                triggerElementViewed()
            }
        }
    }

    fun setOnSelectMultiplePatientCountListener(onSelectMultiplePatientCountListener: OnSelectMultiplePatientCountListener) {
        this.onSelectMultiplePatientCountListener = onSelectMultiplePatientCountListener
    }

    interface OnSelectMultiplePatientCountListener {
        fun onSelectMultiplePatientCount(patientCount: Int)
        fun onRemoveCart()
    }


    /**
     * Records the count before and after the pick. For example, if selectedPatient is 2 and the
     * user taps 1, previous is 2 and new is 1. Offer fields are added only when the stored
     * patient-selection item id matches this model's item and a coupon text is non-empty;
     * otherwise the event carries no offer keys.
     */
    fun selectQtyEvent(patientCount: Int) {
        val cleverTapMap = HashMap<String, Any?>()
        cleverTapMap[getString(R.string.ct_previous_quantity_selected)] = selectedPatient
        selectedPatient = patientCount
        cleverTapMap[getString(R.string.ct_new_quantity_selected)] = selectedPatient
        if (pageEventName != null) {
            cleverTapMap[getString(R.string.ct_source)] = pageEventName!!
        }
        cleverTapMap[getString(R.string.ct_order_type)] = "pathlab"
        if (diagnosticsBaseModel != null && Commons.getPatientSelectionItemId() == diagnosticsBaseModel!!.itemId) {
            if (Commons.getPatientSelectionCouponText() != null && Commons.getPatientSelectionCouponText().isNotEmpty()) {
                cleverTapMap[getString(R.string.ct_dx_patient_offer_shown)] = true
                // A count of 1 marks the offer selected and adds its name and discount; any other
                // count sends false and nulls for those keys.
                if (selectedPatient == 1) {
                    cleverTapMap[getString(R.string.ct_dx_patient_offer_selected)] = true
                    cleverTapMap[getString(R.string.ct_dx_patient_offer_selected_name)] =
                        Commons.getPatientSelectionCouponText()
                    cleverTapMap[getString(R.string.ct_dx_patient_offer_selected_disc)] =
                        Commons.getPatientSelectionCouponDiscount()
                } else {
                    cleverTapMap[getString(R.string.ct_dx_patient_offer_selected)] = false
                    cleverTapMap[getString(R.string.ct_dx_patient_offer_selected_name)] = null
                    cleverTapMap[getString(R.string.ct_dx_patient_offer_selected_disc)] = null
                }
            }

        }

        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(
            cleverTapMap,
            getString(R.string.i_select_quantity),
            diagnosticsBaseModel
        )
    }


    override
    /**
     * Adds the fragment through a plain transaction. An IllegalStateException, such as committing
     * after state is saved, is logged and the dialog is simply not shown.
     */
    fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            LogUtils.d("TAG", e.localizedMessage)
        }
    }

    fun triggerElementViewed() {
        // Property-load event for the quantity pop-up, carrying the source product, the item's
        // type, name and id, and maxPatientCount as the number of items.
        SourceEventManager.sendCleverTapPropertyLoadEvent(
            context,
            SourceEventParams(
                pageLoadId = pageLoadId,
                pageName = pageEventName,
                propertyName = Property.QUANTITY_SELECTED_POP_UP.type,
                extraParams = HashMap<String, Any?>().apply {
                    put(getString(R.string.ct_source_id), medicineProductId)
                    put(getString(R.string.ct_source_name), medicineProductName)
                    put(
                        getString(R.string.ct_prev_property_name),
                        Property.HOME_RECOMMENDATIONS_DX.type
                    )
                    put(getString(R.string.ct_page_item_type),diagnosticsBaseModel?.itemType)
                    put(getString(R.string.ct_page_item_name), diagnosticsBaseModel?.itemName)
                    put(getString(R.string.ct_page_item_id), diagnosticsBaseModel?.itemId)
                    put(getString(R.string.ct_no_of_items),maxPatientCount)
                    put(getString(R.string.ct_source_property_name),Property.HOME_RECOMMENDATIONS_DX.type)
                    put(getString(R.string.ct_source_property_cta),"Book For")
                }
            )
        )
    }

    private fun setPageLoadId() {
        pageLoadId = getUniquePageLoadId(pageEventName)
    }

    /**
     * Same payload as triggerElementPatientClicked except that the item name and CTA are both
     * "close".
     */
    fun triggerElementCrossClicked() {
        val cleverTapMap = java.util.HashMap<String, Any?>()
        if (pageEventName != null) {
            cleverTapMap[getString(R.string.ct_source)] = pageEventName
        }
        cleverTapMap[getString(R.string.ct_source_id)] = medicineProductId
        cleverTapMap[getString(R.string.ct_source_name)] = medicineProductName
        cleverTapMap[getString(R.string.ct_element_name)] = "Book For"
        cleverTapMap[getString(R.string.ct_element_unique_name)] = "quantity_select_pop_up"
        cleverTapMap[getString(R.string.ct_num_of_items)] = maxPatientCount
        cleverTapMap[getString(R.string.ct_item_name)] = "close"
        cleverTapMap[getString(R.string.ct_parent_item_type)] = diagnosticsBaseModel?.itemType
        cleverTapMap[getString(R.string.ct_parent_item_name)] = diagnosticsBaseModel?.itemName
        cleverTapMap[getString(R.string.ct_parent_item_id)] = diagnosticsBaseModel?.itemId
        cleverTapMap[getString(R.string.ct_element_cta)] = "close"
        cleverTapMap[getString(R.string.ct_source_property_name)] = Property.HOME_RECOMMENDATIONS_DX.type
        cleverTapMap[getString(R.string.ct_source_property_cta)] = "Book For"
        CleverTapManager.getInstance().makeCleverTapEvent(cleverTapMap, getString(R.string.element_clicked))
    }

    /**
     * The chosen count is sent as the item name with CTA "click"; maxPatientCount, not the choice,
     * fills the number-of-items key.
     */
    fun triggerElementPatientClicked(patientCount: Int) {
        val cleverTapMap = java.util.HashMap<String, Any?>()
        if (pageEventName != null) {
            cleverTapMap[getString(R.string.ct_source)] = pageEventName
        }
        cleverTapMap[getString(R.string.ct_source_id)] = medicineProductId
        cleverTapMap[getString(R.string.ct_source_name)] = medicineProductName
        cleverTapMap[getString(R.string.ct_element_name)] = "Book For"
        cleverTapMap[getString(R.string.ct_element_unique_name)] = "quantity_select_pop_up"
        cleverTapMap[getString(R.string.ct_num_of_items)] = maxPatientCount
        cleverTapMap[getString(R.string.ct_item_name)] = patientCount
        cleverTapMap[getString(R.string.ct_parent_item_type)] = diagnosticsBaseModel?.itemType
        cleverTapMap[getString(R.string.ct_parent_item_name)] = diagnosticsBaseModel?.itemName
        cleverTapMap[getString(R.string.ct_parent_item_id)] = diagnosticsBaseModel?.itemId
        cleverTapMap[getString(R.string.ct_element_cta)] = "click"
        cleverTapMap[getString(R.string.ct_source_property_name)] = Property.HOME_RECOMMENDATIONS_DX.type
        cleverTapMap[getString(R.string.ct_source_property_cta)] = "Book For"
        CleverTapManager.getInstance().makeCleverTapEvent(cleverTapMap, getString(R.string.element_clicked))
    }

}
