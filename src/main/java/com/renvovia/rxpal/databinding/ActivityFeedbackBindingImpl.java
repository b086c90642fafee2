/*
 * Builds the feedback screen binding from an inflated view tree: a static table maps each view id
 * to a slot, mapBindings walks the root and fills an array of views at those slots, and the second
 * constructor casts each slot into the matching superclass field. No variables or bound
 * expressions are handled, so setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings only clears the dirty flag. invalidateAll marks the binding dirty and requests a
 * rebind, and hasPendingBindings reports whether that flag is still set.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * Null because no included layouts are listed; the app bar at slot 1 is found like any other
     * id and wrapped afterwards with AppBarBinding.bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to its index in the bindings array; slot 0 holds the root, so ids start at
     * 1, and the largest index, 31, is why 32 is the array size passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.nsv_content, 2);
        sViewsWithIds.put(R.id.cdv_feedback, 3);
        sViewsWithIds.put(R.id.ll_bill_details, 4);
        sViewsWithIds.put(R.id.tv_order_id, 5);
        sViewsWithIds.put(R.id.tv_bill_amount, 6);
        sViewsWithIds.put(R.id.tv_savings, 7);
        sViewsWithIds.put(R.id.iv_character, 8);
        sViewsWithIds.put(R.id.tv_static_ques, 9);
        sViewsWithIds.put(R.id.tv_rating_text, 10);
        sViewsWithIds.put(R.id.ll_ratings_scale, 11);
        sViewsWithIds.put(R.id.tv_rate_1, 12);
        sViewsWithIds.put(R.id.tv_rate_2, 13);
        sViewsWithIds.put(R.id.tv_rate_3, 14);
        sViewsWithIds.put(R.id.tv_rate_4, 15);
        sViewsWithIds.put(R.id.tv_rate_5, 16);
        sViewsWithIds.put(R.id.tv_rate_6, 17);
        sViewsWithIds.put(R.id.tv_rate_7, 18);
        sViewsWithIds.put(R.id.tv_rate_8, 19);
        sViewsWithIds.put(R.id.tv_rate_9, 20);
        sViewsWithIds.put(R.id.tv_rate_10, 21);
        sViewsWithIds.put(R.id.rl_ratings_text, 22);
        sViewsWithIds.put(R.id.fl_reason_heading, 23);
        sViewsWithIds.put(R.id.tv_reasons_heading, 24);
        sViewsWithIds.put(R.id.ll_options, 25);
        sViewsWithIds.put(R.id.rl_column1, 26);
        sViewsWithIds.put(R.id.rl_column2, 27);
        sViewsWithIds.put(R.id.ll_additional_details, 28);
        sViewsWithIds.put(R.id.et_notes, 29);
        sViewsWithIds.put(R.id.txt_submit, 30);
        sViewsWithIds.put(R.id.txt_skip, 31);
    }
    /**
     * Root RelativeLayout taken from slot 0; the base class has no field for it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point after inflation: mapBindings scans root for the ids in sViewsWithIds and returns
     * the slot array that the other constructor unpacks.
     */
    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing observable is tracked, then casts each
     * slot to its field type; tv_rate_10 at slot 21 goes in right after slot 12 (tv_rate_1), and
     * txt_skip at 31 precedes txt_submit at 30, to follow the base constructor's order.
     */
    public ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.quavinor.customviews.EditTextOpenSansRegular) bindings[29]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (bindings[1] != null) ? com.renvovia.rxpal.databinding.AppBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[12]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[21]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[13]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[14]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[15]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[16]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[17]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[18]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[19]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[20]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[10]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[24]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[7]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[9]
            , (com.quavinor.customviews.BottomTextView) bindings[31]
            , (com.quavinor.customviews.BottomTextView) bindings[30]
            );
        // Clearing the root's tag removes the marker mapBindings used, and setRootTag then links
        // this binding to root so it can be looked up from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so a first rebind is scheduled even though executeBindings has nothing to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the lock is shared with hasPendingBindings and
                // executeBindings so reads and writes of the flag do not interleave.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later executeBindings pass instead of running
        // the bindings here.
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
        // Returns true for every variableId, including ids this binding does not know, and keeps
        // no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this path never triggers a rebind.
        return false;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 1 at once; zero
     * means no work is pending.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole job; hasPendingBindings then returns false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }
}
