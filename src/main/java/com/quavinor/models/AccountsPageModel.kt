/*
 * Holds one entry of an accounts list: display text, image or icon, deeplink, and flags and counts
 * for wallet, refer-and-earn, unread notifications and active chats.
 */
package com.quavinor.models

class AccountsPageModel {
    var imageUrl: String? = null
    var name: String? = null
    var subTitle: String? = null
    var deeplink: String? = null
    var icon = 0
    var isWalletOption = false
    var walletBalance: String? = null
    var isReferAndEarnOption = false

    //unread count
    var unreadNotificationCount = 0
    var activeChatCount = 0

    /**
     * Equality and hashCode use only name, so entries with equal names match whatever their other
     * fields, and two null names also match.
     */
    override fun equals(obj: Any?): Boolean {
        return if (obj != null && AccountsPageModel::class.java == obj.javaClass) {
            val objModel = obj as AccountsPageModel
            objModel.name == name
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Throws NullPointerException when name is null.
        return name!!
    }
}
