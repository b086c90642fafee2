/*
 * Binds the reminders screen layout to a ReminderDetails model and a RemindersActivity callback
 * through the androidx data binding library. Setters store a variable, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, derives visibilities
 * and texts from the model, and pushes them into the views before running the included bottom bar
 * binding. The two click listeners are attached only on a full invalidation and look up the
 * current callback at click time, so changing the callback never requires the views to be rebound.
 * Dirty bits are 0x1 for the bottom bar, 0x2 for the callback, 0x4 for the reminder data and 0x8
 * for a full invalidation.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renvovia.rxpal.R;

public class ActivityRemindersBindingImpl extends ActivityRemindersBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: slot 0, the root, contains layout_diagnostic_bottom_bar, whose
     * binding is stored at bindings[12]. The value 16 is the total number of binding slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots so mapBindings still finds
     * them; for example, R.id.toolBar lands in bindings[11].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_diagnostic_bottom_bar"},
            new int[] {12},
            new int[] {R.layout.layout_diagnostic_bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 11);
        sViewsWithIds.put(R.id.sv_root_view, 13);
        sViewsWithIds.put(R.id.fl_container, 14);
        sViewsWithIds.put(R.id.rv_reminder_modes, 15);
    }
    // views
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView10;
    /**
     * These are views with bindings but no id: the headline text view at slot 10 and this row at
     * slot 7, which receives the modify click listener.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    /**
     * Click listener routed to _internalCallbackOnClick with source id 1, attached to the toggle
     * icon.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback87;
    /**
     * Click listener routed with source id 2, attached to the row at slot 7.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback88;

    /**
     * mapBindings walks the inflated view tree once and fills a 16-slot array, which the main
     * constructor casts into typed fields.
     */
    public ActivityRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The value 1 is the local field count: one observed object, the included bottom bar binding
     * with local field id 0. Slot 11 may be null, so AppBarBinding is bound only when that view
     * exists.
     */
    public ActivityRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (LayoutDiagnosticBottomBarBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (bindings[11] != null) ? AppBarBinding.bind((android.view.View) bindings[11]) : null
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[8]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.ivToggle.setTag(null);
        this.llReminderActive.setTag(null);
        this.llReminderModesSelection.setTag(null);
        this.llReminderStatus.setTag(null);
        this.mboundView10 = (com.quavinor.customviews.TextViewOpenSansBold) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange with
        // local id 0.
        setContainedBinding(this.reminderConfirmBottomCta);
        this.rlRoot.setTag(null);
        this.tvModifyReminder.setTag(null);
        this.tvReminderActiveStatus.setTag(null);
        this.tvReminderNextCall.setTag(null);
        this.tvReminderStatusMessage.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback87 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty with 0x8 so the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. 0x8 is the only bit that reattaches
     * listeners, and it also passes every 0xc check, so it alone forces a full rebind. The
     * included binding is invalidated as well so it redraws in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        reminderConfirmBottomCta.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when its own flags are nonzero or the included bottom bar still has
     * some. The check runs under the lock because setters take the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reminderConfirmBottomCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for ids this layout does not declare, so
     * callers can tell the value was ignored. A value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.quavinor.reminders.view.RemindersActivity) variable);
        }
        else if (BR.reminderData == variableId) {
            setReminderData((com.quavinor.reminders.model.ReminderDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind. executeBindings reads no view value from the callback,
     * because the click handler fetches it on each click.
     */
    public void setCallback(@Nullable com.quavinor.reminders.view.RemindersActivity Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, part of the 0xc mask that gates every model-derived value in executeBindings.
     * A null model is allowed: every derived value falls back to its default, which hides the
     * optional rows.
     */
    public void setReminderData(@Nullable com.quavinor.reminders.model.ReminderDetails ReminderData) {
        this.mReminderData = ReminderData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reminderData);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down so the included binding observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reminderConfirmBottomCta.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed object, the bottom bar binding registered in the
     * constructor. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReminderConfirmBottomCta((LayoutDiagnosticBottomBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true to request a rebind. Bit 0x1 lies outside 0xc, so
     * no view of this layout is recomputed; only the included binding runs again. Other field ids
     * return false.
     */
    public final boolean onChangeReminderConfirmBottomCta(LayoutDiagnosticBottomBarBinding ReminderConfirmBottomCta, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during binding marks
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer reminderDataReminderStatus = null;
        java.lang.String reminderDataMessageNextReminder = null;
        com.quavinor.reminders.model.ReminderDetails reminderData = mReminderData;
        java.lang.String reminderDataMessageText = null;
        java.lang.String reminderDataHeadline = null;
        boolean reminderDataCanModify = false;
        java.util.ArrayList<com.quavinor.reminders.model.ReminderModes> reminderDataReminderModes = null;
        java.util.List<java.lang.String> reminderDataMessagePlaceholder = null;
        com.quavinor.reminders.model.ReminderMessage reminderDataMessage = null;
        int reminderDataReminderStatusUnboxed = 0;
        boolean reminderDataReminderModesNotNull = false;
        boolean reminderStatusIntInt0 = false;
        boolean reminderDataReminderModesNotEmpty = false;
        int tvModifyReminderVisibility = 0;
        int llReminderActiveVisibility = 0;
        int llReminderStatusVisibility = 0;
        int llReminderModesSelectionVisibility = 0;
        int tvReminderStatusMessageVisibility = 0;
        int tvReminderNextCallVisibility = 0;

        // 0xc covers both new reminder data (0x4) and a full invalidation (0x8). Without either
        // bit, every local keeps its default and no model-driven view is touched below.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null model, every getter result stays at its default: status null,
                // canModify false, modes null and message null.
                if (reminderData != null) {
                    // read reminderData.message
                    reminderDataMessage = reminderData.getMessage();
                    // read reminderData.headline
                    reminderDataHeadline = reminderData.getHeadline();
                    // read reminderData.canModify
                    reminderDataCanModify = reminderData.getCanModify();
                    // read reminderData.reminderModes
                    reminderDataReminderModes = reminderData.getReminderModes();
                    // read reminderData.reminderStatus
                    reminderDataReminderStatus = reminderData.getReminderStatus();
                }
                // Bits from 0x10 upward exist only in this local copy and record which branch each
                // condition took. Of these, only 0x20 is read again.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (reminderDataCanModify) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                if (reminderDataMessage != null) {
                    // read reminderData.message.text
                    reminderDataMessageText = reminderDataMessage.getText();
                    // read reminderData.message.nextReminder
                    reminderDataMessageNextReminder = reminderDataMessage.getNextReminder();
                    // read reminderData.message.placeholder
                    reminderDataMessagePlaceholder = reminderDataMessage.getPlaceholder();
                }

                // read reminderData.canModify ? View.VISIBLE : View.GONE
                tvModifyReminderVisibility = reminderDataCanModify ? android.view.View.VISIBLE : android.view.View.GONE;
                // read reminderData.reminderModes != null
                reminderDataReminderModesNotNull = reminderDataReminderModes != null;
                // read reminderData.reminderStatus, null counts as 0
                reminderDataReminderStatusUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(reminderDataReminderStatus);
                // Bit 0x20 marks a non-null modes list, which lets the isEmpty check further down
                // run without dereferencing null.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (reminderDataReminderModesNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing message or missing text
                // hides the status message row.
                boolean reminderDataMessageTextEmpty = android.text.TextUtils.isEmpty(reminderDataMessageText);
                boolean reminderDataMessageNextReminderEmpty = android.text.TextUtils.isEmpty(reminderDataMessageNextReminder);
                // read reminderData.reminderStatus == 0
                reminderStatusIntInt0 = reminderDataReminderStatusUnboxed == 0;
                // read reminderData.reminderStatus == 1
                boolean reminderStatusIntInt1 = reminderDataReminderStatusUnboxed == 1;
                // The status was unboxed with null read as 0. Worked cases: null or 0 hides
                // llReminderStatus and llReminderActive; 1 shows both; any other value, such as 2,
                // shows the status row but hides the active row.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (reminderStatusIntInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (reminderStatusIntInt1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read reminderData.reminderStatus == 0 ? View.GONE : View.VISIBLE
                llReminderStatusVisibility = reminderStatusIntInt0 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read reminderData.reminderStatus == 1 ? View.VISIBLE : View.GONE
                llReminderActiveVisibility = reminderStatusIntInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (!reminderDataMessageTextEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (!reminderDataMessageNextReminderEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read !TextUtils.isEmpty(reminderData.message.text) ? View.VISIBLE : View.GONE
                tvReminderStatusMessageVisibility = !reminderDataMessageTextEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !TextUtils.isEmpty(reminderData.message.nextReminder) ? View.VISIBLE : View.GONE
                tvReminderNextCallVisibility = !reminderDataMessageNextReminderEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Reached only with a non-null list, so an empty list gives false and a list holding one
        // mode gives true.
        if ((dirtyFlags & 0x20L) != 0) {
            // read !reminderData.reminderModes.empty
            reminderDataReminderModesNotEmpty = !(reminderDataReminderModes != null ? reminderDataReminderModes.isEmpty() : false);
        }
        // On a model-driven pass, a null list forces false. When neither 0x4 nor 0x8 is set the
        // value is also false, but nothing below reads it then.
        if ((dirtyFlags & 0xcL) != 0) {
            if (!reminderDataReminderModesNotNull) {
                reminderDataReminderModesNotEmpty = false;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (reminderDataReminderModesNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
            reminderDataReminderModesNotEmpty = false;
        }

        // Worked cases: status 0 with two modes shows the selection row; status 0 with an empty
        // list, or status 1 with modes, hides it.
        if ((dirtyFlags & 0xcL) != 0) {
            // modes are selectable only when some exist and reminderData.reminderStatus == 0
            boolean reminderModesSelectionShown = reminderDataReminderModesNotEmpty && reminderStatusIntInt0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (reminderModesSelectionShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            llReminderModesSelectionVisibility = reminderModesSelectionShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Only a full invalidation (0x8) attaches the listeners, which happens from the
        // constructor and on later invalidateAll calls. The listener objects themselves never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivToggle.setOnClickListener(mCallback87);
            this.mboundView7.setOnClickListener(mCallback88);
        }
        // Pushes every derived value into its view. The toggle icon and active-status text
        // adapters receive the unboxed status, so they get 0 for a null status. The message text
        // and its placeholder list are passed together to setHtmlTextWithPlaceHolders.
        if ((dirtyFlags & 0xcL) != 0) {

            com.quavinor.reminders.view.RemindersBinding.setReminderToggle(this.ivToggle, reminderDataReminderStatusUnboxed);
            this.llReminderActive.setVisibility(llReminderActiveVisibility);
            this.llReminderModesSelection.setVisibility(llReminderModesSelectionVisibility);
            this.llReminderStatus.setVisibility(llReminderStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, reminderDataHeadline);
            this.tvModifyReminder.setVisibility(tvModifyReminderVisibility);
            com.quavinor.reminders.view.RemindersBinding.setReminderStatus(this.tvReminderActiveStatus, reminderDataReminderStatusUnboxed);
            this.tvReminderNextCall.setVisibility(tvReminderNextCallVisibility);
            com.quavinor.reminders.view.RemindersBinding.setNextReminderDate(this.tvReminderNextCall, reminderDataMessageNextReminder);
            this.tvReminderStatusMessage.setVisibility(tvReminderStatusMessageVisibility);
            com.quavinor.utils.bindingadapter.CustomBindings.setHtmlTextWithPlaceHolders(this.tvReminderStatusMessage, reminderDataMessageText, reminderDataMessagePlaceholder);
        }
        // Runs the included bottom bar's pending bindings in the same pass, whichever bits were
        // set here.
        executeBindingsOn(reminderConfirmBottomCta);
    }

    /**
     * Receives clicks from the two listeners: source 1 comes from the toggle icon and calls
     * onReminderActivated, and source 2 comes from the row at slot 7 and calls onModifyReminder.
     * With no callback set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback
                com.quavinor.reminders.view.RemindersActivity callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onReminderActivated(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                com.quavinor.reminders.view.RemindersActivity callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.onModifyReminder(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
