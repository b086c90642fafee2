/*
 * Exposes the views of the newer need-help layout, two nested bindings (the active-chat
 * conversations block and its shimmer placeholder) and two bindable values. The constructor hands
 * the component, the root and the observed-field count to ViewDataBinding first, then stores each
 * reference the subclass passes in. The subclass setters write mIsCancelable and mReminderCard,
 * and the subclass reads them when it applies bindings.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.reminders.model.ReminderCard;

public abstract class LayoutNeedHelpNewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutActiveChatBotConversationsBinding clActiveChat;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView ivReachOutUs;

  @NonNull
  public final ShimmerRowActiveChatCardBinding llShimmerChatLoad;

  @NonNull
  public final ConstraintLayout needHelpLayout;

  @NonNull
  public final TextViewOpenSansSemiBold tvCancel;

  @NonNull
  public final TextViewOpenSansSemiBold tvRaiseIssue;

  @NonNull
  public final TextViewOpenSansBold tvReachOutUs;

  @NonNull
  public final View viewTop;

  /**
   * A Boolean wrapper, so it can be null; the subclass treats null as false when it decides
   * visibility.
   */
  @Bindable
  public Boolean mIsCancelable;

  @Bindable
  public ReminderCard mReminderCard;

  public LayoutNeedHelpNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActiveChatBotConversationsBinding clActiveChat, Barrier headerBarrier,
      ImageView ivReachOutUs, ShimmerRowActiveChatCardBinding llShimmerChatLoad,
      ConstraintLayout needHelpLayout, TextViewOpenSansSemiBold tvCancel,
      TextViewOpenSansSemiBold tvRaiseIssue, TextViewOpenSansBold tvReachOutUs, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActiveChat = clActiveChat;
    this.headerBarrier = headerBarrier;
    this.ivReachOutUs = ivReachOutUs;
    this.llShimmerChatLoad = llShimmerChatLoad;
    this.needHelpLayout = needHelpLayout;
    this.tvCancel = tvCancel;
    this.tvRaiseIssue = tvRaiseIssue;
    this.tvReachOutUs = tvReachOutUs;
    this.viewTop = viewTop;
  }
}
