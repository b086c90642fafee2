/*
 * Runs the diagnostics type-ahead search screen. On creation it loads a default list of popular
 * tests and packages. As the user types, a Handler waits for a remote-config delay and then
 * queries an omni-search URL, or reloads the default list when the text is blank or too short.
 * fetchSearchResults observes view-model LiveData and replaces any earlier observation through
 * trackTypeAheadLiveData. Each response refills searchedList, the raw results used for event
 * counts, and manipulatedList, the adapter's backing list, which gets section headers in default
 * mode. Item taps, view-all, null-search cards and page loads all read the shared searchQuery
 * field when building analytics events and launching the next screen.
 */
package com.quavinor.diagnostics.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.quavinor.analytics.helpers.DiagnosticActionEventHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.diagnostics.adapters.DiagnosticsTypeAheadAdapter;
import com.quavinor.diagnostics.viewmodel.DiagnosticsTypeAheadSearchViewModel;
import com.quavinor.enums.DiagnosticNullSearchCard;
import com.quavinor.enums.DiagnosticsItemType;
import com.quavinor.enums.EmptySearchType;
import com.quavinor.enums.EnumHttpResponseCodes;
import com.quavinor.enums.FontStyleEnum;
import com.quavinor.enums.FontWeightEnum;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.SelectedCityHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.ABExperimentSingleton;
import com.quavinor.models.DiagnosticTypeAheadItem;
import com.quavinor.models.DiagnosticTypeAheadSection;
import com.quavinor.models.EmptySearchModel;
import com.quavinor.neworderflow.searchlisting.view.ui.SearchListActivity;
import com.quavinor.ui.activities.CommonWebActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.ui.fragments.CleverTapNativeFragment;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.FontUtils;
import com.quavinor.utils.KotlinCleverTapSourceMapping;
import com.quavinor.utils.LogUtils;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDiagnosticTypeAheadSearchBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class DiagnosticTypeAheadSearchActivity extends BaseActivity<ActivityDiagnosticTypeAheadSearchBinding>
        implements CleverTapNativeFragment.OnUnitsLoadedListener {

    /**
     * Raw items from the last response that had results, in server order. It is cleared on every
     * non-null response. Click and view-all events read its size, and view-all does nothing while
     * it is empty.
     */
    public final ArrayList<DiagnosticTypeAheadItem> searchedList = new ArrayList<>();
    public DiagnosticsTypeAheadSearchViewModel viewModel;
    public AutoCompleteTextView autoCompleteTextView;
    public ActivityDiagnosticTypeAheadSearchBinding binding;
    public DiagnosticsTypeAheadAdapter searchListAdapter;
    /**
     * Debounce timer for typing: each text change clears all pending callbacks before posting a
     * new search runnable.
     */
    public final Handler handler = new Handler();
    /**
     * Latest typed text. It is updated on every change before the debounced fetch runs, and set to
     * "" by the close button or when the debounced text is blank or below searchThreshold.
     */
    public String searchQuery = "";
    /**
     * Only overwritten when a response carries a non-empty redirectTo, so a response without one
     * keeps the previous value. onClickViewAll compares it against "pharma_srp".
     */
    public String redirectTo = "";
    /**
     * Makes the search-initialized event fire only on the first text change of this activity
     * instance.
     */
    public boolean searchEventInitiatedOnce;
    /**
     * The same list instance is handed to the adapter in initSearchView, so it is cleared and
     * refilled in place and then followed by notifyDataSetChanged.
     */
    public final ArrayList<Object> manipulatedList = new ArrayList<>();
    /**
     * Minimum query length, read from remote config in onCreate. It gates the omni search, the
     * view-all controls and the selected_from_type_ahead flag.
     */
    public int searchThreshold;
    /**
     * Chooses between the circular and the row view-all control when results are shown.
     */
    public boolean isAbExperimentDefault;
    /**
     * The LiveData currently observed for results; kept so its observers can be removed when a new
     * request starts.
     */
    private LiveData<?> typeAheadLiveData;

    @Override
    public int getResId() {
        return R.layout.activity_diagnostic_type_ahead_search;
    }

    /**
     * Builds an intent for DiagnosticsTypeAheadSearchListReactActivity, not for this class. The
     * caller's bundle is copied first and "pageSource" is put afterwards, so it wins over any same
     * key in the bundle. REORDER_TO_FRONT brings an existing instance of the target forward
     * instead of stacking a new one.
     */
    public static Intent makeIntent(Context context, Bundle bundle, String pageSourceEventId) {
        Intent intent = new Intent(context, DiagnosticsTypeAheadSearchListReactActivity.class);
        intent.putExtra("diag_typeAhead_react_variant", "diagSearchTypeaheadPage");
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("pageSource", pageSourceEventId);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public HashMap getSource() {
        HashMap<String, Object> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getIntent().getStringExtra("pageSource"));
        return source;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_diagnostic_search);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
        startActivity(makeIntent(DiagnosticTypeAheadSearchActivity.this, intent != null ? intent.getExtras() : null, intent != null ? intent.getStringExtra("key:page:source") : ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before anything below touches views, including the fetch on the next
        // lines.
        binding = viewDataBinding;

        viewModel = ViewModelProviders.of(this).get(DiagnosticsTypeAheadSearchViewModel.class);
        // Starts the default popular list with the empty query. LiveData delivers to an observer
        // only once the lifecycle is started, so searchListAdapter, created later in
        // initSearchView, exists before the first result is handled.
        fetchSearchResults(WebHelper.RequestUrl.REQ_DIAGNOSTIC_TEST_PACKAGES, true, searchQuery);

        setNativeDisplayUnitListener();
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearch.setHasFixedSize(true);
        binding.rvSearch.setNestedScrollingEnabled(false);
        binding.setCallBack(this);
        // Remote config returns a long, which is narrowed to int for the text view threshold and
        // the length checks.
        searchThreshold = (int) QuaviNor.instance.getFirebaseRemoteConfig().getLong("diagnostics_search_chraracters_threshold");
        triggerPageLoadEvents();
        initSearchView();
        // Clears search session ids so a new visit does not continue the previous funnel, then
        // records the funnel source.
        Commons.resetSearchSessionIds();
        PreferenceHelper.addString("searchDiagnosticFunnelIntentIdSource", getString(R.string.diag_text));
    }

    /**
     * Reads the nested config diagnostics_trust_markers_config.simple_trust_marker and does
     * nothing unless it has a non-empty image_url. The image is shown only while no query is
     * typed, is loaded with Glide, and opens the config's deeplink when tapped. It is called on
     * every response that has results.
     */
    public final void showDiagnosticsTrustMarker() {
        JSONObject jsonObject = Commons.getFirebaseObjectForKey("diagnostics_trust_markers_config");
        Object simpleTrustMarkerConfig = Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "simple_trust_marker", null);
        // A value that is not a JSON object becomes null, which the lookups below receive as their
        // object.
        JSONObject simpleTrustMarkerConfigObject = simpleTrustMarkerConfig instanceof JSONObject ? (JSONObject) simpleTrustMarkerConfig : null;
        String imageUrl = (String) Commons.getValueForKeyInsideFirebaseJsonObject(simpleTrustMarkerConfigObject, "image_url", null);
        if (!TextUtils.isEmpty(imageUrl)) {
            if (searchQuery.isEmpty()) {
                binding.ivTrustMarker.setVisibility(View.VISIBLE);
            } else {
                binding.ivTrustMarker.setVisibility(View.GONE);
            }
            BitmapUtils.setUrlImageUsingGlide(this, imageUrl, binding.ivTrustMarker, null);
            binding.ivTrustMarker.setOnClickListener(
                    v -> {
                        // The deeplink is read when tapped, not when the marker is shown. An empty
                        // value makes the tap do nothing.
                        String deepLink = (String) Commons.getValueForKeyInsideFirebaseJsonObject(simpleTrustMarkerConfigObject, "deeplink", null);
                        if (!TextUtils.isEmpty(deepLink)) {
                            CommonsKtKt.setLoginSourceDetails(getPageEventName(), "", "");
                            Intent intentDeepLink = new Intent(DiagnosticTypeAheadSearchActivity.this, ParseDeepLinkActivity.class);
                            intentDeepLink.putExtra("inboxclicl_deep_linking", true);
                            intentDeepLink.putExtra("dont_trigger_event", true);
                            intentDeepLink.setData(Uri.parse(deepLink));
                            startActivity(intentDeepLink);
                        }
                    }
            );
        }
    }

    /**
     * Sends the landing event with source, this page as destination and product type "normal",
     * then the base page events.
     */
    public final void triggerPageLoadEvents() {
        HashMap<String, Object> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getIntent().getStringExtra("pageSource"));
        source.put(getString(R.string.ct_destination), getPageEventName());
        source.put(getString(R.string.ct_product_type), "normal");
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(source, getString(R.string.l_diagnostic_search), null);
        setPageEvents(null, null);
    }

    /**
     * Sets up the search box, keyboard, text listeners, adapter and scroll behaviour. It must run
     * after searchThreshold is read, because the threshold is applied to the text field here.
     */
    public final void initSearchView() {
        binding.cvSearch.searchView.requestFocus();
        // Reaches the inner text field of the appcompat SearchView through its library id, so
        // font, colours and the IME listener can be set on it.
        autoCompleteTextView = binding.cvSearch.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        autoCompleteTextView.setThreshold(searchThreshold);
        autoCompleteTextView.setTextSize(14);
        FontUtils.INSTANCE.initFont(autoCompleteTextView, FontStyleEnum.OPEN_SANS, FontWeightEnum.REGULAR);
        autoCompleteTextView.setHintTextColor(ContextCompat.getColor(this, R.color.color_header_text));
        autoCompleteTextView.setTextColor(ContextCompat.getColor(this, R.color.color_header_text));

        // The clear button resets the text without submitting, empties searchQuery and reloads the
        // default list straight away, without waiting for the typing delay.
        binding.cvSearch.searchView.findViewById(androidx.appcompat.R.id.search_close_btn).setOnClickListener(view -> {
            binding.cvSearch.searchView.setQuery("", false);
            searchQuery = "";
            fetchSearchResults(WebHelper.RequestUrl.REQ_DIAGNOSTIC_TEST_PACKAGES, true, "");
        });

        // The keyboard search key opens the full results through onClickViewAll with the
        // hardware-key flag set. Returning false leaves the action unconsumed.
        autoCompleteTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (searchQuery.length() >= 1) {
                    onClickViewAll(null, true);
                } else {
                    Toast.makeText(DiagnosticTypeAheadSearchActivity.this, "Please enter at least 1 characters to search", Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        });

        // Waits 300 ms before forcing the soft keyboard open, giving the focused field time to
        // attach.
        binding.cvSearch.searchView.postDelayed(() -> ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY), 300);
        binding.cvSearch.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                if (!searchEventInitiatedOnce) {
                    searchEventInitiatedOnce = true;
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(getString(R.string.ct_source), getPageEventName());
                    CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(map);
                    CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_search_initialized));
                    FirebaseEventManager.getInstance().makeFirebaseEvent(map, getString(R.string.i_search_initialized), DiagnosticTypeAheadSearchActivity.this);

                }

                if (!query.trim().isEmpty()) {
                    // A funnel intent id is created only when the trimmed text is one character
                    // long and none is stored, so later keystrokes reuse it. It is cleared when
                    // the text becomes blank here, or by resetDiagnosticIntentId in the fallback
                    // branch.
                    if (query.trim().length() == 1 && TextUtils.isEmpty(PreferenceHelper.getString("searchDiagnosticFunnelIntentId"))) {
                        PreferenceHelper.addString("searchDiagnosticFunnelIntentId", Commons.getUniqueRandomId());
                    }
                }

                if (!query.trim().isEmpty()) {
                    binding.ivTrustMarker.setVisibility(View.GONE);
                    // This compares the untrimmed length with the A/B threshold, which is separate
                    // from searchThreshold. For example, with an A/B threshold of 2, "cbc" shows
                    // the label and "cb" hides it.
                    if (query.length() > ABExperimentSingleton.INSTANCE.getSearchThreshold()) {
                        binding.tvSuggestedText.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvSuggestedText.setVisibility(View.GONE);
                    }
                } else {
                    binding.ivTrustMarker.setVisibility(View.VISIBLE);
                    binding.tvSuggestedText.setVisibility(View.GONE);
                    Commons.resetIntentIdAndSession();
                }
                // The label text is refreshed even while hidden, so it already matches the query
                // when it next becomes visible.
                binding.tvSuggestedText.setText(Html.fromHtml(getString(R.string.showing_suggestions, query)));
                searchQuery = query;
                // Cancels any pending search before posting a new one, so only the last text
                // within the delay is sent. With a 300 ms delay, typing "c", "cb" and "cbc" 100 ms
                // apart sends a single request for "cbc".
                handler.removeCallbacksAndMessages(null);
                long typingDelay = QuaviNor.instance.getFirebaseRemoteConfig().getLong("android_search_delay");

                handler.postDelayed(() -> {
                    // The check uses this keystroke's captured text at its untrimmed length. With
                    // a threshold of 3, "ab " passes, because it is non-blank after trimming and
                    // three characters long.
                    if (!query.trim().isEmpty() && (query).length() >= searchThreshold) {
                        // Hides the display-unit fragment while search results are shown; the
                        // fallback branch shows it again.
                        binding.fcvDisplay.setVisibility(View.GONE);
                        // The query is percent-encoded, so "cbc test" becomes "?q=cbc%20test". The
                        // stored funnel intent id is appended when one exists.
                        String urlString = WebHelper.RequestUrl.REQ_DIAGNOSTIC_OMNI_SEARCH + "?q=" + Uri.encode(searchQuery);
                        if (!TextUtils.isEmpty(PreferenceHelper.getString("searchDiagnosticFunnelIntentId")))
                            urlString +=
                                    "&intent_id=" + PreferenceHelper.getString("searchDiagnosticFunnelIntentId");

                        fetchSearchResults(urlString, false, searchQuery);
                    } else {
                        // Text that is blank or too short drops back to the default list, and
                        // searchQuery and the funnel intent id are cleared so later events do not
                        // carry stale text.
                        binding.fcvDisplay.setVisibility(View.VISIBLE);
                        searchQuery = "";
                        fetchSearchResults(WebHelper.RequestUrl.REQ_DIAGNOSTIC_TEST_PACKAGES, true, searchQuery);
                        Commons.resetDiagnosticIntentId();
                    }
                }, typingDelay);

                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; the search
                // key itself is handled by the editor-action listener above.
                return false;
            }
        });

        binding.cvSearch.ivBack.setOnClickListener(v -> onBackPressed());
        // The adapter shares manipulatedList and routes row taps to onItemClick.
        searchListAdapter = new DiagnosticsTypeAheadAdapter(manipulatedList, this::onItemClick);
        binding.rvSearch.setAdapter(searchListAdapter);
        binding.nsvContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Hides the keyboard once the content scrolls more than 100 px. Failures are only
            // logged, so scrolling is never interrupted.
            if (scrollY > 100) {
                try {
                    Commons.hideKeyBoard(DiagnosticTypeAheadSearchActivity.this, binding.nsvContent);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            }
        });

        // The experiment flag is read once here and then used for every later response in
        // fetchSearchResults.
        isAbExperimentDefault = ABExperimentSingleton.INSTANCE.abExperimentsForSuggestedTextAndViewAllButtonUI();
    }


    //called from databinding
    public void onClickViewAll(View view, boolean isSearchButtonPressedFromHardKeyboard) {

        // Only acts when the last response had results. It sends the view-all event with counts,
        // hides the keyboard and opens the pharma search list when redirectTo equals "pharma_srp"
        // ignoring case, or else the diagnostics search list. Both receive the current query and
        // the hardware-key flag.
        if (searchedList != null && searchedList.size() > 0) {
            // The click id is reset before the event, so view-all is not tied to an earlier item
            // click.
            Commons.resetDiagnosticClickId();
            HashMap<String, Object> viewAll = new HashMap<>();
            viewAll.put(getString(R.string.ct_source), getPageEventName());
            viewAll.put(getString(R.string.ct_total_results), searchedList.size());
            viewAll.put(getString(R.string.ct_typed_string), searchQuery);
            viewAll.put(getString(R.string.ct_typed_chars), !TextUtils.isEmpty(searchQuery) ? searchQuery.length() : 0);
            viewAll.put(getString(R.string.ct_redirect_to), redirectTo);
            CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(viewAll);
            // A copy of searchedList is passed, so the helper works on its own list rather than
            // the shared field.
            DiagnosticActionEventHelper.addItemCountsInEventMap(this, viewAll, new ArrayList<>(searchedList));
            CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(viewAll, getString(R.string.l_view_all_results_diag), null);
            Commons.hideKeyBoard(this, binding.nsvContent);
            Bundle bundle = new Bundle();
            // Only the pharma destination also gets the voice-search and view-all-button flags.
            if (redirectTo != null && !redirectTo.isEmpty() && redirectTo.equalsIgnoreCase("pharma_srp")) {
                bundle.putString("SEARCH_STRING", searchQuery);
                bundle.putBoolean("is_from_voice_search", false);
                bundle.putBoolean("is_from_view_all_button", true);
                bundle.putBoolean("is_search_button_hardware_keyboard_pressed", isSearchButtonPressedFromHardKeyboard);
                startActivity(SearchListActivity.makeIntent(this, bundle));
            } else {
                bundle.putString("SEARCH_STRING", searchQuery);
                bundle.putBoolean("is_search_button_hardware_keyboard_pressed", isSearchButtonPressedFromHardKeyboard);
                startActivity(DiagnosticsSearchListActivity.makeIntent(this, bundle));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard first, so it does not remain open over the previous screen.
        Commons.hideKeyBoard(this, binding.nsvContent);
        super.onBackPressed();
    }

    /**
     * Sets first-touch and last-touch attribution and opens the item. It then sends one typeahead
     * event to CleverTap and Firebase, and may copy the item name into the search box. position is
     * the adapter position, so in default mode it counts section header rows.
     */
    public void onItemClick(View view, DiagnosticTypeAheadItem item, int position) {

        // A typed query marks the tap as a query search. Without one, PACKAGE items count as
        // popular packages and every other type as popular tests.
        if (searchQuery.length() > 0) {
            KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
            KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Diagnostic_Query));
            KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
            KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Diagnostic_Query));
        } else if (DiagnosticsItemType.PACKAGE.toString().equals(item.getItemType())) {
            KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
            KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Popular_Packages));
            KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
            KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Popular_Packages));
        } else {
            KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
            KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Popular_Tests));
            KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
            KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Popular_Tests));
        }


        // A deep link takes priority over type-based routing. Fallback support, the rank and the
        // original page source travel with it to ParseDeepLinkActivity.
        if (!TextUtils.isEmpty(item.getDeep_link())) {
            Intent intentDeepLink = new Intent(DiagnosticTypeAheadSearchActivity.this, ParseDeepLinkActivity.class);
            intentDeepLink.setData(Uri.parse(item.getDeep_link()));
            intentDeepLink.putExtra("inboxclicl_deep_linking", true);
            intentDeepLink.putExtra("support_fall_back", true);
            intentDeepLink.putExtra("dont_trigger_event", true);
            intentDeepLink.putExtra("key:page:source", getIntent().getStringExtra("pageSource"));
            intentDeepLink.putExtra("item_rank", position);
            intentDeepLink.putExtra("key:intent:source", getString(R.string.diag_text));
            startActivity(intentDeepLink);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("diag_item_type", item.getItemType());
            // Without a deep link, LAB items open the lab detail screen and every other type opens
            // the React detail screen, both keyed by type, string id and rank.
            bundle.putString("diag_item_id", String.valueOf(item.getItemId()));
            bundle.putInt("item_rank", position);
            if (DiagnosticsItemType.LAB.toString().equals(item.getItemType())) {
                startActivity(DiagnosticsLabItemPdpActivity.makeIntent(this, bundle, getPageEventName()));
            } else {
                startActivity(DiagnosticPDPReactActivity.makeIntent(this, bundle, getPageEventName(), false));
            }
        }

        // The destination name is chosen by item type for the event only; it does not depend on
        // which screen was actually opened above.
        String destinationName;
        if (DiagnosticsItemType.LAB.toString().equals(item.getItemType())) {
            destinationName = getString(R.string.p_lab_details);
        } else if (DiagnosticsItemType.PACKAGE.toString().equals(item.getItemType())) {
            destinationName = getString(R.string.p_package_details);
        } else {
            destinationName = getString(R.string.p_test_details);
        }

        HashMap<String, Object> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getPageEventName());
        source.put(getString(R.string.ct_destination), destinationName);
        source.put(getString(R.string.ct_total_results), searchedList.size());
        source.put(getString(R.string.ct_typed_string), searchQuery);
        source.put(getString(R.string.ct_typed_chars), !TextUtils.isEmpty(searchQuery) ? searchQuery.length() : 0);
        DiagnosticActionEventHelper.addItemCountsInEventMap(this, source, new ArrayList<>(searchedList));
        source.put(getString(R.string.ct_result_rank), position);
        source.put(getString(R.string.ct_result_type), item.getItemType());
        source.put(getString(R.string.ct_result_id), item.getItemId());
        source.put(getString(R.string.ct_custom_product_flag), false);
        source.put(getString(R.string.ct_intent_source), getString(R.string.diag_text));
        source.put(getString(R.string.ct_item_type), item.getItemTypeText());
        source.put(getString(R.string.ct_item_type_id), item.getItemTypeId());
        // True only when results exist and the query reached searchThreshold. With a threshold of
        // 3, a tap after typing "cb" logs false.
        source.put(getString(R.string.ct_selected_from_type_ahead), searchedList.size() > 0 && searchQuery.length() >= searchThreshold);

        // Funnel parameters and the search click id are added only when a query was typed, so taps
        // on the default list stay outside the search funnel.
        if (!TextUtils.isEmpty(searchQuery)) {
            Commons.setDiagnosticSearchClickId(null);
            CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(source);
        }
        CleverTapManager.getInstance().makeDiagnosticCleverTapEvent(source, getString(R.string.l_typeahead_diag), item);
        FirebaseEventManager.getInstance().makeFirebaseEvent(source, getString(R.string.l_typeahead_diag), this);
        // Only item types that Commons.isSearchBoxQueryUpdate accepts have their name written into
        // the search box. The query is not submitted.
        if (Commons.isSearchBoxQueryUpdate(item.getItemTypeId())) {
            binding.cvSearch.searchView.setQuery(item.getItemName(), false);
        }
    }

    /**
     * Handles taps on the null-search cards. CALL_US opens the dialer, and RADIOLOGY opens the
     * form only when the model has a form URL. Every tap logs a null-result event, but the element
     * field is set only for these two cards.
     */
    public void onCardClick(View view, DiagnosticNullSearchCard card, EmptySearchModel model) {

        HashMap<String, Object> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getString(R.string.p_null_search));
        // A null query counts as zero characters.
        source.put(getString(R.string.ct_num_chars), searchQuery != null ? searchQuery.length() : 0);
        source.put(getString(R.string.ct_typed_string), searchQuery);
        if (card == DiagnosticNullSearchCard.CALL_US) {
            source.put(getString(R.string.ct_element), EmptySearchType.ORDER_ON_CALL.toString());
            callToOrder();
        } else if (card == DiagnosticNullSearchCard.RADIOLOGY) {
            source.put(getString(R.string.ct_element), EmptySearchType.RADIOLOGY_SEARCH.toString());
            if (!TextUtils.isEmpty(model.getRadiologySearchFormUrl()))
                showRadiologyForm(model.getRadiologySearchFormUrl());
        }
        CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(source);
        CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.l_null_result));

    }

    /**
     * A "tel:" URL goes to the dialer helper; anything else opens in CommonWebActivity with a
     * fixed title and back navigation inside the web view turned off. Any exception is logged and
     * shown as a generic error toast.
     */
    public final void showRadiologyForm(String url) {
        try {
            if (url.startsWith("tel:")) {
                Commons.openCallDialerOrPdfViewer(this, url, Intent.ACTION_DIAL);
            } else {
                Intent intent = new Intent(this, CommonWebActivity.class);
                intent.putExtra("key:web:url", url);
                intent.putExtra("key:web:title", getString(R.string.radiology_form));
                intent.putExtra("webview_cannot_go_back", true);
                startActivity(intent);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
            Commons.toastShort(DiagnosticTypeAheadSearchActivity.this, getString(R.string.error_error));
        }
    }

    /**
     * Dials the order-on-call number from remote config. A device with no dialer app gets a toast
     * instead of a crash.
     */
    private void callToOrder() {
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + QuaviNor.instance.getFirebaseRemoteConfig().getString("diagnostic_order_on_call_phonenumber"))));
        } catch (ActivityNotFoundException ex) {
            LogUtils.logError(ex);
            Commons.toastShort(DiagnosticTypeAheadSearchActivity.this, getString(R.string.no_dialer));
        }
    }

    /**
     * Shows "Couldn't find <query>?" and builds the empty-search card model from remote config.
     * Radiology fields are filled only when the selected city's id is one of the comma-separated
     * entries, for example "1,5,9" with city id "5". Entries are compared exactly, so " 5" would
     * not match.
     */
    public final void setDataForTypeAheadErrorView() {
        binding.tvNotFoundError.setVisibility(View.VISIBLE);
        binding.tvSuggestedText.setVisibility(View.GONE);
        binding.tvNotFoundError.setText("Couldn't find " + searchQuery + "?");
        // Re-sets the callback so the null-search cards route clicks to onCardClick.
        binding.setCallBack(this);
        JSONObject jsonObject = Commons.getFirebaseObjectForKey("diagnostic_empty_search_config");
        if (jsonObject != null) {
            EmptySearchModel data = new EmptySearchModel();
            data.setTitle((String) Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "title", null));
            data.setSubtitle((String) Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "subtitle", null));
            data.setImageUrl((String) Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "imageUrl", null));
            String radiologyAvailableCities = (String) Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "radiology_available_cities", null);

            if (!TextUtils.isEmpty(radiologyAvailableCities) && Arrays.asList(radiologyAvailableCities.split(",")).contains(SelectedCityHelper.getInstance().getSelectedCity().getId())) {
                data.setRadiologyTitle((String) Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "radiology_title", null));
                data.setRadiologySubTitle((String) Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "radiology_subtitle", null));
                data.setRadiologyImageUrl((String) Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "radiology_imageUrl", null));
                data.setRadiologySearchFormUrl((String) Commons.getValueForKeyInsideFirebaseJsonObject(jsonObject, "radiology_search_form", null));
            }
            // When the config object is missing, no new model is bound and the views keep whatever
            // data they last had.
            binding.setData(data);
        }
    }

    /**
     * Removes this activity's observers from the previously tracked LiveData before remembering
     * the new one, so only the latest request is observed. A slower response for older text can
     * then no longer overwrite newer results.
     */
    private <T> LiveData<T> trackTypeAheadLiveData(LiveData<T> liveData) {
        if (typeAheadLiveData != null) {
            typeAheadLiveData.removeObservers(this);
        }
        typeAheadLiveData = liveData;
        return liveData;
    }

    /**
     * Shows the progress bar, then observes the view model's LiveData for the URL. A null result
     * is ignored and leaves the bar visible. A non-null result clears both lists and handles one
     * of three outcomes: results, an error model, or neither. It finally sets the view-all
     * controls and refreshes the adapter.
     */
    public final void fetchSearchResults(String urlString, boolean isDefaultList, String query) {
        binding.cvSearch.progressBar.setVisibility(View.VISIBLE);
        trackTypeAheadLiveData(viewModel.getTypeAheadResults(urlString)).observe(this, typeAheadResult -> {
            if (typeAheadResult != null) {
                binding.tvNotFoundError.setVisibility(View.GONE);
                binding.cvSearch.progressBar.setVisibility(View.GONE);
                searchedList.clear();
                manipulatedList.clear();
                // Results count only when the test-and-package list exists and is non-empty. A
                // response with an empty list and no error model leaves the list empty with no
                // error text.
                if (typeAheadResult.getResponse() != null && typeAheadResult.getResponse().getData() != null &&
                        typeAheadResult.getResponse().getData().getTestsAndPackages() != null
                        && typeAheadResult.getResponse().getData().getTestsAndPackages().size() > 0) {
                    showDiagnosticsTrustMarker();
                    ArrayList<DiagnosticTypeAheadItem> suggestions = typeAheadResult.getResponse().getData().getTestsAndPackages();
                    searchedList.addAll(suggestions);
                    addSectionsInTheTestAndPackageList(suggestions, isDefaultList, query);
                    binding.nsvContent.setVisibility(View.VISIBLE);
                    binding.layoutCustomSearchOne.layoutRoot.setVisibility(View.GONE);
                    binding.layoutCustomSearchRadiology.layoutRoot.setVisibility(View.GONE);
                    // Scans for any item serviceable at the selected pincode. If none is, the
                    // results are fallback-only and an empty-results event with hasFallbackResults
                    // true is sent.
                    boolean isSuggestionInPharmaServiceablePincode = false;
                    for (DiagnosticTypeAheadItem item : suggestions) {
                        if (item.isServiceableAtSelectedPincode()) {
                            isSuggestionInPharmaServiceablePincode = true;
                            break;
                        }
                    }

                    // none of the results is serviceable, so only fallback results are shown
                    if (!isSuggestionInPharmaServiceablePincode) {
                        triggerEmptySearchResultsEvent(true);
                    }

                    if (typeAheadResult.getResponse().getData().getRedirectTo() != null && !typeAheadResult.getResponse().getData().getRedirectTo().isEmpty()) {
                        redirectTo = typeAheadResult.getResponse().getData().getRedirectTo();
                    }
                } else if (typeAheadResult.getErrorModel() != null) {
                    triggerNullSearchEvent();
                    binding.fcvDisplay.setVisibility(View.VISIBLE);
                    PeErrorModel errorModel = typeAheadResult.getErrorModel();
                    binding.tvNotFoundError.setVisibility(View.VISIBLE);
                    binding.tvNotFoundError.setText(errorModel.getErrorMessage());
                    if (errorModel.getHttpResponseCode() == EnumHttpResponseCodes.NO_DATA.getValue()) {
                        if (SelectedCityHelper.getInstance().getSelectedCity().isPathlab()) {
                            setDataForTypeAheadErrorView();
                        }
                        Commons.resetDiagnosticClickId();
                        triggerEmptySearchResultsEvent(false);
                    }
                }

                // View-all appears only with results and a query of at least searchThreshold, so
                // the default list, whose query is "", never shows it. The experiment flag picks
                // the circular or the row variant.
                if (searchedList != null && searchedList.size() > 0 && searchQuery.length() >= searchThreshold) {
                        if (isAbExperimentDefault) {
                            binding.tvViewAllCircular.setVisibility(View.VISIBLE);
                            binding.llViewAll.setVisibility(View.GONE);
                        } else {
                            binding.tvViewAllCircular.setVisibility(View.GONE);
                            binding.llViewAll.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvViewAllCircular.setVisibility(View.GONE);
                        binding.llViewAll.setVisibility(View.GONE);
                    }
                // A full refresh is needed because manipulatedList was cleared and rebuilt, not
                // edited item by item.
                searchListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Logs a null-search event with the current query and its length; a null query counts as zero
     * characters.
     */
    public final void triggerNullSearchEvent() {

        HashMap<String, Object> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getPageEventName());
        source.put(getString(R.string.ct_num_chars), searchQuery != null ? searchQuery.length() : 0);
        source.put(getString(R.string.ct_typed_string), searchQuery);
        CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(source);
        CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.p_null_search));
    }

    /**
     * Logs an empty-results event; hasFallbackResults tells whether unserviceable fallback items
     * were still shown.
     */
    public final void triggerEmptySearchResultsEvent(boolean hasFallbackResults) {

        HashMap<String, Object> source = new HashMap<>();
        source.put(getString(R.string.ct_source), getPageEventName());
        source.put(getString(R.string.ct_typed_string), searchQuery);
        source.put(getString(R.string.ct_num_chars), searchQuery.length());
        source.put(getString(R.string.ct_has_fallback_results), hasFallbackResults);
        CommonsKtKt.addDiagnosticsSearchFunnelParamsToMap(source);
        CleverTapManager.getInstance().makeCleverTapEvent(source, getString(R.string.i_diag_search_result_empty));
    }

    /**
     * Default mode groups items by type text: "test" in any case goes to tests, any other non-null
     * text goes to packages, and items or types that are null are dropped. A header is added only
     * for a non-empty group, tests first. [Test A, Package B, Test C] becomes [tests header, A, C,
     * packages header, B]. Search mode adds the items flat in server order, with the query passed
     * to the adapter and an 18 dp top padding.
     */
    public final void addSectionsInTheTestAndPackageList(final ArrayList<DiagnosticTypeAheadItem> suggestions, boolean isDefaultList, String query) {
        if (isDefaultList) {
            searchListAdapter.setSearchResultList(false);
            binding.rvSearch.setPadding(0, 0, 0, 0);
            List<DiagnosticTypeAheadItem> testList = new ArrayList<>();
            List<DiagnosticTypeAheadItem> packageList = new ArrayList<>();
            for (DiagnosticTypeAheadItem item : suggestions) {
                if (item != null && item.getItemTypeText() != null) {
                    if (item.getItemTypeText().equalsIgnoreCase("test")) {
                        testList.add(item);
                    } else {
                        packageList.add(item);
                    }
                }
            }

            if (!testList.isEmpty()) {
                manipulatedList.add(new DiagnosticTypeAheadSection(getString(R.string.popular_tests), null, "test"));
                manipulatedList.addAll(testList);
            }

            if (!packageList.isEmpty()) {
                manipulatedList.add(new DiagnosticTypeAheadSection(getString(R.string.popular_packages), getString(R.string.label_free_sample_pickup), "package"));
                manipulatedList.addAll(packageList);
            }
        } else {
            searchListAdapter.setSearchResultList(true);
            searchListAdapter.setSearchQueryResult(query);
            binding.rvSearch.setPadding(0, (int) Commons.dpToPx(18, getResources()), 0, 0);
            manipulatedList.addAll(suggestions);
        }
    }

    /**
     * Finds the display-unit fragment by the tag stored on fcvDisplay and registers this activity
     * for its load callbacks. A missing or differently typed fragment throws, is logged, and
     * leaves no listener.
     */
    public final void setNativeDisplayUnitListener() {
        try {
            CleverTapNativeFragment fragment = (CleverTapNativeFragment) getSupportFragmentManager().findFragmentByTag((String) binding.fcvDisplay.getTag());
            fragment.setOnUnitsLoadedListener(this);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void onLoad(int i) {

    }

    /**
     * Gives the loaded display unit's fragment view full width with 15 dp margins on every side. A
     * missing fragment or view is only logged.
     */
    @Override
    public void onPageUnitsLoad(CleverTapDisplayUnit cleverTapDisplayUnit) {
        try {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int paddingInDp = 15;
            int padding = (int) Commons.dpToPx(paddingInDp, getResources());
            lp.setMargins(padding, padding, padding, padding);
            getSupportFragmentManager().findFragmentByTag((String) binding.fcvDisplay.getTag()).getView().setLayoutParams(lp);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Clears the finding-method values on every resume, so attribution that onItemClick set before
     * leaving is dropped when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        new KotlinCleverTapSourceMapping().resetFindingMethodValues();
    }
}
