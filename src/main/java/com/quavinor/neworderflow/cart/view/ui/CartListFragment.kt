/*
 * Shows the cart from CartListViewModel and sends quantity changes, removals and adds through
 * MedicineUnitCTAViewModel; every change reloads the whole cart, and loads run on view creation
 * and on each onResumeFragment. Promo code apply and remove write the shared
 * MedicineOtcCheckoutFlowModel and reload, so the server reprices the cart. Proceed checks
 * cartData for blocking reasons, then sets the order type, makes sure an address exists through
 * AddressActivity and onActivityResult, and opens delivery preference or payment. cartData holds
 * the last good load and drives proceed, amount and promo display.
 */
package com.quavinor.neworderflow.cart.view.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.address.ui.AddressActivity
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseFragment
import com.quavinor.base.BaseResponse
import com.quavinor.customviews.MedicineUnitCTA
import com.quavinor.helper.PreferenceHelper
import com.quavinor.interfaces.FragmentLifecycle
import com.quavinor.interfaces.GenericItemClickListener
import com.quavinor.interfaces.PromoCodeListener
import com.quavinor.models.AddressDetailsModel
import com.quavinor.models.CombinedModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.MedicineOtcCheckoutFlowModel
import com.quavinor.models.PromotionModel
import com.quavinor.neworderflow.cart.view.adapter.CartAndReviewListAdapter
import com.quavinor.neworderflow.cart.viewmodel.CartListViewModel
import com.quavinor.neworderflow.deliverypref.view.CartErrorBottomSheet
import com.quavinor.neworderflow.deliverypref.view.DeliveryPrefActivity
import com.quavinor.neworderflow.neworderdetails.model.ReorderModel
import com.quavinor.neworderflow.payments.view.PaymentInstrumentationActivity
import com.quavinor.neworderflow.promocode.view.PromoCodeBottomViewFragment
import com.quavinor.newmedicineunitflow.MedicineUnitCTAViewModel
import com.quavinor.otc.model.CartModel
import com.quavinor.utils.Commons
import com.renvovia.rxpal.BR
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.CartMainBinding

/**
 * The medicine cart: its items with their quantities, the promo code, the amount to pay and the
 * way on to checkout. Checkout needs a delivery address (picked on the address screen when there
 * is none yet), then goes to the delivery preference when the cart asks for one, else straight to
 * the payment choice.
 */
class CartListFragment : BaseFragment(), FragmentLifecycle, MedicineUnitCTA.MedicineUnitCTAListener,
    GenericItemClickListener, PromoCodeListener {

    /** The order being reordered, when the cart was opened for a reorder. */
    var reorderId: String? = null

    /** The medicines the reorder swapped, shown once above the cart. */
    var reorderData: ReorderModel.Data? = null

    /** The items of the cart as last loaded, for the save-for-later screen. */
    var mMedicineList: ArrayList<GenericItemModel>? = null

    /**
     * True while the graded-discount confetti dialog is showing over the cart; the dialog clears
     * it when it is dismissed.
     */
    private var gcdPopUpInTransition: Boolean = false

    /**
     * Read and written from outside; nothing in this fragment sets the flag.
     */
    fun isGCDPopUpInTransition(): Boolean = gcdPopUpInTransition

    fun setGCDPopUpInTransition(inTransition: Boolean) {
        gcdPopUpInTransition = inTransition
    }

    private lateinit var binding: CartMainBinding
    private lateinit var cartListViewModel: CartListViewModel
    private lateinit var cartItemViewModel: MedicineUnitCTAViewModel
    /**
     * Created on the first successful load and reused afterwards; later loads only swap its list.
     */
    private var adapter: CartAndReviewListAdapter? = null
    /**
     * Null until a load succeeds; until then onProceedClick does nothing.
     */
    private var cartData: CartModel.Data? = null

    override fun getResId(): Int = R.layout.cart_main

    override fun getPageEventName(): String = getString(R.string.p_your_cart)

    override fun getSource(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put(getString(R.string.ct_source), activity?.intent?.getStringExtra("key:page:source"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = viewDataBinding as CartMainBinding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so fragments of the same activity share one instance, while the
        // item view model below belongs to this fragment alone.
        cartListViewModel = ViewModelProvider(requireActivity()).get(CartListViewModel::class.java)
        cartItemViewModel = ViewModelProvider(this).get(MedicineUnitCTAViewModel::class.java)
        binding.setCallback(this)
        binding.setPromoCodeListener(this)
        binding.setPageSource(pageEventName)
        // Read from preferences now and again after an address comes back, so the row follows the
        // latest pick.
        binding.setPinCode(PreferenceHelper.getSafeString("user_selected_pincode")) // the address row's "Home (pincode)"
        binding.rvMedicineList.layoutManager = LinearLayoutManager(requireContext())
        binding.layoutBottomCta.tvViewCart.setText(R.string.cart_proceed)
        binding.layoutBottomCta.tvViewCart.setOnClickListener { onProceedClick() }
        // Runs before loadCart and consumes reorderData, so the swap banner shows once per
        // reorder.
        showReorderSwaps()
        loadCart()
    }

    override fun onResumeFragment() {
        // onResumeFragment can come before the view exists; until onCreateView has set binding no
        // load is started.
        if (::binding.isInitialized) loadCart()
    }

    override fun onPauseFragment() {
    }

    fun loadCart() {
        showProgressWithQuoteOnFragmentOnly(true)
        // The doctor program choice is read from the shared checkout model at each load; the
        // LiveData is tied to the view's lifecycle.
        cartListViewModel.getCartList(MedicineOtcCheckoutFlowModel.isDoctorProgramSelected)
            .observe(viewLifecycleOwner) { result -> onCartLoaded(result) }
    }

    private fun onCartLoaded(result: CombinedModel<*>?) {
        showProgressWithQuoteOnFragmentOnly(false)
        val data = (result?.response as CartModel?)?.data
        if (data == null) {
            // With no data the old cart stays on screen; a toast appears only when an errorModel
            // came back.
            result?.errorModel?.let { Commons.toastError(requireContext(), it, true) }
            return
        }
        cartData = data
        // Medicine items come first, then healthcare ones; two medicines and one healthcare item
        // make a three-row list, and both groups null give an empty cart.
        val items = ArrayList<GenericItemModel>()
        data.medicine?.items?.let { items.addAll(it) }
        data.healthcare?.items?.let { items.addAll(it) }
        mMedicineList = items
        binding.setCartData(data)
        binding.setVariable(BR.isCartEmpty, items.isEmpty())
        // An empty cart hides the list and the bottom bar as well, so proceed can't be tapped
        // without items.
        binding.emptyCartNew.root.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.medicineView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutBottomCta.root.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        if (adapter == null) {
            adapter = CartAndReviewListAdapter(items, this, this, requireContext())
            binding.rvMedicineList.adapter = adapter
        } else {
            adapter?.setDataList(items)
        }
        // A missing total leaves just the rupee sign.
        binding.layoutBottomCta.tvAmount.text = getString(R.string.rupee) + (data.totalDecimal ?: "")
        showPromoCode(data.promotionResponse)
        binding.executePendingBindings()
    }

    private fun showPromoCode(promotion: CartModel.PromotionResponse?) {
        val code = MedicineOtcCheckoutFlowModel.cartPromoCode
        // No promotion or no code shows the removed state; isValid true shows success, and false
        // or null shows the code as an error.
        if (promotion == null || code.isNullOrEmpty()) {
            binding.promoCodeView.setRemovePromoCodeSuccess()
        } else if (promotion.isValid == true) {
            binding.promoCodeView.setPromoCodeSuccess(code, promotion.message, promotion.description)
        } else {
            binding.promoCodeView.setPromoCodeError(code, promotion.message, null)
        }
    }

    private fun showReorderSwaps() {
        val swapped = reorderData?.swappedMedicines
        // Null or empty swaps hide the banner.
        if (swapped.isNullOrEmpty()) {
            binding.reorderSnackbar.root.visibility = View.GONE
            return
        }
        binding.reorderSnackbar.root.visibility = View.VISIBLE
        // Swapped names are joined with a comma, e.g. two names give "A, B".
        binding.reorderSnackbar.tvReorderTxt.text = getString(R.string.cart_reorder_swapped, swapped.joinToString(", "))
        binding.reorderSnackbar.btnView.setOnClickListener { binding.reorderSnackbar.root.visibility = View.GONE }
        reorderData = null
    }

    private fun onProceedClick() {
        val data = cartData ?: return
        val blockingReasons = data.blockingReasons
        // Blocks only when the next screen is disallowed and a reason exists; the sheet shows the
        // first reason with the item count and gets no callback, so its button only closes it.
        if (!data.isNextScreenAllowed && !blockingReasons.isNullOrEmpty()) {
            CartErrorBottomSheet.newInstance(blockingReasons[0], mMedicineList?.size, null)
                .show(childFragmentManager, CartErrorBottomSheet::class.java.simpleName)
            return
        }
        // Order type "1" is an order of the cart's items ("0" is a prescription alone): the address
        // screen hands the chosen or new address back, and the review lists the items
        MedicineOtcCheckoutFlowModel.orderType = "1"
        // Without an address the address screen opens; its result re-enters onProceedClick through
        // onActivityResult.
        if (MedicineOtcCheckoutFlowModel.addressDetailsModel == null) {
            startActivityForResult(Intent(requireContext(), AddressActivity::class.java), REQUEST_ADDRESS)
            return
        }
        goToCheckout(data)
    }

    private fun goToCheckout(data: CartModel.Data) {
        val extras = Bundle().apply {
            putString("key:page:source", pageEventName)
            // False when there is no address or its flag isn't true.
            putBoolean("is_courier_city", MedicineOtcCheckoutFlowModel.addressDetailsModel?.isCourierCity == true)
            putParcelable("discount_strip_text", data.savingsBifurcation)
            putString("order_amount", data.totalDecimal)
        }
        // The cart itself decides whether delivery preference comes before payment.
        val intent = if (data.isShowDeliveryPreferenceScreen) {
            Intent(requireContext(), DeliveryPrefActivity::class.java).putExtras(extras)
        } else {
            PaymentInstrumentationActivity.getLaunchIntent(requireContext(), extras)
        }
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK) {
            // A picked address wins over a newly added one; with neither, nothing is stored and
            // checkout does not go on.
            val address = data?.getParcelableExtra<AddressDetailsModel>("addressData")
                ?: data?.getParcelableExtra<AddressDetailsModel>("newly_added_address") ?: return
            MedicineOtcCheckoutFlowModel.addressDetailsModel = address
            binding.setPinCode(PreferenceHelper.getSafeString("user_selected_pincode"))
            // Proceeds again with the address now set, so the blocking check runs once more before
            // checkout.
            onProceedClick()
        }
    }

    /** Opens the address screen to deliver elsewhere. */
    fun onAddressChangeClick(view: View?) {
        // Uses the same request code as proceed, so any address picked here also moves on to
        // checkout.
        startActivityForResult(Intent(requireContext(), AddressActivity::class.java), REQUEST_ADDRESS)
    }

    /** Calls the pharmacy to order a medicine the cart can't hold. */
    fun callExpert() {
        // The number comes from remote config at tap time; a device without a dialer gets a short
        // toast instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + QuaviNor.getInstance().firebaseRemoteConfig.getString("order_on_call_phonenumber"))
                )
            )
        } catch (e: ActivityNotFoundException) {
            Commons.toastShort(context, getString(R.string.no_dialer))
        }
    }

    //region cart items
    override fun onQuantitySelected(
        medicineUnitObject: GenericItemModel?, quantity: Int, position: Int,
        ctaSection: String?, ctaProperty: String?
    ) {
        // A null item is ignored; the same holds for removal and add below.
        medicineUnitObject ?: return
        // The chosen quantity is sent as is; the reply goes to onItemChanged.
        cartItemViewModel.addOrUpdateCartItem(medicineUnitObject, quantity).observe(viewLifecycleOwner) { onItemChanged(it) }
    }

    override fun removeItem(medicineUnitObject: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
        medicineUnitObject ?: return
        cartItemViewModel.deleteCartItem(medicineUnitObject).observe(viewLifecycleOwner) { onItemChanged(it) }
    }

    override fun onAddToCartClick(
        medicineUnitObject: GenericItemModel?, position: Int, showedVariantSheet: Boolean,
        ctaSection: String?, ctaProperty: String?
    ) {
        medicineUnitObject ?: return
        // An add always asks for quantity 1.
        cartItemViewModel.addOrUpdateCartItem(medicineUnitObject, 1).observe(viewLifecycleOwner) { onItemChanged(it) }
    }

    private fun onItemChanged(result: CombinedModel<*>?) {
        result?.errorModel?.let { Commons.toastError(requireContext(), it, true) }
        // Reloads even after an error, so the list and total always follow the server's cart.
        loadCart()
    }

    override fun onQuantitySelectorClick(medicineUnitObject: GenericItemModel, position: Int, ctaProperty: String?) {
    }

    override fun onRxInfoClick(medicineUnitObject: GenericItemModel?) {
    }

    override fun onNotifyMeClicked(medicineUnitObject: GenericItemModel?, position: Int, ctaSection: String?, ctaProperty: String?) {
    }

    override fun showMedicineVariantsBottomSheet(model: GenericItemModel?, pos: Int) {
    }

    override fun onItemClick(view: View?, data: GenericItemModel?, position: Int?) {
    }
    //endregion

    //region promo code
    override fun onPromoCodeViewClick(view: View?) {
        // The "medicine" type and the current savings go to the sheet; savings are null before the
        // first load.
        PromoCodeBottomViewFragment.showBottomSheet(
            requireActivity() as AppCompatActivity, "medicine", this, pageEventName, cartData?.savingsBifurcation
        )
    }

    /**
     * The sheet checked the code with the server; the cart is loaded again with it.
     */
    override fun onApplyClicked(view: View?, response: BaseResponse<*>, isPublic: Boolean, position: Int) {
        // A reply that isn't a PromotionModel or has no coupon code changes nothing.
        val code = (response as? PromotionModel)?.data?.couponCode ?: return
        MedicineOtcCheckoutFlowModel.promoCode = code
        loadCart()
    }

    override fun onRemoveClicked(view: View?) {
        // Clearing the code and reloading lets the server price the cart without it.
        MedicineOtcCheckoutFlowModel.promoCode = null
        loadCart()
    }

    override fun onPromoCodeError() {
    }
    //endregion

    companion object {
        /**
         * Shared by both address launches so onActivityResult handles them the same way.
         */
        private const val REQUEST_ADDRESS = 1201
    }
}
