/*
 * Declares the view side of a diagnostics list row for the Android data binding library. It keeps
 * final references to each view in the row and public fields for the row's variables. The
 * constructor only hands the root and binding component to ViewDataBinding and stores the views it
 * receives. Reading the variables, deciding visibility and writing text happen in a subclass that
 * fills these fields and views. Callers reach a view through these fields rather than by looking
 * it up by id.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.DiagnosticUnitCTA;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.adapters.DiagnosticsGenericListAdapter;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.nterfaces.DxClickEvent;

/**
 * Extends ViewDataBinding, so rebind scheduling, the root view and pending-binding checks come
 * from that base class; this type adds no binding logic of its own.
 */
public abstract class RowDiagnosticPdpListItemBinding extends ViewDataBinding {
    /**
     * Each view reference is final and assigned once in the constructor; nothing looks views up
     * afterwards.
     */
    public final DiagnosticUnitCTA diagUnitCTA;
    public final View dividerBooking;
    public final Group groupPdpList;
    public final AppCompatImageView ivAmountOff;
    public final ImageView ivIcon;
    public final ConstraintLayout parentLayout;
    public final TextViewOpenSansBold popularTag;
    public final TextViewOpenSansRegular tvActualPrice;
    public final TextViewOpenSansRegular tvAlsoKnownAs;
    public final TextViewOpenSansRegular tvAlsoKnownAsLable;
    public final TextViewOpenSansBold tvDiscountedPrice;
    public final TextViewOpenSansRegular tvIncludesText;
    public final TextViewOpenSansBold tvName;
    public final TextViewOpenSansRegular tvNextSlot;
    public final TextViewOpenSansBold tvSave;
    public final TextViewOpenSansRegular tvTimesBooked;

    /**
     * Variable fields start at Java defaults (null or false). A subclass setter stores a value and
     * requests a rebind, but assigning one of these fields directly requests nothing.
     */
    public DxClickEvent mDxListener;
    public DiagnosticsGenericListAdapter mShowAllCallBack;
    public DiagnosticUnitCTA.DiagnosticUnitCTAListener mDiagnosticUnitCTAListener;
    /**
     * These boxed Integers stay null until set; the subclass turns null into 0 before passing them
     * to views.
     */
    public Integer mItemIdLabPdp;
    public Integer mPosition;
    public boolean mIsFromPdp;
    public DiagnosticsGenericItemModel mPackageTestModel;
    public boolean mIsLabPdpActive;
    public boolean mIsFromPDPUpperUnit;
    public DiagnosticsGenericListAdapter mCallBack;

    /**
     * Takes the binding component, the root view and the number of observed local fields, then
     * every view in a fixed order. Several parameters share a type, such as the regular-font text
     * views, so a swapped argument would still compile and bind the wrong view.
     */
    public RowDiagnosticPdpListItemBinding(Object bindingComponent,
                                              View root,
                                              int localFieldCount,
                                              DiagnosticUnitCTA diagUnitCTA,
                                              View dividerBooking,
                                              Group groupPdpList,
                                              AppCompatImageView ivAmountOff,
                                              ImageView ivIcon,
                                              ConstraintLayout parentLayout,
                                              TextViewOpenSansBold popularTag,
                                              TextViewOpenSansRegular tvActualPrice,
                                              TextViewOpenSansRegular tvAlsoKnownAs,
                                              TextViewOpenSansRegular tvAlsoKnownAsLable,
                                              TextViewOpenSansBold tvDiscountedPrice,
                                              TextViewOpenSansRegular tvIncludesText,
                                              TextViewOpenSansBold tvName,
                                              TextViewOpenSansRegular tvNextSlot,
                                              TextViewOpenSansBold tvSave,
                                              TextViewOpenSansRegular tvTimesBooked) {
        super(bindingComponent, root, localFieldCount);
        this.diagUnitCTA = diagUnitCTA;
        this.dividerBooking = dividerBooking;
        this.groupPdpList = groupPdpList;
        this.ivAmountOff = ivAmountOff;
        this.ivIcon = ivIcon;
        this.parentLayout = parentLayout;
        this.popularTag = popularTag;
        this.tvActualPrice = tvActualPrice;
        this.tvAlsoKnownAs = tvAlsoKnownAs;
        this.tvAlsoKnownAsLable = tvAlsoKnownAsLable;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvIncludesText = tvIncludesText;
        this.tvName = tvName;
        this.tvNextSlot = tvNextSlot;
        this.tvSave = tvSave;
        this.tvTimesBooked = tvTimesBooked;
    }
}
