/*
 * Shows one page of the reminder education carousel, whose only view is the root FrameLayout and
 * whose only variable is the card. setVariable routes the card id to setCard, which stores the
 * card, sets bit 0x1 and asks for a rebind. invalidateAll instead sets bit 0x2 and leaves the card
 * alone. hasPendingBindings reports true while any bit is set, until the next pass resets the
 * flags.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvovia.rxpal.R;

public class FragmentReminderEducationItemBindingImpl extends FragmentReminderEducationItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map stays empty, so no view besides the root is looked up by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentReminderEducationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: slot 0 holds the root, and the empty id map adds none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentReminderEducationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root comes from slot 0, and its tag is cleared before setRootTag marks the root as
        // belonging to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pass pending, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier card bit and leaves only 0x2,
                // which is distinct from the 0x1 that setCard sets.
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
        // Only the card id is handled, and any other id returns false with nothing stored. A value
        // of the wrong type fails at the cast with a ClassCastException.
        if (com.renvovia.rxpal.BR.card == variableId) {
            setCard((com.quavinor.reminders.model.ReminderEducationCards) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable com.quavinor.reminders.model.ReminderEducationCards Card) {
        this.mCard = Card;
        synchronized(this) {
            // The OR keeps a pending 0x2 and adds the card bit, so after invalidateAll then
            // setCard the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the card property are notified before the rebind is scheduled.
        notifyPropertyChanged(com.renvovia.rxpal.BR.card);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view of this layout takes a bound value; the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
