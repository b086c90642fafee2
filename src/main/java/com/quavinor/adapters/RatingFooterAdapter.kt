/*
 * Supplies a one-row RecyclerView footer whose title, when tapped, opens the ratings bottom sheet
 * over the host activity's content and, on the product detail screen, also records a
 * view-all-reviews event. The click listener is set once at inflation, so binding has nothing to
 * do.
 */
package com.quavinor.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quavinor.base.BaseActivity
import com.quavinor.otc.view.OtcProductDetailActivity
import com.quavinor.ui.activities.RatingsBottomSheet
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.RatingFooterBinding

class RatingFooterAdapter(val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RatingFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.rating_footer, parent, false)
        // Both are safe casts and are checked independently: a host that is not a BaseActivity
        // skips the sheet, only an OtcProductDetailActivity host sends the event, and a host
        // matching both does both.
        binding.tvRatingTitle.setOnClickListener {
            (context as? BaseActivity<*>)?.fragmentTransactionWithAnimation(1,RatingsBottomSheet.newInstance(),android.R.id.content,true,R.anim.slide_in_up,0,0,R.anim.slide_down)
            (context as? OtcProductDetailActivity)?.sendRatingEvent(context?.getString(R.string.i_view_all_reviews)!!,context?.getString(R.string.p_rating_review)!!)
        }

        return RatingFooterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Always exactly one footer row, however many ratings exist.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    inner class RatingFooterViewHolder(val binding: RatingFooterBinding): RecyclerView.ViewHolder(binding.root)
}
