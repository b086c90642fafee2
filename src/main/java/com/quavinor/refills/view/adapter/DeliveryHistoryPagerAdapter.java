/*
 * Supplies two fixed tabs to a pager through FragmentStatePagerAdapter. Position 0 is a list of
 * upcoming delivery dates built from the constructor's values. Any other position is a fragment
 * that loads the refill's orders through RefillsViewModel. Values reach the fragments only through
 * argument bundles, which are kept when the state adapter rebuilds its fragments.
 */
package com.quavinor.refills.view.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.adapters.OrderHistoryAdapter;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.OrderDetailsModel;
import com.quavinor.refills.model.RefillOrdersModel;
import com.quavinor.refills.viewmodel.RefillsViewModel;

import java.util.ArrayList;

/**
 * The two tabs of a refill's delivery history: the deliveries still to come, and the orders
 * already placed for the refill.
 */
public class DeliveryHistoryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Both the tab count and the titles come from this array, so adding a title adds a page, and
     * getItem serves that page with the past-orders fragment.
     */
    public final String[] tab_titles = {"Upcoming", "Past"};

    private final String refillId;
    private final ArrayList<String> upcomingDeliveries;
    private final String patientName;
    private final boolean isRefillOnHold;

    public DeliveryHistoryPagerAdapter(FragmentManager fragmentManager, String refillId, ArrayList<String> upcomingDeliveries,
                                       String patientName, boolean isRefillOnHold) {
        super(fragmentManager);
        this.refillId = refillId;
        this.upcomingDeliveries = upcomingDeliveries;
        this.patientName = patientName;
        this.isRefillOnHold = isRefillOnHold;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tab_titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        Fragment fragment;
        // Only position 0 is the upcoming tab; every other position falls to the past-orders
        // fragment.
        if (position == 0) {
            // These keys must match the ones read in the fragments below; a mismatch leaves the
            // tab empty instead of failing.
            args.putStringArrayList("upcoming_deliveries", upcomingDeliveries);
            args.putString("patient_name", patientName);
            args.putBoolean("is:refill:on:hold", isRefillOnHold);
            fragment = new UpcomingDeliveriesFragment();
        } else {
            args.putString("refill:id", refillId);
            fragment = new PastDeliveriesFragment();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return tab_titles.length;
    }

    /**
     * The dates of the deliveries to come, each for the refill's patient. A refill on hold has
     * none to come.
     */
    public static class UpcomingDeliveriesFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            ListView listView = new ListView(inflater.getContext());
            Bundle args = requireArguments();
            ArrayList<String> rows = new ArrayList<>();
            ArrayList<String> deliveries = args.getStringArrayList("upcoming_deliveries");
            // A refill on hold, or a missing list of dates, gives an empty list; the tab itself
            // still shows.
            if (deliveries != null && !args.getBoolean("is:refill:on:hold", false)) {
                String patientName = args.getString("patient_name");
                for (String delivery : deliveries) {
                    // Each row pairs the date with the patient, so date d and name p give "d · p";
                    // without a name, only the date shows.
                    rows.add(patientName != null ? delivery + " · " + patientName : delivery);
                }
            }
            // simple_list_item_1 is the platform's one-line text row.
            listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows));
            return listView;
        }
    }

    /**
     * The orders already placed for the refill, listed like the order history.
     */
    public static class PastDeliveriesFragment extends Fragment implements OrderHistoryAdapter.LazyLoadingListener {
        /**
         * The adapter is built with this list, and onOrdersLoaded refills the list in place and
         * then notifies the adapter.
         */
        private final ArrayList<OrderDetailsModel> orders = new ArrayList<>();
        private OrderHistoryAdapter adapter;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            RecyclerView recyclerView = new RecyclerView(inflater.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            // This fragment is passed as the lazy-loading listener, and its onLazyLoading does
            // nothing.
            adapter = new OrderHistoryAdapter(inflater.getContext(), orders, this);
            recyclerView.setAdapter(adapter);
            return recyclerView;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The fetch starts once the view exists; observing with the view's lifecycle owner
            // stops delivery when the view is destroyed.
            new ViewModelProvider(this).get(RefillsViewModel.class)
                    .getRefillOrders(requireArguments().getString("refill:id"))
                    .observe(getViewLifecycleOwner(), this::onOrdersLoaded);
        }

        public final void onOrdersLoaded(CombinedModel model) {
            // A null model, or one with only an error, leaves the current list as it is.
            if (model == null || model.getResponse() == null) return;
            RefillOrdersModel.RefillOrdersData data = ((RefillOrdersModel) model.getResponse()).getData();
            // Clearing first makes a new result replace the list instead of appending to it, and a
            // response without orders empties the list.
            orders.clear();
            if (data != null && data.getOrders() != null) orders.addAll(data.getOrders());
            adapter.notifyDataSetChanged();
        }

        /**
         * A refill's orders come in one page.
         */
        @Override
        public void onLazyLoading(OrderHistoryAdapter adapter) {
        }
    }
}
