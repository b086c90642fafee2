/*
 * Binds the newer need-help layout and drives its two included bindings. It controls whether the
 * cancel text is visible, and sets the top view's margin based on whether a reminder card is
 * present. Setters mark bits 0x4 and 0x8. A change in the included shimmer or active-chat binding
 * marks bit 0x1 or 0x2 through onFieldChange. executeBindings takes the bits under the lock,
 * applies the margin and visibility updates whose masks match, then flushes the shimmer binding
 * and the active-chat binding in that order. invalidateAll uses bit 0x10 to force every update.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class LayoutNeedHelpNewBindingImpl extends LayoutNeedHelpNewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Both included layouts are children of the root in slot 0, with the shimmer
        // binding in slot 3 and the active-chat binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"shimmer_row_active_chat_card", "layout_active_chat_bot_conversations"},
            new int[] {3, 4},
            new int[] {com.renvovia.rxpal.R.layout.shimmer_row_active_chat_card, com.renvovia.rxpal.R.layout.layout_active_chat_bot_conversations});
        // Slots 1 and 2, which hold viewTop and tvCancel, are absent from this map; those are the
        // two views that executeBindings updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_reach_out_us, 5);
        sViewsWithIds.put(R.id.tv_reach_out_us, 6);
        sViewsWithIds.put(R.id.header_barrier, 7);
        sViewsWithIds.put(R.id.tv_raise_issue, 8);
    }

    public LayoutNeedHelpNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutNeedHelpNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the shimmer binding and 1 is the active-chat binding,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.renvovia.rxpal.databinding.LayoutActiveChatBotConversationsBinding) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.renvovia.rxpal.databinding.ShimmerRowActiveChatCardBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (android.view.View) bindings[1]
            );
        setContainedBinding(this.clActiveChat);
        setContainedBinding(this.llShimmerChatLoad);
        this.needHelpLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to both masks 0x14 and 0x18, so the next pass recomputes both the
                // margin and the cancel visibility.
                mDirtyFlags = 0x10L;
        }
        llShimmerChatLoad.invalidateAll();
        clActiveChat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding keeps this binding pending.
        if (llShimmerChatLoad.hasPendingBindings()) {
            return true;
        }
        if (clActiveChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (BR.isCancelable == variableId) {
            setIsCancelable((java.lang.Boolean) variable);
        }
        else if (BR.reminderCard == variableId) {
            setReminderCard((com.quavinor.reminders.model.ReminderCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCancelable(@Nullable java.lang.Boolean IsCancelable) {
        this.mIsCancelable = IsCancelable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCancelable);
        super.requestRebind();
    }
    public void setReminderCard(@Nullable com.quavinor.reminders.model.ReminderCard ReminderCard) {
        this.mReminderCard = ReminderCard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reminderCard);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llShimmerChatLoad.setLifecycleOwner(lifecycleOwner);
        clActiveChat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlShimmerChatLoad((com.renvovia.rxpal.databinding.ShimmerRowActiveChatCardBinding) object, fieldId);
            case 1 :
                return onChangeClActiveChat((com.renvovia.rxpal.databinding.LayoutActiveChatBotConversationsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlShimmerChatLoad(com.renvovia.rxpal.databinding.ShimmerRowActiveChatCardBinding LlShimmerChatLoad, int fieldId) {
        // Only a whole-binding change marks the bit; a change to a single property is ignored
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClActiveChat(com.renvovia.rxpal.databinding.LayoutActiveChatBotConversationsBinding ClActiveChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass schedules
            // the next one instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCancelable = mIsCancelable;
        com.quavinor.reminders.model.ReminderCard reminderCard = mReminderCard;

        int isCancelableTvCancelAndroidVisibleVGoneInt = 0;
        boolean reminderCardNull = false;
        float reminderCardNullViewTopFloatGetResourcesGetDimensionViewTopAndroidDimenPad10dpViewTopFloat = 0f;

        // Mask 0x14 is the isCancelable bit plus the full-refresh bit.
        if ((dirtyFlags & 0x14L) != 0) {
                // read isCancelable
                boolean isCancelableSafeUnbox = safeUnbox(isCancelable);
            if((dirtyFlags & 0x14L) != 0) {
                if(isCancelableSafeUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // For example, true gives VISIBLE and null gives GONE.
                isCancelableTvCancelAndroidVisibleVGoneInt = (isCancelableSafeUnbox) ? View.VISIBLE : View.GONE;
        }
        // Example: with no reminder card the top view gets the pad_20dp dimension as its top
        // margin; once a card is set, the next pass reduces it to pad_10dp. getDimension returns
        // the dimen already converted to pixels as a float.
        if ((dirtyFlags & 0x18L) != 0) {




                // read reminderCard == null
                reminderCardNull = (reminderCard) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(reminderCardNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read reminderCard == null ? @dimen/pad_20dp : @dimen/pad_10dp
                reminderCardNullViewTopFloatGetResourcesGetDimensionViewTopAndroidDimenPad10dpViewTopFloat = viewTop.getResources().getDimension((reminderCardNull) ? (com.renvovia.rxpal.R.dimen.pad_20dp) : (com.renvovia.rxpal.R.dimen.pad_10dp));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Receives the pixel value computed above, and runs only when the card bit or the
            // full-refresh bit is set.
            CustomBindings.setTopMargin(this.viewTop, reminderCardNullViewTopFloatGetResourcesGetDimensionViewTopAndroidDimenPad10dpViewTopFloat);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvCancel.setVisibility(isCancelableTvCancelAndroidVisibleVGoneInt);
        }
        // Included bindings are flushed after this layout's own updates, shimmer first.
        executeBindingsOn(llShimmerChatLoad);
        executeBindingsOn(clActiveChat);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llShimmerChatLoad
        flag 1 (0x2L): clActiveChat
        flag 2 (0x4L): isCancelable
        flag 3 (0x8L): reminderCard
        flag 4 (0x10L): null
        flag 5 (0x20L): isCancelable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isCancelable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): reminderCard == null ? @dimen/pad_20dp : @dimen/pad_10dp
        flag 8 (0x100L): reminderCard == null ? @dimen/pad_20dp : @dimen/pad_10dp
    flag mapping end*/
}
