/*
 * Shows a list of diagnostics items as data-bound rows, with one extra loader row at the end whose
 * state comes from nextLoadStatus. Every row gets the same adapter as its click and show-all
 * callback. Rows also share one DxClickEvent relay, so a test click in any row comes back through
 * onDxTestClick to onShowAll. A row click may set the source-mapping fields, then opens a detail
 * screen chosen by item type, then tells the optional listener. itemIdLabPdp and isLabPdpActive
 * are read when a row binds and when show-all opens its fragment, so a change through
 * setItemIdLabPdp only reaches rows that bind again.
 */
package com.quavinor.diagnostics.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.DiagnosticUnitCTA
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel
import com.quavinor.diagnostics.nterfaces.DxClickEvent
import com.quavinor.diagnostics.nterfaces.DxTestClickListener
import com.quavinor.diagnostics.ui.DiagnosticPDPReactActivity
import com.quavinor.diagnostics.ui.DiagnosticsLabItemPdpActivity
import com.quavinor.diagnostics.ui.TestInPackagesFragment
import com.quavinor.enums.DiagnosticsItemType
import com.quavinor.interfaces.DiagnosticItemClick
import com.quavinor.utils.KotlinCleverTapSourceMapping
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ItemProgressBarBinding
import com.renvovia.rxpal.databinding.RowDiagnosticGenericListItemBinding

class DiagnosticsGenericListAdapter(private val diagnosticsPackageTestModel: List<DiagnosticsGenericItemModel>?,
                                    private val isFromPDP: Boolean,
                                    private val diagnosticUnitCTAListener: DiagnosticUnitCTA.DiagnosticUnitCTAListener,
                                    private val diagnosticItemClickListener: DiagnosticItemClick?,
                                    private val pageSource: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DxTestClickListener {

    /**
     * The one relay handed to every row binding; init sets it up with this adapter as its
     * listener.
     */
    private var dxClickEvent: DxClickEvent? =null

    /**
     * This runs after the null initializer above, because Kotlin runs initializers and init blocks
     * in the order they are declared.
     */
    init {
        val  clickEvent: DxClickEvent? = DxClickEvent()
        clickEvent!!.setOnEventListener(this)
        dxClickEvent    =clickEvent
    }
    /**
     * Passed to each row and to the show-all fragment; it stays false until setItemIdLabPdp
     * changes it.
     */
    private var isLabPdpActive:Boolean = false

    /**
     * Stays -1 until setItemIdLabPdp is called.
     */
    private var itemIdLabPdp:Int = -1;
    /**
     * Handed as it is to the loader row's binding; only nextLoadStatus changes it.
     */
    private var loaderStatus: Int = 2

    inner class ViewHolder(var rowDiagnosticGenericListItemBinding: RowDiagnosticGenericListItemBinding) : RecyclerView.ViewHolder(rowDiagnosticGenericListItemBinding.root) {
        /**
         * executePendingBindings applies every value at once, so paintCTA on the next line works
         * on the values just bound and not on the ones left from a recycled row.
         */
        fun bindLabData(diagnosticsGenericListModel: DiagnosticsGenericItemModel?, position: Int) {

            rowDiagnosticGenericListItemBinding.packageTestModel = diagnosticsGenericListModel
            rowDiagnosticGenericListItemBinding.isFromPdp = isFromPDP
            rowDiagnosticGenericListItemBinding.callBack = this@DiagnosticsGenericListAdapter
            rowDiagnosticGenericListItemBinding.showAllCallBack = this@DiagnosticsGenericListAdapter
            rowDiagnosticGenericListItemBinding.position = position
            rowDiagnosticGenericListItemBinding.diagnosticUnitCTAListener = diagnosticUnitCTAListener
            rowDiagnosticGenericListItemBinding.itemIdLabPdp = itemIdLabPdp
            rowDiagnosticGenericListItemBinding.isLabPdpActive = isLabPdpActive
            rowDiagnosticGenericListItemBinding.dxListener=dxClickEvent
            rowDiagnosticGenericListItemBinding.unserviceableText=DiagnosticsCommon.getIsActiveFalseError()
            rowDiagnosticGenericListItemBinding.executePendingBindings()
            rowDiagnosticGenericListItemBinding.diagUnitCTA.paintCTA()

        }

    }


    /**
     * The view type is the layout id from getItemViewType, so it also serves as the resource to
     * inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.row_diagnostic_generic_list_item) {
            val diagnosticGenericListItemBinding = DataBindingUtil.inflate<RowDiagnosticGenericListItemBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
            ViewHolder(diagnosticGenericListItemBinding!!)
        } else {
            val itemProgressBarBinding = DataBindingUtil.inflate<ItemProgressBarBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
            ProgressHolder(itemProgressBarBinding!!)

        }


    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Only positions below the list size get this holder, so get(position) stays in range
            // here.
            holder.bindLabData(diagnosticsPackageTestModel?.get(position), position)
        } else if (holder is ProgressHolder) {
            holder.binding.setLoaderStatus(loaderStatus)
            holder.binding.executePendingBindings()
        }

    }


    /**
     * This counts one slot for each item plus one for the loader. For example, 5 items give 6
     * positions, and position 5 is the loader. A null list gives 0, with no loader row.
     */
    override fun getItemCount(): Int {
        return if (diagnosticsPackageTestModel != null) diagnosticsPackageTestModel.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 items, positions 0 to 4 get the row layout and position 5 gets the progress
        // layout; a null list counts as size 0.
        return if (position < (diagnosticsPackageTestModel?.size ?: 0)) R.layout.row_diagnostic_generic_list_item else R.layout.item_progress_bar
    }

    inner class ProgressHolder(val binding: ItemProgressBarBinding) : RecyclerView.ViewHolder(binding.root)

     /**
      * Stores the status and rebinds only the last position, which is the loader row.
      */
     fun nextLoadStatus(status:Int){
        loaderStatus =status
        notifyItemChanged(itemCount - 1)
    }

     /**
      * Sets the four first-touch and last-touch fields only when pageSource equals the
      * search-results string. It then starts the detail screen, and calls the outer listener only
      * after that.
      */
     fun onItemClick(mView: View, labDetailsModel: DiagnosticsGenericItemModel, position: Int) {
        if (mView.context.resources.getString(R.string.p_search_results_diag) == pageSource) {
            KotlinCleverTapSourceMapping.FIRST_TOUCH_FINDING_METHOD_AGGREGATE = mView.context.resources.getString(R.string.Search)
            KotlinCleverTapSourceMapping.FIRST_TOUCH_FINDING_METHOD_GRANULAR = mView.context.resources.getString(R.string.Diagnostic_Query)
            KotlinCleverTapSourceMapping.LAST_TOUCH_FINDING_METHOD_AGGREGATE = mView.context.resources.getString(R.string.Search)
            KotlinCleverTapSourceMapping.LAST_TOUCH_FINDING_METHOD_GRANULAR = mView.context.resources.getString(R.string.Diagnostic_Query)
        }

        val bundle = Bundle()
        bundle.putString("diag_item_type", labDetailsModel.itemType)
        // The id is passed as a string, while the rank is passed as an int.
        bundle.putString("diag_item_id", labDetailsModel.itemId.toString())
        bundle.putInt("item_rank", position)
        // LAB items open the lab detail activity; every other item type opens the React detail
        // activity with false. A null pageSource is sent as an empty string.
        mView.context.startActivity(if (DiagnosticsItemType.LAB.toString() == labDetailsModel.itemType) DiagnosticsLabItemPdpActivity.makeIntent(mView.context, bundle, pageSource
                ?: "") else DiagnosticPDPReactActivity.makeIntent(mView.context, bundle, pageSource
                ?: "", false))
        diagnosticItemClickListener?.onItemClick(mView, labDetailsModel, position)
    }

    /**
     * The view's context must be an AppCompatActivity that is also a BaseActivity, or the casts
     * throw. The fragment gets the current lab state, then an analytics event records the source
     * and the number of included tests.
     */
    fun onShowAll(mView: View, labDetailsModel: DiagnosticsGenericItemModel, position: Int) {
        val activity = mView.context as AppCompatActivity
        TestInPackagesFragment.showFragment(activity   as BaseActivity<*>, labDetailsModel, position)
                .setNecessaryData(diagnosticUnitCTAListener, itemIdLabPdp, isLabPdpActive)
        val testIncludedList = DiagnosticsCommon.getTestIncludedList(labDetailsModel.diagnosticTestsIncludedModel)
        val hashMap = HashMap<String, Any?>()
        hashMap[activity.getString(R.string.ct_source)] = pageSource
        hashMap[activity.getString(R.string.ct_no_of_test_included)] = testIncludedList.size
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(hashMap, activity.getString(R.string.i_show_all), labDetailsModel)
    }

    /**
     * Does not refresh any rows; the new values apply at the next bind and the next onShowAll.
     */
    fun setItemIdLabPdp(labId:Int,isLabPdpActive:Boolean){
        this.itemIdLabPdp=labId
        this.isLabPdpActive=isLabPdpActive
    }

    /**
     * A test click sent by the DxClickEvent relay takes the same path as show-all.
     */
    override fun onDxTestClick(mView: View, labDetailsModel: DiagnosticsGenericItemModel, position: Int) {
        onShowAll(mView, labDetailsModel, position)
    }
}
