/*
 * Shows the loyalty-program web page inside a LoyaltyWebViewFragment, but only for a logged-in
 * user. onCreate checks the stored auth token: with a token it calls initLoyalty; without one it
 * opens the phone login screen for request 6565. onActivityResult then sets justLoggedIn, so
 * onResume runs initLoyalty once. Deep-link launches first sync the cart count and then fetch the
 * profile loyalty card. They open the fragment only when the card has a program id, copying its
 * url into the intent extras that become the fragment's arguments. Ineligible or unsuccessful
 * outcomes mostly end in closeLpPage, which may restart HomeActivity and always finishes.
 */
package com.quavinor.loyalty_program

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.enums.LpPageIdentifierEnum
import com.quavinor.helper.PreferenceHelper
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.login.view.EnterPhoneNoActivity
import com.quavinor.models.CombinedModel
import com.quavinor.models.lpcardmodel.LPCardData
import com.quavinor.models.lpcardmodel.LPCardModel
import com.quavinor.otc.model.CartCountModel
import com.quavinor.ui.activities.HomeActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.SingleTonCart
import com.quavinor.utils.Utility
import com.quavinor.utils.setLoginSourceDetails
import com.quavinor.viewmodel.LoyaltyProgramViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivitySubBinding
import com.renvovia.rxpal.databinding.LayoutLoyaltyWebviewBinding
import retrofit2.Call

class LoyaltyWebViewActivity : BaseActivity<ActivitySubBinding>() {
    lateinit var activitySubBinding: ActivitySubBinding
    /**
     * Set by onActivityResult after a successful login and consumed once in onResume, so
     * initLoyalty runs when the activity is resumed rather than inside the result callback.
     */
    private var justLoggedIn: Boolean = false
    /**
     * Read from the "from:deeplink" extra in initLoyalty; closeLpPage uses it to decide whether to
     * start HomeActivity before finishing.
     */
    private var isFromDeeplink: Boolean = false
    /**
     * From the "change_buttonType" extra; when true, initLoyaltyFragment overwrites IS_FROM_CART
     * with whether the medicine cart is non-empty.
     */
    private var canChangeButtonType: Boolean = false
    override fun getResId(): Int {
        return R.layout.activity_sub
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_loyalty_home)
    }

    override fun getSource(): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySubBinding = viewDataBinding
        // The shared toolbar from activity_sub is hidden for this page.
        activitySubBinding.toolBar.root.visibility = View.GONE
        canChangeButtonType = intent.getBooleanExtra("change_buttonType", false)

        // A missing or empty auth token means no logged-in user, so the login screen is launched
        // for result and its outcome arrives in onActivityResult under request code 6565.
        if (!TextUtils.isEmpty(
                PreferenceHelper.getString("AUTHTOKEN")
            )
        ) {
            initLoyalty()
        } else {
            // Login source details are set to this page's event name, with empty extra fields,
            // before the login screen starts.
            setLoginSourceDetails(pageEventName, "", "")
            val intent = EnterPhoneNoActivity.makeIntent(this, null)
            startActivityForResult(intent, 6565)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reading the stored loyalty program happens inside this try; any exception only shows a
        // toast and leaves the activity open.
        try {
            val loyaltyProgram = LoyaltyPreferenceHelper.getLoyaltyProgram()
            // Success requires resultCode 1 on request 6565 plus a stored program id. initLoyalty
            // is then deferred to onResume through justLoggedIn. A cancelled login, any other code
            // or a missing pId falls through to closeLpPage(true).
            if (resultCode == 1 && requestCode == 6565) {
                if (!TextUtils.isEmpty(loyaltyProgram?.pId)) {
                    justLoggedIn = true
                    return
                }
            }
            closeLpPage(true)
        } catch (e: Exception) {
            Commons.toastLong(this,"Something went wrong")
        }
    }

    fun closeLpPage(showError: Boolean) {
        // The extra name is spelled as it stands and must match the key the sender uses.
        val isInboxDeepLink = intent?.getBooleanExtra("inboxclicl_deep_linking", false) ?: false
        // A deep-link launch that did not come from the inbox starts HomeActivity as a new,
        // cleared task before this activity finishes.
        if (isFromDeeplink && !isInboxDeepLink) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        // The not-eligible toast needs a stored token as well. A user who backed out of login
        // therefore leaves silently. The application context is used because this activity
        // finishes right after.
        if (showError) {
            if (!TextUtils.isEmpty(
                    PreferenceHelper.getString("AUTHTOKEN")
                )
            ) {
                Commons.toastLong(QuaviNor.getInstance(), getString(R.string.lp_not_eligible_message))
            }
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset after one run, so later resumes do not add another fragment.
        if (justLoggedIn) {
            initLoyalty()
            justLoggedIn = false
        }
    }

    fun initLoyalty() {
        // A null intent or null extras count as not a deep link.
        isFromDeeplink = intent != null && intent.extras != null && intent.extras!!.getBoolean(
            "from:deeplink",
            false
        )
        // The deep-link makeIntent puts no web url in the extras. The url is therefore obtained by
        // fetchLPData after the cart sync.
        if (isFromDeeplink) {
            syncCartCount()
        } else {
            initLoyaltyFragment()
        }
    }


    fun initLoyaltyFragment() {
        val fragment: Fragment = LoyaltyWebViewFragment()
        // The fragment's arguments are the activity's intent extras, so every extra it needs must
        // be put on the intent before arguments are assigned below. Example: with
        // change_buttonType true and a medicine cart count of 2, IS_FROM_CART becomes true,
        // replacing whatever makeIntent stored.
        intent.putExtra("is_from_activity", true)
        if (canChangeButtonType)
            intent.putExtra("IS_FROM_CART", SingleTonCart.getMedCartCount() > 0)
        fragment.arguments = intent.extras
        fragment.arguments
        fragmentTransaction(
            1,
            fragment,
            R.id.subContainer,
            false
        )
    }

    fun syncCartCount() {
        try {
            // Both success and failure continue to fetchLPData, so a cart-count error never blocks
            // the loyalty page. An exception while building or sending the request is only logged.
            val callback: PeRetrofitCallback<CartCountModel> =
                PeRetrofitCallback<CartCountModel>(this, object : PeRetrofitCallback.PeListener<CartCountModel?> {
                    override fun onResponse(call: Call<CartCountModel?>, model: CartCountModel?) {
                        // A null body leaves the singleton cart count unchanged.
                        if (model != null) {
                            SingleTonCart.setCartCount(model.data)
                        }
                        fetchLPData()
                    }

                    override fun onFailure(call: Call<CartCountModel?>, model: PeErrorModel?) {
                        fetchLPData()
                    }

                    override fun onResponseHeaders(map: Map<String, List<String>>?) {}
                })
            Utility.getCartCountFromServer(callback)
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    fun fetchLPData() {
        val viewModel: LoyaltyProgramViewModel =
            ViewModelProviders.of(this).get(
                LoyaltyProgramViewModel::class.java
            )
        // The profile card is requested with the PROFILE identifier and a null second argument,
        // and it is observed for as long as this activity's lifecycle allows.
        val combinedLiveData: LiveData<CombinedModel<Any?>> =
            viewModel.getLoyaltyProgramDetails(LpPageIdentifierEnum.PROFILE, null)
        combinedLiveData.observe(this, Observer { combinedModel: CombinedModel<Any?>? ->
            if (combinedModel != null && combinedModel.response != null) {
                LoyaltyPreferenceHelper.clearLoyaltyProgramCombine()
                LoyaltyPreferenceHelper.clearLoyaltyProgramForDiagCart()
                // The response must be an LPCardModel; the nullable cast still throws for any
                // other non-null type.
                val lpCardModel: LPCardModel? = combinedModel.response as LPCardModel?
                if (lpCardModel != null) {
                    val lpCardData: LPCardData? = lpCardModel.data
                    if (lpCardData != null) {
                        // A non-empty programId opens the fragment with the card's url under
                        // "key:web:url". An empty programId closes the page with the not-eligible
                        // toast.
                        if (!TextUtils.isEmpty(lpCardData.programId)) {
                            intent.putExtra(
                                "key:web:url",
                                lpCardData.url
                            )
                            initLoyaltyFragment()
                        } else {
                            closeLpPage(true)
                        }
                        // Returning here leaves the closeLpPage call after this block for the
                        // cases where the card or its data is null.
                        return@Observer
                    }
                }
                closeLpPage(true)
            }
        })
    }

    override fun onBackPressed() {
        // Back presses walk the web view's history first and leave the page only when the fragment
        // allows closing.
        val fragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.subContainer)
        if (fragment is LoyaltyWebViewFragment) {
            val loyaltyWebViewFragment: LoyaltyWebViewFragment = fragment
            if (loyaltyWebViewFragment.layoutLoyaltyWebviewBinding != null) {
                val binding: LayoutLoyaltyWebviewBinding =
                    loyaltyWebViewFragment.layoutLoyaltyWebviewBinding!!
                // When the web view cannot go back and enableCloseButton is false, the press is
                // consumed and nothing happens.
                when {
                    binding.webView.canGoBack() -> {
                        binding.webView.goBack()
                    }
                    loyaltyWebViewFragment.enableCloseButton -> {
                        super.onBackPressed()
                    }
                }
            } else if (loyaltyWebViewFragment.enableCloseButton) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Returns null when url is null, so callers must check the result. Otherwise the intent
         * carries the cart flag, url, page source and button-type flag.
         */
        fun makeIntent(
            context: Context?,
            isFromCart: Boolean,
            url: String?,
            source: String,
            changeButtonType: Boolean
        ): Intent? {
            if (url != null) {
                val intent = Intent(context, LoyaltyWebViewActivity::class.java)
                intent.putExtra("IS_FROM_CART", isFromCart)
                intent.putExtra("key:web:url", url)
                intent.putExtra("key:page:source", source)
                intent.putExtra("change_buttonType", changeButtonType)
                return intent
            }
            return null
        }

        /**
         * Builds an intent with no url. When intentFromDeeep is true, initLoyalty fetches the url
         * from the loyalty card before opening the fragment.
         */
        fun makeIntent(
            context: Context?,
            changeButtonType: Boolean,
            intentFromDeeep: Boolean,
            source: String
        ): Intent {
            val intent = Intent(context, LoyaltyWebViewActivity::class.java)
            intent.putExtra("from:deeplink", intentFromDeeep)
            intent.putExtra("change_buttonType", changeButtonType)
            intent.putExtra("key:page:source", source)
            return intent
        }
    }
}
