/*
 * Shows a paged list of certified labs. The first page loads on create, and more pages load as the
 * user scrolls near the end. Each non-empty page from the view model is appended to one list that
 * was handed to the adapter, and the adapter is told only about the newly inserted range. A city
 * change clears the list and reloads page one, and cart-count events refresh the bottom bar.
 * Tapping a lab either continues the upload-prescription flow through the cart singleton and a web
 * page, or opens the lab detail screen, depending on an intent extra.
 */
package com.quavinor.diagnostics.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.analytics.helpers.ActionEventHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.diagnostics.adapters.DiagnosticsCertifiedLabsAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.diagnostics.viewmodel.DiagnosticsLabsViewModel;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CityChangedEvent;
import com.quavinor.eventbus.events.DiagnosticCartCountChangedEvent;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.ui.activities.SelectCityActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDiagnosticsLabsBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

public class DiagnosticsLabsActivity extends BaseActivity<ActivityDiagnosticsLabsBinding> implements CityComponentListener, DiagnosticsCertifiedLabsAdapter.LabItemClickListener {

    /**
     * Alias of the base class's viewDataBinding. It is assigned first in onCreate because
     * updateBottomBar and init both read it.
     */
    public ActivityDiagnosticsLabsBinding activityDiagnosticsLabsBinding;
    /**
     * Set by the next-page observer. Empty or null means there is nothing more to fetch, which
     * stops the scroll listener from loading further.
     */
    public String nextPageUrl;
    public DiagnosticsLabsViewModel diagnosticsLabsViewModel;
    /**
     * Assigned only in onCreateOptionsMenu. Until then showLabCount cannot set a title and logs
     * the resulting exception instead.
     */
    public MenuItem countMenuItem;
    /**
     * Accumulates every page loaded so far. The same instance is passed to the adapter, so it is
     * cleared and appended in place rather than replaced.
     */
    public final ArrayList<DiagnosticsLabsModel> diagnosticsLabsList = new ArrayList<>();
    public DiagnosticsCertifiedLabsAdapter diagnosticsCertifiedLabsAdapter;
    /**
     * Guard against overlapping page requests. It is set in loadMoreItems and reset when any
     * non-null response arrives.
     */
    public boolean isLoading;
    public String firstPageUrl; // initial page url
    /**
     * Ensures the analytics events in the page callback fire at most once per activity instance,
     * even after reloads.
     */
    public boolean isPageEventTriggered = false;

    public static Intent makeIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DiagnosticsLabsActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        // Brings an existing instance forward instead of stacking a second one, which routes the
        // new extras to onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The running instance finishes and a fresh one starts with the new extras, because
        // onCreate and updateBottomBar read getIntent only at creation.
        finish();
        Bundle bundle = intent != null ? intent.getExtras() : null;
        startActivity(makeIntent(this, bundle));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters: the binding is aliased before updateBottomBar uses it, and the
        // view model exists before init requests data.
        super.onCreate(savedInstanceState);
        activityDiagnosticsLabsBinding = viewDataBinding;
        activityDiagnosticsLabsBinding.layoutCity.setLocationClick(this);
        activityDiagnosticsLabsBinding.layoutCity.setSection("pathlab");
        updateBottomBar();
        diagnosticsLabsViewModel = ViewModelProviders.of(this).get(DiagnosticsLabsViewModel.class);
        EventBus.getBusInstance().register(this);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any lab chosen in the upload flow each time the screen becomes visible, so
        // returning here drops that earlier selection.
        DiagnosticsSingleTonCart.INSTANCE.setUploadRxFLowSelectedLab(null);
    }

    public void init() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.label_all_labs));
        }
        // Kept in a field so reloadPage can restart from the same first page after a city change.
        firstPageUrl = WebHelper.RequestUrl.REQ_DIAGNOSTICS_GET_CERTIFIED_LABS + "?page=1";
        getCertifiedLabsData(firstPageUrl, true);
    }

    //Fetch certified labs list
    public final void getCertifiedLabsData(String url, boolean showLoader) {
        // When showLoader is set, collapsing-toolbar scrolling is disabled and the shimmer is
        // shown until a response arrives. Both are restored only when the result is non-null.
        if (showLoader) {
            disableScroll(activityDiagnosticsLabsBinding.collapsingToolbarLayout);
            activityDiagnosticsLabsBinding.listShimmerLayout.setVisibility(View.VISIBLE);
        }
        diagnosticsLabsViewModel.getCertifiedLabData(url)
                .observe(this, certifiedLabsModelCombinedModel -> {
                    // A null result leaves the shimmer visible and scrolling disabled.
                    if (certifiedLabsModelCombinedModel != null) {
                        enableScroll(activityDiagnosticsLabsBinding.collapsingToolbarLayout);
                        activityDiagnosticsLabsBinding.listShimmerLayout.setVisibility(View.GONE);
                        // Reset here, before the contents are checked, so an empty or failed page
                        // still allows another load attempt from scrolling.
                        isLoading = false;
                        if (certifiedLabsModelCombinedModel.getResponse() != null
                                && certifiedLabsModelCombinedModel.getResponse().getData() != null
                                && certifiedLabsModelCombinedModel.getResponse().getData().getLabs() != null
                                && !certifiedLabsModelCombinedModel.getResponse().getData().getLabs().isEmpty()) {
                            // Example: with 20 labs already shown and a page of 20 arriving, rows
                            // 20 to 39 are reported as inserted.
                            int prevPosition = diagnosticsLabsList.size();
                            ArrayList<DiagnosticsLabsModel> labs = certifiedLabsModelCombinedModel.getResponse().getData().getLabs();
                            diagnosticsLabsList.addAll(labs);
                            // The layout manager, adapter and scroll listener are set up only for
                            // the first non-empty page. Later pages just notify the existing
                            // adapter.
                            if (diagnosticsCertifiedLabsAdapter == null) {
                                activityDiagnosticsLabsBinding.rvItems.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                                diagnosticsCertifiedLabsAdapter = new DiagnosticsCertifiedLabsAdapter(null, diagnosticsLabsList, DiagnosticsCommon.LabViewType.ALL_LAB.getValue(), this, false);
                                activityDiagnosticsLabsBinding.rvItems.setAdapter(diagnosticsCertifiedLabsAdapter);
                                activityDiagnosticsLabsBinding.rvItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                        super.onScrolled(recyclerView, dx, dy);
                                        LinearLayoutManager layoutManager = null;
                                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                                            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                        }
                                        // Loads the next page once the last visible row is within
                                        // five of the end. With 20 labs, this happens at position
                                        // 15 or beyond.
                                        if (!isLoading && !TextUtils.isEmpty(nextPageUrl) && layoutManager != null
                                                && layoutManager.findLastVisibleItemPosition() >= (diagnosticsLabsList.size() - 5)) {
                                            diagnosticsCertifiedLabsAdapter.nextLoadStatus(1);
                                            loadMoreItems();
                                        }
                                    }
                                });
                                activityDiagnosticsLabsBinding.rvItems.setVisibility(View.VISIBLE);
                            } else {
                                // After reloadPage empties the list, the first new page starts at
                                // 0, so the list is scrolled back to the top.
                                if (prevPosition == 0) {
                                    activityDiagnosticsLabsBinding.rvItems.scrollToPosition(prevPosition);
                                }
                                diagnosticsCertifiedLabsAdapter.notifyItemRangeInserted(prevPosition, labs.size());
                            }
                            showLabCount();
                            // Runs after the first non-empty page, so getSource reports a lab
                            // count above zero for these events.
                            if (!isPageEventTriggered) {
                                setAppAnalyticContentViewEvent();
                                setPageEvents(null, null);
                                isPageEventTriggered = true;
                            }
                        } else if (certifiedLabsModelCombinedModel.getErrorModel() != null) {
                            PeErrorModel errorModel = certifiedLabsModelCombinedModel.getErrorModel();
                            // With nothing on screen, a full error view replaces the list, and its
                            // retry repeats the same url and loader choice.
                            if (diagnosticsLabsList.size() <= 0) {
                                loadErrorView(errorModel, new ViewRetryListener() {
                                    @Override
                                    public void onClick(View v) {
                                        super.onClick(v);
                                        getCertifiedLabsData(url, showLoader);
                                    }
                                });
                            } else if (errorModel.getCode() == PeErrorCodes.UNKNOWN_HOST || errorModel.getCode() == PeErrorCodes.SOCKET_TIMEOUT) {
                                if (diagnosticsCertifiedLabsAdapter != null) {
                                    diagnosticsCertifiedLabsAdapter.nextLoadStatus(RecyclerView.SCROLL_STATE_IDLE);
                                }
                            }
                        }
                    }
                });

        // An empty next url marks the last page, and the adapter receives a different status so it
        // stops expecting more.
        diagnosticsLabsViewModel.getNextPageUrl().observe(this, result -> {
            nextPageUrl = result;
            if (TextUtils.isEmpty(nextPageUrl) && diagnosticsCertifiedLabsAdapter != null) {
                diagnosticsCertifiedLabsAdapter.nextLoadStatus(RecyclerView.SCROLL_STATE_SETTLING);
            }
        });
    }

    private void loadMoreItems() {
        // Set before the request so that scroll callbacks arriving meanwhile do not start a
        // duplicate fetch. No shimmer is shown for these later pages.
        isLoading = true;
        getCertifiedLabsData(nextPageUrl, false);
    }


    @Override
    public int getResId() {
        return R.layout.activity_diagnostics_labs;
    }

    @Override
    public HashMap getSource() {
        // Analytics attributes: the fixed source plus how many labs are currently loaded.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getString(R.string.ct_source), getString(R.string.p_diagnostic_tests));
        hashMap.put(getString(R.string.ct_no_of_labs), diagnosticsLabsList.size());
        return hashMap;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_labs_list);
    }

    @Subscribe
    public void onCartCountChanged(DiagnosticCartCountChangedEvent event) {
        // Bus events can arrive while the activity is going away, so the bottom bar is only
        // touched while it is alive.
        if (isActivityAlive()) {
            updateBottomBar();
        }
    }

    @Override
    public void onCityComponentClicked(String searchCategoryType) {
        // Only starts the city picker. The chosen city returns through the CityChangedEvent
        // handled below.
        ActionEventHelper.getInstance().changeCityEvent(this, getPageEventName(), null, null);
        startActivity(SelectCityActivity.makeIntent(this,searchCategoryType,null));
    }


    @Subscribe
    public void onLocationChanged(CityChangedEvent event) {
        if (isActivityAlive()) {
            activityDiagnosticsLabsBinding.layoutCity.setCityName(event.getSelectedCity().getName());
            // Applies the new city name to the layout at once rather than on the next frame.
            activityDiagnosticsLabsBinding.executePendingBindings();
            reloadPage();
        }
    }

    private void reloadPage() {
        // Clearing the next url first prevents the scroll listener from fetching a stale page
        // while the list is empty.
        nextPageUrl = null;
        diagnosticsLabsList.clear();
        if (diagnosticsCertifiedLabsAdapter != null) {
            // Needed because the shared list was just emptied under the adapter. Without it, the
            // adapter would still report the removed rows.
            diagnosticsCertifiedLabsAdapter.notifyDataSetChanged();
        }
        showLabCount();
        getCertifiedLabsData(firstPageUrl, true);
    }

    @Override
    public void onLabItemClick(DiagnosticsLabsModel diagnosticsLabsModel, int rank) {
        // The same extra checked in updateBottomBar chooses which flow this tap follows.
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean("is_from_diag_upload_rx_flow", false)) {
            HashMap eventAttribs = new HashMap();
            eventAttribs.put(getString(R.string.ct_source), getPageEventName());
            eventAttribs.put(getString(R.string.ct_lab_name), diagnosticsLabsModel.getItemName());
            eventAttribs.put(getString(R.string.lab_id), diagnosticsLabsModel.getItemId());
            eventAttribs.put(getString(R.string.ct_rank), rank);
            CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(eventAttribs);
            CleverTapManager.getInstance().makeCleverTapEvent(eventAttribs, getString(R.string.l_lab_selected));
            // Stores the choice in the cart singleton for the web patient-details page to use.
            // Note that onResume clears it again when this screen returns.
            DiagnosticsSingleTonCart.INSTANCE.setIncludePhysicalCopy(false);
            DiagnosticsSingleTonCart.INSTANCE.setUploadRxFLowSelectedLab(diagnosticsLabsModel);
            CommonsKtKt.openDiagnosticWebActivity(this, Commons.getWebViewIntegrationUrl("dx_patient_detail"),
                    getString(R.string.patient_details_title), 1);
        } else {
            // Detail screen arguments, with the numeric id converted to a string.
            Bundle bundle = new Bundle();
            bundle.putString("diag_item_type", diagnosticsLabsModel.getItemType());
            bundle.putString("diag_item_id", String.valueOf(diagnosticsLabsModel.getItemId()));
            startActivity(DiagnosticsLabItemPdpActivity.makeIntent(this, bundle, null));
        }
        // This lab-card event fires in both branches, in addition to the lab-selected event in the
        // upload flow.
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(new HashMap<>(), getString(R.string.l_lab_card), diagnosticsLabsModel);
    }


    private void updateBottomBar() {
        // Picks the bottom-bar variant from the upload-flow extra. A missing intent or extras
        // falls back to the standard bar.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().getBoolean("is_from_diag_upload_rx_flow", false)) {
            DiagnosticsCommon.updatePureUploadRxDiagnosticsBottomBar(activityDiagnosticsLabsBinding.layoutDiagnosticBottomBar, null,
                    getDiagnosticsBottomCtaClickListener(this, getPageEventName()), true);
        } else {
            DiagnosticsCommon.updateDiagnosticsBottomBar(activityDiagnosticsLabsBinding.layoutDiagnosticBottomBar, null,
                    getDiagnosticsBottomCtaClickListener(this, getPageEventName()), true);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getBusInstance().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_all_labs, menu);
        // From this point on, showLabCount can update the title. It is called now in case pages
        // already loaded before the menu existed.
        countMenuItem = menu.findItem(R.id.menu_count);
        showLabCount();
        return true;
    }

    public final void showLabCount() {
        try {
            int labCount = diagnosticsLabsList.size();
            // Only counts above one use the plural: 0 gives "0 lab", 1 gives "1 lab", and 3 gives
            // "3 labs". The trailing spaces are part of the title.
            String label = labCount > 1 ? labCount + " labs  " : labCount + " lab  ";
            SpannableString s = new SpannableString(label);
            // The span covers the whole label so the menu title is drawn white regardless of the
            // menu's default text color.
            s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, s.length(), 0);
            countMenuItem.setTitle(s);
        } catch (Exception e) {
            LogUtils.logError(e);
        }

    }

    private void setAppAnalyticContentViewEvent() {
        // Both events share the "d_all_labs" page key and differ only in the event name.
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, "d_all_labs", getString(R.string.af_content_view), null);
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, "d_all_labs", getString(R.string.af_d_all_labs), null);
    }
}
