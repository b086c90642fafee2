/*
 * Collects a new card's details and hands them back to the calling screen as an activity result.
 * On create, it binds a security note taken from the remote payments config and sets up
 * AddCardViewModel with saving the card switched on. It also labels the bottom pay button with an
 * optional amount and shows the supported payment icons passed in the intent. Tapping the button
 * validates the model and, when the input is valid, builds a NewCardPayLoad. That payload is
 * returned under "newCardData" with result code 901 before the screen finishes. CleverTap events
 * are sent for CVV errors, for saving the card and for opening the CVV help.
 */
package com.quavinor.ufp.view

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.base.BaseActivity
import com.quavinor.diagnostics.adapters.DiagnosticsCommon
import com.quavinor.placeorder.NewCardPayLoad
import com.quavinor.ufp.viewmodel.AddCardViewModel
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityAddNewCardBinding
import com.renvovia.rxpal.databinding.LayoutCvvHelpBinding

class AddNewCardActivity : BaseActivity<ActivityAddNewCardBinding>() {


    override fun getResId(): Int = R.layout.activity_add_new_card

    lateinit var activityAddNewCardBinding: ActivityAddNewCardBinding
    lateinit var addCardViewModel: AddCardViewModel

    /**
     * Reports the payment method page as the source of this screen.
     */
    override fun getSource(): HashMap<String, Any?> {
        val data = HashMap<String, Any?>()
        data[getString(R.string.ct_source)] = getString(R.string.p_payment_method)
        return data
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_add_card)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityAddNewCardBinding = viewDataBinding
        init()
    }


    private fun init() {

        // Falls back to null when the key is absent, and the binding then receives a null security
        // text.
        val htmlString = Commons.getValueForKeyInsideFirebaseJsonObject(
                Commons.getFirebaseObjectForKey(PAYMENTS_CONFIG),
                "add_new_card_secure_text", null)
        activityAddNewCardBinding.setSecurityText(htmlString?.toString())
        setTitle()
        addCardViewModel = ViewModelProviders.of(this).get(AddCardViewModel::class.java)
        addCardViewModel.init()
        // Saving to the locker starts switched on, and the user can turn it off before paying.
        addCardViewModel.addCardModel.isSaveCard.set(true)
        activityAddNewCardBinding.setModel(addCardViewModel)
        initBottomCta()
        inflateCartTypeView()
        setPageEvents(null, null)
        activityAddNewCardBinding.ivCvvHelp.setOnClickListener { showCvvHelpDialog() }

    }

    private fun setTitle() {
        setActionBar()
        supportActionBar?.title = getString(R.string.enter_new_card_title)
    }

    fun inflateCartTypeView() {
        val paymentOptions = intent?.extras?.getStringArrayList("supported_payment_icons")
        activityAddNewCardBinding.setSupportedPaymentIcons(paymentOptions)
        activityAddNewCardBinding.executePendingBindings()
    }


    fun initBottomCta() {
        val status: String
        // For an amount of "250" the label becomes "Proceed To Pay " plus the rupee sign plus
        // "250"; a missing or empty amount uses the plain proceed_to_pay string.
        val amount = intent?.extras?.getString("amount_to_pay")
        status = if (!TextUtils.isEmpty(amount))
            "Proceed To Pay " + getString(R.string.rupee) + intent?.extras?.getString("amount_to_pay")
        else
            getString(R.string.proceed_to_pay)
        DiagnosticsCommon.updateDiagnosticsBottomBar(activityAddNewCardBinding.addCardBottomCta, status, onBottomBarClickListener, false)
    }

    /**
     * Initialized when the activity is constructed, so it already exists when init passes it to
     * the bottom bar in onCreate.
     */
    private val onBottomBarClickListener = View.OnClickListener { onBottomButtonClick() }

    fun onBottomButtonClick() {
        // A bad CVV only sends an event here; whether the card is submitted depends solely on
        // isInputValid below.
        if (!addCardViewModel.addCardModel.isCvvValid(true)) {
            sendCleverTapInfoEvent(getString(R.string.i_cvv_error))
        }

        if (addCardViewModel.addCardModel.isInputValid()) {
            // If the launching intent carries no extras, nothing is returned and the screen stays
            // open.
            val data = intent.extras
            data?.let {
                // payment_type_id reads as 0 when absent. Card "4111 1111 1111 1111" is sent
                // without spaces, and expiry "08/27" splits into month "08" and year "2027".
                val payloadForNewCard = NewCardPayLoad(it.getInt("payment_type_id"),
                        addCardViewModel.addCardModel.getCardNumber().replace(" ", "").trim(),
                        addCardViewModel.addCardModel.getExpiryDate().split("/")[0],
                        "20" + addCardViewModel.addCardModel.getExpiryDate().split("/")[1],
                        addCardViewModel.addCardModel.getCvv().trim())
                payloadForNewCard.shouldSaveToLocker(addCardViewModel.addCardModel.isSaveCard.get())
                sendCleverTapInfoEvent(getString(R.string.i_save_card))
                // This local intent shadows the activity's intent and only carries the result.
                val intent = Intent()
                intent.putExtra("newCardData", payloadForNewCard)
                // The caller has to check for result code 901 to receive the payload.
                setResult(901, intent)
                finish()
            }
        }
    }

    /**
     * Sends a CleverTap event with the current page as source.
     *
     * @param title
     */
    fun sendCleverTapInfoEvent(title: String) {
        val data = HashMap<String, Any>()
        data[getString(R.string.ct_source)] = getPageEventName()
        CleverTapManager.getInstance().makeCleverTapEvent(data, title)
    }

    /**
     * Sends the help event first, then shows the CVV help layout in a dialog that its close icon
     * dismisses.
     */
    fun showCvvHelpDialog() {
        sendCleverTapInfoEvent(getString(R.string.i_cvv_education))
        val view = LayoutInflater.from(this).let {
            DataBindingUtil.inflate<LayoutCvvHelpBinding>(it, R.layout.layout_cvv_help, null, false)
        }
        val alertDialog = AlertDialog.Builder(this)
                .setView(view.root).show()
        view.ivTitleClose.setOnClickListener { alertDialog.dismiss() }
    }

    companion object {
        /**
         * Key of the remote config object that holds the add-card secure text.
         */
        private val PAYMENTS_CONFIG = "payments_config"
    }
}
