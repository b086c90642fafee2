/*
 * Styles a calendar date cell from a SlotsCalendarModel.SlotsDateItem. setItem stores the item and
 * marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings turns the item's selected and
 * slotPresent states into a background drawable and two text colours. Besides the two input bits,
 * executeBindings ORs extra bits into its local copy of the flags to record which branch applies,
 * and bit 0x80 decides whether slotPresent is read at all. The constructor maps the three views,
 * clears their tags and forces a first full pass.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class RowDiagnosticsSlotsCalendarBindingImpl extends RowDiagnosticsSlotsCalendarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowDiagnosticsSlotsCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three bound views: the root RelativeLayout at index 0, the date-month text at
        // 1 and the day text at 2. No separate root field is kept, because the root is itself
        // rlCalendarRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowDiagnosticsSlotsCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            );
        this.rlCalendarRoot.setTag(null);
        this.txtDateMonth.setTag(null);
        this.txtDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because that bit alone passes every 0x3 check in
                // executeBindings.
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
        // Returns false for ids other than BR.item. A value of another type under BR.item throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        // 264: variable id of Item
        if (BR.item == variableId) {
            setItem((com.quavinor.diagnostics.model.slots.SlotsCalendarModel.SlotsDateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavinor.diagnostics.model.slots.SlotsCalendarModel.SlotsDateItem Item) {
        // The field is stored before the bit is set, so even if a pass has already read the old
        // item, the new bit guarantees a later pass sees this one.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The flags are copied and cleared under the lock, so changes made during binding set
            // fresh bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.diagnostics.model.slots.SlotsCalendarModel.SlotsDateItem item = mItem;
        int txtDayTextColor = 0;
        int txtDateMonthTextColor = 0;
        boolean itemIsSelected = false;
        boolean itemIsSlotPresent = false;
        android.graphics.drawable.Drawable itemIsSlotPresentDrawable = null;
        android.graphics.drawable.Drawable rlCalendarRootBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemIsSelected false, so the cell gets the unselected
                // background and header-coloured text.
                if (item != null) {
                    // read Item.selected
                    itemIsSelected = item.isSelected();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // A selected item ORs in 0x2a0, which includes 0x80; an unselected one ORs in
                    // 0x150, which does not. For example, a selected item with dirtyFlags 0x1
                    // becomes 0x2a1 and the 0x80 block below runs, while an unselected one becomes
                    // 0x151 and skips it.
                    if(itemIsSelected) {
                            dirtyFlags |= 0x2a0L;
                    }
                    else {
                            dirtyFlags |= 0x150L;
                    }
                }
                    // read Item.selected ? white : color_header_text
                    txtDayTextColor = ViewDataBinding.getColorFromResource(txtDay, itemIsSelected ? R.color.white : R.color.color_header_text);
                    // read Item.selected ? white : color_header_text
                    txtDateMonthTextColor = ViewDataBinding.getColorFromResource(txtDateMonth, itemIsSelected ? R.color.white : R.color.color_header_text);
        }
        // the slot drawable is only needed for a selected item
        if ((dirtyFlags & 0x80L) != 0) {
            if (item != null) {
                // read Item.slotPresent
                itemIsSlotPresent = item.isSlotPresent();
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(!itemIsSlotPresent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A selected item with a slot gets shape_calendar_selected; a selected item
                // without a slot gets shape_calendar_unavailable.
                itemIsSlotPresentDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlCalendarRoot.getContext(), !itemIsSlotPresent ? R.drawable.shape_calendar_unavailable : R.drawable.shape_calendar_selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read Item.selected ? slot drawable : shape_calendar_unselected
                rlCalendarRootBackground = itemIsSelected ? itemIsSlotPresentDrawable : androidx.appcompat.content.res.AppCompatResources.getDrawable(rlCalendarRoot.getContext(), R.drawable.shape_calendar_unselected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background and both colours share the 0x3 mask, so each pass rewrites all three
            // view properties together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlCalendarRoot, rlCalendarRootBackground);
            this.txtDateMonth.setTextColor(txtDateMonthTextColor);
            this.txtDay.setTextColor(txtDayTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
        flag 7 (0x80L): Item.selected
    flag mapping end*/
}
