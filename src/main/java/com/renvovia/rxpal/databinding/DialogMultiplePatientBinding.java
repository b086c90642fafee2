/*
 * Abstract base that keeps the close icon, the patient RecyclerView and the remove-cart text, all
 * taken from its subclass, in public final fields. Apart from passing the component, root and
 * local field count up to ViewDataBinding, the constructor only assigns those three fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the multiple-patient dialog. It has no variables; the dialog sets its views itself.
 */
public abstract class DialogMultiplePatientBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMultiplePatientClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMultiplePatient;

  @NonNull
  public final android.widget.TextView tvRemoveCart;

  /**
   * The views arrive already cast by the subclass from mapped slots 1 to 3.
   */
  public DialogMultiplePatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMultiplePatientClose,
      androidx.recyclerview.widget.RecyclerView rvMultiplePatient,
      android.widget.TextView tvRemoveCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMultiplePatientClose = ivMultiplePatientClose;
    this.rvMultiplePatient = rvMultiplePatient;
    this.tvRemoveCart = tvRemoveCart;
  }
}
