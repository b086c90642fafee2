package com.quavinor.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityRatingsBinding

/**
 * The ratings sheet that the footer of a product's ratings opens over the screen; the cross closes it.
 */
class RatingsBottomSheet : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ActivityRatingsBinding = DataBindingUtil.inflate(inflater, R.layout.activity_ratings, container, false)
        binding.ivCross.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = RatingsBottomSheet()
    }
}
