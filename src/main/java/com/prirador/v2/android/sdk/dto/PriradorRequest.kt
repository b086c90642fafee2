/*
 * Collects one identifier (phone with country code, email, or a login channel) plus optional OTP
 * settings, and turns them into a JSONObject body or a query map. The three identifier setters
 * exclude each other: each nulls the other identifiers and records authenticationMedium, so the
 * last one called decides how makeJson builds the body. When onetapRequestData is set, makeJson
 * ignores that medium and builds a button request from the verified contact's type. Validation
 * helpers check the phone number with libphonenumber and the email with a simple regex.
 */
package com.prirador.v2.android.sdk.dto

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.utils.Logger
import com.prirador.v2.android.sdk.view.models.ContactType
import org.json.JSONObject

@Suppress("unused")
class PriradorRequest {
    private var phoneNumber: String? = null
    private var countryCode: String? = null
    private var email: String? = null
    private var channelType: PriradorChannelType? = null
    private var deliveryChannel: String? = null
    private var otpLength: String? = null
    private var expiry: String? = null
    private var otp: String? = null
    private var templateId: String? = null
    var code: String? = null
    var locale: String? = null
    var isIntelligenceRequested: Boolean = false

    val phone: String?
        get() = phoneNumber

    internal val extras: MutableMap<String, String> = HashMap()
    /**
     * Stays uninitialized until one identifier setter runs, so reads must be guarded with
     * isInitialized as makeJson does.
     */
    internal lateinit var authenticationMedium: AuthenticationMedium
    internal var onetapRequestData: OnetapRequestData? = null
    /**
     * True while no OTP has been set, so the same object serves the first request and, after
     * setOtp, the verification request.
     */
    internal val isIntentRequest: Boolean
        get() = otp == null

    internal val selectedChannelType: PriradorChannelType?
        get() = channelType

    // setter methods
    fun setPhoneNumber(number: String, countryCode: String) {
        phoneNumber = number
        this.countryCode = countryCode
        authenticationMedium = AuthenticationMedium.PHONE
        channelType = null
        email = null
    }

    fun setEmail(email: String) {
        this.email = email
        authenticationMedium = AuthenticationMedium.EMAIL
        // countryCode is left as it was, but every phone check also needs phoneNumber, so the
        // request no longer counts as phone input.
        phoneNumber = null
        channelType = null
    }

    fun setChannelType(channelType: PriradorChannelType) {
        this.channelType = channelType
        authenticationMedium = AuthenticationMedium.OAUTH
        phoneNumber = null
        email = null
    }

    fun setDeliveryChannel(deliveryChannel: String) {
        this.deliveryChannel = deliveryChannel
    }

    fun setOtpLength(otpLength: String) {
        this.otpLength = otpLength
    }

    fun setExpiry(expiry: String) {
        this.expiry = expiry
    }

    fun setOtp(otp: String) {
        this.otp = otp
    }

    fun setTemplateId(templateId : String) {
        this.templateId = templateId
    }

    // making different types of requests
    fun hasOtp(): Boolean {
        return otp != null
    }

    /**
     * Truecaller and WhatsApp channels count as phone auth even without a number, matching the
     * MOBILE identifierType makeJson gives them.
     */
    internal fun isPhoneAuth(): Boolean {
        return (phone != null && countryCode != null)
                || channelType == PriradorChannelType.TRUECALLER || channelType == PriradorChannelType.WHATSAPP
    }

    /**
     * Unlike isPhoneAuth, login channels do not count here; only typed phone input or a one-tap
     * phone contact does.
     */
    internal fun shouldInitializeAutoReadSDK(): Boolean {
        return (phone != null && countryCode != null)
                || onetapRequestData?.verifiedContact?.contactType == ContactType.PHONE
    }

    internal val isEmailAuth: Boolean
        get() = email != null

    internal fun makeJson(): JSONObject {
        val reqJson: JSONObject
        // One-tap data takes priority over authenticationMedium, whichever setter was called last.
        if (onetapRequestData != null) {
            reqJson = JSONObject()
            val selectedContact = onetapRequestData!!.verifiedContact
            val ct = selectedContact.contactType
            // Any contact type other than PHONE or EMAIL leaves "channel" out of the body.
            when (ct) {
                ContactType.PHONE -> {
                    reqJson.put("channel", PriradorSDK.phoneIntentChannel)
                }

                ContactType.EMAIL -> {
                    reqJson.put("channel", PriradorSDK.emailIntentChannel)
                }

                else -> {
                    // no suitable action for contact type
                }
            }
            reqJson.put("type", "BUTTON")
            // Here an empty templateId is skipped, while the non-one-tap path below adds any
            // non-null value, even an empty one.
            if(!templateId.isNullOrEmpty()){
                reqJson.put("tid", templateId)
            }
            if (this.isIntelligenceRequested) {
                reqJson.put("isIntelligenceRequested", "true")
            }
            // Returning early means otp, code, otpLength, expiry, deliveryChannel and locale are
            // never sent with a one-tap request.
            return reqJson
        } else {
            reqJson = JSONObject()
            // With no setter called, this check avoids an UninitializedPropertyAccessException and
            // leaves only the optional fields added below.
            if (this::authenticationMedium.isInitialized) {
                when (authenticationMedium) {
                    AuthenticationMedium.PHONE -> {
                        reqJson.put("countryCode", countryCode)
                        // The plus sign is stripped and the code prefixed: countryCode "+1" with
                        // phoneNumber "5551234567" gives mobile "15551234567".
                        reqJson.put("mobile", "${countryCode?.removePrefix("+")}$phoneNumber")
                        reqJson.put("identifierType", "MOBILE")
                        reqJson.put("type", "INPUT")
                        reqJson.put("channel", PriradorSDK.phoneIntentChannel)
                    }

                    AuthenticationMedium.EMAIL -> {
                        email?.let { email ->
                            reqJson.put("email", email)
                            reqJson.put("value", email)
                        }
                        reqJson.put("identifierType", "EMAIL")
                        reqJson.put("type", "INPUT")
                        reqJson.put("channel", PriradorSDK.emailIntentChannel)
                    }

                    AuthenticationMedium.OAUTH -> {
                        channelType?.let { channelType ->
                            reqJson.put("channel", channelType.channelTypeName)
                        }
                        reqJson.put("type", "BUTTON")
                        reqJson.put("value", "")
                        // Every other channel, and a null channelType, is sent with identifierType
                        // EMAIL.
                        if (channelType == PriradorChannelType.WHATSAPP || channelType == PriradorChannelType.TRUECALLER) {
                            reqJson.put("identifierType", "MOBILE")
                        } else {
                            reqJson.put("identifierType", "EMAIL")
                        }

                    }
                }

            }
        }
        // Each optional field is added only when set, so the server sees no keys for unset values.
        otp?.let { reqJson.put("otp", it) }
        code?.let { reqJson.put("code", it) }
        otpLength?.let { reqJson.put("otpLength", it) }
        expiry?.let { reqJson.put("expiry", it) }
        deliveryChannel?.let { reqJson.put("deliveryChannel", it) }
        locale?.let { reqJson.put("locale", it) }
        templateId?.let { reqJson.put("tid", it) }
        if (this.isIntelligenceRequested) {
            reqJson.put("isIntelligenceRequested", "true")
        }
        return reqJson
    }

    // utility methods
    internal val queryParams: Map<String, String>
        get() {
            val params = HashMap<String, String>()
            // The otp key is always present, as an empty string before setOtp is called.
            params["otp"] = otp?: ""
            if (phone != null) {
                params["mobile"] = phone!!
                params["selectedCountryCode"] = countryCode?.removePrefix("+")?: ""
                // Same combination as makeJson's mobile: countryCode "+1" and phone "5551234567"
                // give value "15551234567".
                params["value"] = "${countryCode?.removePrefix("+") ?: ""}${phone}"
            } else {
                params["email"] = email?: ""
                params["value"] = email ?: ""
            }
            return params
        }

    internal fun isPhoneNumberWithCountryCodeValid(): Boolean {
        if (phoneNumber.isNullOrBlank() || countryCode.isNullOrBlank()) {
            return false
        }
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            // A non-numeric code such as "+ab" throws NumberFormatException, which is caught below
            // and reported as invalid.
            val cc = countryCode?.removePrefix("+")?.toInt() ?: 91
            // The region is derived from the numeric country code, so the number is checked in
            // that country's numbering plan.
            val phoneNo = phoneUtil.parse(phoneNumber, phoneUtil.getRegionCodeForCountryCode(cc))
            return phoneUtil.isValidNumber(phoneNo)
        } catch (e: NumberParseException) {
            Logger.log(e)
            return false
        } catch (e: NumberFormatException) {
            Logger.log(e)
            return false
        }
    }

    internal fun isEmailValid(): Boolean {
        // Requires one run of allowed characters, a single @, then another run; "a@b" passes since
        // no dot is needed, and a null email yields false.
        val emailRegex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$".toRegex()
        return email?.matches(emailRegex) ?: false
    }

    /**
     * OTP and template settings do not count; only a non-blank delivery channel, expiry or OTP
     * length makes the request custom.
     */
    internal fun isCustomRequest(): Boolean {
        return !deliveryChannel.isNullOrBlank()
                || !expiry.isNullOrBlank() || !otpLength.isNullOrBlank()
    }

    /**
     * Only "4" and "6" are recognized; null or any other string yields -1.
     */
    internal fun getOtpLength(): Int {
        return if (otpLength == "4") {
            4
        } else if (otpLength == "6") {
            6
        } else {
            -1
        }
    }

    companion object
}
