/*
 * Shows a paged list of either lab tests and profiles or health packages, picked by the
 * diagnostics_list_type extra, and lets the user add items to the diagnostics cart, pick a lab or
 * city, and open the search, details and cart screens. onCreate reads the list type, then init
 * builds the first-page url and loads it through DiagnosticsPackageListViewModel. Each response
 * goes through onPackagesLoaded or onTestsLoaded into appendItems, which builds the adapter and
 * scroll listener on the first load and only inserts ranges after that. Further pages come from
 * nextPageUrl, with loadingPage preventing overlapping requests. Cart changes go through
 * DiagnosticsCartViewModel, and bus events for city, lab and cart changes either reload the list
 * or refresh single rows while the screen is active.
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

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.analytics.helpers.ActionEventHelper;
import com.quavinor.analytics.helpers.DiagnosticActionEventHelper;
import com.quavinor.analytics.helpers.SourcePropertiesHelper;
import com.quavinor.analytics.managers.SourceEventManager;
import com.quavinor.analytics.managers.SourceEventParams;
import com.quavinor.base.BaseActivity;
import com.quavinor.customviews.DiagnosticUnitCTA;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.adapters.DiagnosticsGenericListAdapter;
import com.quavinor.diagnostics.model.DiagnosticsAffordablePackageModel;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.DiagnosticsTestsProfileModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsGenericItemModel;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.diagnostics.utils.DiagnosticsScreenCallbacks;
import com.quavinor.diagnostics.viewmodel.DiagnosticsCartViewModel;
import com.quavinor.diagnostics.viewmodel.DiagnosticsPackageListViewModel;
import com.quavinor.enums.CtaType;
import com.quavinor.enums.ItemType;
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
import com.quavinor.interfaces.DiagnosticsItemActionListener;
import com.quavinor.models.CombinedModel;
import com.quavinor.ui.activities.SelectCityActivity;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.quavinor.utils.ExecutorHelper;
import com.quavinor.utils.CommonsKtKt;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDiagnosticsAffordablePackageBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Also acts as the listener for the location header, the data-bound views, the bottom cart bar and
 * the adapter rows, so clicks from all of these arrive at the override methods below.
 */
public class DiagnosticsTestPackageListActivity extends BaseActivity<ActivityDiagnosticsAffordablePackageBinding> implements
        DiagnosticUnitCTA.DiagnosticUnitCTAListener, DiagnosticsScreenCallbacks, DiagnosticsItemActionListener {

    /**
     * Rows shown by the adapter. appendItems adds to it, reloadList clears it and updateItemInList
     * replaces entries, and each of them follows its change with an adapter notify call. Its size
     * also feeds the analytics events and the pagination threshold.
     */
    public final ArrayList<DiagnosticsGenericItemModel> items = new ArrayList<>();
    /**
     * Typed copy of the base class's dataBinding, assigned at the start of onCreate before any
     * view access.
     */
    public ActivityDiagnosticsAffordablePackageBinding binding;
    public DiagnosticsGenericListAdapter adapter;
    /**
     * Set once in onCreate from the list type extra. The extra is compared with two different
     * strings, so at most one flag is true. If neither matches, getPageName returns an empty
     * string and init loads packages.
     */
    public boolean isLabTestList, isHealthPackageList;
    /**
     * First-page url written by init. reloadList requests this url again, so a city or lab change
     * restarts from page 1 instead of continuing from nextPageUrl.
     */
    public String currentUrl = "";
    /**
     * Keeps onFirstDataLoaded from firing the screen-view events more than once, including after
     * reloads.
     */
    public boolean analyticsTracked;
    /**
     * Set by both long-click handlers and by every scroll-state change. Once it is true,
     * appendItems stops showing the call hint, and the top-of-list branch of the scroll listener
     * stops showing either hint.
     */
    public boolean whatsappCtaShown = false;
    public DiagnosticsCartViewModel cartViewModel;
    /**
     * True only when init finds a lab test list. It then selects the loader, the response model
     * cast and the title used everywhere afterwards.
     */
    public boolean testsAndProfiles;
    public DiagnosticsPackageListViewModel listViewModel;
    /**
     * Set by requestNextPage and cleared when any non-null response reaches onPackagesLoaded or
     * onTestsLoaded. onScrolled checks it so repeated scroll callbacks do not request the same
     * page twice.
     */
    public boolean loadingPage;
    /**
     * Pushed by the view model observer. When it is null or empty, onScrolled stops paginating and
     * the adapter footer gets status 2.
     */
    public String nextPageUrl;

    // <editor-fold desc="LifeCycle">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because every later step reads views through this field.
        this.binding = (ActivityDiagnosticsAffordablePackageBinding) dataBinding;
        this.binding.locationHeader.setListener(this);
        this.binding.locationHeader.setItemType("pathlab");

        // Both view models are scoped to this activity, so they survive configuration changes
        // along with their LiveData.
        this.cartViewModel = ViewModelProviders.of(this).get(DiagnosticsCartViewModel.class);
        this.listViewModel = ViewModelProviders.of(this).get(DiagnosticsPackageListViewModel.class);
        this.binding.setListener(this);
        // The list flags must be set before init and getPageName run, because both branch on them.
        this.isLabTestList = "lab-test".equals(getIntent().getStringExtra("diagnostics_list_type"));
        this.isHealthPackageList = "health-packages".equals(getIntent().getStringExtra("diagnostics_list_type"));
        updateCartBar();
        init();
        setupClickListeners();

        setupToolbar();
        // Registered last, so bus events cannot reach handlers before the bindings, view models
        // and adapter state exist. It is paired with the unregister call in onDestroy.
        EventBus.getBusInstance().register(this);
    }

    /**
     * Setup all click listeners
     */
    private void setupClickListeners() {
        // The whatsapp button opens the chat booking. The call button marks the call hint as seen,
        // opens the call fragment and fades the hint out.
        binding.contactCta.whatsappButton.setOnClickListener(this::onFirstButtonClick);
        binding.contactCta.callButton.setOnClickListener(this::onDismissCtaClick);

        // Long click shows the whatsapp hint
        binding.contactCta.whatsappButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                whatsappCtaShown = true;
                binding.contactCta.whatsappHint.setText(getString(R.string.book_lab_tests_on_whatsapp));
                binding.contactCta.whatsappHint.setVisibility(View.VISIBLE);
                return true;
            }
        });

        // Long click shows the call hint
        binding.contactCta.callButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Sets the flag before fading the call hint in, so a later append or scroll does
                // not change the hint again.
                whatsappCtaShown = true;
                showCallCta(true);
                return true;
            }
        });

        // Sends the call-to-book load event once during setup. showCallCta sends it again on each
        // show or hide.
        trackCallToBook();
    }

    /**
     * Handle click on the whatsapp button - open whatsapp booking
     *
     * @param v - View that was clicked
     */
    private void onFirstButtonClick(View v) {
        // Passes the page name and pageLoadId so the booking flow is attributed to this listing
        // under the diag_listing tag.
        CommonsKtKt.whatsAppFabOnClick(getPageName(), pageLoadId, "diag_listing", null);
    }

    /**
     * Handle click on the call button - mark the call cta as seen, start the call and hide the call hint
     *
     * @param v - View that was clicked
     */
    private void onDismissCtaClick(View v) {
        String eventName = pageLoadId;
        // Once this preference is true, appendItems no longer shows the call hint, and showCallCta
        // hides it even when asked to show it.
        PreferenceHelper.putBoolean("has_seen_call_cta", true);
        ThankYouForCallFragment.showFragment(this, null, getPageName(), eventName);
        showCallCta(false);
    }

    /**
     * Track call to book CTA when the CTA variant is 2
     */
    private void trackCallToBook() {
        // Sends the event only for contact CTA variant 2. Other variant values send nothing.
        if (Commons.getContactCtaVariant() == 2) {
            String eventName = pageLoadId;
            String source = getIntent().getStringExtra("key:page:source");
            SourceEventManager clevertapInstance = SourceEventManager.INSTANCE;

            // Page name, CTA type and source are filled in, and the remaining slots are null. If
            // the caller passed no key:page:source extra, the source falls back to the
            // diagnostic-tests page string.
            SourceEventParams sourceEventParams = new SourceEventParams(
                    eventName,
                    getPageName(),
                    CtaType.CALL_TO_BOOK.getValue(),
                    null,
                    getPageName(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    TextUtils.isEmpty(source) ? getString(R.string.p_diagnostic_tests) : source,
                    null,
                    null,
                    null,
                    null
            );

            clevertapInstance.sendCleverTapPropertyLoadEvent(this, sourceEventParams);
        }
    }

    /**
     * Update Cart Bar at the bottom
     */
    private void updateCartBar() {
        // Rebuilds the bottom cart bar, wiring its click to the base class's bottom CTA listener
        // for this page.
        DiagnosticsCommon.updateDiagnosticsBottomBar(binding.cartBar, null, getDiagnosticsBottomCtaClickListener(this, getPageName()), true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Instead of updating this instance in place, the activity finishes and starts a fresh
        // one. The new extras then go through a full onCreate and may be routed to the React list
        // screen by createIntent. A null intent is restarted with no extras.
        super.onNewIntent(intent);
        finish();
        Intent tempIntent = createIntent(this, intent != null ? intent.getExtras() : null);
        startActivity(tempIntent);
    }

    /**
     * Picks the list screen for the given extras. Example: extras with
     * from_diag_collection_deeplink set to true always go to
     * DiagnosticsTestPackageListReactActivity. Null extras, or extras without that flag, go to the
     * React screen only when Commons.isDiagnosticsListReactEnabled() is true, and to this activity
     * otherwise.
     */
    public static Intent createIntent(Context context, Bundle extras) {
        Intent i;

        if (extras != null && extras.getBoolean("from_diag_collection_deeplink")) {
            i = new Intent(context, DiagnosticsTestPackageListReactActivity.class);
        } else {
            if (Commons.isDiagnosticsListReactEnabled()) {
                i = new Intent(context, DiagnosticsTestPackageListReactActivity.class);
            } else {
                i = new Intent(context, DiagnosticsTestPackageListActivity.class);
            }
        }

        if (extras != null) {
            i.putExtras(extras);
        }

        // setFlags replaces any flags already on the intent, leaving only REORDER_TO_FRONT, so an
        // existing instance of the target activity is brought forward rather than stacked again.
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return i;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so the bus stops calling handlers on a destroyed
        // activity.
        EventBus.getBusInstance().unregister(this);
    }

    /**
     * Reload the list when the selected lab changes
     *
     * @param changedEvent - LabChangedEvent
     */
    @Subscribe
    public void onLabChanged(LabChangedEvent changedEvent) {
        // Events that arrive while isScreenActive() is false are dropped rather than queued, so a
        // lab change made elsewhere is not applied here afterwards.
        if (!isScreenActive()) {
            return;
        }
        reloadList();
    }

    @Subscribe
    public void onLocationChanged(CityChangedEvent changedEvent) {
        if (!isScreenActive()) {
            return;
        }
        // Updates the header text and flushes pending bindings right away, so the new city shows
        // before the loader covers the list.
        binding.locationHeader.setCityName(changedEvent.getSelectedCity().getName());
        binding.executePendingBindings();
        reloadList();
    }
    // </editor-fold>

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnostics_affordable_package;
    }

    @Override
    public String getPageName() {
        // Used as the page identifier in every analytics call and passed to the screens this one
        // opens. It is an empty string when neither list flag is set.
        if (isLabTestList) {
            return getString(R.string.p_test_list);
        } else if (isHealthPackageList) {
            return getString(R.string.p_package_list);
        }
        return "";
    }

    @Override
    public HashMap getEventProperties() {
        // Puts the page source, falling back to the diagnostic-tests string when the extra is
        // missing or empty, then lets SourcePropertiesHelper add the shared source properties to
        // the same map.
        HashMap eventProperties = new HashMap();
        String source = getIntent().getStringExtra("key:page:source");
        eventProperties.put(
                getString(R.string.ct_source),
                TextUtils.isEmpty(source) ? getString(R.string.p_diagnostic_tests) : source);
        SourcePropertiesHelper.addSourceProperties(this, eventProperties);
        return eventProperties;
    }

    // <editor-fold desc="List Interaction Listener">

    /**
     * Handle the search icon in toolbar clicked
     *
     * @param v - Search Button View
     */
    @Override
    public void onSearchClick(View v) {
        // The page name is passed so the search screen can attribute its events to this list.
        Intent intent = DiagnosticTypeAheadSearchActivity.makeIntent(this, null, getPageName());
        startActivity(intent);
    }

    @Override
    public void onCartClick(View v) {
        openCart();
    }

    @Override
    public void onChangeLab(DiagnosticsBaseModel model, int itemPosition) {
        // Logs the selection, then opens the lab picker. The chosen lab reaches
        // changeLabAndAddToCart, which reprices the model and adds it without logging a second
        // select event.
        DiagnosticActionEventHelper.getInstance().selectItemEvent(this, getPageName(), null, model, itemPosition, items.size());
        DiagnosticLabSelectionFragment.showLabSelection(this, model, itemPosition, (selectedLab, position) -> changeLabAndAddToCart(model, selectedLab, position), getPageName());
    }

    /**
     * Handles click on 'View Details' button for any item
     *
     * @param item     - Item either Health Package or Lab Test
     * @param position - Position in List
     */
    @Override
    public void onViewDetails(DiagnosticsBaseModel item, int position) {
        // The item id is sent as a string. Items whose type equals ItemType.LAB open the native
        // lab details screen, and every other type opens the React details screen.
        Bundle bundle = new Bundle();
        bundle.putString("diag_item_type", item.getItemType());
        bundle.putString("diag_item_id", String.valueOf(item.getItemId()));
        startActivity(ItemType.LAB.toString().equals(item.getItemType()) ?
                DiagnosticsLabItemPdpActivity.makeIntent(this, bundle, getPageName()) :
                DiagnosticPDPReactActivity.makeIntent(this, bundle, getPageName(), false));
        // The click is tracked after navigation starts, with a null view and the current row
        // count.
        trackItemClick(null, item, position);
    }

    /**
     * Handle view click for the items in list - used for item click analytics
     *
     * @param v        - View that was clicked
     * @param model    - Item Model that view belongs to
     * @param position - Position of item in list
     */
    private void trackItemClick(View v, DiagnosticsBaseModel model, int position) {
        // Reports the click with the full event properties, unlike the other events here, which
        // pass null properties.
        DiagnosticActionEventHelper.getInstance().itemClickEvent(this, getPageName(), getEventProperties(), model, position, items != null ? items.size() : 0);
    }

    /**
     * Handle desc clicked - not needed for list
     */
    @Override
    public void onDescClickClick(View v) {

    }

    /**
     * Handle test included clicked - not needed for list
     */
    @Override
    public void onTestIncludedClickClick(View v) {

    }

    /**
     * Handle Share Button clicked - not needed for list
     */
    @Override
    public void onShareClick(View v) {

    }

    /**
     * Handle Add To Cart Clicked
     *
     * @param model    - Item that is being added to cart
     * @param position - Item Position in list
     */
    @Override
    public void onAddToCart(DiagnosticsBaseModel model, int position, boolean hideBottomSheetFragment) {
        // The flag is true when the add comes after a lab pick or from addToCartSilently, where
        // the select event was already logged. Direct clicks and the retry in addToCartForPatients
        // pass false and log it here.
        if (!hideBottomSheetFragment) {
            DiagnosticActionEventHelper.getInstance().selectItemEvent(this, getPageName(), null, model, position, items.size());
        }
        // Skipped while the activity is finishing, so no dialog is shown on top of a closing
        // screen.
        if (!isFinishing()) {
            // Commons.doAddToCart decides the dialog flow. A chosen patient count leads to
            // addToCartForPatients, and a remove choice leads to onRemoveFromCart.
            Commons.doAddToCart(getSupportFragmentManager(), model, getPageName(), new SelectMultiplePatientsDialog.OnSelectMultiplePatientCountListener() {
                @Override
                public void onSelectMultiplePatientCount(int selectedPatientCount) {
                    addToCartForPatients(model, position, selectedPatientCount);
                }

                @Override
                public void onRemoveCart() {
                    onRemoveFromCart(model, position);
                }
            });
        }
    }

    /**
     * Remove the item from cart and track the removal
     *
     * @param model    - ProfileModel
     * @param position - Position in list
     */
    @Override
    public void onRemoveFromCart(DiagnosticsBaseModel model, int position) {
        // Shows progress until the first non-null result arrives. A response or an
        // unauthorized-cart removal both log the remove event. An error shows a dialog whose retry
        // calls this method again, which starts a new request and a new observer.
        showProgressDialog(true);
        cartViewModel.removeFromCart(model, position)
                .observe(this, new Observer<CombinedModel>() {
                    @Override
                    public void onChanged(CombinedModel combinedModel) {
                        if (combinedModel != null) {
                            showProgressDialog(false);
                            if (combinedModel.getResponse() != null) {
                                DiagnosticActionEventHelper.getInstance().removeCartItemEvent(DiagnosticsTestPackageListActivity.this, getPageName(), null, model, position, items.size());
                            } else if (combinedModel.getErrorModel() != null) {
                                showErrorDialog(combinedModel.getErrorModel(), new DialogRetryListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        super.onClick(dialogInterface, i);
                                        onRemoveFromCart(model, position);
                                    }
                                });
                            } else if (combinedModel.getItemRemovedFromUnauthorizedCart() != null
                                    && combinedModel.getItemRemovedFromUnauthorizedCart()) {
                                DiagnosticActionEventHelper.getInstance().removeCartItemEvent(DiagnosticsTestPackageListActivity.this, getPageName(), null, model, position, items.size());
                            }
                        }
                    }
                });
    }

    @Override
    public void onClearCurrentLabAndCart(DiagnosticsBaseModel diagnosticsBaseModel, int position) {

    }

    @Override
    public void onSelectLab(DiagnosticsBaseModel model, int position) {
        DiagnosticActionEventHelper.getInstance().selectItemEvent(this, getPageName(), null, model, position, items.size());
        // Same as onChangeLab except that the add after the lab pick is dispatched through
        // ExecutorHelper instead of being called inline.
        DiagnosticLabSelectionFragment.showLabSelection(this, model, position, (selectedLab, selectedPosition)
                -> selectLabAndAddToCart(model, selectedLab, selectedPosition), getPageName());
    }

    /**
     * Open the diagnostics cart page
     */
    private void openCart() {
        // Writes the page name into the shared static cartSource before the cart page opens, so
        // the value is set by the time that page starts.
        CleverTapSourceMapping.cartSource = getPageName();
        // Opens the cart as a web page, using the dx_cart url from Commons.getUrl.
        CommonsKtKt.openDiagnosticWebActivity(this, Commons.getUrl("dx_cart"), getString(R.string.cart_title), 0);
        DiagnosticActionEventHelper.getInstance().viewCartClickEvent(this, getPageName(), null);
    }

    // </editor-fold>

    // <editor-fold desc="Cart Interaction Listener">

    /**
     * Pick the package/test profile url from the list type and load the first page.
     */
    public void init() {
        // Starts empty. When the intent has no extras or no list type, no base url is chosen and
        // the request url becomes just "?page=1", loaded as packages.
        String url = "";
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getStringExtra("diagnostics_list_type") != null) {
            if (isLabTestList) {
                url = WebHelper.RequestUrl.REQ_DIAGNOSTICS_GET_TESTS_AND_PROFILES;
                testsAndProfiles = true;
            } else if (isHealthPackageList) {
                url = WebHelper.RequestUrl.REQ_DIAGNOSTICS_GET_AFFORDABLE_PACKAGES;
            }
        }

        // The lab-tests title is shown only for the tests-and-profiles list. All other cases,
        // including a missing list type, get the packages title.
        binding.toolbarLayout.title.setText(getString(testsAndProfiles ? R.string.title_lab_tests : R.string.tests_packages));
        // Only the first page is requested here. Later pages use the full urls supplied through
        // nextPageUrl.
        url += "?page=1";
        currentUrl = url;

        if (testsAndProfiles) {
            loadTestsAndProfiles(url);
        } else {
            loadPackages(url);
        }
    }

    /**
     * Start observing the next page url in the viewModel
     */
    public final void observeNextPageUrl() {
        // Observes with this activity as owner, so the observer is removed when the activity is
        // destroyed.
        listViewModel.getNextPageUrl().observe(this, this::onNextPageUrlChanged);
    }

    /**
     * Call the viewModel API to load packages - triggered when {@link #init} is called
     */
    public final void loadPackages(String url) {
        // Both the loader layout and the progress view are shown. Any non-null response hides both
        // and reveals the list.
        showLoader(binding.loadingLayout);
        binding.progressView.setVisibility(View.VISIBLE);

        // The url is captured by the lambda, so a failed load can be retried with the same page
        // url in showLoadError.
        listViewModel.loadPackages(url).observe(this, combinedModel
                -> onPackagesLoaded(url, combinedModel));
        // Attached on every call of this method.
        observeNextPageUrl();
    }

    /**
     * Call the viewModel API to load tests/profiles - triggered when {@link #init} is called
     */
    public final void loadTestsAndProfiles(String url) {
        showLoader(binding.loadingLayout);
        binding.progressView.setVisibility(View.VISIBLE);

        // Same flow as loadPackages, but responses are parsed by onTestsLoaded as tests and
        // profiles.
        listViewModel.loadTestsAndProfiles(url).observe(this, combinedModel
                -> onTestsLoaded(url, combinedModel));
        observeNextPageUrl();
    }

    /**
     * Event when next page url changes from next page API calls - used for pagination
     */
    public final void onNextPageUrlChanged(String url) {
        // A non-empty url is only stored, and onScrolled uses it later. An empty one sets the
        // adapter footer to status 2, but only if the adapter already exists. If no adapter exists
        // yet, the footer is left unchanged.
        this.nextPageUrl = url;
        if (TextUtils.isEmpty(this.nextPageUrl)) {
            if (adapter != null) {
                adapter.nextLoadStatus(2);
            }
        }
    }

    /**
     * Handle the packages response - append the items or show the error
     */
    public final void onPackagesLoaded(String url, CombinedModel combinedModel) {
        // Null emissions are ignored. Any non-null result clears loadingPage and hides the
        // loaders, even an empty list with no error, which leaves the list shown without new rows
        // or a message.
        if (combinedModel != null) {
            loadingPage = false;
            hideLoader(binding.loadingLayout);
            binding.progressView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // Rows are appended only when the response, its data and a non-empty item list are all
            // present. Otherwise an error model, if there is one, goes to showLoadError.
            if (combinedModel.getResponse() != null && ((DiagnosticsAffordablePackageModel) combinedModel.getResponse()).getData() != null
                    && ((DiagnosticsAffordablePackageModel) combinedModel.getResponse()).getData().getDiagnosticsPackageTestModel() != null &&
                    !((DiagnosticsAffordablePackageModel) combinedModel.getResponse()).getData().getDiagnosticsPackageTestModel().isEmpty()) {
                appendItems(((DiagnosticsAffordablePackageModel) combinedModel.getResponse()).getData().getDiagnosticsPackageTestModel());
                // Called after appendItems, so the screen-view events fire only once the first
                // rows are in the list.
                onFirstDataLoaded();
            } else if (combinedModel.getErrorModel() != null) {
                showLoadError(combinedModel.getErrorModel(), url);
            }
        }
    }

    /**
     * Apply the pricing of the selected lab and add item to cart
     *
     * @param model    - Health Package/Lab Test
     * @param selected - New Lab Object
     */
    public final void changeLabAndAddToCart(DiagnosticsBaseModel model, DiagnosticsLabsModel selected, int position) {
        // Changes the model's pricing in place to the selected lab's prices before adding, so the
        // cart request uses those prices.
        model.updatePricingFromSelectedLab(selected);
        onAddToCart(model, position, true);
    }

    public final void addToCartSilently(DiagnosticsBaseModel model, int position) {
        // Passes true, so no select-item event is logged for this add.
        onAddToCart(model, position, true);
    }

    public final void selectLabAndAddToCart(DiagnosticsBaseModel model, DiagnosticsLabsModel selected, int position) {
        model.updatePricingFromSelectedLab(selected);
        // Reprices inline, then hands the add to ExecutorHelper.INSTANCE instead of calling it
        // directly as changeLabAndAddToCart does.
        ExecutorHelper.INSTANCE.execute(() -> addToCartSilently(model, position));
    }

    @Override
    public void onChangeCity(String currentCity) {
        // Only opens the city picker. The list is reloaded only when a CityChangedEvent reaches
        // onLocationChanged.
        ActionEventHelper.getInstance().changeCityEvent(this, getPageName(), null, null);
        Intent i = SelectCityActivity.createIntent(this, currentCity, null);
        startActivity(i);
    }

    /**
     * Handle the tests/profiles response - append the items or show the error
     */
    public final void onTestsLoaded(String url, CombinedModel combinedModel) {
        // Mirrors onPackagesLoaded, but casts the response to DiagnosticsTestsProfileModel. The
        // casts depend on testsAndProfiles having chosen the matching loader.
        if (combinedModel != null) {
            loadingPage = false;
            hideLoader(binding.loadingLayout);
            binding.progressView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            if (combinedModel.getResponse() != null && ((DiagnosticsTestsProfileModel) combinedModel.getResponse()).getData() != null
                    && ((DiagnosticsTestsProfileModel) combinedModel.getResponse()).getData().getDiagnosticsPackageTestModel() != null &&
                    !((DiagnosticsTestsProfileModel) combinedModel.getResponse()).getData().getDiagnosticsPackageTestModel().isEmpty()) {
                appendItems(((DiagnosticsTestsProfileModel) combinedModel.getResponse()).getData().getDiagnosticsPackageTestModel());
                onFirstDataLoaded();
            } else if (combinedModel.getErrorModel() != null) {
                showLoadError(combinedModel.getErrorModel(), url);
            }
        }

    }

    /**
     * Reload the list when the lab or city changes.
     */
    private void reloadList() {
        // The list is cleared and the adapter notified before loading, so no stale rows stay on
        // screen. The next append then starts at index 0, and appendItems scrolls back to the top.
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showLoader(binding.loadingLayout);
        binding.progressView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);

        // Unlike loadPackages and loadTestsAndProfiles, this neither observes the returned value
        // nor attaches another next-page observer. nextPageUrl and loadingPage are left as they
        // were.
        if (testsAndProfiles) {
            listViewModel.loadTestsAndProfiles(currentUrl);
        } else {
            listViewModel.loadPackages(currentUrl);
        }
    }

    /**
     * Show error when any API fails - Shows full screen error if no list items are available.
     * Shows footer error if at least 1 item is there.
     *
     * @param model - PeErrorModel
     * @param url   - Url which has failed - used for retry
     */
    public final void showLoadError(PeErrorModel model, String url) {
        // With no rows, a full-screen error is shown, and its retry reloads the failed url. With
        // rows, for example 20 rows and an UNKNOWN_HOST error, the footer gets status 0. Any other
        // error code with rows present changes nothing on screen.
        if (items.size() <= 0) {
            showErrorScreen(model, new ClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry shows the loaders again but does not hide the recycler view, and
                    // like reloadList it does not observe the reload result.
                    super.onClick(v);
                    showLoader(binding.loadingLayout);
                    binding.progressView.setVisibility(View.VISIBLE);
                    if (testsAndProfiles) {
                        listViewModel.loadTestsAndProfiles(url);
                    } else {
                        listViewModel.loadPackages(url);
                    }
                }
            });
        } else if (adapter != null && (model.getCode() == PeErrorCodes.UNKNOWN_HOST || model.getCode() == PeErrorCodes.SOCKET_TIMEOUT)) {
            adapter.nextLoadStatus(0);
        }
    }

    /**
     * Append the newly loaded data to list and set up the adapter on the first load
     */
    public final void appendItems(ArrayList<DiagnosticsGenericItemModel> diagnosticsPackageTestModelArrayList) {
        // start is read before addAll. For example, with 20 rows and 10 new ones, start is 20 and
        // count is 10, which gives notifyItemRangeInserted(20, 10).
        int start = items.size();
        items.addAll(diagnosticsPackageTestModelArrayList);
        int count = diagnosticsPackageTestModelArrayList.size();

        // Checked on every append. The call hint appears until either the preference records that
        // it was seen or a hint interaction sets whatsappCtaShown.
        if (!PreferenceHelper.getBoolean("has_seen_call_cta") && !whatsappCtaShown) {
            binding.contactCta.callHint.setVisibility(View.VISIBLE);
            binding.contactCta.callHint.setText(Html.fromHtml(getString(R.string.book_lab_tests_on_call)));
        }

        // The adapter, layout manager and scroll listener are created only once. The first batch
        // needs no insert notification because the adapter is built over the already filled list.
        if (adapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(DiagnosticsTestPackageListActivity.this, RecyclerView.VERTICAL, false));
            adapter = new DiagnosticsGenericListAdapter(items, false, this,
                    (view, itemsModel, position) -> trackItemClick(view, itemsModel, position), getPageName());
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // For variants 1 and 2, coming to rest at the very top shows that variant's
                    // hint once. Any other state hides it and sets whatsappCtaShown. So after the
                    // first scroll away from the top, the hint never returns on later scrolls.
                    if (Commons.getContactCtaVariant() == 1) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.computeVerticalScrollOffset() == 0) {
                            if (!whatsappCtaShown) {
                                whatsappCtaShown = true;
                                binding.contactCta.whatsappHint.setText(getString(R.string.book_lab_tests_on_whatsapp));
                                binding.contactCta.whatsappHint.setVisibility(View.VISIBLE);
                            }
                        } else {
                            whatsappCtaShown = true;
                            binding.contactCta.whatsappHint.setText("");
                            binding.contactCta.whatsappHint.setVisibility(View.GONE);
                        }
                    } else if (Commons.getContactCtaVariant() == 2) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.computeVerticalScrollOffset() == 0) {
                            if (!whatsappCtaShown) {
                                whatsappCtaShown = true;
                                showCallCta(true);
                            }
                        } else {
                            whatsappCtaShown = true;
                            showCallCta(false);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    LinearLayoutManager layoutManager = recyclerView.getLayoutManager() instanceof LinearLayoutManager ?
                            (LinearLayoutManager) recyclerView.getLayoutManager() : null;
                    // Example: with 20 rows, a last visible position of 15 meets the threshold of
                    // 20 - 5 = 15 and loads the next page. Position 14 does not. The checks on
                    // loadingPage and nextPageUrl stop repeated or end-of-list requests.
                    if (!loadingPage && !TextUtils.isEmpty(nextPageUrl) && layoutManager != null
                            && layoutManager.findLastVisibleItemPosition() >= items.size() - 5) {
                        adapter.nextLoadStatus(1);
                        requestNextPage();
                    }
                }
            });
        } else {
            // A start of 0 means the list had been cleared by reloadList, so the view is scrolled
            // back to the top before the insert.
            if (start == 0) {
                binding.recyclerView.scrollToPosition(start);
            }
            adapter.notifyItemRangeInserted(start, count);
        }
    }

    /**
     * Perform the requestNextPage API call
     */
    private void requestNextPage() {
        // mark the page as loading - so no duplicate requests
        loadingPage = true;
        // The request goes to nextPageUrl, and the rows arrive through the observers attached in
        // loadPackages or loadTestsAndProfiles.
        if (testsAndProfiles) {
            listViewModel.loadTestsAndProfiles(nextPageUrl);
        } else {
            listViewModel.loadPackages(nextPageUrl);
        }
    }

    /**
     * Handle addToCart clicked from Multiple Patient Dialog - then add to cart
     *
     * @param itemAdded   - Item being added to cart
     * @param position    - Item position in item list
     * @param noOfMembers - Number of members with which item is being added to cart
     */
    private void addToCartForPatients(DiagnosticsBaseModel itemAdded, int position, int noOfMembers) {
        showProgressDialog(true);
        // The patient count is stored on the model before the add request, so the cart request
        // carries it.
        itemAdded.setPatientCount(noOfMembers);

        // Progress stays up until the first non-null result. A response or an unauthorized-cart
        // add logs the add event. The error retry starts again from onAddToCart, going back
        // through Commons.doAddToCart and logging the select event again, rather than repeating
        // this request directly.
        cartViewModel.addToCart(itemAdded, position)
                .observe(this, new Observer<CombinedModel>() {
                    @Override
                    public void onChanged(CombinedModel combinedModel) {
                        if (combinedModel != null) {
                            showProgressDialog(false);
                            if (combinedModel.getResponse() != null) {
                                DiagnosticActionEventHelper.getInstance().addToCartEvent(DiagnosticsTestPackageListActivity.this, getPageName(), null, itemAdded, position, items.size());
                            } else if (combinedModel.getErrorModel() != null) {
                                showErrorDialog(combinedModel.getErrorModel(), new DialogRetryListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        super.onClick(dialogInterface, i);
                                        onAddToCart(itemAdded, position, false);
                                    }
                                });
                            } else if (combinedModel.getItemAddedToUnauthorizedCart() != null
                                    && combinedModel.getItemAddedToUnauthorizedCart()) {
                                DiagnosticActionEventHelper.getInstance().addToCartEvent(DiagnosticsTestPackageListActivity.this, getPageName(), null, itemAdded, position, items.size());
                            }
                        }
                    }
                });
    }
    // </editor-fold>
    // <editor-fold desc="Tracking">

    /**
     * Fire the content view events for Test/Package loaded
     */
    private void trackScreenView() {
        String ctEvent;
        String afEvent;
        // Event names depend only on testsAndProfiles, so a missing list type is tracked as the
        // packages list.
        if (testsAndProfiles) {
            ctEvent = "d_all_tests";
            afEvent = "af_d_all_tests";
        } else {
            ctEvent = "d_all_packages";
            afEvent = "af_d_all_packages";
        }

        // Sends two events under the same name: one with the content-view string and one with the
        // list-specific af event.
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, ctEvent, getString(R.string.af_content_view), null);
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, ctEvent, afEvent, null);
    }

    /**
     * Fire the screen view events once, after the first data load
     */
    private void onFirstDataLoaded() {
        // Runs only once per activity instance. Later pages and reloads after a city or lab change
        // do not send the screen view again.
        if (!analyticsTracked) {
            trackScreenView();
            sendPageViewEvent(null, null);
            analyticsTracked = true;
        }
    }

    @Subscribe
    public void onCartCountChanged(DiagnosticCartCountChangedEvent countChangedEvent) {
        if (!isScreenActive()) {
            return;
        }
        // Refreshes the bottom bar, then shows the toolbar badge only for counts above zero.
        updateCartBar();
        int cartCountDiagnostic = DiagnosticsSingleTonCart.INSTANCE.getCartCountDiagnostic();
        if (cartCountDiagnostic > 0) {
            binding.toolbarLayout.cartCount.setVisibility(View.VISIBLE);
            binding.toolbarLayout.cartCount.setText(String.valueOf(cartCountDiagnostic));
        } else {
            binding.toolbarLayout.cartCount.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onCartItemAdded(DiagnosticCartItemAddedEvent diagnosticCartItemAddedEvent) {
        if (!isScreenActive()) {
            return;
        }
        // Updates the matching row in place instead of reloading the list, so pagination state and
        // scroll position are kept.
        updateItemInList(diagnosticCartItemAddedEvent.getAddedItem(), diagnosticCartItemAddedEvent.getPosition(), true);
    }

    @Subscribe
    public void onCartItemRemoved(DiagnosticCartItemRemovedEvent diagnosticCartItemRemovedEvent) {
        if (!isScreenActive()) {
            return;
        }
        updateItemInList(diagnosticCartItemRemovedEvent.getRemovedItem(), diagnosticCartItemRemovedEvent.getPosition(), false);
    }
    // </editor-fold>

    // <editor-fold desc="Toolbar">
    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // setSupportActionBar has just run, so getSupportActionBar returns the toolbar's action
        // bar here.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarLayout.actionButton.setVisibility(View.GONE);
        // Sets the initial badge with the same rule as onCartCountChanged: visible with the count
        // when above zero, hidden otherwise.
        int cartCountDiagnostic = DiagnosticsSingleTonCart.INSTANCE.getCartCountDiagnostic();
        if (cartCountDiagnostic > 0) {
            binding.toolbarLayout.cartCount.setVisibility(View.VISIBLE);
            binding.toolbarLayout.cartCount.setText(String.valueOf(cartCountDiagnostic));
        } else {
            binding.toolbarLayout.cartCount.setVisibility(View.GONE);
        }
    }
    // </editor-fold>

    private void updateItemInList(DiagnosticsBaseModel diagnosticsBaseModel, int position, boolean added) {
        int recyclerViewItemIndex;
        if (items != null) {
            // The row is found with indexOf, so a match depends on the model's equals. An item
            // from another list gives -1 and nothing changes.
            recyclerViewItemIndex = items.indexOf(diagnosticsBaseModel);
        } else {
            recyclerViewItemIndex = -1;
        }
        if (recyclerViewItemIndex > -1) {
            DiagnosticsGenericItemModel itemToUpdate = items.get(recyclerViewItemIndex);
            // The row object is updated in place from the other screen's model and written back to
            // the same index, then only that row is redrawn.
            itemToUpdate.updateItemParamsOnActionInOtherScreens(diagnosticsBaseModel, added);
            items.set(recyclerViewItemIndex, itemToUpdate);
            if (adapter != null) {
                adapter.notifyItemChanged(recyclerViewItemIndex);
            }
        }
    }

    /**
     * Fades the call hint over 700 ms. When the fade ends, a show request still hides and clears
     * the hint if has_seen_call_cta is set, and a hide request always clears it.
     */
    private void showCallCta(Boolean show) {
        binding.contactCta.callHint.animate()
                .alpha(show ? 1.0f : 0.0f)
                .setDuration(700)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (show) {
                            if (PreferenceHelper.getBoolean("has_seen_call_cta")) {
                                binding.contactCta.callHint.setText("");
                                binding.contactCta.callHint.setVisibility(View.GONE);
                            } else {
                                binding.contactCta.callHint.setText(Html.fromHtml(getString(R.string.book_lab_tests_on_call)));
                                binding.contactCta.callHint.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.contactCta.callHint.setText("");
                            binding.contactCta.callHint.setVisibility(View.GONE);
                        }
                    }
                });
        // Sends the call-to-book event on every show or hide request, not only when the fade
        // finishes, and only for CTA variant 2.
        trackCallToBook();
    }


}
