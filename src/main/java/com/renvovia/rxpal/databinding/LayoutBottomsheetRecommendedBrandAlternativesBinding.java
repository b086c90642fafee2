/*
 * Declares the views and bindable variables of a bottom sheet that shows a medicine list, totals
 * and a progress bar, and leaves the binding of variables to views to a subclass. The constructor
 * only stores the view references it is given. The four abstract setters are how callers supply
 * the item count text, the data object, the progress-bar flag and the close-click callback. The
 * subclass shown stores each setter's argument into the matching @Bindable field before scheduling
 * any view update.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.savingscart.BottomSheetRecommendedBrandAlternatives;
import com.quavinor.savingscart.model.Data;

public abstract class LayoutBottomsheetRecommendedBrandAlternativesBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout cvRecommmended;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivRupee;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final TextViewOpenSansRegular tvItemCount;

  @NonNull
  public final LinearProgressIndicator viewProgress;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextViewOpenSansBold textViewOpenSansRegular;

  @NonNull
  public final TextViewOpenSansBold textViewOpenSansRegular7;

  @NonNull
  public final TextViewOpenSansBold textViewOpenSansRegular6;

  @NonNull
  public final TextViewOpenSansSemiBold tvTotalAmount;

  @NonNull
  public final TextViewOpenSansRegular tvTotalSavings;

  @NonNull
  public final TextViewOpenSansBold textViewOpenSansBold3;

  /**
   * Text that the subclass writes into tvItemCount.
   */
  @Bindable
  public String mItemCount;

  @Bindable
  public Data mData;

  /**
   * A Boolean rather than a boolean, so null can arrive. The subclass unboxes null as false, which
   * keeps progressBar visible.
   */
  @Bindable
  public Boolean mHideProgressBar;

  /**
   * Receives close clicks from ivCross. The click is dropped while this field is null.
   */
  @Bindable
  public BottomSheetRecommendedBrandAlternatives mCallback;

  /**
   * The view parameters arrive in alphabetical order, not field declaration order, and each is
   * stored unchanged. _localFieldCount is passed to ViewDataBinding as the number of observed
   * fields.
   */
  public LayoutBottomsheetRecommendedBrandAlternativesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ConstraintLayout cvRecommmended,
      ImageView ivCross, ImageView ivRupee, ConstraintLayout llHeader, ProgressBar progressBar,
      RecyclerView rvMedicineList, TextViewOpenSansBold textViewOpenSansBold3,
      TextViewOpenSansBold textViewOpenSansRegular, TextViewOpenSansBold textViewOpenSansRegular6,
      TextViewOpenSansBold textViewOpenSansRegular7, TextViewOpenSansRegular tvItemCount,
      TextViewOpenSansSemiBold tvTotalAmount, TextViewOpenSansRegular tvTotalSavings,
      LinearProgressIndicator viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cvRecommmended = cvRecommmended;
    this.ivCross = ivCross;
    this.ivRupee = ivRupee;
    this.llHeader = llHeader;
    this.progressBar = progressBar;
    this.rvMedicineList = rvMedicineList;
    this.textViewOpenSansBold3 = textViewOpenSansBold3;
    this.textViewOpenSansRegular = textViewOpenSansRegular;
    this.textViewOpenSansRegular6 = textViewOpenSansRegular6;
    this.textViewOpenSansRegular7 = textViewOpenSansRegular7;
    this.tvItemCount = tvItemCount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalSavings = tvTotalSavings;
    this.viewProgress = viewProgress;
  }

  /**
   * In the subclass, null is passed on to the text setter rather than skipped.
   */
  public abstract void setItemCount(@Nullable String itemCount);

  /**
   * In the subclass, this stores the value without marking anything dirty.
   */
  public abstract void setData(@Nullable Data data);

  /**
   * Setting true hides progressBar with GONE, while false or null shows it.
   */
  public abstract void setHideProgressBar(@Nullable Boolean hideProgressBar);

  /**
   * The subclass sets a dirty bit for this, but clicks read the field directly whenever they
   * occur.
   */
  public abstract void setCallback(@Nullable BottomSheetRecommendedBrandAlternatives callback);
}
