/*
 * Declares typed, non-null references to the views of an article list: the RecyclerView, an
 * empty-state panel with an image, two texts and a button, and two progress views. A subclass
 * locates these views in the inflated layout and passes them to the constructor; no binding
 * variables are declared.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class ArticleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articleListView;

  @NonNull
  public final TextViewOpenSansSemiBold buttonNoFav;

  @NonNull
  public final RelativeLayout lazyProgress;

  @NonNull
  public final ImageView noFavImg;

  @NonNull
  public final TextViewOpenSansSemiBold noFavTxt1;

  @NonNull
  public final TextViewOpenSansRegular noFavTxt2;

  @NonNull
  public final RelativeLayout noFavView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the implementation passes 0 because none
   * of these views observe data.
   */
  public ArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView articleListView, TextViewOpenSansSemiBold buttonNoFav,
      RelativeLayout lazyProgress, ImageView noFavImg, TextViewOpenSansSemiBold noFavTxt1,
      TextViewOpenSansRegular noFavTxt2, RelativeLayout noFavView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleListView = articleListView;
    this.buttonNoFav = buttonNoFav;
    this.lazyProgress = lazyProgress;
    this.noFavImg = noFavImg;
    this.noFavTxt1 = noFavTxt1;
    this.noFavTxt2 = noFavTxt2;
    this.noFavView = noFavView;
    this.progressBar = progressBar;
  }
}
