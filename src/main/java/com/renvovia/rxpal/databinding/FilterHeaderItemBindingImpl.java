/*
 * Binds one filter header row. It shows a FilterItemModel's title in tvName, shows or hides
 * tvCount based on the item's selected state, its filter count and a category-selected flag, and
 * forwards clicks on rlFilterType to a FilterHeaderAdapter.ViewHolder. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the views whose inputs changed. Position and
 * callback are read only when a click happens, so changing them updates no view.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.generated.callback.OnClickListener;

public class FilterHeaderItemBindingImpl extends FilterHeaderItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Single click listener, built once in the constructor and attached to rlFilterType by the
     * first executeBindings after invalidateAll.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;

    public FilterHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots are located in root, with no included layouts and no extra id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FilterHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is passed as the count of observed fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            );
        this.rlFilterType.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Built with this binding as its listener and source id 1; its clicks arrive in
        // _internalCallbackOnClick.
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x10. Because 0x10
                // falls inside both masks 0x1a and 0x18, the next executeBindings recomputes every
                // view and re-attaches the click listener.
                mDirtyFlags = 0x10L;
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
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (62 == variableId) {
            setCategorySelected((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.otc.view.FilterHeaderAdapter.ViewHolder) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.otc.model.FilterItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the property, then request a rebind. Position uses bit 0x1,
     * categorySelected 0x2, callback 0x4 and data 0x8.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setCategorySelected(boolean CategorySelected) {
        this.mCategorySelected = CategorySelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.quavinor.otc.view.FilterHeaderAdapter.ViewHolder Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setData(@Nullable com.quavinor.otc.model.FilterItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setter running during the
            // rebind sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean categorySelected = mCategorySelected;
        com.quavinor.otc.model.FilterItemModel data = mData;
        java.lang.String dataTitle = null;
        boolean dataSelected = false;
        boolean dataNotSelected = false;
        int dataFilterItemsCount = 0;
        boolean dataFilterItemsCount0 = false;
        int categorySelectedDataFilterItemsCountIntegerZero1VISIBLE8GONE = 0;

        // Mask 0x1a covers data (0x8), categorySelected (0x2) and full invalidation (0x10). Bits
        // 0x20 through 0x400 are set only on the local copy to record which branch was taken. A
        // null data counts as not selected.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                }

                // read !data.selected
                dataNotSelected = !dataSelected;
            if((dirtyFlags & 0x1aL) != 0) {
                if(dataNotSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // The count is read only when data is not selected (bit 0x40); otherwise
        // dataFilterItemsCount0 stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (data != null) {
                    // read data.filterItemsCount
                    dataFilterItemsCount = data.getFilterItemsCount();
                }

                // read data.filterItemsCount > 0
                dataFilterItemsCount0 = (dataFilterItemsCount) > (0);
        }

        // For example, unselected data with filterItemsCount 3 yields true here, while selected
        // data, or a count of 0, yields false.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read !data.selected ? data.filterItemsCount > 0 : false
                dataFilterItemsCount0 = dataNotSelected ? dataFilterItemsCount0 : false;

            if((dirtyFlags & 0x1aL) != 0) {
                if(dataFilterItemsCount0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // tvCount is visible when an unselected item has a positive count or categorySelected is
        // true. For example, selected data with categorySelected false gives GONE, and unselected
        // data with count 3 gives VISIBLE whatever categorySelected is.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read (!data.selected ? data.filterItemsCount > 0 : false) ? true : categorySelected
                boolean countVisible = dataFilterItemsCount0 ? true : categorySelected;

            if((dirtyFlags & 0x1aL) != 0) {
                if(countVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                categorySelectedDataFilterItemsCountIntegerZero1VISIBLE8GONE = countVisible ? View.VISIBLE : View.GONE;
        }

        // The title depends only on data, hence the narrower mask 0x18; null data sets tvName's
        // text to null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // Only full invalidation carries 0x10, so ordinary setter changes do not re-attach the
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlFilterType.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvCount.setVisibility(categorySelectedDataFilterItemsCountIntegerZero1VISIBLE8GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // Position
        java.lang.Integer position = mPosition;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.otc.view.FilterHeaderAdapter.ViewHolder callback = mCallback;
        // data
        com.quavinor.otc.model.FilterItemModel data = mData;



        callbackJavaLangObjectNull = (callback) != (null);
        // With no callback the click is dropped; data and position are passed on even when null.
        if (callbackJavaLangObjectNull) {


            callback.onHeaderClicked(callbackArg_0, data, position);
        }
    }
    // dirty flags: 0x1 position, 0x2 categorySelected, 0x4 callback, 0x8 data, 0x10 click listener
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
