/*
 * Drives a home-screen app widget that shows one card fetched from the server, drawn in one of
 * three looks. Broadcasts for enable, update, package replace and option changes lead to
 * widgetUpdateAPICall, which starts a one-shot fetch through WidgetDetailsViewModel and schedules
 * the periodic refresh work. The fetched CombinedModel then flows through updateAppWidgetDetails
 * into updateAppWidget for every placed widget id. updateAppWidget gets a state from
 * getSelectedStat and reads text, link, colour and image links through the getters below, each of
 * which falls back to a default when the model or its fields are missing. Images load on
 * background threads and push the shared RemoteViews again when they arrive.
 */
package com.quavinor.widgets

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.lifecycle.Observer
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.helper.PreferenceHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.WidgetDetailsResponseModel
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.viewmodel.WidgetDetailsViewModel
import com.quavinor.utils.scheduleDailyWidgetUpdate
import com.quavinor.utils.scheduleRepeatingWidgetUpdate
import com.renvovia.rxpal.R

import java.util.HashMap
import java.util.concurrent.Executors

class AppWidgetsProvider : AppWidgetProvider() {
    /**
     * getUrlToNavigate returns this for a null model, response or data as well as for a missing or
     * empty redirectLink.
     */
    val defaultUrl =
        "push.medstore.clevertap://deeplink/place_medicine_order?showAlert=true"  // used when no redirect link is available
    /**
     * Fallback image for img_bottom_med in states 0 and 1 when the response has no non-empty
     * bgImageLink; state 2 never loads it.
     */
    val cdnImagePath = "https://cdn.medstore.example/cms/assets/AndroidOsWidget/capsule_meds.png"

    /**
     * super.onReceive dispatches to the typed callbacks such as onUpdate and onEnabled first. This
     * block then reschedules for package replace and update broadcasts, and sends the added event
     * for enable. Exceptions are
     * printed and swallowed, so the broadcast never crashes the process.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // By this point super.onReceive has already routed ACTION_APPWIDGET_UPDATE to onUpdate,
        // which paints default views, and ACTION_APPWIDGET_ENABLED to onEnabled, which starts a
        // fetch; the branches below add to that work rather than replace it.
        when (intent?.action) {
            AppWidgetManager.ACTION_APPWIDGET_ENABLED -> {
                try {
                    context?.let {
                        // Only the analytics event is sent here; the fetch for the first placed
                        // widget comes from onEnabled on the same broadcast.
                        widgetAddedFromDrawerEvent(context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // After an app update, the card is fetched again and the refresh work is scheduled
            // again, so widgets placed before the update get fresh content.
            Intent.ACTION_MY_PACKAGE_REPLACED ->{
                try {
                    context?.let {
                        widgetUpdateAPICall(context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                try {
                    context?.let {
                        // The fetched answer later repaints the same ids that onUpdate has just
                        // drawn with default content.
                        widgetUpdateAPICall(context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Fetches the widget's card and applies it, then schedules the refreshes. A single try covers
     * the fetch and both schedules. If the daily schedule throws, the repeating schedule is
     * skipped.
     */
    fun widgetUpdateAPICall(context: Context?) {
        context?.let {
            try {
                fetchWidgetDetails(context.applicationContext)
                // The schedules run as soon as the fetch has been started, not after it answers,
                // because the answer arrives asynchronously through the observer.
                context.scheduleDailyWidgetUpdate()
                context.scheduleRepeatingWidgetUpdate()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Asks the server for the card (WidgetDetailsViewModel) and applies its one answer to every
     * placed widget of this provider.
     */
    fun fetchWidgetDetails(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // The ids are read once. A widget placed after this call but before the answer arrives is
        // not repainted by this fetch.
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, AppWidgetsProvider::class.java))
        // The cast needs an Application, which is why widgetUpdateAPICall passes
        // applicationContext; any other Context type throws ClassCastException here.
        val details = WidgetDetailsViewModel(context as Application).getWidgetDetailsData()
        // observeForever needs no lifecycle owner, which a broadcast receiver does not have;
        // LiveData requires it to be called on the main thread, where onReceive runs.
        details.observeForever(object : Observer<CombinedModel<Any?>> {
            override fun onChanged(value: CombinedModel<Any?>) {
                // Removing the observer on the first value makes the fetch one-shot, so later
                // emissions of the same LiveData do not repaint the widgets.
                details.removeObserver(this)
                updateAppWidgetDetails(context, appWidgetManager, appWidgetIds, value)
            }
        })
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        try {
            context?.let {
                // Any resize or option change fetches again and repaints every widget of this
                // provider, not only appWidgetId.
                widgetUpdateAPICall(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Enter relevant functionality for when the first widget is created
        widgetUpdateAPICall(context!!)
    }

    fun widgetAddedFromDrawerEvent(context: Context?) {
        try {

            // Each key is a string resource and each value a fixed label. With a null context, the
            // map stays empty and the event name is null.
            val givenEventNameMap: HashMap<String, String> = HashMap()
            context?.getString(R.string.ct_element_unique_name)
                ?.let { givenEventNameMap.put(it, "android_widget_drawer") }
            context?.getString(R.string.ct_element_name)
                ?.let { givenEventNameMap.put(it, "android_widget") }
            context?.getString(R.string.ct_element_cta)
                ?.let { givenEventNameMap.put(it, "add_to_home_screen") }

            val ctManager = CleverTapManager.getInstance()
            ctManager.makeCleverTapEvent(
                givenEventNameMap,
                context?.getString(R.string.element_clicked)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // One removal event is sent per deleted id, each with an empty property map, so deleting
        // two widgets at once sends two events.
        appWidgetIds?.forEach {
            val trackingMap: HashMap<String, String> = HashMap()
            CleverTapManager.getInstance().makeCleverTapEvent(
                trackingMap,
                context?.getString(R.string.ct_quavinor_widget_removed)
            )
        }
        // The flag is written on any deletion, whether or not other instances of the widget remain
        // placed.
        PreferenceHelper.addBoolean("widget_removed_manually_by_user", true)
        try {
            // Only the unique work named DailyWidgetUpdate is cancelled. A failure here is
            // swallowed, so the deletion still completes.
            context?.let { WorkManager.getInstance(it).cancelUniqueWork("DailyWidgetUpdate") }
        } catch (e: Exception) {
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // With a null model every getter falls back, so each id shows state 0 with the default
            // title, default link, #092635 background and the fallback image, until the fetched
            // answer repaints it.
            updateAppWidget(context, appWidgetManager, appWidgetId, null)
        }
    }

    fun updateAppWidgetDetails(
        context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?, model: CombinedModel<*>?
    ) {
        // A null manager or id array leaves every widget as it was.
        appWidgetIds?.forEach { appWidgetId ->
            appWidgetManager?.let { updateAppWidget(context, appWidgetManager, appWidgetId, model) }
        }
    }

    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, model: CombinedModel<*>?) {
        // Each call builds a fresh RemoteViews. It is shared with the image threads started below,
        // which is why every push to the manager locks on it.
        val views = RemoteViews(context.packageName, R.layout.app_widget_edgetoedge)

        //Intent opens up the deeplink activity which will in turn redirect to the respective url

        val intent = Intent(context, ParseDeepLinkActivity::class.java).apply {
            // getUrlToNavigate returns either a non-empty redirectLink or defaultUrl, so the data
            // URI is never built from null.
            this.data = Uri.parse(getUrlToNavigate(model))
            this.putExtra("dont_trigger_event", true)
            this.putExtra("key:page:source", context.getString(R.string.app_shortcut))
            this.action = Intent.ACTION_VIEW
            this.putExtra("appWidgetId", appWidgetId)
            this.putExtra("from_home_widget", true)
            // Lets the deep-link screen tell which card was tapped, for example offer_state in
            // state 1 or default_state in state 0.
            this.putExtra("from_widget_unique_value", getValuesForUniqueKey(model))
        }

        // The request code is the widget id. PendingIntent matching ignores extras but not the
        // request code, so each widget gets its own intent, and FLAG_UPDATE_CURRENT replaces the
        // extras on each rebuild. FLAG_IMMUTABLE is required from Android 12 on.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.appwidget_layout, pendingIntent)

        // txt_title gets the title and both subtitle views get the same text; the state below
        // decides which of these views is visible.
        views.setTextViewText(R.id.txt_title, getTitle(model))
        views.setTextViewText(R.id.txt_subtitle, getSubTitle(model))
        views.setTextViewText(R.id.txt_subtitle_best_offer, getSubTitle(model))

        // States: 0 = default order state, 1 = offer state, 2 = reorder reminder state
        when (getSelectedStat(model)) {
            1 -> {
                views.setViewVisibility(R.id.txt_title_order, View.GONE)
                views.setViewVisibility(R.id.txt_title, View.GONE)
                views.setViewVisibility(R.id.txt_title_best, View.VISIBLE)
                views.setTextViewText(R.id.txt_title_best, getTitle(model))
                views.setViewVisibility(R.id.txt_subtitle, View.GONE)
                views.setViewVisibility(R.id.txt_subtitle_best_offer, View.VISIBLE)
                views.setViewVisibility(R.id.img_nxt_order_medicine, View.GONE)
                views.setViewVisibility(R.id.img_nxt, View.VISIBLE)
            }
            0 -> {
                views.setViewVisibility(R.id.txt_title_order, View.VISIBLE)
                views.setViewVisibility(R.id.txt_title, View.GONE)
                views.setViewVisibility(R.id.txt_title_best, View.GONE)
                views.setTextViewText(R.id.txt_title_order, getTitle(model))
                views.setViewVisibility(R.id.txt_subtitle, View.GONE)
                views.setViewVisibility(R.id.txt_subtitle_best_offer, View.GONE)
                views.setViewVisibility(R.id.img_nxt_order_medicine, View.VISIBLE)
                views.setViewVisibility(R.id.img_nxt, View.GONE)
            }
            else -> {
                views.setViewVisibility(R.id.txt_title_order, View.GONE)
                views.setViewVisibility(R.id.txt_title, View.VISIBLE)
                views.setViewVisibility(R.id.txt_title_best, View.GONE)
                views.setViewVisibility(R.id.txt_subtitle, View.VISIBLE)
                views.setViewVisibility(R.id.txt_subtitle_best_offer, View.GONE)
                views.setViewVisibility(R.id.img_nxt_order_medicine, View.GONE)
                views.setViewVisibility(R.id.img_nxt, View.VISIBLE)
            }
        }

        views.setInt(R.id.appwidget_layout, "setBackgroundColor", getColorCodes(model))

        // Example: a non-empty customerId with daysToReorder 5 gives state 2, which shows
        // ll_days_view with txt_days set to 5.
        if (getSelectedStat(model) == 2) {
            views.setViewVisibility(R.id.ll_days_view, View.VISIBLE)
            views.setTextViewText(R.id.txt_days, (model?.response as WidgetDetailsResponseModel?)?.data?.daysToReorder.toString())
        } else {
            views.setViewVisibility(R.id.ll_days_view, View.GONE)
        }

        // The underline image is shown only in the offer state.
        if (getSelectedStat(model) == 1) {
            views.setViewVisibility(R.id.img_underline, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.img_underline, View.GONE)
        }

        // This is the same test as state 2, written as neither 0 nor 1.
        if (getSelectedStat(model) != 0 && getSelectedStat(model) != 1) {
            views.setViewVisibility(R.id.ll_med_images, View.GONE)
            views.setViewVisibility(R.id.ll_cal_images, View.VISIBLE)
            views.setViewVisibility(R.id.img_bottom, View.VISIBLE)
            views.setViewVisibility(R.id.img_bottom_med, View.GONE)

            if ((model?.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.bgImageLink != null && (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.bgImageLink.toString().isNotEmpty()) {

                // Glide's submit().get() blocks, so each image loads on its own new single-thread
                // executor rather than the main thread. When the bitmap arrives, the whole views
                // are pushed again, so the card first appears without the image and is repainted
                // once it loads.
                Executors.newSingleThreadExecutor().execute {
                    try {
                        val futureTarget: Bitmap = Glide.with(context).asBitmap()
                            .load((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.bgImageLink).submit().get()
                        // The lock keeps this thread from changing views while the main thread or
                        // another image thread pushes them. A load failure is printed, and the
                        // view keeps whatever image it had.
                        synchronized(views) {
                            views.setImageViewBitmap(R.id.img_bottom, futureTarget)
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The reminder state can load two images in parallel: the background into img_bottom
            // and the underline into img_underline_days, each followed by its own push.
            if ((model?.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.underlineImage != null && (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.underlineImage.toString().isNotEmpty()) {

                Executors.newSingleThreadExecutor().execute {
                    try {
                        val futureTarget: Bitmap = Glide.with(context).asBitmap()
                            .load((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.underlineImage).submit().get()
                        synchronized(views) {
                            views.setImageViewBitmap(R.id.img_underline_days, futureTarget)
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            views.setViewVisibility(R.id.ll_med_images, View.VISIBLE)
            views.setViewVisibility(R.id.ll_cal_images, View.GONE)
            views.setViewVisibility(R.id.img_bottom_med, View.VISIBLE)
            views.setViewVisibility(R.id.img_bottom, View.GONE)

            // In states 0 and 1, bgImageLink goes to img_bottom_med. Without one, the fixed
            // cdnImagePath image is loaded into the same view, so that view always gets an image
            // load.
            if ((model?.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.bgImageLink != null && (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.bgImageLink.toString().isNotEmpty()) {
                Executors.newSingleThreadExecutor().execute {
                    try {
                        val futureTarget: Bitmap = Glide.with(context).asBitmap()
                            .load((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.bgImageLink).submit().get()
                        synchronized(views) {
                            views.setImageViewBitmap(R.id.img_bottom_med, futureTarget)
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {

                Executors.newSingleThreadExecutor().execute {
                    try {
                        val futureTarget: Bitmap =
                            Glide.with(context).asBitmap().load(cdnImagePath).submit().get()
                        synchronized(views) {
                            views.setImageViewBitmap(
                                R.id.img_bottom_med,
                                futureTarget
                            )
                            appWidgetManager.updateAppWidget(appWidgetId, views)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Instruct the widget manager to update the widget
        synchronized(views) {
            // This push carries the text, colour and visibility changes at once. If an image
            // thread has already set its bitmap, the bitmap is included too, because the views are
            // shared.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * A non-empty bgHexCode goes to Color.parseColor. Text it cannot parse, for example "blue1",
     * gives #092635, as does a missing value.
     */
    fun getColorCodes(model: CombinedModel<*>?): Int {
        // Example: a bgHexCode of #FF5733 parses to that colour, while an empty string skips
        // parseColor and returns the default.
        return if (((model?.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.bgHexCode != null && (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.bgHexCode.toString().isNotEmpty())) {
            try {
                Color.parseColor((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.bgHexCode)
            } catch (e: IllegalArgumentException) {
                Color.parseColor("#092635")
            }
        } else {
            Color.parseColor("#092635")
        }
    }

    fun getValuesForUniqueKey(model: CombinedModel<*>?): String {
        return when (getSelectedStat(model)) {
            // State 2 joins the title and daysToReorder with one space, so a title of Refill due
            // with 5 days gives "Refill due 5"; a null title or count appears as the text null.
            2 -> {
                "${(model?.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.title} ${(model?.response as WidgetDetailsResponseModel?)?.data?.daysToReorder}"
            }
            1 -> {
                "offer_state"
            }
            else -> {
                "default_state"
            }
        }
    }

    /**
     * Returns only 0, 1 or 2 despite the nullable type. A non-empty customerId gives 2 even when a
     * title and subtitle are set. Otherwise, a non-empty title together with a non-empty subtitle
     * gives 1. Anything else, including a null model, response or data, stays 0, so a title
     * without a subtitle still shows the default order state.
     */
    fun getSelectedStat(model: CombinedModel<*>?): Int? {
        var selectedStat: Int? = 0
        if (model != null) {
            // A response of any type other than WidgetDetailsResponseModel makes this cast throw;
            // this method and every getter below assume that type or null.
            if ((model.response as WidgetDetailsResponseModel?) != null) {
                if ((model.response as WidgetDetailsResponseModel?)?.data != null) {
                    if (((model.response as WidgetDetailsResponseModel?)?.data?.customerId != null) && (model.response as WidgetDetailsResponseModel?)?.data?.customerId.toString().isNotEmpty()) {
                        selectedStat = 2
                    } else if (((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.title != null) && (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.title.toString().isNotEmpty()) {
                        if (((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.subtitle != null) && (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.subtitle.toString().isNotEmpty()) {
                            selectedStat = 1
                        }
                    }
                }
            }
        }
        return selectedStat
    }

    /**
     * The fallback chain matches the other getters: each missing level keeps the default, and only
     * a non-null, non-empty redirectLink replaces it.
     */
    fun getUrlToNavigate(model: CombinedModel<*>?): String? {
        var deepLink: String? = defaultUrl
        if (model != null) {
            if ((model.response as WidgetDetailsResponseModel?) != null) {
                if ((model.response as WidgetDetailsResponseModel?)?.data != null) {
                    deepLink = if (((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes != null) && ((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.redirectLink != null) && (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.redirectLink.toString().isNotEmpty()) {
                        (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.redirectLink
                    } else {
                        defaultUrl
                    }
                }

            }
        }
        return deepLink
    }

    /**
     * The title is trimmed only when it comes from the response, so "  Refill  " shows as
     * "Refill". A null or empty title, or a missing model, response, data or attributes, gives
     * Order Medicine.
     */
    fun getTitle(model: CombinedModel<*>?): String {
        var title: String = "Order Medicine"
        if (model != null) {
            if ((model.response as WidgetDetailsResponseModel?) != null) {
                if ((model.response as WidgetDetailsResponseModel?)?.data != null) {
                    title = if (((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes != null) && ((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.title != null) && (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.title.toString().isNotEmpty()) {
                        (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.title.toString().trim()
                    } else {
                        "Order Medicine"
                    }
                }

            }
        }
        return title
    }

    /**
     * Unlike getTitle, the subtitle is returned untrimmed. Every fallback, including a null model,
     * is an empty string, so the subtitle views are blanked rather than left null.
     */
    fun getSubTitle(model: CombinedModel<*>?): String? {
        var subTitle: String? = ""
        if (model != null) {
            if ((model.response as WidgetDetailsResponseModel?) != null) {
                if ((model.response as WidgetDetailsResponseModel?)?.data != null) {
                    return if (((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes != null) && ((model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.subtitle != null) && (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.subtitle.toString().isNotEmpty()) {
                        (model.response as WidgetDetailsResponseModel?)?.data?.widgetAttributes?.subtitle
                    } else {
                        ""
                    }
                }

            }
        }
        return subTitle
    }
}
