/*
 * Holds the fields of an intent request for Gson serialization, with most optional fields null by
 * default, fireIntent true, and uid read from PriradorSDK at construction. The
 * deviceLockCapability value follows triggerWebauthn: it is queried from the platform info
 * provider when WebAuthn is triggered and is -1 otherwise.
 */
package com.prirador.v2.android.sdk.network.model

import com.google.gson.annotations.SerializedName
import com.prirador.v2.android.sdk.main.PriradorSDK

/**
 * A blank PriradorSDK.uid defaults to null rather than being sent as an empty string.
 */
internal data class PostIntentRequestBody(
    val channel: String,
    val email: String?,
    val hasWhatsapp: String,
    val identifierType: String,
    val metadata: String,
    val mobile: String?,
    val selectedCountryCode: String?,
    val silentAuthEnabled: Boolean,
    var triggerWebauthn: Boolean,
    val type: String,
    val uid: String? = PriradorSDK.uid?.let { if(it.isNotBlank()) it else null },
    val value: String? = null,
    val expiry: String? = null,
    val deliveryMethod: String? = null,
    val otpLength: String? = null,
    val uiIds: List<String>? = null,
    val fireIntent: Boolean? = true,
    val requestId: String? = null,
    val clientMetaData: String? = null,
    val asId: String?,
    val isViSnaWhitelisted: Boolean,
    val isAirtelSnaWhitelisted: Boolean
) {
  // The initializer runs only at construction, so later changes should go through
  // setWebAuthnFallback to keep both fields in step.
  @SerializedName("deviceLockCapability")
  var deviceLockCapability: Int = if(triggerWebauthn){
    PriradorSDK.platformInfoProvider.getDeviceLockCapabilities()
  }else{
    -1
  }

  // A fallback of true turns WebAuthn off and sets the capability to -1, while false turns it on
  // and queries the capability again.
  fun setWebAuthnFallback(fallback: Boolean){
    if(fallback){
      triggerWebauthn = false
      deviceLockCapability = -1
    }else{
      triggerWebauthn = true
      deviceLockCapability = PriradorSDK.platformInfoProvider.getDeviceLockCapabilities()
    }
  }
}
