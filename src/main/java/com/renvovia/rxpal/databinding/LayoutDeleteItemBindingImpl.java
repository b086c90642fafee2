/*
 * Binds the delete-item sheet. The item and callback setters mark bits in mDirtyFlags and request
 * a rebind. executeBindings then writes the item's name into tvMedicineName, and on a full refresh
 * attaches the two click listeners. Tapping yes or no routes through _internalCallbackOnClick by
 * source id. The handler reads the current item and callback at that moment and calls
 * onRemoveCtaClick with true for yes and false for no.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutDeleteItemBindingImpl extends LayoutDeleteItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no bound expressions get slots 4 and 5 in the six-slot bindings
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_delete, 4);
        sViewsWithIds.put(R.id.iv_medicine_icon, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback65;
    public final View.OnClickListener mCallback66;

    public LayoutDeleteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutDeleteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one observed field, slot 0, for the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMedicineName.setTag(null);
        this.tvNo.setTag(null);
        this.tvYes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, a full refresh that
        // satisfies both update masks in executeBindings.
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
        // Returns false for any variable id this layout does not declare.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.quavinor.models.GenericItemModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.ui.fragments.DeleteCustomMedicineBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavinor.models.GenericItemModel Item) {
        // Observes the item in slot 0, so a whole-object change notification from it marks the
        // item bit again.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.ui.fragments.DeleteCustomMedicineBottomSheet Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. The click handlers read mCallback at click
            // time, so a new callback needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.quavinor.models.GenericItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.quavinor.models.GenericItemModel Item, int fieldId) {
        // Only a whole-object change marks the item dirty. A single-property notification returns
        // false.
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
            // Flags are read and reset under the lock, so a setter that runs during this pass
            // leads to another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.quavinor.models.GenericItemModel item = mItem;

        // Runs when the item changed (0x1) or on a full refresh (0x4). A null item leaves itemName
        // null, so the name view gets null text.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedicineName, itemName);
        }
        // Listeners are attached only on a full refresh, because neither variable affects them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvNo.setOnClickListener(mCallback66);
            this.tvYes.setOnClickListener(mCallback65);
        }
    }
    /**
     * Yes (id 1) calls onRemoveCtaClick with true and the current item, even when the item is
     * null. Nothing happens when no callback is set.
     */
    private final void mCallback65(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavinor.models.GenericItemModel item = mItem;
        // callback
        com.quavinor.ui.fragments.DeleteCustomMedicineBottomSheet callback = mCallback;



        if(callback != null) {
            callback.onRemoveCtaClick(item,true);
        }
    }
    /**
     * No (id 2) makes the same call with false.
     */
    private final void mCallback66(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavinor.models.GenericItemModel item = mItem;
        // callback
        com.quavinor.ui.fragments.DeleteCustomMedicineBottomSheet callback = mCallback;



        if(callback != null) {
            callback.onRemoveCtaClick(item,false);
        }
    }
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each listener was built with; an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                mCallback65(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                mCallback66(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
