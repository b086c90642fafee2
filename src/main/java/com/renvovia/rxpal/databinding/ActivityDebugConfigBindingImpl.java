/*
 * Maps the debug settings layout into the fields of ActivityDebugConfigBinding: a ScrollView at
 * index 0 wraps a LinearLayout at index 1, and thirteen id-mapped views sit at 2 to 14. It has no
 * variables or observed fields. After construction its only binding state is the 0x1 pending bit,
 * set by invalidateAll and cleared by executeBindings. The constructor's casts must follow the
 * index table in the static block exactly.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDebugConfigBindingImpl extends ActivityDebugConfigBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is found by id and bound with AppBarBinding.bind, so no include table is
        // needed.
        sIncludes = null;
        // Each id gets a fixed slot that the constructor reads back by number; for example, slot 3
        // becomes btChangeAB and slot 14 becomes btvDiagnosticDxPwaChange.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovia.rxpal.R.id.toolBar, 2);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.bt_change_a_b, 3);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.enable_webview_host_url_change, 4);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.ll_webview_host_url_change, 5);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.etv_change_web_int_url, 6);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.btv_web_int_change, 7);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.send_ctp_events, 8);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.show_ctp_events, 9);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.enable_firebase_crashlytics, 10);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.etv_change_pe_deeplink, 11);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.btv_change_deeplink, 12);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.etv_diagnostic_dx_pwa_change_url, 13);
        sViewsWithIds.put(com.renvovia.rxpal.R.id.btv_diagnostic_dx_pwa_change, 14);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityDebugConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityDebugConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 12 goes second as
        // btvChangeDeeplink and slot 4 sixth as enableWebviewHostUrlChange. A wrong index gives a
        // ClassCastException, or puts a view of the same type in the wrong field. An empty slot 2
        // leaves toolBar null.
        super(bindingComponent, root, 0
            , (com.quavinor.customviews.BottomTextView) bindings[3]
            , (com.quavinor.customviews.BottomTextView) bindings[12]
            , (com.quavinor.customviews.BottomTextView) bindings[14]
            , (com.quavinor.customviews.BottomTextView) bindings[7]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[4]
            , (com.quavinor.customviews.CustomEditTextThin) bindings[11]
            , (com.quavinor.customviews.CustomEditTextThin) bindings[6]
            , (com.quavinor.customviews.CustomEditTextThin) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (bindings[2] != null) ? com.renvovia.rxpal.databinding.AppBarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The two container views, which have no id mapping, get their tags cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after every field is set. It sets the single pending bit, so hasPendingBindings
        // is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the superclass, so no local field id can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending bit; no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
