/*
 * Binds a WalletInfo to a wallet layout. setWalletInfo sets dirty bit 1 and invalidateAll sets bit
 * 2, and each then requests a rebind. executeBindings later takes and clears those flags under a
 * lock. When either bit is set, it derives the balance text, image URL and the two visibilities,
 * then pushes them to the views. The flags in mDirtyFlags are shared state, guarded by
 * synchronizing on this.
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
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.WalletInfo;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;

public class WalletLayoutDiagBindingImpl extends WalletLayoutDiagBinding
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports work owed even before the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static
    {
        // Maps the heading and checkbox ids to binding-array slots 3 and 4, which the second
        // constructor casts to their view types.
        sViewsWithIds.put(R.id.wallet_heading, 3);
        sViewsWithIds.put(R.id.cb_wallet_selection, 4);
    }

    public WalletLayoutDiagBindingImpl(DataBindingComponent component, View view)
    {
        // mapBindings fills a five-slot array, and the other constructor reads slots 0 through 4
        // by position.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public WalletLayoutDiagBindingImpl(DataBindingComponent component, View view, Object[] bindings)
    {
        super(component, view, 0, (CheckBoxOpenSansRegular) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextViewOpenSansBold) bindings[2], (TextViewOpenSansSemiBold) bindings[3]);
        this.clWallet.setTag(null);
        this.ivWallet.setTag(null);
        this.tvWalletBalance.setTag(null);
        setRootTag(view);
        // Marks everything dirty so that the first executeBindings pushes values even if
        // setWalletInfo is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, but executeBindings masks with 3, so bit 2 alone still
            // rebinds every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Reading and clearing in one locked step means a setWalletInfo arriving during the
            // bind sets fresh bits and earns another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WalletInfo walletInfo = this.mWalletInfo;
        // bits 1 and 2: wallet info changed or everything invalidated
        long walletChanged = dirtyFlags & 3L;
        String imageUrl = null;
        int placeholder;
        boolean hasWalletInfo;
        float balance;
        String balanceText;
        if (walletChanged != 0L)
        {
            placeholder = R.drawable.ic_wallet_img;
            hasWalletInfo = walletInfo != null;
            if (walletChanged != 0L)
            {
                // 520 is 512 + 8, the two bits tested below that gate showing the image and the
                // balance; they are only set when walletInfo is non-null.
                dirtyFlags |= hasWalletInfo ? 520L : 260L;
            }
            if (walletInfo != null)
            {
                balance = walletInfo.getBalance();
                imageUrl = walletInfo.getImageUrl();
            }
            else
            {
                balance = 0.0F;
            }
            // Example: a balance of 150.0 yields the rupee string followed by 150.0. A null
            // walletInfo yields the rupee string followed by 0.0.
            balanceText = this.tvWalletBalance.getResources().getString(R.string.rupee) + balance;
        }
        else
        {
            balanceText = null;
            balance = 0.0F;
            placeholder = 0;
            hasWalletInfo = false;
        }
        // Needs a non-null walletInfo and a strictly positive balance, so a zero or negative
        // balance hides the container.
        boolean hasBalance = (dirtyFlags & 8L) != 0L && balance > 0.0F;
        // Needs a non-null walletInfo and a URL that TextUtils.isEmpty rejects neither as null nor
        // empty.
        boolean hasImage = (dirtyFlags & 0x200L) != 0L && !TextUtils.isEmpty(imageUrl);
        long bindingChanged = dirtyFlags & 3L;
        int walletVisibility = 0;
        int imageVisibility = 0;
        if (bindingChanged != 0L)
        {
            if (!hasWalletInfo)
            {
                hasBalance = false;
            }
            if (!hasWalletInfo)
            {
                hasImage = false;
            }
            if (bindingChanged != 0L)
            {
                dirtyFlags |= hasBalance ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L)
            {
                dirtyFlags |= hasImage ? 128L : 64L;
            }
            // The whole clWallet container follows the balance, not just the text, so a zero
            // balance hides the image too.
            walletVisibility = hasBalance ? View.VISIBLE : View.GONE;
            imageVisibility = hasImage ? View.VISIBLE : View.GONE;
        }

        // If neither bit 1 nor bit 2 was set, no view is touched.
        if ((dirtyFlags & 3L) != 0L)
        {
            this.clWallet.setVisibility(walletVisibility);
            this.ivWallet.setVisibility(imageVisibility);
            // The placeholder is always ic_wallet_img here, and imageUrl is null whenever
            // walletInfo is null.
            CustomBindings.bindImageUrlWithPlaceHolder(this.ivWallet, imageUrl, placeholder);
            TextViewBindingAdapter.setText(this.tvWalletBalance, balanceText);
        }
    }

    public void setWalletInfo(WalletInfo walletInfo)
    {
        // Only the flag update is locked; the field itself is written outside the synchronized
        // block.
        this.mWalletInfo = walletInfo;
        synchronized (this)
        {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.walletInfo);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        if (BR.walletInfo == variableId)
        {
            // Throws ClassCastException if the variable is not a WalletInfo; other variable ids
            // return false instead.
            setWalletInfo((WalletInfo) variable);
            return true;
        }
        return false;
    }
}
