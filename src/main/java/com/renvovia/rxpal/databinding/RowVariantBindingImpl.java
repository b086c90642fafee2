/*
 * Binds one variant row. From a VariantSelection it shows or hides an image, colours the quantity
 * text by the selected state, and passes the inner GenericItemModel to a measurement-unit adapter.
 * Setters and observed-field changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates just the views they cover. Bit 0x1
 * means the inner item changed, 0x2 means the item variable was set, and 0x4 means everything was
 * invalidated.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavinor.dialogue.DialogBinding;
import com.quavinor.models.GenericItemModel;
import com.quavinor.neworderflow.searchlisting.view.adapter.GenericItemBindings;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class RowVariantBindingImpl extends RowVariantBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ImageView mboundView2;

    public RowVariantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up three views at indices 0 to 2: the root layout, the quantity text and the
        // image. The second constructor then casts each one into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowVariantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.qtyText.setTag(null);
        this.rowQuantity.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in. 0x4 alone still makes every
                // block of executeBindings run, because it falls inside both the 0x6 and 0x7
                // masks.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and any other id returns false. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (BR.item == variableId) {
            setItem((com.quavinor.models.VariantSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.quavinor.models.VariantSelection Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the GenericItemModel registered in executeBindings, so its
                // change events arrive here.
                return onChangeItemItem((GenericItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemItem(GenericItemModel ItemItem, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A change of any single property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Flags are copied and cleared under the lock, so a setter called while views are
            // being updated marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelected = false;
        int mboundView2AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int qtyTextJavaLangObjectNull = 0;
        com.quavinor.models.VariantSelection item = mItem;
        GenericItemModel itemItem = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }
                // Registration happens again on every pass, so change events follow whichever
                // inner item the current VariantSelection holds.
                updateRegistration(0, itemItem);
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                if(itemSelected) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
                // read item.selected ? View.VISIBLE : View.GONE
                if (!itemSelected) {
                    // The default leaves the image VISIBLE when selected. A null
                    // item counts as unselected.
                    mboundView2AndroidViewViewVISIBLEAndroidViewViewGONE = View.GONE;
                }
                // read getColorFromResource(qtyText, item.selected ? @color/color_primary : @color/black)
                qtyTextJavaLangObjectNull = androidx.databinding.ViewDataBinding.getColorFromResource(qtyText, itemSelected ? R.color.color_primary : R.color.black);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for 0x2 or 0x4 only, so a change inside the inner item (0x1) leaves visibility
            // and colour alone. Example: selected gives VISIBLE and color_primary, while
            // unselected or a null item gives GONE and black.
            this.mboundView2.setVisibility(mboundView2AndroidViewViewVISIBLEAndroidViewViewGONE);
            this.qtyText.setTextColor(qtyTextJavaLangObjectNull);
                // These adapters are called after setTextColor, so anything they change on qtyText
                // takes effect over it.
                CustomBindings.bindSelectedQuantityTextColor(this.qtyText, itemSelected);
                DialogBinding.diagnosticLablename(this.rowQuantity, itemSelected);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits. A whole-object change of the inner item therefore
            // re-applies only the measurement unit, using the itemItem read above.
            GenericItemBindings.setMeasurementUnit(this.qtyText, itemItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
