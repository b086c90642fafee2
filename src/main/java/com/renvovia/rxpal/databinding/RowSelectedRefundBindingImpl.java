/*
 * Binds a RefundInstrumentBreakup to a refund row. setRefundInstrumentBreakup stores the model and
 * flags bit 0x1, and invalidateAll flags 0x4. Either one makes executeBindings read every model
 * field once and write all six content views together, so there is no partial update. Visibility
 * of the status card, the amount and the arn pair each turns on one emptiness or null test of the
 * model.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.returns.model.RefundInstrumentBreakup;
import com.renvovia.rxpal.R;

@SuppressWarnings("unused")
public class RowSelectedRefundBindingImpl extends RowSelectedRefundBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, the seven views, root included, are located through their binding tags into
    // a seven-slot array.
    sViewsWithIds = null;
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set until invalidateAll in the constructor replaces it with 0x4.
   */
  public long mDirtyFlags = -1;

  public RowSelectedRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public RowSelectedRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: card 3, amount 2, header 1, arn label 5, subtext 6,
    // status text 4; the root is slot 0.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
        );
      this.cardStatus.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAmount.setTag(null);
    this.tvHeader.setTag(null);
    this.tvLblArn.setTag(null);
    this.tvSubtext.setTag(null);
    this.txtStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping any pending 0x1. Nothing is lost, because 0x4 alone
      // passes the 0x5 test that rebinds every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, because invalidateAll leaves 0x4
    // set.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Both declared variable ids report true; any other id returns false and nothing is stored.
    if (BR.refundInstrumentBreakup == variableId) {
      setRefundInstrumentBreakup((com.quavinor.returns.model.RefundInstrumentBreakup) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.quavinor.returns.view.RefundAdapter.RefundOptionChangeListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
}

  public void setRefundInstrumentBreakup(@Nullable RefundInstrumentBreakup RefundInstrumentBreakup) {
    // There is no updateRegistration call, so later changes inside the model are not seen until
    // this setter or invalidateAll runs again.
    this.mRefundInstrumentBreakup = RefundInstrumentBreakup;
    synchronized(this) {
      // Bit 0x1 marks a model change; with 0x4 it forms the 0x5 mask tested in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.refundInstrumentBreakup);
    super.requestRebind();
  }
  public void setClick(@Nullable com.quavinor.returns.view.RefundAdapter.RefundOptionChangeListener Click) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; a setter call during this pass flags 0x1 again and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.quavinor.returns.model.RefundInstrumentBreakup refundInstrumentBreakup = mRefundInstrumentBreakup;
    int refundInstrumentBreakupStatusBgColorInt = 0;
    java.lang.String refundInstrumentBreakupRefundAmountInt = null;
    java.lang.String refundInstrumentBreakupStatusTextColor = null;
    int refundInstrumentBreakupStatusTextColorInt = 0;
    int refundInstrumentBreakupArnTextViewVISIBLETvHeaderGONE = 0;
    java.lang.String refundInstrumentBreakupRefundSource = null;
    java.lang.Double refundInstrumentBreakupRefundAmount = null;
    int refundInstrumentBreakupStatusEmptyStatusTxtVISIBLEStatusGONE = 0;
    java.lang.String tvAmountResourcesGetStringCurRuppeeRefundInstrumentBreakupRefundAmount = null;
    java.lang.String refundInstrumentBreakupStatusBgColor = null;
    java.lang.String refundInstrumentBreakupStatus = null;
    java.lang.String refundInstrumentBreakupArn = null;
    int refundInstrumentBreakupRefundAmountTextViewNotNullAndRefundAmountDoubleNonnullVisbilityVISIBLEAmountGONE = 0;

    // 0x5 is the model bit or the full-rebind bit. A colour string that is present goes through
    // Color.parseColor, which accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on
    // anything else; a missing one gives white, as the return row's own status does.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null model leaves all six reads null. The steps below still run, which hides the
        // status card, the amount and the arn views and empties the header.
        if (refundInstrumentBreakup != null) {
          // read refundInstrumentBreakup.statusBgColor
          refundInstrumentBreakupStatusBgColor = refundInstrumentBreakup.getStatusBgColor();
          // read refundInstrumentBreakup.status
          refundInstrumentBreakupStatus = refundInstrumentBreakup.getStatus();
          // read refundInstrumentBreakup.statusTextColor
          refundInstrumentBreakupStatusTextColor = refundInstrumentBreakup.getStatusTextColor();
          // read refundInstrumentBreakup.refundAmount
          refundInstrumentBreakupRefundAmount = refundInstrumentBreakup.getRefundAmount();
          // read refundInstrumentBreakup.refundSource
          refundInstrumentBreakupRefundSource = refundInstrumentBreakup.getRefundSource();
          // read refundInstrumentBreakup.arn
          refundInstrumentBreakupArn = refundInstrumentBreakup.getArn();
        }


        // read TextUtils.isEmpty(refundInstrumentBreakup.statusBgColor) ? @color/white : Color.parseColor(refundInstrumentBreakup.statusBgColor)
        refundInstrumentBreakupStatusBgColorInt = android.text.TextUtils.isEmpty(refundInstrumentBreakupStatusBgColor) ? getColorFromResource(cardStatus, R.color.white) : android.graphics.Color.parseColor(refundInstrumentBreakupStatusBgColor);
        // read TextUtils.isEmpty(refundInstrumentBreakup.status)
        boolean refundInstrumentBreakupStatusEmptyStatus = android.text.TextUtils.isEmpty(refundInstrumentBreakupStatus);
        // read TextUtils.isEmpty(refundInstrumentBreakup.statusTextColor) ? @color/white : Color.parseColor(refundInstrumentBreakup.statusTextColor)
        refundInstrumentBreakupStatusTextColorInt = android.text.TextUtils.isEmpty(refundInstrumentBreakupStatusTextColor) ? getColorFromResource(txtStatus, R.color.white) : android.graphics.Color.parseColor(refundInstrumentBreakupStatusTextColor);
        // read safeUnbox(refundInstrumentBreakup.refundAmount)
        double refundInstrumentBreakupRefundAmountInt1 = androidx.databinding.ViewDataBinding.safeUnbox(refundInstrumentBreakupRefundAmount);
        // read tvAmount.getResources().getString(R.string.cur_ruppee) + refundInstrumentBreakup.refundAmount
        tvAmountResourcesGetStringCurRuppeeRefundInstrumentBreakupRefundAmount = tvAmount.getResources().getString(R.string.cur_ruppee) + refundInstrumentBreakupRefundAmount;
        // read TextUtils.isEmpty(refundInstrumentBreakup.arn)
        boolean refundInstrumentBreakupArnTextViewVISIBLETvHeaderGoneTextUtilsIsEmptyRefundInstrumentBreakupArn = android.text.TextUtils.isEmpty(refundInstrumentBreakupArn);
        // read String.valueOf(safeUnbox(refundInstrumentBreakup.refundAmount))
        refundInstrumentBreakupRefundAmountInt = java.lang.String.valueOf(refundInstrumentBreakupRefundAmountInt1);
        // These branch bits are ORed only into the local dirtyFlags copy; mDirtyFlags never sees
        // them.
        if((dirtyFlags & 0x5L) != 0) {
          // A null or "" status counts as empty. Status "" makes the card GONE below, while its
          // colours are still computed and applied.
          if(refundInstrumentBreakupStatusEmptyStatus) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          // A null or "" arn hides both the arn label and its value. A non-empty arn such as "A1"
          // shows both, with the value text set to it.
          if(refundInstrumentBreakupArnTextViewVISIBLETvHeaderGoneTextUtilsIsEmptyRefundInstrumentBreakupArn) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        // read !TextUtils.isEmpty(refundInstrumentBreakup.status) ? View.VISIBLE : View.GONE
        refundInstrumentBreakupStatusEmptyStatusTxtVISIBLEStatusGONE = ((!refundInstrumentBreakupStatusEmptyStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read TextUtils.isEmpty(String.valueOf(safeUnbox(refundInstrumentBreakup.refundAmount)))
        boolean refundInstrumentBreakupRefundAmountTextViewNotNullAndRefundAmountDoubleNonnullAmountBooleanValueOfRefundInstrumentBreakupRefundAmountDoubleNonnull = refundInstrumentBreakupRefundAmount == null || android.text.TextUtils.isEmpty(refundInstrumentBreakupRefundAmountInt);
        // read !TextUtils.isEmpty(refundInstrumentBreakup.arn) ? View.VISIBLE : View.GONE
        refundInstrumentBreakupArnTextViewVISIBLETvHeaderGONE = ((!refundInstrumentBreakupArnTextViewVISIBLETvHeaderGoneTextUtilsIsEmptyRefundInstrumentBreakupArn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if((dirtyFlags & 0x5L) != 0) {
          // This test is true exactly when refundAmount is null, since String.valueOf of a double
          // is never empty. A null amount sets 0x80 and hides tvAmount; 250.0 sets 0x100 and shows
          // it.
          if(refundInstrumentBreakupRefundAmountTextViewNotNullAndRefundAmountDoubleNonnullAmountBooleanValueOfRefundInstrumentBreakupRefundAmountDoubleNonnull) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
        // read TextUtils.isEmpty(String.valueOf(safeUnbox(refundInstrumentBreakup.refundAmount))) ? View.GONE : View.VISIBLE
        refundInstrumentBreakupRefundAmountTextViewNotNullAndRefundAmountDoubleNonnullVisbilityVISIBLEAmountGONE = ((refundInstrumentBreakupRefundAmountTextViewNotNullAndRefundAmountDoubleNonnullAmountBooleanValueOfRefundInstrumentBreakupRefundAmountDoubleNonnull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // All writes sit in one block, so the six views show the same model snapshot.
    if ((dirtyFlags & 0x5L) != 0) {

      this.cardStatus.setVisibility(refundInstrumentBreakupStatusEmptyStatusTxtVISIBLEStatusGONE);
      // The colour is applied even when the card is GONE, so it is already right if a later model
      // has a status.
      this.cardStatus.setCardBackgroundColor(refundInstrumentBreakupStatusBgColorInt);
      // The text is the cur_ruppee string followed by the boxed amount. 250.0 appends "250.0"; a
      // null amount appends "null", which stays unseen because tvAmount is GONE in that case.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, tvAmountResourcesGetStringCurRuppeeRefundInstrumentBreakupRefundAmount);
      this.tvAmount.setVisibility(refundInstrumentBreakupRefundAmountTextViewNotNullAndRefundAmountDoubleNonnullVisbilityVISIBLEAmountGONE);
      // The header shows refundSource as given; null clears it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, refundInstrumentBreakupRefundSource);
      // Label and value share one visibility value, so they appear and hide together.
      this.tvLblArn.setVisibility(refundInstrumentBreakupArnTextViewVISIBLETvHeaderGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtext, refundInstrumentBreakupArn);
      this.tvSubtext.setVisibility(refundInstrumentBreakupArnTextViewVISIBLETvHeaderGONE);
      this.txtStatus.setTextColor(refundInstrumentBreakupStatusTextColorInt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, refundInstrumentBreakupStatus);
    }
  }
}
