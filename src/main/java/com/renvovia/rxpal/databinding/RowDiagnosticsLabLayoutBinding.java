/*
 * Declares the views and variables of a lab row on top of ViewDataBinding. It holds final
 * references to the row's views, including a nested binding for a warning note, and fields for the
 * row's adapter, callback, position, view type and lab model. The abstract setters fix the set of
 * variables any concrete subclass must accept, so callers can assign every variable through this
 * type without knowing the subclass. Nothing here binds values; the constructor only initialises
 * the base class and stores the views it receives.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.LinearListView;
import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.adapters.RowForTestsAvailabilityAdapter;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.interfaces.DiagnosticLabItemClick;

/**
 * Abstract because setting variables and binding them to views is left to subclasses; this type
 * only fixes the shape of the row.
 */
public abstract class RowDiagnosticsLabLayoutBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once from the constructor arguments.
     */
    public final HorizontalScrollView hsLabIcons;
    public final ImageView ivArrow;
    public final ImageView ivCertifiedIcon;
    public final ImageView ivLabLogo;
    public final ImageView ivMapIcon;
    /**
     * The warning note is held as its own binding rather than a plain view, so its views and
     * variables are reached through layoutWarning.
     */
    public final LayoutDiagnosticNoteBinding layoutWarning;
    public final LinearListView linearListView;
    public final LinearListView llLabIcons;
    public final RadioButtonOpenSansRegular rbSelectLab;
    public final TextViewOpenSansRegular tvAddress;
    public final TextViewOpenSansSemiBold tvAmountValue;
    public final TextViewOpenSansRegular tvCertificates;
    public final TextViewOpenSansRegular tvDiscountPercent;
    public final TextViewOpenSansBold tvLabName;
    public final TextViewOpenSansRegular tvMrpValue;
    public final TextViewOpenSansSemiBold tvPriceBreakup;
    public final View viewAll;
    public final View viewChangeLab;

    /**
     * These are plain public fields starting at null or false, and nothing in this type reacts
     * when one is assigned directly.
     */
    public RowForTestsAvailabilityAdapter mAdapter;
    public boolean mIsFromPdp;
    public boolean mIsLabSelectionScreen;
    public DiagnosticLabItemClick mCallBack;
    /**
     * Position and view type are boxed, so they may be null.
     */
    public Integer mPosition;
    public Integer mViewType;
    public DiagnosticsLabsModel mDiagnosticsLabsModel;

    /**
     * Views arrive by position, and several share a type (four ImageViews, two LinearListViews,
     * two plain Views), so a mismatched order would still compile and put views into the wrong
     * fields.
     */
    public RowDiagnosticsLabLayoutBinding(Object bindingComponent,
                                             View root,
                                             int localFieldCount,
                                             HorizontalScrollView hsLabIcons,
                                             ImageView ivArrow,
                                             ImageView ivCertifiedIcon,
                                             ImageView ivLabLogo,
                                             ImageView ivMapIcon,
                                             LayoutDiagnosticNoteBinding layoutWarning,
                                             LinearListView linearListView,
                                             LinearListView llLabIcons,
                                             RadioButtonOpenSansRegular rbSelectLab,
                                             TextViewOpenSansRegular tvAddress,
                                             TextViewOpenSansSemiBold tvAmountValue,
                                             TextViewOpenSansRegular tvCertificates,
                                             TextViewOpenSansRegular tvDiscountPercent,
                                             TextViewOpenSansBold tvLabName,
                                             TextViewOpenSansRegular tvMrpValue,
                                             TextViewOpenSansSemiBold tvPriceBreakup,
                                             View viewAll,
                                             View viewChangeLab) {
        super(bindingComponent, root, localFieldCount);
        this.hsLabIcons = hsLabIcons;
        this.ivArrow = ivArrow;
        this.ivCertifiedIcon = ivCertifiedIcon;
        this.ivLabLogo = ivLabLogo;
        this.ivMapIcon = ivMapIcon;
        this.layoutWarning = layoutWarning;
        this.linearListView = linearListView;
        this.llLabIcons = llLabIcons;
        this.rbSelectLab = rbSelectLab;
        this.tvAddress = tvAddress;
        this.tvAmountValue = tvAmountValue;
        this.tvCertificates = tvCertificates;
        this.tvDiscountPercent = tvDiscountPercent;
        this.tvLabName = tvLabName;
        this.tvMrpValue = tvMrpValue;
        this.tvPriceBreakup = tvPriceBreakup;
        this.viewAll = viewAll;
        this.viewChangeLab = viewChangeLab;
    }

    public abstract void setAdapter(@Nullable RowForTestsAvailabilityAdapter Adapter);

    public abstract void setIsFromPdp(boolean IsFromPdp);

    public abstract void setIsLabSelectionScreen(boolean IsLabSelectionScreen);

    public abstract void setCallBack(@Nullable DiagnosticLabItemClick CallBack);

    public abstract void setPosition(@Nullable Integer Position);

    public abstract void setViewType(@Nullable Integer ViewType);

    /**
     * The lab model is the row's main data, and null is accepted for it here.
     */
    public abstract void setDiagnosticsLabsModel(@Nullable DiagnosticsLabsModel DiagnosticsLabsModel);
}
