/*
 * Shows a wallet's total balance and expiry summary on a card and forwards clicks on the card to a
 * callback. setCallback and setWalletData store their values and mark dirty bits. executeBindings
 * reads the balance and the expiry summary from the wallet data with null checks, writes them into
 * two text views, and attaches the click listener on a full invalidate. That listener is built
 * once in the constructor and routes to _internalCallbackOnClick, which reads mCallback and
 * mWalletData at click time, so later setter calls take effect without re-attaching it.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.rxpal.R;

public class HomeWalletDisplayUnitBindingImpl extends HomeWalletDisplayUnitBinding implements com.renvovia.rxpal.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 hold views found only by id; slots 0 to 2 hold the views that receive bound
        // values or the click listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_wallet_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.barrier, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the expiry summary text. The base class has no field for it, so this class keeps
     * its own reference.
     */
    @NonNull
    public final com.quavinor.customviews.TextViewOpenSansRegular mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback263;

    public HomeWalletDisplayUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HomeWalletDisplayUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (ImageView) bindings[3]
            , (com.quavinor.customviews.TextViewOpenSansBold) bindings[1]
            , (com.quavinor.customviews.TextViewOpenSansSemiBold) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quavinor.customviews.TextViewOpenSansRegular) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(root);
        // listeners
        mCallback263 = new com.renvovia.rxpal.generated.callback.OnClickListener(this, 1);
        // mCallback263 is created just above, before this first pass is requested, so the pass
        // never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and both update masks in executeBindings, 0x6 and 0x4,
                // include it.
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
            // An unknown id returns false and changes nothing; a value of the wrong type throws
            // ClassCastException at the cast.
            if (BR.callback == variableId) {
                setCallback((com.quavinor.customviews.HomeWalletUnitView) variable);
            }
            else if (BR.walletData == variableId) {
                setWalletData((com.quavinor.models.WalletFetchV5Data) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 is in neither update mask, so a new callback changes no view; the click path reads
     * mCallback directly when a click arrives.
     */
    public void setCallback(@Nullable com.quavinor.customviews.HomeWalletUnitView Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls under mask 0x6, which rewrites both text views on the next pass.
     */
    public void setWalletData(@Nullable com.quavinor.models.WalletFetchV5Data WalletData) {
        this.mWalletData = WalletData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.walletData);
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
            // The flags are snapshotted and cleared under the lock, so a setter running during
            // this pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.WalletFetchV5Data walletData = mWalletData;
        java.lang.String walletDataGetTotalBalance = null;
        com.quavinor.models.ExpiryInfo walletDataExpiryData = null;
        java.lang.String walletDataExpiryDataSummary = null;

        // If walletData is null, both strings stay null. If only its expiry info is null, the
        // balance is still shown and the summary stays null. In each case setText receives the
        // nulls instead of the pass throwing.
        if ((dirtyFlags & 0x6L) != 0) {



                if (walletData != null) {
                    // read walletData.totalBalance
                    walletDataGetTotalBalance = walletData.getTotalBalance();
                    // read walletData.expiryInfo
                    walletDataExpiryData = walletData.getExpiryInfo();
                }


                if (walletDataExpiryData != null) {
                    // read walletData.expiryInfo.summary
                    walletDataExpiryDataSummary = walletDataExpiryData.getSummary();
                }
        }
        // The listener object never changes, so it is attached only on a full invalidate and not
        // on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback263);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletDataExpiryDataSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, walletDataGetTotalBalance);
        }
    }
    /**
     * sourceId is not checked; this class creates one listener, with id 1. A null callback drops
     * the click, while a null walletData is still passed to onWalletCardClicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.quavinor.customviews.HomeWalletUnitView callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // walletData
        com.quavinor.models.WalletFetchV5Data walletData = mWalletData;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onWalletCardClicked(callbackArg_0, walletData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): walletData
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
