package com.prirador.v2.android.sdk.network.model

import com.google.gson.annotations.SerializedName
import com.prirador.v2.android.sdk.view.models.ContactType
import com.prirador.v2.android.sdk.view.models.VerifiedContact

/**
 * Every field is nullable because any key may be absent from the response.
 */
internal data class MerchantConfigResponse(
    val authType: String?,
    val channelConfig: List<ChannelConfig>?,
    val isMFAEnabled: Boolean?,
    val merchant: Merchant?,
    val uiConfig: UiConfig?,
    @SerializedName("deviceBindIdentity") // JSON key differs from the property name
    val deviceBindIdentities: List<DeviceBindIdentity>?,
    @SerializedName("deviceBindingTnc")
    val deviceBindingTnc: TermsAndConditions?
)

// Extension function to map to UI model
internal fun DeviceBindIdentity.toVerifiedContact(): VerifiedContact {
    /**
     * A missing carrier becomes an empty string, so providerName is never null.
     */
    return VerifiedContact(
        contact = this.value,
        uuid = this.dbiId,
        providerName = this.carrier ?: "",
        contactType = ContactType.fromString(this.type)
    )
}
