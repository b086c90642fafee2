/*
 * Shows chat and bot interactions as cards in a RecyclerView. It can cap them at itemsToShow rows
 * and add one trailing row that opens the full conversation history. The full list lives in
 * chatBotItemList and the capped one in chatBotItemListToDisplay, and assigning the full list
 * rebuilds the capped one. getItemCount and getItemViewType both compare positions against the
 * capped size to place that trailing row. Tapping a card or the trailing row starts
 * ParseDeepLinkActivity or RecentChatBotConversationActivity, chosen by isAbForNewChatBotUIEnabled
 * when the tap happens, and the optional ChatClickListener is told after a card's intent is
 * launched.
 */
package com.quavinor.selfserve.ui

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.ChatBotInteractions
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.getChatBotDeeplink
import com.quavinor.utils.isAbForNewChatBotUIEnabled
import com.quavinor.utils.replacePlaceHolders
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowActiveChatCardBinding
import com.renvovia.rxpal.databinding.RowCtaViewDetailsBinding
import java.net.URLEncoder

class ChatBotInteractionAdapter(
    chatBotItemList: ArrayList<ChatBotInteractions>, val itemsToShow: Int? = null,
    val orderId: String? = null, val orderType: Int? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list rebuilds the displayed list, but the caller still has to notify the
     * adapter before the rows refresh.
     */
    var chatBotItemList: ArrayList<ChatBotInteractions> = chatBotItemList
        set(value) {
            field = value
            resetChatBotItemListToDisplay(value)
        }

    /**
     * Computed during construction, which works because itemsToShow is a constructor property that
     * is already set; the result may be a subList view backed by the full list rather than a
     * separate list.
     */
    var chatBotItemListToDisplay: List<ChatBotInteractions> = getTrimmedList(chatBotItemList)

    fun resetChatBotItemListToDisplay(list: ArrayList<ChatBotInteractions>) {
        chatBotItemListToDisplay = getTrimmedList(list)
    }

    var chatClickListener: ChatClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.row_active_chat_card) {
            val itemBinding = DataBindingUtil.inflate<RowActiveChatCardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_active_chat_card, parent, false
            )
            ChatBotInteractionViewHolder(itemBinding!!)
        } else {
            val itemBinding = DataBindingUtil.inflate<RowCtaViewDetailsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_cta_view_details, parent, false
            )
            ViewMoreConversationsViewHolder(itemBinding!!)
        }
    }

    /**
     * A card position at or past the displayed size is skipped rather than indexed, and the
     * trailing row binds without any item data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChatBotInteractionViewHolder) {
            if (position < chatBotItemListToDisplay.size)
                holder.bind(chatBotItemListToDisplay[position])
        } else if (holder is ViewMoreConversationsViewHolder) {
            holder.bind()
        }
    }

    // One extra row for the "view more" CTA when the displayed list is trimmed
    override fun getItemCount(): Int {
        // Example: 5 items with itemsToShow 3 gives 3 displayed rows and a count of 4; with
        // exactly 3 items nothing is hidden, so the count stays 3 and no extra row appears.
        return if (chatBotItemList.size > chatBotItemListToDisplay.size)
            chatBotItemListToDisplay.size + 1
        else
            chatBotItemListToDisplay.size
    }

    /**
     * Layout ids double as view types. In the 5-item example, position 3 is past the displayed
     * size, so it gets the CTA layout, which onCreateViewHolder turns into a
     * ViewMoreConversationsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < chatBotItemListToDisplay.size)
            R.layout.row_active_chat_card
        else R.layout.row_cta_view_details
    }

    inner class ChatBotInteractionViewHolder(val binding: RowActiveChatCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(interactions: ChatBotInteractions?) {
            binding.chatItem = interactions
            binding.isChatBotABEnable = isAbForNewChatBotUIEnabled()
            // The flag is read again when the card is tapped, so the target can differ from the
            // one in effect when the row was bound.
            binding.clChat.setOnClickListener(View.OnClickListener {
                val intent = Intent(binding.root.context, ParseDeepLinkActivity::class.java)
                if (isAbForNewChatBotUIEnabled()) {
                    // The new-UI path builds the deeplink from the chat_bot_intent integration
                    // URL. It fills the placeholders with the parent order id and the URL-encoded
                    // intent tag, and each one falls back to empty when missing.
                    intent.data = Uri.parse(
                        getChatBotDeeplink(
                            Commons.getWebViewIntegrationUrl("chat_bot_intent").replacePlaceHolders(
                                "{\$}",
                                binding.chatItem?.tags?.parentOrderId ?: "",
                                URLEncoder.encode(binding.chatItem?.tags?.intent ?: "", "UTF-8")
                            )
                        )
                    )
                } else {
                    // The older path uses the item's own deeplink unchanged and marks the intent
                    // as coming from a deeplink.
                    intent.putExtra("from:deeplink", true)
                    intent.data = Uri.parse(interactions?.deeplink)
                }
                intent.putExtra("inboxclicl_deep_linking", true)
                intent.putExtra("dont_trigger_event", true)
                binding.root.context.startActivity(intent)
                // The listener runs after startActivity, so it cannot change where the tap
                // navigates.
                chatClickListener?.onChatClick(interactions)
            })
        }
    }

    inner class ViewMoreConversationsViewHolder(val binding: RowCtaViewDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.shouldShowArrow = true
            binding.isChatBotConversationRow = true
            // With a non-empty order id the label uses view_more_conversations, otherwise
            // view_recent_conversations.
            binding.tvViewDetails.text =
                if (!orderId.isNullOrEmpty()) binding.root.context.getString(R.string.view_more_conversations) else
                    binding.root.context.getString(R.string.view_recent_conversations)
            binding.llViewDetails.setOnClickListener {
                if (isAbForNewChatBotUIEnabled()) {
                    val intent = Intent(binding.root.context, ParseDeepLinkActivity::class.java)
                    intent.putExtra("inboxclicl_deep_linking", true)
                    intent.putExtra("dont_trigger_event", true)
                    intent.data =
                        Uri.parse(getChatBotDeeplink(Commons.getWebViewIntegrationUrl("chat_bot_history")))
                    binding.root.context.startActivity(intent)
                } else {
                    // The older path passes orderId and orderType along so the history screen can
                    // scope its fetch to that order.
                    val intent = Intent(
                        binding.root.context,
                        RecentChatBotConversationActivity::class.java
                    )
                    intent.putExtra("order_id", orderId)
                    intent.putExtra("OrderType", orderType)
                    binding.root.context.startActivity(intent)
                }
            }

        }
    }

    interface ChatClickListener {
        fun onChatClick(interactions: ChatBotInteractions?)
    }

    /**
     * Returns the first itemsToShow items when the list has at least that many, otherwise the list
     * itself; a null itemsToShow means there is no cap.
     */
    fun getTrimmedList(list: ArrayList<ChatBotInteractions>): List<ChatBotInteractions> {
        return if (itemsToShow != null && list.size >= itemsToShow) {
            list.subList(0, itemsToShow)
        } else list
    }
}
