/*
 * Declares the view and variable holders for the diagnostics order review screen. The constructor
 * receives every located view or included binding in a fixed order and stores each in a final
 * public field. @Bindable fields hold the values the screen's expressions read. Setters for some
 * of those values are abstract, so a concrete subclass decides how each value is stored and when
 * views are refreshed. Callers reach views directly through the fields rather than by lookups by
 * id.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.LoyaltyProgramCardView;
import com.quavinor.customviews.PromoCodeView;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.customviews.TotalSavingsView;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.diagnostics.model.slots.SlotsItem;
import com.quavinor.diagnostics.ui.DiagnosticsReviewActivity;
import com.quavinor.interfaces.PromoCodeListener;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.PatientModel;

public abstract class ActivityNewDiagnosticsReviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddressTypeIcon;
    @NonNull
    public final ImageView ivApptDateTime;
    @NonNull
    public final ImageView ivCertifiedIcon;
    @NonNull
    public final ImageView ivLabDetails;
    @NonNull
    public final ImageView ivMapIcon;
    @NonNull
    public final ImageView ivPatientAdded;
    @NonNull
    public final ImageView ivUploadRx;
    /**
     * Typed as an included layout's binding, not a view; its views are reached through that
     * binding's own fields.
     */
    @NonNull
    public final LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar;
    @NonNull
    public final LinearLayout llAllTestPackages;
    @NonNull
    public final NestedScrollView nsvRootview;
    /**
     * Another included-layout binding, like layoutDiagnosticBottomBar and toolBar.
     */
    @NonNull
    public final OrderProgressBinding orderProgress;
    @NonNull
    public final PromoCodeView promoCodeView;
    @NonNull
    public final RelativeLayout rlReviewRoot;
    @NonNull
    public final RelativeLayout rlRootView;
    @NonNull
    public final RecyclerView rvPrescSelectionView;
    @NonNull
    public final RecyclerView rvTestPackageList;
    @NonNull
    public final TableLayout tlFareDetails;
    @NonNull
    public final AppBarBinding toolBar;
    @NonNull
    public final TotalSavingsView totalSavings;
    @NonNull
    public final TextViewOpenSansRegular tvAddress;
    /**
     * Despite the text-view style name, this holds an included row layout's binding.
     */
    @NonNull
    public final RowAddressItemBinding tvAddressDetail;
    @NonNull
    public final TextViewOpenSansBold tvAddressTitle;
    @NonNull
    public final TextViewOpenSansBold tvApptDateTimeTitle;
    @NonNull
    public final TextViewOpenSansRegular tvApptText;
    @NonNull
    public final TextViewOpenSansRegular tvCertificates;
    /**
     * Also an included layout's binding rather than a text view.
     */
    @NonNull
    public final LayoutDiagnosticNoteBinding tvDiagnosticNote;
    @NonNull
    public final TextViewOpenSansRegular tvLabName;
    @NonNull
    public final TextViewOpenSansBold tvLabTitle;
    @NonNull
    public final TextViewOpenSansRegular tvPatientAge;
    @NonNull
    public final TextViewOpenSansRegular tvPatientGender;
    @NonNull
    public final TextViewOpenSansBold tvPatientInfoTitle;
    @NonNull
    public final TextViewOpenSansSemiBold tvPatientName;
    @NonNull
    public final TextViewOpenSansBold tvTotalItemCount;
    @NonNull
    public final TextViewOpenSansBold tvUploadRxLbl;
    @NonNull
    public final View vDividerTests;
    @NonNull
    public final LoyaltyProgramCardView viewLoyaltyProgram;
    /**
     * Variable fields start as null, or as false and 0 for the primitive ones, until they are set.
     */
    @Bindable
    public DiagnosticsReviewActivity mCallback;
    @Bindable
    public String mNoteText;
    /**
     * Boxed Integer, so it can stay null; reading it into an int would unbox it and throw
     * NullPointerException on null.
     */
    @Bindable
    public Integer mViewType;
    /**
     * Boxed like mIsStaticAddressView, so three states are possible: null, true and false.
     */
    @Bindable
    public Boolean mHideAddressTypeIcon;
    @Bindable
    public DiagnosticsLabsModel mDiagnosticsLabsModel;
    @Bindable
    public AddressDetailsModel mAddressData;
    @Bindable
    public Boolean mIsStaticAddressView;
    /**
     * The listener type is an interface, so any implementation can be bound, unlike mCallback,
     * which is tied to one activity class.
     */
    @Bindable
    public PromoCodeListener mPromoCodeListener;
    @Bindable
    public PatientModel mPatient;
    /**
     * Model fields are plain references, and their types allow null.
     */
    @Bindable
    public SlotsItem mSlot;
    /**
     * Primitive boolean, so unlike the Boolean flags it cannot be null and starts as false.
     */
    @Bindable
    public boolean mIsOnlyRxOrder;
    /**
     * Primitive int that starts at 0 until it is set.
     */
    @Bindable
    public int mCartNoteIconImage;
    @Bindable
    public String mCartNote;
    @Bindable
    public String mCartNoteIconUrl;

    /**
     * The int _localFieldCount is the count of observed local fields given to ViewDataBinding. The
     * view arguments are positional, so callers must pass them in exactly this order or the casts
     * bind the wrong views.
     */
    public ActivityNewDiagnosticsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddressTypeIcon, ImageView ivApptDateTime, ImageView ivCertifiedIcon, ImageView ivLabDetails, ImageView ivMapIcon, ImageView ivPatientAdded, ImageView ivUploadRx, LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar, LinearLayout llAllTestPackages, NestedScrollView nsvRootview, OrderProgressBinding orderProgress, PromoCodeView promoCodeView, RelativeLayout rlReviewRoot, RelativeLayout rlRootView, RecyclerView rvPrescSelectionView, RecyclerView rvTestPackageList, TableLayout tlFareDetails, AppBarBinding toolBar, TotalSavingsView totalSavings, TextViewOpenSansRegular tvAddress, RowAddressItemBinding tvAddressDetail, TextViewOpenSansBold tvAddressTitle, TextViewOpenSansBold tvApptDateTimeTitle, TextViewOpenSansRegular tvApptText, TextViewOpenSansRegular tvCertificates, LayoutDiagnosticNoteBinding tvDiagnosticNote, TextViewOpenSansRegular tvLabName, TextViewOpenSansBold tvLabTitle, TextViewOpenSansRegular tvPatientAge, TextViewOpenSansRegular tvPatientGender, TextViewOpenSansBold tvPatientInfoTitle, TextViewOpenSansSemiBold tvPatientName, TextViewOpenSansBold tvTotalItemCount, TextViewOpenSansBold tvUploadRxLbl, View vDividerTests, LoyaltyProgramCardView viewLoyaltyProgram) {
        // Passes the observed-field count up before any field is assigned. Each assignment below
        // copies one argument into the field of the same name, so argument order decides which
        // view each field holds.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddressTypeIcon = ivAddressTypeIcon;
        this.ivApptDateTime = ivApptDateTime;
        this.ivCertifiedIcon = ivCertifiedIcon;
        this.ivLabDetails = ivLabDetails;
        this.ivMapIcon = ivMapIcon;
        this.ivPatientAdded = ivPatientAdded;
        this.ivUploadRx = ivUploadRx;
        this.layoutDiagnosticBottomBar = layoutDiagnosticBottomBar;
        this.llAllTestPackages = llAllTestPackages;
        this.nsvRootview = nsvRootview;
        this.orderProgress = orderProgress;
        this.promoCodeView = promoCodeView;
        this.rlReviewRoot = rlReviewRoot;
        this.rlRootView = rlRootView;
        this.rvPrescSelectionView = rvPrescSelectionView;
        this.rvTestPackageList = rvTestPackageList;
        this.tlFareDetails = tlFareDetails;
        this.toolBar = toolBar;
        this.totalSavings = totalSavings;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressTitle = tvAddressTitle;
        this.tvApptDateTimeTitle = tvApptDateTimeTitle;
        this.tvApptText = tvApptText;
        this.tvCertificates = tvCertificates;
        this.tvDiagnosticNote = tvDiagnosticNote;
        this.tvLabName = tvLabName;
        this.tvLabTitle = tvLabTitle;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientGender = tvPatientGender;
        this.tvPatientInfoTitle = tvPatientInfoTitle;
        this.tvPatientName = tvPatientName;
        this.tvTotalItemCount = tvTotalItemCount;
        this.tvUploadRxLbl = tvUploadRxLbl;
        this.vDividerTests = vDividerTests;
        this.viewLoyaltyProgram = viewLoyaltyProgram;
    }

    /**
     * These setters are abstract, so storing the value and scheduling any rebind is left to a
     * subclass.
     */
    public abstract void setAddressData(AddressDetailsModel addressDetailsModel);

    /**
     * The callback is typed as the activity class itself, so only that activity or a subclass of
     * it can be passed.
     */
    public abstract void setCallback(DiagnosticsReviewActivity diagnosticsReviewActivity);

    public abstract void setDiagnosticsLabsModel(DiagnosticsLabsModel diagnosticsLabsModel);

    public abstract void setHideAddressTypeIcon(Boolean hideAddressTypeIcon);

    /**
     * Takes a primitive, matching the primitive field mIsOnlyRxOrder.
     */
    public abstract void setIsOnlyRxOrder(boolean isOnlyRxOrder);

    public abstract void setIsStaticAddressView(Boolean isStaticAddressView);

    public abstract void setPatient(PatientModel patientModel);

    public abstract void setPromoCodeListener(PromoCodeListener promoCodeListener);

    public abstract void setSlot(SlotsItem slotsItem);

    /**
     * Takes a boxed Integer, so null is accepted.
     */
    public abstract void setViewType(Integer viewType);
}
