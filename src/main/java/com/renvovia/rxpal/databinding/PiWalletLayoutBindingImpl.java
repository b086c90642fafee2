/*
 * Binds a WalletInfo to the wallet row. setWalletInfo stores it, sets dirty bit 0x1 and requests a
 * rebind; bit 0x2 marks a full invalidation. executeBindings shows the whole row only when the
 * balance is positive, shows the icon only when the image URL is non-empty, and writes the rupee
 * string plus the balance into the unnamed text view. The heading, label and checkbox are found by
 * id only and are never updated here.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.CheckBoxOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.WalletInfo;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class PiWalletLayoutBindingImpl extends PiWalletLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are placed in array slots 3, 4 and 5 by id; slots 0 to
        // 2 come from tags, so mapBindings fills six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet_heading, 3);
        sViewsWithIds.put(R.id.tv_available_bal_lbl, 4);
        sViewsWithIds.put(R.id.cb_wallet_selection, 5);
    }

    // views
    public final com.quavinor.customviews.TextViewOpenSansBold mboundView2;
    public long mDirtyFlags = -1L;

    public PiWalletLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PiWalletLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBoxOpenSansRegular) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextViewOpenSansRegular) bindings[4]
                , (TextViewOpenSansBold) bindings[3]
        );
        this.clWallet.setTag(null);
        this.ivWallet.setTag(null);
        // Slot 2 has a binding expression but is not one of the base class's fields, so the
        // subclass keeps its own reference to it.
        this.mboundView2 = (TextViewOpenSansBold) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidation recomputes and reapplies
            // everything.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.walletInfo == variableId) {
            setWalletInfo((WalletInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setWalletInfo(WalletInfo WalletInfo) {
        this.mWalletInfo = WalletInfo;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.walletInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavinor.models.WalletInfo walletInfo = mWalletInfo;
        boolean walletInfoJavaLangObjectNull = false;
        float walletInfoBalance = 0;
        java.lang.String walletInfoImageUrl = null;
        java.lang.String tvAvailableBalLblAndroidStringRupeeWalletInfoBalance = null;
        boolean walletInfoVisibility = false;
        boolean walletInfoImg1Visibility = false;
        int walletInfoVisibilityViewVisibility = 0;
        int walletInfoImg1VisibilityViewVisibility = 0;

        // 0x3 is set on a walletInfo change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            walletInfoJavaLangObjectNull = (walletInfo) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                // A non-null wallet adds 0x8 and 0x200, which enable the balance and image checks
                // below; a null wallet adds 0x104, which leaves both checks off.
                dirtyFlags |= walletInfoJavaLangObjectNull ? 0x208L : 0x104L;
            }
            // With a null wallet the balance stays 0 and the URL stays null.
            if (walletInfo != null) {
                // read walletInfo.getBalance()
                walletInfoBalance = walletInfo.getBalance();
                // read walletInfo.getImageUrl()
                walletInfoImageUrl = walletInfo.getImageUrl();
            }
            // Float concatenation uses Float.toString. A balance of 100f gives the rupee string
            // followed by "100.0", and a null wallet gives it followed by "0.0".
            tvAvailableBalLblAndroidStringRupeeWalletInfoBalance = mboundView2.getResources().getString(R.string.rupee) + walletInfoBalance;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read walletInfo.getBalance() > 0
            walletInfoVisibility = walletInfoBalance > 0.0f;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read !TextUtils.isEmpty(walletInfo.getImageUrl())
            walletInfoImg1Visibility = !TextUtils.isEmpty(walletInfoImageUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null wallet forces both flags false, so the row and the icon end up GONE.
            if (!walletInfoJavaLangObjectNull) {
                walletInfoVisibility = false;
                walletInfoImg1Visibility = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits only record the branch taken; nothing after this point reads them.
                dirtyFlags |= walletInfoVisibility ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= walletInfoImg1Visibility ? 0x80L : 0x40L;
            }
            walletInfoVisibilityViewVisibility = walletInfoVisibility ? View.VISIBLE : View.GONE;
            walletInfoImg1VisibilityViewVisibility = walletInfoImg1Visibility ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // clWallet is the root (slot 0), so GONE here collapses the whole row.
            this.clWallet.setVisibility(walletInfoVisibilityViewVisibility);
            this.ivWallet.setVisibility(walletInfoImg1VisibilityViewVisibility);
            // The image URL is bound with placeholder 0 even when the icon has just been hidden.
            CustomBindings.bindImageUrlWithPlaceHolder(this.ivWallet, walletInfoImageUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView2, tvAvailableBalLblAndroidStringRupeeWalletInfoBalance);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the local field count is 0).
        return false;
    }
}
