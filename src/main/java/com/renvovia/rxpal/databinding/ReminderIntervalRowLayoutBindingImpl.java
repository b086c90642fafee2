/*
 * Binds one selectable interval row. The row shows the interval's display text and is highlighted
 * when the interval is flagged selected or its value equals the selected interval; clicks go to
 * the adapter callback. Setters store a value, set a dirty bit and schedule a rebind.
 * executeBindings snapshots and clears the bits under the lock and refreshes only the views those
 * bits touch. Position and callback appear in no view and are read only when a click arrives.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ReminderIntervalRowLayoutBindingImpl extends ReminderIntervalRowLayoutBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookups, mapBindings fills two slots from the layout's
        // binding tags: 0 for the root and 1 for the text view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    public final android.view.View.OnClickListener mCallback135;

    public ReminderIntervalRowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ReminderIntervalRowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            );
        this.rlIntervalSelectionRoot.setTag(null);
        this.tvIntervalDays.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, replacing the all-ones starting flags with 0x10 so the
        // first pass binds everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 meets masks 0x16, 0x14 and 0x10 in executeBindings, so the highlight, the
                // text and the click listener are all set.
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
        else if (BR.selectedInterval == variableId) {
            setSelectedInterval((java.lang.Integer) variable);
        }
        else if (BR.reminderIntervalDays == variableId) {
            setReminderIntervalDays((com.quavinor.reminders.model.DefaultReminderInput) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.reminders.view.ReminderIntervalAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so a new position triggers a pass that
            // changes no view; the value is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setSelectedInterval(@Nullable Integer SelectedInterval) {
        this.mSelectedInterval = SelectedInterval;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x16, so the highlight is recomputed but the text is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedInterval);
        super.requestRebind();
    }
    @Override
    public void setReminderIntervalDays(@Nullable com.quavinor.reminders.model.DefaultReminderInput ReminderIntervalDays) {
        this.mReminderIntervalDays = ReminderIntervalDays;
        synchronized(this) {
            // Bit 0x4 meets masks 0x16 and 0x14, updating both the highlight and the display text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reminderIntervalDays);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.reminders.view.ReminderIntervalAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Like position, the callback matters only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock keeps bits set by a concurrent
        // setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedInterval = mSelectedInterval;
        com.quavinor.reminders.model.DefaultReminderInput reminderIntervalDays = mReminderIntervalDays;
        boolean isSelected = false;
        android.graphics.drawable.Drawable backgroundCommitted = null;
        int reminderIntervalDaysValue = 0;
        boolean selectedIntervalEqualsValue = false;
        boolean highlighted = false;
        int textColor = 0;
        java.lang.String reminderIntervalDaysDisplayText = null;

        // A null reminderIntervalDays leaves isSelected false and the display text null.
        if ((dirtyFlags & 0x16L) != 0) {
                if (reminderIntervalDays != null) {
                    // read reminderIntervalDays.isSelected
                    isSelected = reminderIntervalDays.isSelected();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (((dirtyFlags & 0x14L) != 0) && (reminderIntervalDays != null)) {
                    // read reminderIntervalDays.getDisplayText()
                    reminderIntervalDaysDisplayText = reminderIntervalDays.getDisplayText();
                }
        }
        // The value comparison runs only when isSelected is false (bit 0x200), and safeUnbox turns
        // a null selectedInterval into 0. Example: selectedInterval 7 and value 7 give true. A
        // null selectedInterval with value 0 also gives true, as does a null input with a null
        // selectedInterval, since both sides become 0.
        if ((dirtyFlags & 0x200L) != 0) {
                if (reminderIntervalDays != null) {
                    // read reminderIntervalDays.getValue()
                    reminderIntervalDaysValue = reminderIntervalDays.getValue();
                }
                // read selectedInterval == reminderIntervalDays.getValue()
                selectedIntervalEqualsValue = safeUnbox(selectedInterval) == reminderIntervalDaysValue;
        }
        // A highlighted row gets the selected calendar shape and white text; otherwise it gets the
        // unselected shape and the header text color. Bits 0x20 to 0x400 are set on the local copy
        // only.
        if ((dirtyFlags & 0x16L) != 0) {
                // read isSelected ? true : selectedInterval == reminderIntervalDays.getValue()
                highlighted = isSelected ? true : selectedIntervalEqualsValue;
            if((dirtyFlags & 0x16L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read AppCompatResources.getDrawable(rlIntervalSelectionRoot.getContext(), highlighted ? R.drawable.shape_calendar_selected : R.drawable.shape_calendar_unselected)
            backgroundCommitted = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlIntervalSelectionRoot.getContext(), highlighted ? R.drawable.shape_calendar_selected : R.drawable.shape_calendar_unselected);
               // read highlighted ? R.color.white : R.color.color_header_text
              textColor = getColorFromResource(tvIntervalDays, highlighted ? R.color.white : R.color.color_header_text);
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlIntervalSelectionRoot, backgroundCommitted);
            this.tvIntervalDays.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidate (bit 0x10), because the listener object never
            // changes.
            this.rlIntervalSelectionRoot.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 means the text follows only the interval input or a full invalidate, so a
            // change of selected interval leaves the text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntervalDays, reminderIntervalDaysDisplayText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.quavinor.reminders.view.ReminderIntervalAdapter callback = mCallback;
        // reminderIntervalDays
        com.quavinor.reminders.model.DefaultReminderInput reminderIntervalDays = mReminderIntervalDays;



        // The fields were copied to locals first, so the null check and the call use the same
        // callback reference; with no callback set, the click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Position and the interval input may still be null and are passed on as they are.
            callback.onReminderIntervalSelected(callbackArg_0, reminderIntervalDays, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): selectedInterval
        flag 2 (0x4L): reminderIntervalDays
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
        flag 5 (0x20L): drawable, not highlighted
        flag 6 (0x40L): drawable, highlighted
        flag 7 (0x80L): text color, not highlighted
        flag 8 (0x100L): text color, highlighted
        flag 9 (0x200L): !reminderIntervalDays.isSelected
        flag 10 (0x400L): reminderIntervalDays.isSelected
    flag mapping end*/
}
