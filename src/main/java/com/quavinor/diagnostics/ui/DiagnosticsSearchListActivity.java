/*
 * Shows a paginated list of diagnostic search results for a query taken from the launching intent.
 * The first page and every later page are requested through DiagnosticsSearchResultsViewModel and
 * appended to searchedList, which backs the recycler adapter; the next-page URL arrives on a
 * separate LiveData and is read by the scroll listener. Cart, lab and detail actions from list
 * rows go through DiagnosticCartViewModel or open other screens, logging analytics events on the
 * way. Event-bus subscriptions keep rows, the cart badge and the city label in step with other
 * screens, and a city or lab change restarts the search from page one. The floating chat and call
 * buttons show or hide their text labels depending on the remote FAB variant, the scroll position
 * and a stored preference.
 */
package com.quavinor.diagnostics.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.analytics.helpers.ActionEventHelper;
import com.quavinor.analytics.helpers.DiagnosticActionEventHelper;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.analytics.managers.SourceEventManager;
import com.quavinor.analytics.managers.SourceEventParams;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.DiagnosticUnitCTA;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.adapters.DiagnosticsGenericListAdapter;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.utils.PdpClickListener;
import com.quavinor.diagnostics.viewmodel.DiagnosticCartViewModel;
import com.quavinor.diagnostics.viewmodel.DiagnosticsSearchResultsViewModel;
import com.quavinor.enums.DiagnosticsItemType;
import com.quavinor.enums.FontStyleEnum;
import com.quavinor.enums.FontWeightEnum;
import com.quavinor.enums.Property;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CityChangedEvent;
import com.quavinor.eventbus.events.DiagnosticCartCountChangedEvent;
import com.quavinor.eventbus.events.DiagnosticCartItemAddedEvent;
import com.quavinor.eventbus.events.DiagnosticCartItemRemovedEvent;
import com.quavinor.eventbus.events.LabChangedEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.ui.activities.SelectCityActivity;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.DiagnosticCatalogConfig;
import com.quavinor.utils.FontUtils;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutDiagnosticSearchListBinding;
import com.squareup.otto.Subscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the location, callback and row CTA listener for the binding and the adapter, so layout
 * clicks and list row actions call back into the navigation, cart and lab methods below.
 */
public class DiagnosticsSearchListActivity extends BaseActivity<LayoutDiagnosticSearchListBinding> implements DiagnosticUnitCTA.DiagnosticUnitCTAListener, CityComponentListener, PdpClickListener {

    public LayoutDiagnosticSearchListBinding layoutDiagnosticSearchListBinding;
    /**
     * nextPageUrl holds the URL published by the view model for the following page; while it is
     * empty the scroll listener requests nothing. searchQuery comes from the SEARCH_STRING extra
     * and is reused by every reload and retry.
     */
    public String nextPageUrl, searchQuery;
    public DiagnosticsSearchResultsViewModel searchResultsViewModel;
    public DiagnosticCartViewModel diagnosticCartViewModel;
    /**
     * isLoading blocks further scroll-triggered requests from the moment loadMoreItems runs until
     * any result reaches the observer. isPageEventTriggered makes the page analytics fire once per
     * activity instance; reloadPage does not reset it.
     */
    public boolean isLoading, isPageEventTriggered;
    public DiagnosticsGenericListAdapter adapterSearchListing;
    /**
     * Grows page by page and is cleared only by reloadPage; it is handed to the adapter at
     * creation, and later pages are reported to the adapter as ranges of this list's indices.
     */
    public final ArrayList<DiagnosticsGenericItemModel> searchedList = new ArrayList<>();

    /**
     * Set to true once a FAB label has been shown or hidden by the scroll or animation logic, so a
     * later return to the top does not show it again; only the long-press handlers set it back to
     * false.
     */
    public boolean isExpanded=false;

    /**
     * Builds an intent for DiagnosticsSearchListReactActivity, not this class, with a page-variant
     * extra; REORDER_TO_FRONT brings an existing instance of that activity forward instead of
     * stacking a new one.
     */
    public static Intent makeIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, DiagnosticsSearchListReactActivity.class);
        intent.putExtra("diag_search_results_page_variant", "diagSearchResultsPage");
        if (extras != null)
            intent.putExtras(extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    /**
     * A new intent does not update this screen in place: it finishes this instance and relaunches
     * through makeIntent with the new extras, so the new query gets a fresh search.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(makeIntent(this, intent != null ? intent.getExtras() : null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The typed binding is kept in its own field and used for all view access in this class.
        layoutDiagnosticSearchListBinding = viewDataBinding;
        layoutDiagnosticSearchListBinding.setLocationClick(this);
        layoutDiagnosticSearchListBinding.setSection("pathlab");
        layoutDiagnosticSearchListBinding.setCallBack(this);
        updateBottomBar();
        searchResultsViewModel = ViewModelProviders.of(this).get(DiagnosticsSearchResultsViewModel.class);
        diagnosticCartViewModel = ViewModelProviders.of(this).get(DiagnosticCartViewModel.class);
        searchQuery = getIntent().getStringExtra("SEARCH_STRING");
        // The first request goes out before initRecyclerView attaches observers; a LiveData
        // observer added afterwards still gets the latest value once the activity is started, so
        // the first page is not lost.
        loadData(searchQuery);
        initRecyclerView();
        initWhatsAppFabClick();
        initSearchBar();
        // Registered last and unregistered in onDestroy, so bus events reach this instance only
        // while it exists.
        EventBus.getBusInstance().register(this);
    }

    private void initWhatsAppFabClick() {
        // A chat FAB tap only records the click with the page name, load id and the "diag_listing"
        // section.
        layoutDiagnosticSearchListBinding.llWhatsappFabView.llWhatsappFab.setOnClickListener(view -> {
            CommonsKtKt.whatsAppFabOnClick(getPageEventName(), pageLoadId, "diag_listing", null);
        });

        layoutDiagnosticSearchListBinding.llWhatsappFabView.llCallFab.setOnClickListener(view -> {
            // The preference is stored before the call sheet opens; from then on
            // animateFabCall(true) falls into its hide branch, so the call label is not shown
            // again.
            PreferenceHelper.addBoolean("has_seen_call_cta", true);
            ThankYouForCallFragment.showFragment(this, null, getPageEventName(), pageLoadId);
            animateFabCall(false);
        });

        layoutDiagnosticSearchListBinding.llWhatsappFabView.llWhatsappFab.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press resets isExpanded and shows the chat label directly. Returning
                // false leaves the long press unconsumed, so the normal click handling still runs
                // on release.
                isExpanded=false;
                layoutDiagnosticSearchListBinding.llWhatsappFabView.chatFabText.setText(getString(R.string.book_lab_tests_on_whatsapp));
                layoutDiagnosticSearchListBinding.llWhatsappFabView.chatFabText.setVisibility(View.VISIBLE);
                return false;
            }
        });

        layoutDiagnosticSearchListBinding.llWhatsappFabView.llCallFab.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                isExpanded=false;
                // Resetting isExpanded first lets animateFabCall show the call label again, but
                // only while the call CTA has not been marked as seen.
                animateFabCall(true);
               return false;
            }
        });

        // Sends the call-to-book property event once on setup; animateFabCall sends it again on
        // each call.
        triggerPropertyLoadForFabCallIcon();
    }

    public void initSearchBar() {

        // Finds the SearchView's inner text field by its appcompat id so its font, colours and
        // click behaviour can be changed.
        AutoCompleteTextView searchEditText = layoutDiagnosticSearchListBinding.cvSearch.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (!TextUtils.isEmpty(searchQuery)) {
            // The custom font is applied only when a query is present.
            FontUtils.INSTANCE.initFont(searchEditText, FontStyleEnum.OPEN_SANS, FontWeightEnum.SEMI_BOLD);
        }
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.color_header_text));
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.color_header_text));
        // The remote-config long is narrowed to an int and sets how many typed characters the
        // dropdown needs before it suggests anything.
        searchEditText.setThreshold((int) QuaviNor.instance.getFirebaseRemoteConfig().getLong("android_search_chraracters_threshold"));

        // The clear button returns to the type-ahead search screen: the deeplink variant when the
        // intent came from a deeplink, otherwise a plain launch, and this screen then finishes.
        layoutDiagnosticSearchListBinding.cvSearch.searchView.findViewById(androidx.appcompat.R.id.search_close_btn).setOnClickListener(v -> {

            if (!performFromDiagnosticsDeeplinkClose()) {
                startActivity(DiagnosticTypeAheadSearchActivity.makeIntent(this, null, getPageEventName()));
                finish();
            }

        });

        // The field cannot take focus, so a tap never edits the query here; it leaves through
        // goBack, and the query text is shown read-only.
        searchEditText.setOnClickListener(v -> goBack());
        searchEditText.setFocusable(false);
        searchEditText.setText(searchQuery);
        // The back arrow uses the normal back handling, unlike the text field and the clear
        // button, which take the deeplink path.
        layoutDiagnosticSearchListBinding.cvSearch.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Finishes directly unless performFromDiagnosticsDeeplinkClose has already opened type-ahead
     * search and finished.
     */
    public final void goBack() {
        if (!performFromDiagnosticsDeeplinkClose()) {
            finish();
        }
    }

    /**
     * Only the presence of the from_diag_deeplink key is checked, not its value; when present it
     * opens type-ahead search with the flag set to true, finishes, and returns true so callers
     * skip their own handling.
     */
    public final boolean performFromDiagnosticsDeeplinkClose() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("from_diag_deeplink")) {
            Intent intent = DiagnosticTypeAheadSearchActivity.makeIntent(this, null, getPageEventName());
            intent.putExtra("from_diag_deeplink", true);
            startActivity(intent);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Fades the call label's alpha to 1 or 0 over 700 ms; the label text and visibility change
     * only when the animation ends, so quick scroll-state changes each queue their own end
     * handler.
     */
    public final void animateFabCall(Boolean makeVisible) {
        layoutDiagnosticSearchListBinding.llWhatsappFabView.chatCallText.animate()
                .alpha(makeVisible ? 1f : 0f)
                .setDuration(700)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The label is shown only when asked to be visible, the call CTA has not
                        // been seen and no label state has been settled since the last long press.
                        if (makeVisible && !PreferenceHelper.getBoolean("has_seen_call_cta")) {
                            if (!isExpanded) {
                                isExpanded = true;
                                layoutDiagnosticSearchListBinding.llWhatsappFabView.chatCallText.setText(Html.fromHtml(getString(R.string.book_lab_tests_on_call)));
                                layoutDiagnosticSearchListBinding.llWhatsappFabView.chatCallText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Every other case, including makeVisible with the CTA already seen,
                            // clears and hides the label and marks the state as settled.
                            isExpanded=true;
                            layoutDiagnosticSearchListBinding.llWhatsappFabView.chatCallText.setText("");
                            layoutDiagnosticSearchListBinding.llWhatsappFabView.chatCallText.setVisibility(View.GONE);

                        }
                    }
                });

        // With FAB variant 2 this sends the property event on every scroll-state change, since
        // onScrollStateChanged calls this method each time.
        triggerPropertyLoadForFabCallIcon();
    }

    private void triggerPropertyLoadForFabCallIcon() {
        // The event is sent only for FAB variant 2; other variants do not show the call FAB logic
        // this event reports on.
        if (Commons.getWhatsAppFabVariant()==2) {
            SourceEventManager.INSTANCE.sendCleverTapPropertyLoadEvent(this,
                    new SourceEventParams(pageLoadId, getPageEventName(), Property.CALL_TO_BOOK.getType(), null,
                            getPageEventName(), null, null, null, null, null, getPageSource(), null, null, null, null)
            );
        }
    }

    private void initRecyclerView() {
        // Handles every page result, the first one and the later ones, in a single observer.
        searchResultsViewModel.getSearchResults().observe(this, dataModels -> {
            if (dataModels != null) {
                // Any non-null result, success or error, ends the loading state and hides the
                // progress indicator before the branches below.
                isLoading = false;
                showProgress(false);
                if (dataModels.getResponse() != null && dataModels.getResponse().getData() != null && dataModels.getResponse().getData().getSearchData() != null && !dataModels.getResponse().getData().getSearchData().isEmpty()) {
                    // The list size before appending is the adapter index where the new rows
                    // start; for example 20 existing rows plus a page of 20 gives offset 20 and an
                    // insert of positions 20 to 39.
                    int offset = searchedList.size();
                    ArrayList<DiagnosticsGenericItemModel> itemModels = dataModels.getResponse().getData().getSearchData();
                    searchedList.addAll(itemModels);
                    int dataSize = itemModels.size();
                    // The adapter, the layout manager and the scroll listener are created only for
                    // the first non-empty page; reloadPage keeps the adapter, so the listener is
                    // never attached twice.
                    if (adapterSearchListing == null) {
                        layoutDiagnosticSearchListBinding.rvSearch.setLayoutManager(new LinearLayoutManager(DiagnosticsSearchListActivity.this, RecyclerView.VERTICAL, false));
                        adapterSearchListing = new DiagnosticsGenericListAdapter(searchedList, false, DiagnosticsSearchListActivity.this, this::triggerItemClick, getPageEventName());
                        layoutDiagnosticSearchListBinding.rvSearch.setAdapter(adapterSearchListing);

                        // The call label is shown on first load unless the CTA has been seen or a
                        // label state is already settled.
                        if(!PreferenceHelper.getBoolean("has_seen_call_cta") && !isExpanded) {
                            layoutDiagnosticSearchListBinding.llWhatsappFabView.chatCallText.setVisibility(View.VISIBLE);

                            layoutDiagnosticSearchListBinding.llWhatsappFabView.chatCallText.setText(Html.fromHtml((getString(R.string.book_lab_tests_on_call))));
                        }
                        layoutDiagnosticSearchListBinding.rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                // Stays null when the layout manager is not a LinearLayoutManager,
                                // which turns paging off; with 20 rows loaded, the next page is
                                // requested once row 15 or later is visible.
                                LinearLayoutManager manager = null;
                                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                                    manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                }
                                // fetch the next page once the last few items come into view
                                if (!isLoading && !TextUtils.isEmpty(nextPageUrl) && manager != null && manager.findLastVisibleItemPosition() >= searchedList.size() - 5) {
                                    // The adapter is told a load is in progress (status 1) just
                                    // before the request; isLoading, set in loadMoreItems, stops
                                    // repeated scroll callbacks from sending it again.
                                    adapterSearchListing.nextLoadStatus(1);
                                    loadMoreItems();
                                }

                            }

                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                                // Variant 1 drives the chat label: it is shown once when scrolling
                                // stops at the very top, and hidden on any other state change.
                                if(Commons.getWhatsAppFabVariant()==1){
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.computeVerticalScrollOffset() == 0) {
                                        if (!isExpanded) {
                                            isExpanded = true;
                                            layoutDiagnosticSearchListBinding.llWhatsappFabView.chatFabText.setText(getString(R.string.book_lab_tests_on_whatsapp));
                                            layoutDiagnosticSearchListBinding.llWhatsappFabView.chatFabText.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        isExpanded = true;
                                        layoutDiagnosticSearchListBinding.llWhatsappFabView.chatFabText.setText("");
                                        layoutDiagnosticSearchListBinding.llWhatsappFabView.chatFabText.setVisibility(View.GONE);

                                    }

                                }else if(Commons.getWhatsAppFabVariant()==2){
                                    // Variant 2 drives the call label through animateFabCall,
                                    // asking for it only when scrolling has stopped at offset 0.
                                    animateFabCall(newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.computeVerticalScrollOffset() == 0);
                                }
                            }
                        });
                        // The recycler is made visible only once, when the first page arrives.
                        layoutDiagnosticSearchListBinding.rvSearch.setVisibility(View.VISIBLE);
                    } else {
                        // An offset of 0 means the list was emptied by reloadPage, so the view is
                        // returned to the top before the new first page is inserted.
                        if (offset == 0)
                            layoutDiagnosticSearchListBinding.rvSearch.scrollToPosition(offset);
                        // Later pages and reloaded first pages reach the existing adapter only
                        // through this range insert.
                        if (adapterSearchListing != null)
                            adapterSearchListing.notifyItemRangeInserted(offset, dataSize);
                    }

                    // Content-view, page and Firebase events fire after the first non-empty page
                    // only, so getSource already reports a non-zero result count.
                    if (!isPageEventTriggered) {
                        setAppAnalyticContentViewEvent();
                        setPageEvents(null, null);
                        FirebaseEventManager.getInstance().makeFirebaseEvent(getSource(), getPageEventName(), this);
                        isPageEventTriggered = true;
                    }

                } else {
                    // An error with nothing listed yet replaces the screen with an error view
                    // whose retry reloads the first page; with rows already listed, the list
                    // stays.
                    if (dataModels.getErrorModel() != null) {
                        PeErrorModel errorModel = dataModels.getErrorModel();
                        if (searchedList != null && searchedList.size() <= 0) {
                            loadErrorView(errorModel, new ViewRetryListener() {
                                @Override
                                public void onClick(View view) {
                                    super.onClick(view);
                                    loadData(searchQuery);
                                }
                            });
                        } else if (adapterSearchListing != null) {
                            // With rows already listed, only unknown-host and socket-timeout
                            // errors set the adapter's footer status to 0; other errors leave the
                            // footer as it is.
                            if (errorModel.getCode() == PeErrorCodes.UNKNOWN_HOST || errorModel.getCode() == PeErrorCodes.SOCKET_TIMEOUT)
                                adapterSearchListing.nextLoadStatus(0);
                        }
                    } else if (dataModels.getResponse() != null && dataModels.getResponse().getData() != null && (dataModels.getResponse().getData().getSearchData() == null || dataModels.getResponse().getData().getSearchData().isEmpty())) {
                        // An empty page with no error is turned into a generic no-results error,
                        // but it is shown only when nothing is listed; an empty later page changes
                        // nothing.
                        PeErrorModel errorModel = new PeErrorModel(PeErrorCodes.GENERIC, getString(R.string.no_search_results));
                        if (searchedList != null && searchedList.size() <= 0) {
                            loadErrorView(errorModel, new ViewRetryListener() {
                                @Override
                                public void onClick(View view) {
                                    super.onClick(view);
                                    loadData(searchQuery);
                                }
                            });
                        }

                    }
                }
            }
        });
        // Every URL update is stored; an empty one sets the adapter's footer status to 2, once the
        // adapter exists, and stops paging.
        searchResultsViewModel.getNextPageUrl().observe(this, url -> {
            nextPageUrl = url;
            if (TextUtils.isEmpty(nextPageUrl) && adapterSearchListing != null) {
                adapterSearchListing.nextLoadStatus(2);
            }
        });
    }

    /**
     * Logs a row click with the current list size as the total count; the view argument is not
     * used.
     */
    private void triggerItemClick(View view, DiagnosticsBaseModel itemModel, int position) {
        DiagnosticActionEventHelper.getInstance().itemClickEvent(this, getPageEventName(), getSource(), itemModel, position, searchedList != null ? searchedList.size() : 0);
    }

    /**
     * Marks loading before the request so the scroll listener does not fire a second request for
     * the same page.
     */
    private void loadMoreItems() {
        isLoading = true;
        searchResultsViewModel.loadSearchResults(nextPageUrl);
    }

    /**
     * A non-empty query builds a search URL; an empty query loads the test-packages URL instead,
     * which has no query parameter.
     */
    public final void loadData(String searchQuery) {

        String url = null;

        try {
            if (!TextUtils.isEmpty(searchQuery)) {
                // The query is trimmed and URL-encoded, so " cbc test " becomes q=cbc+test; the
                // stored funnel intent id is appended only when the preference is non-empty.
                url = WebHelper.RequestUrl.REQ_DIAGNOSTIC_SEARCH_RESULTS + "?q=" + URLEncoder.encode(searchQuery.trim(), "UTF-8");
                if (!TextUtils.isEmpty(PreferenceHelper.getString("searchDiagnosticFunnelIntentId"))) {
                    url += "&intent_id=" + PreferenceHelper.getString("searchDiagnosticFunnelIntentId");
                }
            } else {
                url = WebHelper.RequestUrl.REQ_DIAGNOSTIC_TEST_PACKAGES;
            }
        } catch (UnsupportedEncodingException e) {
            LogUtils.logError(e);
        }
        // The progress indicator stays up until the results observer receives a value.
        showProgress(true);
        searchResultsViewModel.loadSearchResults(url);
    }

    @Override
    public int getResId() {
        return R.layout.layout_diagnostic_search_list;
    }

    @Override
    public HashMap getSource() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(getString(R.string.ct_source), getPageSource());
        // The typed-character count is the raw query length, 0 for a null query, while the typed
        // string may be put in as null.
        hashMap.put(getString(R.string.ct_typed_chars), searchQuery != null ? searchQuery.length() : 0);
        hashMap.put(getString(R.string.ct_typed_string), searchQuery);
        hashMap.put(getString(R.string.ct_total_results), searchedList.size());
        hashMap.put(getString(R.string.ct_intent_source), getIntent().getStringExtra("key:intent:source"));
        if (getIntent().getBooleanExtra("is_search_button_hardware_keyboard_pressed", false)) {
            // The hardware-enter flag is sent as 1 or 0 from the launching intent's boolean extra,
            // false when absent.
            hashMap.put(getString(R.string.ct_clicked_hardware_enter), 1);
        } else {
            hashMap.put(getString(R.string.ct_clicked_hardware_enter), 0);
        }
        CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(hashMap);

        // A copy of the list is passed to the item-count helper, so the helper works on a separate
        // list object rather than searchedList itself.
        DiagnosticActionEventHelper.addItemCountsInEventMap(this, hashMap, new ArrayList<>(searchedList));
        return hashMap;
    }

    /**
     * Source priority: an explicit key:page:source extra, then the notifications label for
     * deeplink launches, then the default diagnostic-search label, which is also used when the
     * intent has no extras.
     */
    private String getPageSource() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("key:page:source"))
                return getIntent().getStringExtra("key:page:source");
            else if (getIntent().getExtras().containsKey("from_diag_deeplink"))
                return getString(R.string.p_notifications);
            else
                return getString(R.string.p_diagnostic_search);
        } else {
            return getString(R.string.p_diagnostic_search);
        }
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_search_results_diag);
    }

    @Override
    public void onAddToCart(DiagnosticsBaseModel itemModel, int position, boolean fromLabSelection) {

        // Lab-selection callbacks skip the select event because onSelectLab and onChangeLab
        // already logged it before opening the lab picker.
        if (!fromLabSelection)
            DiagnosticActionEventHelper.getInstance().selectItemEvent(this, getPageEventName(), null, itemModel, position, searchedList.size());

        // No add-to-cart dialog is started once the activity is finishing.
        if (!isFinishing()) {
            // doAddToCart reports either a patient count, which goes to addToCart, or a remove
            // request, which goes to onRemoveFromCart.
            Commons.doAddToCart(getSupportFragmentManager(), itemModel, getPageEventName(), new SelectMultiplePatientsDialog.OnSelectMultiplePatientCountListener() {
                @Override
                public void onSelectMultiplePatientCount(int patientCount) {
                    addToCart(itemModel, position, patientCount);
                }

                @Override
                public void onRemoveCart() {
                    onRemoveFromCart(itemModel, position);
                }
            });
        }
    }

    private void addToCart(DiagnosticsBaseModel itemModel, int position, int patientCount) {
        showProgressIfLoggedIn(true);
        // The chosen patient count is written onto the row's model before the request, so the cart
        // call sends it with the item.
        itemModel.setPatientCount(patientCount);
        diagnosticCartViewModel.addItemToCart(itemModel, position).observe(this, combinedModel -> {
            if (combinedModel != null) {
                showProgressIfLoggedIn(false);
                if (combinedModel.getResponse() != null) {
                    DiagnosticActionEventHelper.getInstance().addToCartEvent(this, getPageEventName(), null, itemModel, position, searchedList.size());
                } else if (combinedModel.getErrorModel() != null) {
                    // A failure offers a retry dialog that re-enters onAddToCart with
                    // fromLabSelection false, which logs the select event again and repeats the
                    // patient-count step.
                    loadErrorDialog(combinedModel.getErrorModel(), new DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            super.onClick(dialog, which);
                            onAddToCart(itemModel, position, false);
                        }
                    });
                } else if (combinedModel.getItemAddedToUnauthorizedCart() != null && combinedModel.getItemAddedToUnauthorizedCart()) {
                    // An item stored in the unauthorized cart, with no server response, is logged
                    // as an add just like a server-confirmed one.
                    DiagnosticActionEventHelper.getInstance().addToCartEvent(this, getPageEventName(), null, itemModel, position, searchedList.size());
                }
            }
        });
    }

    @Override
    public void onRemoveFromCart(DiagnosticsBaseModel itemModel, int position) {
        showProgressIfLoggedIn(true);
        diagnosticCartViewModel.deleteItemFromCart(itemModel, position).observe(this, combinedModel -> {
            if (combinedModel != null) {
                showProgressIfLoggedIn(false);
                if (combinedModel.getResponse() != null) {
                    DiagnosticActionEventHelper.getInstance().removeCartItemEvent(this, getPageEventName(), null, itemModel, position, searchedList.size());
                } else if (combinedModel.getErrorModel() != null) {
                    loadErrorDialog(combinedModel.getErrorModel(), new DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            super.onClick(dialog, which);
                            onRemoveFromCart(itemModel, position);
                        }
                    });
                } else if (combinedModel.getItemRemovedFromUnauthorizedCart() != null && combinedModel.getItemRemovedFromUnauthorizedCart()) {
                    DiagnosticActionEventHelper.getInstance().removeCartItemEvent(this, getPageEventName(), null, itemModel, position, searchedList.size());
                }
            }
        });
    }

    @Override
    public void onClearCurrentLabAndCart(DiagnosticsBaseModel itemModel, int position) {

    }

    @Override
    public void onSelectLab(DiagnosticsBaseModel itemModel, int position) {
        // The select event is logged before the lab picker opens, which is why the add that
        // follows passes fromLabSelection true.
        DiagnosticActionEventHelper.getInstance().selectItemEvent(this, getPageEventName(), null, itemModel, position, searchedList.size());
        DiagnosticLabSelectionFragment.openLabSelectionFragment(this, itemModel, position, (selectedItem, index) -> {
            itemModel.updatePricingFromSelectedLab(selectedItem);
            // Selecting a lab waits for the catalog-config callback before adding to the cart, and
            // uses the index returned by the picker rather than the original row position.
            DiagnosticCatalogConfig.INSTANCE.setOnCatalogConfig(() -> {

                onAddToCart(itemModel, index, true);
            });
        }, getPageEventName());
    }

    @Override
    public void onChangeLab(DiagnosticsBaseModel itemModel, int position) {
        DiagnosticActionEventHelper.getInstance().selectItemEvent(this, getPageEventName(), null, itemModel, position, searchedList.size());
        DiagnosticLabSelectionFragment.openLabSelectionFragment(this, itemModel, position, (selectedItem, index) -> {
            itemModel.updatePricingFromSelectedLab(selectedItem);
            onAddToCart(itemModel, index, true);
        }, getPageEventName());
    }

    @Override
    public void onViewDetails(DiagnosticsBaseModel itemModel, int position) {
        Bundle extras = new Bundle();
        extras.putString("diag_item_type", itemModel.getItemType());
        extras.putString("diag_item_id", String.valueOf(itemModel.getItemId()));
        // Rows whose item type equals the LAB enum name open the lab detail screen; every other
        // type opens the generic detail screen.
        Intent intent = DiagnosticsItemType.LAB.toString().equals(itemModel.getItemType()) ? DiagnosticsLabItemPdpActivity.makeIntent(DiagnosticsSearchListActivity.this, extras, getPageEventName()) : DiagnosticPDPReactActivity.makeIntent(DiagnosticsSearchListActivity.this, extras, getPageEventName(), false);
        startActivity(intent);
        // The detail click is logged after the new screen is started, with no view.
        triggerItemClick(null, itemModel, position);
    }

    @Override
    public void onTestIncludedClickClick(View layout) {

    }

    @Override
    public void onShareClick(View layout) {

    }

    @Override
    public void onDescClickClick(View layout) {

    }

    @Subscribe
    public void onCartItemAdded(DiagnosticCartItemAddedEvent event) {
        if (isActivityAlive()) {
            updateListRow(event.getAddedItem(), event.getPosition(), true);
        }
    }

    @Subscribe
    public void onCartItemRemoved(DiagnosticCartItemRemovedEvent event) {
        if (isActivityAlive()) {
            updateListRow(event.getRemovedItem(), event.getPosition(), false);
        }
    }

    /**
     * Finds the row by model equality through indexOf rather than the event's position, so an item
     * not in this list changes nothing.
     */
    private void updateListRow(DiagnosticsBaseModel itemModel, int position, boolean itemAdded) {

        int bookingFlowPosition = -1;
        if (searchedList != null) {
            bookingFlowPosition = searchedList.indexOf(itemModel);
        }
        if (bookingFlowPosition > -1) {
            DiagnosticsGenericItemModel model = searchedList.get(bookingFlowPosition);
            model.updateItemParamsOnActionInOtherScreens(itemModel, itemAdded);
            // The same object is written back after updating it in place, then only that row is
            // redrawn.
            searchedList.set(bookingFlowPosition, model);
            if (adapterSearchListing != null) {
                adapterSearchListing.notifyItemChanged(bookingFlowPosition);
            }
        }
    }

    @Subscribe
    public void onCartCountChanged(DiagnosticCartCountChangedEvent event) {
        if (isActivityAlive()) {
            updateBottomBar();
            int cartCount = DiagnosticsSingleTonCart.INSTANCE.getCartCountDiagnostic();
            if (cartCount > 0) {
                layoutDiagnosticSearchListBinding.toolBar.tvCartCount.setVisibility(View.VISIBLE);
                layoutDiagnosticSearchListBinding.toolBar.tvCartCount.setText(String.valueOf(cartCount));
                layoutDiagnosticSearchListBinding.toolBar.ivCartIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_group_cart));
            } else {
                layoutDiagnosticSearchListBinding.toolBar.tvCartCount.setVisibility(View.GONE);
                layoutDiagnosticSearchListBinding.toolBar.ivCartIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_group_cart));
            }
        }
    }

    @Subscribe
    public void onLabChanged(LabChangedEvent event) {
        if (isActivityAlive()) {
            reloadPage();
        }
    }

    @Subscribe
    public void onLocationChanged(CityChangedEvent event) {
        if (isActivityAlive()) {
            // The binding is flushed at once so the new city name shows before the list is cleared
            // and reloaded.
            layoutDiagnosticSearchListBinding.setCityName(event.getSelectedCity().getName());
            layoutDiagnosticSearchListBinding.executePendingBindings();
            reloadPage();
        }
    }

    private void reloadPage() {
        // Clearing the next URL first stops the scroll listener from requesting a page of the
        // previous results while the new first page is loading.
        nextPageUrl = null;
        // The list is emptied and the adapter told right away, so the results observer sees offset
        // 0 and scrolls back to the top when the new page arrives.
        searchedList.clear();
        if (adapterSearchListing != null) {
            adapterSearchListing.notifyDataSetChanged();
        }
        loadData(searchQuery);
    }

    @Override
    public void onCityComponentClicked(String source) {
        ActionEventHelper.getInstance().changeCityEvent(this, getPageEventName(), null, null);
        startActivity(SelectCityActivity.makeIntent(this, source, null));
    }

    private void updateBottomBar() {
        // The bottom bar is drawn from the current diagnostic cart, so it is refreshed both at
        // creation and on each cart-count change.
        DiagnosticsCommon.updateDiagnosticsBottomBar(layoutDiagnosticSearchListBinding.layoutDiagnosticBottomBar, null, getDiagnosticsBottomCtaClickListener(this, getPageEventName()), true);
    }

    private void setAppAnalyticContentViewEvent() {
        // The same search-string attributes are sent under two event names, once for the general
        // search and once for the diagnostic search.
        HashMap<String, Object> attributes = new HashMap<>();
        attributes.put(getString(R.string.af_search_string), searchQuery);
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, "d_search_results", getString(R.string.af_search), attributes);
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, "d_search_results", getString(R.string.af_d_search), attributes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getBusInstance().unregister(this);
    }

    @Override
    public void onSearchClick(View view) {
        startActivity(DiagnosticTypeAheadSearchActivity.makeIntent(this, null, getPageEventName()));
    }

    private void callCartPage() {
        // The shared cart source field is set to this page's name before the cart web page opens,
        // and the view-cart click is logged after it.
        CleverTapSourceMapping.SELECT_DIAG_CART_SOURCE = getPageEventName();
        CommonsKtKt.openDiagnosticWebActivity(this, Commons.getWebViewIntegrationUrl("dx_cart"), getString(R.string.cart_title), 0);
        DiagnosticActionEventHelper.getInstance().viewCartClickEvent(this, getPageEventName(), null);
    }

    @Override
    public void onCartClick(View view) {
        callCartPage();
    }
}
