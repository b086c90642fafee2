/*
 * Abstract binding base for a type-ahead search layout. It holds an included search bar, two
 * instances of the same custom-search include, a fragment container, a scrolling content area, a
 * results RecyclerView, a not-found label, suggestion text and two view-all controls. Three
 * bindable fields carry an empty-search model, a boxed flag for showing view-all, and the hosting
 * activity as callback. Only setData and setCallBack are declared abstract, so the flag is set
 * through the subclass or through setVariable.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.ui.DiagnosticTypeAheadSearchActivity;
import com.quavinor.models.EmptySearchModel;

public abstract class ActivityDiagnosticTypeAheadSearchBinding extends ViewDataBinding {
  @NonNull
  public final DiagnosticSearchbarLayoutBinding cvSearch;

  @NonNull
  public final FragmentContainerView fcvDisplay;

  @NonNull
  public final ImageView ivTrustMarker;

  /**
   * This field and layoutCustomSearchRadiology share one binding type, so each is a separate
   * instance of the same included layout.
   */
  @NonNull
  public final LayoutDiagnosticCustomSearchBinding layoutCustomSearchOne;

  @NonNull
  public final LayoutDiagnosticCustomSearchBinding layoutCustomSearchRadiology;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextViewOpenSansBold tvNotFoundError;

  @NonNull
  public final TextViewOpenSansRegular tvSuggestedText;

  @NonNull
  public final TextViewOpenSansBold tvViewAll;

  @NonNull
  public final TextViewOpenSansSemiBold tvViewAllCircular;

  /**
   * Filled through the abstract setData, which the subclass implements.
   */
  @Bindable
  public EmptySearchModel mData;

  /**
   * Boxed Boolean, so it can also be null, unlike a primitive flag. No abstract setter exists
   * here.
   */
  @Bindable
  public Boolean mIsShowViewAll;

  /**
   * Typed as the concrete activity rather than an interface, so only that activity can be passed
   * to setCallBack.
   */
  @Bindable
  public DiagnosticTypeAheadSearchActivity mCallBack;

  public ActivityDiagnosticTypeAheadSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiagnosticSearchbarLayoutBinding cvSearch,
      FragmentContainerView fcvDisplay, ImageView ivTrustMarker,
      LayoutDiagnosticCustomSearchBinding layoutCustomSearchOne,
      LayoutDiagnosticCustomSearchBinding layoutCustomSearchRadiology, LinearLayout llViewAll,
      NestedScrollView nsvContent, RecyclerView rvSearch, TextViewOpenSansBold tvNotFoundError,
      TextViewOpenSansRegular tvSuggestedText, TextViewOpenSansBold tvViewAll,
      TextViewOpenSansSemiBold tvViewAllCircular) {
    // _localFieldCount comes from the subclass and sets how many local fields the base binding
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.fcvDisplay = fcvDisplay;
    this.ivTrustMarker = ivTrustMarker;
    this.layoutCustomSearchOne = layoutCustomSearchOne;
    this.layoutCustomSearchRadiology = layoutCustomSearchRadiology;
    this.llViewAll = llViewAll;
    this.nsvContent = nsvContent;
    this.rvSearch = rvSearch;
    this.tvNotFoundError = tvNotFoundError;
    this.tvSuggestedText = tvSuggestedText;
    this.tvViewAll = tvViewAll;
    this.tvViewAllCircular = tvViewAllCircular;
  }

  /**
   * A subclass implementing this decides whether setting the model marks the binding dirty and
   * requests a rebind.
   */
  public abstract void setData(@Nullable EmptySearchModel data);

  /**
   * Declared on the base so code holding this type can set the callback without casting to the
   * subclass.
   */
  public abstract void setCallBack(@Nullable DiagnosticTypeAheadSearchActivity callBack);
}
