/*
 * Binds one ChatBotInteractions item and an A/B flag onto a chat card row: a status dot, a
 * message, an order id, a state label and a time label. Each setter stores its variable, sets a
 * dirty bit (0x1 for the item, 0x2 for the flag, while 0x4 means everything) and requests a
 * rebind; executeBindings later takes those bits and writes the views. A label is visible when its
 * primary field or its fallback field is non-empty, and the flag chooses which group of fields
 * supplies the texts. Dirty bits above 0x4 are set only on the local copy within one
 * executeBindings pass, to mark which fallback values must be read.
 */
package com.renvovia.rxpal.databinding;

import com.renvovia.rxpal.BR;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.customviews.TextViewOpenSansSemiBold;
import com.quavinor.models.ChatBotInteractions;
import com.quavinor.models.Tags;
import com.renvovia.rxpal.R;

public class RowActiveChatCardBindingImpl extends RowActiveChatCardBinding  {

    /**
     * Both tables are null: there are no included layouts and no views located by id alone, so
     * every bound view is found through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Builds the six-slot bindings array from the inflated root and hands it to the main
     * constructor.
     */
    public RowActiveChatCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowActiveChatCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 5 are the row's views, cast in the
        // order the base constructor expects. The local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextViewOpenSansSemiBold) bindings[1]
            , (TextViewOpenSansRegular) bindings[4]
            , (TextViewOpenSansRegular) bindings[3]
            , (TextViewOpenSansRegular) bindings[5]
            );
        // Clears the tags mapBindings used to find these views; from here on the views are reached
        // through the fields.
        this.clChat.setTag(null);
        this.ivDotIndicator.setTag(null);
        this.tvMessage.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chatItem == variableId) {
            setChatItem((ChatBotInteractions) variable);
        }
        else if (BR.isChatBotABEnable == variableId) {
            setIsChatBotABEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches every block, so visibilities, the dot and the texts are all recomputed. A
     * null item makes every field read below null or 0.
     */
    public void setChatItem(@Nullable ChatBotInteractions ChatItem) {
        this.mChatItem = ChatItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatItem);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only matches the 0x7 blocks, so a flag change reselects the texts without
     * recomputing visibilities or the dot. A null flag later unboxes to false.
     */
    public void setIsChatBotABEnable(@Nullable Boolean IsChatBotABEnable) {
        this.mIsChatBotABEnable = IsChatBotABEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isChatBotABEnable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatBotInteractions chatItem = mChatItem;
        Boolean isChatBotABEnable = mIsChatBotABEnable;
        String chatItemStartTime = null;
        String chatItemOrderIdOms = null;
        String chatItemTitle = null;
        String chatItemStatus = null;
        String chatItemLastAccessed = null;
        String chatItemSession_state = null;
        Tags chatItemTags = null;
        String chatItemTagsIntent = null;
        String chatItemTagsParentOrderId = null;
        boolean chatItemStatusTypeActive = false;
        boolean chatItemSessionStateActive = false;
        boolean chatItemStartTimeNotEmpty = false;
        boolean chatItemLast_accessedNotNull = false;
        boolean chatItemOrderIdOmsNotNull = false;
        boolean chatItemTagsParentOrderIdNotNull = false;
        boolean chatItemTitleNotEmpty = false;
        boolean chatItemTagsIntentNotEmpty = false;
        boolean chatItemStatusNotEmpty = false;
        boolean chatItemSession_stateNotEmpty = false;
        boolean chatItemTagsNotNull = false;
        boolean safeUnboxIsChatBotABEnable = false;
        Drawable ivDotIndicatorDrawable = null;
        int tvMessageVisibility = 0;
        int tvOrderIdVisibility = 0;
        int tvStateVisibility = 0;
        int tvTimeVisibility = 0;
        String tvMessageText = null;
        String tvOrderIdText = null;
        String tvStateText = null;
        String tvTimeText = null;


        // On bit 0x1 or 0x4, reads the primary fields that decide the dot and the visibilities. A
        // null item leaves statusType 0 and every string null, so each primary test is false and
        // every fallback gets marked.
        if ((dirtyFlags & 0x5L) != 0) {
                int chatItemStatusType = 0;
                if (chatItem != null) {
                    // read chatItem.statusType
                    chatItemStatusType = chatItem.getStatusType();
                    // read chatItem.startTime
                    chatItemStartTime = chatItem.getStartTime();
                    // read chatItem.orderIdOms
                    chatItemOrderIdOms = chatItem.getOrderIdOms();
                    // read chatItem.title
                    chatItemTitle = chatItem.getTitle();
                    // read chatItem.status
                    chatItemStatus = chatItem.getStatus();
                }

                // read chatItem.statusType == 1
                chatItemStatusTypeActive = chatItemStatusType == 1;
                // read !TextUtils.isEmpty(chatItem.startTime)
                chatItemStartTimeNotEmpty = !TextUtils.isEmpty(chatItemStartTime);
                // read chatItem.orderIdOms != null
                chatItemOrderIdOmsNotNull = chatItemOrderIdOms != null;
                // read !TextUtils.isEmpty(chatItem.title)
                chatItemTitleNotEmpty = !TextUtils.isEmpty(chatItemTitle);
                // read !TextUtils.isEmpty(chatItem.status)
                chatItemStatusNotEmpty = !TextUtils.isEmpty(chatItemStatus);

                // mark the fallback values that have to be read below
                if (chatItemStatusTypeActive) {
                        // Each primary test sets exactly one of two bits. For example, statusType
                        // 1 sets 0x40 and sessionState is never read, while any other value sets
                        // 0x20 so sessionState is read below as the dot's fallback.
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
                if (chatItemOrderIdOmsNotNull) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
                if (chatItemStartTimeNotEmpty) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
                if (chatItemTitleNotEmpty) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
                if (chatItemStatusNotEmpty) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
        }
        // Unboxes the flag and marks the text fields to read. With the flag on these are
        // tags.parentOrderId, tags presence, lastAccessed and session_state; with it off they are
        // orderIdOms, title, startTime and status.
        if ((dirtyFlags & 0x7L) != 0) {

                    safeUnboxIsChatBotABEnable = androidx.databinding.ViewDataBinding.safeUnbox(isChatBotABEnable);

                // mark the texts of the chat bot variant or of the default variant
                if(safeUnboxIsChatBotABEnable) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        // These fields were already read in the 0x5 block, but a pass caused only
                        // by setIsChatBotABEnable skips that block, and without these bits the
                        // strings would stay null.
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000L;
                }
        }


        // One gate covering every fallback bit and text bit; inside it each field is read only
        // when its own bit is set.
        if ((dirtyFlags & 0x1be89a020L) != 0) {


                if ((dirtyFlags & 0x2000000L) != 0) {
                        if (chatItem != null) {
                            // read chatItem.startTime
                            chatItemStartTime = chatItem.getStartTime();
                        }
                }
                if ((dirtyFlags & 0x80000000L) != 0) {
                        if (chatItem != null) {
                            // read chatItem.orderIdOms
                            chatItemOrderIdOms = chatItem.getOrderIdOms();
                        }
                }
                // Bit 0x20 means statusType was not 1, and sessionState == 1 can still turn the
                // dot green. For example, statusType 0 with sessionState 1 makes dotActive true,
                // and both 0 give the dark grey circle.
                if ((dirtyFlags & 0x20L) != 0) {
                        int chatItemSessionState = 0;
                        if (chatItem != null) {
                            // read chatItem.sessionState
                            chatItemSessionState = chatItem.getSessionState();
                        }

                    // read chatItem.sessionState == 1
                    chatItemSessionStateActive = chatItemSessionState == 1;
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                        if (chatItem != null) {
                            // read chatItem.lastAccessed
                            chatItemLastAccessed = chatItem.getLastAccessed();
                        }
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                        if (chatItem != null) {
                            // read chatItem.title
                            chatItemTitle = chatItem.getTitle();
                        }
                }
                // Tags are fetched once for three uses: presence for the flagged message
                // (0x10000000), intent as the message visibility fallback when the title is empty
                // (0x20000000), and parentOrderId as the flagged order id (0x100000000) or as the
                // visibility fallback when orderIdOms is null (0x80000).
                if ((dirtyFlags & 0x130080000L) != 0) {
                        if (chatItem != null) {
                            // read chatItem.tags
                            chatItemTags = chatItem.getTags();
                        }

                        if ((dirtyFlags & 0x10000000L) != 0) {
                            // read chatItem.tags != null
                            chatItemTagsNotNull = chatItemTags != null;
                            // Presence decides the flagged message text: 0x400 reads intent
                            // further down, and 0x200 leads to the empty string.
                            if (chatItemTagsNotNull) {
                                    dirtyFlags |= 0x400L;
                            } else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if ((dirtyFlags & 0x20000000L) != 0) {
                            if (chatItemTags != null) {
                                // read chatItem.tags.intent
                                chatItemTagsIntent = chatItemTags.getIntent();
                            }
                            // read !TextUtils.isEmpty(chatItem.tags.intent)
                            chatItemTagsIntentNotEmpty = !TextUtils.isEmpty(chatItemTagsIntent);
                        }
                        if ((dirtyFlags & 0x100080000L) != 0) {
                            if (chatItemTags != null) {
                                // read chatItem.tags.parentOrderId
                                chatItemTagsParentOrderId = chatItemTags.getParentOrderId();
                            }
                            // Only the visibility fallback needs this null test; the flagged text
                            // uses the string itself.
                            if ((dirtyFlags & 0x80000L) != 0) {
                                // read chatItem.tags.parentOrderId != null
                                chatItemTagsParentOrderIdNotNull = chatItemTagsParentOrderId != null;
                            }
                        }
                }
                // session_state serves as the flagged state text (0x10000) and as the state
                // visibility fallback when status is empty (0x800000).
                if ((dirtyFlags & 0x810000L) != 0) {
                        if (chatItem != null) {
                            // read chatItem.session_state
                            chatItemSession_state = chatItem.getSession_state();
                        }
                        if ((dirtyFlags & 0x800000L) != 0) {
                            // read !TextUtils.isEmpty(chatItem.session_state)
                            chatItemSession_stateNotEmpty = !TextUtils.isEmpty(chatItemSession_state);
                        }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        if (chatItem != null) {
                            // read chatItem.status
                            chatItemStatus = chatItem.getStatus();
                        }
                }
                // Bit 0x2000 means startTime was empty; the time label still shows if
                // last_accessed is non-null, while the flagged time text comes from lastAccessed.
                if ((dirtyFlags & 0x2000L) != 0) {
                        if (chatItem != null) {
                            // read chatItem.last_accessed != null
                            chatItemLast_accessedNotNull = chatItem.getLast_accessed() != null;
                        }
                }
        }
        // Each visibility ORs its primary and fallback tests, and an unread fallback stays false.
        // For example, title "Refill" makes the message VISIBLE; an empty title with null tags
        // leaves intent null, which gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean dotActive = chatItemStatusTypeActive || chatItemSessionStateActive;
                boolean timeVisible = chatItemStartTimeNotEmpty || chatItemLast_accessedNotNull;
                boolean orderIdVisible = chatItemOrderIdOmsNotNull || chatItemTagsParentOrderIdNotNull;
                boolean stateVisible = chatItemStatusNotEmpty || chatItemSession_stateNotEmpty;
                boolean messageVisible = chatItemTitleNotEmpty || chatItemTagsIntentNotEmpty;

            // read AppCompatResources.getDrawable(ivDotIndicator.getContext(), dotActive ? R.drawable.shape_circle_3bb896 : R.drawable.circle_dark_grey)
            ivDotIndicatorDrawable = AppCompatResources.getDrawable(this.ivDotIndicator.getContext(), dotActive ? R.drawable.shape_circle_3bb896 : R.drawable.circle_dark_grey);
                    // GONE rather than INVISIBLE, so a hidden label takes no space in the card.
                    tvTimeVisibility = timeVisible ? View.VISIBLE : View.GONE;
                    tvOrderIdVisibility = orderIdVisible ? View.VISIBLE : View.GONE;
                    tvStateVisibility = stateVisible ? View.VISIBLE : View.GONE;
                    tvMessageVisibility = messageVisible ? View.VISIBLE : View.GONE;
        }
        // The flag picks the texts: on means session_state, lastAccessed and tags.parentOrderId;
        // off means status, startTime and orderIdOms. This runs on bit 0x2 too, because the choice
        // depends on the flag.
        if ((dirtyFlags & 0x7L) != 0) {
                tvStateText = safeUnboxIsChatBotABEnable ? chatItemSession_state : chatItemStatus;
                tvTimeText = safeUnboxIsChatBotABEnable ? chatItemLastAccessed : chatItemStartTime;

            // read @string/order_id_without_colon + " " + (isChatBotABEnable ? chatItem.tags.parentOrderId : chatItem.orderIdOms)
            tvOrderIdText = tvOrderId.getResources().getString(R.string.order_id_without_colon) + " " + (safeUnboxIsChatBotABEnable ? chatItemTagsParentOrderId : chatItemOrderIdOms);
        }

        // With the flag on and tags present, intent is read here for the message text.
        if ((dirtyFlags & 0x400L) != 0) {
                if (chatItemTags != null) {
                    // read chatItem.tags.intent
                    chatItemTagsIntent = chatItemTags.getIntent();
                }
        }

        // Settles the flagged message text: absent tags give "", and a flag that is off gives null
        // because the message then takes the title. This runs after the visibilities were
        // computed, so the reset leaves them unchanged.
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (!chatItemTagsNotNull) {
                        chatItemTagsIntent = "";
                }
        } else {
                chatItemTagsIntent = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                tvMessageText = safeUnboxIsChatBotABEnable ? chatItemTagsIntent : chatItemTitle;
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // The dot takes the state label's visibility, so the two hide and show together.
                ImageViewBindingAdapter.setImageDrawable(this.ivDotIndicator, ivDotIndicatorDrawable);
                this.ivDotIndicator.setVisibility(tvStateVisibility);
                this.tvMessage.setVisibility(tvMessageVisibility);
                this.tvOrderId.setVisibility(tvOrderIdVisibility);
                this.tvState.setVisibility(tvStateVisibility);
                this.tvTime.setVisibility(tvTimeVisibility);
        }

        // Texts are written on any of the three bits, while the dot and the visibilities are
        // written only on 0x1 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.tvMessage, tvMessageText);
                TextViewBindingAdapter.setText(this.tvOrderId, tvOrderIdText);
                TextViewBindingAdapter.setText(this.tvState, tvStateText);
                TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
        }


    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
