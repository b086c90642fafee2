/*
 * Shows products similar to one item in a two-column grid. On creation it takes the item from a
 * parcelled "genericItemModel" extra, or builds one from a "parent_product_id" extra, and records
 * page events. It then asks HomeItemRecommendationViewModel for recommendations keyed by that
 * product id. A non-empty result fills a BrowsedAdapter whose card clicks send a CleverTap event,
 * while an empty or missing result closes the screen with a toast. Product clicks open the
 * medicine or OTC detail screen according to productType, and getSource builds the analytics
 * properties from the same item.
 */
package com.quavinor.otc.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quavinor.adapters.BrowsedAdapter
import com.quavinor.analytics.helpers.sendClevertapEventForGenericItemModel
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.CustomGridItemDecorator
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.enums.PropertyCta
import com.quavinor.enums.Section
import com.quavinor.interfaces.ProductDetailsListener
import com.quavinor.models.GenericItemModel
import com.quavinor.models.GenericProductsModel
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Constants
import com.quavinor.viewmodel.HomeItemRecommendationViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LayoutSimilarItemsActivityBinding

/**
 * Serves as its adapter's ProductDetailsListener and MedicineUnitCTAListener, so card taps come
 * back to onProductClick.
 */
class SimilarItemsActivity : BaseActivity<LayoutSimilarItemsActivityBinding>(), ProductDetailsListener,
    MedicineUnitCTA.MedicineUnitCTAListener {

    lateinit var previouslyBrowsedAdapter: BrowsedAdapter
    lateinit var productList: ArrayList<GenericItemModel>
    lateinit var layoutSimilarItemsActivityBinding: LayoutSimilarItemsActivityBinding
    var productId: String? = null
    lateinit var layoutManager: GridLayoutManager
    /**
     * Assigned in init before any fetch; fetchSimilarProducts, getSource and the click events all
     * read the product id from it.
     */
    var genericItemModel: GenericItemModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBar()
        init()
    }

    private fun init() {
        supportActionBar?.title = getString(R.string.title_similar_products)
        layoutSimilarItemsActivityBinding = viewDataBinding as LayoutSimilarItemsActivityBinding
        if (intent.hasExtra("genericItemModel")) {
            genericItemModel = intent?.extras?.getParcelable("genericItemModel")
        } else {
            // No full model passed: build one from the parent product id only
            genericItemModel = GenericItemModel().apply {
                // When the extra is absent the id falls back to 0; a value of "42" gives productId
                // 42.
                productId = intent?.extras?.getString("parent_product_id")?.toInt() ?: 0
            }
        }
        // Runs only after genericItemModel has been assigned, so the page events have the item
        // available.
        setPageEvents(genericItemModel, null)
        fetchSimilarProducts()
    }

    fun fetchSimilarProducts() {
        showProgress(true)
        // If genericItemModel is null, calling toString on the null id gives the text "null", and
        // that is what gets sent as the source id.
        productId = genericItemModel?.productId.toString()
        // ViewModelProvider(this) returns the instance scoped to this activity, so repeated calls
        // share one view model.
        val homeItemRecommendationViewModel = ViewModelProvider(this).get(
            HomeItemRecommendationViewModel::class.java
        )
        // The request passes a single-element list holding the current product id, together with
        // fixed touchpoint and widget constants; the observer is tied to this activity's
        // lifecycle.
        homeItemRecommendationViewModel.getRecommendedItems(
            arrayListOf(productId.toString()),
            Constants.TouchPointsForRecommendations.TOUCHPOINT_ID_6,
            Constants.WidgetsForRecommendations.WIDGET_ID_7
        ).observe(
            this@SimilarItemsActivity
        ) { it ->
            showProgress(false)
            // The comparison with false is true only when the response casts to a product list
            // that is non-null and non-empty; a null response, null data or an empty list all take
            // the else branch.
            if ((it?.response as GenericProductsModel?)?.data?.products?.isEmpty() == false) {
                productList = (it?.response as GenericProductsModel?)?.data?.products!!

                // The block receives the tapped position. The bounds check stops a stale index
                // from reaching productList, and the position is reused as the event rank, so the
                // third card logs rank 2 out of productList.size.
                previouslyBrowsedAdapter =
                    BrowsedAdapter(false, productList, 3,
                        this@SimilarItemsActivity, null, null, block = {
                            if (it < productList.size) {
                                sendClevertapEventForGenericItemModel(
                                    context = this@SimilarItemsActivity,
                                    eventName = this@SimilarItemsActivity.getString(R.string.element_clicked),
                                    model = productList[it],
                                    rank = it,
                                    numOfItems = productList.size,
                                    null,
                                    pageEventName = this@SimilarItemsActivity.pageEventName,
                                    elementUniqueName = "view_similar_item ",
                                    sourceId = productId,
                                    scrollType = "vertical",
                                    pageLoadId = pageLoadId,
                                    sectionName = Section.BODY.type,
                                    subSection = null,
                                    propertyCta = PropertyCta.CARD.type
                                )
                            }
                        })
                // Draws dividers in colour _dfe3e6 with an offset of 1 between the grid cells.
                layoutSimilarItemsActivityBinding.rvOtcProducts.addItemDecoration(
                    CustomGridItemDecorator(
                        this@SimilarItemsActivity,
                        ContextCompat.getColor(
                            this@SimilarItemsActivity,
                            R.color._dfe3e6
                        ),
                        offset = 1f,
                        false,
                        null
                    )
                )
                // Two columns, so six products lay out as three rows.
                layoutManager = GridLayoutManager(this@SimilarItemsActivity, 2)
                layoutSimilarItemsActivityBinding.rvOtcProducts.layoutManager = layoutManager
                layoutSimilarItemsActivityBinding.rvOtcProducts.adapter = previouslyBrowsedAdapter
            } else {
                // The result is set before finish so that it reaches the caller; the toast still
                // shows because it uses the activity context that has just been passed.
                setResult(RESULT_OK)
                finish()
                Toast.makeText(
                    this,
                    "No View Similar items found.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


    override fun getResId(): Int = R.layout.layout_similar_items_activity

    companion object {
        /**
         * Copies every extra into the intent when extras is non-null, so the "genericItemModel" or
         * "parent_product_id" keys read in init must arrive through extras.
         */
        fun makeIntent(context: Context, extras: Bundle?, routingInfo: String?): Intent {
            val intent = Intent(context, SimilarItemsActivity::class.java)
            extras?.let { intent.putExtras(it) }
            return intent
        }
    }

    override fun getSource(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        // The source comes straight from the "pageSource" extra and stays null when that extra is
        // missing.
        map[getString(R.string.ct_source)] = intent?.extras?.getString("pageSource")
        map[getString(R.string.ct_item_id)] = genericItemModel?.productId
        map[getString(R.string.ct_item_name)] = genericItemModel?.name
        map[getString(R.string.ct_item_type)] = "otc"
        // Uses costPrice unless it is null or empty, then falls back to mrpDecimal; the discount
        // amount below follows the same rule with salePrice and salePriceDecimal.
        map[getString(R.string.ct_item_price)] =
            if (genericItemModel?.costPrice.isNullOrEmpty()) genericItemModel?.mrpDecimal else genericItemModel?.costPrice
        map[getString(R.string.ct_item_discount_amount)] =
            if (genericItemModel?.salePrice.isNullOrEmpty()) genericItemModel?.salePriceDecimal else genericItemModel?.salePrice
        map[getString(R.string.ct_item_discount_percentage)] = genericItemModel?.discountPercent

        return map
    }
    /**
     * Supplies pageEventName, which the click events and the CleverTapSourceMapping fields in
     * onProductClick reuse.
     */
    override fun getPageEventName(): String {
        return getString(R.string.p_view_similar)
    }


    override fun onAddToCartClick(
        medicineUnitObject: GenericItemModel?,
        adapterPos: Int,
        b: Boolean,
        type: String?,
        primaryPageSource: String?
    ) {
    }

    override fun onNotifyMeClicked(
        model: GenericItemModel?,
        adapterPos: Int,
        type: String?,
        primaryPageSource: String?
    ) {
    }

    override fun onQuantitySelected(
        list: GenericItemModel?,
        selectedQty: Int,
        adapterPos: Int,
        pageSource: String?,
        type: String?
    ) {
    }

    override fun onQuantitySelectorClick(
        medicineUnitObject: GenericItemModel,
        adapterPos: Int,
        type: String?
    ) {
    }

    override fun removeItem(
        list: GenericItemModel?,
        adapterPos: Int,
        primaryPageSource: String?,
        type: String?
    ) {
    }

    override fun showMedicineVariantsBottomSheet(model: GenericItemModel?, pos: Int) {
    }

    override fun onRxInfoClick(model: GenericItemModel?) {
    }

    override fun onProductClick(v: View, genericItemModel: GenericItemModel, pos: Int) {
        // A productType of 1 opens the medicine detail screen and 2 opens the OTC detail screen;
        // any other value does nothing.
        when (genericItemModel.productType) {
            // medicine
            1 -> {
                // Stores this page's event name in the shared CleverTapSourceMapping field before
                // the medicine screen is started.
                CleverTapSourceMapping.MEDICINE_PDP_SOURCE = pageEventName
                startActivity(
                    MedicineUnitDetailActivity.makeIntent(
                        this@SimilarItemsActivity,
                        null,
                        genericItemModel.productId.toString(),
                        null,
                        false
                    )
                )
            }

            // OTC
            2 -> {
                // Sets the OTC source field in the same way before opening the OTC detail screen
                // by product id.
                CleverTapSourceMapping.OTC_PDP_SOURCE = pageEventName
                OtcProductDetailActivity.callMe(
                    this@SimilarItemsActivity,
                    genericItemModel.productId.toString(),
                    null
                )
            }
        }
    }
}
