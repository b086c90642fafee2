/*
 * Shows the products of one brand and lets the user change their cart quantities in place.
 * onCreate reads the brand id and name from the extras, logs the page event with them and calls
 * loadProducts. That method runs an omni search filtered by the brand, shows a shimmer until it
 * answers, then binds the list and its count. Cart callbacks from the rows go through
 * MedicineUnitCTAViewModel; on success the row's own model gets the new quantity and only that row
 * is redrawn.
 */
package com.quavinor.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.adapters.BrandVariantsAdapter
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.GenericItemModel
import com.quavinor.models.GenericProductsModel
import com.quavinor.newmedicineunitflow.MedicineUnitCTAViewModel
import com.quavinor.ui.fragments.FlipVariantsAndBrandsBottomSheet
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityBrandVariantsBinding
import retrofit2.Call

/**
 * The products of one brand that search offered ("bundle:otc:product:id" and "categoryName" in
 * the extras), each with its add-to-cart control.
 */
class BrandVariantsActivity : BaseActivity<ActivityBrandVariantsBinding>(), MedicineUnitCTA.MedicineUnitCTAListener {

    /**
     * The same object as viewDataBinding, set in onCreate; touching it before then throws.
     */
    lateinit var binding: ActivityBrandVariantsBinding
    private lateinit var medicineUnitCTAViewModel: MedicineUnitCTAViewModel
    private var brandId: Int = 0
    private var brandName: String? = null

    override fun getResId(): Int = R.layout.activity_brand_variants

    override fun getPageEventName(): String = getString(R.string.p_brand_variants)

    /**
     * Extra data for the page event: the caller's source plus the brand. setPageEvents runs in
     * onCreate after brandId and brandName are read, so the event carries them rather than 0 and
     * null.
     */
    override fun getSource(): HashMap<String, Any?> {
        val source = HashMap<String, Any?>()
        source[getString(R.string.ct_source)] = intent?.getStringExtra(KEY_SOURCE)
        source[getString(R.string.ct_brand_id)] = brandId
        source[getString(R.string.ct_brand_name)] = brandName
        return source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        medicineUnitCTAViewModel = ViewModelProvider(this)[MedicineUnitCTAViewModel::class.java]
        // The brand id arrives under this product-id key; without it brandId stays 0 and the
        // search is sent with brandId=0.
        brandId = intent.getIntExtra("bundle:otc:product:id", 0)
        brandName = intent.getStringExtra("categoryName")
        binding.setBrand(brandName)
        title = brandName
        binding.rvBrandProducts.layoutManager = LinearLayoutManager(this)
        setPageEvents(null, null)
        loadProducts()
    }

    private fun loadProducts() {
        binding.brandShimmerLayout.visibility = View.VISIBLE
        // Example: brandId 12 and brandName "Cough Care" give OMNI_SEARCH_ALL_V5 +
        // "?brandId=12&q=Cough%20Care"; a null name sends an empty q.
        val url = WebHelper.RequestUrl.OMNI_SEARCH_ALL_V5 + "?brandId=" + brandId + "&q=" + Uri.encode(brandName ?: "")
        PeRetrofitService.getPeApiService().getOmniSearchList(url).enqueue(PeRetrofitCallback(this,
            object : PeRetrofitCallback.PeListener<GenericProductsModel> {
                override fun onResponse(call: Call<GenericProductsModel>?, response: GenericProductsModel?) {
                    binding.brandShimmerLayout.visibility = View.GONE
                    // A null response, data or product list falls back to an empty list, so the
                    // count shows 0 and an empty adapter is still set.
                    val products = response?.data?.products ?: ArrayList()
                    binding.setResultCount(products.size)
                    binding.rvBrandProducts.adapter = BrandVariantsAdapter(products, this@BrandVariantsActivity, false)
                    binding.executePendingBindings()
                }

                override fun onResponseHeaders(headers: Map<String, List<String>>) {
                }

                override fun onFailure(call: Call<GenericProductsModel>?, errorModel: PeErrorModel?) {
                    binding.brandShimmerLayout.visibility = View.GONE
                    // Retry runs loadProducts again, which shows the shimmer and sends a fresh
                    // request.
                    loadErrorView(errorModel, object : ViewRetryListener() {
                        override fun onClick(v: View?) {
                            super.onClick(v)
                            loadProducts()
                        }
                    })
                }
            }))
    }

    /**
     * Empty body, so an add-to-cart click changes nothing by itself here.
     */
    override fun onAddToCartClick(item: GenericItemModel?, position: Int, showedVariantSheet: Boolean,
                                  ctaSection: String?, ctaProperty: String?) {
    }

    override fun onQuantitySelected(item: GenericItemModel?, quantity: Int, position: Int,
                                    ctaSection: String?, ctaProperty: String?) {
        item ?: return
        // Taken before the request because success overwrites item.quantity. Example: going from 0
        // to 2 counts as the first add and shows the toast, while 2 to 3 does not.
        val isFirstAddToCart = item.quantity <= 0
        medicineUnitCTAViewModel.addOrUpdateCartItem(item, quantity).observe(this) { result ->
            result ?: return@observe
            // Success is either a server response or the item going into the unauthorized cart. If
            // neither holds and no error model is set, nothing changes.
            if (result.response != null || result.itemAddedToUnauthorizedCart == true) {
                item.quantity = quantity
                binding.rvBrandProducts.adapter?.notifyItemChanged(position)
                if (isFirstAddToCart) {
                    Commons.showCustomToast(this, getString(R.string.add_cart_msg), R.drawable.ic_tick_green_checked)
                }
            } else if (result.errorModel != null) {
                loadErrorDialog(result.errorModel, object : DialogRetryListener() {})
            }
        }
    }

    override fun removeItem(item: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
        item ?: return
        medicineUnitCTAViewModel.deleteCartItem(item).observe(this) { result ->
            result ?: return@observe
            // Same rule as adding: a response or a removal from the unauthorized cart sets the row
            // to quantity 0 and redraws it, and otherwise an error model opens the dialog.
            if (result.response != null || result.itemRemovedFromUnauthorizedCart == true) {
                item.quantity = 0
                binding.rvBrandProducts.adapter?.notifyItemChanged(position)
            } else if (result.errorModel != null) {
                loadErrorDialog(result.errorModel, object : DialogRetryListener() {})
            }
        }
    }

    override fun onQuantitySelectorClick(item: GenericItemModel?, position: Int, ctaProperty: String?) {
    }

    override fun onNotifyMeClicked(item: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
        item ?: return
        medicineUnitCTAViewModel.notifyMe(item, pageEventName, "notify_me", "click").observe(this) { result ->
            if (!result?.notifyMeToastMessage.isNullOrEmpty()) {
                Commons.showCustomToast(this, result?.notifyMeToastMessage, R.drawable.ic_tick_green_checked)
            }
        }
    }

    override fun onRxInfoClick(item: GenericItemModel?) {
    }

    override fun showMedicineVariantsBottomSheet(item: GenericItemModel?, position: Int) {
        item?.let { FlipVariantsAndBrandsBottomSheet.show(this, it, pageEventName) }
    }

    companion object {
        private const val KEY_SOURCE = "key:page:source"

        @JvmStatic
        fun makeIntent(context: Context, bundle: Bundle?, source: String?): Intent {
            val intent = Intent(context, BrandVariantsActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            intent.putExtra(KEY_SOURCE, source)
            return intent
        }
    }
}
