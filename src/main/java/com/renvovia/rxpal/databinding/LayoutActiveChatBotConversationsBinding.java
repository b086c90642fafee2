/*
 * Declares the view references for a screen that lists recent conversations. These are a
 * LinearLayout root, a RecyclerView for the list, an empty-state text, a heading and an included
 * app bar. The class has no bindable variables, so subclasses only wire views to these fields.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.customviews.TextViewOpenSansBold;
import com.quavinor.customviews.TextViewOpenSansSemiBold;

public abstract class LayoutActiveChatBotConversationsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final RecyclerView rvChatConversationList;
    /**
     * toolBar is the AppBarBinding of an included layout rather than a View, so its own views are
     * reached through that binding.
     */
    @NonNull
    public final AppBarBinding toolBar;
    @NonNull
    public final TextViewOpenSansSemiBold tvNoChats;
    @NonNull
    public final TextViewOpenSansBold tvRecentConversation;

    public LayoutActiveChatBotConversationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llChat, RecyclerView rvChatConversationList, AppBarBinding toolBar
        , TextViewOpenSansSemiBold tvNoChats, TextViewOpenSansBold tvRecentConversation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChat = llChat;
        this.rvChatConversationList = rvChatConversationList;
        this.toolBar = toolBar;
        this.tvNoChats = tvNoChats;
        this.tvRecentConversation = tvRecentConversation;
    }
}
