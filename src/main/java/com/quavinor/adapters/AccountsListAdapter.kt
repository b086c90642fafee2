/*
 * Shows the account menu as a list, with an optional loyalty card at the top and a logout button
 * at the bottom, mapping each adapter position to an item of mData.
 * SettingsMainFragment.addLoyaltyCardInAccountsListInTop serves both as the switch for the card
 * and as the offset between adapter positions and mData indices, so getItemCount, getItemViewType
 * and onBindViewHolder must all agree on it. Clicks from the bound layouts come back through
 * onRootClick to the listener.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.accounts.SettingsMainFragment
import com.quavinor.customviews.LoyaltyProgramCardView
import com.quavinor.enums.LpPageIdentifierEnum
import com.quavinor.interfaces.AccountItemClickListener
import com.quavinor.models.AccountsPageModel
import com.quavinor.models.lpcardmodel.LPCardData
import com.quavinor.utils.SingleTonCart
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.LogoutButtonBinding
import com.renvovia.rxpal.databinding.RowAccountsPageBinding

class AccountsListAdapter(private val mData: List<*>, private val accountItemClickListener: AccountItemClickListener?, private val pageSource: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by the loyalty holder each time it binds, so a value set through setLpData shows on the
     * next bind.
     */
    private var lpCardData: LPCardData? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is the loyalty card and layout ids serve as the other types; any type other than
        // the row layout gets a logout button.
        if (viewType == 0) {
            val view = LoyaltyProgramCardView(parent.context, null)
            return LoyaltyViewHolder(view)
        } else if (viewType == R.layout.row_accounts_page) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_accounts_page, parent, false)
            return AccountsListHolder(binding as RowAccountsPageBinding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.logout_button, parent, false)
            return LogoutHolder(binding as LogoutButtonBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && SettingsMainFragment.addLoyaltyCardInAccountsListInTop>0) {
            0
        } else if (position == mData.size -if(SettingsMainFragment.addLoyaltyCardInAccountsListInTop>0)0 else 1 ) {
            R.layout.logout_button
        } else R.layout.row_accounts_page
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccountsListHolder) {
            // Subtracting the offset skips the card, so with the offset at 1, position 1 reads
            // mData[0].
            holder.setAccountsPageData(mData[position- SettingsMainFragment.addLoyaltyCardInAccountsListInTop] as AccountsPageModel)
        } else if(holder is LogoutHolder){
            holder.setLogOutData(mData[position- SettingsMainFragment.addLoyaltyCardInAccountsListInTop] as AccountsPageModel?)
        }else if (holder is LoyaltyViewHolder) {
            holder.renderData()
        }
    }

    fun onRootClick(view: View?, model: AccountsPageModel?) {
        // Does nothing when no listener was given.
        accountItemClickListener?.onItemClick(model)
    }

    override fun getItemCount(): Int {
        return mData.size + SettingsMainFragment.addLoyaltyCardInAccountsListInTop
    }

    fun setLpData(lpCardData: LPCardData?) {
        this.lpCardData = lpCardData
    }

    private inner class LoyaltyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private var loyaltyProgramCardView= v as LoyaltyProgramCardView

        fun renderData() {
            loyaltyProgramCardView.renderLoyaltyCard(lpCardData, LpPageIdentifierEnum.PROFILE, pageSource, false, SingleTonCart.getMedCartCount() > 0, true)
        }
    }

    private inner class AccountsListHolder(val rowAccountsPageBinding: RowAccountsPageBinding) : RecyclerView.ViewHolder(rowAccountsPageBinding.root) {

        fun setAccountsPageData(accountsPageData: AccountsPageModel) {
            rowAccountsPageBinding.accountsPageModel = accountsPageData
            rowAccountsPageBinding.callBack = this@AccountsListAdapter
            rowAccountsPageBinding.activeChatCount = accountsPageData.activeChatCount
            rowAccountsPageBinding.executePendingBindings()
        }
    }

    private inner class LogoutHolder(val logoutButtonBinding: LogoutButtonBinding) : RecyclerView.ViewHolder(logoutButtonBinding.root) {
        fun setLogOutData(model: AccountsPageModel?) {
            logoutButtonBinding.accountsPageModel = model
            logoutButtonBinding.callBack = this@AccountsListAdapter
            logoutButtonBinding.executePendingBindings()
        }
    }

}
