/*
 * A FrameLayout, bound to layout_diagnostic_unit_cta, that decides which call-to-action an item
 * gets and sends the chosen action to a listener. The caller sets the model, position, listener,
 * lab id and lab-active flag, then calls paintCTA to show the right control. The caller can also
 * call performViewClick to fire the action that control stands for. Both methods read the selected
 * lab from SelectedLabHelper and the cart row from DiagnosticCartDbManager when called, so the
 * result follows whatever shared state holds at that moment. Every action reaches
 * DiagnosticUnitCTAListener along with the model and the position.
 */
package com.quavinor.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.database.DiagnosticCartData;
import com.quavinor.enums.DiagnosticsItemType;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutDiagnosticUnitCtaBinding;

/**
 * Call-to-action area for one diagnostic item. It shows exactly one of view details, remove,
 * select or the booking-for row, or hides itself. paintCTA shows this view again for an item
 * that gets one of them.
 */
public class DiagnosticUnitCTA extends FrameLayout {
    public static final int DEFAULT_POSITION = -1;
    public static final int DEFAULT_ITEM_ID = -1;
    LayoutDiagnosticUnitCtaBinding layoutDiagnosticUnitCtaBinding;
    private DiagnosticsBaseModel diagnosticsBaseModel;
    private DiagnosticUnitCTAListener diagnosticCtaListener;
    /**
     * -1 means no lab id is set. Any value above -1 turns on the lab-specific checks in paintCTA,
     * performViewClick and onSelectClicked.
     */
    private int itemIdLabPdp = -1;
    /**
     * Read only when itemIdLabPdp is above -1.
     */
    private boolean isLabPdpActive;
    /**
     * Passed back to every listener call; it stays DEFAULT_POSITION until setPosition is called.
     */
    private int position = DEFAULT_POSITION;

    public DiagnosticUnitCTA(@NonNull Context context) {
        super(context);
        init();
    }

    public DiagnosticUnitCTA(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DiagnosticUnitCTA(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attached to this view as parent, so the inflated layout becomes this FrameLayout's
        // child.
        layoutDiagnosticUnitCtaBinding = DataBindingUtil.inflate(inflater, R.layout.layout_diagnostic_unit_cta, this, true);
        // The layout's click handlers call this view's public onRemoveClicked, onSelectClicked and
        // onViewDetailsClicked through this callback, so their signatures must match the layout.
        layoutDiagnosticUnitCtaBinding.setCallback(this);
    }

    public DiagnosticsBaseModel getDiagnosticsBaseModel() {
        return diagnosticsBaseModel;
    }

    public void setDiagnosticsBaseModel(DiagnosticsBaseModel diagnosticsBaseModel) {
        this.diagnosticsBaseModel = diagnosticsBaseModel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void paintCTA() {
        // A missing model or a LAB item type gets no control at all.
        if (diagnosticsBaseModel == null || DiagnosticsItemType.LAB.toString().equals(diagnosticsBaseModel.getItemType())) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // An item that can't be served at the selected pincode only offers view details, whatever
        // the cart holds.
        if (!diagnosticsBaseModel.isServiceableAtSelectedPincode()) {
            layoutDiagnosticUnitCtaBinding.tvViewDetails.setVisibility(VISIBLE);
            layoutDiagnosticUnitCtaBinding.tvRemove.setVisibility(GONE);
            layoutDiagnosticUnitCtaBinding.tvSelect.setVisibility(GONE);
            layoutDiagnosticUnitCtaBinding.llBookingFor.setVisibility(GONE);
            return;
        }

        int labIdSelected = SelectedLabHelper.getInstance().getSelectedLabId();

        DiagnosticCartData diagnosticCartData = DiagnosticCartDbManager.getInstance().getCartItemFromDb(diagnosticsBaseModel);

        if (diagnosticCartData != null) {
            // The cart branch applies only when no lab id is set or it equals the selected lab.
            // With itemIdLabPdp 5 and selected lab 7, a cart item falls through to the select
            // check below.
            if (itemIdLabPdp == -1 || itemIdLabPdp == labIdSelected) {
                int currentRespectivePatientCount = diagnosticCartData.getItemPatientCount();

                if (Commons.isMultiPatientEnabled()) {
                    layoutDiagnosticUnitCtaBinding.tvRemove.setVisibility(GONE);
                    layoutDiagnosticUnitCtaBinding.tvViewDetails.setVisibility(GONE);
                    layoutDiagnosticUnitCtaBinding.tvSelect.setVisibility(GONE);
                    layoutDiagnosticUnitCtaBinding.llBookingFor.setVisibility(VISIBLE);

                    // A count above 1 uses the plural string. A count of 0 or 1 uses the
                    // single-patient string.
                    if (currentRespectivePatientCount > 1) {
                        layoutDiagnosticUnitCtaBinding.tvBookForPatient.setText(getResources().getString(R.string.multiple_patient, "" + currentRespectivePatientCount));
                    } else {
                        layoutDiagnosticUnitCtaBinding.tvBookForPatient.setText(getResources().getString(R.string.single_patient, "" + currentRespectivePatientCount));
                    }
                    return;
                } else {
                    layoutDiagnosticUnitCtaBinding.tvRemove.setVisibility(VISIBLE);
                    layoutDiagnosticUnitCtaBinding.tvViewDetails.setVisibility(GONE);
                    layoutDiagnosticUnitCtaBinding.tvSelect.setVisibility(GONE);
                    layoutDiagnosticUnitCtaBinding.llBookingFor.setVisibility(GONE);
                    return;
                }

            }
        }


        // && binds tighter than ||: select shows for an active item when no lab id is set, or when
        // a lab id is set and the lab is active. Otherwise the whole view is hidden, undoing the
        // VISIBLE set earlier.
        if (diagnosticsBaseModel.isActive() && (itemIdLabPdp > -1 && isLabPdpActive || itemIdLabPdp == -1)) {
            layoutDiagnosticUnitCtaBinding.tvRemove.setVisibility(GONE);
            layoutDiagnosticUnitCtaBinding.tvViewDetails.setVisibility(GONE);
            layoutDiagnosticUnitCtaBinding.tvSelect.setVisibility(VISIBLE);
            layoutDiagnosticUnitCtaBinding.llBookingFor.setVisibility(GONE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Follows the same decision order as paintCTA without the null or LAB check, so the model must
     * be set first. When no branch matches, nothing is fired.
     */
    public void performViewClick() {
        if (!diagnosticsBaseModel.isServiceableAtSelectedPincode()) {
            onViewDetailsClicked(layoutDiagnosticUnitCtaBinding.tvViewDetails);
            return;
        }

        int labIdSelected = SelectedLabHelper.getInstance().getSelectedLabId();

        DiagnosticCartData diagnosticCartData = DiagnosticCartDbManager.getInstance().getCartItemFromDb(diagnosticsBaseModel);

        if (diagnosticCartData != null) {
            if (itemIdLabPdp == -1 || itemIdLabPdp == labIdSelected) {
                // In multi-patient mode, the booking-for row leads to the select action, not to
                // remove.
                if (Commons.isMultiPatientEnabled())
                    onSelectClicked(layoutDiagnosticUnitCtaBinding.tvBookForPatient);
                else
                    onRemoveClicked(layoutDiagnosticUnitCtaBinding.tvRemove);
                return;
            }
        }

        if (diagnosticsBaseModel.isActive() && (itemIdLabPdp > -1 && isLabPdpActive || itemIdLabPdp == -1)) {
            onSelectClicked(layoutDiagnosticUnitCtaBinding.tvSelect);
        }
    }

    public void setIsLabPdpActive(boolean labPdpActive) {
        isLabPdpActive = labPdpActive;
    }

    public void setDiagnosticCtaListener(DiagnosticUnitCTAListener diagnosticCtaListener) {
        this.diagnosticCtaListener = diagnosticCtaListener;
    }

    public void setItemIdLabPdp(int itemIdLabPdp) {
        this.itemIdLabPdp = itemIdLabPdp;
    }

    // DO NOT CHANGE THE METHOD SIGNATURE
    public void onRemoveClicked(View view) {
        if (diagnosticCtaListener != null)
            diagnosticCtaListener.onRemoveFromCart(diagnosticsBaseModel, position);
    }

    // DO NOT CHANGE THE METHOD SIGNATURE
    public void onSelectClicked(View view) {
        if (diagnosticCtaListener != null) {
            // Upsell keys are cleared on every select press, and only when a listener is set.
            clearUpsellDetails();
            int labIdSelected = SelectedLabHelper.getInstance().getSelectedLabId();
            // With a lab id set: no selected lab (0 or less) asks for a lab, the same lab adds to
            // cart, and a different lab clears the current lab and cart. For example, lab id 5
            // with selected lab 3 calls onClearCurrentLabAndCart.
            if (itemIdLabPdp > -1) {
                if (labIdSelected <= 0) {
                    diagnosticCtaListener.onSelectLab(diagnosticsBaseModel, position);
                } else if (labIdSelected == itemIdLabPdp) {
                    diagnosticCtaListener.onAddToCart(diagnosticsBaseModel, position, false);
                } else {
                    diagnosticCtaListener.onClearCurrentLabAndCart(diagnosticsBaseModel, position);
                }
            } else {
                // Without a lab id, an available item is added to the cart, and an unavailable one
                // asks to change the lab.
                if (labIdSelected <= 0) {
                    diagnosticCtaListener.onSelectLab(diagnosticsBaseModel, position);
                } else if (diagnosticsBaseModel.isAvailable())
                    diagnosticCtaListener.onAddToCart(diagnosticsBaseModel, position, false);
                else
                    diagnosticCtaListener.onChangeLab(diagnosticsBaseModel, position);
            }
        }
    }

    // DO NOT CHANGE THE METHOD SIGNATURE
    public void onViewDetailsClicked(View view) {
        if (diagnosticCtaListener != null)
            diagnosticCtaListener.onViewDetails(diagnosticsBaseModel, position);
    }

    private void clearUpsellDetails() {
        // Removes both stored upsell entries, so no earlier test-detail or recommendation
        // timestamp stays after a new selection.
        PreferenceHelper.removeKey("previous_test_details");
        PreferenceHelper.removeKey("recommendation_selection_timestamp");
    }


    public interface DiagnosticUnitCTAListener {
        /**
         * Remove from Cart
         *
         * @param diagnosticsBaseModel Model representing the item
         * @param position             Position in list
         */
        void onRemoveFromCart(@NonNull DiagnosticsBaseModel diagnosticsBaseModel, int position);

        /**
         * Select a lab
         *
         * @param diagnosticsBaseModel Model representing the item
         * @param position             Position in list
         */
        void onSelectLab(@NonNull DiagnosticsBaseModel diagnosticsBaseModel, int position);

        /**
         * Both calls in this class pass showNotifier as false.
         */
        void onAddToCart(@NonNull DiagnosticsBaseModel diagnosticsBaseModel, int position, boolean showNotifier);

        void onChangeLab(@NonNull DiagnosticsBaseModel diagnosticsBaseModel, int position);

        void onViewDetails(@NonNull DiagnosticsBaseModel diagnosticsBaseModel, int position);

        void onClearCurrentLabAndCart(@NonNull DiagnosticsBaseModel diagnosticsBaseModel, int position);
    }
}
