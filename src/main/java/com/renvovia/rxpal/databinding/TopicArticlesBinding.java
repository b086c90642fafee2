/*
 * Declares the topic-articles screen's views. Three of them are child bindings for included
 * layouts (toolbar, loading shimmer and conversation list) rather than plain views. One
 * constructor stores them all and also passes the observed-field count to ViewDataBinding. Because
 * the included parts are bindings, callers reach their inner views through those objects.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class TopicArticlesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActiveChatBotConversationsBinding layoutChatConversationList;

  @NonNull
  public final LayoutToolbarMedicineInfoBinding layoutToolBar;

  @NonNull
  public final RelativeLayout llMainLayout;

  @NonNull
  public final ShimmerRowActiveChatCardBinding llShimmerChatLoad;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvTopicArticlesList;

  @NonNull
  public final TextViewOpenSansBold tvTopicHeader;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes 3, one for each included binding.
   */
  public TopicArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActiveChatBotConversationsBinding layoutChatConversationList,
      LayoutToolbarMedicineInfoBinding layoutToolBar, RelativeLayout llMainLayout,
      ShimmerRowActiveChatCardBinding llShimmerChatLoad, ProgressBar pb,
      RecyclerView rvTopicArticlesList, TextViewOpenSansBold tvTopicHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChatConversationList = layoutChatConversationList;
    this.layoutToolBar = layoutToolBar;
    this.llMainLayout = llMainLayout;
    this.llShimmerChatLoad = llShimmerChatLoad;
    this.pb = pb;
    this.rvTopicArticlesList = rvTopicArticlesList;
    this.tvTopicHeader = tvTopicHeader;
  }
}
