/*
 * Shows a pluralised active-chat label and hides the row unless the count is a positive number.
 * setCount stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots
 * the bits and works out whether count is non-null and above zero. Only in that case does it build
 * the text from the active_chat plural resource. The text and the row visibility are both written
 * whenever bit 0x1 or 0x2 was set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.renvovia.rxpal.R;

public class LayoutActiveChatBindingImpl extends LayoutActiveChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextViewOpenSansSemiBold mboundView1;

    public LayoutActiveChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: 0 is the LinearLayout row and 1 is the label inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutActiveChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextViewOpenSansSemiBold) bindings[1];
        this.mboundView1.setTag(null);
        this.rowActiveChat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full bind on the first pass, so the row starts out GONE while
                // count is still null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the count id is handled; any other id returns false and leaves the binding
        // unchanged.
        if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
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
        Integer count = mCount;
        String activeChatText = null;
        boolean countNotNull = false;
        boolean countNotNullCountInt0 = false;
        int countNotNullCountInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    countNotNull = (count) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(countNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // count > 0 is only looked at once count is known to be non-null
                    countNotNullCountInt0 = countNotNull && (ViewDataBinding.safeUnbox(count)) > (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(countNotNullCountInt0) {
                            // 0x28 includes bit 0x20, which gates building the text below, while
                            // 0x14 leaves it clear. A zero, negative or null count therefore never
                            // reaches count.intValue().
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }

                    countNotNullCountInt0ViewVISIBLEViewGONE = ((countNotNullCountInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                        // Example: a count of 3 yields "3 " followed by the quantity string
                        // getQuantityString picks for 3 under the device locale's plural rules.
                        activeChatText = (count + " ") + (mboundView1.getResources().getQuantityString(R.plurals.active_chat, count.intValue()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set to null when the row is hidden, so a label left from an earlier
            // positive count is cleared.
            TextViewBindingAdapter.setText(this.mboundView1, countNotNullCountInt0 ? activeChatText : null);
            this.rowActiveChat.setVisibility(countNotNullCountInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
