/*
 * Runs a medicine search screen. Typed text is debounced and passed to a type-ahead adapter, which
 * reports back through callbacks that show either a result list with view-all controls or an
 * empty-search panel. With no query or a short one, the screen shows an assisted state instead:
 * recommended or frequently searched items, recent-search chips, and child fragments for
 * categories, lab tests or health concerns. Recommendations arrive through view-model live data
 * and are cached in the view model, so the assisted state can be redrawn without a new request.
 * Event-bus cart and notify-me events patch rows of the recommended list, and most user actions
 * also send analytics events.
 */
package com.quavinor.ui.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.quavinor.analytics.helpers.ActionEventHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.MedicineUnitCTA;
import com.quavinor.customviews.SimpleDividerItemDecoration;
import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.diagnostics.ui.DiagnosticsSearchListActivity;
import com.quavinor.enums.EmptySearchType;
import com.quavinor.enums.FontStyleEnum;
import com.quavinor.enums.FontWeightEnum;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CartCountChangedEvent;
import com.quavinor.eventbus.events.CartItemAddedEvent;
import com.quavinor.eventbus.events.CartItemRemovedEvent;
import com.quavinor.eventbus.events.CartItemUpdatedEvent;
import com.quavinor.eventbus.events.CityChangedEvent;
import com.quavinor.eventbus.events.NotifyMeEvent;
import com.quavinor.eventbus.events.UserStateChangeEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.interfaces.CustomSearchListener;
import com.quavinor.models.ABExperimentSingleton;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.EmptySearchModel;
import com.quavinor.models.GenericItemModel;
import com.quavinor.models.GenericProductsModel;
import com.quavinor.models.SearchConfigModel;
import com.quavinor.models.TypeAheadSearchListModel;
import com.quavinor.newmedicineunitflow.MedicineUnitCTAViewModel;
import com.quavinor.newmedicineunitflow.MedicineUnitDetailActivity;
import com.quavinor.neworderflow.emailsubscription.model.UserProfile;
import com.quavinor.neworderflow.pastmedicines.view.PastMedicinesAdapter;
import com.quavinor.neworderflow.pastmedicines.viewmodel.PastMedicinesViewModel;
import com.quavinor.neworderflow.searchlisting.view.adapter.TypeAheadAdapter;
import com.quavinor.neworderflow.searchlisting.view.ui.SearchListActivity;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.FontUtils;
import com.quavinor.utils.KotlinCleverTapSourceMapping;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.Utility;
import com.quavinor.utils.bindingadapter.CustomBindings;
import com.quavinor.webview.view.WebViewIntegrationActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FragmentMedicineSearchNewBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONObject;

/**
 * Serves as the callback bound into the layout and as the listener for cart, quantity, notify-me
 * and Rx-info actions from the recommended-items adapter. That adapter receives this fragment when
 * it is created in setRecommendedResponseABTestData.
 */
public class FragmentMedicineSearch extends BaseFragment implements CustomSearchListener, MedicineUnitCTA.MedicineUnitCTAListener {
    public FragmentMedicineSearchNewBinding binding;
    public SimpleDividerItemDecoration itemDecoration;
    public TypeAheadAdapter searchListAdapter;
    /**
     * Items from the latest recommendations response. They are kept so event-bus updates can find
     * a row by equality and patch it, and so analytics can report the list size.
     */
    public ArrayList listPreviouslyBroughtItems;
    public PastMedicinesAdapter previouslyBroughtItemsAdapter;
    /**
     * Minimum query length, read from remote config, before the type-ahead filter runs; it is also
     * set as the text field's auto-complete threshold. It is separate from the experiment
     * threshold in ABExperimentSingleton, which decides when the assisted sections are hidden.
     */
    public int searchThreshold;
    /**
     * Last full type-ahead response. The keyboard search action and the custom-medicine callback
     * read it to decide whether to open the empty-search panel.
     */
    public TypeAheadSearchListModel typeAheadSearchListModelData;
    /**
     * Makes the search-initialized analytics event fire at most once per fragment instance, on the
     * first non-blank query.
     */
    public boolean searchEventInitiatedOnce;
    /**
     * Main-thread handler used only to debounce query changes, so clearing all of its messages
     * cancels any pending search.
     */
    public Handler handler;
    /**
     * Compared with the home, cart and healthcare-landing page names to pick the granular
     * attribution value. Any other value leaves the granular value as it was.
     */
    public String pageSource;
    public BaseActivity activity;
    public PastMedicinesViewModel pastMedicinesViewModel;
    public MedicineUnitCTAViewModel medicineUnitCTAViewModel;
    public UserProfile userProfile;
    /**
     * Child fragment in the null-search frame. triggerNullSearchView reuses it while the frame
     * still holds a fragment and recreates it otherwise.
     */
    public EmptySearchViewFragment emptySearchViewFragment = null;
    /**
     * Trimmed current query. It is updated on every text change before the debounce delay, so it
     * can be ahead of the list on screen.
     */
    public String searchQuery = "";
    /**
     * Read once, when the class is loaded, from a remote-config long cast to int. A type-ahead
     * list with at least this many items shows a view-all control.
     */
    public static final int MAXSIZE = (int) QuaviNor.instance.getFirebaseRemoteConfig().getLong("android_search_items_cap");
    /**
     * True until setRecentSearchedItems first runs. That first call is the only one that builds
     * chips from stored preferences; later calls only toggle visibility.
     */
    public boolean isRecentSearchQueriesFirstLoad = true;
    public SearchConfigModel searchConfigModel;
    /**
     * Latest list from the type-ahead adapter. Its size drives the view-all controls and the
     * result count in analytics, and it decides whether a query may join recent searches.
     */
    public ArrayList searchedList;
    /**
     * Experiment flag: true selects the circular view-all button, false the full-width view-all
     * row.
     */
    public boolean isAbExperimentDefault;
    /**
     * Empty-search layout variant from remote config. A value of 0 also hides the result list when
     * a search returns no products.
     */
    public int emptySearchVariant;
    /**
     * Request code that matches the voice recognizer's result in onActivityResult.
     */
    public final int VOICE_REQ_CODE = 1;
    /**
     * Set when a voice result is put into the search box and cleared when the box gains focus. It
     * forces a new search intent id and is passed on to the results page.
     */
    public boolean isFromVoiceSearch = false;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden first and the back stack popped 200 ms later, giving it time to
        // close. The method returns true for every item, so all menu selections are consumed here.
        if (item.getItemId() == android.R.id.home) {
            Commons.hideKeyBoard(activity, binding.cvSearch.searchView);
            binding.cvSearch.searchView.postDelayed(() -> getFragmentManager().popBackStack(), 200);
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout named by getResId and exposes the generic binding,
        // which is cast to this screen's binding type.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = (FragmentMedicineSearchNewBinding) viewDataBinding;
        // Registration here pairs with the unregister in onDestroyView, so bus events arrive only
        // while the view exists.
        EventBus.getBusInstance().register(this);
        return view;
    }

    @Override
    public int getResId() {
        return R.layout.fragment_medicine_search_new;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fixed to the select-search source at this point; item clicks, view-all and recent-chip
        // taps compare it with the page names.
        pageSource = CleverTapSourceMapping.SELECT_SEARCH_SOURCE;

        binding.setCallBack(this);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list sits inside a nested scroll view, so its own nested scrolling is turned off and
        // the outer view scrolls it.
        binding.rvSearch.setNestedScrollingEnabled(false);
        binding.rvSearch.setHasFixedSize(true);
        binding.cvVoiceHint.setBackgroundResource(R.drawable.shape_rect_3e415b_rounded_borders_6dp);
        // Any scroll of the list container hides the keyboard. Exceptions are only logged, so
        // scrolling never fails because of this.
        binding.llSearchList.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            try {
                Commons.hideKeyBoard(getActivity(), binding.rvSearch); // Auto hide keyboard on scroll
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        });
        // Profile is read once here. setRxUploadEntryPoint and the new-user check use this cached
        // copy rather than reading it again.
        userProfile = ProfileHelper.getInstance().getUserProfile();
        setRxUploadEntryPoint();
        showDxWidget();
        // The adapter filters against the query and reports back through these callbacks: the
        // visible list, the full response for the empty-search decision, custom-medicine requests
        // and item clicks.
        searchListAdapter = new TypeAheadAdapter(activity, new TypeAheadAdapter.ISearchList() {
            @Override
            public void onCustomMedicineSearch() {
                // Opens the null-search panel only if a response with data has already arrived;
                // otherwise only the list is hidden.
                binding.rvSearch.setVisibility(View.GONE);
                if (typeAheadSearchListModelData != null && typeAheadSearchListModelData.getData() != null)
                    triggerNullSearchView(typeAheadSearchListModelData.getData().getCustomMedicineRequest(), typeAheadSearchListModelData.getData().getOrderOnCallRequest());
            }

            @Override
            public void setSearchedData(ArrayList searchList) {
                // Results reaching a fragment that is not visible are dropped, so a hidden screen
                // is never changed.
                if (!isVisible())
                    return;

                // A result list replaces the progress bar, recent chips, upload-Rx entry and
                // section header.
                binding.cvSearch.progressBar.setVisibility(View.GONE);
                binding.llRecentSearch.llRecentSearch.setVisibility(View.GONE);
                binding.llUploadRxEntryPoint.llUploadRxEntryPoint.setVisibility(View.GONE);

                searchedList = searchList;
                setHeaderText(null);

                if (searchedList != null) {
                    // Example: with a cap of 10, a list of 10 items shows one view-all control
                    // (circular or full-width, depending on the experiment), while 9 items hide
                    // both. A null list leaves both controls unchanged.
                    if (searchedList.size() >= MAXSIZE) {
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
                }
            }

            @Override
            public void setSearchedMedicineTotalCount(TypeAheadSearchListModel responseModel) {
                // Stored so the keyboard search action can check for an empty product list later.
                typeAheadSearchListModelData = responseModel;
                // Two thresholds apply. With searchThreshold 2 and an experiment threshold of 3,
                // the response for 'pa' returns the screen to the assisted view, while the
                // response for 'par' goes to the empty-search check.
                if (ABExperimentSingleton.INSTANCE.getSearchThreshold() <= searchQuery.length())
                    showEmptySearchUI(responseModel);
                else
                    showAssistedExp();
            }

            @Override
            public void onItemClick(TypeAheadSearchListModel.TypeAheadItem data, String type) {
                // The aggregate finding method is always Search. The granular value depends on
                // list type and page source: 'default' maps to the Query values, 'recommended' to
                // Previously_Purchased and any other type to Frequent, each for home, cart or
                // healthcare landing.
                KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
                KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
                if ("default".equals(type)) {
                    if (getString(R.string.p_home).equals(pageSource)) {
                        KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.HomePage_Query));
                        KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.HomePage_Query));
                    } else if (getString(R.string.p_your_cart).equals(pageSource)) {
                        KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Cart_Query));
                        KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Cart_Query));
                    } else if (getString(R.string.p_otc_landing).equals(pageSource)) {
                        KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Healthcare_Query));
                        KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Healthcare_Query));
                    }
                } else if ("recommended".equals(type)) {
                    if (getString(R.string.p_home).equals(pageSource)) {
                        KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.HomePage_Previously_Purchased));
                        KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.HomePage_Previously_Purchased));
                    } else if (getString(R.string.p_your_cart).equals(pageSource)) {
                        KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Cart_Previously_Purchased));
                        KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Cart_Previously_Purchased));
                    } else if (getString(R.string.p_otc_landing).equals(pageSource)) {
                        KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Healthcare_Previously_Purchased));
                        KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Healthcare_Previously_Purchased));
                    }
                } else {
                    if (getString(R.string.p_home).equals(pageSource)) {
                        KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.HomePage_Frequent));
                        KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.HomePage_Frequent));
                    } else if (getString(R.string.p_your_cart).equals(pageSource)) {
                        KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Cart_Frequent));
                        KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Cart_Frequent));
                    } else if (getString(R.string.p_otc_landing).equals(pageSource)) {
                        KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Healthcare_Frequent));
                        KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Healthcare_Frequent));
                    }
                }

                // For entity types the helper accepts, the search box shows the clicked name
                // without submitting, so searchQuery matches what may then be saved as a recent
                // search.
                if (Commons.isSearchBoxQueryUpdate(data.getEntityType())) {
                    searchQuery = data.getName();
                    binding.cvSearch.searchView.setQuery(searchQuery, false);
                }
                // Only clicks on live type-ahead results are saved to recent searches; recommended
                // and frequent rows are not.
                if ("default".equals(type)) {
                    addSearchQueryToRecentSearchIfEligible();
                }
            }
        }, getPageEventName());
        // Both the type-ahead rows and the frequent and converted recommended rows use this
        // adapter. The rich past-medicines adapter replaces it only for one experiment variant.
        binding.rvSearch.setAdapter(searchListAdapter);
        itemDecoration = new SimpleDividerItemDecoration(getContext(), R.drawable.line_divider);
        // Remote-config long cast to int. It is applied to the text field below and checked again
        // before each filter run.
        searchThreshold = (int) QuaviNor.instance.getFirebaseRemoteConfig().getLong("android_search_chraracters_threshold");
        // Both view models are scoped to this fragment. Recommendations cached in
        // pastMedicinesViewModel are therefore shared by every method here that redraws the
        // assisted view.
        medicineUnitCTAViewModel = new ViewModelProvider(this).get(MedicineUnitCTAViewModel.class);
        pastMedicinesViewModel = new ViewModelProvider(this).get(PastMedicinesViewModel.class);
        // Both view-all controls pass showAll true, which opens the results page only when the
        // type-ahead list is non-empty.
        binding.tvViewAll.setOnClickListener(v -> onClickViewAll(true, false));
        binding.tvViewAllCircular.setOnClickListener(v -> onClickViewAll(true, false));
        setHasOptionsMenu(false);
        handler = new Handler(Looper.getMainLooper());

        // The placeholder text comes from the same binding helper used elsewhere for medicine
        // search placeholders.
        binding.cvSearch.searchView.setQueryHint(CustomBindings.getSearchMedicinePlaceholder());

        // Resolves the theme's selectable background so the search view shows the platform touch
        // ripple.
        binding.cvSearch.searchView.setForeground(getDrawableFromAttrRes(android.R.attr.selectableItemBackground, requireActivity()));
        // Inner text field of the support SearchView, found by its library id, so its size, font,
        // hint color and threshold can be set.
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) binding.cvSearch.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        autoCompleteTextView.setTextSize(14);
        FontUtils.INSTANCE.initFont(autoCompleteTextView, FontStyleEnum.OPEN_SANS, FontWeightEnum.REGULAR);
        // Keeps the field's own auto-complete threshold in line with the filter threshold used in
        // the debounce runnable.
        autoCompleteTextView.setThreshold(searchThreshold);
        autoCompleteTextView.setHintTextColor(ContextCompat.getColor(activity, R.color.color_header_text));

        // Clearing with submit true runs onQueryTextChange with an empty query. That resets the
        // search session and, after the debounce, restores the assisted view. The view-all
        // controls and null-search panel are hidden at once.
        binding.cvSearch.searchView.findViewById(androidx.appcompat.R.id.search_close_btn).setOnClickListener(v -> {
            binding.cvSearch.searchView.setQuery("", true);
            binding.tvViewAllCircular.setVisibility(View.GONE);
            binding.llViewAll.setVisibility(View.GONE);
            removeEmptySearchFragment();
        });

        // Keyboard search action. If the last response has a custom-medicine request, an
        // order-on-call request and an empty product list, the null-search panel opens; otherwise
        // the query goes to the results page as a keyboard search.
        autoCompleteTextView.setOnEditorActionListener((v, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // No response yet gives null data, which always takes the results-page path.
                TypeAheadSearchListModel.TypeAheadList data = typeAheadSearchListModelData != null ? typeAheadSearchListModelData.getData() : null;

                if (data != null && data.getCustomMedicineRequest() != null && data.getOrderOnCallRequest() != null && data.getProducts() != null && data.getProducts().isEmpty()) {
                    triggerNullSearchView(data.getCustomMedicineRequest(), data.getOrderOnCallRequest());
                } else {
                    onClickViewAll(false, true);
                }
                // Returning true consumes the search action; other editor actions return false and
                // keep their default handling.
                return true;
            }
            return false;
        });
        // Delayed focus and keyboard. getRecommendedMedicines, posted below, disables the search
        // box first, and this call re-enables it after 800 ms.
        binding.cvSearch.searchView.postDelayed(this::setFocusAndPopUpKeyboard, 800);
        // Gaining focus means the user is typing again, so voice mode ends for both this fragment
        // and the adapter.
        binding.cvSearch.searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isFromVoiceSearch = false;
                searchListAdapter.setIsVoiceSearch(false);
            }
        });
        binding.cvSearch.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the search view's default handling; the
                // keyboard action is handled by the editor listener above.
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String query) {

                // Runs on every text change, including programmatic ones from setQuery.
                if (!query.trim().isEmpty()) {
                    // The flag is never cleared in this fragment, so clearing and retyping does
                    // not fire the event again.
                    if (!searchEventInitiatedOnce) {
                        searchEventInitiatedOnce = true;

                        HashMap map = new HashMap();
                        map.put(getString(R.string.ct_source), getPageEventName());
                        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_search_initialized));
                        FirebaseEventManager.getInstance().makeFirebaseEvent(map, getString(R.string.i_search_initialized), getContext());
                    }

                    // A new intent id and session start time are stored when the text came from
                    // voice, or when the first character is typed and no intent id is stored yet.
                    // An empty query clears both further down.
                    if (isFromVoiceSearch || (query.trim().length() == 1 && TextUtils.isEmpty(PreferenceHelper.getString("searchFunnelIntentId")))) {
                        setIntentIdAndSession();
                    }

                    // Uses the untrimmed length and a strict comparison: with an experiment
                    // threshold of 3, 'para' shows the suggestion text and 'par' does not.
                    if (query.length() > ABExperimentSingleton.INSTANCE.getSearchThreshold())
                        binding.tvSuggestedText.setVisibility(View.VISIBLE);
                    else
                        binding.tvSuggestedText.setVisibility(View.GONE);
                } else {
                    // Blank or whitespace-only text ends the search funnel, so the next typed
                    // character starts a new intent id.
                    binding.tvSuggestedText.setVisibility(View.GONE);
                    Commons.resetIntentIdAndSession();
                }

                // Debounce: removing every pending message cancels the runnable from the previous
                // keystroke. With a delay of, say, 300 ms, only the last of several quick
                // keystrokes reaches the filter.
                handler.removeCallbacksAndMessages(null);
                binding.tvSuggestedText.setText(Html.fromHtml(getString(R.string.showing_suggestions, query)));
                // Updated right away rather than inside the runnable, so item clicks and view-all
                // taps use the newest text even before its results arrive.
                searchQuery = query.trim();
                // Runs after the delay and captures the query of the keystroke that scheduled it.
                Runnable sendUpdatesToServer = () -> {
                    binding.rvSearch.setVisibility(View.VISIBLE);
                    // At or above searchThreshold, the type-ahead adapter is restored and
                    // filtered. At or above the experiment threshold, the assisted sections are
                    // also hidden and the progress bar shown until results come back.
                    if (!query.trim().isEmpty() && query.length() >= searchThreshold) {
                        // Attached again because the recommended-items adapter may have replaced
                        // it on the list.
                        binding.rvSearch.setAdapter(searchListAdapter);
                        searchListAdapter.getFilter().filter(query);
                        if (query.length() >= ABExperimentSingleton.INSTANCE.getSearchThreshold()) {
                            // Removes the divider added along with the recommended-items adapter.
                            binding.rvSearch.removeItemDecoration(itemDecoration);
                            binding.cvSearch.progressBar.setVisibility(View.VISIBLE);
                            binding.section.rlRoot.setVisibility(View.GONE);
                            binding.flShopByCategories.setVisibility(View.GONE);
                            binding.flShopByLabTests.setVisibility(View.GONE);
                            binding.fcvDisplay.setVisibility(View.GONE);
                        }
                    } else {
                        // Below the threshold or blank: every empty-search layout is hidden and
                        // the assisted view is rebuilt from the recommendations cached in the view
                        // model.
                        removeEmptySearchFragment();
                        binding.tvViewAllCircular.setVisibility(View.GONE);
                        binding.llViewAll.setVisibility(View.GONE);
                        binding.layoutCustomSearchOne.layoutRoot.setVisibility(View.GONE);
                        binding.layoutCustomSearchTwo.layoutRoot.setVisibility(View.GONE);
                        binding.layoutMedicineNotFound.viewRoot.setVisibility(View.GONE);
                        setTopCategories();
                        showDxWidget();
                        setRxUploadEntryPoint();
                        binding.fcvDisplay.setVisibility(View.VISIBLE);

                        // Uses the cached model. A null model falls through to frequently searched
                        // items.
                        onRecommendResponse(pastMedicinesViewModel.getGenericProductsModel());
                    }
                };
                // The delay is read from remote config on every keystroke.
                long delay = QuaviNor.instance.getFirebaseRemoteConfig().getLong("android_search_delay");
                handler.postDelayed(sendUpdatesToServer, delay);

                return true;
            }
        });

        binding.cvSearch.ivBack.setOnClickListener(v -> getActivity().onBackPressed());
        // The voice tap is logged before the recognizer is launched.
        binding.cvSearch.ivMic.setOnClickListener((v) -> {
            triggerVoiceSearchEvent();
            startVoiceRecognitionActivity();
        });

        // Reads the empty-search variant and parses the search config before any list is shown.
        getEmptySearchData();
        getSearchConfigModel();
        // A Handler made without a looper uses the current thread's looper. Posting defers the
        // assisted-view setup until after onViewCreated has returned.
        Handler pastMedicineApiHandler = new Handler();
        // The load starts before getRecommendedMedicines attaches its observer. Live data hands
        // its latest value to an observer when it attaches, so an early result is not lost.
        pastMedicinesViewModel.loadRecommendedMedicinesList();
        // Restores the list container, the observer for recommendations and the assisted slots in
        // one pass.
        pastMedicineApiHandler.post(() -> {
            removeEmptySearchFragment();
            getRecommendedMedicines();
            setTopCategories();
            showDxWidget();
            binding.fcvDisplay.setVisibility(View.VISIBLE);
        });
        // Set at the end of setup; setSearchedData reads it only when type-ahead results arrive.
        isAbExperimentDefault = ABExperimentSingleton.INSTANCE.abExperimentsForSuggestedTextAndViewAllButtonUI();
    }

    /**
     * Swaps the null-search frame back for the search list.
     */
    public final void removeEmptySearchFragment() {
        binding.llSearchList.setVisibility(View.VISIBLE);
        binding.flNullSearchView.setVisibility(View.GONE);
        // The upload-Rx click handler is set here; each call replaces it with an identical
        // handler. A tap logs an element-clicked event and opens the upload-Rx deep link.
        binding.llUploadRxEntryPoint.llUploadRxEntryPoint.setOnClickListener(view -> {
            HashMap map = new HashMap();
            map.put(getString(R.string.ct_source), getPageEventName());
            map.put(getString(R.string.ct_element_name), binding.llUploadRxEntryPoint.tvTitle.getText().toString());
            map.put(getString(R.string.ct_element_unique_name), getString(R.string.ct_prescription));
            map.put(getString(R.string.ct_item_name), getString(R.string.ct_upload));
            map.put(getString(R.string.ct_destination), getString(R.string.p_upload_rx));
            CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.element_clicked));
            Intent intent = new Intent(getActivity(), ParseDeepLinkActivity.class);
            // The extras tell the deep-link activity to skip its own event, carry this page as the
            // source, and mark the launch as an inbox-style deep link.
            intent.putExtra("dont_trigger_event", true);
            intent.putExtra("key:page:source", getPageEventName());
            intent.putExtra("inboxclicl_deep_linking", true);
            intent.setData(Uri.parse("push.quavinor.clevertap://deeplink/upload_rx"));
            startActivity(intent);
        });
    }

    /**
     * Hidden only for a logged-in user whose cached profile is missing or already has a delivered
     * order. Guests and logged-in users without a delivered order see it, and each time it is
     * shown an element-viewed event is sent. Exceptions are logged and leave the visibility as it
     * was.
     */
    public final void setRxUploadEntryPoint() {
        try {
            // No auth token skips the profile check entirely, so guests always see the entry.
            if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
                if (userProfile == null || userProfile.isHasDeliveredOrder()) {
                    binding.llUploadRxEntryPoint.llUploadRxEntryPoint.setVisibility(View.GONE);
                    return;
                }
            }
            binding.llUploadRxEntryPoint.llUploadRxEntryPoint.setVisibility(View.VISIBLE);
            HashMap map = new HashMap();
            map.put(getString(R.string.ct_source), getPageEventName());
            map.put(getString(R.string.ct_element_unique_name), getString(R.string.ct_prescription));
            map.put(getString(R.string.ct_item_name), getString(R.string.ct_upload));
            // The title is set before it is read back into the event payload, so the payload
            // carries the shown text.
            binding.llUploadRxEntryPoint.tvTitle.setText(getString(R.string.quickly_order_via_prescription));
            map.put(getString(R.string.ct_element_name), binding.llUploadRxEntryPoint.tvTitle.getText().toString());
            CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_element_viewed));
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Puts the categories fragment into the primary assisted slot: the lab-test frame for new or
     * guest users, the categories frame otherwise. The slot's visibility follows the remote-config
     * flag on every call.
     */
    public final void setTopCategories() {

        FrameLayout lytShopByCategories = binding.llSearchList.findViewById(getUIArrangementForAssistedSearch(true));

        // With the flag off, the slot is hidden but any fragment already placed in it stays
        // attached.
        if (QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("otc_categories_assisted_search_enabled")) {
            // Checking the slot first keeps the repeated calls, one for each return to the
            // assisted view, from replacing the fragment.
            if (isAdded() && getChildFragmentManager().findFragmentById(getUIArrangementForAssistedSearch(true)) == null) {
                final Bundle bundle = new Bundle();
                bundle.putString("key:page:source", getPageEventName());
                ShopByCategoriesFragment shopByCategoriesFragment = ShopByCategoriesFragment.Companion.instantiate(bundle);
                // commitNowAllowingStateLoss applies the transaction at once and does not throw if
                // state was already saved. When the fragment is not visible, nothing is committed
                // and a later call tries again.
                if (isVisible())
                    getChildFragmentManager().beginTransaction().replace(getUIArrangementForAssistedSearch(true), shopByCategoriesFragment).commitNowAllowingStateLoss();
            }
            lytShopByCategories.setVisibility(View.VISIBLE);
        } else {
            lytShopByCategories.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the health-concerns fragment into the secondary slot unless a fragment is already
     * there, and always shows the slot.
     */
    public final void setDxShopByHealthConcerns() {

        FrameLayout lytShopByHealthConcerns = binding.llSearchList.findViewById(getUIArrangementForAssistedSearch(false));

        // Whichever diagnostics widget fills the secondary slot first stays, because an occupied
        // slot is never replaced.
        if (isAdded() && getChildFragmentManager().findFragmentById(getUIArrangementForAssistedSearch(false)) == null) {
            final Bundle bundle = new Bundle();
            bundle.putString("key:page:source", getPageEventName());
            ShopByHealthConcernsFragment shopByHealthConcernsFragment = ShopByHealthConcernsFragment.Companion.instantiate(bundle);
            if (isVisible())
                getChildFragmentManager().beginTransaction().replace(getUIArrangementForAssistedSearch(false), shopByHealthConcernsFragment).commitNowAllowingStateLoss();
        }
        lytShopByHealthConcerns.setVisibility(View.VISIBLE);
    }

    /**
     * Like the health-concerns variant, but passes the category from showDxWidget ('test',
     * 'package' or 'test_package') in the bundle.
     */
    public final void setDxShopByLabTests(String category) {

        FrameLayout lytShopByCategories = binding.llSearchList.findViewById(getUIArrangementForAssistedSearch(false));

        // A lab-test fragment already in the slot keeps its original category even if a later call
        // passes another one.
        if (isAdded() && getChildFragmentManager().findFragmentById(getUIArrangementForAssistedSearch(false)) == null) {
            final Bundle bundle = new Bundle();
            bundle.putString("key:page:source", getPageEventName());
            bundle.putString("category", category);
            ShopByLabTestFragment shopByLabTestFragment = ShopByLabTestFragment.Companion.instantiate(bundle);
            if (isVisible())
                getChildFragmentManager().beginTransaction().replace(getUIArrangementForAssistedSearch(false), shopByLabTestFragment).commitNowAllowingStateLoss();
        }
        lytShopByCategories.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the lab-test frame when primary equals isNewUserOrNotLoggedInUser, and the
     * categories frame otherwise. Example: a guest gets the lab-test frame for primary and the
     * categories frame for secondary; a user who has ordered gets the reverse. For one user state,
     * the categories fragment and the diagnostics widgets therefore land in different frames.
     */
    public final int getUIArrangementForAssistedSearch(boolean primary) {
        if (primary && isNewUserOrNotLoggedInUser() || (!primary && !isNewUserOrNotLoggedInUser()))
            return R.id.fl_shop_by_lab_tests;
        else
            return R.id.fl_shop_by_categories;
    }

    /**
     * With an auth token and a cached profile, a user is new until the profile shows a placed
     * order. With a token but no cached profile the result is false; without a token it is true.
     */
    public final boolean isNewUserOrNotLoggedInUser() {
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN")) && userProfile != null)
            return !userProfile.isHasPlacedOrder();
        return TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"));
    }

    public final void showDxWidget() {
        // Remote-config variant: 1, 2 and 3 put lab tests of category test, package or
        // test_package into the secondary slot, and 4 puts health concerns there. Any other value
        // adds nothing.
        switch (Commons.getDxAssistPharmaTypeAheadWidget()) {
            case 1:
                setDxShopByLabTests("test");
                break;
            case 2:
                setDxShopByLabTests("package");
                break;
            case 3:
                setDxShopByLabTests("test_package");
                break;
            case 4:
                setDxShopByHealthConcerns();
                break;
        }
    }

    /**
     * Used for empty search text state
     */
    public final void getRecommendedMedicines() {
        // Progress is shown and the search box disabled until setFocusAndPopUpKeyboard re-enables
        // it after its 800 ms delay.
        showProgressOnFragmentOnly(true);
        binding.cvSearch.searchView.setFocusable(false);
        binding.cvSearch.searchView.setEnabled(false);
        binding.cvSearch.searchView.setFocusableInTouchMode(false);

        // No observer is attached while the fragment is not visible.
        if (!isVisible())
            return;
        // Bound to the view lifecycle, this observer also receives every later load, such as the
        // reload after a city change. A null resource is ignored and progress keeps showing.
        pastMedicinesViewModel.getRecommendedMedicineListLiveData().observe(getViewLifecycleOwner(), (Observer<CombinedModel<GenericProductsModel>>) genericMedicinesModelResource -> {
            if (genericMedicinesModelResource != null) {
                showProgressOnFragmentOnly(false);
                if (genericMedicinesModelResource.getResponse() != null) {
                    // Caching the response lets showAssistedExp and short queries redraw
                    // recommendations without a new request.
                    pastMedicinesViewModel.setGenericProductsModel(genericMedicinesModelResource.getResponse());
                    onRecommendResponse(genericMedicinesModelResource.getResponse());
                } else if (genericMedicinesModelResource.getErrorModel() != null)
                    onRecommendErrorResponse();
            }
        });
    }

    public final void setFrequentlySearchedItems() {
        // The configured frequent items are shown under their header only if the config lists
        // some. The type-ahead adapter shows them even if the rich adapter is on the list.
        if (getSearchConfigModel().getFrequentlySearchedItems() != null && !getSearchConfigModel().getFrequentlySearchedItems().isEmpty()) {
            setHeaderText(getSearchConfigModel().getFrequentlySearchedItemsHeader());
            searchListAdapter.setSearchedList(getSearchConfigModel().getFrequentlySearchedItems(), "frequent");
            searchListAdapter.notifyDataSetChanged();
        }
        // Recent searches are handled whether or not frequent items were shown.
        setRecentSearchedItems();
    }

    @Override
    public HashMap getSource() {
        HashMap map = new HashMap();
        map.put(getString(R.string.ct_source), CleverTapSourceMapping.SELECT_SEARCH_SOURCE);
        map.put(getString(R.string.ct_number_of_recent_searches), binding.llRecentSearch.fblSearchLayout.getChildCount());
        // A default search config with no header never matches, so every count is then reported as
        // recommended.
        boolean isFreqSearchDisplayed = binding.section.tvText1.getText().toString().equals(getSearchConfigModel().getFrequentlySearchedItemsHeader());
        map.put(getString(R.string.ct_number_of_frequent_searches), searchListAdapter != null && isFreqSearchDisplayed ? searchListAdapter.getItemCount() : 0);
        map.put(getString(R.string.ct_number_of_recommended_items), searchListAdapter != null && !isFreqSearchDisplayed ? searchListAdapter.getItemCount() : 0);
        map.put(getString(R.string.ct_is_opened_from_app_link), getArguments() != null && getArguments().getBoolean("from:applink", false));
        map.put(getString(R.string.ct_is_otc_categories_shown), isOtcCategoryVisible());
        return map;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_search);
    }

    /**
     * This method is responsible to add data to recent search
     */
    public final void addSearchQueryToRecentSearchIfEligible() {
        // A null query, or one shorter than the configured minimum, is never saved.
        if (searchQuery == null || (searchQuery.length() < getSearchConfigModel().getMinLengthRecentSearchText()))
            return;

        // Needs a non-empty result list. The only case with results that is rejected is a single
        // item with entity type 2 and product id -1. Example: one result with entity type 2 and id
        // 42 is saved; the same result with id -1 is not.
        if (searchedList != null && !searchedList.isEmpty() && ((searchedList.size() > 1) || (((TypeAheadSearchListModel.TypeAheadItem) searchedList.get(0)).getEntityType() != 2 || ((TypeAheadSearchListModel.TypeAheadItem) searchedList.get(0)).getProductId() != -1))) {
            // Saved with the configured maximum count, then shown as the first chip in the visible
            // row.
            PreferenceHelper.addQueryToRecentSearchList(searchQuery, getSearchConfigModel().getMaxRecentSearchDisplayCount());
            addRecentSearchQueryView(searchQuery, true);
        }
    }

    public final void setHeaderText(String headerText) {
        // A null or empty header hides the whole section row; any other text restyles it as a bold
        // header with a cart icon.
        if (!TextUtils.isEmpty(headerText)) {
            binding.section.tvText1.setText(headerText);
            binding.section.tvText1.setTextSize(12);
            binding.section.tvText1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cart_inverse, 0, 0, 0);
            binding.section.tvText1.setTypeface(binding.section.tvText1.getTypeface(), Typeface.BOLD);
            binding.section.tvText1.setTextColor(ContextCompat.getColor(getContext(), R.color._4d585f));
            binding.section.rlRoot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.section.rlRoot.setVisibility(View.VISIBLE);
        } else
            binding.section.rlRoot.setVisibility(View.GONE);
    }

    /**
     * Sets attribution to the Query values for the page source, then opens the results page only
     * for a non-blank query. Each launch sends the result event and may save the query to recent
     * searches first.
     */
    public final void onClickViewAll(boolean showAll, boolean hardwareKeyboardPressed) {
        if (getString(R.string.p_home).equals(pageSource)) {
            KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.HomePage_Query));
            KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.HomePage_Query));
        } else if (getString(R.string.p_your_cart).equals(pageSource)) {
            KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Cart_Query));
            KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Cart_Query));
        } else if (getString(R.string.p_otc_landing).equals(pageSource)) {
            KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Healthcare_Query));
            KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Healthcare_Query));
        }
        KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
        KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
        // Keyboard search (showAll false) opens the results page even with no type-ahead results.
        if (!TextUtils.isEmpty(searchQuery) && !showAll) {
            triggerSearchResultEvent(false);
            addSearchQueryToRecentSearchIfEligible();
            launchSearchResultPage(searchQuery, false, false, hardwareKeyboardPressed);
        } else if (!TextUtils.isEmpty(searchQuery) && (searchedList != null && searchedList.size() > 0)) {
            triggerSearchResultEvent(true);
            addSearchQueryToRecentSearchIfEligible();
            launchSearchResultPage(searchQuery, showAll, false, hardwareKeyboardPressed);
        }
    }

    /**
     * Records this page as the product-list source and builds the view-all-results event. The
     * result type is always the view-all-results value; the CTA name tells a view-all tap from a
     * keypad search.
     */
    public final void triggerSearchResultEvent(boolean viewAll) {

        // The click id is reset before it is read into the payload below.
        Commons.resetClickId();
        CleverTapSourceMapping.PRODUCT_LIST_SOURCE = getPageEventName();
        HashMap map = new HashMap();
        map.put(getString(R.string.ct_source), getPageEventName());
        map.put(getString(R.string.ct_typed_string), searchQuery);
        String type = getString(R.string.view_all_results);
        String noOfResults = getString(R.string.ct_total_results);
        // A missing list is reported as 0 results.
        int numResults = searchedList != null && searchedList.size() > 0 ? searchedList.size() : 0;
        map.put(getString(R.string.ct_result_type), type);
        map.put(noOfResults, numResults);
        map.put(getString(R.string.ct_destination), getString(R.string.p_search_results));

        map.put(getString(R.string.ct_is_recommended), false);
        map.put(getString(R.string.ct_custom_product_flag), false);
        map.put(getString(R.string.ct_redirect_to), searchListAdapter != null ? searchListAdapter.getRedirectTo() : "");
        map.put(getString(R.string.ct_typed_chars), !TextUtils.isEmpty(searchQuery) ? searchQuery.length() : 0);
        map.put(getString(R.string.ct_intent_id), Commons.getSearchIntentID());
        map.put(getString(R.string.ct_click_id), Commons.getSearchClickID());
        // Distinguishes a view-all tap from a keypad search for the same event.
        map.put(getString(R.string.ct_cta_name), viewAll ? getString(R.string.view_all) : getString(R.string.search_keypad));
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.l_view_all_results));
    }

    public final void launchSearchResultPage(String search, boolean viewAll, boolean recentSearch, boolean hardwareKeyboardPressed) {
        // Both routes pass the query and the keyboard flag; only the medicine route also carries
        // the voice and view-all flags.
        Bundle bundle = new Bundle();
        // The diagnostics results page is chosen when the adapter's redirect target equals
        // diag_srp, ignoring case; everything else goes to the medicine results page.
        if (searchListAdapter != null && !searchListAdapter.getRedirectTo().isEmpty() && searchListAdapter.getRedirectTo().equalsIgnoreCase("diag_srp")) {
            bundle.putString("SEARCH_STRING", search);
            bundle.putBoolean("is_search_button_hardware_keyboard_pressed", hardwareKeyboardPressed);
            startActivity(DiagnosticsSearchListActivity.makeIntent(getActivity(), bundle));
        } else {
            bundle.putString("SEARCH_STRING", search);
            // Voice origin is passed only for non-recent searches, so a chip tap never counts as
            // voice, even while the voice flag is set.
            bundle.putBoolean("is_from_voice_search", !recentSearch && isFromVoiceSearch);
            bundle.putBoolean("is_from_view_all_button", viewAll);
            bundle.putBoolean("is_search_button_hardware_keyboard_pressed", hardwareKeyboardPressed);
            startActivity(SearchListActivity.makeIntent(getActivity(), bundle));
        }
    }

    /**
     * The host must be a BaseActivity; the cast throws for any other activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
    }

    /**
     * Dropped while not visible. Non-empty products show the server heading and the list; a null
     * or empty response falls back to frequent items.
     */
    public void onRecommendResponse(GenericProductsModel genericProductsModel) {
        if (!isVisible())
            return;

        if (genericProductsModel != null && genericProductsModel.getData() != null && genericProductsModel.getData().getProducts() != null && !genericProductsModel.getData().getProducts().isEmpty()) {
            setHeaderText(genericProductsModel.getData().getHeading());
            setRecommendedResponseABTestData(genericProductsModel.getData().getProducts());
            // Recent chips are added only when the remote flag is on and the product count is at
            // most the variant threshold. Example: with a threshold of 3, two products show recent
            // chips and five do not, and only page events fire.
            if (QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("show_recent_search_on_recommendations") &&
                    genericProductsModel.getData().getProducts().size() <= Commons.getHideRecentSearchOnRecommendedMedicineCountVariant()) {
                setRecentSearchedItems();
            } else
                setPageEvents(null, null);
        } else
            setFrequentlySearchedItems();

    }

    public final void setRecommendedResponseABTestData(ArrayList listItems) {
        // Kept so updateListRow and getListSize can refer to the current recommendations.
        listPreviouslyBroughtItems = listItems;
        // Variant 1 shows the rich past-medicines adapter with cart controls and a divider,
        // reusing the adapter if one exists. Only this variant lets updateListRow patch rows,
        // because that needs previouslyBroughtItemsAdapter.
        if (Commons.getShowATCOnPreviousItemsVariant() == 1) {
            binding.cvSearch.searchView.clearFocus();
            if (previouslyBroughtItemsAdapter == null) {
                previouslyBroughtItemsAdapter = new PastMedicinesAdapter(listPreviouslyBroughtItems, this, getPageEventName());
            } else {
                previouslyBroughtItemsAdapter.setMedicineList(listPreviouslyBroughtItems);
            }
            binding.rvSearch.addItemDecoration(itemDecoration);
            binding.rvSearch.setAdapter(previouslyBroughtItemsAdapter);
        } else {
            // Other variants convert the items into type-ahead rows tagged 'recommended'; a null
            // list becomes an empty one.
            searchListAdapter.setSearchedList(Utility.convertOldModelToNew(listPreviouslyBroughtItems != null ? listPreviouslyBroughtItems : new ArrayList<>()), "recommended");
            searchListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dropped while not visible; otherwise a failed recommendations load falls back to frequently
     * searched items.
     */
    public final void onRecommendErrorResponse() {
        if (!isVisible())
            return;

        setFrequentlySearchedItems();
    }

    public final void setRecentSearchedItems() {
        // After the first load, the row is shown only if it already holds chips, so chips added
        // through addRecentSearchQueryView become visible here.
        if (!isRecentSearchQueriesFirstLoad) {
            binding.llRecentSearch.llRecentSearch.setVisibility(binding.llRecentSearch.fblSearchLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        } else {
            binding.llRecentSearch.llRecentSearch.setVisibility(View.GONE);
            if (getSearchConfigModel().getMinRecentSearchDisplayCount() > 0) {
                LinkedList<String> queries = PreferenceHelper.getRecentlySearchedQueries();
                if (queries != null && !queries.isEmpty()) {
                    binding.llRecentSearch.fblSearchLayout.removeAllViews();
                    // Example: five stored queries and a minimum display count of 3 give
                    // loadedSize 3. Indexes 4, 3 and 2 are appended in that order, so the last
                    // stored entry comes first.
                    int loadedSize = Math.min(getSearchConfigModel().getMinRecentSearchDisplayCount(), queries.size());
                    // A minimum display count of 0 or less skips this block, so no chips are
                    // built.
                    for (int x = queries.size() - 1; x >= queries.size() - loadedSize; x--) {
                        addRecentSearchQueryView(queries.get(x), false);
                    }
                    binding.llRecentSearch.llRecentSearch.setVisibility(View.VISIBLE);
                }
            }
            setPageEvents(null, null);
        }
        // Cleared on every path, including when nothing was stored, so stored queries are read
        // only once per fragment.
        isRecentSearchQueriesFirstLoad = false;
    }

    public Drawable getDrawableFromAttrRes(int attrRes, Context context) {
        // Resolves a theme attribute to a drawable. The typed array is recycled in finally, even
        // if reading throws.
        TypedArray typed_array = context.obtainStyledAttributes(new int[]{attrRes});
        try {
            return typed_array.getDrawable(0);
        } finally {
            typed_array.recycle();
        }
    }

    public final void addRecentSearchQueryView(final String query, boolean addAtTop) {
        // Margins and paddings are converted from dp so the chips scale with screen density.
        int margin = (int) Commons.dpToPx(10, getResources());
        int padding = (int) Commons.dpToPx(10, getResources());
        int paddingStartEnd = (int) Commons.dpToPx(15, getResources());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = margin;
        layoutParams.topMargin = padding;

        TextViewOpenSansRegular textView = new TextViewOpenSansRegular(getContext());
        // The tag holds the full query, so duplicates can be found and a tap searches the
        // untruncated text.
        textView.setTag(query);
        // Example: with a maximum length of 10, 'paracetamol 500' shows as 'paracetamo..'.
        textView.setText(query.length() > getSearchConfigModel().getMaxLengthRecentSearchText() ? query.substring(0, getSearchConfigModel().getMaxLengthRecentSearchText()) + ".." : query);
        textView.setPadding(paddingStartEnd, padding, paddingStartEnd, padding);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_header_text));
        textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.rounded_19rad_dfe3e6_border));
        textView.setForeground(getDrawableFromAttrRes(android.R.attr.selectableItemBackground, requireActivity()));

        // A tap sets attribution to the Recent values, logs a type-ahead event, resets the search
        // session ids and opens the results page as a recent search.
        textView.setOnClickListener(v -> {
            KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
            KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_AGGREGATE(getString(R.string.Search));
            if (getString(R.string.p_home).equals(pageSource)) {
                KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.HomePage_Recent));
                KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.HomePage_Recent));
            } else if (getString(R.string.p_your_cart).equals(pageSource)) {
                KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Cart_Recent));
                KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Cart_Recent));
            } else if (getString(R.string.p_otc_landing).equals(pageSource)) {
                KotlinCleverTapSourceMapping.setFIRST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Healthcare_Recent));
                KotlinCleverTapSourceMapping.setLAST_TOUCH_FINDING_METHOD_GRANULAR(getString(R.string.Healthcare_Recent));
            }
            HashMap map = new HashMap();
            map.put(v.getContext().getString(R.string.ct_source), getPageEventName());
            // Rank is the chip's current position in the row, read at tap time, so it changes when
            // newer chips are inserted in front.
            map.put(v.getContext().getString(R.string.ct_result_rank), binding.llRecentSearch.fblSearchLayout.indexOfChild(textView));
            map.put(v.getContext().getString(R.string.ct_total_results), binding.llRecentSearch.fblSearchLayout.getChildCount());
            map.put(v.getContext().getString(R.string.ct_typeahead_list_type), "recent");
            map.put(v.getContext().getString(R.string.ct_destination), v.getContext().getString(R.string.p_search_results));
            CleverTapManager.getInstance().makeCleverTapEvent(map, v.getContext().getString(R.string.l_typeahead));
            FirebaseEventManager.getInstance().makeFirebaseEvent(map, v.getContext().getString(R.string.l_typeahead), activity);
            Commons.resetSearchSessionIds();
            launchSearchResultPage(query, false, true, false);
        });
        // Adding at the top first removes any chip with the same query, so a repeated query moves
        // to the front. The last chip is then trimmed once the row exceeds the minimum display
        // count. Example: count 3 with chips A, B, C; adding D gives D, A, B.
        if (addAtTop) {
            View childLayout = binding.llRecentSearch.fblSearchLayout.findViewWithTag(query);
            if (childLayout != null)
                binding.llRecentSearch.fblSearchLayout.removeView(childLayout);
            binding.llRecentSearch.fblSearchLayout.addView(textView, 0, layoutParams);

            int childCount = binding.llRecentSearch.fblSearchLayout.getChildCount();
            // Only one chip is removed per call, which is enough because each call adds exactly
            // one.
            if (childCount > getSearchConfigModel().getMinRecentSearchDisplayCount())
                binding.llRecentSearch.fblSearchLayout.removeViewAt(childCount - 1);
        } else
            binding.llRecentSearch.fblSearchLayout.addView(textView, layoutParams);
    }

    public final SearchConfigModel getSearchConfigModel() {
        // The remote-config JSON is parsed once and cached.
        if (searchConfigModel == null) {
            String value = QuaviNor.instance.getFirebaseRemoteConfig().getString("search_results_config");
            Gson gson = new Gson();
            try {
                searchConfigModel = gson.fromJson(value, SearchConfigModel.class);
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
        // If parsing fails or gives null, nothing is cached: a new default model is returned and
        // parsing runs again on the next call.
        return searchConfigModel != null ? searchConfigModel : new SearchConfigModel();
    }

    /**
     * Stores a new random intent id and the session start time; Commons.resetIntentIdAndSession
     * clears them when the query empties.
     */
    public final void setIntentIdAndSession() {
        PreferenceHelper.addString("searchFunnelIntentId", Commons.getUniqueRandomId());
        PreferenceHelper.addLong("searchSessionStartTime", System.currentTimeMillis());
    }

    private void callToOrder() {
        try {
            // ACTION_DIAL opens the dialer with the remote-config number filled in and does not
            // place the call. On a device with no dialer, the error is only logged.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + QuaviNor.instance.getFirebaseRemoteConfig().getString("order_on_call_phonenumber")));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError(e);
        }
    }

    private void getEmptySearchData() {
        // The variant is read once per view creation and then used by showEmptySearchUI.
        JSONObject emptySearchFirebaseVariant = Commons.getFirebaseObjectForKey("null_search_variant");
        emptySearchVariant = Commons.returnCustomSearchVariant(emptySearchFirebaseVariant);
    }

    public final void showEmptySearchUI(TypeAheadSearchListModel responseModel) {

        // Only an empty product list counts as an empty search; a response with products, or one
        // without data, restores the normal list.
        if (responseModel != null && responseModel.getData() != null && responseModel.getData().getProducts().isEmpty()) {

            // Variant 0 hides the list even when the inline layouts are used.
            if (emptySearchVariant == 0)
                binding.rvSearch.setVisibility(View.GONE);

            // A custom-medicine request always takes the full null-search panel, whatever the
            // variant.
            if (responseModel.getData().getCustomMedicineRequest() != null) {
                binding.rvSearch.setVisibility(View.GONE);
                binding.section.rlRoot.setVisibility(View.GONE);
                triggerNullSearchView(responseModel.getData().getCustomMedicineRequest(), responseModel.getData().getOrderOnCallRequest());
            } else {
                Commons.showEmptySearchData(binding.layoutCustomSearchOne, binding.layoutCustomSearchTwo, binding.layoutMedicineNotFound,
                        responseModel.getData().getUploadRxRequest(), responseModel.getData().getOrderOnCallRequest(), responseModel.getData().getCustomMedicineRequest(), emptySearchVariant);
            }
        } else {
            removeEmptySearchFragment();
            binding.layoutMedicineNotFound.viewRoot.setVisibility(View.GONE);
            binding.layoutCustomSearchOne.layoutRoot.setVisibility(View.GONE);
            binding.layoutCustomSearchTwo.layoutRoot.setVisibility(View.GONE);
        }
    }

    public final void showAssistedExp() {
        // Clears every empty-search layout, then rebuilds the assisted slots and recommendations
        // from the cache.
        removeEmptySearchFragment();
        binding.llViewAll.setVisibility(View.GONE);
        binding.layoutCustomSearchOne.layoutRoot.setVisibility(View.GONE);
        binding.layoutCustomSearchTwo.layoutRoot.setVisibility(View.GONE);
        binding.layoutMedicineNotFound.viewRoot.setVisibility(View.GONE);
        setTopCategories();
        showDxWidget();
        binding.fcvDisplay.setVisibility(View.VISIBLE);
        // A null cache shows frequently searched items instead.
        onRecommendResponse(pastMedicinesViewModel.getGenericProductsModel());
    }

    public final void triggerNullSearchView(EmptySearchModel custom_medicine_request, EmptySearchModel orderonCallRq) {
        try {
            // The bundle carries both requests and the current query, for a new fragment as well
            // as for a reset of the existing one.
            Bundle bundle = new Bundle();
            bundle.putParcelable("custom_medicine_model", custom_medicine_request);
            bundle.putParcelable("order_on_call_search", orderonCallRq);
            bundle.putString("SEARCH_STRING", searchQuery);

            // A new fragment is created when none exists or the frame is empty; otherwise the
            // attached one is reset with the new bundle. This commit is asynchronous, unlike the
            // assisted-slot commits.
            if (emptySearchViewFragment == null || getChildFragmentManager().findFragmentById(R.id.fl_null_searchView) == null) {
                emptySearchViewFragment = EmptySearchViewFragment.Companion.instantiate(bundle);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fl_null_searchView, emptySearchViewFragment)
                        .commit();
            } else {
                emptySearchViewFragment.resetLayout(bundle);
            }
            // Clearing focus before the list is swapped for the panel.
            binding.cvSearch.searchView.clearFocus();
            binding.llSearchList.setVisibility(View.GONE);
            binding.flNullSearchView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void onCardClick(View v, EmptySearchType type) {
        // One null-result event is sent per tap; its element and destination depend on the card
        // type.
        HashMap map = new HashMap<>();
        map.put(getString(R.string.ct_source), getString(R.string.p_null_search));
        map.put(getString(R.string.ct_typed_string), searchQuery);
        map.put(getString(R.string.ct_num_chars), searchQuery.length());

        // Order-on-call only opens the dialer, so its event has no destination.
        if (type == EmptySearchType.ORDER_ON_CALL) { // call our order desk
            callToOrder();
            map.put(getString(R.string.ct_element), EmptySearchType.ORDER_ON_CALL.toString());
        } else if (type == EmptySearchType.UPLOAD_RX) { // redirect to upload prescription
            map.put(getString(R.string.ct_element), EmptySearchType.UPLOAD_RX.toString());
            map.put(getString(R.string.ct_destination), getString(R.string.p_upload_rx));
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_from_order_medicine", true);
            bundle.putString("web_integration_url", Commons.getWebViewIntegrationUrl("upload_rx_page"));
            bundle.putString("web_integration_page_title", getString(R.string.title_upload_prescription));
            bundle.putString("page_source", pageSource);
            startActivity(WebViewIntegrationActivity.makeIntent(getActivity(), bundle));
        } else if (type == EmptySearchType.CUSTOME_SEARCH) { //open custom products
            map.put(getString(R.string.ct_element), EmptySearchType.CUSTOME_SEARCH.toString());
            map.put(getString(R.string.ct_destination), getString(R.string.p_search_results));
            // Opens a detail page for a custom medicine built from the typed query, with id -1 and
            // the default source.
            startActivity(MedicineUnitDetailActivity.Companion.makeIntent(getActivity(), Utility.createCustomMedicineSearch(searchQuery), String.valueOf(-1), "default", false, false, 0, null, null, null, "false", ""));
        }
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.l_null_result));
    }

    public final void triggerVoiceSearchEvent() {
        // Only the source page goes into the voice-search event.
        HashMap map = new HashMap();
        map.put(getString(R.string.ct_source), getPageEventName());
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.l_voice_search));
    }

    public final void startVoiceRecognitionActivity() {
        try {
            // Focus and the voice hints are cleared before the recognizer opens.
            binding.cvSearch.searchView.clearFocus();
            binding.cvVoiceHint.setVisibility(View.GONE);
            binding.ivVoiceSearchHint.setVisibility(View.GONE);

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_medicine_name));
            // Free-form language model with a spoken-name prompt. If no recognizer is installed,
            // the exception is caught and logged.
            startActivityForResult(intent, VOICE_REQ_CODE);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed recognitions are ignored.
        if (requestCode == VOICE_REQ_CODE && resultCode == Activity.RESULT_OK) {
            ArrayList text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (text != null && !text.isEmpty()) {
                // Only the first match from the recognizer is used.
                String result = (String) text.get(0);
                if (!TextUtils.isEmpty(result)) {
                    isFromVoiceSearch = true;
                    // The voice flag is set before setQuery, so the onQueryTextChange it triggers
                    // starts a new intent id. Submit true also sends the text through the search
                    // view's submit path.
                    binding.cvSearch.searchView.setQuery(result, true);
                    searchListAdapter.setIsVoiceSearch(isFromVoiceSearch);
                }
            }
        }
    }

    /**
     * The View parameter lets the method serve as a click handler; it only hides both hint views.
     */
    public void dismissVoiceSearchHint(View v) {
        binding.cvVoiceHint.setVisibility(View.GONE);
        binding.ivVoiceSearchHint.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so no bus events reach a destroyed view.
        EventBus.getBusInstance().unregister(this);
    }

    /**
     * Cart and notify-me events from other screens all go to updateListRow to patch the matching
     * recommended row.
     */
    @Subscribe
    public void onNotifyMe(NotifyMeEvent updateNotifyMe) {
        updateListRow(updateNotifyMe.getNotifiedItem());
    }

    @Subscribe
    public void onCartItemAdded(CartItemAddedEvent cartItemAddedEvent) {
        updateListRow(cartItemAddedEvent.getAddedItem());
    }

    @Subscribe
    public void onCartItemUpdated(CartItemUpdatedEvent cartItemUpdatedEvent) {
        updateListRow(cartItemUpdatedEvent.getUpdatedItem());
    }

    @Subscribe
    public void onCartItemRemoved(CartItemRemovedEvent cartItemRemovedEvent) {
        updateListRow(cartItemRemovedEvent.getRemovedItem());
    }

    @Subscribe
    public void onCartCountChanged(CartCountChangedEvent cartCountChangedEvent) {
    }

    @Subscribe
    public void onLocationChanged(CityChangedEvent cityChangedEvent) {
        // Skipped while hidden or before the view model exists.
        if (isVisible() && pastMedicinesViewModel != null) {
            binding.cvSearch.searchView.setQuery("", true);
            binding.tvViewAllCircular.setVisibility(View.GONE);
            binding.llViewAll.setVisibility(View.GONE);
            removeEmptySearchFragment();
            // Clearing the query runs the empty-query path; the reload then reaches the observer
            // attached in getRecommendedMedicines, which redraws the list.
            pastMedicinesViewModel.loadRecommendedMedicinesList();
        }
    }

    @Subscribe
    public void onUserStateChanged(UserStateChangeEvent userStateChangeEvent) {
        // Recomputes the upload-Rx entry from the profile cached when the view was created.
        setRxUploadEntryPoint();
    }

    private void updateListRow(GenericItemModel updatedItem) {
        // Dropped while not visible, so hidden screens are not redrawn.
        if (!isVisible())
            return;

        // Rows are found through the model's equality. Nothing happens if the item is absent or
        // the rich adapter was never created.
        int index = listPreviouslyBroughtItems != null ? listPreviouslyBroughtItems.indexOf(updatedItem) : -1;

        if (index > -1 && previouslyBroughtItemsAdapter != null) {
            GenericItemModel itemAtIndex = (GenericItemModel) listPreviouslyBroughtItems.get(index);
            // The changed fields are merged into the stored item, and only that position is
            // redrawn.
            itemAtIndex.updateItemParamsOnActionInOtherScreens(updatedItem);
            listPreviouslyBroughtItems.set(index, itemAtIndex);
            previouslyBroughtItemsAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onAddToCartClick(GenericItemModel item, int position, boolean isUnitOption, String ctaSection, String ctaProperty) {
        // Reports the list size, or -1 when there is no recommended list.
        ActionEventHelper.getInstance().triggerJustAddToCartButtonClickEvent(activity, getPageEventName(), isUnitOption, null, item, position, getListSize());
    }

    @Override
    public void onQuantitySelectorClick(GenericItemModel item, int position, String ctaSection) {

    }

    @Override
    public void showMedicineVariantsBottomSheet(GenericItemModel medicineModel, int position) {
        // The bottom sheet is shown only with both a model and an attached activity.
        if (medicineModel != null && activity != null)
            FlipVariantsAndBrandsBottomSheet.show(activity, medicineModel, getPageEventName());
    }

    @Override
    public void onQuantitySelected(GenericItemModel item, int selectedQuantity, int position, String ctaSection, String ctaProperty) {
        // Progress stays until the observer gets a non-null resource.
        showProgressOnFragmentOnly(true);
        int quantity = item.getQuantity(), newQuantity = selectedQuantity;
        // A first add (old quantity 0 or less) shows the added toast; the old quantity is also
        // passed to the event so it can compare old and new.
        boolean isFirstAddToCart = quantity <= 0 ? true : false;

        // The observer uses the fragment as its lifecycle owner.
        medicineUnitCTAViewModel.addOrUpdateCartItem(item, newQuantity).observe(this, cartItemModelResource -> {
            if (cartItemModelResource != null) {
                showProgressOnFragmentOnly(false);
                if (cartItemModelResource.getResponse() != null) {
                    if (isFirstAddToCart)
                        Commons.showCustomToast(activity, getString(R.string.add_cart_msg), R.drawable.ic_tick_green_checked);
                    ActionEventHelper.getInstance().decideAndTriggerAddOrUpdateCartItemEvent(activity, getPageEventName(), getCommonPayLoadForIntentSource(), item, quantity, position, getListSize());
                } else if (cartItemModelResource.getErrorModel() != null) {
                    // Retry repeats the call with the same target quantity; the CTA section and
                    // property are not carried over.
                    loadErrorDialog(cartItemModelResource.getErrorModel(), new DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            super.onClick(dialog, which);
                            onQuantitySelected(item, newQuantity, position, null, null);
                        }
                    });
                } else if (cartItemModelResource.getItemAddedToUnauthorizedCart() != null && cartItemModelResource.getItemAddedToUnauthorizedCart()) {
                    // An item added to a guest cart shows the toast and sends the event, whatever
                    // its old quantity.
                    Commons.showCustomToast(activity, getString(R.string.add_cart_msg), R.drawable.ic_tick_green_checked);
                    ActionEventHelper.getInstance().decideAndTriggerAddOrUpdateCartItemEvent(activity, getPageEventName(), getCommonPayLoadForIntentSource(), item, quantity, position, getListSize());
                }
            }
        });
    }

    private HashMap getCommonPayLoadForIntentSource() {
        HashMap payload = new HashMap<>();
        try {
            // Missing extras throw inside the try and are logged, leaving the payload empty.
            payload.put(getString(R.string.ct_intent_source), activity.getIntent().getExtras().getString("key:intent:source"));
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return payload;
    }

    @Override
    public void removeItem(GenericItemModel item, int position, String ctaSection, String ctaProperty) {
        showProgressOnFragmentOnly(true);
        // The quantity is captured before deletion so the removal event reports what was removed.
        int quantity = item.getQuantity();
        // Same lifecycle-owned observer pattern as the quantity update.
        medicineUnitCTAViewModel.deleteCartItem(item).observe(this, cartItemModelResource -> {
            if (cartItemModelResource != null) {
                showProgressOnFragmentOnly(false);
                if (cartItemModelResource.getResponse() != null) {
                    ActionEventHelper.getInstance().removeCartItemEvent(activity, getPageEventName(), null, item, quantity, position, getListSize());
                } else if (cartItemModelResource.getErrorModel() != null) {
                    // Retry repeats the deletion with the original arguments.
                    loadErrorDialog(cartItemModelResource.getErrorModel(), new DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            super.onClick(dialog, which);
                            removeItem(item, position, ctaSection, ctaProperty);
                        }
                    });
                }
            }
        });
    }

    private int getListSize() {
        // -1 means no recommended list has been received yet.
        return listPreviouslyBroughtItems != null ? listPreviouslyBroughtItems.size() : -1;
    }

    @Override
    public void onNotifyMeClicked(GenericItemModel item, int position, String ctaSection, String ctaProperty) {
        showProgressOnFragmentOnly(true);
        // The analytics event is sent before the request, so it is logged even if the request
        // fails.
        ActionEventHelper.getInstance().notifyMeEvent(activity, getPageEventName(), null, item, position, getListSize());
        medicineUnitCTAViewModel.notifyMe(item, getPageEventName(), "notify_me", "click").observe(this, notifyMeResponseModel -> {
            if (notifyMeResponseModel != null) {
                showProgressOnFragmentOnly(false);
                // A toast message takes precedence over an error model in the same response.
                if (!TextUtils.isEmpty(notifyMeResponseModel.getNotifyMeToastMessage())) {
                    Commons.showCustomToast(activity, notifyMeResponseModel.getNotifyMeToastMessage(), R.drawable.ic_tick_green_checked);
                } else if (notifyMeResponseModel.getErrorModel() != null) {
                    loadErrorDialog(notifyMeResponseModel.getErrorModel(), new DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            super.onClick(dialog, which);
                            onNotifyMeClicked(item, position, ctaSection, ctaProperty);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onRxInfoClick(GenericItemModel item) {
        ActionEventHelper.getInstance().triggerRxRequiredClickEvent(activity, getPageEventName());
        // The bottom sheet is hosted by the child fragment manager with an empty tag.
        RxInfoBottomSheetFragment.Companion.newInstance().show(getChildFragmentManager(), "");
    }

    public final boolean isOtcCategoryVisible() {
        // Reports whether the primary assisted slot is visible, for the page-view payload.
        return binding.llSearchList.findViewById(getUIArrangementForAssistedSearch(true)).getVisibility() == View.VISIBLE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The finding-method reset runs on every resume, including the return from a results page.
        new KotlinCleverTapSourceMapping().resetFindingMethodValues();
    }

    public final void setFocusAndPopUpKeyboard() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Undoes the disabling done in getRecommendedMedicines, then requests focus so typing goes
        // to the search box.
        binding.cvSearch.searchView.setFocusable(true);
        binding.cvSearch.searchView.setEnabled(true);
        binding.cvSearch.searchView.setFocusableInTouchMode(true);
        binding.cvSearch.searchView.requestFocus();
    }
}
