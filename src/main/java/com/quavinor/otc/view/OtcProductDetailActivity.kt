/*
 * Shows one health product and lets the user change its cart quantity and saved state. onCreate
 * reads the product id, wires the binding callbacks and, when the caller passed a model, shows it
 * at once; then loadProduct chains the static request, the dynamic request, mergeData and
 * parseOtcData before calling showProduct. showProduct is the only writer of pdpDetailsModel,
 * which getSource and the minimum-quantity tooltip read later. Cart callbacks from the CTA view go
 * through MedicineUnitCTAViewModel; on success they write the new quantity into the item and
 * repaint the CTA. callMe is the entry point that builds the intent with the keys in the
 * companion.
 */
package com.quavinor.otc.view

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.customviews.OtcVariantsSheet
import com.quavinor.interfaces.SaveForLaterClickCallback
import com.quavinor.models.CombinedModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.OtcProductListModel
import com.quavinor.models.PdpDetailsModel
import com.quavinor.models.SubPlProduct
import com.quavinor.newmedicineunitflow.MedicineUnitCTAViewModel
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums
import com.quavinor.saveforlater.SaveForLaterUseCase
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.SaveForLaterObject
import com.quavinor.viewmodel.PdpViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityOtcPdDetailBinding

/**
 * The page of one health product: name, brand, price and stock, its variants, save for later and
 * the add-to-cart control. The product's static details and its live price and stock are asked for
 * separately and shown together.
 */
class OtcProductDetailActivity : BaseActivity<ActivityOtcPdDetailBinding>(),
    MedicineUnitCTA.MedicineUnitCTAListener, SaveForLaterClickCallback {

    lateinit var binding: ActivityOtcPdDetailBinding
    private lateinit var pdpViewModel: PdpViewModel
    private lateinit var medicineUnitCTAViewModel: MedicineUnitCTAViewModel
    private var productId: String? = null
    /**
     * Null until showProduct first runs, so before then getSource sends no item name and the
     * tooltip does nothing.
     */
    var pdpDetailsModel: PdpDetailsModel? = null
        private set
    private val saveForLaterUseCase by lazy { SaveForLaterUseCase(this, pageEventName, pageLoadId) }

    override fun getResId(): Int = R.layout.activity_otc_pd_detail

    override fun getPageEventName(): String = getString(R.string.p_otc_product)

    override fun getSource(): HashMap<String, Any?> {
        val source = HashMap<String, Any?>()
        source[getString(R.string.ct_source)] = CleverTapSourceMapping.OTC_PDP_SOURCE
        source[getString(R.string.ct_item_id)] = productId
        source[getString(R.string.ct_item_name)] = pdpDetailsModel?.name
        source[getString(R.string.ct_item_type)] = "otc"
        source[getString(R.string.ct_intent_source)] = intent?.getStringExtra(KEY_INTENT_SOURCE)
        return source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        pdpViewModel = ViewModelProvider(this)[PdpViewModel::class.java]
        medicineUnitCTAViewModel = ViewModelProvider(this)[MedicineUnitCTAViewModel::class.java]
        productId = intent.getStringExtra(KEY_PRODUCT_ID)
        binding.setCtaCallback(this)
        binding.setSaveForLaterCallback(this)
        binding.setVariantClickListener(this)
        // Listeners are set before any product is shown, so the CTA view that showProduct paints
        // can already report to this activity.
        binding.viewOtcUnitCta.setMedicineUnitCtaListener(this)
        // A model handed over by the list shows at once; the page's own data replaces it.
        intent.getParcelableExtra<PdpDetailsModel>(KEY_PDP_MODEL)?.let { showProduct(it) }
        loadProduct()
    }

    /**
     * Static details first, then the live price and stock; a failure of either shows the error
     * view, whose retry starts over.
     */
    private fun loadProduct() {
        // Without an id no request can be made, so the page closes immediately.
        val id = productId
        if (id.isNullOrEmpty()) {
            finish()
            return
        }
        showProgress(true)
        // The second request starts only after the first has produced a model, so a failed first
        // request never sends the second.
        pdpViewModel.getPdpData(id, true).observe(this) { staticResult: CombinedModel<Any?>? ->
            val staticData = staticResult?.response as PdpDetailsModel?
            if (staticData == null) {
                // Progress is turned off before the error view in both failure branches, because
                // the chain stops there.
                showProgress(false)
                showError(staticResult)
                return@observe
            }
            pdpViewModel.getPdpData(id, false).observe(this) { dynamicResult: CombinedModel<Any?>? ->
                val dynamicData = dynamicResult?.response as PdpDetailsModel?
                if (dynamicData == null) {
                    showProgress(false)
                    showError(dynamicResult)
                    return@observe
                }
                // The merged model, not either half, is what gets parsed and shown.
                val merged = staticData.mergeData(staticData, dynamicData)
                pdpViewModel.parseOtcData(merged).observe(this) { parsed: PdpDetailsModel? ->
                    showProgress(false)
                    // A null parse turns progress off but leaves on screen whatever was shown
                    // before, such as the model from the intent.
                    if (parsed != null) {
                        showProduct(parsed)
                        // Page events fire only after a full load, not for the model from the
                        // intent that onCreate shows.
                        setPageEvents(parsed, null)
                    }
                }
            }
        }
    }

    /**
     * Retry runs loadProduct from the start, beginning again with the static request.
     */
    private fun showError(result: CombinedModel<Any?>?) {
        loadErrorView(result?.errorModel, object : ViewRetryListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                loadProduct()
            }
        })
    }

    private fun showProduct(model: PdpDetailsModel) {
        pdpDetailsModel = model
        binding.setGenericItem(model)
        // The saved state comes from SaveForLaterObject's list by product id, so a product that is
        // already saved opens as saved.
        binding.setSaveForLaterState(
            if (SaveForLaterObject.isItemAlreadyPresentInList(model.productId)) PdpSaveForLaterStateEnums.ALREADY_SAVED
            else PdpSaveForLaterStateEnums.SAVE_FOR_LATER
        )
        binding.pdName.text = model.name
        binding.pdBrand.text = model.manufacturer
        // For example, salePriceDecimal "120.50" is shown as the rupee string followed by
        // "120.50".
        binding.pdPrice.text = getString(R.string.rupee) + model.salePriceDecimal
        // The struck-through MRP shows only when there is a positive discount and a non-empty MRP.
        // For example, discountPercent 10f with mrpDecimal "150" shows a struck "150"; a null
        // discountPercent counts as 0, so the MRP stays hidden.
        val discounted = (model.discountPercent ?: 0f) > 0f && !TextUtils.isEmpty(model.mrpDecimal)
        binding.pdPriceStrike.visibility = if (discounted) View.VISIBLE else View.GONE
        if (discounted) {
            binding.pdPriceStrike.text = getString(R.string.rupee) + model.mrpDecimal
            // OR-ing keeps the view's other paint flags and adds strike-through.
            binding.pdPriceStrike.paintFlags = binding.pdPriceStrike.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Missing availability flags count as in stock, so the out-of-stock label shows only when
        // the flags are present and say the product is unavailable.
        val available = model.productAvailabilityFlags?.isAvailable ?: true
        binding.tvOutOfStock.visibility = if (available) View.GONE else View.VISIBLE
        binding.viewOtcUnitCta.setMedicineUnitObject(model)
        binding.viewOtcUnitCta.paintMedicineUnitCTA()
        binding.executePendingBindings()
    }

    /**
     * Shows the least quantity this product is sold in.
     */
    fun showMinimumQuantityToolTip() {
        // No toast appears while no model is loaded or when the model has no minimum quantity.
        val minQuantity = pdpDetailsModel?.minQuantity ?: return
        Toast.makeText(this, getString(R.string.minimum_order_quantity_tooltip, minQuantity), Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens the page of the substitute the page suggests.
     */
    fun onSubstituteProductClick(item: GenericItemModel?, slProduct: SubPlProduct?) {
        item ?: return
        // getSource of the page opened next reads this shared field, so that page reports this
        // page as its source.
        CleverTapSourceMapping.OTC_PDP_SOURCE = pageEventName
        // No model is passed, so the substitute's page shows nothing until its own load finishes.
        callMe(this, item.productId.toString(), null)
    }

    fun sendRatingEvent(eventName: String, destination: String) {
        val map = HashMap<String, Any>()
        map[getString(R.string.ct_source)] = pageEventName
        map[getString(R.string.ct_destination)] = destination
        // The item id is added only when it is known.
        productId?.let { map[getString(R.string.ct_item_id)] = it }
        CleverTapManager.getInstance().makeCleverTapEvent(map, eventName)
    }

    override fun onAddToCartClick(item: GenericItemModel?, position: Int, showedVariantSheet: Boolean,
                                  ctaSection: String?, ctaProperty: String?) {
    }

    override fun onQuantitySelected(item: GenericItemModel?, quantity: Int, position: Int,
                                    ctaSection: String?, ctaProperty: String?) {
        item ?: return
        // Captured before the request because the item's quantity is overwritten on success; the
        // "added to cart" toast shows only when the quantity was zero or less before.
        val isFirstAddToCart = item.quantity <= 0
        showProgress(true)
        medicineUnitCTAViewModel.addOrUpdateCartItem(item, quantity).observe(this) { result ->
            result ?: return@observe
            showProgress(false)
            // Success is either a response or the item being added to the unauthorized cart. With
            // neither and no error model, the item and the CTA stay as they were.
            if (result.response != null || result.itemAddedToUnauthorizedCart == true) {
                item.quantity = quantity
                if (isFirstAddToCart) {
                    Commons.showCustomToast(this, getString(R.string.add_cart_msg), R.drawable.ic_tick_green_checked)
                }
                binding.viewOtcUnitCta.setMedicineUnitObject(item)
                binding.viewOtcUnitCta.paintMedicineUnitCTA()
            } else if (result.errorModel != null) {
                loadErrorDialog(result.errorModel, object : DialogRetryListener() {})
            }
        }
    }

    override fun removeItem(item: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
        item ?: return
        showProgress(true)
        // On success the quantity is set to 0, so the CTA repaints as if the product is not in the
        // cart.
        medicineUnitCTAViewModel.deleteCartItem(item).observe(this) { result ->
            result ?: return@observe
            showProgress(false)
            if (result.response != null || result.itemRemovedFromUnauthorizedCart == true) {
                item.quantity = 0
                binding.viewOtcUnitCta.setMedicineUnitObject(item)
                binding.viewOtcUnitCta.paintMedicineUnitCTA()
            } else if (result.errorModel != null) {
                loadErrorDialog(result.errorModel, object : DialogRetryListener() {})
            }
        }
    }

    override fun onQuantitySelectorClick(item: GenericItemModel?, position: Int, ctaProperty: String?) {
    }

    override fun onNotifyMeClicked(item: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
        item ?: return
        // A toast appears only when the result carries a non-empty message.
        medicineUnitCTAViewModel.notifyMe(item, pageEventName, "notify_me", "click").observe(this) { result ->
            if (!result?.notifyMeToastMessage.isNullOrEmpty()) {
                Commons.showCustomToast(this, result?.notifyMeToastMessage, R.drawable.ic_tick_green_checked)
            }
        }
    }

    override fun onRxInfoClick(item: GenericItemModel?) {
    }

    /**
     * Both variant callbacks open the same OTC variants sheet.
     */
    override fun showMedicineVariantsBottomSheet(item: GenericItemModel?, position: Int) {
        showOtcVariantsBottomSheet(item, position)
    }

    override fun showOtcVariantsBottomSheet(item: GenericItemModel?, position: Int) {
        item?.let { OtcVariantsSheet.show(this, it, position) }
    }

    /**
     * The binding state is flipped without waiting for the use case: SAVE_FOR_LATER becomes
     * ALREADY_SAVED, and any other state becomes SAVE_FOR_LATER.
     */
    override fun onSaveForLaterClick(state: PdpSaveForLaterStateEnums, item: GenericItemModel) {
        item ?: return
        saveForLaterUseCase.saveForLaterClick(state, item)
        binding.setSaveForLaterState(
            if (state == PdpSaveForLaterStateEnums.SAVE_FOR_LATER) PdpSaveForLaterStateEnums.ALREADY_SAVED
            else PdpSaveForLaterStateEnums.SAVE_FOR_LATER
        )
    }

    /**
     * This list-item overload only forwards the click; the page's own save state is not changed.
     */
    override fun onSaveForLaterClick(state: PdpSaveForLaterStateEnums, product: OtcProductListModel.Product, position: Int?) {
        product ?: return
        saveForLaterUseCase.saveForLaterClick(state, product)
    }

    companion object {
        const val KEY_PRODUCT_ID = "bundle:otc:product:id"
        const val KEY_PDP_MODEL = "bundle:otc:pdp:model"
        const val KEY_IS_COMING_FROM_FLIP_PRODUCTS = "is_coming_from_flip_products"
        const val KEY_ITEM_RANK = "item_rank"
        const val KEY_INTENT_SOURCE = "key:intent:source"

        /**
         * Opens the page of the product with this id. A model from a list shows while the page
         * loads its own data.
         */
        @JvmStatic
        @JvmOverloads
        fun callMe(
            context: Context?,
            productId: String?,
            pdpDetailsModel: PdpDetailsModel?,
            isComingFromFlipProducts: Boolean = false,
            itemRank: Int? = null,
            intentSource: String? = null
        ) {
            // With no context, nothing is opened.
            context ?: return
            val intent = Intent(context, OtcProductDetailActivity::class.java).apply {
                putExtra(KEY_PRODUCT_ID, productId)
                // The model and the rank are added only when non-null. intentSource is always
                // added, so getSource reads null either when it was absent or when it was passed
                // as null.
                pdpDetailsModel?.let { putExtra(KEY_PDP_MODEL, it) }
                putExtra(KEY_IS_COMING_FROM_FLIP_PRODUCTS, isComingFromFlipProducts)
                itemRank?.let { putExtra(KEY_ITEM_RANK, it) }
                putExtra(KEY_INTENT_SOURCE, intentSource)
            }
            context.startActivity(intent)
        }
    }
}
