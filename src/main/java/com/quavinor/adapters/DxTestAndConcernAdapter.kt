/*
 * Shows either frequently booked lab tests or health-concern entries from a list typed as Any.
 * shopByCategory chooses, for the whole list, which of the two row layouts is used. Every element
 * is cast to FrequentlyBookedData when it is bound and when it is clicked, so an element of any
 * other type fails with ClassCastException. Both holders give their binding the adapter as
 * callBack along with the row position. onItemClicked first reports the item through block and
 * then opens ParseDeepLinkActivity with the supplied deep link.
 */
package com.quavinor.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.models.FrequentlyBookedData
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowDiagnosticFrequentlyBookedTestBinding
import com.renvovia.rxpal.databinding.RowFrequentlyBookedTestBinding

class DxTestAndConcernAdapter(val labTestListData: MutableList<Any>, private val pageSource: String?,
                               private val shopByCategory : String, val block: (position: Int,item: FrequentlyBookedData) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * DX_BOOK_LAB_TEST_VIEW and SHOP_BY_HEALTH_CONCERN_VIEW are the two view-type values returned
     * by getItemViewType and checked again in onCreateViewHolder.
     */
    companion object {
        private const val DX_BOOK_LAB_TEST_VIEW = 0
        const val SHOP_BY_HEALTH_CONCERN_VIEW = 1
    }

    inner class DxFrequentlyBookedLabTestViewHolder(val binding: RowFrequentlyBookedTestBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindList(data: FrequentlyBookedData?, position: Int) {
            binding.frequentlyBookedData = data
            binding.callBack = this@DxTestAndConcernAdapter
            binding.itemPosition = position
            binding.executePendingBindings()
        }
    }

    inner class ShopByHealthConcernsViewHolder(val binding: RowDiagnosticFrequentlyBookedTestBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: FrequentlyBookedData, position: Int) {
            binding.callBack = this@DxTestAndConcernAdapter
            binding.healthConcernData = data
            binding.itemPosition = position
            binding.executePendingBindings()
        }
    }

    /**
     * Position is ignored, so every row gets the same type. Only an exact match on
     * "frequently_booked_lab_tests" selects the lab-test layout; any other category selects the
     * health-concern layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (shopByCategory == "frequently_booked_lab_tests") {
            DX_BOOK_LAB_TEST_VIEW
        } else
            SHOP_BY_HEALTH_CONCERN_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == DX_BOOK_LAB_TEST_VIEW) {
            val binding = DataBindingUtil.inflate<RowFrequentlyBookedTestBinding>(LayoutInflater.from(parent.context), R.layout.row_frequently_booked_test, parent, false)
            DxFrequentlyBookedLabTestViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<RowDiagnosticFrequentlyBookedTestBinding>(LayoutInflater.from(parent.context), R.layout.row_diagnostic_frequently_booked_test, parent, false)
            ShopByHealthConcernsViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class corresponds to one view type. A holder of any other type would be left
        // unbound.
        when (holder) {
            is DxFrequentlyBookedLabTestViewHolder -> {
                holder.bindList(data = labTestListData[position] as FrequentlyBookedData, position)
                return
            }
            is ShopByHealthConcernsViewHolder -> {
                holder.bindData(data = labTestListData[position] as FrequentlyBookedData, position)
                return
            }
        }
    }

    override fun getItemCount() = labTestListData.size

    /**
     * block runs before navigation and receives the item at the given position. The intent then
     * carries two boolean true flags and pageSource, which may be null. The deep link is set as
     * the intent data through Uri.parse and started from the clicked view's context.
     */
    fun onItemClicked(view: View, deepLink: String, position: Int) {
        block.invoke(position,(labTestListData[position] as FrequentlyBookedData))
        val intent = Intent(view.context, ParseDeepLinkActivity::class.java)
        intent.putExtra("inboxclicl_deep_linking", true)
        intent.putExtra("dont_trigger_event", true)
        intent.putExtra("key:page:source", pageSource)
        intent.data = Uri.parse(deepLink)
        view.context.startActivity(intent)

    }
}
