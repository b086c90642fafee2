/*
 * Holds the view references and bound variables for the lab item detail screen layout, on top of
 * the data binding base class. The constructor receives every view and included-layout binding
 * already found in the inflated hierarchy and stores each in a final field, so callers reach
 * widgets directly instead of searching by id. Variables such as the labs model, detail data, city
 * name, tab titles and click listeners are public fields written through abstract setters that a
 * concrete subclass implements.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quavinor.customviews.LinearListView;
import com.quavinor.customviews.ParentViewPager;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel;
import com.quavinor.diagnostics.utils.PdpClickListener;
import com.quavinor.interfaces.CityComponentListener;

/**
 * Abstract, so the setter bodies that decide how each variable reaches the views live in a
 * subclass, and an instance can only come from that subclass.
 */
public abstract class ActivityDiagnosticsLabItemPdpBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null; each is assigned once in the constructor and
     * keeps the same widget for the life of the binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout clPdp;
    @NonNull
    public final ConstraintLayout clPdpRoot;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final View dividerLine2;
    @NonNull
    public final View dividerLineTestIncluded;
    @NonNull
    public final ImageView ivArrowTestIncl;
    /**
     * Included layouts are exposed as their own binding objects rather than views, so reach their
     * children and variables through these nested bindings.
     */
    @NonNull
    public final LocationLayoutBinding layoutCity;
    @NonNull
    public final LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar;
    @NonNull
    public final LayoutDiagnosticNoteBinding layoutDiagnosticNote;
    @NonNull
    public final LinearListView llTestIncluded;
    @NonNull
    public final RowDiagnosticsLabLayoutBinding rowDiagnosticsLabLayout;
    @NonNull
    public final TabLayout tbDiagnosticsPdp;
    @NonNull
    public final LayoutToolbarDiagnosticsPdpBinding toolBarDiagnostics;
    @NonNull
    public final TextViewOpenSansBold tvDescription;
    @NonNull
    public final TextViewOpenSansRegular tvDescriptionText;
    @NonNull
    public final TextViewOpenSansSemiBold tvTestIncluded;
    @NonNull
    public final TextViewOpenSansSemiBold tvViewMore;
    @NonNull
    public final View vDivider1;
    @NonNull
    public final ParentViewPager vpDiagnosticsPdp;

    /**
     * Bound variables are plain mutable public fields; they start as null, or zero for the int,
     * until a setter or other code assigns them.
     */
    public CityComponentListener mLocationClick;

    public DiagnosticsLabsModel mDiagnosticsLabsModel;

    public PdpClickListener mCallBack;

    public int mViewType;

    public String mCityName;

    public String[] mTitles;

    public DiagnosticItemPdpModel.DiagnosticsItemPdpData mPdpData;

    public DiagnosticsGenericItemModel mDiagnosticsTestPackageModel;

    /**
     * Views arrive in the same order as the fields; swapping two parameters of the same type, such
     * as the plain View dividers or the two semibold text views, would still compile but attach
     * the wrong widget to a field.
     */
    public ActivityDiagnosticsLabItemPdpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , CoordinatorLayout clPdp
            , ConstraintLayout clPdpRoot
            , CollapsingToolbarLayout collapsingToolbarLayout
            , View dividerLine
            , View dividerLine2
            , View dividerLineTestIncluded
            , ImageView ivArrowTestIncl
            , LocationLayoutBinding layoutCity
            , LayoutDiagnosticBottomBarBinding layoutDiagnosticBottomBar
            , LayoutDiagnosticNoteBinding layoutDiagnosticNote
            , LinearListView llTestIncluded
            , RowDiagnosticsLabLayoutBinding rowDiagnosticsLabLayout
            , TabLayout tbDiagnosticsPdp
            , LayoutToolbarDiagnosticsPdpBinding toolBarDiagnostics
            , TextViewOpenSansBold tvDescription
            , TextViewOpenSansRegular tvDescriptionText
            , TextViewOpenSansSemiBold tvTestIncluded
            , TextViewOpenSansSemiBold tvViewMore
            , View vDivider1
            , ParentViewPager vpDiagnosticsPdp
    ) {
        // The base class must be set up before any field is stored; _localFieldCount tells it how
        // many local observable values this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clPdp = clPdp;
        this.clPdpRoot = clPdpRoot;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.dividerLine = dividerLine;
        this.dividerLine2 = dividerLine2;
        this.dividerLineTestIncluded = dividerLineTestIncluded;
        this.ivArrowTestIncl = ivArrowTestIncl;
        this.layoutCity = layoutCity;
        this.layoutDiagnosticBottomBar = layoutDiagnosticBottomBar;
        this.layoutDiagnosticNote = layoutDiagnosticNote;
        this.llTestIncluded = llTestIncluded;
        this.rowDiagnosticsLabLayout = rowDiagnosticsLabLayout;
        this.tbDiagnosticsPdp = tbDiagnosticsPdp;
        this.toolBarDiagnostics = toolBarDiagnostics;
        this.tvDescription = tvDescription;
        this.tvDescriptionText = tvDescriptionText;
        this.tvTestIncluded = tvTestIncluded;
        this.tvViewMore = tvViewMore;
        this.vDivider1 = vDivider1;
        this.vpDiagnosticsPdp = vpDiagnosticsPdp;
    }

    /**
     * Each setter replaces one bound variable; how and when the new value is pushed to the views
     * is left to the implementing subclass.
     */
    public abstract void setCallBack(PdpClickListener callBack);

    public abstract void setCityName(String cityName);

    public abstract void setDiagnosticsLabsModel(DiagnosticsLabsModel model);

    public abstract void setLocationClick(CityComponentListener listener);

    public abstract void setPdpData(DiagnosticItemPdpModel.DiagnosticsItemPdpData mPdpData);

    public abstract void setTitles(String[] titles);
}
