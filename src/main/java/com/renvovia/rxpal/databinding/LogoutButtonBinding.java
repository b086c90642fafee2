/*
 * Base type for the logout row binding: it holds the two views a subclass passes to its
 * constructor and the two bindable values, whose setters are left to the subclass. The getters
 * return the stored fields directly, so they read null until a setter runs.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.adapters.AccountsListAdapter;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.models.AccountsPageModel;

public abstract class LogoutButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flLogoutAccount;

  @NonNull
  public final TextViewOpenSansRegular tvVersionName;

  /**
   * The implementation reads this when the row is clicked, not while views are bound.
   */
  @Bindable
  public AccountsPageModel mAccountsPageModel;

  @Bindable
  public AccountsListAdapter mCallBack;

  public LogoutButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flLogoutAccount, TextViewOpenSansRegular tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLogoutAccount = flLogoutAccount;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setAccountsPageModel(AccountsPageModel accountsPageModel);

  @Nullable
  public AccountsPageModel getAccountsPageModel() {
    return mAccountsPageModel;
  }

  public abstract void setCallBack(AccountsListAdapter callBack);

  @Nullable
  public AccountsListAdapter getCallBack() {
    return mCallBack;
  }
}
