/*
 * Binds a certified lab row and forwards taps on it to the adapter callback. Setters store a
 * value, set a dirty bit (0x1 lab model, 0x2 position, 0x4 callback) and request a rebind;
 * invalidateAll sets 0x8. executeBindings pushes the model's name, logo and certifications only
 * when 0x1 or 0x8 is set, and attaches the click listener only on a 0x8 pass, since the listener
 * object never changes. Position and callback are never written to views; the click handler reads
 * them at the moment of the tap.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinor.diagnostics.adapters.DiagnosticsLabAdapter;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;

public class RowCertifiedLabPartnerBindingImpl extends RowCertifiedLabPartnerBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance, built in the constructor with this binding as its listener and
     * source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback159;

    public RowCertifiedLabPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the logo, 2 the name and 3 the certifications text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RowCertifiedLabPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[3]
                , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[2]
        );
        this.ivLogoIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCertified.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Created before the first binding pass runs, so that pass can attach it to the root.
        mCallback159 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that attaches the click listener, so the row responds to taps
            // only after a full refresh has run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.callBack == variableId) {
            setCallBack((DiagnosticsLabAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.certifiedLabs == variableId) {
            setCertifiedLabs((DiagnosticsLabsModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCertifiedLabs(@Nullable DiagnosticsLabsModel CertifiedLabs) {
        this.mCertifiedLabs = CertifiedLabs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.certifiedLabs);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable DiagnosticsLabAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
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
        java.lang.String itemName = null;
        com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel certifiedLabs = mCertifiedLabs;
        java.lang.String itemLogo = null;
        java.lang.String certifications = null;

        // Mask 0x9 is the lab model bit plus the full refresh; a null model leaves all three
        // strings null, so both texts are set to null and bindLogo receives null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (certifiedLabs != null) {
                    // read certifiedLabs.itemName
                    itemName = certifiedLabs.getItemName();
                    // read certifiedLabs.itemLogo
                    itemLogo = certifiedLabs.getItemLogo();
                    // read certifiedLabs.certifications
                    certifications = certifiedLabs.getCertifications();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindLogo(this.ivLogoIcon, itemLogo, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCertified, certifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
        // Position and callback changes (0x2, 0x4) never reach the view updates here; they matter
        // only at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback159);
        }
    }
    /**
     * Reads callback, position and model when the tap happens, so the latest values set since the
     * last pass are used. Example: after setPosition(3), a tap calls onItemClick(view, model, 3)
     * even if no rebind has run yet; with a null callback the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quavinor.diagnostics.adapters.DiagnosticsLabAdapter callBack = mCallBack;
        java.lang.Integer position = mPosition;
        com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel certifiedLabs = mCertifiedLabs;
        boolean callBackJavaLangObjectNull = false;

        callBackJavaLangObjectNull = (callBack) != (null);
        if (callBackJavaLangObjectNull) {
            callBack.onItemClick(callbackArg_0, certifiedLabs, position);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll leaves just 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
