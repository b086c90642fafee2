/*
 * Lists the products the user saved for later and acts on them. loadSavedItems fetches the saved
 * product ids and fills savedItems with items built from the on-device save cache, then
 * loadDetails swaps each one for the product's full details as they arrive. savedItems is the list
 * the adapter shows, so every change to it is followed by an adapter update and showEmptyState.
 * Removal calls the server before touching the cache and the list, and moving an item to the cart
 * adds it and then removes it through that same path.
 */
package com.quavinor.saveforlater

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.interfaces.ProductDetailsListener
import com.quavinor.models.CombinedModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.PdpDetailsModel
import com.quavinor.newmedicineunitflow.MedicineUnitCTAViewModel
import com.quavinor.models.SaveForLaterRemoteModel
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity
import com.quavinor.otc.view.OtcProductDetailActivity
import com.quavinor.otc.view.SimilarItemsActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.SaveForLaterObject
import com.quavinor.viewmodel.PdpViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentSaveForLaterBinding

/**
 * The products the user saved for later, newest first. A tap opens a product's page; a product
 * can be removed from the list, moved to the cart, or its similar products looked at.
 */
class SaveForLaterActivity : BaseActivity<FragmentSaveForLaterBinding>(), ProductDetailsListener,
    AdapterSaveForLater.SaveForLaterItemRemove, AdapterSaveForLater.SaveForLaterViewSimilarClicked,
    MedicineUnitCTA.MedicineUnitCTAListener {

    /**
     * The same object as viewDataBinding, copied in onCreate; reading it before then throws.
     */
    lateinit var binding: FragmentSaveForLaterBinding
    private lateinit var saveForLaterViewModel: SaveForLaterViewModel
    private lateinit var pdpViewModel: PdpViewModel
    private lateinit var medicineUnitCTAViewModel: MedicineUnitCTAViewModel
    private lateinit var adapter: AdapterSaveForLater
    /**
     * The adapter gets this same list, and loadDetails replaces entries in it by index.
     */
    private val savedItems: MutableList<GenericItemModel> = ArrayList()

    override fun getResId(): Int = R.layout.fragment_save_for_later

    override fun getPageEventName(): String = getString(R.string.p_save_for_later)

    override fun getSource(): HashMap<String, Any?> {
        val source = HashMap<String, Any?>()
        // Null when the opening intent has no pageSource extra.
        source[getString(R.string.ct_source)] = intent?.getStringExtra("pageSource")
        return source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        saveForLaterViewModel = ViewModelProvider(this)[SaveForLaterViewModel::class.java]
        pdpViewModel = ViewModelProvider(this)[PdpViewModel::class.java]
        medicineUnitCTAViewModel = ViewModelProvider(this)[MedicineUnitCTAViewModel::class.java]
        binding.setPageSource(SaveForLaterSourcePageEnum.SAVE_FOR_LATER)
        // This activity is passed as each of the four listener arguments; the trailing lambda does
        // nothing.
        adapter = AdapterSaveForLater(savedItems, SaveForLaterSourcePageEnum.SAVE_FOR_LATER, this, this, this, this) {}
        binding.rvProductList.layoutManager = LinearLayoutManager(this)
        binding.rvProductList.adapter = adapter
        setPageEvents(null, null)
        loadSavedItems()
    }

    /**
     * The saved product ids come from the server; each is shown with the details kept on the
     * device when it was saved, then with the product's own details (price and stock).
     */
    private fun loadSavedItems() {
        showProgress(true)
        saveForLaterViewModel.getItemsFromSaveForLater(1, null, null).observe(this) { result: CombinedModel<SaveForLaterRemoteModel>? ->
            showProgress(false)
            val productIds = result?.response?.data?.productIds
            // A null list, from a failed call or from an answer without ids, shows the error view
            // with a retry that reloads; an empty list instead reaches the empty state below.
            if (productIds == null) {
                loadErrorView(result?.errorModel, object : ViewRetryListener() {
                    override fun onClick(v: View?) {
                        super.onClick(v)
                        loadSavedItems()
                    }
                })
                return@observe
            }
            savedItems.clear()
            for (productId in productIds) {
                // Ids that are not whole numbers are skipped: "123" becomes 123, while "abc" adds
                // nothing.
                val id = productId.toIntOrNull() ?: continue
                val item = GenericItemModel().apply {
                    this.productId = id
                    // Name, image and type come from the on-device cache when it still knows the
                    // id; otherwise the row starts with the id alone until its details arrive.
                    SaveForLaterObject.getItemDetails(id)?.let {
                        name = it.productName
                        image = it.productImage
                        productType = it.productType
                    }
                }
                savedItems.add(item)
                // One details request per item, each finishing on its own.
                loadDetails(item)
            }
            adapter.setItemsList(savedItems)
            showEmptyState()
        }
    }

    private fun loadDetails(item: GenericItemModel) {
        pdpViewModel.getPdpData(item.productId.toString(), true).observe(this) { result ->
            val details = result?.response as PdpDetailsModel? ?: return@observe
            // The item is looked up again when the answer arrives, and the details are dropped if
            // it is no longer in the list.
            val index = savedItems.indexOf(item)
            if (index >= 0) {
                savedItems[index] = details
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun showEmptyState() {
        binding.llNoItems.visibility = if (savedItems.isEmpty()) View.VISIBLE else View.GONE
        binding.rvProductList.visibility = if (savedItems.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onProductClick(view: View, item: GenericItemModel, position: Int) {
        // Type 2 opens the OTC product page; every other type opens the medicine unit page.
        if (item.productType == 2) {
            OtcProductDetailActivity.callMe(this, item.productId.toString(), null)
        } else {
            startActivity(MedicineUnitDetailActivity.makeIntent(this, item, item.productId.toString(), null, false))
        }
    }

    override fun onRemoveClicked(genericItemModel: GenericItemModel, position: Int) {
        // The server is updated first; the local cache and the list change only on a successful
        // answer, so a failure leaves the row in place and shows an error dialog.
        saveForLaterViewModel.removeItemFromSaveForLater(genericItemModel.productId.toString()).observe(this) { result ->
            if (result?.response != null) {
                SaveForLaterObject.removeItemFromList(genericItemModel.productId)
                savedItems.remove(genericItemModel)
                adapter.setItemsList(savedItems)
                showEmptyState()
            } else if (result?.errorModel != null) {
                loadErrorDialog(result.errorModel, object : DialogRetryListener() {})
            }
        }
    }

    /**
     * Moves the item to the cart: added with the chosen quantity, then taken off the saved list.
     */
    override fun onQuantitySelected(item: GenericItemModel?, quantity: Int, position: Int,
                                    ctaSection: String?, ctaProperty: String?) {
        item ?: return
        // Adding to the cart and removing from the list are two separate requests, so if the
        // removal fails, the item is in the cart and still listed.
        medicineUnitCTAViewModel.addOrUpdateCartItem(item, quantity).observe(this) { result ->
            result ?: return@observe
            // itemAddedToUnauthorizedCart being true counts as success even without a response.
            if (result.response != null || result.itemAddedToUnauthorizedCart == true) {
                Commons.showCustomToast(this, getString(R.string.add_cart_msg), R.drawable.ic_tick_green_checked)
                onRemoveClicked(item, position)
            } else if (result.errorModel != null) {
                loadErrorDialog(result.errorModel, object : DialogRetryListener() {})
            }
        }
    }

    /**
     * These listener callbacks do nothing on this screen.
     */
    override fun onAddToCartClick(item: GenericItemModel?, position: Int, showedVariantSheet: Boolean,
                                  ctaSection: String?, ctaProperty: String?) {
    }

    override fun removeItem(item: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
    }

    override fun onQuantitySelectorClick(item: GenericItemModel?, position: Int, ctaProperty: String?) {
    }

    override fun onNotifyMeClicked(item: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
    }

    override fun onRxInfoClick(item: GenericItemModel?) {
    }

    override fun showMedicineVariantsBottomSheet(item: GenericItemModel?, position: Int) {
    }

    override fun onViewSimilarClicked(medicineUnitObject: GenericItemModel, position: Int) {
        val extras = Bundle().apply {
            putParcelable("genericItemModel", medicineUnitObject)
            // The similar-items page receives this page's event name as its source.
            putString("pageSource", pageEventName)
        }
        startActivity(SimilarItemsActivity.makeIntent(this, extras, null))
    }

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, SaveForLaterActivity::class.java)
            // A null bundle adds no extras.
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }
}
