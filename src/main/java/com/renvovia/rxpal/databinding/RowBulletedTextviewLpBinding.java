/*
 * Declares the bulleted-row binding variant with three views (clRoot, tvBullet, tvContent) and two
 * bindable inputs, the content text and the bullet flag. The subclass implements both setters and
 * turns them into view updates; the getters return the stored fields unchanged.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansRegular;

public abstract class RowBulletedTextviewLpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final TextViewOpenSansBold tvBullet;

  @NonNull
  public final TextViewOpenSansRegular tvContent;

  /**
   * Nullable: the implementation hides clRoot when this is null or empty.
   */
  @Bindable
  public String mContentText;

  /**
   * Nullable: the implementation reads null as false and hides tvBullet.
   */
  @Bindable
  public Boolean mShowBullet;

  /**
   * Stores the views exactly as passed; the implementation supplies them from mapBindings slots 0
   * to 2.
   */
  public RowBulletedTextviewLpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clRoot, TextViewOpenSansBold tvBullet, TextViewOpenSansRegular tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvBullet = tvBullet;
    this.tvContent = tvContent;
  }

  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  public abstract void setShowBullet(@Nullable Boolean showBullet);

  @Nullable
  public Boolean getShowBullet() {
    return mShowBullet;
  }
}
