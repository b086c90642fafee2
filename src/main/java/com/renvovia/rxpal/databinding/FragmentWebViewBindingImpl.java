/*
 * Binds the web-view layout, including a nested binding for an included animation layout, and
 * keeps the two in step. Invalidation, pending checks, the lifecycle owner and executeBindings all
 * pass through to the nested binding. A change reported from it, as observed field 0, sets bit 0x1
 * in this binding's flags. No variables are bound, so executeBindings only clears the flags and
 * runs the nested binding.
 */
package com.renvovia.rxpal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in all. The include sits inside the view in slot 0 (the root) and its binding
    // goes into slot 1, which leaves slots 2 to 4 for the ID-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"lottie_animation_layout"},
            new int[] {1},
            new int[] {R.layout.lottie_animation_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.btn_cookie, 3);
    sViewsWithIds.put(R.id.wv_loader, 4);
  }

  public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, the nested binding, which onFieldChange receives as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (LottieAnimationLayoutBinding) bindings[1]
        , (android.webkit.WebView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        );
    this.clRoot.setTag(null);
    // Links the included binding to this one as its container before the first rebind is
    // requested.
    setContainedBinding(this.viewLottieAnimation);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    viewLottieAnimation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if either this binding's own flags are set or the included binding still has work.
    if (viewLottieAnimation.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    viewLottieAnimation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewLottieAnimation((LottieAnimationLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewLottieAnimation(LottieAnimationLayoutBinding ViewLottieAnimation, int fieldId) {
    // Only field 0 counts: it ORs in 0x1, so a change after invalidateAll (0x2) gives 0x3. Any
    // other fieldId marks nothing and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared first, then the included layout's pending bindings run.
    executeBindingsOn(viewLottieAnimation);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewLottieAnimation
      flag 1 (0x2L): null
  flag mapping end*/
}
