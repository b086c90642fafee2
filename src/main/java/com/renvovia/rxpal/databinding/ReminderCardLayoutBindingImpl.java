/*
 * Binds the reminder card layout. Each setter stores a value, marks a dirty bit and schedules a
 * rebind. executeBindings later reads and clears those bits under the object lock, shows or hides
 * the card, and pushes the changed values into the included never-forget reminder card binding.
 * The card is visible only when both the reminder card and the close listener are non-null. Change
 * events from the included binding and the lifecycle owner pass between the two bindings, and
 * hasPendingBindings counts work waiting in either.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ReminderCardLayoutBindingImpl extends ReminderCardLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: index 0 is the root card, index 1 is the LinearLayout
        // that hosts the include, and index 2 is the included never_forget_reminder_card binding
        // placed inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"never_forget_reminder_card"},
            new int[] {2},
            new int[] {R.layout.never_forget_reminder_card});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ReminderCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReminderCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the one child whose change
        // events reach onFieldChange, as local field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.renvovia.rxpal.databinding.NeverForgetReminderCardBinding) bindings[2]
            );
        this.cardViewReminder.setTag(null);
        // Makes the included binding hand its rebind requests to this binding, so both layouts
        // bind in one pass.
        setContainedBinding(this.iReminderCard);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the field initializer, so the all-ones starting value of
        // mDirtyFlags is replaced by 0x20 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone meets each of the masks 0x34, 0x24, 0x22, 0x30 and 0x28 in
                // executeBindings, so the next pass recomputes visibility and pushes all four
                // values.
                mDirtyFlags = 0x20L;
        }
        iReminderCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, since executeBindings ends by
        // running that binding.
        if (iReminderCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id outside the four handled here, telling the caller the variable
        // does not belong to this layout; a non-null value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.fromOrderDetails == variableId) {
            setFromOrderDetails((Boolean) variable);
        }
        else if (BR.closeListener == variableId) {
            setCloseListener((com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener) variable);
        }
        else if (BR.reminderClick == variableId) {
            setReminderClick((com.quavinor.reminders.view.ISetReminderClick) variable);
        }
        else if (BR.reminderCard == variableId) {
            setReminderCard((com.quavinor.reminders.model.ReminderCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFromOrderDetails(@Nullable Boolean FromOrderDetails) {
        this.mFromOrderDetails = FromOrderDetails;
        synchronized(this) {
            // Bit 0x2 only pushes fromOrderDetails into the included binding and does not touch
            // card visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fromOrderDetails);
        super.requestRebind();
    }
    public void setCloseListener(@Nullable com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener CloseListener) {
        this.mCloseListener = CloseListener;
        synchronized(this) {
            // Bit 0x4 lies in mask 0x34, so a new close listener also recomputes card visibility
            // besides reaching the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.closeListener);
        super.requestRebind();
    }
    public void setReminderClick(@Nullable com.quavinor.reminders.view.ISetReminderClick ReminderClick) {
        this.mReminderClick = ReminderClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reminderClick);
        super.requestRebind();
    }
    public void setReminderCard(@Nullable com.quavinor.reminders.model.ReminderCard ReminderCard) {
        this.mReminderCard = ReminderCard;
        synchronized(this) {
            // Bit 0x10 triggers both the visibility check and the push of the card into the
            // included binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.reminderCard);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iReminderCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIReminderCard((com.renvovia.rxpal.databinding.NeverForgetReminderCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIReminderCard(com.renvovia.rxpal.databinding.NeverForgetReminderCardBinding IReminderCard, int fieldId) {
        // Only a whole-binding change (BR._all) from the included binding sets bit 0x1 and is
        // reported as handled. Bit 0x1 matches no mask in executeBindings, so its only effect is a
        // pending rebind, which still runs the included binding at the end.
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
        // Copying and zeroing the flags together under the lock means a setter called during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fromOrderDetails = mFromOrderDetails;
        com.quavinor.diagnostics.utils.BottomSheetTitleCloseListener closeListener = mCloseListener;
        com.quavinor.reminders.model.ReminderCard reminderCard = mReminderCard;
        com.quavinor.reminders.view.ISetReminderClick reminderClick = mReminderClick;
        boolean reminderCardNotNull = false;
        boolean closeListenerNotNull = false;
        boolean cardVisible = false;
        int viewVisibilityInt = 0;

        // Worked case: reminderCard set and closeListener null gives reminderCardNotNull true and
        // bit 0x200, closeListenerNotNull stays false, so cardVisible is false and the card
        // becomes GONE. With reminderCard null, bit 0x100 is set and the close listener is not
        // inspected.
        if ((dirtyFlags & 0x34L) != 0) {
                // read reminderCard != null
                reminderCardNotNull = (reminderCard) != (null);
            if((dirtyFlags & 0x34L) != 0) {
                if(reminderCardNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if (((dirtyFlags & 0x200L) != 0) && (closeListener != null)) {
            // read closeListener != null
            closeListenerNotNull = true;
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // read reminderCard != null ? closeListener != null : false
                cardVisible = reminderCardNotNull ? closeListenerNotNull : false;
            if((dirtyFlags & 0x34L) != 0) {
                if(cardVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read cardVisible ? View.VISIBLE : View.GONE
                viewVisibilityInt = (cardVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            this.cardViewReminder.setVisibility(viewVisibilityInt);
        }
        // Each of these masks pairs one input bit with 0x20, so after a single setter call only
        // that value reaches the included binding.
        if ((dirtyFlags & 0x24L) != 0) {
            this.iReminderCard.setCloseListener(closeListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.iReminderCard.setFromOrderDetails(fromOrderDetails);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.iReminderCard.setReminderCard(reminderCard);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.iReminderCard.setReminderClick(reminderClick);
        }
        // Runs the included binding's pending work now, after its inputs were set above, so both
        // layouts update in the same pass.
        executeBindingsOn(iReminderCard);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iReminderCard
        flag 1 (0x2L): fromOrderDetails
        flag 2 (0x4L): closeListener
        flag 3 (0x8L): reminderClick
        flag 4 (0x10L): reminderCard
        flag 5 (0x20L): null
        flag 6 (0x40L): card hidden
        flag 7 (0x80L): card visible
        flag 8 (0x100L): reminderCard == null
        flag 9 (0x200L): reminderCard != null
    flag mapping end*/
}
