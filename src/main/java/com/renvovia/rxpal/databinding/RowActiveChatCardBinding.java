/*
 * Declares the bound chat interaction and chatbot flag for an active-chat card, along with the six
 * child views the layout exposes; the abstract setters are left to a generated subclass that
 * stores the value and rebinds.
 */
package com.renvovia.rxpal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.ChatBotInteractions;

public abstract class RowActiveChatCardBinding extends ViewDataBinding {

    public ChatBotInteractions mChatItem;

    /**
     * Boxed Boolean, so the getter returns null until a value is set.
     */
    public Boolean mIsChatBotABEnable;
    public final ConstraintLayout clChat;
    public final ImageView ivDotIndicator;
    public final TextViewOpenSansSemiBold tvMessage;
    public final TextViewOpenSansRegular tvOrderId;
    public final TextViewOpenSansRegular tvState;
    public final TextViewOpenSansRegular tvTime;

    public abstract void setChatItem(ChatBotInteractions chatBotInteractions);

    public abstract void setIsChatBotABEnable(Boolean isChatBotABEnable);

    @Nullable
    public Boolean getIsChatBotABEnable() {
      return mIsChatBotABEnable;
    }

    /**
     * The subclass passes in views it has already located, in this parameter order, and they are
     * kept as final fields.
     */
    public RowActiveChatCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clChat, ImageView ivDotIndicator, TextViewOpenSansSemiBold tvMessage, TextViewOpenSansRegular tvOrderId, TextViewOpenSansRegular tvState, TextViewOpenSansRegular tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChat = clChat;
        this.ivDotIndicator = ivDotIndicator;
        this.tvMessage = tvMessage;
        this.tvOrderId = tvOrderId;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    /**
     * Unannotated, unlike the other getter, but it can likewise return null before a chat item is
     * stored.
     */
    public ChatBotInteractions getChatItem() {
        return this.mChatItem;
    }
}
