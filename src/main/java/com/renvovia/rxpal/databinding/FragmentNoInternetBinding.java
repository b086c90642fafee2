/*
 * Declares the no-internet screen's six view references and two factory methods that inflate
 * fragment_no_internet and return its binding. The three-argument inflate takes the default
 * binding component from DataBindingUtil and hands off to the four-argument one. That one passes
 * the layout id to ViewDataBinding.inflateInternal and casts the result.
 */
package com.renvovia.rxpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.BottomTextView;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.renvovia.rxpal.R;

public abstract class FragmentNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final TextViewOpenSansSemiBold title;

  @NonNull
  public final TextViewOpenSansRegular txtNoInternet;

  @NonNull
  public final BottomTextView txtRefresh;

  /**
   * Stores the views that a subclass finds in the inflated tree; the fields are final and set only
   * here.
   */
  public FragmentNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivNoInternet, RelativeLayout rlRefresh,
      TextViewOpenSansSemiBold title, TextViewOpenSansRegular txtNoInternet,
      BottomTextView txtRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivNoInternet = ivNoInternet;
    this.rlRefresh = rlRefresh;
    this.title = title;
    this.txtNoInternet = txtNoInternet;
    this.txtRefresh = txtRefresh;
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated view to root, and the cast fails
   * if the layout yields a binding of another type.
   */
  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentNoInternetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_no_internet, root, attachToRoot, component);
  }
}
