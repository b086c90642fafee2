/*
 * Binds the offer row and turns a click on its inner layout into callback.onSeeAllClick(position).
 * Construction maps three views, creates one click listener with source id 1 and marks a full
 * rebind, so the first executeBindings attaches that listener. setPosition and setCallback only
 * store values and flag bits 0x1 and 0x2, which executeBindings never tests, so no view is redrawn
 * for them. The click reads both fields at the moment it fires.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.offers.view.callback.OfferClickCallback;
import com.renvovia.rxpal.R;

@SuppressWarnings("unused")
public class RowSeeAllBindingImpl extends RowSeeAllBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title view is found by this id and lands in slot 2 of the three-slot array, after the
    // root card (0) and the inner layout (1).
    sViewsWithIds.put(R.id.tv_offer_title, 2);
  }
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  public final android.widget.RelativeLayout mboundView1;
  public final android.view.View.OnClickListener mCallback69;

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x4, the full-rebind bit.
   */
  public long mDirtyFlags = -1;

  public RowSeeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RowSeeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
        );
      this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The listener built with id 1 calls back into _internalCallbackOnClick with sourceId 1. It
    // must exist before executeBindings runs and attaches it.
    mCallback69 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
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
    // Returns false for an id this layout does not declare, so callers can tell the variable was
    // ignored.
    if (BR.position == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.quavinor.offers.view.callback.OfferClickCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  public void setCallback(@Nullable OfferClickCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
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
      // Snapshot and clear under the lock; a setter called during binding sets its bit again for
      // the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView1.setOnClickListener(mCallback69);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // position
    Integer position = mPosition;
    // callback
    OfferClickCallback callback = mCallback;
    // callback != null
    boolean javaLangObjectNullcallback = (callback) != (null);
    // A null callback makes the click do nothing; a null position is passed on as null.
    if (javaLangObjectNullcallback) {

      callback.onSeeAllClick(position);
    }
  }
}
