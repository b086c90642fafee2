/*
 * Binds an accounts-page model, an active chat count and a click callback to a row with an
 * included active-chat layout. Setters store a value, set a dirty bit (1 model, 2 chat count, 4
 * callback, 8 full rebind) and request a rebind. executeBindings takes the bits, updates the name,
 * icon, wallet balance, notification badge and shimmer sections from the model, passes the count
 * to the included binding and then runs that binding's pending work. Root clicks go through one
 * generated listener to the callback's onRootClick with the current model.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavinor.adapters.AccountsListAdapter;
import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.AccountsPageModel;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.generated.callback.OnClickListener;

public class RowAccountsPageBindingImpl extends RowAccountsPageBinding implements OnClickListener.Listener {
    /**
     * Eleven slots, one per entry in the bindings array; only slot 0, the root, has an include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final View.OnClickListener mCallback166;
    public final LayoutActiveChatBinding mboundView0;
    public final TextViewOpenSansBold mboundView7;

    static {
        // The active-chat layout included under the root is bound into slot 8 and becomes
        // mboundView0.
        sIncludes.setIncludes(0, new String[]{"layout_active_chat"}, new int[]{8}, new int[]{R.layout.layout_active_chat});
        sViewsWithIds.put(R.id.iv_coin, 9);
        sViewsWithIds.put(R.id.arrowicon, 10);
    }

    public RowAccountsPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RowAccountsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root, 1 icon, 2 name, 3 and 4 the two shimmers, 5 wallet frame, 6 wallet
        // text, 7 notification count, 8 the include, 9 coin, 10 arrow.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (FrameLayout) bindings[5], (ImageView) bindings[1], (ImageView) bindings[9], (TextViewOpenSansSemiBold) bindings[2], (RelativeLayout) bindings[0], (ShimmerFrameLayout) bindings[3], (ShimmerFrameLayout) bindings[4], (TextViewOpenSansBold) bindings[6]);
        this.flWallet.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (LayoutActiveChatBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView7 = (TextViewOpenSansBold) bindings[7];
        this.mboundView7.setTag(null);
        this.name.setTag(null);
        this.rootView.setTag(null);
        this.shlDeliveryByHeader.setTag(null);
        this.shlHealthTrends.setTag(null);
        this.tvTopWallet.setTag(null);
        setRootTag(root);
        // Source id 1 is this row's only click callback; the listener calls back into
        // _internalCallbackOnClick.
        this.mCallback166 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and the include is invalidated too so both redraw
            // everything on the next pass.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this row as well.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        if (BR.accountsPageModel == variableId) {
            setAccountsPageModel((AccountsPageModel) variable);
        } else if (BR.activeChatCount == variableId) {
            setActiveChatCount((Integer) variable);
        } else if (BR.callBack != variableId) {
            return false;
        } else {
            setCallBack((AccountsListAdapter) variable);
        }
        return true;
    }

    public void setAccountsPageModel(AccountsPageModel AccountsPageModel) {
        this.mAccountsPageModel = AccountsPageModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.accountsPageModel);
        super.requestRebind();
    }

    public void setActiveChatCount(Integer ActiveChatCount) {
        this.mActiveChatCount = ActiveChatCount;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activeChatCount);
        super.requestRebind();
    }

    public void setCallBack(AccountsListAdapter CallBack) {
        this.mCallBack = CallBack;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.callBack);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included layout observes the same lifecycle.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    public void executeBindings() {
        long dirtyFlags;
        int referAndEarnVisibility;
        int healthTrendsVisibility;
        int walletVisibility = 0;
        int notificationCountVisibility;
        String notificationCountText = null;
        String nameText;
        String walletBalance;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taken and cleared under the lock; setters called during this pass set new bits and
            // ask for another rebind.
            this.mDirtyFlags = 0;
        }
        AccountsPageModel mAccountsPageModel = this.mAccountsPageModel;
        Integer mActiveChatCount = this.mActiveChatCount;
        // Flag 1 marks the page model, flag 8 a full rebind
        long modelDirty = dirtyFlags & 9;
        if (modelDirty != 0) {
            boolean referAndEarnOption;
            boolean walletOption;
            int count;
            // A null model yields empty text and hides the refer-and-earn, wallet, health-trends
            // and badge views, since every option falls back to false and the count to 0.
            if (mAccountsPageModel != null) {
                referAndEarnOption = mAccountsPageModel.isReferAndEarnOption();
                nameText = mAccountsPageModel.getName();
                walletBalance = mAccountsPageModel.getWalletBalance();
                walletOption = mAccountsPageModel.isWalletOption();
                count = mAccountsPageModel.getUnreadNotificationCount();
            } else {
                nameText = null;
                walletBalance = null;
                referAndEarnOption = false;
                walletOption = false;
                count = 0;
            }
            if (modelDirty != 0) {
                if (referAndEarnOption) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (walletOption) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if (referAndEarnOption) {
                referAndEarnVisibility = View.VISIBLE;
            } else {
                referAndEarnVisibility = View.GONE;
            }
            // The health-trends shimmer shows only when the name equals the acc_health_trends
            // string; a null name compares as not equal.
            boolean isHealthTrends = this.shlHealthTrends.getResources().getString(R.string.acc_health_trends).equals(nameText);
            if (walletOption) {
                walletVisibility = View.VISIBLE;
            } else {
                walletVisibility = View.GONE;
            }
            // Example: 3 unread gives the text "3" and a visible badge; 0 gives "0" with the badge
            // gone.
            notificationCountText = "" + count;
            boolean hasUnreadNotifications = count > 0;
            if ((dirtyFlags & 9) != 0) {
                if (isHealthTrends) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (hasUnreadNotifications) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if (isHealthTrends) {
                healthTrendsVisibility = View.VISIBLE;
            } else {
                healthTrendsVisibility = View.GONE;
            }
            if (hasUnreadNotifications) {
                notificationCountVisibility = View.VISIBLE;
            } else {
                notificationCountVisibility = View.GONE;
            }
        } else {
            nameText = null;
            walletBalance = null;
            // Placeholders only: every view update that reads them is guarded by the same mask 9.
            notificationCountVisibility = 0;
            referAndEarnVisibility = 0;
            healthTrendsVisibility = 0;
        }
        if ((9 & dirtyFlags) != 0) {
            this.flWallet.setVisibility(walletVisibility);
            CustomBindings.bindIcon(this.icon, mAccountsPageModel);
            TextViewBindingAdapter.setText(this.mboundView7, notificationCountText);
            this.mboundView7.setVisibility(notificationCountVisibility);
            TextViewBindingAdapter.setText(this.name, nameText);
            this.shlDeliveryByHeader.setVisibility(referAndEarnVisibility);
            this.shlHealthTrends.setVisibility(healthTrendsVisibility);
            TextViewBindingAdapter.setText(this.tvTopWallet, walletBalance);
        }
        // Mask 10 covers the chat-count bit 2 and the full-rebind bit 8, so a model change alone
        // does not touch the include.
        if ((dirtyFlags & 10) != 0) {
            this.mboundView0.setCount(mActiveChatCount);
        }
        // The listener is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.rootView.setOnClickListener(this.mCallback166);
        }
        // Runs after the count is passed down so the include binds the new value in this same
        // pass.
        executeBindingsOn(this.mboundView0);
    }

    /**
     * Reads the fields at click time, so the latest model and callback are used; with no callback
     * set the click is ignored. The source id is not checked because only id 1 exists.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AccountsPageModel accountsPageModel = this.mAccountsPageModel;
        AccountsListAdapter accountsListAdapter = this.mCallBack;
        if (accountsListAdapter != null) {
            accountsListAdapter.onRootClick(callbackArg_0, accountsPageModel);
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
