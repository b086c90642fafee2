/*
 * Declares a category recommendation tile binding: three views from the layout and five bindable
 * values, with the setters left to a subclass that also marks them dirty and rebinds. Getters
 * return whatever was last stored, which is null until the matching setter runs.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.interfaces.CategoryItemClickListener;
import com.quavinor.models.CategoryRecommendationModel;
import com.quavinor.neworderflow.cart.view.adapter.RecommendationCategoryAdapter;

public abstract class RecommendationItemCategoryVariantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOtc;

  @NonNull
  public final RelativeLayout rlProductDetails;

  @NonNull
  public final TextViewOpenSansSemiBold tvName;

  @Bindable
  public CategoryRecommendationModel mItem;

  @Bindable
  public Integer mPosition;

  @Bindable
  public CategoryItemClickListener mCategoryItemCallback;

  /**
   * The setters for this value and for mAdapterCallback are declared only in the implementing
   * class, and this class has no getter for them.
   */
  @Bindable
  public Integer mOtcRecommendationVariant;

  @Bindable
  public RecommendationCategoryAdapter mAdapterCallback;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the
   * implementation passes 1.
   */
  public RecommendationItemCategoryVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOtc, RelativeLayout rlProductDetails,
      TextViewOpenSansSemiBold tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtc = clOtc;
    this.rlProductDetails = rlProductDetails;
    this.tvName = tvName;
  }

  /**
   * Implementations are expected to store the value, set its dirty bit and request a rebind before
   * the view reflects it.
   */
  public abstract void setItem(@Nullable CategoryRecommendationModel item);

  @Nullable
  public CategoryRecommendationModel getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCategoryItemCallback(
      @Nullable CategoryItemClickListener categoryItemCallback);

  @Nullable
  public CategoryItemClickListener getCategoryItemCallback() {
    return mCategoryItemCallback;
  }
}
