/*
 * Connects the return thank-you layout to a ReturnThankYouActivity set as its callback variable.
 * The constructor finds ten views from the inflated tree and creates two click listeners. The
 * first binding pass attaches those listeners and fills the sub-text from a config lookup that has
 * a default string. Dirty flags are shared under the instance lock: bit 0x1 marks the callback as
 * changed and bit 0x2 asks for a full rebind, and executeBindings reads and clears both. Each
 * click reads mCallback at the moment it happens, so replacing the callback never needs the
 * listeners to be attached again.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ActivityReturnThankYouBindingImpl extends ActivityReturnThankYouBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots in the bindings array. Slot
     * 0 is the root and slots 1 to 3 are the tagged views the expressions use, so the ids here
     * start at 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 4);
        sViewsWithIds.put(R.id.ll_top_layout, 5);
        sViewsWithIds.put(R.id.ll_past_items, 6);
        sViewsWithIds.put(R.id.rv_products_list, 7);
        sViewsWithIds.put(R.id.fl_bottom_view, 8);
        sViewsWithIds.put(R.id.rl_bottom_layout, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback30;
    /**
     * mCallback30 is created with source id 1 and goes on tvViewStatus. This one is created with
     * source id 2 and goes on btnBackToHome.
     */
    public final View.OnClickListener mCallback31;

    public ActivityReturnThankYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots: the root at index 0 plus nine views at indexes 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityReturnThankYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.quavinor.customviews.ViewCartBottomBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        // Clears the layout tag that mapBindings used to locate this view.
        this.btnBackToHome.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvThankSubText.setTag(null);
        this.tvViewStatus.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback30 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 2);
        // Runs last because executeBindings attaches mCallback30 and mCallback31, and those must
        // already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 callback flag is replaced. Nothing is
                // lost, because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any invalidate or set call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.callback is accepted, and a value of another type fails the cast. Any other id
        // returns false so the caller knows nothing was stored.
        if (BR.callback == variableId) {
            setCallback((com.quavinor.ui.activities.ReturnThankYouActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.quavinor.ui.activities.ReturnThankYouActivity Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets flag 0x1. This alone reapplies nothing in executeBindings, because the click
            // handlers read mCallback directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change made while binding sets
            // new bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the listeners and text are applied on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBackToHome.setOnClickListener(mCallback31);
            // Passes a config key, an entry key and a default sentence to Commons, then casts the
            // result to String for the sub-text. The default is whatever Commons returns when the
            // entry is not found.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThankSubText, (java.lang.String)(com.quavinor.utils.Commons.getValueForKeyInsideFirebaseJsonObject(com.quavinor.utils.Commons.getFirebaseObjectForKey("return_text_config"),"return_order_thankyou", "We are currently processing your request.")));
            this.tvViewStatus.setOnClickListener(mCallback30);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when each listener was created: 1 calls onViewStatusClick
        // and 2 calls onBackToHomeClick.
        switch(sourceId) {
            case 1: {
                // callback != null
                boolean Callbackjava_lang_Objectnull = false;
                // callback
                com.quavinor.ui.activities.ReturnThankYouActivity Callback = mCallback;



                // A click that arrives before setCallback, or after the callback is set to null,
                // does nothing.
                Callbackjava_lang_Objectnull = (Callback) != (null);
                if (Callbackjava_lang_Objectnull) {




                    Callback.onViewStatusClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // callback != null
                boolean Callbackjava_lang_Objectnull = false;
                // callback
                com.quavinor.ui.activities.ReturnThankYouActivity Callback = mCallback;



                Callbackjava_lang_Objectnull = (Callback) != (null);
                if (Callbackjava_lang_Objectnull) {




                    Callback.onBackToHomeClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
