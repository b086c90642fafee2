/*
 * Declares the views of a medicine search screen: a search bar, a voice-search hint card, recent
 * searches, a results list, a not-found layout, category and lab-test frames, a fragment container
 * and view-all links. Fields typed as binding classes hold the bindings of included layouts rather
 * than Views. The class also declares two bindable variables: a FragmentMedicineSearch callback
 * and a Boolean tooltip flag. Subclasses pass every view to the constructor and implement
 * setCallBack.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.ui.fragments.FragmentMedicineSearch;

public abstract class FragmentMedicineSearchNewBinding extends ViewDataBinding {
  /**
   * A nested binding for the included search bar; its views are reached through its own fields.
   */
  @NonNull
  public final DiagnosticSearchbarLayoutBinding cvSearch;

  @NonNull
  public final CardView cvVoiceHint;

  @NonNull
  public final FragmentContainerView fcvDisplay;

  @NonNull
  public final FrameLayout flNullSearchView;

  @NonNull
  public final FrameLayout flShopByCategories;

  @NonNull
  public final FrameLayout flShopByLabTests;

  @NonNull
  public final ImageView ivVoiceSearchHint;

  /**
   * The two custom-search fields share one binding class but hold separate included copies of that
   * layout.
   */
  @NonNull
  public final LayoutCustomSearchBinding layoutCustomSearchOne;

  @NonNull
  public final LayoutCustomSearchBinding layoutCustomSearchTwo;

  /**
   * A nested binding for the layout shown when no medicine matches the search.
   */
  @NonNull
  public final LayoutNoMedicineFoundBinding layoutMedicineNotFound;

  @NonNull
  public final LayoutRecentSearchBinding llRecentSearch;

  /**
   * The scroll container wrapping the search list content, despite its ll prefix.
   */
  @NonNull
  public final NestedScrollView llSearchList;

  /**
   * A nested binding for the included upload entry point.
   */
  @NonNull
  public final LayoutUploadRxEntryPointBinding llUploadRxEntryPoint;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * A nested binding for the included search header.
   */
  @NonNull
  public final SearchHeaderLayoutBinding section;

  @NonNull
  public final TextViewOpenSansRegular tvSuggestedText;

  @NonNull
  public final TextViewOpenSansBold tvViewAll;

  @NonNull
  public final TextViewOpenSansBold tvViewAllCircular;

  @NonNull
  public final TextViewOpenSansBold tvVoiceText;

  @Bindable
  public FragmentMedicineSearch mCallBack;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  public Boolean mShowToolTip;

  public FragmentMedicineSearchNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiagnosticSearchbarLayoutBinding cvSearch, CardView cvVoiceHint,
      FragmentContainerView fcvDisplay, FrameLayout flNullSearchView,
      FrameLayout flShopByCategories, FrameLayout flShopByLabTests, ImageView ivVoiceSearchHint,
      LayoutCustomSearchBinding layoutCustomSearchOne,
      LayoutCustomSearchBinding layoutCustomSearchTwo,
      LayoutNoMedicineFoundBinding layoutMedicineNotFound, LayoutRecentSearchBinding llRecentSearch,
      NestedScrollView llSearchList, LayoutUploadRxEntryPointBinding llUploadRxEntryPoint,
      LinearLayout llViewAll, RecyclerView rvSearch, SearchHeaderLayoutBinding section,
      TextViewOpenSansRegular tvSuggestedText, TextViewOpenSansBold tvViewAll,
      TextViewOpenSansBold tvViewAllCircular, TextViewOpenSansBold tvVoiceText) {
    // The local field count sizes the parent's table of observed fields and must be set before any
    // field is registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.cvVoiceHint = cvVoiceHint;
    this.fcvDisplay = fcvDisplay;
    this.flNullSearchView = flNullSearchView;
    this.flShopByCategories = flShopByCategories;
    this.flShopByLabTests = flShopByLabTests;
    this.ivVoiceSearchHint = ivVoiceSearchHint;
    this.layoutCustomSearchOne = layoutCustomSearchOne;
    this.layoutCustomSearchTwo = layoutCustomSearchTwo;
    this.layoutMedicineNotFound = layoutMedicineNotFound;
    this.llRecentSearch = llRecentSearch;
    this.llSearchList = llSearchList;
    this.llUploadRxEntryPoint = llUploadRxEntryPoint;
    this.llViewAll = llViewAll;
    this.rvSearch = rvSearch;
    this.section = section;
    this.tvSuggestedText = tvSuggestedText;
    this.tvViewAll = tvViewAll;
    this.tvViewAllCircular = tvViewAllCircular;
    this.tvVoiceText = tvVoiceText;
  }

  /**
   * Stores the fragment as the layout's callback variable.
   */
  public abstract void setCallBack(@Nullable FragmentMedicineSearch fragmentMedicineSearch);
}
