/*
 * Lists the user's diagnostic orders. When the view is created, an adapter is attached over the
 * fragment's own orders list, then loadOrders fetches the order history and refills that list in
 * place. A failure shows the base fragment's error view with a retry that calls loadOrders again
 * with the same binding. Tapping a card starts OrderDetailsActivity with the diagnostic order type
 * and the card's order id.
 */
package app.core.orders.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.base.BaseFragment;
import com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter;
import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel;
import com.quavinor.diagnostics.model.orderhistory.DiagnosticsOrderHistoryModel;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.ui.activities.OrderDetailsActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FragmentDiagnosticsOrderHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The user's lab-test orders as cards; a tapped card opens the order's details.
 */
public class DiagnosticsOrderListFragment extends BaseFragment
        implements DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener {

    /**
     * The adapter is given this very list, so every refresh clears and refills it rather than
     * replacing it; a new list object would leave the adapter showing the old rows.
     */
    public final ArrayList<DiagnosticsOrderDetailsModel> orders = new ArrayList<>();

    /**
     * The order type travels in the arguments under "order:type", so it survives the system
     * recreating the fragment.
     */
    public static DiagnosticsOrderListFragment newInstance(String orderType) {
        DiagnosticsOrderListFragment fragment = new DiagnosticsOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order:type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getResId() {
        return R.layout.fragment_diagnostics_order_history;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_orders_list);
    }

    /**
     * Analytics source of this screen: one entry that maps the source key to the page event name.
     */
    @Override
    public HashMap getSource() {
        HashMap<String, String> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getPageEventName());
        return map;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentDiagnosticsOrderHistoryBinding binding = (FragmentDiagnosticsOrderHistoryBinding) viewDataBinding;
        binding.rvOrderHistory.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvOrderHistory.setAdapter(new DiagnosticsOrderListAdapter(orders, this));
        loadOrders(binding);
    }

    /**
     * The spinner shows on every call, the first load and each retry alike, and both callbacks
     * hide it again.
     */
    private void loadOrders(FragmentDiagnosticsOrderHistoryBinding binding) {
        binding.progress.setVisibility(View.VISIBLE);
        PeRetrofitService.getPeApiService().getDiagnosticsOrderData(WebHelper.RequestUrl.REQ_DIAGNOSTICS_ORDER_ACTION)
                .enqueue(new PeRetrofitCallback<>(requireContext(), new PeRetrofitCallback.PeListener<DiagnosticsOrderHistoryModel>() {
                    @Override
                    public void onResponse(Call<DiagnosticsOrderHistoryModel> call, DiagnosticsOrderHistoryModel response) {
                        // The answer can arrive after the fragment has left its activity, and
                        // touching views or resources then would fail, so the result is dropped.
                        if (!isAdded()) {
                            return;
                        }
                        binding.progress.setVisibility(View.GONE);
                        orders.clear();
                        // A null response or null data counts as no orders: the list stays empty
                        // and the empty text shows.
                        if (response != null && response.getData() != null) {
                            orders.addAll(response.getData());
                        }
                        binding.rvOrderHistory.getAdapter().notifyDataSetChanged();
                        binding.tvEmptyText.getRoot().setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {
                    }

                    @Override
                    public void onFailure(Call<DiagnosticsOrderHistoryModel> call, PeErrorModel errorModel) {
                        if (!isAdded()) {
                            return;
                        }
                        binding.progress.setVisibility(View.GONE);
                        // The retry listener keeps the base behaviour through super.onClick before
                        // it starts a fresh load.
                        loadErrorView(errorModel, new CustomRetryListener() {
                            @Override
                            public void onClick(View v) {
                                super.onClick(v);
                                loadOrders(binding);
                            }
                        });
                    }
                }));
    }

    /**
     * Sends the diagnostic type whatever type this fragment was created with, plus the card's
     * order id; a null order opens nothing.
     */
    @Override
    public void onCardClick(DiagnosticsOrderDetailsModel order, int position) {
        if (order == null) {
            return;
        }
        Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
        intent.putExtra("order:type", Commons.DIAGNOSTIC_TYPE);
        intent.putExtra("KEY_ORDER_ID", order.getOrderId());
        startActivity(intent);
    }
}
