/*
 * Binds the save-for-later toolbar layout to typed fields without data binding. bind looks up each
 * child view by id under the given root, and any failed lookup becomes a NullPointerException that
 * names the missing id. The root must be a ConstraintLayout and is stored twice, as rootView and
 * as llSaveForLaterFilter. The constructor only stores references, so an instance normally comes
 * from bind after the layout is inflated.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.rxpal.R;

public final class LayoutToolbarSaveForLaterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton allButton;

  @NonNull
  public final RadioButton healthcareButton;

  @NonNull
  public final LinearLayout llRadioBtn;

  /**
   * Same object as rootView: bind casts the root and passes it for both fields, so there is no
   * separate child lookup for this field.
   */
  @NonNull
  public final ConstraintLayout llSaveForLaterFilter;

  @NonNull
  public final RadioButton medicineButton;

  @NonNull
  public final RadioGroup rgSaveForLaterFilter;

  @NonNull
  public final SwitchCompat switchInStockFilter;

  public LayoutToolbarSaveForLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allButton, @NonNull RadioButton healthcareButton,
      @NonNull LinearLayout llRadioBtn, @NonNull ConstraintLayout llSaveForLaterFilter,
      @NonNull RadioButton medicineButton, @NonNull RadioGroup rgSaveForLaterFilter,
      @NonNull SwitchCompat switchInStockFilter) {
    this.rootView = rootView;
    this.allButton = allButton;
    this.healthcareButton = healthcareButton;
    this.llRadioBtn = llRadioBtn;
    this.llSaveForLaterFilter = llSaveForLaterFilter;
    this.medicineButton = medicineButton;
    this.rgSaveForLaterFilter = rgSaveForLaterFilter;
    this.switchInStockFilter = switchInStockFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSaveForLaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.all_button;
      RadioButton allButton = ViewBindings.findChildViewById(rootView, id);
      if (allButton == null) {
        break missingId;
      }

      id = R.id.healthcare_button;
      RadioButton healthcareButton = ViewBindings.findChildViewById(rootView, id);
      if (healthcareButton == null) {
        break missingId;
      }

      id = R.id.ll_radioBtn;
      LinearLayout llRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRadioBtn == null) {
        break missingId;
      }

      // No lookup happens here because the root doubles as this container. id is left unchanged,
      // so a later miss still reports its own id.
      ConstraintLayout llSaveForLaterFilter = (ConstraintLayout) rootView;

      id = R.id.medicine_button;
      RadioButton medicineButton = ViewBindings.findChildViewById(rootView, id);
      if (medicineButton == null) {
        break missingId;
      }

      id = R.id.rg_save_for_later_filter;
      RadioGroup rgSaveForLaterFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgSaveForLaterFilter == null) {
        break missingId;
      }

      id = R.id.switch_in_stock_filter;
      SwitchCompat switchInStockFilter = ViewBindings.findChildViewById(rootView, id);
      if (switchInStockFilter == null) {
        break missingId;
      }

      return new LayoutToolbarSaveForLaterBinding((ConstraintLayout) rootView, allButton,
          healthcareButton, llRadioBtn, llSaveForLaterFilter, medicineButton, rgSaveForLaterFilter,
          switchInStockFilter);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // layout entry. For example, a failed first lookup reports the all_button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
