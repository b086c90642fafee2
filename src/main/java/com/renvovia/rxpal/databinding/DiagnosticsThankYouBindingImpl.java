/*
 * Binds the thank-you layout and keeps the nested order detail card binding in step with it.
 * Setters store a variable, set its dirty bit and request a rebind. executeBindings clears the
 * mask, forwards the click listener and the order model to the nested card when their bits are
 * set, attaches the shared click listener to the back-to-home button on a full refresh, and then
 * runs the nested card's own pending bindings. Clicks arrive through the listener interface this
 * class implements and go to the callback activity when one is set.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class DiagnosticsThankYouBindingImpl extends DiagnosticsThankYouBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner layout, includes the order detail card, and the card's binding lands
        // in slot 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"diagnostic_order_detail_card"},
            new int[] {3},
            new int[] {com.renvovia.rxpal.R.layout.diagnostic_order_detail_card});
        // Views without expressions take slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.iv_heart, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.tv_appointment_status, 5);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.esv_email, 6);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.view_loyalty_program, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.view.View.OnClickListener mCallback113;

    public DiagnosticsThankYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 through 7, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DiagnosticsThankYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which case 0 in onFieldChange matches to the nested card.
        super(bindingComponent, root, 1
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            , (com.quavinor.neworderflow.emailsubscription.view.EmailSubscriptionView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.renvovia.rxpal.databinding.DiagnosticOrderDetailCardBinding) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[5]
            , (com.quavinor.customviews.LoyaltyProgramCardView) bindings[7]
            );
        this.btBackToHome.setTag(null);
        // Links the nested card to this binding so that its rebind requests are handled through
        // this one.
        setContainedBinding(this.layoutOrderMedicineDetails);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.svMainContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every check in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // The nested card is invalidated too, so a full refresh also rebinds everything inside it.
        layoutOrderMedicineDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested card counts as pending here, because this binding's pass is
        // what executes it.
        if (layoutOrderMedicineDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderDetails == variableId) {
            setOrderDetails((com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.quavinor.diagnostics.ui.DiagnosticsThankYouActivity) variable);
        }
        else if (BR.onCardClick == variableId) {
            setOnCardClick((com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetails(@Nullable com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel OrderDetails) {
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetails);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.quavinor.diagnostics.ui.DiagnosticsThankYouActivity Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setOnCardClick(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener OnCardClick) {
        this.mOnCardClick = OnCardClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onCardClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested card observes the same lifecycle as this screen.
        layoutOrderMedicineDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOrderMedicineDetails((com.renvovia.rxpal.databinding.DiagnosticOrderDetailCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutOrderMedicineDetails(com.renvovia.rxpal.databinding.DiagnosticOrderDetailCardBinding LayoutOrderMedicineDetails, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a change of all properties marks the card dirty; a change to one named
                    // field returns false and sets no bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel orderDetails = mOrderDetails;
        com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener onCardClick = mOnCardClick;

        // The listener object never changes, so it is attached only on a full refresh; a new
        // callback needs no rebind, because the click reads mCallback when it fires.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btBackToHome.setOnClickListener(mCallback113);
        }
        // 0x18 is onCardClick or full refresh, and 0x12 below is orderDetails or full refresh; a
        // pass after only setCallback, mask 0x4, matches neither, so it just runs the nested card.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutOrderMedicineDetails.setOnCardClick(onCardClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutOrderMedicineDetails.setOrderModel(orderDetails);
        }
        // Runs after the card has received its new variables, so the card binds with them in the
        // same pass.
        executeBindingsOn(layoutOrderMedicineDetails);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.quavinor.diagnostics.ui.DiagnosticsThankYouActivity callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // With no callback set, a click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onBackToHomeClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOrderMedicineDetails
        flag 1 (0x2L): orderDetails
        flag 2 (0x4L): callback
        flag 3 (0x8L): onCardClick
        flag 4 (0x10L): null
    flag mapping end*/
}
