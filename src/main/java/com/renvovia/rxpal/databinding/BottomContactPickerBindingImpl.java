/*
 * Maps the contact picker's four id'd views into slots 1–4 of a five-slot array and keeps nothing
 * but a dirty-flag word. setVariable turns down every id, and executeBindings only clears the
 * flags. invalidateAll sets the word to 0x2 and schedules a pass. hasPendingBindings reports true
 * until that pass runs.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

/**
 * The call-us and chat-with-us rows of the contact picker; it binds no variables.
 */
public class BottomContactPickerBindingImpl extends BottomContactPickerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. These ids fill slots 1 to 4 in the same order the super constructor
    // casts them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bottom_contact_picker, 1);
    sViewsWithIds.put(R.id.ll_call_us, 2);
    sViewsWithIds.put(R.id.ll_chat_with_us, 3);
    sViewsWithIds.put(R.id.rl_bottom_contact_picker, 4);
  }

  // 0x1L any other variable, 0x2L the full rebind.
  public long mDirtyFlags = -1;

  public BottomContactPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public BottomContactPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The field initializer has already set the flags to -1. invalidateAll replaces that with 0x2
    // and requests the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is declined, so callers always get false and nothing is stored.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  /**
   * ORs the flag in under the lock. It notifies observers only when fieldId is nonzero, but
   * requests a rebind either way.
   */
  private void dirty(long flag, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    if (fieldId != 0) {
      notifyPropertyChanged(fieldId);
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Clearing the flags is all the pass does. It makes hasPendingBindings return false, since
    // there are no bound views to update.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
