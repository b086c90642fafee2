package com.quavinor.diagnostics.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.quavinor.app.QuaviNor;
import com.quavinor.diagnostics.model.DiagnosticPlaceOrderRequestModel;
import com.quavinor.diagnostics.model.DiagnosticTestsIncludedModel;
import com.quavinor.diagnostics.model.DiagnosticTestsModel;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.PatientModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutDiagnosticBottomBarBinding;

import java.util.ArrayList;

/**
 * What the lab-test screens share: the bottom bar with its call to action, the texts for items
 * and labs that cannot be booked, the selected lab in list urls, what an item includes and the
 * order request built from the booking under way.
 */
public class DiagnosticsCommon {

    /**
     * How a lab row is shown, passed to the row as an int.
     */
    public enum LabViewType {
        ONLY_LAB(0), CHANGE_LAB(1), ALL_LAB(2), SELECT_LAB(3), PDP_LAB(4), REVIEW_LAB(5);

        private final int value;

        LabViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Sets the bar's call to action. A null text makes it the cart bar: "View cart", with the
     * cart count when showCount is true. A null listener shows the bar disabled.
     */
    public static void updateDiagnosticsBottomBar(LayoutDiagnosticBottomBarBinding binding, String text,
                                                  View.OnClickListener listener, boolean showCount) {
        if (binding == null) {
            return;
        }
        Context context = binding.getRoot().getContext();
        binding.tvViewCart.setText(TextUtils.isEmpty(text) ? context.getString(R.string.diagnostics_view_cart) : text);
        int count = DiagnosticsSingleTonCart.INSTANCE.getCartCountDiagnostic();
        if (showCount && count > 0) {
            binding.tvCartCount.setText(context.getString(R.string.diagnostics_cart_count, count));
            binding.tvCartCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvCartCount.setVisibility(View.GONE);
        }
        updateDiagnosticsBottomBarBackground(binding, listener);
    }

    /**
     * The bar of the prescription-upload flow, which counts attached prescriptions instead of
     * cart items.
     */
    public static void updatePureUploadRxDiagnosticsBottomBar(LayoutDiagnosticBottomBarBinding binding, String text,
                                                              View.OnClickListener listener, boolean showCount) {
        updateDiagnosticsBottomBar(binding, text, listener, false);
        int count = DiagnosticsSingleTonCart.INSTANCE.getUploadedImages() == null ? 0
                : DiagnosticsSingleTonCart.INSTANCE.getUploadedImages().size();
        if (binding != null && showCount && count > 0) {
            binding.tvCartCount.setText(binding.getRoot().getContext().getString(R.string.diagnostics_rx_count, count));
            binding.tvCartCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables the call to action with the listener, or disables it when the listener is null.
     */
    public static void updateDiagnosticsBottomBarBackground(LayoutDiagnosticBottomBarBinding binding,
                                                            View.OnClickListener listener) {
        if (binding == null) {
            return;
        }
        binding.layoutBottomCta.setOnClickListener(listener);
        binding.layoutBottomCta.setClickable(listener != null);
        binding.layoutBottomCta.setEnabled(listener != null);
        binding.layoutBottomCta.setAlpha(listener != null ? 1f : 0.5f);
    }

    /**
     * The address form's save button; the same bar.
     */
    public static void setupButton(LayoutDiagnosticBottomBarBinding binding, String text,
                                   View.OnClickListener listener, boolean showCount) {
        updateDiagnosticsBottomBar(binding, text, listener, showCount);
    }

    public static void setButtonClickListener(LayoutDiagnosticBottomBarBinding binding, View.OnClickListener listener) {
        updateDiagnosticsBottomBarBackground(binding, listener);
    }

    /**
     * The delivery preference screen's proceed button; the same bar.
     */
    public static void proceedButton(LayoutDiagnosticBottomBarBinding binding, String text,
                                     View.OnClickListener listener, boolean showCount) {
        updateDiagnosticsBottomBar(binding, text, listener, showCount);
    }

    /**
     * The cart review screen's bottom button; the same bar.
     */
    public static void setupBottomButton(LayoutDiagnosticBottomBarBinding binding, String text,
                                         View.OnClickListener listener, boolean showCount) {
        updateDiagnosticsBottomBar(binding, text, listener, showCount);
    }

    /**
     * The return review screen's submit button; the same bar.
     */
    public static void setupBottomCta(LayoutDiagnosticBottomBarBinding binding, String text,
                                      View.OnClickListener listener, boolean showCount) {
        updateDiagnosticsBottomBar(binding, text, listener, showCount);
    }

    /**
     * The text shown for a lab that takes no bookings now.
     */
    public static String getInActiveLabError(String labName) {
        return QuaviNor.getInstance().getString(R.string.diagnostics_lab_inactive, labName == null ? "" : labName);
    }

    /**
     * The text shown on an item the selected lab does not offer.
     */
    public static String getIsActiveFalseError() {
        return QuaviNor.getInstance().getString(R.string.diagnostics_item_inactive);
    }

    /**
     * Adds the selected lab to a list url as lab_id, so prices are the lab's. The url is returned
     * unchanged when no lab is selected.
     */
    public static String addSelectedLabIdInUrl(String url) {
        int labId = SelectedLabHelper.getInstance().getSelectedLabId();
        if (url == null || labId <= 0) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "lab_id=" + labId;
    }

    /**
     * What an item includes as one list: its tests, then its profiles; the first profile is set
     * apart. Null gives an empty list.
     */
    public static ArrayList<DiagnosticTestsModel> getTestIncludedList(DiagnosticTestsIncludedModel includedModel) {
        ArrayList<DiagnosticTestsModel> list = new ArrayList<>();
        if (includedModel == null) {
            return list;
        }
        if (includedModel.getTests() != null) {
            list.addAll(includedModel.getTests());
        }
        if (includedModel.getProfiles() != null) {
            boolean first = !list.isEmpty();
            for (DiagnosticTestsModel profile : includedModel.getProfiles()) {
                if (first) {
                    profile.setSpaceRequired(true);
                    first = false;
                }
                list.add(profile);
            }
        }
        return list;
    }

    /**
     * The order request for the booking under way: the chosen patient, address and slot, the
     * selected lab (or the prescription-upload lab), the promo code and the attached images.
     */
    public static DiagnosticPlaceOrderRequestModel getPlaceOrderRequestModel(int convenienceFee) {
        DiagnosticsSingleTonCart cart = DiagnosticsSingleTonCart.INSTANCE;
        DiagnosticPlaceOrderRequestModel requestModel = new DiagnosticPlaceOrderRequestModel();
        AddressDetailsModel address = cart.getSelectedAddress();
        if (address != null) {
            requestModel.setAddress_id(address.getId());
        }
        PatientModel patient = cart.getPatientModel();
        if (patient != null) {
            requestModel.setPatient_id(patient.getId() == null ? null : String.valueOf(patient.getId()));
        }
        if (cart.getSlotsItem() != null) {
            requestModel.setSlot_id(cart.getSlotsItem().getId());
        }
        int labId = SelectedLabHelper.getInstance().getSelectedLabId();
        if (cart.isUploadRxFlow() && cart.getUploadRxFLowSelectedLab() != null) {
            labId = cart.getUploadRxFLowSelectedLab().getItemId();
        }
        requestModel.setLab_id(labId);
        requestModel.setConvenience_fee(convenienceFee);
        requestModel.setPromo_code(cart.getPromoCode());
        requestModel.setPhysical_report_needed(cart.isIncludePhysicalCopy());
        requestModel.setIs_upload_rx(cart.isUploadRxFlow());
        requestModel.setUse_quavinor_wallet(cart.isWalletEnabled());
        requestModel.setRx_images(new ArrayList<>(cart.getDiagnosticImageNames()));
        return requestModel;
    }
}
