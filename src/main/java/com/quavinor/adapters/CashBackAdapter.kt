/*
 * Lists DescriptionModel entries as key/value rows from a single row layout. While binding each
 * row, it decides which loyalty-program colour theme the key and value text views receive.
 */
package com.quavinor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.helper.web.LoyaltyPreferenceHelper
import com.quavinor.models.lpcardmodel.DescriptionModel
import com.quavinor.models.lpcardmodel.LoyaltyProgramUserType
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RowCashbackBinding

class CashBackAdapter(private val desc: List<DescriptionModel>, private val forSpecificPage : Boolean, private val isBlockingReason : Boolean) : RecyclerView.Adapter<CashBackAdapter.CashBackViewHolder>() {

    inner class CashBackViewHolder(val binding: RowCashbackBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindList(model: DescriptionModel) {
            binding.cashbackItem = model
            // The page-specific theme applies when isBlockingReason is set, or when
            // forSpecificPage is set and LoyaltyPreferenceHelper reports an opted-in user. A
            // blocking reason selects the opted user type, and the other case selects the enrolled
            // type. Every other combination falls back to the general loyalty theme.
            if((forSpecificPage && LoyaltyPreferenceHelper.isLPOptedInUser()) || isBlockingReason){
                val lpUserType = if(isBlockingReason) LoyaltyProgramUserType.LP_USER_OPTED.value else LoyaltyProgramUserType.LP_USER_ENROLLED.value
                Commons.setThemeColorForSpecificPageInLP(binding.tvKey,null,true,lpUserType)
                Commons.setThemeColorForSpecificPageInLP(binding.tvValue,null,true,lpUserType)
            } else {
                Commons.setThemeColorInLP(binding.tvKey,null,true)
                Commons.setThemeColorInLP(binding.tvValue,null,true)

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashBackViewHolder {
        val binding = DataBindingUtil.inflate<RowCashbackBinding>(LayoutInflater.from(parent.context), R.layout.row_cashback, parent, false)
        return CashBackViewHolder(binding)
    }

    /**
     * Rows map one to one onto desc, so the row count always equals desc.size.
     */
    override fun onBindViewHolder(holder: CashBackViewHolder, position: Int) = holder.bindList(desc[position])

    override fun getItemCount() = desc.size
}
