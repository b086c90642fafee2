/*
 * Declares the slot row's binding: one bindable SlotsItem and three views, a radio button, the
 * time text and the availability text. The concrete binding passes the views to the constructor
 * and implements setSlotItem; its binding pass reads the stored item.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.model.slots.SlotsItem;

@SuppressWarnings("unchecked")
public abstract class RowSlotsListItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the item last passed to setSlotItem; while it is null, the row binds as zero capacity.
     */
    @Bindable
    public SlotsItem mSlotItem;
    @NonNull
    public final RadioButton rbSlots;
    @NonNull
    public final TextViewOpenSansRegular txtSlots;
    @NonNull
    public final TextViewOpenSansRegular txtSlotsAvailability;

    public RowSlotsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbSlots, TextViewOpenSansRegular txtSlots, TextViewOpenSansRegular txtSlotsAvailability) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbSlots = rbSlots;
        this.txtSlots = txtSlots;
        this.txtSlotsAvailability = txtSlotsAvailability;
    }
    public abstract void setSlotItem(@Nullable SlotsItem SlotItem);
}
