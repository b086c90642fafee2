/*
 * Binds a payment option row: the radio button and label follow the PaymentModes item, and an
 * included note shows the additional info only while that mode is selected. Setters set bits 0x2
 * (position), 0x4 (payment mode) and 0x8 (callback) in mDirtyFlags. 0x1 is set when the included
 * note reports a change, and 0x10 means a full invalidation. executeBindings refreshes the item
 * views for 0x4 or 0x10, applies the fixed note styling and the click listener only for 0x10, then
 * runs the note binding. A tap on the root layout passes the current item and position to the
 * adapter.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.diagnostics.model.PaymentModes;
import com.renvovia.rxpal.R;

public class RowPaymentChoicesBindingImpl extends RowPaymentChoicesBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots: root 0, label 1, radio 2, included note 3 and divider 4. The include
        // sits under the root (index 0) and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"layout_diagnostic_note"}
            , new int[] {3}
            , new int[] {R.layout.layout_diagnostic_note});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider2, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback168;

    public RowPaymentChoicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RowPaymentChoicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included note binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) bindings[3]
            , (com.quavinor.customviews.RadioButtonOpenSansRegular) bindings[2]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Links layoutNote to this binding as its container.
        setContainedBinding(this.layoutNote);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioPayment.setTag(null);
        this.tvPaymentMode.setTag(null);
        setRootTag(root);
        mCallback168 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nested note is invalidated too, so it also rebinds all of its own views.
                mDirtyFlags = 0x10L;
        }
        layoutNote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as well, since executeBindings runs it.
        if (layoutNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.paymentModes == variableId) {
            setPaymentModes((com.quavinor.diagnostics.model.PaymentModes) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.diagnostics.adapters.PaymentModesAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 is never tested in executeBindings; the position is read only when the row is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setPaymentModes(@Nullable com.quavinor.diagnostics.model.PaymentModes PaymentModes) {
        this.mPaymentModes = PaymentModes;
        synchronized(this) {
            // 0x4 lies inside mask 0x14, so a new item refreshes the radio button, the label and
            // the note.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentModes);
        super.requestRebind();
    }
    public void setCallBack(@Nullable com.quavinor.diagnostics.adapters.PaymentModesAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            // 0x8 is also untested in executeBindings; the click path reads mCallBack at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included note binding uses the same lifecycle owner.
        this.layoutNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is layoutNote, matching the count of 1 passed in the constructor.
            case 0 :
                return onChangeLayoutNote(((com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutNote(com.renvovia.rxpal.databinding.LayoutDiagnosticNoteBinding LayoutNote, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any property of the included binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is recorded, but no mask in executeBindings covers it alone; the
                        // note binding runs through executeBindingsOn on every pass anyway.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentModes paymentModes = mPaymentModes;
        String paymentModesGetDisplayText = null;
        String paymentModesGetAdditionalInfo = null;
        boolean paymentModesIsSelected = false;
        int noteVisibility = View.VISIBLE;
        int noteBackgroundRes = 0;
        int noteImageRes = 0;
        int noteTextColorRes = 0;

        // Fixed resource ids for the note's background, icon and text colour, applied only on a
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            noteBackgroundRes = R.drawable.diagnostics_pdp_note_background;
            noteTextColorRes = R.color._fc8019;
            noteImageRes = R.drawable.ic_combined_shape_copy;
        }
        // 0x14 is 0x4 | 0x10. A null item leaves the text and info null and isSelected false, so
        // the radio button unchecks and the note hides.
        if ((dirtyFlags & 0x14L) != 0) {
                    if (paymentModes != null) {
                        // read paymentModes.getDisplayText()
                        paymentModesGetDisplayText = paymentModes.getDisplayText();
                        // read paymentModes.isSelected()
                        paymentModesIsSelected = paymentModes.isSelected();
                        // read paymentModes.getAdditionalInfo()
                        paymentModesGetAdditionalInfo = paymentModes.getAdditionalInfo();
                    }

                    // the note is shown only for the selected mode when it has additional info
                    boolean showNote = !TextUtils.isEmpty(paymentModesGetAdditionalInfo) && paymentModesIsSelected;
                    // Example: a selected mode with info "Pay at visit" shows the note. An
                    // unselected mode, or one whose info is null or "", gives GONE.
                    noteVisibility = showNote ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutNote.getRoot().setVisibility(noteVisibility);
            // The text is set even while the note is hidden; only the visibility decides what is
            // seen.
            this.layoutNote.setNoteText(paymentModesGetAdditionalInfo);
            CompoundButtonBindingAdapter.setChecked(this.radioPayment, paymentModesIsSelected);
            TextViewBindingAdapter.setText(this.tvPaymentMode, paymentModesGetDisplayText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutNote.setBgImageRes(noteBackgroundRes);
            this.layoutNote.setImageRes(noteImageRes);
            this.layoutNote.setNoteTextColor(noteTextColorRes);
            // The tap is taken by the whole row root, not only by the radio button.
            this.mboundView0.setOnClickListener(mCallback168);
        }
        // Runs the note binding's pending work in this same pass, after its values were set above.
        executeBindingsOn(layoutNote);
    }
    /**
     * sourceId is always 1 here and is ignored. The fields are copied to locals first. Without a
     * callback the tap does nothing, and a null item or position is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // paymentModes
        com.quavinor.diagnostics.model.PaymentModes paymentModes = mPaymentModes;
        // position
        java.lang.Integer position = mPosition;
        // callBack != null
        boolean callBackNotNull = false;
        // callBack
        com.quavinor.diagnostics.adapters.PaymentModesAdapter callBack = mCallBack;
        callBackNotNull = (callBack) != (null);
        if (callBackNotNull) {
            callBack.onCardClick(callbackArg_0, paymentModes, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
