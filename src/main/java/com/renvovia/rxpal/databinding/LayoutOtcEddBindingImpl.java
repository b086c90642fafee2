/*
 * Binds one Edd to the delivery-estimate layout. Its label goes into the text view at slot 2, and
 * the whole Edd is passed to setDisplayEdd for both the express and the standard date views.
 * setEddForFastDelivery marks bit 0x2 and schedules a rebind, invalidateAll marks bit 0x4, and
 * executeBindings acts when either bit is set. Views that carry an id but no bound value are
 * located through sViewsWithIds.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.Edd;
import com.renvovia.rxpal.R;

public class LayoutOtcEddBindingImpl extends LayoutOtcEddBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps these ids to array slots 4 to 6 so that mapBindings can place views found by id; slots
    // 0 to 3 come from binding tags.
    sViewsWithIds.put(R.id.ll_express, 4);
    sViewsWithIds.put(R.id.tv_express_timer, 5);
    sViewsWithIds.put(R.id.ll_standard, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until invalidateAll narrows the flags
   * to 0x4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextViewOpenSansSemiBold mboundView2;

  public LayoutOtcEddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root, 1 the express date, 2 the label text, 3 the standard date, and 4
    // to 6 the id-mapped express row, timer and standard row.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutOtcEddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
        , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[5]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
        );
    // The root and the slot-2 text view have no field in the parent class, so they are kept here
    // to clear their tags and, for slot 2, to receive the label.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2];
    this.mboundView2.setTag(null);
    this.tvExpressDate.setTag(null);
    this.tvStandardDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x4 alone, which the 0x6 mask in executeBindings still catches.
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
      // Each of the two ids is routed to its own setter; any other id returns false.
      if (BR.expressDeliveryDefaultText == variableId) {
        setExpressDeliveryDefaultText((java.lang.String) variable);
      }
      else if (BR.eddForFastDelivery == variableId) {
        setEddForFastDelivery((com.quavinor.models.Edd) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setExpressDeliveryDefaultText(@Nullable String ExpressDeliveryDefaultText) {
    // Only stores the value; no dirty bit is set and no rebind is requested here.
    this.mExpressDeliveryDefaultText = ExpressDeliveryDefaultText;
  }

  @Override
  public void setEddForFastDelivery(@Nullable Edd EddForFastDelivery) {
    this.mEddForFastDelivery = EddForFastDelivery;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.eddForFastDelivery);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setter running concurrently sets a new
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String eddForFastDeliveryLabel = null;
    com.quavinor.models.Edd eddForFastDelivery = mEddForFastDelivery;
    boolean eddForFastDeliveryLabelIsEmpty = false;
    java.lang.String mboundView2Text = null;

    // 0x6 is the Edd bit 0x2 plus the invalidateAll bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {



        if (eddForFastDelivery != null) {
          // read eddForFastDelivery.label
          eddForFastDeliveryLabel = eddForFastDelivery.getLabel();
        }


        // read TextUtils.isEmpty(eddForFastDelivery.label)
        eddForFastDeliveryLabelIsEmpty = android.text.TextUtils.isEmpty(eddForFastDeliveryLabel);
      // Records the branch on the local copy: an empty label sets 0x8, otherwise 0x10.
      if((dirtyFlags & 0x6L) != 0) {
        if(eddForFastDeliveryLabelIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read (TextUtils.isEmpty(eddForFastDelivery.label)) ? "" : eddForFastDelivery.label
        mboundView2Text = ((eddForFastDeliveryLabelIsEmpty) ? ("") : (eddForFastDeliveryLabel));
    }
    // Example: an Edd whose label is null leaves the slot-2 text as "", while both date views
    // still receive that same Edd object, or null when none is set.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
      com.quavinor.utils.bindingadapter.CustomBindings.setDisplayEdd(this.tvExpressDate, eddForFastDelivery);
      com.quavinor.utils.bindingadapter.CustomBindings.setDisplayEdd(this.tvStandardDate, eddForFastDelivery);
    }
  }
}
