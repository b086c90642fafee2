package com.quavinor.accounts

/**
 * The account list's settings, read by AccountsListAdapter: how many loyalty cards stand above the
 * account rows (0, the default, shows none and leaves the rows at their own positions).
 */
class SettingsMainFragment {

    companion object {
        @JvmField
        var addLoyaltyCardInAccountsListInTop: Int = 0
    }
}
