/*
 * Runs the diagnostics home screen. On create it requests banners and a server-defined list of
 * sections, then builds one RecyclerView section per sequence key into a container, in the order
 * the server lists them. A cart button shows a shared cart count, seeded from local storage and,
 * for a signed-in user, refreshed once the server cart arrives. Bus events for city changes, cart
 * count and recent searches trigger reloads, but only while the screen is active. Section headers
 * tag their view-all links with the section key so one click handler can route them, and tile taps
 * come back through onTileClick. Calling to order runs a yes/no dialog, then a runtime CALL_PHONE
 * request with code 13, then a settings prompt if the request is refused.
 */
package com.quavinor.diagnostics.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.adapters.BannerPagerAdapter;
import com.quavinor.analytics.helpers.ActionEventHelper;
import com.quavinor.analytics.managers.EventTracker;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.recyclerview.GridSpacingItemDecoration;
import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.diagnostics.adapters.DiagnosticsLabAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsPackageAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsRecentlySearchAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsReviewAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsTileAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsUspAdapter;
import com.quavinor.diagnostics.viewmodel.DiagnosticCartViewModel;
import com.quavinor.diagnostics.viewmodel.DiagnosticHomeViewModel;
import com.quavinor.customviews.recyclerview.SpeedyGridLayoutManager;
import com.quavinor.customviews.viewpager.BannerViewPagerWrapper;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsHomeModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsReviewModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsSequenceModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsTileModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsUspModel;
import com.quavinor.diagnostics.model.localmodel.RecentlySearchedItem;
import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.CityChangedEvent;
import com.quavinor.eventbus.events.DiagnosticCartCountChangedEvent;
import com.quavinor.eventbus.events.RecentlySearchItemEvent;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.models.DiagnosticBannerModel;
import com.quavinor.models.TopBanners;
import com.quavinor.offers.view.ui.OfferListingActivity;
import com.quavinor.ui.activities.OrderHistoryActivity;
import com.quavinor.interfaces.CityComponentListener;
import com.quavinor.ui.activities.SelectCityActivity;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.PermissionRequestHandler;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDiagnosticHomeBinding;
import com.renvovia.rxpal.databinding.LayoutSingleRvHeaderTvBinding;
import com.squareup.otto.Subscribe;

import modules.main.callbacks.CallToOrderListener;
import modules.main.diagnostics.dialog.BookOnCallDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own listener for tile clicks, call-to-order, the buttons of the permission alert and
 * clicks on the city header.
 */
public class DiagnosticsHomeActivity extends BaseActivity<ActivityDiagnosticHomeBinding>
        implements DiagnosticsTileAdapter.DiagnosticsTileClickListener, CallToOrderListener,
        DialogInterface.OnClickListener, CityComponentListener {

    /**
     * The same object as the base class's dataBinding; every view lookup in this class goes
     * through it.
     */
    public ActivityDiagnosticHomeBinding binding;
    /**
     * Holds the header of the section inflated most recently. inflateHeader overwrites it on each
     * call and bindHeader writes to it, so bindHeader must run after inflateHeader for the same
     * section and before the next section is inflated.
     */
    public LayoutSingleRvHeaderTvBinding headerBinding;

    /**
     * Null until the first non-empty banner list arrives; onPause, onResume and addBanners each
     * check for null before using it.
     */
    public BannerViewPagerWrapper<TopBanners> bannerPager;
    /**
     * Assigned in initViews; supplies the server cart for loadCart.
     */
    public DiagnosticCartViewModel helperViewModel;
    public DiagnosticHomeViewModel viewModel;
    public DiagnosticsRecentlySearchAdapter recentSearchAdapter;
    /**
     * The same list object that is handed to recentSearchAdapter. loadRecentSearches clears and
     * refills it in place, and getAnalyticsProperties checks whether it is empty.
     */
    public ArrayList<RecentlySearchedItem> recentSearches;
    /**
     * Created in initViews. onTileClick checks isVisible before showing it.
     */
    public BookOnCallDialog bookOnCallDialog;
    /**
     * False until the first successful landing response. Only loadLanding sets it to true, and
     * nothing shown here sets it back.
     */
    public boolean landingLoaded;

    /**
     * Factory method used to instantiate activity.
     * Bundle can be appended to pass values to activity through intent.
     */
    public static Intent createIntent(Context context, @Nullable Bundle bundle) {
        // A null bundle leaves the intent with no extras, which getAnalyticsProperties then
        // reports as not coming from a deeplink.
        Intent intent = new Intent(context, DiagnosticsHomeActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnostic_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // dataBinding is read only after super.onCreate has returned.
        super.onCreate(savedInstanceState);

        binding = dataBinding;
        binding.locationHeader.setCityClickListener(this);
        binding.locationHeader.setVertical("pathlab");

        // Must be assigned before initViews runs, because loadBanners and loadLanding send their
        // requests through it.
        viewModel = ViewModelProviders.of(this)
                                      .get(DiagnosticHomeViewModel.class);

        initViews();

        binding.setHandler(this);
        // Shows the count that loadCart has just seeded from the local cart, without waiting for
        // the server.
        refreshCartButton();
        // Registered after the views exist, because each subscriber touches binding; onDestroy
        // unregisters it.
        EventBus.getBusInstance()
                .register(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_offers, menu);
        // The offers item uses an action view, so its click listener is attached to that view. The
        // click opens the offer list with should_hide_search_cart set to true.
        menu.findItem(R.id.action_offers)
            .getActionView()
            .setOnClickListener(view -> {
                Bundle intentBundle = new Bundle();
                intentBundle.putBoolean("should_hide_search_cart", true);
                startActivity(OfferListingActivity.createIntent(DiagnosticsHomeActivity.this,
                        intentBundle, getScreenName()));
            });
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getBusInstance().unregister(this);

    }

    @Subscribe
    public void onLocationChanged(CityChangedEvent event) {
        // Events that arrive while isScreenActive() is false are dropped; nothing queues them for
        // later.
        if (isScreenActive()) {
            binding.locationHeader.setCityName(event.getSelectedCity()
                                                    .getName());
            // Applies the new city name at once instead of waiting for the next frame.
            binding.executePendingBindings();
            loadBanners();
            // loadLanding removes the existing sections only when a successful response arrives,
            // so the old sections stay on screen until then.
            loadLanding();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-swipe is paused while the screen is hidden and restarted in onResume. A null pager
        // means no banners have been shown yet.
        if (bannerPager != null) {
            bannerPager.stopAutoSwipe();
        }
    }

    @Subscribe
    public void onRecentlySearchItemEntry(RecentlySearchItemEvent event) {
        if (isScreenActive()) {
            // loadRecentSearches needs the tagged section to exist. The event is therefore ignored
            // when the current landing data had no recent-search key.
            if (hasRecentSearchView()) {
                loadRecentSearches();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        // 13 matches the request code that onCallToOrder passes when it asks for CALL_PHONE.
        switch (requestCode) {
            case 13:
                // An empty grantResults array, as with a cancelled request, counts as a denial. It
                // shows the alert whose buttons are handled in onClick.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeCall();
                } else {
                    Commons.showAlertDialog(this, getString(R.string.dialog_permissions),
                            (getString(R.string.dialog_permission_call_to_order)),
                            getString(R.string.dialog_got_sto_settings),
                            getString(R.string.cancel), this);
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerPager != null) {
            bannerPager.startAutoSwipe();
        }
    }

    @Subscribe
    public void onCartCountChanged(DiagnosticCartCountChangedEvent event) {
        if (isScreenActive()) {
            refreshCartButton();
        }
    }

    public void onSearchClick(View view) {
        startActivity(DiagnosticTypeAheadSearchActivity.makeIntent(this,
                null, getScreenName()));
    }

    public void onViewAllClick(View view) {
        // The tag is the section key that bindHeader stored. For example, a header from the
        // "packages" sequence item opens the test list with list type "health-packages". A null
        // tag becomes the string "null" and, like "tiles" or any other key, matches no case, so
        // nothing happens.
        String type = String.valueOf(view.getTag());
        switch (type) {
            case "packages": {
                trackEvent(getString(R.string.l_view_all_affordable_packages),
                        getString(R.string.p_package_list));
                Bundle intentBundle = new Bundle();
                intentBundle.putString("diagnostics_list_type", "health-packages");
                startActivity(DiagnosticsTestPackageListActivity.createIntent(this, intentBundle));
                break;
            }
            case "labs": {
                trackEvent(getString(R.string.l_view_all_certified_lab), getString(R.string.p_labs_list));
                startActivity(DiagnosticsLabsActivity.makeIntent(this, null));
                break;
            }

        }
    }

    /**
     * Call to Book Order ui click callback
     */
    @Override
    public void onCallToOrder() {
        // The permission is read once, when the dialog is built, and that value decides what the
        // Yes button does.
        int permissionCallPhone = PermissionRequestHandler.checkPermission(this, Manifest.permission.CALL_PHONE);
        Dialog yesNo = Commons
                .createDialog(this, getString(R.string.call_to_order),
                        getString(R.string.place_order_ques),
                        getString(R.string.yes),
                        getString(R.string.no),
                        (dialog, which) -> {
                            // Yes places the call directly if CALL_PHONE was granted. Otherwise it
                            // requests the permission with code 13; the result arrives in
                            // onRequestPermissionsResult, which can still reach makeCall.
                            if (which == Dialog.BUTTON_POSITIVE) {
                                if (permissionCallPhone == PackageManager.PERMISSION_GRANTED) {
                                    makeCall();
                                } else {
                                    PermissionRequestHandler.openPermissionRequestDialog(this,
                                            new String[]{Manifest.permission.CALL_PHONE}, 13);
                                }
                            } else {
                                dialog.dismiss();
                            }
                        });
        // The book-on-call event is tracked on every invocation, before the dialog is shown and
        // even when createDialog returns null.
        trackBookOnCall();
        if (yesNo != null) {
            yesNo.show();
        }
    }

    /**
     * Starts a call to the configured order-on-call number.
     */
    public final void makeCall() {
        try {
            // The number is read from the app config under a fixed key. ACTION_CALL places the
            // call directly and requires CALL_PHONE, which is why both callers check or request
            // that permission first.
            String callNumber = QuaviNor.getInstance().getConfig().getString(
                    "diagnostic_order_on_call_phonenumber");
            trackEvent(getString(R.string.i_miss_call), null);
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callNumber)));
        } catch (ActivityNotFoundException exc) {
            Commons.showToast(this,
                    getString(R.string.no_dialer));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is the listener passed to the permission-denied alert. The positive button opens
        // the app's settings page, where the user can grant CALL_PHONE. Every button dismisses the
        // dialog.
        if (which == DialogInterface.BUTTON_POSITIVE)
        {
            PermissionRequestHandler.openAppSettings(DiagnosticsHomeActivity.this);
        }
        dialog.dismiss();
    }

    /**
     * Requests banners data from server and upload it to banners view.
     */
    public final void loadBanners() {
        String url = WebHelper.RequestUrl.REQ_DIAGNOSTIC_BANNERS;
        // A non-null wrapper with a response fills the pager, and one with only an error hides the
        // whole banner block. A null wrapper, or one with neither a response nor an error, leaves
        // the banners as they were.
        viewModel.getBannerData(url).observe(this, diagnosticBannerModelResponseModel -> {
            if (diagnosticBannerModelResponseModel != null) {
                if (diagnosticBannerModelResponseModel.getResponse() != null) {
                    addBanners(diagnosticBannerModelResponseModel.getResponse());
                } else if (diagnosticBannerModelResponseModel.getErrorModel() != null) {
                    binding.bannerLayout.container.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void loadCart() {
        // Seeds the diagnostics cart count from the local cart so refreshCartButton shows the
        // right total; a signed-in user's cart is then fetched from the server.
        DiagnosticsSingleTonCart.INSTANCE.setCartCountDiagnostic(
                DiagnosticCartDbManager.getInstance().getDiagnosticCartCount());
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            // A null model leaves the locally seeded count on screen.
            helperViewModel.getCartList().observe(DiagnosticsHomeActivity.this,
                    model -> {
                        if (model != null) {
                            refreshCartButton();
                        }
                    });
        }
    }

    /**
     * Loads diagnostics home screen items from server and displays it.
     */
    public final void loadLanding() {
        // The message is set on the base class's progressDialog, while showLoading toggles the
        // progressView inside the layout.
        progressDialog.setMessage(getString(R.string.progress_loading_data));
        showLoading(true);
        viewModel.getHomeData(WebHelper.RequestUrl.REQ_DIAGNOSTICS_LANDING_PAGE)
                .observe(this, diagnosticsHomeResponse -> {
                    // A null emission leaves the progress view showing. Any non-null emission
                    // hides it, whether it is a success or an error.
                    if (diagnosticsHomeResponse != null) {
                        showLoading(false);
                        if (diagnosticsHomeResponse.getResponse() != null) {
                            // Old sections are removed only on success, so a failed reload keeps
                            // the previous sections on screen.
                            binding.sectionsContainer.removeAllViews();
                            addSequence(diagnosticsHomeResponse.getResponse()
                                                               .getData());
                            // The error view is hidden on every successful load; the landing events
                            // are tracked only on the first. Later reloads (city change, retry) skip
                            // the tracking.
                            hideError();
                            if (!landingLoaded) {
                                trackLanding();
                                landingLoaded = true;
                            }
                        } else if (diagnosticsHomeResponse.getErrorModel() != null) {
                            // The retry listener runs loadLanding again, which repeats the whole
                            // request and rebuilds the sections.
                            handleApiError(diagnosticsHomeResponse.getErrorModel(),
                                    new ViewRetryListener() {
                                        @Override
                                        public void onClick(View view) {
                                            loadLanding();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Refreshes the recent search section from the stored searches.
     */
    public final void loadRecentSearches() {
        // For example, if the view model returns 3 items and the section exists, the section
        // becomes visible and the adapter gets 3 items. If it returns null or an empty list, the
        // section is hidden and the adapter gets an empty list.
        List<RecentlySearchedItem> recentSearchList = viewModel.getRecentlySearchedItems();
        // Null only if no recent-search section has been built yet.
        if (recentSearches == null) {
            recentSearches = new ArrayList<>();
        }
        // The list is cleared and refilled in place because recentSearchAdapter holds this same
        // list; setItem then hands it over again.
        recentSearches.clear();
        // onRecentlySearchItemEntry checks hasRecentSearchView first, and addRecentSearchSection
        // adds the tagged view before calling here, so the lookup finds the section.
        if (recentSearchList == null || recentSearchList.isEmpty() || !hasRecentSearchView()) {
            binding.sectionsContainer.findViewWithTag("recent-search")
                     .setVisibility(View.GONE);
        } else {
            recentSearches.addAll(recentSearchList);
            binding.sectionsContainer.findViewWithTag("recent-search")
                     .setVisibility(View.VISIBLE);
        }
        if (recentSearchAdapter != null) {
            recentSearchAdapter.setItem(recentSearches);
        }
    }

    public final void initViews() {
        // Created here because loadCart, called a few lines below, fetches the cart through it.
        helperViewModel = ViewModelProviders.of(this).get(DiagnosticCartViewModel.class);
        binding.searchLayout.searchText
                .setText(getString(R.string.diagnostics_search_hint));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.title_diagnostics_tests));
        }

        // All three requests start here, during onCreate. Their results arrive later through
        // LiveData observers tied to this activity's lifecycle.
        loadBanners();
        loadLanding();
        loadCart();
        bookOnCallDialog = new BookOnCallDialog();
    }

    /**
     * Takes list of sections and adds them to diagnostics home screen accordingly.
     */
    public final void addSequence(DiagnosticsHomeModel.Data data) {
        // A null sequence adds nothing, and unknown keys are skipped. Each list section is also
        // skipped when its list is null or empty, whereas recent-search is always added.
        if (data.getSequence() != null) {
            ArrayList<DiagnosticsSequenceModel> sequence = data.getSequence();
            for (int i = 0; i < sequence.size(); i++) {
                String key = sequence.get(i)
                                     .getKey();

                switch (key) {
                    case "tiles": {
                        addTilesSection(data.getTiles(), sequence.get(i));
                        break;
                    }

                    case "packages": {
                        addPackagesSection(data.getPackages(), sequence.get(i));
                        break;
                    }
                    case "labs": {
                        addLabsSection(data.getLabs(), sequence.get(i));
                        break;
                    }
                    case "recent-search": {
                        addRecentSearchSection(sequence.get(i));
                        break;
                    }

                    case "reviews": {
                        addReviewsSection(data.getReviews(), sequence.get(i));
                        break;
                    }

                    case "usp": {
                        addUspSection(data.getUsp(), sequence.get(i));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Adds the "recent-search" section.
     */
    public final void addRecentSearchSection(DiagnosticsSequenceModel diagnosticsSequenceModel) {
        // Order matters here. inflateHeader sets headerBinding, bindHeader fills it and makes
        // view-all visible, and the view-all link is then hidden again, because onViewAllClick has
        // no case for this key.
        LayoutSingleRvHeaderTvBinding sectionBinding = inflateHeader();
        // The int cast drops any fractional pixels from the converted 15dp.
        int hPad = (int) Commons.dpToPx(15, getResources());
        sectionBinding.rvItems.setPadding(hPad, 0, hPad, 0);

        // A fresh list and adapter are made on every rebuild. loadLanding has already removed the
        // previous section view before addSequence gets here.
        recentSearches = new ArrayList<>();
        recentSearchAdapter = new DiagnosticsRecentlySearchAdapter(recentSearches, getScreenName());
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        sectionBinding.rvItems.setLayoutManager(linearLayoutManager);
        sectionBinding.rvItems.setAdapter(recentSearchAdapter);
        bindHeader(diagnosticsSequenceModel);
        sectionBinding.tvViewAll.setVisibility(View.GONE);
        sectionBinding.getRoot()
                      .setTag("recent-search");
        binding.sectionsContainer.addView(sectionBinding.getRoot());
        // Fills the section immediately; it stays hidden when there are no stored searches.
        loadRecentSearches();
    }

    /**
     * Adds the "tiles" section.
     */
    public final void addTilesSection(ArrayList<DiagnosticsTileModel> diagnosticsTileModels,
            DiagnosticsSequenceModel diagnosticsSequenceModel) {
        // The section is skipped entirely when there are no tiles. Tile taps reach onTileClick
        // through the listener passed to the adapter.
        if (diagnosticsTileModels != null && diagnosticsTileModels.size() > 0) {
            LayoutSingleRvHeaderTvBinding sectionBinding = inflateHeader();
            int pad = (int) Commons.dpToPx(5, getResources());
            sectionBinding.clRoot.setPadding(pad, pad, pad, pad);
            DiagnosticsTileAdapter diagnosticsTilesAdapter =
                    new DiagnosticsTileAdapter(diagnosticsTileModels, this);

            // The decoration is added to a newly inflated RecyclerView, so rebuilding the page
            // does not stack decorations on one list.
            sectionBinding.rvItems.addItemDecoration(
                    new GridSpacingItemDecoration(this, 2, R.dimen.pad_5dp));
            SpeedyGridLayoutManager manager =
                    new SpeedyGridLayoutManager(this);
            sectionBinding.rvItems.setLayoutManager(manager);
            sectionBinding.rvItems.setAdapter(diagnosticsTilesAdapter);
            // When header text exists, view-all is shown and tagged "tiles". onViewAllClick has no
            // case for that tag, so the click does nothing.
            bindHeader(diagnosticsSequenceModel);
            sectionBinding.clRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.color_grey));
            sectionBinding.getRoot()
                          .setTag("tiles");

            binding.sectionsContainer.addView(sectionBinding.getRoot());
        }
    }

    /**
     * Adds the "packages" section.
     */
    public final void addPackagesSection(ArrayList<DiagnosticsGenericItemModel> packages,
            DiagnosticsSequenceModel diagnosticsSequenceModel) {
        // The header tag "packages" makes view-all open the "health-packages" list through
        // onViewAllClick.
        if (packages != null && packages.size() > 0) {
            LayoutSingleRvHeaderTvBinding sectionBinding = inflateHeader();
            int hPad = (int) Commons.dpToPx(15, getResources());
            sectionBinding.rvItems.setPadding(hPad, 0, hPad, 0);
            DiagnosticsPackageAdapter packageAdapter =
                    new DiagnosticsPackageAdapter(this, packages, getScreenName());
            LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                    false);
            sectionBinding.rvItems.setLayoutManager(lm);
            sectionBinding.rvItems.setAdapter(packageAdapter);
            bindHeader(diagnosticsSequenceModel);
            sectionBinding.getRoot()
                          .setTag("packages");
            binding.sectionsContainer.addView(sectionBinding.getRoot());
        }
    }

    /**
     * Adds the "labs" section.
     */
    public final void addLabsSection(ArrayList<DiagnosticsLabsModel> diagnosticsLabsModels,
            DiagnosticsSequenceModel diagnosticsSequenceModel) {
        // The header tag "labs" makes view-all open DiagnosticsLabsActivity.
        if (diagnosticsLabsModels != null && diagnosticsLabsModels.size() > 0) {
            LayoutSingleRvHeaderTvBinding sectionBinding = inflateHeader();
            int hPad = (int) Commons.dpToPx(15, getResources());
            sectionBinding.rvItems.setPadding(hPad, 0, hPad, 0);
            DiagnosticsLabAdapter diagnosticsLabsAdapter =
                    new DiagnosticsLabAdapter(this, diagnosticsLabsModels, getScreenName());
            LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                    false);
            sectionBinding.rvItems.setLayoutManager(lm);
            sectionBinding.rvItems.setAdapter(diagnosticsLabsAdapter);
            bindHeader(diagnosticsSequenceModel);
            sectionBinding.getRoot()
                          .setTag("labs");
            binding.sectionsContainer.addView(sectionBinding.getRoot());
        }
    }

    /**
     * Adds the "usp" section.
     *
     * @param uspContent - usp content
     */
    public final void addUspSection(ArrayList<DiagnosticsUspModel> uspContent,
            DiagnosticsSequenceModel diagnosticsSequenceModel) {
        // There is no bindHeader call here, so the header views keep whatever state the layout
        // inflates them with and carry no tag.
        if (uspContent != null && uspContent.size() > 0) {
            LayoutSingleRvHeaderTvBinding sectionBinding = inflateHeader();
            DiagnosticsUspAdapter highlightsAdapter =
                    new DiagnosticsUspAdapter(uspContent);
            LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                    false);
            sectionBinding.rvItems.setLayoutManager(lm);
            sectionBinding.rvItems.setAdapter(highlightsAdapter);
            sectionBinding.ivChevron.setVisibility(View.VISIBLE);
            sectionBinding.ivChevron.setOnClickListener(
                    view -> {
                        // Each tap scrolls to one item past the last fully visible item, and wraps
                        // to the start at the end. With 5 items, a last fully visible position of
                        // 2 scrolls to 3, and 4 (count - 1) scrolls back to 0. A value of -1,
                        // returned when no item is fully visible, is below 4 and so also scrolls
                        // to position 0.
                        if (lm.findLastCompletelyVisibleItemPosition() <
                                highlightsAdapter.getItemCount() - 1) {
                            lm.smoothScrollToPosition(sectionBinding.rvItems, new RecyclerView.State(),
                                    lm.findLastCompletelyVisibleItemPosition() + 1);
                        } else {
                            lm.smoothScrollToPosition(sectionBinding.rvItems, new RecyclerView.State(), 0);
                        }
                    });
            // The snap helper settles the list on a single item after a fling or scroll.
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(sectionBinding.rvItems);
            // Adds 30dp of padding above and below the section, with none at the sides.
            int padding = (int) Commons.dpToPx(30, getResources());
            sectionBinding.clRoot.setPadding(0, padding, 0, padding);
            sectionBinding.getRoot()
                          .setTag("usp");
            binding.sectionsContainer.addView(sectionBinding.getRoot());
        }
    }

    /**
     * Adds the "reviews" section.
     *
     * @param reviews - reviews content
     */
    public final void addReviewsSection(ArrayList<DiagnosticsReviewModel> reviews,
            DiagnosticsSequenceModel diagnosticsSequenceModel) {
        // Uses the same chevron and snapping as the usp section. Unlike usp, it binds the header,
        // then hides view-all because onViewAllClick has no case for reviews.
        if (reviews != null && reviews.size() > 0) {
            LayoutSingleRvHeaderTvBinding sectionBinding = inflateHeader();
            DiagnosticsReviewAdapter diagnosticsReviewsAdapter =
                    new DiagnosticsReviewAdapter(reviews);
            LinearLayoutManager lm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                    false);
            sectionBinding.rvItems.setLayoutManager(lm);
            sectionBinding.rvItems.setAdapter(diagnosticsReviewsAdapter);
            sectionBinding.ivChevron.setVisibility(View.VISIBLE);
            sectionBinding.ivChevron.setOnClickListener(
                    view -> {
                        if (lm.findLastCompletelyVisibleItemPosition() <
                                diagnosticsReviewsAdapter.getItemCount() - 1) {
                            lm.smoothScrollToPosition(sectionBinding.rvItems, new RecyclerView.State(),
                                    lm.findLastCompletelyVisibleItemPosition() + 1);
                        } else {
                            lm.smoothScrollToPosition(sectionBinding.rvItems, new RecyclerView.State(), 0);
                        }
                    });
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(sectionBinding.rvItems);
            bindHeader(diagnosticsSequenceModel);
            sectionBinding.tvViewAll.setVisibility(View.GONE);
            sectionBinding.getRoot()
                          .setTag("reviews");
            binding.sectionsContainer.addView(sectionBinding.getRoot());
        }
    }

    /**
     * Writes to headerBinding, the header inflated last, rather than to a section passed in. A
     * null model or empty header text leaves the header as inflated. Otherwise both the header and
     * view-all become visible, and view-all is tagged with the key for onViewAllClick.
     */
    public final void bindHeader(DiagnosticsSequenceModel model) {
        if (model != null && !TextUtils.isEmpty(model.getHeaderText())) {
            headerBinding.tvHeader.setVisibility(View.VISIBLE);
            headerBinding.tvViewAll.setVisibility(View.VISIBLE);
            headerBinding.tvViewAll.setTag(model.getKey());
            headerBinding.tvHeader.setText(model.getHeaderText());
        }
    }

    public final boolean hasRecentSearchView() {
        // Looks up the tag set by addRecentSearchSection. It becomes false after a successful
        // reload whose sequence has no recent-search key, because loadLanding removes all sections
        // first.
        return binding.sectionsContainer.findViewWithTag("recent-search") != null;
    }

    public final LayoutSingleRvHeaderTvBinding inflateHeader() {
        // Inflated without a parent; each add*Section method attaches the root to
        // sectionsContainer itself.
        LayoutInflater l = LayoutInflater.from(this);
        headerBinding =
                DataBindingUtil.inflate(l, R.layout.layout_single_rv_header_tv, null, false);
        // The binding's first pass sets its own (fragment) click listener; it runs now, so this one stays.
        headerBinding.executePendingBindings();
        headerBinding.tvViewAll.setOnClickListener(this::onViewAllClick);
        return headerBinding;
    }

    /**
     * Models and adds banners to its placeholder.
     */
    public final void addBanners(DiagnosticBannerModel model) {
        // The banners need non-null data with a non-empty top list; otherwise the whole banner
        // container is hidden. loadBanners passes only non-null responses here.
        if (model.getData() != null && model.getData()
                                            .getTop() != null && !model.getData()
                                                                       .getTop()
                                                                       .isEmpty()) {
            binding.bannerLayout.container
                    .setVisibility(View.VISIBLE);
            binding.bannerLayout.viewPager
                    .setVisibility(View.VISIBLE);
            BannerPagerAdapter pagerAdapter =
                    new BannerPagerAdapter(model.getData()
                                 .getTop(), this,
                            getString(R.string.screenDiagnosticsSection));
            binding.bannerLayout.viewPager
                    .setAdapter(pagerAdapter);

            // The previous wrapper is stopped before a new one takes over the same ViewPager and
            // indicator.
            if (bannerPager != null) {
                bannerPager.stopAutoScroll();
            }
            bannerPager = new BannerViewPagerWrapper<>(
                    binding.bannerLayout.viewPager, binding.bannerLayout.indicator, model.getData()
                                                              .getTop(), true);
            bannerPager.showBannerAccordingly();
        }
        else{
            binding.bannerLayout.container
                    .setVisibility(View.GONE);
        }
    }

    public final void showLoading(boolean show) {
        if (show) {
            binding.progressView.setVisibility(View.VISIBLE);
        } else {
            binding.progressView.setVisibility(View.GONE);
        }
    }

    public final void trackBookOnCall() {
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, "d_call_to_book",
                getString(R.string.af_d_call_to_book), null);
    }

    public final void trackLanding() {
        // Fires two events under the same name, d_landing, that differ only in their second string
        // resource.
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, "d_landing",
                getString(R.string.af_content_view), null);
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, "d_landing",
                getString(R.string.af_d_landing), null);
    }

    public final void refreshCartButton() {
        // The count comes from the shared singleton that loadCart seeds, while the total below is
        // read from the local cart database.
        int cartCount = DiagnosticsSingleTonCart.INSTANCE.getCartCountDiagnostic();
        // Example: a count of 3 shows "3 items in Cart" on one line and the cart's total on
        // the next. A count of 0 or less hides the button.
        if (cartCount > 0) {
            binding.cartLayout.container
                    .setVisibility(View.VISIBLE);
            binding.cartLayout.countText.setText(
                    String.format("%d items in Cart\n%s", cartCount, "\u20B9"
                            + DiagnosticCartDbManager.getInstance().getDiagnosticTotalCartValue()));
            // The click listener is rebuilt on every refresh.
            binding.cartLayout.container.setOnClickListener(getDiagnosticsBottomCtaClickListener(this, getScreenName()));
        } else {
            binding.cartLayout.container
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public void onCityComponentClicked(String tabItem) {
        // tabItem is passed straight through to the city picker.
        startActivity(
                SelectCityActivity.createIntent(this, tabItem, null));
    }

    @Override
    public void onTileClick(DiagnosticsTileModel uspBox, int position) {
        // A null tile, or a key with no case, does nothing.
        if (uspBox != null) {
            switch (uspBox.getKey()) {
                case "book-on-call": {
                    // A config flag chooses between the book-on-call dialog and the order history
                    // screen.
                    if (QuaviNor.getInstance().getConfig().getBoolean("show_diagnostics_book_on_call")) {
                        // A tap while the dialog is already visible neither shows it again nor
                        // tracks an event.
                        if (!bookOnCallDialog.isVisible()) {
                            trackEvent(getString(R.string.l_order_on_call), null);
                            bookOnCallDialog.show(getSupportFragmentManager(), null);
                        }
                    } else {
                        // The shared page source is set before the login check, so it is set
                        // whether or not the user turns out to be logged in.
                        CleverTapSourceMapping.pageSource = getScreenName();
                        trackEvent(getString(R.string.l_my_orders),
                                getString(R.string.p_orders_list));
                        LoginActivityValidation loginHelper =
                                new LoginActivityValidation(this);
                        // When this returns false, no screen is opened here.
                        boolean isLoggedIn = loginHelper.isUserLoggedIn(true, true, getScreenName(), null, null);
                        if (isLoggedIn) {
                            Intent orderHistoryIntent =
                                    new Intent(this, OrderHistoryActivity.class);
                            orderHistoryIntent.putExtra("my_orders_from_diagnostics_home", true);
                            startActivity(orderHistoryIntent);
                        }
                    }
                    break;
                }
                case "upload-rx": {
                    trackEvent(getString(R.string.l_upload_rx), getString(R.string.p_upload_rx));
                    startActivity(
                            DiagnosticUploadRxActivity.makeIntent(this, null));
                    break;
                }
                case "lab-test": {
                    trackEvent(getString(R.string.l_all_tests), getString(R.string.p_test_list));
                    Bundle intentBundle = new Bundle();
                    intentBundle.putString("diagnostics_list_type",
                            "lab-test");
                    startActivity(DiagnosticsTestPackageListActivity.createIntent(this, intentBundle));
                    break;
                }
                case "health-packages": {
                    trackEvent(getString(R.string.l_packages), getString(R.string.p_package_list));
                    Bundle intentBundle = new Bundle();
                    intentBundle.putString("diagnostics_list_type",
                            "health-packages");
                    startActivity(DiagnosticsTestPackageListActivity.createIntent(this, intentBundle));
                    break;
                }
            }
        }
    }

    public final void trackEvent(String event, @Nullable String destination) {
        // The source is always this screen's name. The destination may be null and is put into the
        // map unchanged, as it is for events with no target screen.
        HashMap<String, Object> customMap = new HashMap<>();
        customMap.put(getString(R.string.ct_source), getScreenName());
        customMap.put(getString(R.string.ct_destination), destination);
        // The cast gives the null argument a type, which selects the trackEvent overload that
        // takes a DiagnosticsBaseModel.
        EventTracker.getInstance().trackEvent(customMap, event, (DiagnosticsBaseModel) null);
    }

    @Override
    public String getScreenName() {
        // Used as the source in tracked events and passed to the adapters and to other screens.
        return getString(R.string.p_diagnostic_tests);
    }

    @Override
    public HashMap<String, Object> getAnalyticsProperties() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The source here is the p_home string, unlike trackEvent, which uses getScreenName().
        hashMap.put(getString(R.string.ct_source), getString(R.string.p_home));
        // True only when the launching intent has extras that contain the key from:deeplink.
        hashMap.put(getString(R.string.is_from_deeplink),
                (getIntent() != null && getIntent().getExtras() != null) && getIntent().getExtras()
                                                                                       .containsKey(
                                                                                               "from:deeplink"));
        // True only when the recent-search section exists and loadRecentSearches left at least one
        // item in recentSearches.
        hashMap.put(getString(R.string.ct_is_recent_search_shown),
                (hasRecentSearchView() && recentSearches != null) && !recentSearches.isEmpty());
        return hashMap;
    }
}
