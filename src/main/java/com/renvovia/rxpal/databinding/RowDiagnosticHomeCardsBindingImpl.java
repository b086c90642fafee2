/*
 * Binds a home tile card: the tile model's key picks the icon, the model supplies the name, and a
 * click on the root CardView reports the tile and position to a DiagnosticsTileAdapter. Setters
 * store a value, set a dirty bit (position 0x1, tile 0x2, callback 0x4) and request a rebind.
 * executeBindings snapshots and clears the bits under the instance lock. Bit 0x8 is the
 * full-refresh bit set by invalidateAll, which the constructor calls once so the first pass wires
 * the click listener and fills both views.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowDiagnosticHomeCardsBindingImpl extends RowDiagnosticHomeCardsBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills just the three tagged slots: the card at 0, the
        // icon at 1 and the name at 2.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback138;

    // standard constructors
    public RowDiagnosticHomeCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowDiagnosticHomeCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[2]
            );
        this.ivLogoIcon.setTag(null);
        // The root CardView is held only in this class; it is the click target wired in
        // executeBindings.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // The callback is built just above, before this invalidation, because the full-refresh
        // pass attaches it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because both update masks (0xa and 0x8) include it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            // The value is cast to Integer and unboxed into the int parameter, so a null position
            // throws NullPointerException. An unknown id falls through and returns false.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.diagnosticTileData == variableId) {
            setDiagnosticTileData((com.quavinor.diagnostics.model.homemodel.DiagnosticsTileModel) variable);
        }
        else if (BR.callBack == variableId) {
            setCallBack((com.quavinor.diagnostics.adapters.DiagnosticsTileAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No update mask contains 0x1, so a new position changes no view. It is read when the
            // card is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setDiagnosticTileData(@Nullable com.quavinor.diagnostics.model.homemodel.DiagnosticsTileModel DiagnosticTileData) {
        this.mDiagnosticTileData = DiagnosticTileData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.diagnosticTileData);
        super.requestRebind();
    }
    @Override
    public void setCallBack(@Nullable com.quavinor.diagnostics.adapters.DiagnosticsTileAdapter callBack) {
        this.mCallBack = callBack;
        synchronized(this) {
            // Like position, the adapter reaches no view; the click handler reads mCallBack at
            // click time.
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
        // localize variables for thread safety
        // diagnosticTileData
        com.quavinor.diagnostics.model.homemodel.DiagnosticsTileModel diagnosticTileData = mDiagnosticTileData;
        // diagnosticTileData.key
        java.lang.String diagnosticTileDataKey = null;

        // 0xa means the tile changed (0x2) or a full refresh (0x8). A null tile leaves the key
        // null for bindTileIcon, and bindTileName receives the null tile itself.
        if ((dirtyFlags & 0xaL) != 0) {



                if (diagnosticTileData != null) {
                    // read diagnosticTileData.key
                    diagnosticTileDataKey = diagnosticTileData.getKey();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindTileIcon(this.ivLogoIcon, diagnosticTileDataKey);
            com.quavinor.diagnostics.bindings.DiagnosticsBindings.bindTileName(this.tvName, diagnosticTileData);
        }
        // The click listener is attached once, on a full refresh. Later adapter changes need no
        // rewiring, since the handler reads the fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback138);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Position
        int Position = mPosition;
        // diagnosticTileData
        com.quavinor.diagnostics.model.homemodel.DiagnosticsTileModel diagnosticTileData = mDiagnosticTileData;
        // callBack
        com.quavinor.diagnostics.adapters.DiagnosticsTileAdapter callBack = mCallBack;
        // callBack != null
        if (callBack != null) {
            // With no adapter set the click does nothing. Otherwise the clicked view, the current
            // tile (possibly null) and the position go to the adapter.
            callBack.onDiagnosticsTileClick(callbackArg_0, diagnosticTileData , Position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
