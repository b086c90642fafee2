/*
 * Shows the issues under one help topic and opens an issue detail screen when one is picked.
 * onCreate reads the topic from the launching extras, sets up the toolbar and starts the fetch
 * through SelfServeViewModel. The observer either fills or refreshes the issue list and sends page
 * analytics, or shows a retry error view. When the extras set diag_is_from_need_help, every
 * onResume also loads active and past chat conversations for logged-in users, and the activity
 * shows them as a separate list.
 */
package com.quavinor.selfserve.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.FirebaseEventManager
import com.quavinor.base.BaseActivity
import com.quavinor.base.BaseCartActionBarActivity
import com.quavinor.helper.PreferenceHelper
import com.quavinor.models.ActiveChatsModel
import com.quavinor.models.ChatBotInteractions
import com.quavinor.models.CombinedModel
import com.quavinor.selfserve.model.TopicIssues
import com.quavinor.selfserve.model.TopicIssues.IssueData
import com.quavinor.selfserve.viewmodel.ChatBotViewModel
import com.quavinor.selfserve.viewmodel.SelfServeViewModel
import com.quavinor.utils.Commons
import com.quavinor.utils.ListDividerUtility
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.TopicArticlesBinding

import java.util.HashMap

/**
 * The activity is passed as the second argument to TopicsIssueAdapter, and it implements
 * selectTopic from TopicListAdapter.ISelectTopicCallback.
 */
class TopicsIssueActivity : BaseCartActionBarActivity<TopicArticlesBinding>(), TopicListAdapter.ISelectTopicCallback {
    private var topicId: String? = null
    private var topicName: String? = null
    /**
     * topicRank and topicSize stay 0 when the extras lack them, and they are only used in
     * analytics and in the bundle forwarded to the detail screen.
     */
    private var topicRank = 0
    private var topicSize = 0
    /**
     * Holds the last non-empty response list, and selectTopic indexes into it by position, so it
     * must match what the adapter shows.
     */
    private var topicIssuesList: ArrayList<IssueData> = arrayListOf()
    private var topicArticleListAdapter: TopicsIssueAdapter? = null
    /**
     * When this is false, the chat list is hidden in onCreate and onResume never fetches chats.
     */
    private var shouldShowActiveChats: Boolean = false
    private lateinit var topicArticlesBinding: TopicArticlesBinding
    private var chatBotInteractionAdapter: ChatBotInteractionAdapter? = null
    /**
     * Passed as the second argument to ChatBotInteractionAdapter on every creation.
     */
    private val chatInteractionToBeShown = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topicArticlesBinding = baseCartActionBarActivityBinding
        // Without extras, topicId stays null and is still passed to getTopicIssueList.
        if (intent != null && intent.extras != null) {
            topicId = intent.extras!!.getString("topic_id")
            topicName = intent.extras!!.getString("topic_name")
            topicRank = intent.extras!!.getInt("topic_rank", 0)
            topicSize = intent.extras!!.getInt("no_of_topics", 0)
            shouldShowActiveChats = intent.extras!!.getBoolean("diag_is_from_need_help", false)
        }
        initCartActionBar(topicArticlesBinding.layoutToolBar, topicName)
        execTopicArticleListApi()
        hideSearchCart()
        // When the flag is true, visibility is left to getActiveChatConversations, which hides the
        // list until data arrives.
        if (!shouldShowActiveChats)
            topicArticlesBinding.layoutChatConversationList.rvChatConversationList.visibility = View.GONE
    }

    private fun hideSearchCart() {
        with(topicArticlesBinding.layoutToolBar) {
            flCart.visibility = View.GONE
            ivSearch.visibility = View.GONE
        }
    }

    public fun execTopicArticleListApi() {
        // The progress bar is shown before each request, including retries, and is hidden in the
        // observer.
        topicArticlesBinding.pb.visibility = View.VISIBLE
        ViewModelProviders.of(this).get(SelfServeViewModel::class.java)
                .getTopicIssueList(topicId)
                .observe(this, Observer { combinedModel ->
                    if (combinedModel != null) {
                        // The response is expected to be TopicIssues or null, and the safe-call
                        // chain yields a null list if the response, its data or its list is null.
                        val articleList = (combinedModel.response as TopicIssues?)?.data?.list
                        // An empty list with no errorModel shows nothing new and leaves
                        // topicIssuesList and the adapter as they were.
                        if (articleList != null && articleList.isNotEmpty()) {
                            topicIssuesList = articleList
                            setIssueListData(articleList)
                            setCleverTapPageEvents(topicIssuesList.size)
                        } else if (combinedModel.errorModel != null) loadErrorView(combinedModel.errorModel, object : BaseActivity.ViewRetryListener() {
                            override fun onClick(v: View) {
                                super.onClick(v)
                                execTopicArticleListApi()
                            }
                        })
                        // The progress bar is hidden for any non-null model, whether it holds data
                        // or an error, but a null model leaves it visible.
                        topicArticlesBinding.pb.visibility = View.GONE
                    }

                })
    }

    /**
     * The same map goes to both CleverTap and Firebase under the page event name, and size is the
     * number of issues just loaded.
     */
    fun setCleverTapPageEvents(size: Int) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap[getString(R.string.ct_source)] = getString(R.string.p_need_help_view_topics)
        hashMap[getString(R.string.ct_topic_rank)] = topicRank
        hashMap[getString(R.string.ct_topic_selected)] = topicName
        hashMap[getString(R.string.ct_no_of_topics_shown)] = topicSize
        hashMap[getString(R.string.ct_no_of_issues_shown)] = size
        CleverTapManager.getInstance().makeCleverTapEvent(hashMap, pageEventName)
        FirebaseEventManager.getInstance().makeFirebaseEvent(hashMap, pageEventName, this)
    }

    /**
     * Unlike the page event, this is sent only to CleverTap, under the l_issue_selected name, with
     * this page's event name as its source.
     */
    fun setCleverTapIssueSelectEvent(issueTitle: String, issueRank: Int) {
        val hashMap: HashMap<String, Any?> = HashMap()
        hashMap[getString(R.string.ct_source)] = pageEventName
        hashMap[getString(R.string.ct_topic_selected)] = topicName
        hashMap[getString(R.string.ct_issue_selected)] = issueTitle
        hashMap[getString(R.string.ct_issue_rank)] = issueRank
        CleverTapManager.getInstance().makeCleverTapEvent(hashMap, getString(R.string.l_issue_selected))
    }

    fun setIssueListData(topicIssueList: ArrayList<IssueData>) {
        // The first load creates the adapter, layout manager and divider, and later loads only
        // pass the new list to setTopicList, so the divider is added once.
        if (topicArticleListAdapter == null) {
            val layoutManager = LinearLayoutManager(this)
            topicArticleListAdapter = TopicsIssueAdapter(topicIssueList, this)
            topicArticlesBinding.tvTopicHeader.visibility = View.VISIBLE
            val recyclerView: RecyclerView = topicArticlesBinding.rvTopicArticlesList
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = topicArticleListAdapter
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.visibility = View.VISIBLE
            recyclerView.addItemDecoration(ListDividerUtility(this))
        } else {
            topicArticleListAdapter!!.setTopicList(topicIssueList)
        }
    }

    override fun getResId(): Int = R.layout.topic_articles


    override fun getPageEventName(): String = getString(R.string.p_need_help_view_issues)


    /**
     * Position is a zero-based index into topicIssuesList and must be in range. Tapping the third
     * of five issues sends issue_rank 2 and no_of_issues 5.
     */
    override fun selectTopic(position: Int) {
        val bundle = Bundle().apply {
            putString("issue_id", topicIssuesList[position].id)
            putString("topic_name", topicName)
            putString("issue_title", topicIssuesList[position].title)
            putInt("issue_rank", position)
            putInt("no_of_issues", topicIssuesList.size)
            putInt("topic_rank", topicRank)
        }
        // The detail screen is started before the selection event is logged.
        startActivity(IssueDetailsSelfServeActivity.makeIntent(this, bundle))
        val issueTitle = topicIssuesList[position].title
        setCleverTapIssueSelectEvent(issueTitle, position)
    }

    /**
     * Chats are fetched again every time the activity resumes, not only on its first start.
     */
    override fun onResume() {
        super.onResume()
        if (shouldShowActiveChats)
            getActiveChatConversations()
    }

    private fun getActiveChatConversations() {
        // The list is hidden first and is shown again only by setChatBotInteractions when the
        // combined list is not empty. For a user without an auth token, it stays hidden.
        topicArticlesBinding.layoutChatConversationList.rvChatConversationList.visibility = View.GONE
        // Active chats are only fetched for logged-in users
        if (!PreferenceHelper.getString("AUTHTOKEN").isNullOrEmpty()) {
            // The shimmer is shown while loading, and the observer hides it after the chat lists
            // are applied.
            topicArticlesBinding.llShimmerChatLoad.llShimmer.visibility = View.VISIBLE
            topicArticlesBinding.layoutChatConversationList.tvRecentConversation.visibility = View.GONE
            ViewModelProviders.of(this).get(ChatBotViewModel::class.java).getActiveChats("", null)
                    .observe(this, Observer<CombinedModel<*>> { model ->
                        val activeChatResponseObject = model.response as ActiveChatsModel?
                        val activeChats: ArrayList<ChatBotInteractions>? = activeChatResponseObject?.activeChats?.chatInteractions
                        val pastChats: ArrayList<ChatBotInteractions>? = activeChatResponseObject?.activeChats?.botInteractions
                        // This defaults to 0 when the response or its activeChats is missing,
                        // which selects the recent-conversations heading.
                        val totalActiveInteractions: Int = activeChatResponseObject?.activeChats?.totalActiveInteractions
                                ?: 0
                        setChatBotInteractions(activeChats, pastChats, totalActiveInteractions)
                        topicArticlesBinding.llShimmerChatLoad.llShimmer.visibility = View.GONE
                    })
        }
    }

    private fun setChatBotInteractions(activeChats: ArrayList<ChatBotInteractions>?, pastChats: ArrayList<ChatBotInteractions>?, totalActiveInteractions: Int) {
        // The active and past lists are merged by the Commons helper, and either input may be
        // null.
        val combinedListOfChatBotConversations = Commons.getCombinedListOfChatBotConversations(activeChats, pastChats)
        with(topicArticlesBinding.layoutChatConversationList) {
            // If the combined list is null or empty, nothing here changes, so the list and heading
            // stay hidden as getActiveChatConversations left them.
            if (!combinedListOfChatBotConversations.isNullOrEmpty()) {
                if (chatBotInteractionAdapter == null) {
                    val layoutManager = LinearLayoutManager(this@TopicsIssueActivity)
                    // The adapter is built only on the first non-empty load.
                    chatBotInteractionAdapter = ChatBotInteractionAdapter(combinedListOfChatBotConversations, chatInteractionToBeShown)
                    topicArticlesBinding.layoutChatConversationList.rvChatConversationList.run {
                        this.layoutManager = layoutManager
                        adapter = chatBotInteractionAdapter
                        isNestedScrollingEnabled = false
                    }
                } else {
                    // Later loads replace the adapter's list and rebind all rows with
                    // notifyDataSetChanged.
                    chatBotInteractionAdapter?.chatBotItemList = combinedListOfChatBotConversations
                    chatBotInteractionAdapter?.notifyDataSetChanged()
                }
                // If totalActiveInteractions is 1, the heading reads active_conversations, and if
                // it is 0, it reads recent_conversations.
                tvRecentConversation.text = getString(if (totalActiveInteractions > 0) R.string.active_conversations else R.string.recent_conversations)
                tvRecentConversation.visibility = View.VISIBLE
                rvChatConversationList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * No source map is supplied for this screen.
     */
    override fun getSource(): HashMap<*, *>? {
        return null
    }

    companion object {
        /**
         * The bundle should carry the keys read in onCreate: topic_id, topic_name, topic_rank,
         * no_of_topics and diag_is_from_need_help. A null bundle gives an intent with no extras,
         * so every field keeps its default.
         */
        fun makeIntent(context: Context?, bundle: Bundle?): Intent {
            val intent = Intent(context, TopicsIssueActivity::class.java)
            if (bundle != null) intent.putExtras(bundle)
            return intent
        }
    }
}
