package com.quavinor.saveforlater

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.base.BaseActivity
import com.quavinor.interfaces.ProductDetailsListener
import com.quavinor.models.CombinedModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.SaveForLaterRemoteModel
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity
import com.quavinor.otc.view.OtcProductDetailActivity
import com.quavinor.otc.view.SimilarItemsActivity
import com.quavinor.utils.SaveForLaterObject
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentSaveForLaterBinding

/**
 * The products the user saved for later, newest first. A tap opens a product's page; a product
 * can be removed from the list or its similar products looked at.
 */
class SaveForLaterActivity : BaseActivity<FragmentSaveForLaterBinding>(), ProductDetailsListener,
    AdapterSaveForLater.SaveForLaterItemRemove, AdapterSaveForLater.SaveForLaterViewSimilarClicked {

    lateinit var binding: FragmentSaveForLaterBinding
    private lateinit var saveForLaterViewModel: SaveForLaterViewModel
    private lateinit var adapter: AdapterSaveForLater
    private val savedItems: MutableList<GenericItemModel> = ArrayList()

    override fun getResId(): Int = R.layout.fragment_save_for_later

    override fun getPageEventName(): String = getString(R.string.p_save_for_later)

    override fun getSource(): HashMap<String, Any?> {
        val source = HashMap<String, Any?>()
        source[getString(R.string.ct_source)] = intent?.getStringExtra("pageSource")
        return source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        saveForLaterViewModel = ViewModelProvider(this)[SaveForLaterViewModel::class.java]
        binding.setPageSource(SaveForLaterSourcePageEnum.SAVE_FOR_LATER)
        adapter = AdapterSaveForLater(savedItems, SaveForLaterSourcePageEnum.SAVE_FOR_LATER, this, null, this, this) {}
        binding.rvProductList.layoutManager = LinearLayoutManager(this)
        binding.rvProductList.adapter = adapter
        setPageEvents(null, null)
        loadSavedItems()
    }

    /**
     * The saved product ids come from the server; each is shown with the details kept on the
     * device when it was saved.
     */
    private fun loadSavedItems() {
        showProgress(true)
        saveForLaterViewModel.getItemsFromSaveForLater(1, null, null).observe(this) { result: CombinedModel<SaveForLaterRemoteModel>? ->
            showProgress(false)
            val productIds = result?.response?.data?.productIds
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
                val id = productId.toIntOrNull() ?: continue
                savedItems.add(GenericItemModel().apply {
                    this.productId = id
                    SaveForLaterObject.getItemDetails(id)?.let {
                        name = it.productName
                        image = it.productImage
                        productType = it.productType
                    }
                })
            }
            adapter.setItemsList(savedItems)
            showEmptyState()
        }
    }

    private fun showEmptyState() {
        binding.llNoItems.visibility = if (savedItems.isEmpty()) View.VISIBLE else View.GONE
        binding.rvProductList.visibility = if (savedItems.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onProductClick(view: View, item: GenericItemModel, position: Int) {
        if (item.productType == 2) {
            OtcProductDetailActivity.callMe(this, item.productId.toString(), null)
        } else {
            startActivity(MedicineUnitDetailActivity.makeIntent(this, item, item.productId.toString(), null, false))
        }
    }

    override fun onRemoveClicked(genericItemModel: GenericItemModel, position: Int) {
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

    override fun onViewSimilarClicked(medicineUnitObject: GenericItemModel, position: Int) {
        val extras = Bundle().apply {
            putParcelable("genericItemModel", medicineUnitObject)
            putString("pageSource", pageEventName)
        }
        startActivity(SimilarItemsActivity.makeIntent(this, extras, null))
    }

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, SaveForLaterActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }
}
