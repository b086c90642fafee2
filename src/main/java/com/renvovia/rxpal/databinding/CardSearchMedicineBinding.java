/*
 * Holds typed, non-null references to the four views of the search-medicine card so that callers
 * reach them without lookups. A subclass resolves the views, and the constructor hands the binding
 * component, root and observed-field count to ViewDataBinding before storing each view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class CardSearchMedicineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout crdSearchMedicine;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextViewOpenSansRegular lblSearchMedicine;

  @NonNull
  public final RelativeLayout rlSearch;

  public CardSearchMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout crdSearchMedicine, ImageView imgSearch,
      TextViewOpenSansRegular lblSearchMedicine, RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdSearchMedicine = crdSearchMedicine;
    this.imgSearch = imgSearch;
    this.lblSearchMedicine = lblSearchMedicine;
    this.rlSearch = rlSearch;
  }
}
