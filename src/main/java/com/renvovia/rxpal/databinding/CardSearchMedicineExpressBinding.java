/*
 * Holds typed, non-null references to the four views of the express search-medicine card, where
 * the search icon is an AppCompatImageView. A subclass resolves the views and passes them in. The
 * constructor hands the binding component, root and observed-field count to ViewDataBinding before
 * storing each view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class CardSearchMedicineExpressBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout crdSearchMedicine;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final TextViewOpenSansRegular lblSearchMedicine;

  @NonNull
  public final RelativeLayout rlSearch;

  public CardSearchMedicineExpressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout crdSearchMedicine, AppCompatImageView imgSearch,
      TextViewOpenSansRegular lblSearchMedicine, RelativeLayout rlSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdSearchMedicine = crdSearchMedicine;
    this.imgSearch = imgSearch;
    this.lblSearchMedicine = lblSearchMedicine;
    this.rlSearch = rlSearch;
  }
}
