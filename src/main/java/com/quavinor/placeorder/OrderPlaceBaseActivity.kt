package com.quavinor.placeorder

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.quavinor.base.BaseActivity

abstract class OrderPlaceBaseActivity<T : ViewDataBinding> : BaseActivity<T?>() {
    var backPressLocked = false
    lateinit var binding: T

    /**
     * While backPressLocked is true, the back press is dropped and the screen stays open.
     */
    override fun onBackPressed() {
        if (!backPressLocked) {
            super.onBackPressed()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is usable only after this line; touching it before onCreate throws
        // UninitializedPropertyAccessException.
        binding = viewDataBinding as T
    }
}
