/*
 * Declares the view handles and the bindable description for the plan-added dialog layout, along
 * with static inflate methods that build it. Both inflate overloads share one path: the
 * single-argument form supplies the default binding component. Both inflate without a parent and
 * without attaching, which leaves the caller to place the root view.
 */
package com.renvovia.rxpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.models.lpcardmodel.Description;
import com.renvovia.rxpal.R;

public abstract class DialogCongratsPlanAddedBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardPlanAdded ;

  @NonNull
  public final LinearLayout lnrDialog ;

  @NonNull
  public final ShimmerFrameLayout sfSaveExtraGreen ;

  @NonNull
  public final TextViewOpenSansBold txtOk ;

  /**
   * Supplies the header, title, subtitle and expiry flag that the subclass shows.
   */
  @Bindable
  public Description mDescription;

  public DialogCongratsPlanAddedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardPlanAdded, LinearLayout lnrDialog,
      ShimmerFrameLayout sfSaveExtraGreen, TextViewOpenSansBold txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPlanAdded = cardPlanAdded;
    this.lnrDialog = lnrDialog;
    this.sfSaveExtraGreen = sfSaveExtraGreen;
    this.txtOk = txtOk;
  }

  public abstract void setDescription(@Nullable Description description);

  @NonNull
  public static DialogCongratsPlanAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCongratsPlanAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the root element are not applied, as with
    // any inflation that has no parent.
    return ViewDataBinding.<DialogCongratsPlanAddedBinding>inflateInternal(inflater, R.layout.dialog_congrats_plan_added, null, false, component);
  }
}
