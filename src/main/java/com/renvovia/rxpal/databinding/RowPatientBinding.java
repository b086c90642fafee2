/*
 * Declares the views and bindable variables of a patient list row. The seven view fields are
 * non-null and are assigned once in the constructor. The three mutable variables are a vault
 * patient list model, an adapter that receives clicks and a patient model. RowPatientBindingImpl
 * stores them through the abstract setters and decides which views each one refreshes.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.PatientListAdapter;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.PatientModel;
import com.quavinor.models.VaultPatientListModel;

public abstract class RowPatientBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowicon;

  @NonNull
  public final RelativeLayout cvContent;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextViewOpenSansSemiBold tvPatientIconText;

  @NonNull
  public final TextViewOpenSansSemiBold txtPatientName;

  @NonNull
  public final TextViewOpenSansRegular txtPatientRel;

  @NonNull
  public final View vHeaderDivider;

  /**
   * The implementation only reads this on a tap, to pass it to the callback; no view text comes
   * from it.
   */
  public VaultPatientListModel mVaultPatientListModel;

  public PatientListAdapter mCallback;

  /**
   * This is the implementation's source for the name, icon and relationship texts.
   */
  public PatientModel mPatientModel;

  public RowPatientBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView arrowicon, RelativeLayout cvContent,
      RelativeLayout llContent, TextViewOpenSansSemiBold tvPatientIconText,
      TextViewOpenSansSemiBold txtPatientName, TextViewOpenSansRegular txtPatientRel,
      View vHeaderDivider) {
    // _localFieldCount reserves slots for observed fields; the implementation passes 0 because
    // this row observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowicon = arrowicon;
    this.cvContent = cvContent;
    this.llContent = llContent;
    this.tvPatientIconText = tvPatientIconText;
    this.txtPatientName = txtPatientName;
    this.txtPatientRel = txtPatientRel;
    this.vHeaderDivider = vHeaderDivider;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setVaultPatientListModel(@Nullable VaultPatientListModel vaultPatientListModel);

  public abstract void setCallback(@Nullable PatientListAdapter callback);

  public abstract void setPatientModel(@Nullable PatientModel patientModel);
}
