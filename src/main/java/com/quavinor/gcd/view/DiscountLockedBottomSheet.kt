/*
 * Shows a bottom sheet that cannot be cancelled. It lists discount buckets, headed by the first
 * bucket that is still locked, with an optional coupon strip above them. Callers build it through
 * newInstance, which puts the bucket list into the arguments bundle and stores the dismiss and
 * coupon listeners before the dialog exists. onCreateDialog then reads the arguments, inflates the
 * binding and fills the coupon area and the bucket list. Both the "no thanks" action and a coupon
 * apply close the sheet, log a click event, clear the showing flag and notify the dismiss
 * listener.
 */
package com.quavinor.gcd.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.gcd.model.PldDiscountBucket
import com.quavinor.interfaces.ICouponApplyListener
import com.quavinor.newmedicineunitflow.MedicineUnitCTAViewModel
import com.quavinor.otc.model.CartModel
import com.quavinor.otc.viewmodel.OtcListViewModel
import com.quavinor.utils.Commons
import com.quavinor.utils.addSourceParamToMap
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.DiscountLockedBottomSheetBinding

class DiscountLockedBottomSheet :
    BottomSheetDialogFragment(), ICouponApplyListener {

    private var pageLoadId: String? = null
    private var pageSource: String? = null
    private lateinit var binding: DiscountLockedBottomSheetBinding
    /**
     * Starts empty, but onCreateDialog replaces it with the list from the arguments, which is null
     * if that key is absent.
     */
    private var pldBucketList: ArrayList<PldDiscountBucket>? = ArrayList()
    private var pageEventName: String = ""
    private var elementUniqueName: String = ""
    private var gcdDiscountBottomSheetDismiss: GcdDiscountBottomSheetDismiss? = null
    /**
     * Callers keep this flag up to date through setIsShowing; inside this class only
     * onNoThanksClick changes it, setting it to false.
     */
    private var isShowing: Boolean? = false
    private var applyClickListener: ICouponApplyListener? = null
    private var autoApplyData: CartModel.PromotionResponse? = null
    private lateinit var otcListViewModel: OtcListViewModel
    private lateinit var medicineUnitCTAViewModel: MedicineUnitCTAViewModel

    fun setBottomSheetCtaListener(gcdDiscountBottomSheetDismiss: GcdDiscountBottomSheetDismiss?) {
        this.gcdDiscountBottomSheetDismiss = gcdDiscountBottomSheetDismiss
    }

    fun setCouponData(
        applyClickListener: ICouponApplyListener?,
        autoApplyData: CartModel.PromotionResponse?
    ) {
        this.applyClickListener = applyClickListener
        this.autoApplyData = autoApplyData
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val mLayoutInflater = LayoutInflater.from(activity)
        // The binding is inflated with no parent because it becomes the dialog's content view
        // below. It must exist before the coupon and bucket setup calls, since both write to it.
        binding = DataBindingUtil.inflate(
            mLayoutInflater,
            R.layout.discount_locked_bottom_sheet,
            null, false
        )

        arguments?.apply {
            pageLoadId = getString("key:page:load:id")
            pageSource = getString("key:page:source")
            // Reads the same key that newInstance writes the bucket list under.
            pldBucketList =
                getParcelableArrayList("discount_bucket_model")
        }
        pageEventName = getString(R.string.p_gcd_bottomsheet)
        // Points the layout's callback variable at this fragment, so the bound views can call its
        // click methods.
        binding.setCallback(this)
        otcListViewModel = ViewModelProvider(this)[OtcListViewModel::class.java]
        medicineUnitCTAViewModel = ViewModelProvider(this)[MedicineUnitCTAViewModel::class.java]
        elementUniqueName = "fbt_recommendations"

        dialog.setContentView(binding.root)
        // Back presses and outside taps do not close the sheet. Within this class only
        // onNoThanksClick, also reached through onApplyClick, dismisses it.
        dialog.setCancelable(false)

        // autoApplyData must already be set through setCouponData, as newInstance does, or the
        // coupon area is hidden.
        fetchAutoApplyOrDisplayCouponData(autoApplyData)
        setDiscountBucketData(pldBucketList)

        binding.executePendingBindings()
        getParams().addSourceParamToMap(
            requireContext(),
            pageLoadId,
            pageEventName
        )
        return dialog
    }

    fun fetchAutoApplyOrDisplayCouponData(response: CartModel.PromotionResponse?) {
        // Either strip shows only when both feature flags are on and a response exists. A
        // non-empty strip message shows the plain strip. An empty message shows the sticky
        // auto-apply layout with the code and note. In every other case both strips are hidden.
        if (Commons.isAutoApplyDisplayCouponEnabled()) {
            if (Commons.isAutoDisplayCouponTopStrip() && response != null) {
                if (!response.couponStripMessage.isNullOrEmpty()) {
                    binding.layoutAutoCouponStripSticky.llRoot.visibility = View.GONE
                    binding.setCouponStripMessage(response.couponStripMessage)
                    binding.rlCouponStrip.visibility = View.VISIBLE
                } else {
                    binding.layoutAutoCouponStripSticky.llRoot.visibility = View.VISIBLE
                    binding.rlCouponStrip.visibility = View.GONE
                    binding.layoutAutoCouponStripSticky.setCallback(this)
                    binding.layoutAutoCouponStripSticky.setMsgAutoCpn(getAutoApplyDisplay(response))
                    binding.layoutAutoCouponStripSticky.setBeforeApplyMsg(response.note)
                    binding.layoutAutoCouponStripSticky.setCpnCode(response.code)
                }
            } else {
                binding.layoutAutoCouponStripSticky.llRoot.visibility = View.GONE
                binding.rlCouponStrip.visibility = View.GONE
            }
        } else {
            binding.layoutAutoCouponStripSticky.llRoot.visibility = View.GONE
            binding.rlCouponStrip.visibility = View.GONE
        }
    }

    /**
     * Returns false only when eligibleToApply is exactly true. A null response, a null flag or
     * false all give true, so for example eligibleToApply = null yields true.
     */
    fun getAutoApplyDisplay(response: CartModel.PromotionResponse?): Boolean = try {
        response == null || response.eligibleToApply == null || response.eligibleToApply == false
    } catch (ex: Exception) {
        false
    }

    /**
     * Builds a map with a single entry, mapping the source key to the cart page label.
     */
    fun getParams(): HashMap<String, String?> {
        val hashMap = hashMapOf<String, String?>()
        hashMap[getString(R.string.ct_source)] = getString(R.string.p_your_cart)
        return hashMap
    }

    fun setDiscountBucketData(pldBucketList: ArrayList<PldDiscountBucket>?) {
        // With a null list nothing is bound and no adapter is set.
        if (pldBucketList != null) {
            // Show the first bucket that is still locked
            for (bucket in pldBucketList) {
                // Matches only buckets whose isUnlocked is exactly false, so null values are
                // skipped. If every bucket is unlocked, the header data is never set.
                if (bucket.isUnlocked == false) {
                    binding.setData(bucket)
                    break
                }
            }

            // Row direction without wrapping keeps all buckets on one line.
            binding.rvPldBucket.layoutManager =
                FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.NOWRAP)

            binding.rvPldBucket.adapter =
                DiscountBucketBottomSheetAdapter(
                    requireContext(), pldBucketList
                )
            binding.executePendingBindings()
        }
    }

    fun setIsShowing(isShowing: Boolean?) {
        this.isShowing = isShowing
    }

    fun isShowing(): Boolean? = isShowing

    /**
     * Dismisses first, then logs the event, clears the flag and notifies the listener, in that
     * order.
     */
    fun onNoThanksClick(view: View?) {
        dismiss()
        triggerCTAClick()
        isShowing = false
        gcdDiscountBottomSheetDismiss?.onGcdDiscountBottomSheetDismiss()
    }

    /**
     * Every call in this class uses the default, so the logged CTA is the "no thanks" label.
     */
    fun triggerCTAClick(isAddItems: Boolean = false) {
        val properties = HashMap<String, Any>()
        properties[getString(R.string.ct_source)] = pageEventName
        properties[getString(R.string.ct_element_unique_name)] =
            getString(R.string.ct_add_item_bottomsheet)
        properties[getString(R.string.ct_element_cta)] =
            getString(if (isAddItems) R.string.ct_add_items else R.string.ct_no_thanks)

        CleverTapManager.getInstance()
            .makeCleverTapEvent(properties, getString(R.string.element_clicked))
    }

    interface GcdDiscountBottomSheetDismiss {
        fun onGcdDiscountBottomSheetDismiss()
    }

    /**
     * Forwards the apply to the caller's listener first, then closes through the same path as "no
     * thanks". That path logs the same CTA event.
     */
    override fun onApplyClick() {
        applyClickListener?.onApplyClick()
        onNoThanksClick(null)
    }

    companion object {
        fun newInstance(
            pldBucketList: ArrayList<PldDiscountBucket>?,
            params: Bundle?,
            gcdDiscountBottomSheetDismiss: GcdDiscountBottomSheetDismiss?,
            apllyClickCallback: ICouponApplyListener?,
            autoApplyData: CartModel.PromotionResponse?,
        ): DiscountLockedBottomSheet {
            return DiscountLockedBottomSheet().apply {
                // The caller's bundle object is used as the arguments and receives the bucket
                // list. With no bundle, an empty one is created.
                arguments = params ?: Bundle()
                arguments?.putParcelableArrayList(
                    "discount_bucket_model",
                    pldBucketList
                )
                // The listeners are kept in fields and are not stored in the arguments.
                setBottomSheetCtaListener(gcdDiscountBottomSheetDismiss)
                setCouponData(apllyClickCallback, autoApplyData)
            }
        }
    }
}
