/*
 * Fills the header views from its two variables and tracks pending work in a bit mask (0x1
 * payment, 0x2 position, 0x4 everything). Setters and change callbacks set bits under a lock and
 * request a rebind. executeBindings then takes and clears the mask and updates only the views
 * whose inputs changed. Only the payment is observed for its own property changes; the position is
 * a plain value.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.models.PaymentOptionDetail;
import com.renvovia.rxpal.R;

public class PaymentOptionHeaderBindingImpl extends PaymentOptionHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the divider view id to slot 3 of the bindings array, so mapBindings can place that view
   * even though the layout binds no expression to it.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_line, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // State Field.
  public long mDirtyFlags = -1L;

  public PaymentOptionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects four views into one array: slot 0 is the root layout, slots 1 and 2 are the bound
    // views, and slot 3 is the view picked out by sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public PaymentOptionHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 reserves one observed-object slot, index 0, which setPayment
    // registers.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        );
    // Clearing these tags removes the markers that mapBindings used to find the views.
    this.dividerLineTop.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRecommendedOptionsLbl.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes both the top divider visibility
    // and the title even if no variable was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Returns false for any id other than position or payment, so callers can tell that the
    // variable was not applied.
    if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else if (BR.payment == variableId) {
      setPayment((PaymentOptionDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  public void setPayment(@Nullable PaymentOptionDetail Payment) {
    // Moves observation of slot 0 to the new payment, so later property changes on it reach
    // onFieldChange; with null, nothing is watched.
    updateRegistration(0, Payment);
    this.mPayment = Payment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.payment);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePayment((PaymentOptionDetail) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePayment(PaymentOptionDetail Payment, int fieldId) {
    // 0 is BR._all: any property of the payment changed
    if (fieldId == BR._all) {
      synchronized(this) {
          // Dirtying the payment bit makes the next pass reread the title. A change to a single
          // named property returns false and schedules nothing.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and reset inside the lock, so a setter that runs during this pass sets
      // fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    com.quavinor.models.PaymentOptionDetail payment = mPayment;

    int positionViewVISIBLEViewGONE = 0;
    boolean positionNonZero = false;
    java.lang.String paymentGetTitle = null;

    if ((dirtyFlags & 0x6L) != 0) {

        // safeUnbox turns a null position into 0. For example, null or 0 gives false and hides the
        // top divider, while 2 gives true and shows it.
        positionNonZero = androidx.databinding.ViewDataBinding.safeUnbox(position) != 0;
        if((dirtyFlags & 0x6L) != 0) {
            if(positionNonZero) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // the top divider is hidden for the first header only
        positionViewVISIBLEViewGONE = ((positionNonZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null payment leaves the title null, so the label is cleared rather than keeping stale
    // text.
    if ((dirtyFlags & 0x5L) != 0) {

                if (payment != null) {
                    paymentGetTitle = payment.getTitle();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Runs only when the position bit or the all bit is set (mask 0x6).
        this.dividerLineTop.setVisibility(positionViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // Runs only when the payment bit or the all bit is set (mask 0x5).
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendedOptionsLbl, paymentGetTitle);
    }
  }
}
