/*
 * Inflates a widget's header row from its content attributes, showing the title, subtitle, icon
 * and view-all link only when a matching key is present. It returns null when there are no
 * attributes, which BrandView and CategoryView treat as no header. The view-all click builds a
 * JSON payload, stores it as the link's tag, then calls the widget's onClickEvent with the link.
 */
package com.quavinor.discoverywidget.views.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quavinor.discoverywidget.model.WidgetComposeData
import com.quavinor.discoverywidget.util.ContentAttributes
import com.quavinor.discoverywidget.views.ViewInterface
import com.quavinor.utils.Commons
import com.quavinor.utils.bindingadapter.CustomBindings
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowDiscoveryHeaderBinding
import org.json.JSONObject

class HeaderView(context: Context) : ViewInterface(context){

    override fun constructView(widgetComposeData: WidgetComposeData): View? {
        return constructHeaderView(widgetComposeData)
    }

    fun constructHeaderView(data: WidgetComposeData) : View? {

        if (data.contentAttributesList == null || data.contentAttributesList!!.isEmpty())
            return null

        // The row is inflated with no parent and not attached, so callers supply layout params
        // when adding the root.
        val binding = DataBindingUtil.inflate<RowDiscoveryHeaderBinding>(
            LayoutInflater.from(context),
            R.layout.row_discovery_header,null,false
        )
        data.contentAttributesList!!.let {
            for (item in it) {
                // Entries with a null, empty or unrecognised key are skipped; a repeated key
                // overwrites the earlier value.
                if (!item.key.isNullOrEmpty()) {
                    when (item.key) {
                        ContentAttributes.TITLE.key -> {
                            binding.tvTitle.setText(item.value)
                            binding.tvTitle.visibility = View.VISIBLE
                            continue
                        }
                        ContentAttributes.SUBTITLE.key -> {
                            binding.tvSubTitle.setText(item.value)
                            binding.tvSubTitle.visibility = View.VISIBLE
                            continue
                        }
                        ContentAttributes.IMAGE.key -> {
                            CustomBindings.bindImageUrlWithPlaceHolder(binding.ivIcon, item.value, R.drawable.ic_no_image_avialable_otc)
                            binding.ivIcon.visibility = View.VISIBLE
                            continue
                        }
                        ContentAttributes.VIEW_ALL.key -> {
                            // The link text is fixed; the attribute's value is not used.
                            binding.tvViewAll.setText("View All")
                            binding.tvViewAll.visibility = View.VISIBLE
                            continue
                        }
                    }
                }
            }
        }

        // The "view all" payload is passed to the click handler through the view's tag
        binding.tvViewAll.setOnClickListener {
            val json = JSONObject()
            // org.json's put removes a key whose value is null, so a missing widget id or section
            // title leaves that key out of the payload.
            json.put("widgetId",data.widgetData?.widget?.id)
            json.put("contentType", data.contentType)
            json.put("marginStart", 15)
            json.put("marginEnd", 15)
            json.put("viewAllTitle", data.widgetData?.getSectionTitle())

            // The tag is set before onClick so the handler can read the current payload from the
            // clicked view.
            binding.tvViewAll.tag = json.toString()
            data.onClickEvent?.onClick(binding.tvViewAll)
        }

        val marginStart = Commons.dpToPx(data.marginStart,context.resources).toInt()
        val marginEnd = Commons.dpToPx(data.marginEnd,context.resources).toInt()
        val padding = Commons.dpToPx(15,context.resources).toInt()

        // Horizontal padding follows the widget margins in dp; vertical padding is a fixed 15 dp.
        binding.root.setPadding(marginStart,padding,marginEnd,padding)
        return binding.root
    }
}
