/*
 * Shows at most one of two floating contact buttons. The choice depends on the variant number from
 * Commons.getWhatsAppFabVariant() and on whether the "AUTHTOKEN" preference string is non-empty.
 * There are no bound variables, so invalidateAll, which sets bit 0x1, is the only trigger. Because
 * nothing else sets that bit, a later change to the variant or the token shows only after another
 * invalidateAll.
 */
package com.renvovia.rxpal.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.helper.PreferenceHelper;
import com.renvovia.rxpal.R;

public class ViewWhatsappFabBindingImpl extends ViewWhatsappFabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the four views referenced by id are listed. Slots 0 to 2, the root frame and the
        // two containers, are filled by mapBindings without entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_fab_text, 3);
        sViewsWithIds.put(R.id.chat_fab, 4);
        sViewsWithIds.put(R.id.call_fab, 5);
        sViewsWithIds.put(R.id.chat_call_text, 6);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ViewWhatsappFabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewWhatsappFabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. Slots map as: call button 5, call label 6,
        // chat button 4, chat label 3, call container 2, chat container 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.quavinor.customviews.TextViewOpenSansRegular) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags on the two containers and the root, the views whose visibility or
        // binding this class sets.
        this.llCallFab.setTag(null);
        this.llWhatsappFab.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-layout flag, the only bit executeBindings tests.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int whatsAppFabVariant = 0;
        boolean whatsAppFabVariantEq2 = false;
        boolean whatsAppFabVariantEq1 = false;
        int llCallFabVISIBLEViewGONE = 0;
        boolean isWhatsAppChatCallFabEnabledJavaLangY = false;
        int llWhatsappFabVISIBLEViewGONE = 0;
        boolean isWhatsAppChatCallFabEnabled = false;

        // Everything below hangs on the whole-layout flag, so the variant and preference are read
        // again on each invalidated pass.
        if ((dirtyFlags & 0x1L) != 0) {

                // read com.quavinor.utils.Commons.getWhatsAppFabVariant()
                whatsAppFabVariant = com.quavinor.utils.Commons.getWhatsAppFabVariant();
                // read (com.quavinor.utils.Commons.getWhatsAppFabVariant()) == (2)
                whatsAppFabVariantEq2 = (whatsAppFabVariant) == (2);
                // read (com.quavinor.utils.Commons.getWhatsAppFabVariant()) == (1)
                whatsAppFabVariantEq1 = (whatsAppFabVariant) == (1);
            if((dirtyFlags & 0x1L) != 0) {
                // The extra bits record which comparison held, as in the flag mapping, and are not
                // part of mDirtyFlags.
                if(whatsAppFabVariantEq2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                if ((dirtyFlags & 0x1L) != 0) {

                        if (whatsAppFabVariantEq1) {
                                dirtyFlags |= 0x4L;
                        }
                        else {
                                dirtyFlags |= 0x2L;
                        }
                }

                // read ((com.quavinor.utils.Commons.getWhatsAppFabVariant()) == (2)) && !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))
                isWhatsAppChatCallFabEnabled = whatsAppFabVariantEq2 && !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"));
                // read ((com.quavinor.utils.Commons.getWhatsAppFabVariant()) == (1)) && !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))
                isWhatsAppChatCallFabEnabledJavaLangY = whatsAppFabVariantEq1 && !TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"));
            // Example: variant 2 with a token makes the call container VISIBLE and the chat
            // container GONE. Variant 1 with a token does the reverse. Any other variant, or an
            // empty or null token (TextUtils.isEmpty treats null as empty), hides both.
            if ((dirtyFlags & 0x1L) != 0) {

                    llCallFabVISIBLEViewGONE = ((isWhatsAppChatCallFabEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x1L) != 0) {
                    if(isWhatsAppChatCallFabEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1L) != 0) {

                        llWhatsappFabVISIBLEViewGONE = ((isWhatsAppChatCallFabEnabledJavaLangY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x1L) != 0) {
                        if(isWhatsAppChatCallFabEnabledJavaLangY) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }
            }
        }

        // Both visibilities are applied together in one pass.
        if ((dirtyFlags & 0x1L) != 0) {

            this.llCallFab.setVisibility(llCallFabVISIBLEViewGONE);
            this.llWhatsappFab.setVisibility(llWhatsappFabVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): (com.quavinor.utils.Commons.getWhatsAppFabVariant()) == (1)
        flag 2 (0x4L): (com.quavinor.utils.Commons.getWhatsAppFabVariant()) == (1)
        flag 3 (0x8L): variant 1 with an auth token ? View.VISIBLE : View.GONE
        flag 4 (0x10L): variant 1 with an auth token ? View.VISIBLE : View.GONE
        flag 5 (0x20L): variant 2 with an auth token ? View.VISIBLE : View.GONE
        flag 6 (0x40L): variant 2 with an auth token ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (com.quavinor.utils.Commons.getWhatsAppFabVariant()) == (2)
        flag 8 (0x100L): (com.quavinor.utils.Commons.getWhatsAppFabVariant()) == (2)
    flag mapping end*/
}
