/*
 * Loads the categories through MerchandisingViewModel, showing a shimmer until the answer arrives.
 * Each answer is first passed to any listener, then the whole section is hidden when there are no
 * parent categories. Otherwise the data is bound and the list is laid out as a grid or a list. A
 * "view all" click opens ParseDeepLinkActivity with the deeplink.
 */
package com.quavinor.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavinor.adapters.ShopByCategoriesAdapter
import com.quavinor.analytics.helpers.sendClevertapEventForShopByCategory
import com.quavinor.base.BaseFragment
import com.quavinor.models.CombinedModel
import com.quavinor.models.ShopByCategoriesParentModel
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.viewmodel.MerchandisingViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.FragmentShopByCategoriesBinding

/**
 * The shop-by-categories section: loads the categories from the server and lists them, as a grid
 * on home ("is_from_home") and as a list elsewhere.
 */
class ShopByCategoriesFragment : BaseFragment() {

    /**
     * Lets a host see each categories answer, empty ones included.
     */
    interface OnCategoryDataAvailableListener {
        fun onDataLoaded(categoriesData: CombinedModel<ShopByCategoriesParentModel?>)
    }

    /**
     * Set by the host; it is called before the empty check, so the host also hears about answers
     * that hide the section.
     */
    var onCategoryDataAvailableListener: OnCategoryDataAvailableListener? = null
    private lateinit var binding: FragmentShopByCategoriesBinding

    override fun getResId(): Int = R.layout.fragment_shop_by_categories

    override fun getPageEventName(): String = arguments?.getString("key:page:source") ?: ""

    override fun getSource(): HashMap<String, Any?>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentShopByCategoriesBinding
        binding.setCallback(this)
        binding.layoutShimmerShopByCategories.root.visibility = View.VISIBLE
        // The view model is scoped to this fragment, and the observer is tied to the view's
        // lifecycle.
        ViewModelProvider(this)[MerchandisingViewModel::class.java].shopByCategories.observe(viewLifecycleOwner) {
            binding.layoutShimmerShopByCategories.root.visibility = View.GONE
            @Suppress("UNCHECKED_CAST")
            onCategoryDataAvailableListener?.onDataLoaded(it as CombinedModel<ShopByCategoriesParentModel?>)
            val data = it.response?.data
            // Null data or no parent categories hides the whole root; the shimmer is already gone
            // by this point.
            if (data?.parentCategories.isNullOrEmpty()) {
                binding.root.visibility = View.GONE
                return@observe
            }
            // Missing arguments count as not from home.
            val isFromHome = arguments?.getBoolean("is_from_home", false) ?: false
            binding.setData(data)
            // The column count is the screen width divided by the column width, rounded down by
            // integer division: 1080 px over 270 px gives 4 columns, and 1000 px gives 3.
            binding.rvCategories.layoutManager = if (isFromHome) GridLayoutManager(context, resources.displayMetrics.widthPixels / resources.getDimensionPixelSize(R.dimen.shop_by_category_colum_width)) else LinearLayoutManager(context)
            // data is non-null here because the check above returns when it is null. Each tap
            // sends an element-clicked event carrying its position.
            binding.rvCategories.adapter = ShopByCategoriesAdapter(data!!.parentCategories, pageEventName, isFromHome) { position ->
                sendClevertapEventForShopByCategory(requireContext(), getString(R.string.element_clicked), data, position,
                    pageEventName, getString(R.string.otc_categories_label), pageLoadId)
            }
        }
    }

    /**
     * A null, empty or whitespace-only deeplink is ignored.
     */
    fun onViewAllClicked(view: View, deepLink: String?) {
        if (deepLink.isNullOrBlank()) return
        val i = Intent(view.context, ParseDeepLinkActivity::class.java)
        i.putExtra("inboxclicl_deep_linking", true)
        i.putExtra("key:page:source", pageEventName)
        i.data = Uri.parse(deepLink)
        view.context.startActivity(i)
    }

    companion object {
        fun instantiate(args: Bundle): ShopByCategoriesFragment = ShopByCategoriesFragment().apply { arguments = args }
    }
}
