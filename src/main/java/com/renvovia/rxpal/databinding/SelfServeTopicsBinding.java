/*
 * Declares the self-serve topics screen binding, which only holds final references to its views.
 * These are three nested bindings for included layouts (chat conversation list, toolbar and
 * loading shimmer card), a relative layout, a progress bar, the topic RecyclerView and a bold
 * header text. It declares no bindable variables, so it carries no data into any view.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;

public abstract class SelfServeTopicsBinding extends ViewDataBinding {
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
  public final RecyclerView rvTopicList;

  @NonNull
  public final TextViewOpenSansBold tvTopicHeader;

  /**
   * Included layouts arrive as their own binding objects, so callers reach those views through
   * layoutToolBar and the other nested bindings rather than directly.
   */
  public SelfServeTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActiveChatBotConversationsBinding layoutChatConversationList,
      LayoutToolbarMedicineInfoBinding layoutToolBar, RelativeLayout llMainLayout,
      ShimmerRowActiveChatCardBinding llShimmerChatLoad, ProgressBar pb, RecyclerView rvTopicList,
      TextViewOpenSansBold tvTopicHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChatConversationList = layoutChatConversationList;
    this.layoutToolBar = layoutToolBar;
    this.llMainLayout = llMainLayout;
    this.llShimmerChatLoad = llShimmerChatLoad;
    this.pb = pb;
    this.rvTopicList = rvTopicList;
    this.tvTopicHeader = tvTopicHeader;
  }
}
