/*
 * Reads the "tagData" argument, asks the view model for the first view-all page of that widget,
 * and on success builds the widget view once, inside a PaginationDecorator placed in the
 * fragment's container. Later pages are requested when the decorator calls back, and their tiles
 * are appended to that same decorator. A failed first load shows the error view with a retry that
 * repeats the whole load. A later page that fails or has no data leaves the list as it is.
 * showWidget must run before any page can be appended, since it creates the decorator that
 * loadNextPage writes to.
 */
package com.quavinor.discoverywidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.quavinor.base.BaseFragment
import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.model.WidgetData
import com.quavinor.discoverywidget.model.WidgetDetailModel
import com.quavinor.discoverywidget.util.TemplateTypes
import com.quavinor.discoverywidget.viewmodel.DiscoveryWidgetViewModel
import com.quavinor.discoverywidget.views.ViewFactory
import com.quavinor.discoverywidget.views.widgets.decorator.PaginationDecorator
import com.quavinor.models.CombinedModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentDiscoveryWidgetBinding
import org.json.JSONObject

/**
 * Shows every tile of one widget (its "view all" page) in a two-column grid, a page at a time.
 * The widget comes in the "tagData" argument, the JSON a widget header puts on its View All tag:
 * widgetId, contentType, marginStart and marginEnd.
 */
class DiscoveryWidgetHelperFragment : BaseFragment() {
    private lateinit var binding: FragmentDiscoveryWidgetBinding
    private lateinit var viewModel: DiscoveryWidgetViewModel
    /**
     * Null until the first page is shown; each successful first load, including one after a retry,
     * replaces it.
     */
    private var paginationDecorator: PaginationDecorator? = null

    override fun getResId(): Int = R.layout.fragment_discovery_widget

    override fun getPageEventName(): String = getString(R.string.p_discovery_view_all)

    override fun getSource(): HashMap<String, Any?> {
        val source = HashMap<String, Any?>()
        source[getString(R.string.ct_source)] = pageEventName
        return source
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // super.onCreateView inflates the layout from getResId, so the binding's type has to match
        // that layout.
        binding = viewDataBinding as FragmentDiscoveryWidgetBinding
        viewModel = ViewModelProvider(this)[DiscoveryWidgetViewModel::class.java]
        // With no tagData nothing is requested and the screen stays empty; a string that isn't
        // valid JSON makes the JSONObject constructor throw.
        arguments?.getString("tagData")?.let { loadViewAll(JSONObject(it)) }
        return view
    }

    private fun loadViewAll(tagData: JSONObject) {
        // optString and optInt never throw: a missing key gives an empty string or 0, so absent
        // margins become 0dp.
        val contentType = tagData.optString("contentType")
        showProgress(true)
        // Each call returns a new LiveData, observed with the view lifecycle so the callback stops
        // once the view is destroyed.
        viewModel.callViewAllWidgetDetailsApi(VIEW_ALL_URL + tagData.optString("widgetId"))
            .observe(viewLifecycleOwner) { result: CombinedModel<WidgetDetailModel> ->
                showProgress(false)
                val data = result.response?.data
                // Null data covers both a failed request and a response without data; either case
                // shows the error view.
                if (data == null) {
                    loadErrorView(result.errorModel, object : CustomRetryListener() {
                        override fun onClick(v: View?) {
                            super.onClick(v)
                            // Retry reruns the full first load with the same tagData, observing a
                            // fresh LiveData.
                            loadViewAll(tagData)
                        }
                    })
                    return@observe
                }
                viewModel.addStaticTemplate(data, contentType)
                showWidget(data, contentType, tagData.optInt("marginStart"), tagData.optInt("marginEnd"))
            }
    }

    private fun showWidget(data: WidgetData, contentType: String, marginStart: Int, marginEnd: Int) {
        val metrics = resources.displayMetrics
        val composeData = WidgetComposeData().apply {
            widgetData = data
            tiles = data.getTiles()
            contentAttributesList = data.widget?.contentAttributes
            this.contentType = contentType
            // A templateType matching no TemplateTypes value gives a null orientation, which
            // ProductView treats as a carousel.
            orientation = TemplateTypes.values().find { it.type == data.template?.templateType }
            // A grid takes its span from columns, any other layout from rows; a missing or
            // non-numeric value gives 1, e.g. columns "2" gives 2 and "two" gives 1.
            spanCount = (if (orientation == TemplateTypes.GRID) data.template?.columns else data.template?.rows)
                ?.toIntOrNull() ?: 1
            designAttributes = data.template?.designAttributes
            this.marginStart = marginStart
            this.marginEnd = marginEnd
            // Width in dp, truncated: 1080px at density 2.75 is 392.7, stored as 392.
            screenWidth = (metrics.widthPixels / metrics.density).toInt()
        }
        // The second lambda asks for the next page; the third does nothing here.
        val decorator = PaginationDecorator(ViewFactory.getView(contentType, requireContext()), { loadNextPage() }, {})
        paginationDecorator = decorator
        // Clearing first keeps a retried load from stacking a second widget under the first.
        binding.llWidgetsContainer.removeAllViews()
        // A null view from constructView leaves the container empty.
        decorator.constructView(composeData)?.let {
            binding.llWidgetsContainer.addView(it, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Asks for the page the last response linked to; with no next page the list stays as it is.
     */
    private fun loadNextPage() {
        val url = viewModel.getNextPageUrl() ?: return
        viewModel.callViewAllWidgetDetailsApi(url).observe(viewLifecycleOwner) { result: CombinedModel<WidgetDetailModel> ->
            result.response?.data?.getTiles()?.let { paginationDecorator?.appendPaginationList(it) }
        }
    }

    companion object {
        private const val VIEW_ALL_URL = "/v3/discovery/widgets/view-all?widgetId="
    }
}
