/*
 * Binds one Boolean, isWarning, to a note layout. setIsWarning stores the value, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets bit 0x2, so the first pass after construction
 * binds as well. executeBindings copies and clears the flags under the lock. If either bit is set,
 * it picks a background drawable for the root LinearLayout and an icon for the ImageView in slot
 * 1.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class LayoutDiagnosticCartInstructionsWarningsBindingImpl extends LayoutDiagnosticCartInstructionsWarningsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ll_note_text has an id entry, in slot 2. The root (slot 0) and the ImageView (slot 1)
    // are found by their binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.ll_note_text, 2);
  }

  public final android.widget.ImageView mboundView1;

  public long mDirtyFlags = -1L;

  public LayoutDiagnosticCartInstructionsWarningsBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutDiagnosticCartInstructionsWarningsBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[2]);
    this.layoutNote.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 stands for "rebind everything". The apply mask 0x3 covers both this bit and
            // the isWarning bit 0x1, so either one triggers a pass.
            mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves the state as it is and returns false.
    if (BR.isWarning == variableId) {
      setIsWarning((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsWarning(Boolean IsWarning) {
    this.mIsWarning = IsWarning;
    synchronized(this) {
      // The bit is ORed in, not assigned, so a pending full rebind (0x2) set earlier is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isWarning);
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
      // The flags are copied and cleared together under the lock. A setter that runs during the
      // pass then marks a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isWarning = mIsWarning;
    android.graphics.drawable.Drawable localizedNote = null;
    android.graphics.drawable.Drawable icDiagCartWarning = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // read safeUnbox(isWarning)
      boolean temp_safeUnbox_isWarning = androidx.databinding.ViewDataBinding.safeUnbox(isWarning);
      if((dirtyFlags & 0x3L) != 0) {
        if(temp_safeUnbox_isWarning) {
            dirtyFlags |= 0x28L;
        }
        else {
            dirtyFlags |= 0x14L;
        }
      }
        // Example: if isWarning is null or false, safeUnbox yields false, and the layout gets the
        // rounded fff1e8 shape with the info icon. If it is true, the layout gets the ffefef shape
        // with the warning icon. Each drawable is loaded through AppCompatResources with the
        // context of the view that uses it.
        localizedNote = temp_safeUnbox_isWarning ? androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutNote.getContext(), R.drawable.shape_rectangle_ffefef_6dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutNote.getContext(), R.drawable.shape_rectangle_rounded_fff1e8_6dp);
        icDiagCartWarning = temp_safeUnbox_isWarning ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_diagnostics_warning) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_diag_cart_info_warning);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The drawables are applied only when bit 0x1 or 0x2 was set. Otherwise they stay null, and
      // the views keep what they already show.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutNote, localizedNote);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icDiagCartWarning);
    }
  }
}
