package com.quavinor.helper.web

import android.text.TextUtils
import com.google.gson.Gson
import com.quavinor.customviews.LoyaltyProgramCardView
import com.quavinor.helper.PreferenceHelper
import com.quavinor.models.lpcardmodel.LPCardModel
import com.quavinor.models.lpcardmodel.LoyaltyProgram
import com.quavinor.models.lpcardmodel.LoyaltyProgramCombineModel

/**
 * The loyalty program the user holds and the one added to the cart, as kept in the preferences.
 * The web pages store the cart's program as JSON under "loyalty_program_combine" (medicines) and
 * "loyalty_program_for_diag" (diagnostics); this reads them back.
 */
object LoyaltyPreferenceHelper {

    private const val KEY_LOYALTY_PROGRAM = "loyalty_program"
    private const val KEY_LOYALTY_PROGRAM_COMBINE = "loyalty_program_combine"
    private const val KEY_LOYALTY_PROGRAM_FOR_DIAG = "loyalty_program_for_diag"
    private const val KEY_LOYALTY_ADDED_FOR_PROGRAM = "loyalty_added_for_program"

    private val gson = Gson()

    /**
     * The program the user holds, from the last loyalty card answer; null when none was stored.
     */
    fun getLoyaltyProgram(): LoyaltyProgram? = read(KEY_LOYALTY_PROGRAM, LoyaltyProgram::class.java)

    /**
     * Keeps the program of a loyalty card answer; an answer without one clears it.
     */
    fun addLoyaltyProgram(model: LPCardModel?) {
        val data = model?.data
        if (data == null) {
            clearLoyaltyProgramModel()
        } else {
            PreferenceHelper.addString(KEY_LOYALTY_PROGRAM, gson.toJson(data))
        }
    }

    fun clearLoyaltyProgramModel() {
        PreferenceHelper.removeKey(KEY_LOYALTY_PROGRAM)
    }

    /**
     * The program added to the medicine cart, or null.
     */
    fun getLoyaltyProgramCombine(): LoyaltyProgramCombineModel? =
        read(KEY_LOYALTY_PROGRAM_COMBINE, LoyaltyProgramCombineModel::class.java)

    /**
     * The same as getLoyaltyProgramCombine(), for Kotlin callers that read it as a property.
     */
    val loyaltyProgramCombine: LoyaltyProgramCombineModel?
        @JvmName("loyaltyProgramCombineValue") get() = getLoyaltyProgramCombine()

    /**
     * The program added to the diagnostics cart, or null.
     */
    fun getLoyaltyProgramForDiagCart(): LoyaltyProgramCombineModel? =
        read(KEY_LOYALTY_PROGRAM_FOR_DIAG, LoyaltyProgramCombineModel::class.java)

    /**
     * The same as getLoyaltyProgramForDiagCart(), for Kotlin callers that read it as a property.
     */
    val loyaltyProgramForDiagCart: LoyaltyProgramCombineModel?
        @JvmName("loyaltyProgramForDiagCartValue") get() = getLoyaltyProgramForDiagCart()

    fun clearLoyaltyProgramCombine() {
        PreferenceHelper.removeKey(KEY_LOYALTY_PROGRAM_COMBINE)
    }

    fun clearLoyaltyProgramForDiagCart() {
        PreferenceHelper.removeKey(KEY_LOYALTY_PROGRAM_FOR_DIAG)
    }

    /**
     * Records that the user added a program to the cart; the cart request sends it as lpDisplayKey.
     */
    fun addLoyaltyProgramCombine() {
        PreferenceHelper.addString(KEY_LOYALTY_ADDED_FOR_PROGRAM, "added")
    }

    /**
     * Records that the user removed the program from the cart.
     */
    fun removedLoyaltyProgramCombine() {
        PreferenceHelper.addString(KEY_LOYALTY_ADDED_FOR_PROGRAM, "removed")
    }

    /**
     * "added" or "removed" after the user changed the program in the cart, else null.
     */
    fun getIfLoyaltyAddedForProgram(): String? = PreferenceHelper.getString(KEY_LOYALTY_ADDED_FOR_PROGRAM)

    /**
     * True when the program the user holds is an enrolled membership.
     */
    fun isLPEnrolledUser(): Boolean =
        getLoyaltyProgram()?.userStatus == LoyaltyProgramCardView.LpUserStatus.ENROLLED.value

    /**
     * True when the user has a program in the medicine cart.
     */
    fun isLPOptedInUser(): Boolean = getLoyaltyProgramCombine() != null

    private fun <T> read(key: String, type: Class<T>): T? {
        val json = PreferenceHelper.getString(key)
        return if (TextUtils.isEmpty(json)) null else gson.fromJson(json, type)
    }
}
