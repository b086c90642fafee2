/*
 * Runs the login screen. It first tries an OAuth login through TcSdk and falls back to a React
 * Native login fragment when that flow is unusable, fails or throws. Before requesting an
 * authorization code it generates a code verifier and challenge pair. The consent result comes
 * back through onActivityResult into the SDK, which calls the delegate installed on
 * GlobalTrueCallerCallback. On success the authorization code and stored verifier are posted to
 * the backend; on failure an analytics event is logged and the React fragment is shown. The
 * "from_on_boarding" extra picks a full-page or bottom-sheet layout and back-press behaviour, and
 * the activity drives the shared ReactInstanceManager's host lifecycle.
 */
package com.quavinor.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.facebook.react.ReactInstanceManager
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.FirebaseEventManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseActivity
import com.quavinor.eventbus.EventBus
import com.quavinor.helper.web.PeErrorModel
import com.quavinor.helper.web.PeRetrofitCallback
import com.quavinor.helper.web.PeRetrofitService
import com.quavinor.helper.web.WebHelper
import com.quavinor.login.model.LoginModel
import com.quavinor.login.model.TrueCallerPostModel
import com.quavinor.login.view.LoginBaseActivity
import com.quavinor.performance.PerformanceTraceManager
import com.quavinor.react.ReactFragmentParams
import com.quavinor.react.views.LoginReactFragment
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.quavinor.utils.GlobalTrueCallerCallback
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityLoginReactBinding
import com.obromex.android.sdk.oAuth.CodeVerifierUtil
import com.obromex.android.sdk.oAuth.TcOAuthCallback
import com.obromex.android.sdk.oAuth.TcOAuthData
import com.obromex.android.sdk.oAuth.TcOAuthError
import com.obromex.android.sdk.oAuth.TcSdk
import com.obromex.android.sdk.oAuth.TcSdkOptions
import retrofit2.Call

/**
 * Implements DefaultHardwareBackBtnHandler so React Native can hand back presses it does not
 * consume to invokeDefaultOnBackPressed, which passes them to the platform default.
 */
class LoginReactActivity: LoginBaseActivity<ActivityLoginReactBinding>() ,
    DefaultHardwareBackBtnHandler {

    lateinit var binding: ActivityLoginReactBinding
    /**
     * Set in invokeTrueCallerSDK before the authorization request and read back by
     * verifyLoginWithTrueCallerApi, so the backend receives the verifier matching the challenge
     * the SDK sent.
     */
    var codeVerifier: String? = null
    /**
     * Created at most once per activity instance by setRequestId; it serves as the OAuth state and
     * is attached to the prompt and callback analytics events.
     */
    private var trueCallerRequestId: String? = null
    /**
     * App-wide React instance manager taken from QuaviNor; because it is nullable, every lifecycle
     * and event call on it is skipped when it is absent.
     */
    private var mReactInstanceManager: ReactInstanceManager? = null
    private var reactInstanceManager: ReactInstanceManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before init(), because initLoginReactFragment can be reached synchronously from
        // init and reads views through binding.
        binding = viewDataBinding as ActivityLoginReactBinding
        mReactInstanceManager = QuaviNor.getInstance().getReactInstanceManager()

        // Sets the login source before the Firebase event and before getReactFragmentBundle reads
        // SELECT_LOGIN_SOURCE, so those steps see the onboarding value.
        if (intent.getBooleanExtra("from_on_boarding", false))
            CleverTapSourceMapping.SELECT_LOGIN_SOURCE = getString(R.string.p_login)

        FirebaseEventManager.getInstance().makeFirebaseEvent(getSource(), getPageEventName(), this)
        // Paired with the unregister in onDestroy.
        EventBus.getBusInstance().register(this)

        stopFirstAppLaunchTrace()

        // After init() either the consent screen is pending or the React fragment is already
        // showing.
        init()
        setPageEvents(null, null)
        reactInstanceManager = QuaviNor.getInstance().getReactInstanceManager()
    }

    /**
     * The callback is set up first because it also calls TcSdk.init, so getInstance below normally
     * returns an instance; a null instance, an unusable flow or any exception all lead to the
     * React fragment.
     */
    private fun init() {
        initializeTrueCallerCallback()
        try {
            TcSdk.getInstance()?.let {
                if (it.isOAuthFlowUsable) {
                    invokeTrueCallerSDK()
                    // Returning here keeps the React fragment hidden; it appears only if a later
                    // SDK callback reports an error or failure.
                    return
                }
            }
            initLoginReactFragment()
        } catch (e: Exception) {
            initLoginReactFragment()
        }

    }

    private fun invokeTrueCallerSDK() {

        try {

            // When this second usability check is false, control falls through to the fragment at
            // the end of the try.
            if (TcSdk.getInstance().isOAuthFlowUsable) {
                // The state must be set on the SDK before getAuthorizationCode starts the request.
                setRequestId();
                val permissionsList =
                    arrayOf("profile", "phone", "email", "...")
                TcSdk.getInstance().setOAuthScopes(permissionsList)

                // Generate code verifier by Sdk
                CodeVerifierUtil.generateRandomCodeVerifier().let {
                    // The verifier stays in this activity for the token exchange; only the
                    // challenge derived from it is handed to the SDK.
                    codeVerifier = it
                    Commons.getCodeChallenge(it).let {
                        // A null challenge abandons the SDK path entirely, and the return also
                        // skips the prompt analytics event below.
                        if (it == null) {
                            println("Code challenge is Null. Can’t proceed further")
                            initLoginReactFragment()
                            return
                        } else {
                            TcSdk.getInstance().setCodeChallenge(it);
                            // Opens the consent screen; its answer arrives through
                            // onActivityResult and then the callback built in
                            // initializeTrueCallerCallback.
                            TcSdk.getInstance().getAuthorizationCode(this)
                        }
                    }
                }

                // Logged only after the authorization request was started, recording an automatic
                // prompt along with the source values and, when present, the request id.
                val trueCallerPropertiesMap = HashMap<String, Any>()
                trueCallerPropertiesMap["source"] = getPageEventName()
                trueCallerPropertiesMap["source_page_name"] = CleverTapSourceMapping.SELECT_LOGIN_SOURCE
                CleverTapSourceMapping.SOURCE_LOGIN_DEEPLINK?.let {
                    trueCallerPropertiesMap["login_source_deeplink"] = it
                }
                trueCallerPropertiesMap["source_property_name"] = "signup_full_page"
                // Falls back to an empty string when the page event name resolves to an empty
                // string.
                trueCallerPropertiesMap["source_property_cta"] =
                    if (!TextUtils.isEmpty(getPageEventName())) getPageEventName() else ""
                trueCallerPropertiesMap["prompt_trigger"] = "automatic"
                this.trueCallerRequestId?.let {
                    trueCallerPropertiesMap["tc_request_id"] = it
                }
                CleverTapManager.getInstance().makeCleverTapEvent(
                    trueCallerPropertiesMap,
                    "i_truecaller_login_prompt"
                )
                return
            }

            initLoginReactFragment()
        } catch (exp: Exception) {
            LogUtils.logError(exp)
            initLoginReactFragment()
        }

    }

    /**
     * Method to set the request id
     * The request id is generated once and set as the OAuth state
     */
    private fun setRequestId() {

        // Reusing an existing id keeps the OAuth state identical if the flow is started again
        // within the same activity.
        if (null == this.trueCallerRequestId)
            this.trueCallerRequestId = Commons.getUniqueSecureRandomId()

        this.trueCallerRequestId?.let {
            TcSdk.getInstance().setOAuthState(it)
        }
    }

    /**
     * Builds a callback bound to this activity and installs it as the delegate of the process-wide
     * GlobalTrueCallerCallback; the SDK options point at that global object, so results reach
     * whichever delegate was set last.
     */
    fun initializeTrueCallerCallback() {
        val mTrueCallerCallback: TcOAuthCallback =
            object : TcOAuthCallback {
                // Only a non-null error triggers the analytics event and the fallback; a null
                // error leaves the screen as it is.
                override fun onVerificationRequired(tcOAuthError: TcOAuthError?) {
                    tcOAuthError?.let {
                        onTruCallerError(it)
                        initLoginReactFragment()
                    }
                }

                // Logs a success event with the request id, then exchanges the authorization code
                // with the backend.
                override fun onSuccess(tcOAuthData: TcOAuthData) {
                    //Truecaller returns authorization code in tcOAuthData.getAuthorizationCode()
                    val trueCallerPropertiesMap = HashMap<String, Any>()
                    trueCallerPropertiesMap[this@LoginReactActivity.getString(R.string.ct_source)] =
                        CleverTapSourceMapping.SELECT_LOGIN_SOURCE
                    trueCallerPropertiesMap[this@LoginReactActivity.getString(R.string.ct_callback_status)] =
                        this@LoginReactActivity.getString(R.string.success_txt)
                    trueCallerPropertiesMap[this@LoginReactActivity.getString(R.string.ct_user_reponse)] =
                        this@LoginReactActivity.getString(R.string.continue_text)
                    this@LoginReactActivity.trueCallerRequestId?.let {
                        trueCallerPropertiesMap[this@LoginReactActivity.getString(R.string.ct_tc_request_id)] =
                            it
                    }
                    CleverTapManager.getInstance().makeCleverTapEvent(
                        trueCallerPropertiesMap,
                        getString(R.string.c_truecaller_sdk_callback)
                    )
                    verifyLoginWithTrueCallerApi(tcOAuthData)
                }

                override fun onFailure(tcOAuthError: TcOAuthError) {
                    onTruCallerError(tcOAuthError)
                    initLoginReactFragment()
                }
            }
        GlobalTrueCallerCallback.getInstance().setDelegate(mTrueCallerCallback)

        val tcSdkOptions: TcSdkOptions = TcSdkOptions.Builder(this, GlobalTrueCallerCallback.getInstance())
            .consentHeadingOption(0)
            .ctaText(1)
            .footerType(8)
            .build()

        // The SDK is initialized only when no instance exists; if getInstance itself throws, init
        // is attempted anyway.
        try {
            if (null == TcSdk.getInstance()) {
                TcSdk.init(tcSdkOptions)
            }
        } catch (exp: Exception) {
            TcSdk.init(tcSdkOptions)
        }
    }

    /**
     * Shows llRootView and builds a new LoginReactFragment; without the onboarding flag it becomes
     * a bottom sheet over a fading overlay, otherwise it fills the full-size container.
     */
    fun initLoginReactFragment() {
        binding.llRootView.visibility = View.VISIBLE
        val reactFragment = LoginReactFragment.instantiate(getReactFragmentBundle())
        if (!intent.getBooleanExtra("from_on_boarding", false)) {
            binding.flContainer.visibility = View.GONE
            val viewOverlay = binding.viewOverlay
            viewOverlay.visibility = View.VISIBLE
            viewOverlay.alpha = 0f
            viewOverlay.animate().alpha(1f)
                .setDuration(200L).start()
            // The bottom container takes 40% of the screen height, for example 2000 px gives 800
            // px.
            val height = (resources.displayMetrics.heightPixels * 0.4).toInt()
            // Animates any vertical offset back to zero over 300 ms so the sheet slides into its
            // laid-out position.
            binding.flBottomContainer.animate()
                .setDuration(300L)
                .translationY(0f)
                .start()
            val params: ViewGroup.LayoutParams = binding.flBottomContainer.layoutParams
            params.height = height
            binding.flBottomContainer.layoutParams = params
            // replace swaps out any fragment already in fl_bottom_container rather than stacking
            // another one on top.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_down,
                    R.anim.slide_in_up,
                    R.anim.slide_down
                )
                .replace(
                    R.id.fl_bottom_container,
                    reactFragment,
                )
                .commit()
        } else {
            binding.flContainerSmall.visibility = View.GONE
            binding.llRootView.setBackgroundColor(getColor(R.color.activity_background))
            // The activity indicator stays on until hideLoader is called.
            showActivityIndicator(true)
            fragmentTransactionAddTag(
                1,
                reactFragment,
                R.id.fl_container,
                getString(R.string.p_search),
                false
            )
        }

    }


    /**
     * Copies every launch extra so the React page sees the same parameters, then adds
     * react_bundle, which overwrites any extra that already has that key.
     */
    private fun getReactFragmentBundle(): Bundle {
        var bundle = Bundle()
        intent.extras?.let { bundle.putAll(it) }
        bundle.putParcelable(
            "react_bundle",
            ReactFragmentParams(
                page = "loginPage",
                source = CleverTapSourceMapping.SELECT_LOGIN_SOURCE,
                pageEventName = getPageEventName(),
                pageLoadId = pageLoadId
            )
        )
        return bundle
    }

    override fun getResId(): Int {
        return R.layout.activity_login_react
    }

    //----------------------------------CleverTap & Firebase Analytics----------------------------------//
    override fun getSource(): HashMap<String, Any> {
        // A single-entry map carrying the current login source for the analytics managers.
        val propertyMap = HashMap<String, Any>()
        propertyMap[getString(R.string.ct_source)] = CleverTapSourceMapping.SELECT_LOGIN_SOURCE
        return propertyMap
    }

    override fun getPageEventName(): String {
        return getString(R.string.p_login)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The consent screen that invokeTrueCallerSDK opened answers here; the SDK hands the
        // outcome to the callback of initializeTrueCallerCallback.
        TcSdk.getInstance()?.onActivityResultObtained(this, requestCode, resultCode, data)
    }

    override fun onResume() {
        try {
            // super.onResume is inside the try, so an exception from it or from onHostResume is
            // logged instead of crashing; passing this makes the activity the back-button handler.
            super.onResume()
            mReactInstanceManager?.onHostResume(this, this)
        } catch (exception: Exception) {
            LogUtils.logError(exception)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // The host is paused only when React's current activity is this one, so leaving here
            // does not pause React while another activity hosts it.
            val activity = mReactInstanceManager?.getCurrentReactContext()?.getCurrentActivity()
            if(activity == this)
                mReactInstanceManager?.onHostPause(this)
        } catch (exception: Exception) {
            LogUtils.logError(exception)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared React instance manager's hold on this activity, pairing the
        // onHostResume/onHostPause calls above.
        mReactInstanceManager?.onHostDestroy(this)
        // Runs after the React host release; the EventBus unregister pairs with the register in
        // onCreate.
        TcSdk.clear();
        EventBus.getBusInstance().unregister(this)
    }

    override fun invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    override fun onBackPressed() {
        // In the onboarding layout the back press goes to JavaScript as an event and the activity
        // does not close itself.
        if (intent.getBooleanExtra("from_on_boarding", false)) {
            emitBackEventForFullPageLogin()
        } else {
            finish()
            super.onBackPressed()
        }
    }

    //----------------------------------Network Management----------------------------------//

    /**
     * Verify Token Api for login
     */
    private fun verifyLoginWithTrueCallerApi(tcOAuthData: TcOAuthData) {
        // The request body carries the partner key as client_id, the authorization code from the
        // SDK and the verifier kept in codeVerifier.
        val URL = WebHelper.RequestUrl.REQ_TRUECALLER_LOGIN
        val trueCallerPostModel = TrueCallerPostModel()
        trueCallerPostModel.client_id = getString(R.string.truecaller_partner_key)
        trueCallerPostModel.code = tcOAuthData.authorizationCode
        trueCallerPostModel.code_verifier = codeVerifier

        val peRetrofitCallback = PeRetrofitCallback(applicationContext, object : PeRetrofitCallback.PeListener<LoginModel?> {
            override fun onResponseHeaders(headers: Map<String, List<String>>) {
            }

            override fun onResponse(call: Call<LoginModel?>, loginResponse: LoginModel?) {
                try {
                    // Progress stays visible while the response is handled.
                    showProgress(true)

                    if (loginResponse != null) {
                        val loginData = loginResponse.data
                        // Whenever the server sets isRetry, the same request is posted again with
                        // the same code and verifier.
                        if (loginData != null && loginData.isRetry) {
                            verifyLoginWithTrueCallerApi(tcOAuthData)
                            return
                        }
                    }

                    if(null != loginResponse)
                        handleLoginResponse(loginResponse,
                            false, false,
                            intent.getBooleanExtra("from_on_boarding",false))

                } catch (exp: Exception) {
                    LogUtils.logError(exp)
                }
            }

            // Hides progress, offers a dialog whose retry repeats the same verification request,
            // and records the error for analytics.
            override fun onFailure(call: Call<LoginModel?>, peErrorModel: PeErrorModel?) {
                showProgress(false)
                loadErrorDialog(peErrorModel, object: BaseActivity.DialogRetryListener() {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            super.onClick(dialog, which)
                            verifyLoginWithTrueCallerApi(tcOAuthData)
                        }
                    }
                )
                triggerCleverTapLogInErrorEvent(peErrorModel, null)
            }
        })

        // Progress is turned on before the asynchronous call; the callback turns it off only on
        // failure.
        showProgress(true)
        PeRetrofitService.getPeApiService().postVerifyTrueCaller(URL, trueCallerPostModel).enqueue(peRetrofitCallback)
    }

    /**
     * Clears both the full-page activity indicator and the bottom progress bar.
     */
    fun hideLoader() {
        showActivityIndicator(false)
        binding.bottomProgressbar.visibility = View.GONE
    }

    //----------------------------------Truecaller Callbacks----------------------------------//
    private fun onTruCallerError(tcOAuthError: TcOAuthError) {
        // Error code 14 records the another_number string as the user response and shows no toast;
        // every other code shows a failure toast. Both cases log the numeric code and report a
        // Throwable built from the error message.
        val errorCode = tcOAuthError.errorCode
        val cleverTapEventPropertiesMap = HashMap<String, Any>()
        cleverTapEventPropertiesMap[getString(R.string.ct_source)] = CleverTapSourceMapping.SELECT_LOGIN_SOURCE
        cleverTapEventPropertiesMap[getString(R.string.ct_callback_status)] =
            getString(R.string.failure_txt)

        if (errorCode == 14) {
            cleverTapEventPropertiesMap[getString(R.string.ct_user_reponse)] =
                getString(R.string.another_number)
        } else {
            Commons.toastShort(this, getString(R.string.truecaller_login_failure))
        }

        cleverTapEventPropertiesMap[getString(R.string.ct_callback_status_id)] = errorCode
        CleverTapManager.getInstance()
            .makeCleverTapEvent(cleverTapEventPropertiesMap, getString(R.string.c_truecaller_sdk_callback))
        val throwable = Throwable("Truecaller error type " + tcOAuthError.errorMessage)
        LogUtils.logError(throwable)
    }

    fun emitBackEventForFullPageLogin(){
        try {
            // With no current React context nothing is emitted; the JavaScript side receives the
            // back-press event with the value true.
            mReactInstanceManager?.currentReactContext?.
            getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit("event_login_full_page_back_press", true);
        }catch (e: Exception){
            LogUtils.logError(e)
        }

    }

    fun stopFirstAppLaunchTrace(){
        // The first-launch trace is stopped only while QuaviNor.isNotFirstAppLaunch is false.
        if (!QuaviNor.isNotFirstAppLaunch) {
            PerformanceTraceManager.stopFirstLaunchToFirstPage(getPageEventName())
        }
    }
}
