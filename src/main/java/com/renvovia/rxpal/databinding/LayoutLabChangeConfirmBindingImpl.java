/*
 * Fills the lab-change confirmation layout from a DiagnosticLabUnavailableModel and routes its two
 * clicks to a BottomSheetUnavailableLabs callback. The callback and model setters set dirty bits
 * 0x1 and 0x2 and request a rebind, while invalidateAll sets the full bit 0x4. Only on a full
 * rebind does executeBindings attach the click listeners and set the call-us views' visibility
 * from a Firebase Remote Config flag. Whenever the model bit or the full bit is set, it copies the
 * model's three strings into text views. Clicks go through two OnClickListener stubs that call
 * _internalCallbackOnClick with source id 1 or 2.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quavinor.app.QuaviNor;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.diagnostics.ui.BottomSheetUnavailableLabs;
import com.quavinor.models.DiagnosticLabUnavailableModel;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class LayoutLabChangeConfirmBindingImpl extends LayoutLabChangeConfirmBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are only looked up by id, not bound: the logo, close icon and divider land
        // in slots 6, 7 and 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback227;
    @Nullable
    public final View.OnClickListener mCallback226;

    public LayoutLabChangeConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 are the bound text views and button, and 6 to 8 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutLabChangeConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameters, so bindings[7] becomes ivClose and
        // bindings[6] becomes ivLogo.
        super(bindingComponent, root, 0
            , (TextViewOpenSansSemiBold) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (TextViewOpenSansRegular) bindings[2]
            , (TextViewOpenSansBold) bindings[1]
            , (TextViewOpenSansSemiBold) bindings[5]
            , (TextViewOpenSansRegular) bindings[4]
            , (View) bindings[8]
            );
        this.btGoToCart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailableLab.setTag(null);
        this.tvAvailableStatus.setTag(null);
        this.tvCallUs.setTag(null);
        this.tvMissedCallOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new OnClickListener(this, 2);
        // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on: 1 is set on the
        // go-to-cart button and 2 on the call-us text.
        mCallback226 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, which both the 0x4 and 0x6
        // masks in executeBindings match, so the first pass does everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.callback == variableId) {
            setCallback((BottomSheetUnavailableLabs) variable);
        }
        else if (BR.unavailableModel == variableId) {
            setUnavailableModel((DiagnosticLabUnavailableModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable BottomSheetUnavailableLabs Callback) {
        // Bit 0x1 is tested by no mask in executeBindings; a new callback takes effect because
        // _internalCallbackOnClick reads mCallback at click time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setUnavailableModel(@Nullable DiagnosticLabUnavailableModel UnavailableModel) {
        this.mUnavailableModel = UnavailableModel;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so only the three text views are rewritten and
            // listeners and visibility are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unavailableModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps any bit set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        int callUsVisibility = 0;
        DiagnosticLabUnavailableModel unavailableModel = mUnavailableModel;
        java.lang.String unavailableModelMissedCallText = null;
        java.lang.String unavailableModelGoToCartText = null;
        java.lang.String unavailableModelWarningText = null;

        // The remote config flag is read only on a full rebind, so a later change takes effect
        // only after invalidateAll. If QuaviNor.instance or its config is null, the flag stays
        // false and the call-us views are hidden.
        if ((dirtyFlags & 0x4L) != 0) {

            QuaviNor quaviNor = QuaviNor.instance;
            FirebaseRemoteConfig firebaseRemoteConfig = null;
            boolean showDiagnosticsBookOnCall = false;

            if (quaviNor != null) {
                // read QuaviNor.instance.getFirebaseRemoteConfig()
                firebaseRemoteConfig = quaviNor.getFirebaseRemoteConfig();
            }
            if (firebaseRemoteConfig != null) {
                // read the remote config flag show_diagnostics_book_on_call
                showDiagnosticsBookOnCall = firebaseRemoteConfig.getBoolean("show_diagnostics_book_on_call");
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (showDiagnosticsBookOnCall) {
                        // Bits 0x10 and 0x8 mark the true or false branch of the flag, in the
                        // local copy only.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the call-us options are shown only when booking on call is enabled
            callUsVisibility = ((showDiagnosticsBookOnCall) ? (View.VISIBLE) : (View.GONE));
        }

            if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves all three strings null, which clears the text views.
                if (unavailableModel != null) {
                    // read unavailableModel.missedCallText
                    unavailableModelMissedCallText = unavailableModel.getMissedCallText();
                    // read unavailableModel.goToCartText
                    unavailableModelGoToCartText = unavailableModel.getGoToCartText();
                    // read unavailableModel.warningText
                    unavailableModelWarningText = unavailableModel.getWarningText();
                }
            }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind; they never need replacing because they
            // dispatch through mCallback when clicked.
            this.btGoToCart.setOnClickListener(mCallback226);
            this.tvCallUs.setOnClickListener(mCallback227);
            this.tvCallUs.setVisibility(callUsVisibility);
            // The missed-call text shares the call-us visibility; with the flag false, for
            // example, both become GONE while still receiving their text below.
            this.tvMissedCallOrder.setVisibility(callUsVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvAvailableLab, unavailableModelGoToCartText);
            TextViewBindingAdapter.setText(this.tvAvailableStatus, unavailableModelWarningText);
            TextViewBindingAdapter.setText(this.tvMissedCallOrder, unavailableModelMissedCallText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // callback
        BottomSheetUnavailableLabs callback = mCallback;

        // Source id 1 is the go-to-cart button and 2 the call-us text; a click while no callback
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                if (callback != null) {
                    callback.onGoToCartClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (callback != null) {
                    callback.onCallUsClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0 in the constructor), so there is never a field
        // change to handle.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
