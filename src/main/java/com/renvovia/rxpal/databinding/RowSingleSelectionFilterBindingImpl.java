/*
 * Binds one row of a single-selection filter list from a FilterTypeModel, a filter key, a position
 * and a row callback. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then turns a snapshot of those bits into the radio state, the label, the count
 * badge and the row alpha. Clicks on the row go through one generated listener to
 * _internalCallbackOnClick, which reads the current callback, data and position at click time.
 * Bits 0x1 to 0x8 stand for callback, data, position and key, and 0x10 stands for a full refresh;
 * higher bits only record branch choices inside one binding pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.enums.OtcFilterKeys;
import com.renvovia.rxpal.R;

public class RowSingleSelectionFilterBindingImpl extends RowSingleSelectionFilterBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10
     * before any binding runs. It is guarded by this object's monitor because setters can change
     * it while a binding pass is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The one row click listener, created with source id 1; it is attached to the root only in
     * passes where the 0x10 full-refresh bit is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback245;

    public RowSingleSelectionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the four bound views, at indices 0 to 3, from their binding tags; with no included
        // layouts and no id-only views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowSingleSelectionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.quavinor.utils.ToggleableRadioButton) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the views are
        // captured in fields.
        this.mboundView0.setTag(null);
        this.rb.setTag(null);
        this.tvFilterCount.setTag(null);
        this.tvFilterItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding, so the row is populated and the click listener
        // attached even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 makes executeBindings recompute every data-driven value and attach the
                // click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call until executeBindings copies and clears the flags.
     */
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
        // Dispatches a generic variable id to its typed setter. An object of the wrong type fails
        // the cast with ClassCastException, null is passed through, and an unknown id returns
        // false without touching any state.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.quavinor.otc.view.FilterItemAdapter.SingleSelectionViewHolder) variable);
        }
        else if (BR.data == variableId) {
            setData((com.quavinor.otc.model.FilterTypeModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings never tests that bit, so the rebind changes no view; the
     * new callback is used on the next click, which reads mCallback directly.
     */
    public void setCallback(@Nullable com.quavinor.otc.view.FilterItemAdapter.SingleSelectionViewHolder Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives every view update: the checked state, the label, the count badge and the
     * alpha.
     */
    public void setData(@Nullable com.quavinor.otc.model.FilterTypeModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise never tested in executeBindings; the position is read only when the row
     * is clicked.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * A key change alone recomputes only the row alpha, because every other view update is gated
     * on 0x12, the data and full-refresh bits.
     */
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quavinor.otc.model.FilterTypeModel data = mData;
        java.lang.String key = mKey;
        // read data.text
        java.lang.String dataText = null;
        // read data.selected
        boolean dataSelected = false;
        // read empty(data.text)
        boolean emptyDataText = false;
        // read data.selected ? @color/_51585E : @color/_8897a2
        int dataSelectedTvFilterCountAndroid_color_51585E_tvFilterCountAndroidColor_8897a2 = 0;
        // read data.filteredCount
        int dataFilteredCount = 0;
        // read data.filteredCount > 0
        boolean dataFilteredCount0 = false;
        // read data.filteredCount > 0 ? VISIBLE : GONE
        int tvFilterCountVisibility = 0;
        // read data.filteredCount == 0
        boolean dataFilteredCountZero = false;

        // 0x1a means the data, the key or a full refresh is dirty; the inner 0x12 check limits the
        // text and selection reads to passes where the data or a full refresh is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.selected
                    dataSelected = data.getSelected();
                }
                // Branch bits on the local copy record which side of each condition was taken, so
                // later steps do only that side's work; 0x800 marks the unselected case, where the
                // checked state then depends on isPreSelected.
                if(dataSelected)
                    dirtyFlags |= 0x1400L;
                else
                    dirtyFlags |= 0xa00L;

                // read empty(data.text)
                emptyDataText = TextUtils.isEmpty(dataText);
                // read data.selected ? @color/_51585E : @color/_8897a2
                dataSelectedTvFilterCountAndroid_color_51585E_tvFilterCountAndroidColor_8897a2 = dataSelected ? getColorFromResource(tvFilterCount, R.color._51585E) : getColorFromResource(tvFilterCount, R.color._8897a2);
                if(emptyDataText)
                    dirtyFlags |= 0x10000L;
                else
                    dirtyFlags |= 0x8000L;
            }
            // The count is read whenever the data or the key changed, because the alpha recomputed
            // on a key change depends on it; a null model counts as zero.
            if (data != null) {
                // read data.filteredCount
                dataFilteredCount = data.getFilteredCount();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // read data.filteredCount > 0
                dataFilteredCount0 = (dataFilteredCount) > (0);
                if(dataFilteredCount0)
                    dirtyFlags |= 0x400100L;
                else
                    dirtyFlags |= 0x200080L;
                tvFilterCountVisibility = dataFilteredCount0 ? View.VISIBLE : View.GONE;
            }
            // read data.filteredCount == 0
            dataFilteredCountZero = (dataFilteredCount) == (0);
            // 0x100000 marks a zero count, which is the only case in which the key is compared
            // with the sub-category key.
            if(dataFilteredCountZero)
                dirtyFlags |= 0x100000L;
            else
                dirtyFlags |= 0x80000L;
        }

        // read key != OtcFilterKeys.SUB_CATEGORY_ID.getKey()
        boolean keyNotSubCategoryId = false;
        if ((dirtyFlags & 0x100000L) != 0) {
            java.lang.String subCategoryIdKey = OtcFilterKeys.SUB_CATEGORY_ID.getKey();
            // A null key never equals the constant, so a null key counts as not being the
            // sub-category key.
            keyNotSubCategoryId = !(key != null ? key.equals(subCategoryIdKey) : false);
        }

        // read data.selected || data.isPreSelected == 1
        boolean rbChecked = false;
        // Example: with selected false and isPreSelected 1, the radio button is checked; a null
        // model reads isPreSelected as 0 and leaves the button unchecked.
        if ((dirtyFlags & 0x800L) != 0 && (data != null ? data.getIsPreSelected() : 0) == 1) {
            rbChecked = true;
        }

        // read "" + data.filteredCount
        java.lang.String dataFilteredCountEmptyJava_lang_String = ((dirtyFlags & 0x400000L) != 0) ? ("" + dataFilteredCount) : null;

        // read data.max
        int dataMax = 0;
        // read data.max > 0
        boolean dataMax0 = false;
        // Max is read only for rows with empty text (bit 0x10000), because only those rows can
        // show a range.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (data != null) {
                dataMax = data.getMax();
            }
            dataMax0 = (dataMax) > (0);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            if (dataSelected) {
                rbChecked = true;
            }
            // the min - max range is only shown when the item has no text
            if (!emptyDataText) {
                dataMax0 = false;
            }
            if (!dataFilteredCount0) {
                dataFilteredCountEmptyJava_lang_String = "0";
            }
            // 0x4000 requests the range string, which needs both empty text and a positive max.
            if(dataMax0)
                dirtyFlags |= 0x4000L;
            else
                dirtyFlags |= 0x2000L;
        } else {
            // When the data did not change, every data-driven value is reset; the view updates
            // that would use those values are skipped in that case.
            dataFilteredCountEmptyJava_lang_String = null;
            rbChecked = false;
            dataMax0 = false;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // A row is a candidate for fading only when its count is zero and its key differs from
            // the sub-category key.
            if (!dataFilteredCountZero) {
                keyNotSubCategoryId = false;
            }
            if(keyNotSubCategoryId)
                dirtyFlags |= 0x40000L;
            else
                dirtyFlags |= 0x20000L;
        } else {
            keyNotSubCategoryId = false;
        }

        // read ((data.min) + (" - ")) + (data.max)
        java.lang.String dataMinEmptyDashJava_lang_StringDataMax = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            // read data.min
            int dataMin = 0;
            if (data != null) {
                dataMin = data.getMin();
                dataMax = data.getMax();
            }
            // read (data.min) + (" - ")
            java.lang.String dataMinEmptyDashJava_lang_String = ((dataMin) + (" - "));
            // Example: min 10 and max 50 give "10 - 50".
            dataMinEmptyDashJava_lang_StringDataMax = ((dataMinEmptyDashJava_lang_String) + (dataMax));
        }

        // read key != OtcFilterKeys.CATEGORY_ID.getKey()
        boolean keyNotCategoryId = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            java.lang.String categoryIdKey = OtcFilterKeys.CATEGORY_ID.getKey();
            keyNotCategoryId = !(key != null ? key.equals(categoryIdKey) : false);
        }

        // The label shows the range when one was built and the model text otherwise; that text can
        // be empty or null.
        java.lang.String tvFilterItemText = ((dirtyFlags & 0x12L) != 0) ? (dataMax0 ? dataMinEmptyDashJava_lang_StringDataMax : dataText) : null;

        // rows without matches are faded, except for category and sub-category filters
        float mboundView0Alpha = 0.0f;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!keyNotSubCategoryId) {
                keyNotCategoryId = false;
            }
            if(keyNotCategoryId)
                dirtyFlags |= 0x40L;
            else
                dirtyFlags |= 0x20L;
            // Example: a count of 0 with a key that matches neither constant gives 0.4; the same
            // count under the category key, or any positive count, gives 1.0.
            mboundView0Alpha = keyNotCategoryId ? 0.4f : 1.0f;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            com.quavinor.utils.bindingadapter.CustomBindings.setAlpha(this.mboundView0, mboundView0Alpha);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener reads its state at click time, so later variable changes do not need to
            // attach it again.
            this.mboundView0.setOnClickListener(mCallback245);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The badge's text, color, visibility and weight all follow the data bit; tvFilterItem
            // is bold exactly when the radio button is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rb, rbChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterCount, dataFilteredCountEmptyJava_lang_String);
            this.tvFilterCount.setTextColor(dataSelectedTvFilterCountAndroid_color_51585E_tvFilterCountAndroidColor_8897a2);
            this.tvFilterCount.setVisibility(tvFilterCountVisibility);
            com.quavinor.utils.bindingadapter.CustomBindings.setSemiBold(this.tvFilterCount, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterItem, tvFilterItemText);
            com.quavinor.utils.bindingadapter.CustomBindings.setBold(this.tvFilterItem, rbChecked);
        }
    }

    /**
     * sourceId is not read because this binding has only one listener. The click is forwarded with
     * the clicked view and the current model and position, and it is dropped when no callback is
     * set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        com.quavinor.otc.view.FilterItemAdapter.SingleSelectionViewHolder callback = mCallback;
        com.quavinor.otc.model.FilterTypeModel data = mData;
        // callback != null
        boolean callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
            callback.onItemSelected(callbackArg_0, data, position);
        }
    }

    /**
     * No observable fields are registered (the local field count is 0), so there are no field
     * changes to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
