/*
 * Fills the consultation layout binding from an inflated root. The static table assigns fourteen
 * view ids to slots 1–14, slot 0 is the ScrollView root, and the constructor casts each slot to
 * its field type. No variables are bound, so setVariable, onFieldChange and executeBindings change
 * no views. mDirtyFlags only tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it, both under the same lock.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutDocConsultBindingImpl extends LayoutDocConsultBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are the indices the constructor casts, for example slot 14 to the bold cancel
    // text view and slot 5 to the plain View. A change on one side needs the same change on the
    // other.
    sViewsWithIds.put(R.id.tv_free_doc_consultation, 1);
    sViewsWithIds.put(R.id.tv_powered_by, 2);
    sViewsWithIds.put(R.id.iv_doc_stat_logo, 3);
    sViewsWithIds.put(R.id.tv_docstat_info, 4);
    sViewsWithIds.put(R.id.view_divider, 5);
    sViewsWithIds.put(R.id.iv_doctor, 6);
    sViewsWithIds.put(R.id.tv_doctor, 7);
    sViewsWithIds.put(R.id.tv_timings, 8);
    sViewsWithIds.put(R.id.iv_rx, 9);
    sViewsWithIds.put(R.id.tv_rx, 10);
    sViewsWithIds.put(R.id.tv_read_tc, 11);
    sViewsWithIds.put(R.id.tv_terms_condition, 12);
    sViewsWithIds.put(R.id.tv_got_it, 13);
    sViewsWithIds.put(R.id.tv_cancel, 14);
  }
  /**
   * The root ScrollView from slot 0. It is kept here because the abstract class has no field for
   * it.
   */
  @NonNull
  public final android.widget.ScrollView mboundView0;

  /**
   * All bits are set at creation, so hasPendingBindings returns true until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public LayoutDocConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has fifteen slots: the root plus fourteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public LayoutDocConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Zero local fields, since nothing observable is registered. The casts follow the abstract
    // constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[14]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[4]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[13]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[11]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
        , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[12]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // The root's tag is cleared once its slot has been read; setRootTag then links the root view
    // to this binding.
    this.mboundView0.setTag(null);
    // initialize target (root) so that binding knows the root view.
    setRootTag(root);
    // runs through each field and assigns the value that is needed at the beginning. Helps in evaluation in onChange.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing bound, executing only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
}
