/*
 * Shows a help screen that lists issue topics from SelfServeViewModel and, for a logged-in user,
 * that user's active or recent chat conversations. On creation it resets or fills the app-wide
 * raise-issue order fields on QuaviNor from the intent extras and then observes the topic list.
 * Each onResume fetches the chats again through one of two paths, chosen by
 * isAbForNewChatBotUIEnabled. The topic and chat callbacks both go through triggerPageLoadEvent,
 * which sends the page event once. Picking a topic opens TopicsIssueActivity with that topic's
 * details.
 */
package com.quavinor.selfserve.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.SelfServeTopicsBinding
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.FirebaseEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.helper.PreferenceHelper
import com.quavinor.models.ActiveChatsModel
import com.quavinor.models.ChatBotInteractions
import com.quavinor.models.CombinedModel
import com.quavinor.selfserve.model.TopicList
import com.quavinor.selfserve.viewmodel.ChatBotViewModel
import com.quavinor.selfserve.viewmodel.SelfServeViewModel
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.ListDividerUtility
import com.quavinor.utils.isAbForNewChatBotUIEnabled
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Acts as the selection callback for TopicListAdapter and as the click listener for
 * ChatBotInteractionAdapter.
 */
class SelfServeTopicsActivity : BaseCartActionBarActivity<SelfServeTopicsBinding>(),
    TopicListAdapter.ISelectTopicCallback, ChatBotInteractionAdapter.ChatClickListener {

  private var selfServeViewModel: SelfServeViewModel? = null
  lateinit var binding: SelfServeTopicsBinding
  private var topicListAdapter: TopicListAdapter? = null
  /**
   * Replaced by each non-empty topic response; selectTopic indexes it by adapter position, so it
   * must hold the same items the adapter shows.
   */
  private var topicList: ArrayList<TopicList.Item?> = arrayListOf()
  private var chatBotInteractionAdapter: ChatBotInteractionAdapter? = null
  /**
   * Kept after the chat response so onChatClick can tell human-chat items from bot items by
   * membership.
   */
  private var chatInteractions: ArrayList<ChatBotInteractions>? = null
  private var botInteractions: ArrayList<ChatBotInteractions>? = null
  var newchatInteractions: ArrayList<ChatBotInteractions>? = null
  private var isPageLoadEventTriggered = false
  /**
   * Set after the first topic response of any kind, including an error, so the logged-out chat
   * path knows the page event can be sent.
   */
  private var isTopicListLoaded = false
  /**
   * Passed to ChatBotInteractionAdapter as its second constructor argument when the adapter is
   * first built.
   */
  private val chatInteractionToBeShown: Int = 2

  override fun getResId(): Int {
    return R.layout.self_serve_topics
  }

  override fun getPageEventName(): String {
    return getString(R.string.p_need_help_view_topics)
  }

  override fun getSource(): HashMap<String, Any>? {
    return null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = baseCartActionBarActivityBinding
    initCartActionBar(binding.layoutToolBar, R.string.need_help_normal)
    init()
  }

  private fun init() {
    // Scoped to this activity, so the same view model instance is returned after a configuration
    // change.
    selfServeViewModel = ViewModelProvider(this).get(SelfServeViewModel::class.java)
    hideSearchCart()
    intent?.let {
      // Unless the screen was opened from order details, the shared order context is cleared so an
      // order from an earlier flow is not reused; the deeplink block runs afterwards, so its
      // values win when both apply.
      if (!intent.getBooleanExtra("issue:from:details", false)) {
        QuaviNor.raiseIssueOrderType = -1
        QuaviNor.raiseIssueOrderId = null
        QuaviNor.isChildOrderNeeded = false
      }
      if (intent.getBooleanExtra("from:deeplink", false)) {
        QuaviNor.raiseIssueOrderType = intent.getIntExtra("order_type", -1)
        val shipmentId: String? = intent.getStringExtra("shipment_id")
        // Prefer the shipment id and fall back to the order id
        QuaviNor.raiseIssueOrderId =
            if (!TextUtils.isEmpty(shipmentId)) shipmentId else intent.getStringExtra("order_id")
        QuaviNor.isChildOrderNeeded = false
      }
    }
    execTopicListApi()
  }

  private fun hideSearchCart() {
    binding.layoutToolBar.flCart.visibility = View.GONE
    binding.layoutToolBar.ivSearch.visibility = View.GONE
  }

  fun execTopicListApi() {
    binding.pb.visibility = View.VISIBLE
    // A non-empty list replaces topicList, an empty list with an error shows a retryable error
    // view, and an empty list without an error shows nothing; a null model leaves the progress bar
    // visible.
    selfServeViewModel!!.selfServeTopicList.observe(this, { model: CombinedModel<*>? ->
      if (model != null) {
        if (!(model.response as TopicList?)?.data?.list.isNullOrEmpty()) {
          topicList = (model.response as TopicList?)?.data?.list!!
          setTopicListData(topicList)
        } else if (model.errorModel != null) {
          loadErrorView(model.errorModel, object : ViewRetryListener() {
            override fun onClick(v: View) {
              super.onClick(v)
              execTopicListApi()
            }
          })
        }
        binding.pb.visibility = View.GONE
        isTopicListLoaded = true
        // Logged-out users never get a chat fetch, so the page event is sent here, with no active
        // chat.
        if (PreferenceHelper.getString("AUTHTOKEN").isNullOrEmpty()) {
          triggerPageLoadEvent(false)
        }
      }
    })
  }

  fun setCleverTapPageEvents(topicListSize: Int, isActiveChat: Boolean) {
    // The same map is sent to CleverTap and Firebase under the page event name.
    val eventMap = HashMap<String, Any>()
    eventMap[getString(R.string.ct_source)] = CleverTapSourceMapping.NEED_HELP_SOURCE
    eventMap[getString(R.string.ct_no_of_topics_shown)] = topicListSize
    eventMap[getString(R.string.ct_has_active_chat)] = isActiveChat
    CleverTapManager.getInstance().makeCleverTapEvent(eventMap, getPageEventName())
    FirebaseEventManager.getInstance().makeFirebaseEvent(eventMap, getPageEventName(), this)
  }

  fun setTopicListData(topicList: ArrayList<TopicList.Item?>?) {
    // Only the first call builds the adapter and adds the divider decoration, so later updates do
    // not stack dividers.
    if (topicListAdapter == null) {
      val layoutManager = LinearLayoutManager(this)
      topicListAdapter = TopicListAdapter(topicList, this)
      binding.tvTopicHeader.visibility = View.VISIBLE
      binding.rvTopicList.layoutManager = layoutManager
      binding.rvTopicList.adapter = topicListAdapter
      binding.rvTopicList.isNestedScrollingEnabled = false
      binding.rvTopicList.visibility = View.VISIBLE
      binding.rvTopicList.addItemDecoration(ListDividerUtility(this))
    } else {
      topicListAdapter?.setTopicList(topicList)
    }
  }

  fun setChatBotInteractions(
      chatInteractions: ArrayList<ChatBotInteractions>?,
      botInteractions: ArrayList<ChatBotInteractions>?,
      totalInteractions: Int
  ) {
    val combinedList = Commons.getCombinedListOfChatBotConversations(chatInteractions, botInteractions)
    // For example, a total of 0 marks the list as inactive, which labels the chat section as
    // recent rather than active conversations.
    val isActiveChat = totalInteractions > 0
    setRecyclerView(combinedList, isActiveChat)
  }

  override fun onBackPressed() {
    val intent: Intent? = getIntent();
    if (intent != null) {
      val extras: Bundle? = intent.getExtras()
      if (extras != null) {
        // Screens opened from a deeplink have their own back navigation
        if (extras.containsKey("from:deeplink")) {
          Commons.deepLinkActivityBackPress(this)
          return
        }
      }
    }

    super.onBackPressed()
  }

  override fun selectTopic(pos: Int) {
    // pos must be a valid index into topicList and its item must be non-null; the rank sent on is
    // this zero-based position.
    val issueTopic = topicList[pos]
    val selectedTopicResult = Bundle()
    selectedTopicResult.putString("topic_id", issueTopic!!.id)
    selectedTopicResult.putString("topic_name", issueTopic.name)
    selectedTopicResult.putInt("topic_rank", pos)
    selectedTopicResult.putInt("no_of_topics", topicList.size)
    startActivity(TopicsIssueActivity.makeIntent(this, selectedTopicResult))
    setCleverTapTopicSelectEvent(issueTopic.name, pos)
  }

  /**
   * Unlike the page event, the topic-select event goes only to CleverTap, with the page event name
   * as its source.
   */
  fun setCleverTapTopicSelectEvent(topicSelected: String, rank: Int) {
    val eventMap = HashMap<String, Any>()
    eventMap[getString(R.string.ct_source)] = getPageEventName()
    eventMap[getString(R.string.ct_topic_selected)] = topicSelected
    eventMap[getString(R.string.ct_topic_rank)] = rank
    CleverTapManager.getInstance().makeCleverTapEvent(eventMap, getString(R.string.l_need_help_topic_select))
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the conversation list refreshes when the user comes back from a
    // topic or chat.
    if (isAbForNewChatBotUIEnabled()) {
      getAbEnabledActiveChatConversations();
    } else {
      getActiveChatConversations();
    }
  }

  fun getActiveChatConversations() {
    // The list stays hidden until setRecyclerView finds a non-empty result.
    binding.layoutChatConversationList.rvChatConversationList.visibility = View.GONE;
    // Active chats are only fetched for a logged-in user
    if (PreferenceHelper.getString("AUTHTOKEN").isNullOrEmpty()) {
      // Sends the page event only if the topic response has already arrived; otherwise the topic
      // observer sends it.
      if (isTopicListLoaded) triggerPageLoadEvent(false);
      return;
    }
    binding.llShimmerChatLoad.llShimmer.visibility = View.VISIBLE;
    binding.layoutChatConversationList.tvRecentConversation.visibility = View.GONE
    val chatBotViewModel = ViewModelProvider(this).get(
        ChatBotViewModel::class
            .java
    );

    // The shimmer is hidden on every response, even one with no data; a null total counts as 0.
    chatBotViewModel.getActiveChats("", null).observe(
        this,
        { model ->
          chatInteractions = (model.response as ActiveChatsModel?)?.activeChats?.chatInteractions;
          botInteractions = (model.response as ActiveChatsModel?)?.activeChats?.botInteractions;

          setChatBotInteractions(
              chatInteractions,
              botInteractions,
              (model.response as ActiveChatsModel?)?.activeChats?.totalActiveInteractions ?: 0
          );
          binding.llShimmerChatLoad.llShimmer.visibility = View.GONE;
          // True only when the total is present and greater than zero.
          triggerPageLoadEvent(
              ((model.response as ActiveChatsModel?)?.activeChats?.totalActiveInteractions != null) && ((model.response as ActiveChatsModel?)?.activeChats?.totalActiveInteractions!! > 0)
          )
        }
    );
  }

  override fun onChatClick(interactions: ChatBotInteractions?) {
    val eventMap = HashMap<String, Any?>()
    eventMap[getString(R.string.ct_minutes_since_chat_initiated)] = getMinutesSinceChatInitiated(interactions?.timestamp)
    eventMap[getString(R.string.ct_issue_selected)] = interactions?.title
    // Labelled chat when the clicked item is found in chatInteractions (by equals), and bot
    // otherwise, which includes the case where chatInteractions is null.
    eventMap[getString(R.string.ct_channel_type)] = if (chatInteractions != null &&
        chatInteractions!!.contains(interactions)
    ) getString(
        R.string.chat
    ) else getString(R.string.bot)
    eventMap[getString(R.string.ct_order_id)] = interactions?.orderIdOms
    CleverTapManager.getInstance().makeCleverTapEvent(eventMap, getString(R.string.l_active_chat))
  }

  // The timestamp is in epoch milliseconds; null when missing or in the future
  fun getMinutesSinceChatInitiated(chatInitiatedTimestamp: String?): Any? {
    val currentTimeStamp = System.currentTimeMillis()
    // For a timestamp 600000 ms before now this returns 10. An equal timestamp returns null
    // because the check is strict, and a non-numeric string makes toLong throw a
    // NumberFormatException.
    if (!chatInitiatedTimestamp.isNullOrEmpty() && currentTimeStamp > chatInitiatedTimestamp.toLong()) {
      return TimeUnit.MILLISECONDS.toMinutes(currentTimeStamp - chatInitiatedTimestamp.toLong())
    }
    return null
  }

  fun getAbEnabledActiveChatConversations() {
    binding.layoutChatConversationList.rvChatConversationList.visibility = View.GONE;
    if (PreferenceHelper.getString("AUTHTOKEN").isNullOrEmpty()) {
      if (isTopicListLoaded) triggerPageLoadEvent(false);
      return;
    }
    binding.llShimmerChatLoad.llShimmer.visibility = View.VISIBLE;
    binding.layoutChatConversationList.tvRecentConversation.visibility = View.GONE;
    val chatBotViewModel = ViewModelProvider(this).get(
        ChatBotViewModel::class
            .java
    );

    chatBotViewModel.getAbEnableActiveChats().observe(
        this,
        { model ->
          newchatInteractions = (model.response as ActiveChatsModel?)?.newChatBotChats?.newChatBotInteractions;
          // Here the active flag is simply whether the list has any items, not a server total.
          setRecyclerView(newchatInteractions, !newchatInteractions.isNullOrEmpty());
          // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 0.
          triggerPageLoadEvent((newchatInteractions?.size ?: 0 > 0))
        }
    );
  }

  fun setRecyclerView(
      newchatInteractions: ArrayList<ChatBotInteractions>?,
      isActiveChat: Boolean
  ) {
    // A null or empty list leaves the header and list hidden; the shimmer is hidden either way.
    if (newchatInteractions?.isNotEmpty() == true) {
      if (chatBotInteractionAdapter == null) {
        val layoutManager = LinearLayoutManager(this);
        chatBotInteractionAdapter = ChatBotInteractionAdapter(
            newchatInteractions,
            chatInteractionToBeShown
        );
        chatBotInteractionAdapter!!.chatClickListener = this;
        binding.layoutChatConversationList.rvChatConversationList.layoutManager =
            layoutManager;
        binding.layoutChatConversationList.rvChatConversationList.adapter =
            chatBotInteractionAdapter;
        binding.layoutChatConversationList.rvChatConversationList.isNestedScrollingEnabled =
            false;
      } else {
        // Swaps in the new list and redraws everything, since the adapter gets no finer change
        // notice.
        chatBotInteractionAdapter?.chatBotItemList = newchatInteractions;
        chatBotInteractionAdapter?.notifyDataSetChanged();
      }
      binding.layoutChatConversationList.tvRecentConversation.text =
          getString(if (isActiveChat) R.string.active_conversations else R.string.recent_conversations);
      binding.layoutChatConversationList.tvRecentConversation.visibility = View.VISIBLE;
      binding.layoutChatConversationList.rvChatConversationList.visibility = View.VISIBLE;
    }
    binding.llShimmerChatLoad.llShimmer.visibility = View.GONE;
  }

  // The page load event is sent only once per screen instance
  fun triggerPageLoadEvent(isActiveChat: Boolean) {
    // The flag lives only in this instance, so a recreated activity sends the event again. The
    // topic count is whatever topicList holds at that moment, which is 0 if the chats answer
    // before the topics.
    if(!isPageLoadEventTriggered){
      setCleverTapPageEvents(topicList.size, isActiveChat);
      isPageLoadEventTriggered = true
    }
  }

}
