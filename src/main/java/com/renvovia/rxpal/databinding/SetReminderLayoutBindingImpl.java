/*
 * Binds a ReminderDetails object to a title, two text views and the root view, and routes clicks
 * on the back-to-home text to a SetReminderBottomSheet. Dirty bit 0x1 marks a new callback, 0x2
 * new reminder data and 0x4 a full invalidation. executeBindings rewrites the texts and
 * visibilities when 0x2 or 0x4 is set, and attaches the click listener only when 0x4 is set. The
 * listener created in the constructor calls back into _internalCallbackOnClick, which reads
 * mCallback at click time, so replacing the callback never needs a rebind.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavinor.reminders.model.ReminderDetails;
import com.quavinor.reminders.view.SetReminderBottomSheet;
import com.renvovia.rxpal.R;

public class SetReminderLayoutBindingImpl extends SetReminderLayoutBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_reminder has no expressions, so it is located by id into slot 5 while slots 0–4 are
        // found by tag.
        sViewsWithIds.put(R.id.iv_reminder, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener whose source id is 1. It forwards clicks to _internalCallbackOnClick
     * through the generated OnClickListener.Listener interface.
     */
    public final android.view.View.OnClickListener mCallback52;

    public SetReminderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SetReminderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 image, 3 tvSettingsText, 2 tvSubText, 1 tvTitleText, 4 txtBackToHome.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingsText.setTag(null);
        this.tvSubText.setTag(null);
        this.tvTitleText.setTag(null);
        this.txtBackToHome.setTag(null);
        setRootTag(root);
        // The listener is created after the views are tagged and before invalidateAll, because the
        // first executeBindings attaches it under bit 0x4.
        mCallback52 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 causes the listener to be attached, so it is attached again on each
                // full invalidation and otherwise stays in place.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((SetReminderBottomSheet) variable);
        }
        else if (BR.reminderData == variableId) {
            setReminderData((ReminderDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test, so the rebind this schedules changes no
     * view.
     */
    public void setCallback(SetReminderBottomSheet Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of the mask 0x6, so new reminder data rewrites every text and visibility.
     */
    public void setReminderData(ReminderDetails ReminderData) {
        this.mReminderData = ReminderData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reminderData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets a concurrent setter leave fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.quavinor.reminders.model.ReminderDetails reminderData = mReminderData;
        int reminderDataTextIsEmptyViewVISIBLEViewGONE = 0;
        java.lang.String reminderDataText = null;
        java.lang.String reminderDataSubText = null;
        boolean reminderDataHeadlineIsEmpty = false;
        boolean reminderDataIsNotNull = false;
        int reminderDataSubTextIsEmptyViewVISIBLEViewGONE = 0;
        int reminderDataHeadlineIsEmptyViewVISIBLEViewGONE = 0;
        boolean reminderDataSubTextIsEmpty = false;
        boolean reminderDataTextIsEmpty = false;
        int reminderDataViewVISIBLEViewGONE = 0;
        java.util.List<java.lang.String> reminderDataPlaceholder = null;
        java.lang.String reminderDataHeadline = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data all four strings stay null, so every TextUtils.isEmpty check
                // below is true and each text view becomes GONE.
                if (reminderData != null) {
                    // read reminderData.text
                    reminderDataText = reminderData.getText();
                    // read reminderData.placeholder
                    reminderDataPlaceholder = reminderData.getPlaceholder();
                    // read reminderData.headline
                    reminderDataHeadline = reminderData.getHeadline();
                    // read reminderData.subText
                    reminderDataSubText = reminderData.getSubText();
                }


                // read reminderData != null
                reminderDataIsNotNull = reminderData != null;
                // This test repeats the enclosing condition. The bits set here and below (0x8 to
                // 0x400) only record the branch taken in the local copy of the flags.
                if((dirtyFlags & 0x6L) != 0) {
                    if(reminderDataIsNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read TextUtils.isEmpty(reminderData.text)
                reminderDataTextIsEmpty = android.text.TextUtils.isEmpty(reminderDataText);
                // read TextUtils.isEmpty(reminderData.headline)
                reminderDataHeadlineIsEmpty = android.text.TextUtils.isEmpty(reminderDataHeadline);
                // read TextUtils.isEmpty(reminderData.subText)
                reminderDataSubTextIsEmpty = android.text.TextUtils.isEmpty(reminderDataSubText);
                // read reminderData != null ? View.VISIBLE : View.GONE
                reminderDataViewVISIBLEViewGONE = ((reminderDataIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if((dirtyFlags & 0x6L) != 0) {
                    if(reminderDataTextIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(reminderData.text) ? View.GONE : View.VISIBLE
                reminderDataTextIsEmptyViewVISIBLEViewGONE = ((reminderDataTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if((dirtyFlags & 0x6L) != 0) {
                    if(reminderDataHeadlineIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(reminderData.headline) ? View.GONE : View.VISIBLE
                reminderDataHeadlineIsEmptyViewVISIBLEViewGONE = ((reminderDataHeadlineIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                if((dirtyFlags & 0x6L) != 0) {
                    if(reminderDataSubTextIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read TextUtils.isEmpty(reminderData.subText) ? View.GONE : View.VISIBLE
                reminderDataSubTextIsEmptyViewVISIBLEViewGONE = ((reminderDataSubTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The root view is VISIBLE only for non-null data.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(reminderDataViewVISIBLEViewGONE);
            // tvSettingsText shows subText, while tvSubText is filled from text below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsText, reminderDataSubText);
            this.tvSettingsText.setVisibility(reminderDataSubTextIsEmptyViewVISIBLEViewGONE);
            this.tvSubText.setVisibility(reminderDataTextIsEmptyViewVISIBLEViewGONE);
            // tvSubText gets text together with the placeholder list through
            // CustomBindings.setHtmlTextWithPlaceHolders rather than the plain text setter.
            com.quavinor.utils.bindingadapter.CustomBindings.setHtmlTextWithPlaceHolders(this.tvSubText, reminderDataText, reminderDataPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleText, reminderDataHeadline);
            this.tvTitleText.setVisibility(reminderDataHeadlineIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only when bit 0x4 is set: from the constructor or a later invalidateAll.
            this.txtBackToHome.setOnClickListener(mCallback52);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackNotNull = false;
        com.quavinor.reminders.view.SetReminderBottomSheet callback = mCallback;


        callbackNotNull = (callback) != (null);
        if (callbackNotNull) {



            callback.onGoBackHome(callbackArg_0);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
