/*
 * Holds the included-layout bindings layoutShimmerLastMinuteBuys and medLastMinuteBuys plus one
 * bindable GenericDataModel. A subclass supplies the two bindings through the constructor and
 * implements setProducts.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.GenericDataModel;

public abstract class FragmentLastMinuteBrowsedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutShimmerHomeMerchandisingBinding layoutShimmerLastMinuteBuys;

  @NonNull
  public final LayoutLastMinuteBuysBinding medLastMinuteBuys;

  /**
   * Meant to be set via setProducts, which a subclass implements and which accepts null.
   */
  @Bindable
  public GenericDataModel mProducts;

  public FragmentLastMinuteBrowsedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutShimmerHomeMerchandisingBinding layoutShimmerLastMinuteBuys,
      LayoutLastMinuteBuysBinding medLastMinuteBuys) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShimmerLastMinuteBuys = layoutShimmerLastMinuteBuys;
    this.medLastMinuteBuys = medLastMinuteBuys;
  }

  public abstract void setProducts(@Nullable GenericDataModel products);
}
