/*
 * Declares the manage refill screen's views, the included toolbar binding and three bindable
 * variables: the refill details, their frequency details and the activity. The constructor stores
 * the resolved views in final fields. The variables start null and change only through the
 * abstract setters, which the subclass implements.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the manage refill screen: update message, interval and next delivery date with their edit icons, and the bottom button.
 */
public abstract class ActivityManageRefillBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView intervalEditIcon;

  @NonNull
  public final android.widget.ImageView nddEditIcon;

  @NonNull
  public final android.widget.TextView nextDeliveryDateText;

  @NonNull
  public final android.widget.TextView primaryCtaButton;

  @NonNull
  public final android.widget.LinearLayout primaryCtaLayout;

  @NonNull
  public final android.widget.TextView refillIntervalText;

  @NonNull
  public final android.widget.TextView refillUpdateMessage;

  @NonNull
  public final com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding toolbar;

  /**
   * Null until setRefillDetails is called. The subclass reads its data to decide whether the skip
   * and cancel buttons show.
   */
  @Bindable
  public com.quavinor.refills.model.RefillDetailsModel mRefillDetails;

  @Bindable
  public com.quavinor.refills.model.RefillDetailsModel.FrequencyDetails mFrequencyDetails;

  /**
   * Supplies the click handlers. While it is null, the subclass sets every listener it wires to
   * null.
   */
  @Bindable
  public com.quavinor.refills.view.activity.ManageRefillActivity mActivity;

  /**
   * View parameters follow name order, so the subclass must map slots to them: the interval icon
   * from slot 4 comes first and the toolbar from slot 1 comes last.
   */
  public ActivityManageRefillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView intervalEditIcon,
      android.widget.ImageView nddEditIcon,
      android.widget.TextView nextDeliveryDateText,
      android.widget.TextView primaryCtaButton,
      android.widget.LinearLayout primaryCtaLayout,
      android.widget.TextView refillIntervalText,
      android.widget.TextView refillUpdateMessage,
      com.renvovia.rxpal.databinding.LayoutToolbarMedicineInfoBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalEditIcon = intervalEditIcon;
    this.nddEditIcon = nddEditIcon;
    this.nextDeliveryDateText = nextDeliveryDateText;
    this.primaryCtaButton = primaryCtaButton;
    this.primaryCtaLayout = primaryCtaLayout;
    this.refillIntervalText = refillIntervalText;
    this.refillUpdateMessage = refillUpdateMessage;
    this.toolbar = toolbar;
  }

  /**
   * Each setter accepts null. The implementation decides whether a change triggers a rebind.
   */
  public abstract void setRefillDetails(@Nullable com.quavinor.refills.model.RefillDetailsModel refillDetails);

  public abstract void setFrequencyDetails(@Nullable com.quavinor.refills.model.RefillDetailsModel.FrequencyDetails frequencyDetails);

  public abstract void setActivity(@Nullable com.quavinor.refills.view.activity.ManageRefillActivity activity);
}
