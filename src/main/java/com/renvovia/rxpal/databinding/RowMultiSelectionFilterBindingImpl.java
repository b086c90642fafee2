/*
 * Binds one row of a multi-select filter list. Setters record which variable changed as a bit in
 * mDirtyFlags. executeBindings turns the filter item and key into the row's alpha, the count
 * label's text, colour, visibility and weight, and the item label's text and weight, recomputing
 * only what depends on changed bits. Taps on the root go through mCallback107 to
 * _internalCallbackOnClick, which passes the current item and position to the view-holder
 * callback.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class RowMultiSelectionFilterBindingImpl extends RowMultiSelectionFilterBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view has no expression, so it takes slot 3. Slots 0 to 2 are the root,
        // tvFilterItem and tvFilterCount.
        sViewsWithIds.put(R.id.cb, 3);
    }
    /**
     * The root gets the alpha and the click listener but has no handle in the parent type, so it
     * is kept here.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback107;

    public RowMultiSelectionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowMultiSelectionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFilterCount.setTag(null);
        this.tvFilterItem.setTag(null);
        setRootTag(root);
        mCallback107 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full refresh. It lies inside masks 0x1c and 0x14, so the first
                // pass computes every value and attaches the listener.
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
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.otc.view.FilterItemAdapter.MultiSelectionViewHolder) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.otc.model.FilterTypeModel) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position (0x1) and callback (0x2) fall outside every mask in executeBindings; they
        // matter only when the row is tapped.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.otc.view.FilterItemAdapter.MultiSelectionViewHolder Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.quavinor.otc.model.FilterTypeModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable java.lang.String Key) {
        // A key change alone (0x8) recomputes only the row alpha, the one output that reads the
        // key.
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.key);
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
        // Each derived value keeps its default when its block is skipped. For example, with only
        // the key dirty, dataText stays null, but the text setters under 0x14 are skipped too, so
        // the labels keep what they already show.
        com.quavinor.otc.model.FilterTypeModel data = mData;
        java.lang.String key = mKey;
        boolean dataSelected = false;
        java.lang.String dataText = null;
        boolean dataTextIsEmpty = false;
        int filterCountColor = 0;
        int dataFilteredCount = 0;
        java.lang.String filteredCountText = null;
        int filterCountVisibility = 0;
        boolean filteredCountIsZero = false;
        boolean keyIsNotCategoryId = false;
        boolean showRange = false;
        float rowAlpha = 0;
        int dataMin = 0;
        int dataMax = 0;
        java.lang.String rangeText = null;
        java.lang.String filterItemText = null;

        // Mask 0x1c means data, key or full refresh; the inner 0x14 block needs data or full
        // refresh. Bits OR-ed into the local dirtyFlags below only steer later blocks in this pass
        // and never reach mDirtyFlags.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {

                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.selected
                    dataSelected = data.getSelected();
                }
                if(dataSelected) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read TextUtils.isEmpty(data.text)
                dataTextIsEmpty = android.text.TextUtils.isEmpty(dataText);
                // The colour resource follows the selected state. A null item counts as
                // unselected.
                filterCountColor = getColorFromResource(this.tvFilterCount, dataSelected ? R.color._51585E : R.color._8897a2);
                // Text that is null or empty, including the text of a null item, sets bit 0x400,
                // which opens the range calculation below.
                if(dataTextIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // The count is read outside the 0x14 block so that a key-only change still has the
            // count it needs for dimming.
            if (data != null) {
                // read data.filteredCount
                dataFilteredCount = data.getFilteredCount();
            }
            if ((dirtyFlags & 0x14L) != 0) {
                boolean filteredCountPositive = dataFilteredCount > 0;
                // The count is shown as its decimal string, so 3 gives "3". The label is GONE
                // unless the count is above zero, which hides both 0 and negative counts.
                filteredCountText = "" + dataFilteredCount;
                if(filteredCountPositive) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                filterCountVisibility = filteredCountPositive ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Only a count of exactly zero takes the dimming path. A negative count sets bit 0x80,
            // the same as a positive one.
            filteredCountIsZero = dataFilteredCount == 0;
            if(filteredCountIsZero) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read key.equals(OtcFilterKeys.CATEGORY_ID.getKey())
                java.lang.String categoryIdKey = com.quavinor.enums.OtcFilterKeys.CATEGORY_ID.getKey();
                // A null key counts as not being the category key, so it can dim the row.
                // Otherwise equals compares the key with the string from
                // OtcFilterKeys.CATEGORY_ID.
                keyIsNotCategoryId = !((key) != null ? key.equals(categoryIdKey) : false);
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (data != null) {
                    // read data.max
                    dataMax = data.getMax();
                }
                // Bit 0x400 is set only when the text is empty. Here a max above zero makes the
                // range a candidate, while a max of 0 leaves showRange false.
                showRange = dataMax > 0;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // dim the row when nothing matches, unless it is the category filter
            boolean dimRow = filteredCountIsZero ? keyIsNotCategoryId : false;
            if(dimRow) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // Count 0 with some other key gives alpha 0.4. Count 0 with the category key, or count
            // 5 with any key, gives 1.0.
            rowAlpha = (dimRow) ? (0.4f) : (1.0f);
        }
        // When data is not dirty, showRange is forced to false; the setters that would use it are
        // skipped in that case as well.
        if ((dirtyFlags & 0x14L) != 0) {
            // show the "min - max" range only for items without text
            showRange = (dataTextIsEmpty) ? (showRange) : (false);
            if(showRange) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        else {
            showRange = false;
        }
        // Min 10 and max 50 give "10 - 50". Min is not checked against max.
        if ((dirtyFlags & 0x40L) != 0) {

                if (data != null) {
                    // read data.min
                    dataMin = data.getMin();
                    // read data.max
                    dataMax = data.getMax();
                }


                // read data.min + " - " + data.max
                rangeText = (dataMin) + (" - ") + (dataMax);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // An item with text always shows that text. An item without text shows the range
                // when max is above 0, or otherwise its null or empty text, so a null item gives
                // null text.
                filterItemText = (showRange) ? (rangeText) : (dataText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.quavinor.utils.bindingadapter.CustomBindings.setAlpha(this.mboundView0, rowAlpha);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh, because mCallback107 is final.
            this.mboundView0.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterCount, filteredCountText);
            this.tvFilterCount.setTextColor(filterCountColor);
            this.tvFilterCount.setVisibility(filterCountVisibility);
            // Both labels switch weight with the selected flag, which stays false for a null item.
            com.quavinor.utils.bindingadapter.CustomBindings.setSemiBold(this.tvFilterCount, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterItem, filterItemText);
            com.quavinor.utils.bindingadapter.CustomBindings.setBold(this.tvFilterItem, dataSelected);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.otc.view.FilterItemAdapter.MultiSelectionViewHolder callback = mCallback;
        // data
        com.quavinor.otc.model.FilterTypeModel data = mData;



        // A tap is ignored while no callback is set. A null item or position is passed on as it
        // is.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onItemSelected(callbackArg_0, data, position);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): callback
        flag 2 (0x4L): data
        flag 3 (0x8L): key
        flag 4 (0x10L): null
        flag 5 (0x20L): show min - max range == false
        flag 6 (0x40L): show min - max range == true
        flag 7 (0x80L): data.filteredCount == 0 is false
        flag 8 (0x100L): data.filteredCount == 0 is true
        flag 9 (0x200L): TextUtils.isEmpty(data.text) is false
        flag 10 (0x400L): TextUtils.isEmpty(data.text) is true
        flag 11 (0x800L): row dimmed == false
        flag 12 (0x1000L): row dimmed == true
        flag 13 (0x2000L): data.filteredCount > 0 is false
        flag 14 (0x4000L): data.filteredCount > 0 is true
        flag 15 (0x8000L): data.selected is false
        flag 16 (0x10000L): data.selected is true
    flag mapping end*/
}
