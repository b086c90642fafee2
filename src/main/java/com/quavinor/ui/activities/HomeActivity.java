/*
 * Runs the home screen. onCreate wires the city bar, cart button and bottom navigation, registers
 * on the event bus for city changes, starts the app-start sync and selects the restored tab. Tab
 * choices pass through onTabSelected to showTab, which swaps the container's fragment, keeps
 * selectedTab current and tells the FragmentLifecycle fragments on both sides. selectedTab is
 * saved with the instance state and read back in onCreate, and the bus registration made in
 * onCreate is undone in onDestroy.
 */
package com.quavinor.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinor.base.BaseActivity;
import com.quavinor.diagnostics.ui.DiagnosticsHomeActivity;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CityChangedEvent;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.interfaces.FragmentLifecycle;
import com.quavinor.ordermedicine.OrderMedicineFragment;
import com.quavinor.selectcity.model.CitiesModel;
import com.quavinor.ui.fragments.AccountsFragmentModule;
import com.quavinor.ui.fragments.SettingsFragment;
import com.quavinor.ui.fragments.YourOrdersFragment;
import com.quavinor.utils.Commons;
import com.quavinor.utils.OneTimeSync;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityHomeBinding;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

/**
 * The home screen: its bar (logo, title, cart, city), the bottom navigation and the container that shows
 * the tab chosen there (medicines, orders, account; lab tests open the diagnostics home). It runs the app's
 * start-up sync with the backend.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements CityComponentListener, SettingsFragment.OnLogOutListener {

    private static final String KEY_SELECTED_TAB = "home:selected:tab";

    /**
     * Menu id of the tab in the container; 0 means none has been shown yet, which showTab and
     * onCreate both rely on.
     */
    private int selectedTab;

    @Override
    public int getResId() {
        return R.layout.activity_home;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_home);
    }

    @Override
    public HashMap getSource() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.setLocationClick(this);
        viewDataBinding.setCityName(cityName());
        viewDataBinding.bottomNavigation.setOnItemSelectedListener(this::onTabSelected);
        viewDataBinding.rlCart.setOnClickListener(v -> startActivity(CartActivity.makeIntent(this, null)));
        EventBus.getBusInstance().register(this);
        // The app-start sync (config, experiments, city, profile, cart count), once per process
        OneTimeSync.INSTANCE.syncData(this);
        // Falls back to the home tab on a fresh start or when nothing was saved.
        int tab = savedInstanceState != null ? savedInstanceState.getInt(KEY_SELECTED_TAB, R.id.navigation_home) : R.id.navigation_home;
        viewDataBinding.bottomNavigation.setSelectedItemId(tab);
        // Selecting the item normally reaches showTab through onTabSelected. If it did not,
        // selectedTab is still 0, and home is shown here so the container is not left empty.
        if (selectedTab == 0) {
            showTab(R.id.navigation_home);
        }
        // Reached from a dose reminder (its notification, or leaving the reminder screen): the reminders open
        if (savedInstanceState == null && getIntent().hasExtra("from:reminder:notification")) {
            startActivity(new Intent(this, DosageRemindersActivity.class));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the menu id, which onCreate passes back to setSelectedItemId after recreation.
        outState.putInt(KEY_SELECTED_TAB, selectedTab);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the bus stops delivering city changes to a
        // destroyed screen.
        EventBus.getBusInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCityComponentClicked(@Nullable String cityName) {
        startActivity(new Intent(this, SelectCityActivity.class));
    }

    /** The account tab's settings signed the user out: Home starts afresh, the only screen of the task. */
    @Override
    public void onLogOutSuccess() {
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Subscribe
    public void onCityChanged(CityChangedEvent event) {
        viewDataBinding.setCityName(event.getSelectedCity().getName());
    }

    private String cityName() {
        CitiesModel city = SelectedCityHelper.getInstance().getSelectedCity();
        // TextUtils.isEmpty also treats a null name as empty, so a city with no name shows the
        // select-city prompt.
        return !TextUtils.isEmpty(city.getName()) ? city.getName() : getString(R.string.select_city);
    }

    private boolean onTabSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.navigation_lab_tests) {
            startActivity(new Intent(this, DiagnosticsHomeActivity.class));
            // Returning false keeps the previous item selected in the bar, and selectedTab and the
            // container stay as they were.
            return false;
        }
        showTab(item.getItemId());
        return true;
    }

    /** Shows the tab's fragment in the container; the fragment leaving and the one coming are told. */
    private void showTab(int tab) {
        // Choosing the tab already shown rebuilds nothing and sends no lifecycle calls.
        if (tab == selectedTab) {
            return;
        }
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
        if (current instanceof FragmentLifecycle) {
            ((FragmentLifecycle) current).onPauseFragment();
        }
        Fragment next;
        if (tab == R.id.navigation_orders) {
            next = YourOrdersFragment.newInstance(Commons.ALL_TYPE);
        } else if (tab == R.id.navigation_account) {
            next = AccountsFragmentModule.newInstance();
        } else {
            // Any other id, home included, gets a new OrderMedicineFragment.
            next = new OrderMedicineFragment();
        }
        selectedTab = tab;
        // The search bar shows only on the home tab.
        viewDataBinding.flSearchBar.setVisibility(tab == R.id.navigation_home ? View.VISIBLE : View.GONE);
        // commitNow attaches the new fragment before returning, so onResumeFragment below reaches
        // a fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_home_container, next).commitNow();
        if (next instanceof FragmentLifecycle) {
            ((FragmentLifecycle) next).onResumeFragment();
        }
    }
}
