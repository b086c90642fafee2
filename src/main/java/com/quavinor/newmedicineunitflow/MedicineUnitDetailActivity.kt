/*
 * Shows one medicine, first from a model passed in the intent if there is one, then from two pdp
 * requests. The second request starts only after the first succeeds, and its result is merged into
 * the first before display. showMedicine is the single place that stores the current medicine and
 * paints the row, the save-for-later state and the add-to-cart control. Cart changes from that
 * control go through MedicineUnitCTAViewModel. On success the item's quantity is updated, and the
 * control is repainted when the item is the medicine on screen. makeIntent builds the intent whose
 * extras onCreate and getSource read.
 */
package com.quavinor.newmedicineunitflow

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.interfaces.SaveForLaterClickCallback
import com.quavinor.models.CombinedModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.OtcProductListModel
import com.quavinor.models.PdpDetailsModel
import com.quavinor.saveforlater.PdpSaveForLaterStateEnums
import com.quavinor.saveforlater.SaveForLaterUseCase
import com.quavinor.ui.fragments.FlipVariantsAndBrandsBottomSheet
import com.quavinor.ui.fragments.IBrandOptionsCallback
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.SaveForLaterObject
import com.quavinor.viewmodel.PdpViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityMedicineUnitDetailBinding

/**
 * The page of one medicine: name, maker, price and stock, save for later, its other packs and
 * brands, and the add-to-cart control. The static details and the live price and stock are asked
 * for separately and shown together.
 */
class MedicineUnitDetailActivity : BaseActivity<ActivityMedicineUnitDetailBinding>(),
    MedicineUnitCTA.MedicineUnitCTAListener, SaveForLaterClickCallback, IBrandOptionsCallback {

    /**
     * The same object as viewDataBinding, assigned in onCreate; touching it earlier throws.
     */
    lateinit var binding: ActivityMedicineUnitDetailBinding
    private lateinit var pdpViewModel: PdpViewModel
    private lateinit var medicineUnitCTAViewModel: MedicineUnitCTAViewModel
    /**
     * Read from the intent in onCreate. When it is null or empty, loadMedicine closes the page.
     */
    private var productId: String? = null
    /**
     * Readable from outside but set only by showMedicine. It is null until the first model is
     * shown.
     */
    var medicine: GenericItemModel? = null
        private set
    /**
     * Built on first use. That use comes from a click, so it is always after onCreate.
     */
    private val saveForLaterUseCase by lazy { SaveForLaterUseCase(this, pageEventName, pageLoadId) }

    override fun getResId(): Int = R.layout.activity_medicine_unit_detail

    override fun getPageEventName(): String = getString(R.string.p_medicine_details)

    /**
     * Properties sent with the page's events. The item name comes from medicine, so it is null
     * until a model is shown. The sponsored flags are the intent's raw strings, null when
     * makeIntent got none.
     */
    override fun getSource(): HashMap<String, Any?> {
        val source = HashMap<String, Any?>()
        source[getString(R.string.ct_source)] = CleverTapSourceMapping.MEDICINE_PDP_SOURCE
        source[getString(R.string.ct_item_id)] = productId
        source[getString(R.string.ct_item_name)] = medicine?.name
        source[getString(R.string.ct_item_type)] = "medicine"
        source[getString(R.string.ct_is_sponsored)] = intent?.getStringExtra(KEY_IS_SPONSORED)
        source[getString(R.string.ct_is_sponsored_flag_shown)] = intent?.getStringExtra(KEY_IS_SPONSORED_FLAG_SHOWN)
        return source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        // Both view models are scoped to this activity, so they are shared by every call made from
        // it.
        pdpViewModel = ViewModelProvider(this)[PdpViewModel::class.java]
        medicineUnitCTAViewModel = ViewModelProvider(this)[MedicineUnitCTAViewModel::class.java]
        productId = intent.getStringExtra(KEY_PRODUCT_ID)
        // Points the layout's callbacks at this activity, so clicks in the layout reach the
        // overrides below.
        binding.setCtaCallback(this)
        binding.setCallbackBottomSheet(this)
        binding.setSaveForLaterCallback(this)
        binding.setBrandOptionListener(this)
        binding.setPageSource(pageEventName)
        // The cart control reports its taps to this activity directly.
        binding.rowMedicineUnitLayout.viewAtc.setMedicineUnitCtaListener(this)
        // A model handed over by the list shows at once; the page's own data replaces it.
        intent.getParcelableExtra<GenericItemModel>(KEY_ITEM)?.let { showMedicine(it) }
        // If productId is missing the page closes here, even when an intent model has just been
        // shown.
        loadMedicine()
    }

    /**
     * Static details first, then the live price and stock; a failure of the first shows the error
     * view, whose retry starts over.
     */
    private fun loadMedicine() {
        // Copied to a local so the null check smart-casts for the calls below.
        val id = productId
        if (id.isNullOrEmpty()) {
            // Without an id nothing can be requested, so the page closes instead of staying empty.
            finish()
            return
        }
        showProgress(true)
        // The first request carries true and its result is read as the static details. Its
        // observer runs for each value while the activity is alive.
        pdpViewModel.getPdpData(id, true).observe(this) { staticResult: CombinedModel<Any?>? ->
            val staticData = staticResult?.response as PdpDetailsModel?
            if (staticData == null) {
                showProgress(false)
                // The retry reruns the whole load, static request included.
                loadErrorView(staticResult?.errorModel, object : ViewRetryListener() {
                    override fun onClick(v: View?) {
                        super.onClick(v)
                        loadMedicine()
                    }
                })
                return@observe
            }
            // The live request starts only once static data has arrived, because the merge uses
            // staticData as its base.
            pdpViewModel.getPdpData(id, false).observe(this) { dynamicResult: CombinedModel<Any?>? ->
                showProgress(false)
                // The live part is null when the second request returned no PdpDetailsModel, and
                // mergeData receives that null.
                val merged = staticData.mergeData(staticData, dynamicResult?.response as PdpDetailsModel?)
                showMedicine(merged)
                // Page events are set from the merged model, after it is shown.
                setPageEvents(merged, null)
            }
        }
    }

    /**
     * Called for the intent model and again for each merged result, so every step here must
     * tolerate running more than once.
     */
    private fun showMedicine(model: GenericItemModel) {
        medicine = model
        binding.setGenericItem(model)
        // Save state is looked up in SaveForLaterObject on every show, so a medicine already in
        // that list shows as saved.
        binding.setSaveForLaterState(
            if (SaveForLaterObject.isItemAlreadyPresentInList(model.productId)) PdpSaveForLaterStateEnums.ALREADY_SAVED
            else PdpSaveForLaterStateEnums.SAVE_FOR_LATER
        )
        val row = binding.rowMedicineUnitLayout
        row.tvMedicineName.text = model.name
        row.tvManufacturer.text = model.manufacturer
        // The rupee string followed by salePriceDecimal exactly as given.
        row.tvPrice.text = getString(R.string.rupee) + model.salePriceDecimal
        // The strike price shows only with a positive discount and an MRP to display. A
        // discountPercent of 10 with mrpDecimal 150 shows it, while a null discount counts as 0
        // and hides it.
        val discounted = (model.discountPercent ?: 0f) > 0f && !TextUtils.isEmpty(model.mrpDecimal)
        // Visibility is set both ways because the same views are reused for every show.
        row.tvStrikePrice.visibility = if (discounted) View.VISIBLE else View.GONE
        if (discounted) {
            row.tvStrikePrice.text = getString(R.string.rupee) + model.mrpDecimal
            // The strike flag is OR'ed into the existing paint flags so other flags are kept.
            row.tvStrikePrice.paintFlags = row.tvStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // The model is set before painting so the control paints from this medicine.
        row.viewAtc.setMedicineUnitObject(model)
        row.viewAtc.paintMedicineUnitCTA()
        // Applies the genericItem and save-state bindings now, matching the text set directly
        // above.
        binding.executePendingBindings()
    }

    /**
     * Repaints only the cart control, not the whole row, after a cart change.
     */
    private fun repaintCta(item: GenericItemModel) {
        binding.rowMedicineUnitLayout.viewAtc.setMedicineUnitObject(item)
        binding.rowMedicineUnitLayout.viewAtc.paintMedicineUnitCTA()
    }

    override fun onAddToCartClick(item: GenericItemModel?, position: Int, showedVariantSheet: Boolean,
                                  ctaSection: String?, ctaProperty: String?) {
    }

    override fun onQuantitySelected(item: GenericItemModel?, quantity: Int, position: Int,
                                    ctaSection: String?, ctaProperty: String?) {
        item ?: return
        // Checked before the request, because the quantity changes only after success. A quantity
        // of 0 or less marks the first add, which gets the toast.
        val isFirstAddToCart = item.quantity <= 0
        showProgress(true)
        // Each selection observes a new LiveData from the view model, tied to this activity.
        medicineUnitCTAViewModel.addOrUpdateCartItem(item, quantity).observe(this) { result ->
            result ?: return@observe
            showProgress(false)
            // A server response and an add to the guest cart both count as success, so users who
            // are not logged in get the same update.
            if (result.response != null || result.itemAddedToUnauthorizedCart == true) {
                // The quantity is set locally only on success, so a failure leaves the control
                // unchanged.
                item.quantity = quantity
                if (isFirstAddToCart) {
                    Commons.showCustomToast(this, getString(R.string.add_cart_msg), R.drawable.ic_tick_green_checked)
                }
                // Only the medicine on screen owns this control, so any other item is not
                // repainted here.
                if (item.productId == medicine?.productId) repaintCta(item)
            } else if (result.errorModel != null) {
                // Shows the error in a dialog and leaves the item unchanged.
                loadErrorDialog(result.errorModel, object : DialogRetryListener() {})
            }
        }
    }

    /**
     * Follows the same flow as quantity selection. On success the item's quantity drops to 0
     * before the repaint.
     */
    override fun removeItem(item: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
        item ?: return
        showProgress(true)
        medicineUnitCTAViewModel.deleteCartItem(item).observe(this) { result ->
            result ?: return@observe
            showProgress(false)
            if (result.response != null || result.itemRemovedFromUnauthorizedCart == true) {
                item.quantity = 0
                if (item.productId == medicine?.productId) repaintCta(item)
            } else if (result.errorModel != null) {
                loadErrorDialog(result.errorModel, object : DialogRetryListener() {})
            }
        }
    }

    override fun onQuantitySelectorClick(item: GenericItemModel?, position: Int, ctaProperty: String?) {
    }

    override fun onNotifyMeClicked(item: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
        item ?: return
        // A toast appears only for a non-empty message. A null result or an empty message shows
        // nothing.
        medicineUnitCTAViewModel.notifyMe(item, pageEventName, "notify_me", "click").observe(this) { result ->
            if (!result?.notifyMeToastMessage.isNullOrEmpty()) {
                Commons.showCustomToast(this, result?.notifyMeToastMessage, R.drawable.ic_tick_green_checked)
            }
        }
    }

    override fun onRxInfoClick(item: GenericItemModel?) {
    }

    /**
     * The other packs and the brand alternates of the medicine, in a bottom sheet.
     */
    override fun showMedicineVariantsBottomSheet(item: GenericItemModel?, position: Int) {
        (item ?: medicine)?.let { FlipVariantsAndBrandsBottomSheet.show(this, it, pageEventName) }
    }

    /**
     * Both brand option taps open the same sheet for the medicine on screen. Nothing opens while
     * medicine is null.
     */
    override fun onBrandOptionViewClick() {
        showMedicineVariantsBottomSheet(medicine, 0)
    }

    override fun onBrandOptionsInformationClick() {
        showMedicineVariantsBottomSheet(medicine, 0)
    }

    /**
     * The button flips locally right after the use case call, without waiting for its outcome.
     * SAVE_FOR_LATER becomes ALREADY_SAVED, and any other state becomes SAVE_FOR_LATER.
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
     * OTC products are only passed to the use case. This page's own save button state is left
     * unchanged.
     */
    override fun onSaveForLaterClick(state: PdpSaveForLaterStateEnums, product: OtcProductListModel.Product, position: Int?) {
        product ?: return
        saveForLaterUseCase.saveForLaterClick(state, product)
    }

    companion object {
        /**
         * makeIntent writes these extra names and onCreate and getSource read them back, so change
         * both sides together.
         */
        const val KEY_PRODUCT_ID = "product_id"
        const val KEY_ITEM = "genericItemModel"
        const val KEY_SUBSTITUTE_ID = "substitute_id"
        const val KEY_IS_COMING_FROM_FLIP_PRODUCTS = "is_coming_from_flip_products"
        const val KEY_FLIP_PARENT_ID = "flip_parent_id"
        const val KEY_ITEM_RANK = "item_rank"
        const val KEY_IS_SPONSORED = "is_sponsored"
        const val KEY_IS_SPONSORED_FLAG_SHOWN = "is_sponsored_flag_shown"

        /**
         * The intent that opens the page of the medicine with this id. A model from a list shows
         * while the page loads its own data. The rank of the tapped row comes under one of the
         * names its lists use; the sponsored flags go with the page's events.
         */
        @JvmStatic
        @JvmOverloads
        fun makeIntent(
            context: Context?,
            genericItemModel: GenericItemModel?,
            productId: String?,
            substituteId: String?,
            isClearTop: Boolean,
            isComingFromFlipProducts: Boolean = false,
            flipParentId: Int = 0,
            position: Int? = null,
            positionActivated: Int? = null,
            itemRank: Int? = null,
            isSponsored: String? = null,
            isSponsoredFlagShown: String? = null
        ): Intent {
            val intent = Intent(context, MedicineUnitDetailActivity::class.java)
            intent.putExtra(KEY_PRODUCT_ID, productId)
            // The model goes in only when given. Otherwise getParcelableExtra in onCreate returns
            // null and the page waits for its own data.
            genericItemModel?.let { intent.putExtra(KEY_ITEM, it) }
            intent.putExtra(KEY_SUBSTITUTE_ID, substituteId)
            intent.putExtra(KEY_IS_COMING_FROM_FLIP_PRODUCTS, isComingFromFlipProducts)
            // The rank written next takes itemRank first, then position, then positionActivated. A
            // null itemRank with position 4 writes 4, and when all three are null no rank extra is
            // written.
            intent.putExtra(KEY_FLIP_PARENT_ID, flipParentId)
            (itemRank ?: position ?: positionActivated)?.let { intent.putExtra(KEY_ITEM_RANK, it) }
            intent.putExtra(KEY_IS_SPONSORED, isSponsored)
            intent.putExtra(KEY_IS_SPONSORED_FLAG_SHOWN, isSponsoredFlagShown)
            // If this activity is already in the task, the activities above it close and the
            // existing instance receives the new intent instead of a new one being created.
            if (isClearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            return intent
        }
    }
}
