/*
 * Holds the three bound variables of an accounts-page row (page model, active chat count and click
 * callback) and the nine child views the layout exposes. The setters are abstract; the generated
 * subclass stores each value, marks it dirty and rebinds. The getters return the stored fields,
 * which stay null until the matching setter runs.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.adapters.AccountsListAdapter;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.AccountsPageModel;

public abstract class RowAccountsPageBinding extends ViewDataBinding {

    public AccountsPageModel mAccountsPageModel;
    /**
     * Boxed so it can be null; the subclass forwards it to the included active-chat layout.
     */
    public Integer mActiveChatCount;
    /**
     * Receives the row's root clicks together with the current page model.
     */
    public AccountsListAdapter mCallBack;
    public final ImageView arrowicon;
    public final FrameLayout flWallet;
    public final ImageView icon;
    public final ImageView ivCoin;
    public final TextViewOpenSansSemiBold name;
    public final RelativeLayout rootView;
    public final ShimmerFrameLayout shlDeliveryByHeader;
    public final ShimmerFrameLayout shlHealthTrends;
    public final TextViewOpenSansBold tvTopWallet;

    public abstract void setAccountsPageModel(AccountsPageModel accountsPageModel);

    @Nullable
    public AccountsPageModel getAccountsPageModel() {
      return mAccountsPageModel;
    }

    public abstract void setActiveChatCount(Integer activeChatCount);

    @Nullable
    public Integer getActiveChatCount() {
      return mActiveChatCount;
    }

    public abstract void setCallBack(AccountsListAdapter accountsListAdapter);

    @Nullable
    public AccountsListAdapter getCallBack() {
      return mCallBack;
    }

    /**
     * The views are supplied by the subclass after it has located them, in the parameter order
     * shown, and are stored once as final fields.
     */
    public RowAccountsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowicon, FrameLayout flWallet, ImageView icon, ImageView ivCoin, TextViewOpenSansSemiBold name, RelativeLayout rootView, ShimmerFrameLayout shlDeliveryByHeader, ShimmerFrameLayout shlHealthTrends, TextViewOpenSansBold tvTopWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowicon = arrowicon;
        this.flWallet = flWallet;
        this.icon = icon;
        this.ivCoin = ivCoin;
        this.name = name;
        this.rootView = rootView;
        this.shlDeliveryByHeader = shlDeliveryByHeader;
        this.shlHealthTrends = shlHealthTrends;
        this.tvTopWallet = tvTopWallet;
    }
}
