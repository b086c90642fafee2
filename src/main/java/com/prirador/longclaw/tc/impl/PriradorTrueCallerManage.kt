package com.prirador.longclaw.tc.impl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.obromex.android.sdk.oAuth.CodeVerifierUtil
import com.obromex.android.sdk.oAuth.TcOAuthCallback
import com.obromex.android.sdk.oAuth.TcOAuthData
import com.obromex.android.sdk.oAuth.TcOAuthError
import com.obromex.android.sdk.oAuth.TcSdk
import com.obromex.android.sdk.oAuth.TcSdkOptions
import com.prirador.longclaw.tc.OTOAuthData
import com.prirador.longclaw.tc.OTOAuthError
import com.prirador.longclaw.tc.OTScope
import com.prirador.longclaw.tc.PriradorTrueCaller
import com.prirador.longclaw.tc.PriradorTruecallerRequest
import com.prirador.longclaw.tc.TrueCallerResultListener
import java.lang.ref.WeakReference

/**
 * The Truecaller module, loaded by name from PriradorTruecallerUseCase: INSTANCE.getInstance()
 * gives the PriradorTrueCaller that drives the caller-identity OAuth SDK.
 */
object PriradorTrueCallerManage {
    private val trueCaller by lazy { TrueCallerOAuth() }

    fun getInstance(): PriradorTrueCaller = trueCaller
}

/**
 * Runs one OAuth code request at a time with PKCE: the verifier stays here, the challenge goes to
 * the SDK, and the SDK's answer goes to the result listener.
 */
internal class TrueCallerOAuth : PriradorTrueCaller, TcOAuthCallback {

    private var listener: TrueCallerResultListener? = null
    private var activity = WeakReference<FragmentActivity>(null)
    private var onScopeRequest: () -> Unit = {}

    override var codeVerifier: String = ""
        private set

    /**
     * True when the OAuth flow can run on this device. context must be the FragmentActivity that
     * later shows the consent screen.
     */
    override fun initTrueCaller(context: Context, request: PriradorTruecallerRequest, callback: () -> Unit): Boolean {
        activity = WeakReference(context as? FragmentActivity)
        onScopeRequest = callback
        TcSdk.init(
            TcSdkOptions.Builder(context, this)
                .consentHeadingOption(request.heading?.ordinal ?: 0)
                .ctaText(request.ctaText?.ordinal ?: 0)
                .footerType(request.footerType?.ordinal ?: 0)
                .build()
        )
        return TcSdk.getInstance()?.isOAuthFlowUsable ?: false
    }

    override fun setTrueCallerResultListener(listener: TrueCallerResultListener) {
        this.listener = listener
    }

    override fun onActivityResult(activity: FragmentActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != TcSdk.REQUEST_CODE) return false
        val sdk = TcSdk.getInstance() ?: return false
        sdk.onActivityResultObtained(activity, requestCode, resultCode, data)
        return true
    }

    /**
     * Asks the identity app for a code for state oauthCode and waits for its answer: the pair of
     * error and data that the result listener got.
     */
    override suspend fun getVerificationCode(oauthCode: String): Pair<*, *>? {
        val resultListener = listener ?: return Pair(OTOAuthError(0, "truecaller result listener not set"), null)
        val host = activity.get()
        val sdk = TcSdk.getInstance()
        if (host == null || sdk == null) {
            return Pair(OTOAuthError(0, "truecaller sdk not initialised"), null)
        }
        val deferred = resultListener.startAuthentication()
        codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
        val challenge = CodeVerifierUtil.getCodeChallenge(codeVerifier)
            ?: return Pair(OTOAuthError(0, "could not make the code challenge"), null)
        onScopeRequest()
        sdk.setOAuthState(oauthCode)
        sdk.setOAuthScopes(arrayOf(OTScope.OPEN_ID.scope, OTScope.PROFILE.scope, OTScope.PHONE.scope))
        sdk.setCodeChallenge(challenge)
        sdk.getAuthorizationCode(host)
        return deferred.await() as? Pair<*, *>
    }

    override fun clear() {
        TcSdk.clear()
        activity.clear()
    }

    override fun onSuccess(tcOAuthData: TcOAuthData) {
        listener?.onSuccess(OTOAuthData(tcOAuthData.authorizationCode, tcOAuthData.scopesGranted, tcOAuthData.state))
    }

    override fun onFailure(tcOAuthError: TcOAuthError) {
        listener?.onFailure(OTOAuthError(tcOAuthError.errorCode, tcOAuthError.errorMessage))
    }

    override fun onVerificationRequired(tcOAuthError: TcOAuthError?) {
        listener?.onVerificationRequired(
            OTOAuthError(tcOAuthError?.errorCode ?: 0, tcOAuthError?.errorMessage ?: "verification required")
        )
    }
}
