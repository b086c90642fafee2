/*
 * Binds five values onto a note layout made of a LinearLayout container, an ImageView icon and a
 * text view. Each setter stores its value in a base-class field, sets one dirty bit and requests a
 * rebind, so views change only later. executeBindings then takes and clears the bits under the
 * lock and touches only the views whose own bit, or the full-refresh bit 0x20, is set. Background,
 * image, text and colour go through static helpers in DiagnosticsBindings, while the icon's
 * visibility is set on the view directly.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDiagnosticNoteBindingImpl extends LayoutDiagnosticNoteBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no extra views are registered by id; all three bound views are located through
     * their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;

    public LayoutDiagnosticNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a three-slot array: slot 0 the
        // LinearLayout, slot 1 the ImageView, slot 2 the text view, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutDiagnosticNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable object is watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.layoutNote.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNoteText.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first pass writes all five values, including the defaults
        // 0, false and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone satisfies every mask tested in
                // executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending state is just the dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell this layout has no such variable. The
        // int and boolean variables must arrive as non-null boxed values, because the casts unbox
        // them.
        boolean variableSet = true;
        if (BR.bgImageRes == variableId) {
            setBgImageRes((int) variable);
        }
        else if (BR.noteText == variableId) {
            setNoteText((java.lang.String) variable);
        }
        else if (BR.hideIcon == variableId) {
            setHideIcon((boolean) variable);
        }
        else if (BR.noteTextColor == variableId) {
            setNoteTextColor((int) variable);
        }
        else if (BR.imageRes == variableId) {
            setImageRes((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgImageRes(int BgImageRes) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers, then schedule a rebind. Storing before taking the lock means any pass that
        // sees and clears this bit also reads the new value.
        this.mBgImageRes = BgImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bgImageRes);
        super.requestRebind();
    }
    @Override
    public void setNoteText(@Nullable java.lang.String NoteText) {
        this.mNoteText = NoteText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noteText);
        super.requestRebind();
    }
    @Override
    public void setHideIcon(boolean HideIcon) {
        this.mHideIcon = HideIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideIcon);
        super.requestRebind();
    }
    @Override
    public void setNoteTextColor(int NoteTextColor) {
        this.mNoteTextColor = NoteTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noteTextColor);
        super.requestRebind();
    }
    @Override
    public void setImageRes(int ImageRes) {
        this.mImageRes = ImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageRes);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read into locals once, after the flags were taken, so every view update below
        // works from one snapshot.
        int bgImageRes = mBgImageRes;
        java.lang.String noteText = mNoteText;
        boolean hideIcon = mHideIcon;
        int noteTextColor = mNoteTextColor;
        int imageRes = mImageRes;
        java.lang.Integer hideIconViewGONEViewVISIBLE = null;
        boolean hideIcon1 = false;
        int hideIconViewGONEViewVISIBLE1 = 0;

            // Example: after setHideIcon(true) alone the flags are 0x4; 0x4 & 0x24 is nonzero, so
            // the icon gets View.GONE, while 0x21, 0x30, 0x22 and 0x28 all give zero and no other
            // view is touched.
            if ((dirtyFlags & 0x24L) != 0) {
                    // read hideIcon
                    hideIcon1 = hideIcon;
                if((dirtyFlags & 0x24L) != 0) {
                    if(hideIcon1) {
                            // These bits are set only on the local copy after mDirtyFlags was
                            // cleared, so they never carry into a later pass.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read hideIcon ? View.GONE : View.VISIBLE
                    hideIconViewGONEViewVISIBLE = ((hideIcon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read hideIcon ? View.GONE : View.VISIBLE
                    hideIconViewGONEViewVISIBLE1 = hideIconViewGONEViewVISIBLE.intValue();
            }
        // Each mask pairs one variable's bit with 0x20, so a view is refreshed when its own value
        // changed or when invalidateAll asked for a full pass.
        if ((dirtyFlags & 0x21L) != 0) {
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindNoteBgRes(this.layoutNote, bgImageRes);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // false gives View.VISIBLE and true gives View.GONE, so a hidden icon also takes no
            // layout space.
            this.mboundView1.setVisibility(hideIconViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The icon's image and its visibility hang on separate bits, so changing the image
            // leaves visibility as it was.
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindNoteImageRes(this.mboundView1, imageRes);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindNoteText(this.tvNoteText, noteText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindNoteTextColor(this.tvNoteText, noteTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgImageRes
        flag 1 (0x2L): noteText
        flag 2 (0x4L): hideIcon
        flag 3 (0x8L): noteTextColor
        flag 4 (0x10L): imageRes
        flag 5 (0x20L): null
        flag 6 (0x40L): hideIcon ? View.GONE : View.VISIBLE
        flag 7 (0x80L): hideIcon ? View.GONE : View.VISIBLE
    flag mapping end*/
}
