/*
 * Shows the payment options handed over in the launching Intent and returns the user's pick to the
 * caller. A "payment_type_id" extra chooses the mode: 6 for UPI, 3 for wallets, and any other
 * value for a searchable bank list. onCreate sets paymentTypeId in initActionBar, then init builds
 * the adapter, copies flags from the extras and fills the shared paymentModeList. Taps come back
 * through the adapter callbacks, which keep the selected flags in step in both the full list and
 * the adapter's filtered list. Placing an order sends an analytics event and finishes with result
 * code 903.
 */
package com.quavinor.ufp.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.base.BaseActivity
import com.quavinor.placeorder.CommonPayload
import com.quavinor.placeorder.UpiPayload
import com.quavinor.ufp.model.SubTypeItems
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityPaymentModeBinding

class SelectPaymentModeListActivity : BaseActivity<ActivityPaymentModeBinding>(),
    PaymentModeListAdapter.ISelectPaymentOptionCallback,
    SearchView.OnQueryTextListener {

    companion object {
    }

    /**
     * Read from the extras in init before setBankListData runs, because setBankListData appends it
     * to the list.
     */
    var upiVpaSubTypeItem: SubTypeItems? = null
    lateinit var activitySelectBankBinding: ActivityPaymentModeBinding
    lateinit var paymentModeListAdapter: PaymentModeListAdapter
    /**
     * The item that is currently marked, so the next selection can clear its flags.
     */
    var previousItemSelected: SubTypeItems? = null
    var previousSelectedPos: Int? = null
    var paymentModeList: ArrayList<SubTypeItems> = ArrayList()
    /**
     * Keeps -1 only when the Intent has no extras, and -1 falls into the bank-list branches.
     */
    var paymentTypeId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySelectBankBinding = viewDataBinding
        // Must run before init, because init passes paymentTypeId to the adapter and uses it to
        // decide whether to show the search bar.
        initActionBar()
        init()
    }

    private fun initActionBar() {
        setActionBar()
        val bundle = intent.extras
        bundle?.let {
            // Bundle.getInt returns 0 for a missing key, so an absent id shows the bank list.
            paymentTypeId = it.getInt("payment_type_id")
        }
        // 3 = wallets, 6 = UPI, anything else = bank list
        supportActionBar?.title =
            when (paymentTypeId) {
                6 -> getString(R.string.upi_title)
                3 -> getString(R.string.wallets_title)
                else -> getString(R.string.select_your_bank_title)
            }
    }

    private fun init() {
        // The list is still empty here; setBankListData fills it later and then notifies the
        // adapter.
        paymentModeListAdapter = PaymentModeListAdapter(paymentModeList, this, paymentTypeId)

        intent?.run {
            extras?.run {
                paymentModeListAdapter.isUserEligibleForUfp =
                    getBoolean("is_user_eligible_for_ufp")
                paymentModeListAdapter.isUfpAvailable =
                    getBoolean("is_ufp_available")
                paymentModeListAdapter.isFromOrderDetails =
                    getBoolean("from_new_order_detail")
                upiVpaSubTypeItem = getParcelable("upiVpaSubTypeItem")
            }
        }

        activitySelectBankBinding.rvBankList.layoutManager =
            LinearLayoutManager(this@SelectPaymentModeListActivity)
        activitySelectBankBinding.rvBankList.adapter = paymentModeListAdapter

        // Only the bank list gets a search bar and query listener; UPI (6) and wallets (3) hide
        // it.
        when (paymentTypeId) {
            6,
            3 -> {
                activitySelectBankBinding.flSearchBar.visibility = View.GONE
            }

            else -> {
                activitySelectBankBinding.setSearchHint(getString(R.string.enter_bank_name))
                activitySelectBankBinding.flSearchBar.visibility = View.VISIBLE
                activitySelectBankBinding.layoutSearch.searchView.setOnQueryTextListener(this)
            }
        }
        setBankListData()
        setPageEvents(null, null)
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Filtering runs as the user types, using the adapter's Filter, so submitting needs no
        // extra work.
        paymentModeListAdapter.filter.filter(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }

    fun setBankListData() {
        intent?.run {
            extras?.let {
                // The UPI VPA entry is added only when a list was passed, and it goes last.
                if (it.getParcelableArrayList<SubTypeItems>("payment_mode_list") != null) {
                    paymentModeList.addAll(it.getParcelableArrayList("payment_mode_list")!!)

                    if (upiVpaSubTypeItem != null) {
                        paymentModeList.add(upiVpaSubTypeItem!!)
                    }
                }

                // -1 means there was no earlier selection. Any other value indexes the list after
                // the VPA entry was appended, so 2 picks the third item.
                previousSelectedPos = it.getInt("previousSelectedPosition")
                previousSelectedPos?.let { pos ->
                    if (pos != -1) {
                        previousItemSelected = paymentModeList[pos]
                    }
                }
                activitySelectBankBinding.rvBankList.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getResId() = R.layout.activity_payment_mode

    /**
     * Uses the same 6/3/other split as the title, and addCommonParams reports this name as the
     * source.
     */
    override fun getPageEventName() =
        when (paymentTypeId) {
            6 -> getString(R.string.p_upi_list)
            3 -> getString(R.string.p_wallet_list)
            else -> getString(R.string.p_banking_list)
        }

    override fun getSource() =
        hashMapOf<String, Any?>().apply {
            put(getString(R.string.ct_source), getString(R.string.p_payment_method))
        }

    /**
     * Clears the old flags and sets the new ones in both the full list and the filtered list, and
     * notifies each change by its index in that list. For example, a bank at index 4 of the full
     * list and index 1 of the filtered list is cleared at both positions.
     */
    override fun onPaymentOptionSelection(position: Int, item: SubTypeItems) {
        val currData = paymentModeListAdapter.getFilteredList()
        previousItemSelected?.let {
            // For PrevSelected Bank removing selection from main dataList
            if (paymentModeList.contains(it)) {
                val itemPos = paymentModeList.indexOf(it)
                paymentModeList[itemPos].isSelected = false
                paymentModeList[itemPos].error = false
                paymentModeListAdapter.notifyItemChanged(itemPos, it)
            }
            //For PrevSelected Bank removing selection from filteredDataList
            if (currData.contains(it)) {
                val itemPos = currData.indexOf(it)
                currData[itemPos].isSelected = false
                currData[itemPos].error = false
                paymentModeListAdapter.notifyItemChanged(itemPos, it)
            }
        }
        //For current selected Bank making selection from main dataList
        if (paymentModeList.contains(item)) {
            val itemPos = paymentModeList.indexOf(item)
            paymentModeList[itemPos].isSelected = true
            paymentModeListAdapter.notifyItemChanged(itemPos, item)
        }
        //For current selected Bank making selection from filteredDataList
        if (currData.contains(item)) {
            val itemPos = currData.indexOf(item)
            currData[itemPos].isSelected = true
            paymentModeListAdapter.notifyItemChanged(itemPos, item)
        }
        // Remembered so that the next tap can clear this item's selection.
        previousItemSelected = item

        setCleverTapEventForPaymentOptionSelection(item)
    }

    /**
     * Each branch returns result code 903 with its payload under "select_payment_option". Only the
     * payload type differs between the branches.
     */
    override fun onPlaceOrderClick(item: SubTypeItems) {
        setCleverTapEventForPlaceOrderClicked(item)
        when (paymentTypeId) {
            6 -> {
                // For a VPA entry the subtype id is sent as -1, together with the typed VPA and
                // the UPI app package name.
                val upiPayload = UpiPayload(
                    item.paymentTypeId,
                    if (item.isUpiVpa) -1 else item.paymentSubTypeId,
                    null,
                    item.custVpa,
                    item.metaData?.appPackageName
                )
                val intent = Intent().apply {
                    putExtra("select_payment_option", upiPayload)
                }
                setResult(903, intent)
                finish()
            }
            3 -> {
                val walletPayload =
                    CommonPayload(item.paymentTypeId, item.paymentSubTypeId)
                val intent = Intent().apply {
                    putExtra("select_payment_option", walletPayload)
                }
                setResult(903, intent)
                finish()
            }
            else ->  {
                val bankPayload =
                    CommonPayload(item.paymentTypeId, item.paymentSubTypeId)
                val intent = Intent().apply {
                    putExtra("select_payment_option", bankPayload)
                }
                setResult(903, intent)
                finish()

            }
        }

    }

    /**
     * Sets the destination to order details when the screen was opened from an order. Otherwise it
     * is order placed when UFP is available, or review cart when it is not. The UFP eligibility
     * flag is also sent.
     */
    fun setCleverTapEventForPlaceOrderClicked(item: SubTypeItems) {
        val cleverTapPassValue = hashMapOf<String, Any?>().apply {
            put(
                getString(R.string.ct_destination),
                if (paymentModeListAdapter.isFromOrderDetails) {
                    getString(R.string.p_order_details)
                } else {
                    if (paymentModeListAdapter.isUfpAvailable) getString(R.string.p_order_placed) else getString(
                        R.string.p_review_cart
                    )
                }
            )
            put(
                getString(R.string.ct_qualified_for_ufp),
                paymentModeListAdapter.isUserEligibleForUfp
            )
        }
        addCommonParams(cleverTapPassValue, item)

        CleverTapManager.getInstance().makeCleverTapEvent(
            cleverTapPassValue,
            getString(R.string.l_place_order)
        )
    }
    /**
     * The selection event carries only the shared option fields.
     */
    fun setCleverTapEventForPaymentOptionSelection(item: SubTypeItems) {
        val cleverTapPassValue = hashMapOf<String, Any?>()
        addCommonParams(cleverTapPassValue, item)

        CleverTapManager.getInstance().makeCleverTapEvent(
            cleverTapPassValue,
            getString(R.string.i_payment_option_selected)
        )
    }

    /**
     * Writes the option fields into the caller's map. The source comes from getPageEventName, so
     * it changes with paymentTypeId.
     */
    fun addCommonParams(map: HashMap<String, Any?>, item: SubTypeItems) {
        map[getString(R.string.ct_source)] = pageEventName
        map[getString(R.string.ct_selected_option_name)] = item.displayName
        map[getString(R.string.ct_selected_option_id)] = item.paymentSubTypeId
        map[getString(R.string.ct_selected_option_rank)] = item.rank
        map[getString(R.string.ct_selected_method_section)] = item.methodSectionName
        map[getString(R.string.ct_selected_method_id)] = item.paymentTypeId
        map[getString(R.string.ct_is_upi_vpa)] = item.isUpiVpa
    }
}
