/*
 * Screen that shows the category grid under a toolbar with the selected city's name, a subtitle,
 * the cart count and a search bar. onCreate calls setupViews and then registers with the Otto
 * event bus, so each CartCountChangedEvent redraws the cart badge from SingleTonCart. onDestroy
 * unregisters again. The view fields are filled by ButterKnife in setupBaseViews and the category
 * list is a ShopByCategoriesFragment placed in subContainer.
 */
package com.quavinor.otc.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.ui.activities.ActivitySearch;
import com.quavinor.ui.fragments.ShopByCategoriesFragment;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.SingleTonCart;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivitySubBinding;
import com.squareup.otto.Subscribe;

import butterknife.ButterKnife;

import java.util.HashMap;

public class OtcGridActivity extends BaseCartActionBarActivity<ActivitySubBinding> {

    public TextView mTextSearch;
    public FrameLayout subContainer;
    @Nullable
    public LinearLayout searchRootView;

    /**
     * Builds the launch intent; extras are copied only when a bundle is given, so passing null
     * gives an intent with no extras.
     */
    public static Intent createIntent(Context context, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, OtcGridActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public void setupBaseViews() {
        super.setupBaseViews();
        // Fills mTextSearch, subContainer and searchRootView through the generated binding;
        // setupViews uses those fields, so this binding has to run before setupViews.
        ButterKnife.bind(this);
    }

    public final void setupViews() {
        setupToolbar(viewDataBinding.layoutToolBar);
        // Sets the badge from the current count once at startup; after that onCartCountChanged
        // keeps it up to date.
        updateCartCount(viewDataBinding.layoutToolBar, SingleTonCart.INSTANCE.getCartCount());
        setToolbarTitle(SelectedCityHelper.getInstance().getSelectedCity().getName());
        viewDataBinding.layoutToolBar.tvSubtitle.setText(getString(R.string.otc_categories_label));

        searchRootView.setVisibility(View.VISIBLE);
        mTextSearch.setText(R.string.search_medicine_or_health);
        searchRootView.setClickable(false);

        // A tap sends an analytics event with the search source and the search page as
        // destination, then opens the search screen.
        searchRootView.setOnClickListener(view -> {
            HashMap<String, Object> props = new HashMap<>();
            props.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_SEARCH_SOURCE);
            props.put(getString(R.string.ct_destination), getString(R.string.p_search));
            CleverTapManager.getInstance().makeCleverTapEvent(props, getString(R.string.l_search));
            startActivity(ActivitySearch.makeIntent(this));
        });

        // After a configuration change the FragmentManager restores the fragment in subContainer
        // itself, so it is added only when none is found there; otherwise a second copy would
        // stack on top.
        if (getSupportFragmentManager().findFragmentById(R.id.subContainer) == null) {
            Bundle embedded = new Bundle();
            // Passed to the fragment under the key "is_from_home" with the value true.
            embedded.putBoolean("is_from_home", true);
            ShopByCategoriesFragment subContainerFragment = ShopByCategoriesFragment.Companion.instantiate(embedded);
            addFragment(0, subContainerFragment, R.id.subContainer, false);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sub;
    }

    @Override
    public String getPageName() {
        return getString(R.string.p_otc_categories);
    }

    @Override
    public HashMap<String, Object> getSource() {
        HashMap<String, Object> props = new HashMap<>();
        props.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_OTC_SOURCE);
        return props;
    }

    /**
     * Called through Otto only while this activity is registered, between the end of onCreate and
     * onDestroy.
     */
    @Subscribe
    public void onCartCountChanged(CartCountChangedEvent countChangedEvent) {
        updateCartCount(viewDataBinding.layoutToolBar, SingleTonCart.INSTANCE.getCartCount());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        // Registered after setupViews so that the toolbar the handler updates is already set up
        // when an event arrives.
        EventBus.getBusInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getBusInstance().unregister(this);
    }
}
