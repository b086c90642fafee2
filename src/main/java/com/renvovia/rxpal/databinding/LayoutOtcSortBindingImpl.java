/*
 * Wires the sort panel's apply button to the OtcSortFragment held in mApplyCallBack. The
 * constructor creates a single click listener with source id 1, which calls back into
 * _internalCallbackOnClick; that method looks up the current fragment on every tap.
 * executeBindings attaches the listener to btApply only on a full bind, flagged by bit 0x2 from
 * invalidateAll. Setting the fragment marks bit 0x1, which attaches nothing, because the listener
 * already reads the field when clicked.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.otc.view.OtcSortFragment;
import com.renvovia.rxpal.R;

public class LayoutOtcSortBindingImpl extends LayoutOtcSortBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Six views are found by id into slots 2 to 7; slot 0, the root, and slot 1, the apply button,
    // come from binding tags.
    sViewsWithIds.put(R.id.card_sort_header, 2);
    sViewsWithIds.put(R.id.tv_package_name, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.rl_sort, 5);
    sViewsWithIds.put(R.id.rv_sort_types, 6);
    sViewsWithIds.put(R.id.v_line_divider, 7);
  }

  public long mDirtyFlags = -1L;

  /**
   * The shared listener that routes btApply clicks to _internalCallbackOnClick with source id 1.
   */
  public final android.view.View.OnClickListener mCallback126;

  public LayoutOtcSortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public LayoutOtcSortBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
        , (android.view.View) bindings[7]
        );
    // Clears the binding tags on the root and the apply button, the two views located by tag.
    this.btApply.setTag(null);
    this.rlRoot.setTag(null);
    setRootTag(root);
    // listeners
    mCallback126 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
    // The first full bind, which is what attaches the click listener to btApply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.applyCallBack == variableId) {
      setApplyCallBack((com.quavinor.otc.view.OtcSortFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setApplyCallBack(@Nullable OtcSortFragment ApplyCallBack) {
    this.mApplyCallBack = ApplyCallBack;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.applyCallBack);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full bind sets the listener; a new fragment needs no re-attach, since the click
    // handler reads mApplyCallBack on every tap.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btApply.setOnClickListener(mCallback126);
    }
  }


  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // applyCallBack
    com.quavinor.otc.view.OtcSortFragment applyCallBack = mApplyCallBack;
    // applyCallBack != null
    boolean applyCallBackJavaLangObjectNull = false;



    // The field is copied to a local first, so the null check and the call use the same object
    // even if setApplyCallBack runs in between; sourceId is not checked, because id 1 is the only
    // listener created here.
    applyCallBackJavaLangObjectNull = (applyCallBack) != (null);
    if (applyCallBackJavaLangObjectNull) {




      applyCallBack.onApplyClick(callbackArg_0);
    }
  }
}
