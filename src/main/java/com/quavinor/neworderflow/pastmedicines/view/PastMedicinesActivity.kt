/*
 * Lists the products of the user's past orders and lets each be added to the cart, have its
 * quantity changed, or be removed. On creation it sets up the toolbar, list and bottom bar. It
 * then requests the products through PastMedicinesViewModel and shows either the list or an empty
 * message. Cart changes go through MedicineUnitCTAViewModel, and when its LiveData answers, only
 * the touched row is redrawn. The adapter exists only after products arrive, so before that a
 * redraw does nothing.
 */
package com.quavinor.neworderflow.pastmedicines.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.CombinedModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.PastMedicinesModel
import com.quavinor.newmedicineunitflow.MedicineUnitCTAViewModel
import com.quavinor.neworderflow.pastmedicines.viewmodel.PastMedicinesViewModel
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityPastMedicinesBinding

/**
 * The medicines of the user's past orders, to put in the cart again ("quick checkout").
 */
class PastMedicinesActivity : BaseActivity<ActivityPastMedicinesBinding>(), MedicineUnitCTA.MedicineUnitCTAListener {
    /**
     * Created in onCreate, before any row can report a click.
     */
    private lateinit var cartViewModel: MedicineUnitCTAViewModel
    private var adapter: PastMedicinesAdapter? = null

    override fun getResId(): Int = R.layout.activity_past_medicines

    override fun getPageEventName(): String = getString(R.string.p_past_medicines)

    /**
     * Passes on the source the launcher put in the intent, using the ct_source string as the key;
     * the value is null when absent.
     */
    override fun getSource(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put(getString(R.string.ct_source), intent?.getStringExtra(getString(R.string.ct_source)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cartViewModel = ViewModelProvider(this).get(MedicineUnitCTAViewModel::class.java)
        // Without a binding there are no views to fill, so nothing else starts, including the
        // request and the page events.
        val binding = viewDataBinding ?: return
        setSupportActionBar(binding.layoutToolBar.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.layoutToolBar.txtPageTitle.setText(R.string.title_past_medicines)
        binding.rvMedicines.layoutManager = LinearLayoutManager(this)
        binding.rlBottomLayout.setBottomBar(pageEventName, pageLoadId)
        loadPastMedicines()
        setPageEvents(null, null)
    }

    private fun loadPastMedicines() {
        showProgress(true)
        val viewModel = ViewModelProvider(this).get(PastMedicinesViewModel::class.java)
        viewModel.getPastMedicineFromApi(WebHelper.RequestUrl.BASE_URL_AND_VERSION + PAST_MEDICINES_PATH)
            .observe(this) { result ->
                showProgress(false)
                // A null result, response, data or product list all end up as null products, which
                // the next branch treats like an empty list.
                val products = ((result as CombinedModel<*>?)?.response as PastMedicinesModel?)?.data?.products
                // The binding may be gone by the time the answer arrives.
                val binding = viewDataBinding ?: return@observe
                // Empty and failed answers both show the empty message; only an answer carrying an
                // errorModel also shows a toast. For example, a success with zero products shows
                // the message with no toast.
                if (products.isNullOrEmpty()) {
                    binding.tvNoItems.visibility = View.VISIBLE
                    binding.rvMedicines.visibility = View.GONE
                    result?.errorModel?.let { Commons.toastError(this, it, true) }
                } else {
                    binding.tvNoItems.visibility = View.GONE
                    binding.rvMedicines.visibility = View.VISIBLE
                    // Each emission builds a fresh adapter over a copy of the product list.
                    adapter = PastMedicinesAdapter(ArrayList(products), this, pageEventName)
                    binding.rvMedicines.adapter = adapter
                }
            }
    }

    override fun onAddToCartClick(
        medicineUnitObject: GenericItemModel?, position: Int, showedVariantSheet: Boolean,
        ctaSection: String?, ctaProperty: String?
    ) {
        // Adding to the cart is the same as setting quantity 1.
        medicineUnitObject?.let { updateCart(it, 1, position) }
    }

    override fun onQuantitySelected(
        medicineUnitObject: GenericItemModel?, quantity: Int, position: Int,
        ctaSection: String?, ctaProperty: String?
    ) {
        medicineUnitObject?.let { updateCart(it, quantity, position) }
    }

    override fun removeItem(medicineUnitObject: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
        medicineUnitObject ?: return
        // The row is redrawn once the deletion answers, whatever the outcome.
        cartViewModel.deleteCartItem(medicineUnitObject).observe(this) { adapter?.notifyItemChanged(position) }
    }

    /**
     * Each call observes a new LiveData tied to this activity. An error shows a toast, and the row
     * is redrawn after every answer, including a failed one.
     */
    private fun updateCart(item: GenericItemModel, quantity: Int, position: Int) {
        cartViewModel.addOrUpdateCartItem(item, quantity).observe(this) { result ->
            result?.errorModel?.let { Commons.toastError(this, it, true) }
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * The quantity-picker, prescription-info, notify-me and variant-sheet callbacks do nothing on
     * this page.
     */
    override fun onQuantitySelectorClick(medicineUnitObject: GenericItemModel, position: Int, ctaProperty: String?) {
    }

    override fun onRxInfoClick(medicineUnitObject: GenericItemModel?) {
    }

    override fun onNotifyMeClicked(medicineUnitObject: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
    }

    override fun showMedicineVariantsBottomSheet(model: GenericItemModel?, pos: Int) {
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private const val PAST_MEDICINES_PATH = "/v3/customers/past-medicines"

        /**
         * Copies the bundle's extras onto the intent, such as the ct_source that getSource reads
         * later. A null bundle gives an intent with no extras.
         */
        fun makeIntent(context: Context?, arguments: Bundle?): Intent {
            return Intent(context, PastMedicinesActivity::class.java).apply {
                arguments?.let { putExtras(it) }
            }
        }
    }
}
