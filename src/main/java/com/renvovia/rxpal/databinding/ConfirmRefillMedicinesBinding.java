/*
 * Abstract base for the confirm-refill screen. It keeps thirteen views, passed in by its subclass,
 * in public final fields assigned once in the constructor. It also keeps one @Bindable activity
 * variable, whose setter the subclass implements. The constructor does nothing beyond assigning
 * each argument to its field.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the confirm refill screen: alert, medicines, amount summary and the two buttons.
 */
public abstract class ConfirmRefillMedicinesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView alertText;

  @NonNull
  public final android.widget.LinearLayout alertView;

  @NonNull
  public final android.widget.TableLayout amountBifurcationLayout;

  @NonNull
  public final android.widget.TextView amountSummaryHeader;

  @NonNull
  public final android.widget.LinearLayout amountSummaryLayout;

  @NonNull
  public final android.widget.TextView itemCountText;

  @NonNull
  public final android.widget.TextView medicineEstimateNote;

  @NonNull
  public final android.widget.LinearLayout medicinesLayout;

  /**
   * Only the reference is stored. No adapter or layout manager is set up in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView medicinesRecycler;

  @NonNull
  public final android.widget.TextView primaryCtaButton;

  @NonNull
  public final android.widget.TextView secondaryCtaButton;

  @NonNull
  public final android.widget.TextView totalAmountText;

  @NonNull
  public final android.widget.TextView totalSubText;

  @Bindable
  public com.quavinor.refills.view.activity.ConfirmRefillMedicinesActivity mActivity;

  /**
   * Arguments arrive in the order the subclass passes them, and each one is assigned unchanged to
   * the field of the same name.
   */
  public ConfirmRefillMedicinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView alertText,
      android.widget.LinearLayout alertView,
      android.widget.TableLayout amountBifurcationLayout,
      android.widget.TextView amountSummaryHeader,
      android.widget.LinearLayout amountSummaryLayout,
      android.widget.TextView itemCountText,
      android.widget.TextView medicineEstimateNote,
      android.widget.LinearLayout medicinesLayout,
      androidx.recyclerview.widget.RecyclerView medicinesRecycler,
      android.widget.TextView primaryCtaButton,
      android.widget.TextView secondaryCtaButton,
      android.widget.TextView totalAmountText,
      android.widget.TextView totalSubText) {
    // _localFieldCount is handed to ViewDataBinding unchanged, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertText = alertText;
    this.alertView = alertView;
    this.amountBifurcationLayout = amountBifurcationLayout;
    this.amountSummaryHeader = amountSummaryHeader;
    this.amountSummaryLayout = amountSummaryLayout;
    this.itemCountText = itemCountText;
    this.medicineEstimateNote = medicineEstimateNote;
    this.medicinesLayout = medicinesLayout;
    this.medicinesRecycler = medicinesRecycler;
    this.primaryCtaButton = primaryCtaButton;
    this.secondaryCtaButton = secondaryCtaButton;
    this.totalAmountText = totalAmountText;
    this.totalSubText = totalSubText;
  }

  public abstract void setActivity(@Nullable com.quavinor.refills.view.activity.ConfirmRefillMedicinesActivity activity);
}
