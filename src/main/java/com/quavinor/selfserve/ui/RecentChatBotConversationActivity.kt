/*
 * Lists recent chat and bot conversations, optionally scoped to a single order. onCreate binds the
 * layout and reads order_id and OrderType from the launching intent. Each onResume refetches
 * through ChatBotViewModel and hides the header, list and empty-state views until a result
 * arrives. A response is merged into one list and passed to renderListData, which creates the
 * adapter once and afterwards swaps its list; an error shows a retry view that repeats the fetch.
 */
package com.quavinor.selfserve.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.models.ActiveChatsModel
import com.quavinor.models.ChatBotInteractions
import com.quavinor.selfserve.viewmodel.ChatBotViewModel
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutActiveChatBotConversationsBinding

class RecentChatBotConversationActivity :
    BaseCartActionBarActivity<LayoutActiveChatBotConversationsBinding>() {
    lateinit var binding: LayoutActiveChatBotConversationsBinding
    var chatBotInteractionAdapter: ChatBotInteractionAdapter? = null
    var orderId: String? = null
    var orderType: Int? = null
    override fun getResId(): Int {
        return R.layout.layout_active_chat_bot_conversations
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class inflates the layout from getResId. This cast gives typed access to its
        // views and must happen before init reaches binding.toolBar.
        binding = viewDataBinding as LayoutActiveChatBotConversationsBinding
        init()
    }

    private fun init() {
        setToolBar()
        // Both extras are needed together; if either is missing, orderId and orderType stay null
        // and the fetch is not scoped to an order.
        if (intent != null && intent.hasExtra("order_id") && intent.hasExtra(
                "OrderType"
            )
        ) {
            orderId = intent.getStringExtra("order_id")
            orderType = intent.getIntExtra("OrderType", 0)
        }
    }

    private fun setToolBar() {
        setActionBar()
        binding.toolBar.root.visibility = View.VISIBLE
        supportActionBar?.title = getString(R.string.need_help_normal)
    }

    /**
     * Fetching here rather than in onCreate refreshes the list every time the screen returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        getActiveChats()
    }

    fun getActiveChats() {
        showProgress(true)
        binding.tvRecentConversation.visibility = View.GONE
        binding.rvChatConversationList.visibility = View.GONE
        binding.tvNoChats.visibility = View.GONE
        ViewModelProvider(this).get(ChatBotViewModel::class.java).getActiveChats(
            orderId, orderType
        ).observe(this) { t ->
            t?.let {
                // A response takes precedence over errorModel. The progress indicator is cleared
                // only once a non-null result arrives.
                if (it.response != null) {
                    // Chat interactions and bot interactions are merged into one list by Commons
                    // before display.
                    renderListData(
                        Commons.getCombinedListOfChatBotConversations(
                            (it.response as ActiveChatsModel?)?.activeChats?.chatInteractions,
                            (it.response as ActiveChatsModel?)?.activeChats?.botInteractions
                        )
                    )
                } else if (it.errorModel != null) {
                    loadErrorView(it.errorModel, object : ViewRetryListener() {
                        override fun onClick(v: View) {
                            super.onClick(v)
                            getActiveChats()
                        }
                    })
                }
                showProgress(false)
            }
        }
    }

    fun renderListData(list: ArrayList<ChatBotInteractions>?) {
        if (!list.isNullOrEmpty()) {
            if (null == chatBotInteractionAdapter) {
                val layoutManager = LinearLayoutManager(this)
                // No itemsToShow is passed, so the list is never trimmed and no view-more row is
                // added.
                chatBotInteractionAdapter = ChatBotInteractionAdapter(
                    list
                )
                binding.rvChatConversationList.apply {
                    this.layoutManager = layoutManager
                    adapter = chatBotInteractionAdapter
                    isNestedScrollingEnabled = false
                }
            } else {
                // The setter recomputes the displayed list, and notifyDataSetChanged then redraws
                // every row.
                chatBotInteractionAdapter?.chatBotItemList = list
                chatBotInteractionAdapter?.notifyDataSetChanged()
            }
            binding.rvChatConversationList.visibility = View.VISIBLE
            binding.tvRecentConversation.visibility = View.VISIBLE
        } else {
            // All three views were hidden in getActiveChats, so a null or empty list shows only
            // the no-chats text.
            binding.tvNoChats.visibility = View.VISIBLE
        }
    }

    override fun getPageEventName(): String {
        return ""
    }

    override fun getSource(): HashMap<String, Any>? {
        return null
    }
}
