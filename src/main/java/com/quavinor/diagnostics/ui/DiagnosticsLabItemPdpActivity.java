/*
 * Shows the detail page for one diagnostics lab. It reads the lab id from the launching intent,
 * requests the lab's detail data through a view model, and fills the header, description, two-tab
 * pager and cart bar from the response. A loading flag is set before each full request and cleared
 * when the observer fires; while it is set, cart-count events leave the bottom bar alone. The
 * activity registers on the app event bus in onCreate and unregisters in onDestroy, and cart, lab
 * and city events refresh the cart badge or request the page again. Page-view analytics fire once
 * per instance, while tab selections fire on every change.
 */
package com.quavinor.diagnostics.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.quavinor.analytics.helpers.ActionEventHelper;
import com.quavinor.analytics.helpers.DiagnosticActionEventHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.diagnostics.adapters.DiagnosticPdpPagerAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.diagnostics.model.pdp.DiagnosticItemPdpModel;
import com.quavinor.diagnostics.utils.PdpClickListener;
import com.quavinor.diagnostics.viewmodel.DiagnosticsGenericItemViewModel;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CityChangedEvent;
import com.quavinor.eventbus.events.DiagnosticCartCountChangedEvent;
import com.quavinor.eventbus.events.DiagnosticsPdpLoadedEvent;
import com.quavinor.eventbus.events.LabChangedEvent;
import com.quavinor.helper.SelectedLabHelper;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.offers.view.ui.OfferListingReactActivity;
import com.quavinor.ui.activities.SelectCityActivity;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDiagnosticsLabItemPdpBinding;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

public class DiagnosticsLabItemPdpActivity extends BaseActivity<ActivityDiagnosticsLabItemPdpBinding> implements
        CityComponentListener, PdpClickListener {

    /**
     * Alias of the base class's viewDataBinding, assigned in onCreate right after super.onCreate;
     * every view access in this class goes through it.
     */
    public ActivityDiagnosticsLabItemPdpBinding diagnosticsItemPdpBinding;
    public DiagnosticsGenericItemViewModel diagnosticsPdpViewModel;
    public String itemId;
    public DiagnosticItemPdpModel.DiagnosticsItemPdpData pdpData;
    /**
     * Its length (2) sets the pager's page count, and the order matters: triggerTabSelectionEvent
     * treats position 0 as popular tests and any other position as packages.
     */
    public final String[] tabNamesArrayForLabPdp = {"Popular Tests", "Health Packages"};

    /**
     * Starts false and becomes true after the first successful response, so reloads caused by city
     * or lab changes do not resend the page-view and content-view analytics.
     */
    public boolean isPageEventTriggered;

    /**
     * True from labPdpApiCall until the response observer runs; onCartCountChanged returns early
     * while it is set. reloadPage does not set it.
     */
    public boolean isLoading = false;

    /**
     * Copies all extras from the given bundle, when present, and stores the source page under the
     * same key that getSource and onNewIntent read back. FLAG_ACTIVITY_REORDER_TO_FRONT brings an
     * existing instance forward, which then receives onNewIntent.
     */
    public static Intent makeIntent(Context context, Bundle bundle, String sourcePage) {
        Intent intent = new Intent(context, DiagnosticsLabItemPdpActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("key:page:source", sourcePage);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Finishing and relaunching with the new extras rebuilds the page for the new lab id
        // instead of reusing the old item id and loaded data. A null intent gives no extras and an
        // empty source.
        finish();
        startActivity(makeIntent(this, intent != null ? intent.getExtras() : null, intent != null ? intent.getStringExtra("key:page:source") : ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        diagnosticsItemPdpBinding = viewDataBinding;
        diagnosticsItemPdpBinding.layoutCity.setLocationClick(this);
        diagnosticsItemPdpBinding.layoutCity.setSection("pathlab");
        // The view model must exist before init, because init ends by starting the request in
        // fetchPdpApi.
        diagnosticsPdpViewModel = ViewModelProviders.of(this).get(DiagnosticsGenericItemViewModel.class);
        init();
        diagnosticsItemPdpBinding.setCallBack(this);
        EventBus.getBusInstance().register(this);
    }

    @Override
    public int getResId() {
        return R.layout.activity_diagnostics_lab_item_pdp;
    }

    @Override
    public HashMap getSource() {
        // Search funnel parameters are added first, then the source page from the intent; the
        // source value is null if the intent lacks that extra.
        HashMap treeMap = new HashMap();
        CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(treeMap);
        treeMap.put(getString(R.string.ct_source),getIntent().getStringExtra("key:page:source"));
        return treeMap;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_lab_details);
    }

    private void init() {
        if (getIntent() != null) {
            // itemId is appended to the request URL in labPdpApiCall and reloadPage and compared
            // with the selected lab id in onLabChanged.
            itemId = getIntent().getStringExtra("diag_item_id");
        }

        diagnosticsItemPdpBinding.setLocationClick(this);
        diagnosticsItemPdpBinding.setCallBack(this);
        diagnosticsItemPdpBinding.layoutCity.setSection("pathlab");

        diagnosticsItemPdpBinding.setTitles(tabNamesArrayForLabPdp);
        diagnosticsItemPdpBinding.vpDiagnosticsPdp.setAdapter(new DiagnosticPdpPagerAdapter(getSupportFragmentManager(), tabNamesArrayForLabPdp.length));
        diagnosticsItemPdpBinding.tbDiagnosticsPdp.setupWithViewPager(diagnosticsItemPdpBinding.vpDiagnosticsPdp);
        // With swiping turned off, the tabs are the only way to change pages, so every page change
        // passes through the tab listener below.
        diagnosticsItemPdpBinding.vpDiagnosticsPdp.setPagingEnabled(false);
        // Only a selection of a different tab sends analytics; unselect and reselect do nothing.
        diagnosticsItemPdpBinding.tbDiagnosticsPdp.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                triggerTabSelectionEvent(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        diagnosticsItemPdpBinding.layoutDiagnosticBottomBar.tvViewCart.setOnClickListener(v -> {

            // Stores this page's event name in the shared static cart source field before opening
            // the web cart. callCartPage does the same and also sends a view-cart event, which
            // this button does not.
            CleverTapSourceMapping.SELECT_DIAG_CART_SOURCE = getPageEventName();
            CommonsKtKt.openDiagnosticWebActivity(DiagnosticsLabItemPdpActivity.this, Commons.getWebViewIntegrationUrl("dx_cart"), getString(R.string.cart_title), 0);
        });

        setToolBar();

        // The request starts last, after the pager, listeners and toolbar are set up.
        labPdpApiCall();
    }

    private void setToolBar() {

        setSupportActionBar(diagnosticsItemPdpBinding.toolBarDiagnostics.toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        diagnosticsItemPdpBinding.toolBarDiagnostics.tvTitleText.setText(getString(R.string.title_lab_details));
        diagnosticsItemPdpBinding.toolBarDiagnostics.rlOffers.setVisibility(View.VISIBLE);
        diagnosticsItemPdpBinding.toolBarDiagnostics.rlOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap diagnosticPrimaryNavAnalytics = new HashMap();
                diagnosticPrimaryNavAnalytics.put(getString(R.string.ct_source), getPageEventName());
                diagnosticPrimaryNavAnalytics.put(getString(R.string.ct_destination), getString(R.string.p_special_offers));

                CleverTapManager.getInstance().makeCleverTapEvent(diagnosticPrimaryNavAnalytics, getString(R.string.l_primary_nav));
                FirebaseEventManager.getInstance().makeFirebaseEvent(diagnosticPrimaryNavAnalytics, getString(R.string.l_primary_nav), DiagnosticsLabItemPdpActivity.this);

                Intent offerIntent = OfferListingReactActivity.Companion.makeIntent(DiagnosticsLabItemPdpActivity.this, null, getPageEventName());
                startActivity(offerIntent);
            }
        });

        // Sets the badge from the singleton cart at creation time; later changes arrive through
        // onCartCountChanged. A count of zero hides the badge.
        int cartCount = DiagnosticsSingleTonCart.INSTANCE.getCartCountDiagnostic();
        if (cartCount > 0) {
            diagnosticsItemPdpBinding.toolBarDiagnostics.tvCartCount.setVisibility(View.VISIBLE);
            diagnosticsItemPdpBinding.toolBarDiagnostics.tvCartCount.setText(String.valueOf(cartCount));
        } else {
            diagnosticsItemPdpBinding.toolBarDiagnostics.tvCartCount.setVisibility(View.GONE);
        }

    }

    public final void triggerTabSelectionEvent(TabLayout.Tab selectedTab) {
        String eventName;
        // Position 0 maps to the popular tests event, and every other position maps to the
        // packages event. pdpData is still null if a tab is selected before the first response.
        if (selectedTab.getPosition() == 0) {
            eventName = getString(R.string.i_popular_tests);
        } else {
            eventName = getString(R.string.i_affordable_packages);
        }
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(new HashMap<>(), eventName, pdpData);
    }

    public final void labPdpApiCall() {
        isLoading = true;
        showProgressWithQuote(true);
        // Content and bottom CTA are hidden while loading. Only the success path in fetchPdpApi
        // makes clPdp visible again; after an error it stays hidden behind the error view.
        diagnosticsItemPdpBinding.clPdp.setVisibility(View.GONE);
        diagnosticsItemPdpBinding.layoutDiagnosticBottomBar.layoutBottomCta.setVisibility(View.GONE);
        // The URL is the lab detail endpoint with the raw item id appended, so id "42" ends the
        // path in 42.
        String url = WebHelper.RequestUrl.REQ_DIAGNOSTICS_LAB_PDP + itemId;

        fetchPdpApi(url);
        diagnosticsItemPdpBinding.rowDiagnosticsLabLayout.setViewType(DiagnosticsCommon.LabViewType.PDP_LAB.getValue());
    }

    public final void fetchPdpApi(final String url) {
        // Each call attaches a new lifecycle-bound observer to the LiveData that the view model
        // returns for this URL. The response branch fills the page, the error branch shows a retry
        // view, and if neither is set only the progress indicators are cleared.
        diagnosticsPdpViewModel.getDiagnosticsItemPdpApi(url)
                .observe(this, diagnosticPdpModel -> {
                    // Cleared before the outcome is checked, so cart events are handled again
                    // after both success and failure.
                    isLoading = false;
                    showProgress(false);
                    showProgressWithQuote(false);
                    if (diagnosticPdpModel.getResponse() != null) {
                        diagnosticsItemPdpBinding.clPdp.setVisibility(View.VISIBLE);
                        updateBottomBar();
                        DiagnosticItemPdpModel diagnosticItemPdpModel = (DiagnosticItemPdpModel) diagnosticPdpModel.getResponse();
                        pdpData = diagnosticItemPdpModel.getData();
                        // setPdpData reads the field assigned just above, so the assignment has to
                        // come first.
                        setPdpData();

                        diagnosticsItemPdpBinding.setPdpData(pdpData);
                        // The analytics below run only on the first successful load of this
                        // instance.
                        if (!isPageEventTriggered) {
                            setAppAnalyticContentViewEvent(pdpData);
                            setPageEvents(null, pdpData);
                            isPageEventTriggered = true;
                        }
                        setDescription(pdpData.getDescription());

                    } else if (diagnosticPdpModel.getErrorModel() != null) {
                        loadErrorView(diagnosticPdpModel.getErrorModel(), new BaseActivity.ViewRetryListener() {
                            @Override
                            public void onClick(View view) {
                                super.onClick(view);
                                // Retry repeats the same URL without setting isLoading or hiding
                                // the content again.
                                fetchPdpApi(url);
                            }
                        });
                    }

                });
    }

    public final void setDescription(String description){
        diagnosticsItemPdpBinding.tvDescriptionText.setText(description);
        // Line count is known only after layout, so the check runs in a one-shot global layout
        // listener that removes itself after the first pass. For example, a five-line description
        // is cut to three lines and View more appears; text of three lines or fewer stays
        // unchanged.
        diagnosticsItemPdpBinding.tvDescriptionText
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if(diagnosticsItemPdpBinding.tvDescriptionText.getLineCount() > 3){
                            diagnosticsItemPdpBinding.tvDescriptionText.setMaxLines(3);
                            diagnosticsItemPdpBinding.tvViewMore.setVisibility(View.VISIBLE);
                        }
                        diagnosticsItemPdpBinding.tvDescriptionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        diagnosticsItemPdpBinding.tvViewMore.setOnClickListener(view -> {
            // Integer.MAX_VALUE removes the three-line cap, and the button hides itself because
            // the full text is now shown.
            diagnosticsItemPdpBinding.tvDescriptionText.setMaxLines(Integer.MAX_VALUE);
            diagnosticsItemPdpBinding.tvViewMore.setVisibility(View.GONE);
        });
    }

    public final void setPdpData() {
        // Returns without changes when the response carried no data.
        if (pdpData == null) {
            return;
        }
        Handler handler = new Handler();
        // Posting through a Handler delivers the loaded event to bus subscribers after the current
        // main-thread work has finished, not in the middle of this binding pass.
        handler.post(() -> {
            EventBus.getBusInstance().post(new DiagnosticsPdpLoadedEvent(pdpData));
        });
        // Clears the test rows before the new lab model is bound.
        diagnosticsItemPdpBinding.llTestIncluded.removeAllViews();

        diagnosticsItemPdpBinding.rowDiagnosticsLabLayout.setIsFromPdp(true);
        diagnosticsItemPdpBinding.setDiagnosticsLabsModel(DiagnosticsLabsModel.construct(pdpData));
        // Applies the new lab model immediately, before the warning note's visibility is adjusted
        // below.
        diagnosticsItemPdpBinding.executePendingBindings();

        // Active labs hide the warning; inactive labs show a note built from the lab's name.
        if (pdpData.isActive()) {
            diagnosticsItemPdpBinding.rowDiagnosticsLabLayout.layoutWarning.layoutNote.setVisibility(View.GONE);
        } else {
            diagnosticsItemPdpBinding.rowDiagnosticsLabLayout.layoutWarning.setNoteText(DiagnosticsCommon.getInActiveLabError(pdpData.getItemName()));
            diagnosticsItemPdpBinding.rowDiagnosticsLabLayout.layoutWarning.layoutNote.setVisibility(View.VISIBLE);
        }

        // INVISIBLE hides the view-all link but keeps its space in the layout.
        diagnosticsItemPdpBinding.rowDiagnosticsLabLayout.viewAll.setVisibility(View.INVISIBLE);
    }

    @Subscribe
    public void onCartCountChanged(DiagnosticCartCountChangedEvent event) {
        // Ignored if the activity is no longer alive or a full load is in progress; the success
        // path calls updateBottomBar itself.
        if (!isActivityAlive() || isLoading) {
            return;
        }

        updateBottomBar();

        int count = DiagnosticsSingleTonCart.INSTANCE.getCartCountDiagnostic();

        if (count > 0) {
            diagnosticsItemPdpBinding.toolBarDiagnostics.tvCartCount.setVisibility(View.VISIBLE);
            diagnosticsItemPdpBinding.toolBarDiagnostics.tvCartCount.setText(String.valueOf(count));
            // Both branches set the same cart icon, so only the badge's visibility and text depend
            // on the count.
            diagnosticsItemPdpBinding.toolBarDiagnostics.ivCartIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_group_cart));
        } else {
            diagnosticsItemPdpBinding.toolBarDiagnostics.tvCartCount.setVisibility(View.GONE);
            diagnosticsItemPdpBinding.toolBarDiagnostics.ivCartIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_group_cart));
        }
    }

    @Subscribe
    public void onLabChanged(LabChangedEvent event) {
        if (!isActivityAlive()) {
            return;
        }
        //check if pdp hit was for this lab.
        if (!String.valueOf(SelectedLabHelper.getInstance().getSelectedLabId()).equals(itemId)) {
            reloadPage();
        }
    }

    @Subscribe
    public void onLocationChanged(CityChangedEvent event) {
        if (!isActivityAlive()) {
            return;
        }
        // Shows the new city name at once, then repeats the full load, which hides the content and
        // sets isLoading.
        diagnosticsItemPdpBinding.setCityName(event.getSelectedCity().getName());
        diagnosticsItemPdpBinding.executePendingBindings();

        labPdpApiCall();
    }

    /**
     * A lighter reload than labPdpApiCall: it shows plain progress but does not hide the content,
     * set isLoading or reset the lab row's view type.
     */
    private void reloadPage() {
        showProgress(true);
        String url = WebHelper.RequestUrl.REQ_DIAGNOSTICS_LAB_PDP + itemId;

        fetchPdpApi(url);
    }

    @Override
    public void onCityComponentClicked(String section) {
        // Sends the change-city analytics event before opening the city picker for the section
        // passed in.
        ActionEventHelper.getInstance().changeCityEvent(this, getPageEventName(), null, null);
        startActivity(SelectCityActivity.makeIntent(this, section, null));
    }

    private void updateBottomBar() {
        // Rebuilds the bottom bar with the click listener provided by the base class and tagged
        // with this page's event name.
        DiagnosticsCommon.updateDiagnosticsBottomBar(diagnosticsItemPdpBinding.layoutDiagnosticBottomBar, null, getDiagnosticsBottomCtaClickListener(this, getPageEventName()), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the subscriber methods stop receiving bus
        // events once the activity is destroyed.
        EventBus.getBusInstance().unregister(this);
    }

    @Override
    public void onSearchClick(View v) {
        startActivity(DiagnosticTypeAheadSearchActivity.makeIntent(this, null, getPageEventName()));
    }

    @Override
    public void onDescClickClick(View view) {

    }

    @Override
    public void onShareClick(View v) {

    }

    @Override
    public void onTestIncludedClickClick(View v) {
        // Toggles the tests-included list. The arrow turns to 180 degrees when the list opens and
        // to 360 degrees, a full turn that looks the same as 0, when it closes.
        if (diagnosticsItemPdpBinding.llTestIncluded.getVisibility() == View.VISIBLE) {
            diagnosticsItemPdpBinding.llTestIncluded.setVisibility(View.GONE);
            diagnosticsItemPdpBinding.ivArrowTestIncl.animate().rotation(360f);
        } else {
            diagnosticsItemPdpBinding.llTestIncluded.setVisibility(View.VISIBLE);
            diagnosticsItemPdpBinding.ivArrowTestIncl.animate().rotation(180f);
        }
    }

    @Override
    public void onCartClick(View v) {
        callCartPage();
    }

    private void callCartPage() {

        CleverTapSourceMapping.SELECT_DIAG_CART_SOURCE = getPageEventName();
        CommonsKtKt.openDiagnosticWebActivity(DiagnosticsLabItemPdpActivity.this, Commons.getWebViewIntegrationUrl("dx_cart"), getString(R.string.cart_title), 0);

        DiagnosticActionEventHelper.getInstance().viewCartClickEvent(this, getPageEventName(), null);
    }

    /**
     * Sends the content view analytics events for this lab.
     */
    public final void setAppAnalyticContentViewEvent(DiagnosticsBaseModel model) {
        // Inactive labs are reported under a separate error event name. The same content map is
        // then sent twice, differing only in the second event identifier.
        String eventName = model.isActive() ? "d_lab_pdp" : "d_lab_pdp_error";

        HashMap treeMap = new HashMap();
        treeMap.put(getString(R.string.af_content), model.getItemName());
        treeMap.put(getString(R.string.af_content_id), String.valueOf(model.getItemId()));
        treeMap.put(getString(R.string.af_content_type), model.getItemType());

        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, eventName, getString(R.string.af_content_view), treeMap);
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, eventName, getString(R.string.af_d_lab_pdp), treeMap);
    }
}
