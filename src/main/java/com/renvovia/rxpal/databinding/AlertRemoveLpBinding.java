/*
 * Declares non-null references to the alert_remove_lp layout's card, yes and no buttons and two
 * text views, and inflates that layout through the data binding library, which returns the
 * matching concrete binding.
 */
package com.renvovia.rxpal.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.renvovia.rxpal.R;

public abstract class AlertRemoveLpBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPlanAdded;

  @NonNull
  public final TextViewOpenSansSemiBold tvNo;

  @NonNull
  public final TextViewOpenSansSemiBold tvYes;

  @NonNull
  public final TextViewOpenSansRegular txtAlertQuestion;

  @NonNull
  public final TextViewOpenSansBold txtMissSaving;

  /**
   * The views arrive already found by the subclass, and _localFieldCount tells the base class how
   * many observables it tracks.
   */
  public AlertRemoveLpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPlanAdded, TextViewOpenSansSemiBold tvNo, TextViewOpenSansSemiBold tvYes,
      TextViewOpenSansRegular txtAlertQuestion, TextViewOpenSansBold txtMissSaving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPlanAdded = cardPlanAdded;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.txtAlertQuestion = txtAlertQuestion;
    this.txtMissSaving = txtMissSaving;
  }

  @NonNull
  public static AlertRemoveLpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertRemoveLpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so no parent layout params are applied and
    // the caller attaches the root itself.
    return ViewDataBinding.<AlertRemoveLpBinding>inflateInternal(inflater, R.layout.alert_remove_lp, null, false, bindingComponent);
  }
}
