/*
 * Binds one slot row from a SlotsItem. setSlotItem stores the item and sets bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings reads the item once per pass to set the radio button, a
 * start–end time range and an availability label. The available capacity decides most of the row:
 * zero or less hides the radio button and colors the time text with R.color._dfe3e6, five or less
 * shows the availability label, and exactly zero shows "Not available" in place of a count.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

public class RowSlotsListItemBindingImpl extends RowSlotsListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2;
     * bits above 0x2 only record branch choices within one pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public RowSlotsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the four bound views, at indices 0 to 3, from their binding tags; no included
        // layouts or id-only views exist, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowSlotsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSlots.setTag(null);
        this.txtSlots.setTag(null);
        this.txtSlotsAvailability.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the row is bound before any item is set, binding as
        // zero capacity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any non-null object that is not a SlotsItem fails the cast with ClassCastException; an
        // unknown id returns false.
        if (BR.slotItem == variableId) {
            setSlotItem((com.quavinor.diagnostics.model.slots.SlotsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every view in the row depends on this one variable, so each call refreshes the whole row on
     * the next pass.
     */
    public void setSlotItem(@Nullable com.quavinor.diagnostics.model.slots.SlotsItem SlotItem) {
        this.mSlotItem = SlotItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slotItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so an item set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.quavinor.diagnostics.model.slots.SlotsItem slotItem = mSlotItem;
        // read slotItem.selected
        boolean slotItemSelected = false;
        // read slotItem.availableCapacity
        int slotItemAvailableCapacity = 0;
        // read slotItem.availableCapacity == 0
        boolean slotItemAvailableCapacityZero = false;
        // read slotItem.availableCapacity <= 0 ? GONE : VISIBLE
        int rbSlotsVisibility = 0;
        // read slotItem.availableCapacity <= 5 ? VISIBLE : GONE
        int txtSlotsAvailabilityVisibility = 0;
        // read (slotItem.availableCapacity == 0) ? @color/color_header_text : @color/_f76b6d
        int slotItemAvailableCapacity0java_lang_StringAndroid_color_color_header_textAndroidColor_f76b6d = 0;
        // read (slotItem.availableCapacity <= 0) ? @color/_dfe3e6 : @color/color_header_text
        int slotItemAvailableCapacity0java_lang_StringAndroid_color_dfe3e6AndroidColor_color_header_text = 0;
        // read startTime + " - " + endTime, both formatted as time
        java.lang.String slotTimeRange = null;

        // Runs when the item or the full-refresh bit is set; a null item leaves selected false,
        // capacity 0 and both times null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read slotItem.endTime
            java.lang.String slotItemEndTime = null;
            // read slotItem.startTime
            java.lang.String slotItemStartTime = null;
            if (slotItem != null) {
                slotItemSelected = slotItem.isSelected();
                slotItemAvailableCapacity = slotItem.getAvailableCapacity();
                slotItemEndTime = slotItem.getEndTime();
                slotItemStartTime = slotItem.getStartTime();
            }
            // read slotItem.availableCapacity <= 5
            boolean slotItemAvailableCapacity5 = (slotItemAvailableCapacity) <= (5);
            slotItemAvailableCapacityZero = (slotItemAvailableCapacity) == (0);
            // read slotItem.availableCapacity <= 0
            boolean slotItemNoCapacity = (slotItemAvailableCapacity) <= (0);
            // Both times go through Utility.convertDateFormatIntoTime with the "HH:mm:ss" pattern
            // before they are joined as start, " - ", end.
            java.lang.String slotItemEndTimeComQuavinorUtilsUtilityConvertDateFormatIntoTimeHHmmSs = Utility.convertDateFormatIntoTime(slotItemEndTime, "HH:mm:ss");
            java.lang.String slotItemStartTimeComQuavinorUtilsUtilityConvertDateFormatIntoTimeHHmmSs = Utility.convertDateFormatIntoTime(slotItemStartTime, "HH:mm:ss");
            if(slotItemAvailableCapacity5)
                dirtyFlags |= 0x2000L;
            else
                dirtyFlags |= 0x1000L;
            // 0x10 marks a non-zero capacity, the only case in which the "slots left" phrase is
            // built.
            if(slotItemAvailableCapacityZero)
                dirtyFlags |= 0x220L;
            else
                dirtyFlags |= 0x110L;
            if(slotItemNoCapacity)
                dirtyFlags |= 0x808L;
            else
                dirtyFlags |= 0x404L;

            // Example: capacity 0 hides the radio button and shows the label, capacity 3 shows
            // both, and capacity 8 shows the radio button and hides the label.
            rbSlotsVisibility = slotItemNoCapacity ? View.GONE : View.VISIBLE;
            txtSlotsAvailabilityVisibility = slotItemAvailableCapacity5 ? View.VISIBLE : View.GONE;
            // Each color is resolved through the view it will be applied to; the availability text
            // uses color_header_text at exactly zero and _f76b6d otherwise.
            slotItemAvailableCapacity0java_lang_StringAndroid_color_color_header_textAndroidColor_f76b6d = slotItemAvailableCapacityZero ? getColorFromResource(txtSlotsAvailability, R.color.color_header_text) : getColorFromResource(txtSlotsAvailability, R.color._f76b6d);
            slotItemAvailableCapacity0java_lang_StringAndroid_color_dfe3e6AndroidColor_color_header_text = slotItemNoCapacity ? getColorFromResource(txtSlots, R.color._dfe3e6) : getColorFromResource(txtSlots, R.color.color_header_text);
            // read (startTime) + (" - ")
            java.lang.String slotItemStartTimeEmptyDash = ((slotItemStartTimeComQuavinorUtilsUtilityConvertDateFormatIntoTimeHHmmSs) + (" - "));
            slotTimeRange = ((slotItemStartTimeEmptyDash) + (slotItemEndTimeComQuavinorUtilsUtilityConvertDateFormatIntoTimeHHmmSs));
        }

        // read ((slotItem.availableCapacity + " slot") + (slotItem.availableCapacity == 1 ? "" : "s")) + " left"
        java.lang.String slotItemAvailableCapacityPlusJava_lang_StringSOtJava_lang_StringLeft = null;
        if ((dirtyFlags & 0x10L) != 0) {
            // read slotItem.availableCapacity == 1
            boolean slotItemAvailableCapacity1 = (slotItemAvailableCapacity) == (1);
            // read (slotItem.availableCapacity) + (" slot")
            java.lang.String slotItemAvailableCapacityPlusJava_lang_StringSlot = ((slotItemAvailableCapacity) + (" slot"));
            // Picks the singular form only for exactly 1; example: 1 gives "1 slot left" and 4
            // gives "4 slots left".
            if(slotItemAvailableCapacity1)
                dirtyFlags |= 0x80L;
            else
                dirtyFlags |= 0x40L;
            java.lang.String slotItemAvailableCapacityPlusJava_lang_StringS = ((slotItemAvailableCapacityPlusJava_lang_StringSlot) + (slotItemAvailableCapacity1 ? "" : "s"));
            slotItemAvailableCapacityPlusJava_lang_StringSOtJava_lang_StringLeft = ((slotItemAvailableCapacityPlusJava_lang_StringS) + (" left"));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read slotItem.availableCapacity == 0 ? "Not available" : slots left text
            java.lang.String txtSlotsAvailabilityText = slotItemAvailableCapacityZero ? "Not available" : slotItemAvailableCapacityPlusJava_lang_StringSOtJava_lang_StringLeft;

            // All three views are updated together whenever the item or a full refresh is dirty,
            // because each depends only on the item.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSlots, slotItemSelected);
            this.rbSlots.setVisibility(rbSlotsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSlots, slotTimeRange);
            this.txtSlots.setTextColor(slotItemAvailableCapacity0java_lang_StringAndroid_color_dfe3e6AndroidColor_color_header_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSlotsAvailability, txtSlotsAvailabilityText);
            this.txtSlotsAvailability.setTextColor(slotItemAvailableCapacity0java_lang_StringAndroid_color_color_header_textAndroidColor_f76b6d);
            this.txtSlotsAvailability.setVisibility(txtSlotsAvailabilityVisibility);
        }
    }

    /**
     * This binding observes no fields, so it has no field changes to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
