package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

/**
 * Builds the empty-cart binding from a 15-slot bindings array and keeps its three included layouts
 * in step with it. It has no expressions of its own: a change in any child sets a bit in
 * mDirtyFlags through onFieldChange, and executeBindings clears the flags and runs each child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner pass through to all
 * three children, so the parent and its children share one update cycle.
 */
public class LayoutMedicineEmptyCartBindingImpl extends LayoutMedicineEmptyCartBinding {

  @Nullable public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots match the count passed to mapBindings. The two setIncludes calls record which
    // included layouts sit inside the views at slots 1 and 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    // The view in slot 1 holds the quick-checkout and custom-medicine layouts, which are placed in
    // slots 4 and 5.
    sIncludes.setIncludes(1, 
(java.lang.String[])    new String[] {"layout_quick_checkout", "layout_custom_medicine_cart"},
(int[])    new int[] {4, 5},
(int[])    new int[] {R.layout.layout_quick_checkout, R.layout.layout_custom_medicine_cart});
    // The view in slot 2 holds the search card, which is placed in slot 3.
    sIncludes.setIncludes(2, 
(java.lang.String[])    new String[] {"card_search_medicine"},
(int[])    new int[] {3},
(int[])    new int[] {R.layout.card_search_medicine});
    // Slots 6 to 14 are found by view id; slots 0 to 2 are bound views with no id entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_reorder_from, 6);
    sViewsWithIds.put(R.id.iv_empty_cart, 7);
    sViewsWithIds.put(R.id.tv_empty_cart, 8);
    sViewsWithIds.put(R.id.v_custom_med_divider, 9);
    sViewsWithIds.put(R.id.v_divider, 10);
    sViewsWithIds.put(R.id.ll_save_for_later_widget, 11);
    sViewsWithIds.put(R.id.fl_save_for_later_empty_cart, 12);
    sViewsWithIds.put(R.id.ll_previously_browsed_widget, 13);
    sViewsWithIds.put(R.id.fl_previously_browsed_view_empty_cart, 14);
  }
  // views
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  // 0x1: customMedicineView, 0x2: layoutSearchMedicine, 0x4: quickCheckout, 0x10: full rebind requested
  public long mDirtyFlags = -1L ;

  
  public LayoutMedicineEmptyCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));

  }
  @SuppressWarnings({"unchecked"})
  public LayoutMedicineEmptyCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields: ids 0, 1 and 2 are the custom-medicine, search and quick-checkout
    // bindings, in the order that onFieldChange switches on them.
    super(bindingComponent, root, 3
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.renvovia.rxpal.databinding.LayoutCustomMedicineCartBinding) bindings[5]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (com.renvovia.rxpal.databinding.CardSearchMedicineBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (com.renvovia.rxpal.databinding.LayoutQuickCheckoutBinding) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
        , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.clEmptyCartView.setTag(null);
    // Registers each child with this binding so that child changes reach onFieldChange.
    setContainedBinding(this.customMedicineView);
    setContainedBinding(this.layoutSearchMedicine);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.quickCheckout);
    this.rlEmptySearchView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x10, then invalidates each child, so the next pass rebinds the
        // whole tree.
        mDirtyFlags = 0x10L;
    }
    layoutSearchMedicine.invalidateAll();
    quickCheckout.invalidateAll();
    customMedicineView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending when this binding or any child still has bits set. Children are checked in search,
    // quick-checkout, custom-medicine order, and the first hit returns.
    if (layoutSearchMedicine.hasPendingBindings()) {
        return true;
    }
    if (quickCheckout.hasPendingBindings()) {
        return true;
    }
    if (customMedicineView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.iconTypeColor == variableId) {
      setIconTypeColor((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIconTypeColor(@Nullable java.lang.Integer IconTypeColor) {
    // Only stores the value; it sets no bit and requests no rebind.
    this.mIconTypeColor = IconTypeColor;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so anything they observe follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutSearchMedicine.setLifecycleOwner(lifecycleOwner);
    quickCheckout.setLifecycleOwner(lifecycleOwner);
    customMedicineView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId picks the child; ids outside 0 to 2 return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCustomMedicineView((com.renvovia.rxpal.databinding.LayoutCustomMedicineCartBinding) object, fieldId);
      case 1 :
        return onChangeLayoutSearchMedicine((com.renvovia.rxpal.databinding.CardSearchMedicineBinding) object, fieldId);
      case 2 :
        return onChangeQuickCheckout((com.renvovia.rxpal.databinding.LayoutQuickCheckoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCustomMedicineView(LayoutCustomMedicineCartBinding CustomMedicineView, int fieldId) {
    switch (fieldId) {
      // any property of the included binding
      case 0: {
        synchronized(this) {
            // Returning true after setting bit 0x1 tells the base class to schedule a rebind;
            // other field ids return false.
            mDirtyFlags |= 0x1;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeLayoutSearchMedicine(CardSearchMedicineBinding LayoutSearchMedicine, int fieldId) {
    switch (fieldId) {
      // any property of the included binding
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeQuickCheckout(LayoutQuickCheckoutBinding QuickCheckout, int fieldId) {
    switch (fieldId) {
      // any property of the included binding
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flags are cleared without being read because this layout binds nothing itself; all
        // pending work runs in the children through executeBindingsOn.
        mDirtyFlags = 0;
    }
    executeBindingsOn(layoutSearchMedicine);
    executeBindingsOn(quickCheckout);
    executeBindingsOn(customMedicineView);
  }
}
