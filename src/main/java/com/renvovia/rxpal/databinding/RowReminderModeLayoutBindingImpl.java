/*
 * Binds one reminder-mode row. A ReminderModes item supplies the title, the checked state and the
 * input headline, a ReminderModesAdapter receives clicks and feeds the inputs list, and a
 * displayInterval string drives the interval text. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose inputs changed. The nested inputs list is shown only when the
 * mode has id 1, is selected, and has a non-empty list of default inputs.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.EditTextOpenSansSemiBold;
import com.quavinor.customviews.RadioButtonOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.reminders.model.DefaultReminderInput;
import com.quavinor.reminders.model.ReminderModes;
import com.quavinor.reminders.view.ReminderModesAdapter;
import com.quavinor.reminders.view.RemindersBinding;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

import java.util.ArrayList;

public class RowReminderModeLayoutBindingImpl extends RowReminderModeLayoutBinding implements OnClickListener.Listener {

    /**
     * sIncludes is null because nothing is included. sViewsWithIds maps tv_reminder_interval_error
     * to slot 9, so mapBindings finds that view by id instead of by tag, which is why it is the
     * one view never given setTag(null).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reminder_interval_error, 9);
    }
    /**
     * Bit layout: 0x1 is the callback, 0x2 is reminderModeData, 0x4 is displayInterval and 0x8 is
     * full invalidation. Bits from 0x10 upward only record which branch executeBindings took
     * within one pass. The field starts at -1 (all bits set) until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    public final RelativeLayout mboundView1;
    public final LinearLayout mboundView4;
    public final TextViewOpenSansBold mboundView5;
    /**
     * Click listener with source id 1, routed to _internalCallbackOnClick; it is attached to
     * mboundView1 only on a full-invalidation pass.
     */
    public final View.OnClickListener mCallback195;

    public RowReminderModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up ten view slots. Slots 0–8 are matched by layout tags, which the constructor
        // then clears, and slot 9 comes from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RowReminderModeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (RadioButtonOpenSansRegular) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextViewOpenSansSemiBold) bindings[8]
            , (EditTextOpenSansSemiBold) bindings[7]
            , (TextViewOpenSansRegular) bindings[9]
            , (TextViewOpenSansSemiBold) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewOpenSansBold) bindings[5];
        this.mboundView5.setTag(null);
        this.reminderCheck.setTag(null);
        this.rvDefaultReminderInputs.setTag(null);
        this.tvDaysText.setTag(null);
        this.tvReminderInterval.setTag(null);
        this.tvReminderModeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new OnClickListener(this, 1);
        // Schedules the first full bind, so every view and the click listener are set before the
        // row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single-variable bits. 0x8 alone is enough
                // because every update mask in executeBindings (0x8, 0xa, 0xb, 0xc) includes it.
                mDirtyFlags = 0x8L;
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
            setCallback((ReminderModesAdapter) variable);
        }
        else if (BR.reminderModeData == variableId) {
            setReminderModeData((ReminderModes) variable);
        }
        else if (BR.displayInterval == variableId) {
            setDisplayInterval((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(ReminderModesAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback affects only the inputs list (mask 0xb). The click reads the field
            // directly at click time, so it needs no rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setReminderModeData(ReminderModes ReminderModeData) {
        this.mReminderModeData = ReminderModeData;
        synchronized(this) {
            // Bit 0x2 refreshes the title, the checkbox, the headline, the inputs visibility and
            // the inputs list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reminderModeData);
        super.requestRebind();
    }
    @Override
    public void setDisplayInterval(String DisplayInterval) {
        this.mDisplayInterval = DisplayInterval;
        synchronized(this) {
            // Bit 0x4 refreshes only the interval text and the visibility of tvDaysText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.displayInterval);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter called while this pass runs sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReminderModesAdapter callback = mCallback;
        ReminderModes reminderModeData = mReminderModeData;
        String displayInterval = mDisplayInterval;
        ArrayList<DefaultReminderInput> reminderModeDataDefaultInputs = null;
        int inputsVisibility = View.VISIBLE;
        String reminderModeDataInputHeadline;
        boolean reminderModeDataIdIsOne;
        int reminderModeDataSelectedValue;
        String reminderModeDataText;
        boolean reminderModeDataSelected;

        // Item values are needed when the callback, item or full bit is set. Text, checked state
        // and the id test are recomputed only for item or full changes (0xa). The selected value
        // and default inputs are read even when only the callback changed, because the list
        // binding needs them.
        if ((dirtyFlags & 0xbL) != 0) {
            long reminderModeDataDirty = dirtyFlags & 0xaL;
            if (reminderModeDataDirty != 0) {
                int reminderModeDataId;
                if (reminderModeData != null) {
                    reminderModeDataText = reminderModeData.getText();
                    reminderModeDataSelected = reminderModeData.isSelected();
                    reminderModeDataId = reminderModeData.getId();
                    reminderModeDataInputHeadline = reminderModeData.getInputHeadline();
                }
                else {
                    reminderModeDataInputHeadline = null;
                    reminderModeDataText = null;
                    reminderModeDataId = 0;
                    reminderModeDataSelected = false;
                }
                // read reminderModeData.id == 1
                reminderModeDataIdIsOne = reminderModeDataId == 1;
                if (reminderModeDataDirty != 0) {
                    dirtyFlags |= reminderModeDataIdIsOne ? 0x800L : 0x400L;
                }
            }
            else {
                reminderModeDataInputHeadline = null;
                reminderModeDataText = null;
                reminderModeDataIdIsOne = false;
                reminderModeDataSelected = false;
            }
            if (reminderModeData != null) {
                reminderModeDataSelectedValue = reminderModeData.getSelectedValue();
                reminderModeDataDefaultInputs = reminderModeData.getDefaultInput();
            }
            else {
                reminderModeDataSelectedValue = 0;
            }
        }
        else {
            reminderModeDataInputHeadline = null;
            reminderModeDataText = null;
            reminderModeDataIdIsOne = false;
            reminderModeDataSelected = false;
            reminderModeDataSelectedValue = 0;
        }

        long displayIntervalDirty = dirtyFlags & 0xcL;
        int displayIntervalViewGONEViewVISIBLE;
        if (displayIntervalDirty != 0) {
            // read TextUtils.isEmpty(displayInterval)
            boolean displayIntervalEmpty = TextUtils.isEmpty(displayInterval);
            if (displayIntervalDirty != 0) {
                dirtyFlags |= !displayIntervalEmpty ? 0x80L : 0x40L;
            }
            displayIntervalViewGONEViewVISIBLE = displayIntervalEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            displayIntervalViewGONEViewVISIBLE = View.VISIBLE;
        }

        // read (reminderModeData.id == 1) ? reminderModeData.selected : false
        long selectedDirty = dirtyFlags & 0xaL;
        boolean displayInputs;
        if (selectedDirty != 0) {
            // Only id 1 can show inputs. Id 1 with selected true gives true; id 2 gives false
            // whatever its selection.
            displayInputs = reminderModeDataIdIsOne ? reminderModeDataSelected : false;
            if (selectedDirty != 0) {
                if (displayInputs) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            displayInputs = false;
        }

        // read display_inputs && reminderModeData.defaultInputs != null
        boolean displayInputsWithList = (dirtyFlags & 0x20L) != 0 && reminderModeDataDefaultInputs != null;
        long listDirty = dirtyFlags & 0xaL;
        if (listDirty != 0) {
            if (!displayInputs) {
                displayInputsWithList = false;
            }
            if (listDirty != 0) {
                if (displayInputsWithList) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            displayInputsWithList = false;
        }

        // read display_inputs && !reminderModeData.defaultInputs.isEmpty()
        boolean showInputs;
        if ((dirtyFlags & 0x2000L) != 0) {
            // Reached only with a non-null list, so this reduces to !isEmpty(). For example, id 1,
            // selected, with two inputs gives showInputs true and mboundView4 VISIBLE; an empty
            // list gives GONE.
            showInputs = !(reminderModeDataDefaultInputs != null ? reminderModeDataDefaultInputs.isEmpty() : false);
        }
        else {
            showInputs = false;
        }
        long showInputsDirty = dirtyFlags & 0xaL;
        if (showInputsDirty != 0) {
            if (!displayInputsWithList) {
                showInputs = false;
            }
            if (showInputsDirty != 0) {
                dirtyFlags |= showInputs ? 0x200L : 0x100L;
            }
            if (!showInputs) {
                inputsVisibility = View.GONE;
            }
        }

        // The listener is attached on full invalidation only; setter changes never reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback195);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // inputsVisibility starts as VISIBLE but is applied only in this block, where the 0xa
            // branch above has already settled it.
            this.mboundView4.setVisibility(inputsVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, reminderModeDataInputHeadline);
            CompoundButtonBindingAdapter.setChecked(this.reminderCheck, reminderModeDataSelected);
            TextViewBindingAdapter.setText(this.tvReminderModeTitle, reminderModeDataText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Receives the adapter and the item's selected value along with the list. With a null
            // item, the list is null and the selected value is 0.
            RemindersBinding.setDefaultReminderInputs(this.rvDefaultReminderInputs, reminderModeDataDefaultInputs, callback, reminderModeDataSelectedValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvDaysText.setVisibility(displayIntervalViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvReminderInterval, displayInterval);
            // Runs after the plain setText, so the interval string is already on the view when
            // RemindersBinding.setReminderIntervalText receives it.
            RemindersBinding.setReminderIntervalText(this.tvReminderInterval, displayInterval);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ReminderModesAdapter callback = mCallback;
        // Fields are read at click time, so the adapter receives whichever item is bound now.
        // sourceId is ignored because this row has one listener. With a null callback the click
        // does nothing.
        ReminderModes reminderModeData = mReminderModeData;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onReminderModeSelected(callbackArg_0, reminderModeData);
        }
    }
}
