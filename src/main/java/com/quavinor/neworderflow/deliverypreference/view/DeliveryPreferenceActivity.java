/*
 * Runs the delivery-preference step of checkout and leads to payment once the user has chosen an
 * option. On create, the screen reads the shared checkout state and loads checkout data with
 * paymentCallback. On success, it may first resolve estimated delivery dates, either from the
 * address or through EddViewModel, and then fetches preferences from DeliveryPrefViewModel. The
 * preferences are flattened into one options list that backs the RecyclerView adapter. Picking an
 * option updates selectedIndex and selectedOption, may open a refill explainer bottom sheet, and
 * enables the bottom button, which stores the choice in MedicineOtcCheckoutFlowModel and opens
 * PaymentGatewayActivity.
 */
package com.quavinor.neworderflow.deliverypreference.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quavinor.app.QuaviNor;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.models.AddressDetailsModel;
import com.quavinor.models.EddResponse;
import com.quavinor.models.EstimatedDeliveryDate;
import com.quavinor.models.MedicineOtcCheckoutFlowModel;
import com.quavinor.neworderflow.deliverypreference.model.DeliveryPrefModel;
import com.quavinor.onlinepayment.PaymentGatewayActivity;
import com.renvovia.rxpal.R;

import common.core.analytics.events.ContextEventTracker;
import common.core.analytics.events.EventTracker;
import common.core.base.BaseBindingActivity;
import common.core.callback.ApiCallback;
import common.core.checkout.delivery.EddViewModel;
import common.core.constants.ScreenKey;
import common.core.orderflow.checkout.data.loader.CheckoutDataLoader;
import common.core.orderflow.deliverypref.ui.DeliveryOptionsAdapter;
import common.core.orderflow.deliverypref.ui.EddRetryListener;
import common.core.orderflow.deliverypref.ui.PreferencesRetryListener;
import common.core.orderflow.deliverypref.viewmodel.DeliveryPrefViewModel;
import common.core.prefs.FlagStore;
import common.core.ui.widget.BottomButtonHelper;
import common.core.util.CommonUtils;
import common.core.util.EventAttributeHelper;
import common.core.util.ScreenTracker;
import common.generated.binding.layout.ActivityDeliveryPrefBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the adapter's selection listener, so taps on rows come back through onOptionSelected
 * with the tapped option and its adapter position.
 */
public class DeliveryPreferenceActivity extends BaseBindingActivity<ActivityDeliveryPrefBinding>
        implements DeliveryOptionsAdapter.OnOptionSelectedListener {

    public DeliveryPrefViewModel prefViewModel;
    public EddViewModel eddViewModel;
    /**
     * Position in options of the currently checked row; -1 means nothing is checked yet, so there
     * is no previous row to clear.
     */
    public int selectedIndex = -1;
    public ActivityDeliveryPrefBinding binding;
    public String addressId;
    public TextView learnMoreLabel, refillIntervalText, refillEgText, refillMedInfoText;
    public ImageView arrowImage;
    public WebView webView;
    public ProgressBar progressBar;
    public BottomSheetBehavior<View> bottomSheet;
    /**
     * Each successful preferences response adds its entries here, and the whole list is then
     * passed on to showPreferences.
     */
    public List<DeliveryPrefModel.Preferences> preferences = new ArrayList<>();
    /**
     * Flattened rows shown by optionsAdapter, so an index here is the same as an adapter position
     * and selectedIndex points into it.
     */
    public List<DeliveryPrefModel.Options> options = new ArrayList<>();
    public DeliveryOptionsAdapter optionsAdapter = null;
    public DeliveryPrefModel.Options selectedOption = null;
    /**
     * Handed to the bottom button only while it is enabled; updateSelectPaymentOption passes null
     * otherwise.
     */
    public View.OnClickListener bottomButtonListener = this::onBottomButtonClick;
    public boolean doctorProgramSelected;
    public AddressDetailsModel addressDetails;
    /**
     * Receives the result of CheckoutDataLoader.load; success starts the date and preference
     * loading chain described below.
     */
    public ApiCallback paymentCallback = new ApiCallback() {
        @Override
        public void onFinish() {
        }

        @Override
        public void onError(PeErrorModel errorModel) {
            showErrorDialog(errorModel, new ErrorDialogListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Retrying from the error dialog calls registerPaymentCallback again, which
                    // reloads checkout data and comes back to this same callback.
                    super.onClick(dialog, which);
                    registerPaymentCallback();
                }
            });
        }

        @Override
        public void onSuccess() {
            // Resolve delivery dates for the address first when possible, otherwise go straight to preferences
            if (addressDetails != null && CommonUtils.isEddEnabled(false)) {
                // Dates already attached to the address skip the network call; both branches end
                // in fetchPreferences.
                if (addressDetails.getEstimatedDeliveryDates() != null)
                    applyEstimatedDates(addressDetails.getEstimatedDeliveryDates());
                else
                    fetchEdd(addressDetails);
            } else {
                fetchPreferences(addressId);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery_pref;
    }

    /**
     * Loads every link inside the same WebView; returning true tells the WebView that the app has
     * handled the URL itself.
     */
    public class SameViewWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Copies the address and doctor-program flag from the checkout singleton; addressId stays null
     * when no address has been chosen.
     */
    public final void loadCheckoutState() {
        addressDetails = MedicineOtcCheckoutFlowModel.INSTANCE.getAddressDetailsModel();
        doctorProgramSelected = MedicineOtcCheckoutFlowModel.INSTANCE.isDoctorProgramSelectedAndNeeded();
        if (addressDetails != null)
            addressId = addressDetails.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = viewBinding;
        setToolbarTitle(getString(R.string.title_delivery_pref));
        setScreenKey(true, ScreenKey.KEY_DELIVERY_PREFERENCE);
        loadCheckoutState();
        // Both view models must exist before registerPaymentCallback, because the success path of
        // paymentCallback calls into them.
        prefViewModel = ViewModelProviders.of(this).get(DeliveryPrefViewModel.class);
        eddViewModel = ViewModelProviders.of(this).get(EddViewModel.class);
        setupRecyclerView();
        registerPaymentCallback();
        setupToolbar(true, null, null);
    }

    public final void registerPaymentCallback() {
        CheckoutDataLoader.load(this, paymentCallback);
    }

    public final void updateSelectPaymentOption(boolean enabled) {
        // A null listener leaves the button shown with the same label but with no action on tap.
        BottomButtonHelper.setup(binding.bottomButton, getString(R.string.select_payment_option), enabled ? bottomButtonListener : null, false);
    }

    @Override
    public void onBackPressed() {
        // Back collapses an expanded sheet, then hides a collapsed one that is still peeking, and
        // only then leaves the screen.
        if (bottomSheet != null && bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (bottomSheet != null && bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED && bottomSheet.getPeekHeight() > 0) {
            hideBottomSheet();
        } else
            super.onBackPressed();
    }

    /**
     * Analytics are sent on every tap, but navigation happens only when an option is selected.
     * That option is stored in the checkout singleton for the payment screen, which is started
     * with request code 216.
     */
    public void onBottomButtonClick(View view) {
        ScreenTracker.sourceScreen = getScreenName();
        HashMap<String, Object> attrs = getEventAttributes();
        // Replaces the address-list source put in by getEventAttributes with this screen's name.
        attrs.put(getString(R.string.ct_source), getScreenName());
        attrs.put(getString(R.string.ct_destination), getString(R.string.p_payment));
        EventTracker.getInstance().trackEvent(attrs, getString(R.string.l_bottom_nav));
        ContextEventTracker.getInstance().trackEvent(attrs, getString(R.string.l_bottom_nav), this);
        Intent intent = new Intent(this, PaymentGatewayActivity.class);
        if (selectedOption != null) {
            MedicineOtcCheckoutFlowModel.INSTANCE.setPreCheckoutFlow(true);
            MedicineOtcCheckoutFlowModel.INSTANCE.setDeliveryPrefModel(selectedOption);
            intent.putExtra("SHOW_STEP_COUNT", true);
            startActivityForResult(intent, 216);
        }
    }

    public final void fetchPreferences(String addressId) {
        progressDialog.setMessage(getString(R.string.fetching_delivery_prefefence));
        showProgress(true);
        // A null emission is ignored and the progress indicator stays up. An error shows a dialog
        // whose PreferencesRetryListener is given this address id.
        prefViewModel.getDeliveryPreferences(addressId, doctorProgramSelected).observe(this, data -> {
            if (data != null) {
                showProgress(false);
                if (data.getResponse() != null) {
                    // The response's preferences array is appended, not replacing earlier entries,
                    // before the list is rendered.
                    preferences.addAll(Arrays.asList(data.getResponse().getData().getPreferences()));
                    showPreferences(preferences);
                } else {
                    showErrorDialog(data.getErrorModel(), new PreferencesRetryListener(this, addressId));
                }
            }
        });
    }

    @Override
    public String getScreenName() {
        return getString(R.string.p_delivery_preference);
    }

    @Override
    public HashMap<String, Object> getEventAttributes() {
        HashMap<String, Object> attrs = new HashMap<>();
        attrs.put(getString(R.string.ct_source), getString(R.string.p_address_list));
        EventAttributeHelper.INSTANCE.addCommonAttributes(this, attrs);
        return attrs;
    }

    /**
     * Chooses the event name from the selectedOption field, not the parameter. onOptionSelected
     * sets that field just before calling this, so a "once" row logs the delivery-date event and
     * any other row logs the refill-cycle event.
     */
    public final void trackDateSelected(DeliveryPrefModel.Options selectedOption) {
        HashMap<String, Object> attrs = getEventAttributes();
        attrs.put(getString(R.string.ct_source), getScreenName());
        attrs.put(getString(R.string.ct_delivery_date_selected), selectedOption.getText());
        if (this.selectedOption != null && this.selectedOption.isOnceOption()) {
            EventTracker.getInstance().trackEvent(attrs, getString(R.string.l_delivery_date_selected));
        } else {
            EventTracker.getInstance().trackEvent(attrs, getString(R.string.l_refill_cycle_selected));
        }
    }

    /**
     * The learn-more link opens the sheet with no option, so the example line keeps whatever text
     * it last had.
     */
    public final void setupRecyclerView() {
        binding.rvDeliveryOptions.setHasFixedSize(true);
        binding.rvDeliveryOptions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDeliveryOptions.setNestedScrollingEnabled(false);
        binding.learnMoreView.setOnClickListener(v -> {
            showBottomSheet(null);
        });
    }

    /**
     * Creates the sheet with a peek height of 0 and hideable, so it starts out of view. The
     * explainer page is loaded once, up front, and kept hidden until the sheet expands.
     */
    public final void setupBottomSheet() {
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheetLayout);
        bottomSheet.setBottomSheetCallback(bottomSheetCallback);
        bottomSheet.setPeekHeight(0);
        bottomSheet.setHideable(true);
        // While the overlay is shown, any touch on it dismisses the sheet, and the touch does not
        // reach the views below.
        binding.overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                hideBottomSheet();
                return true; // Consume all Touch Event
            }
        });
        learnMoreLabel = binding.bottomSheetLayout.findViewById(R.id.tv_learn_more_lbl);
        arrowImage = binding.bottomSheetLayout.findViewById(R.id.iv_arrow);
        progressBar = binding.bottomSheetLayout.findViewById(R.id.p_web_progress);
        refillIntervalText = binding.bottomSheetLayout.findViewById(R.id.tv_refill_interval_text);
        refillMedInfoText = binding.bottomSheetLayout.findViewById(R.id.tv_refill_med_info_text);
        refillEgText = binding.bottomSheetLayout.findViewById(R.id.tv_refill_eg_info_text);
        webView = binding.bottomSheetLayout.findViewById(R.id.webview);
        webView.setWebViewClient(new SameViewWebClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The spinner shows while the page loads and disappears only when progress reaches
                // 100.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // The URL comes from the remote-config map "web_urls" under "refill_how_it_works". When it
        // is null or empty nothing is loaded, and the WebView stays blank.
        Object url = CommonUtils.getValue(CommonUtils.getRemoteConfigMap("web_urls"), "refill_how_it_works", null);
        if (url != null && !TextUtils.isEmpty(String.valueOf(url))) {
            webView.loadUrl(String.valueOf(url));
        }
        webView.setVisibility(View.GONE);
    }

    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior
            .BottomSheetCallback() {

        // Every state change first resets the label and arrow to their collapsed look. Expanded
        // then switches them to the open look and shows the page, while hidden also removes the
        // overlay.
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            learnMoreLabel.setTextColor(getResources().getColor(R.color.color_primary));
            arrowImage.setImageResource(R.drawable.arrow_green_down);
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                webView.setVisibility(View.GONE);
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                learnMoreLabel.setTextColor(getResources().getColor(R.color.light_black));
                arrowImage.setImageResource(R.drawable.arrow_grey_up);
            } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                binding.overlay.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Fills the texts and shows the sheet collapsed, then rebinds both click handlers each time.
     * The learn-more row toggles between expanded and collapsed, and "got it" hides the sheet.
     */
    public final void showBottomSheet(DeliveryPrefModel.Options options) {
        updateBottomSheetTexts(options);
        binding.bottomSheetLayout.findViewById(R.id.rl_learn_more).setOnClickListener(v -> {
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                webView.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        binding.bottomSheetLayout.findViewById(R.id.tv_got_it).setOnClickListener(v -> {
            hideBottomSheet();
        });
    }

    public final void updateBottomSheetTexts(@Nullable DeliveryPrefModel.Options options) {
        binding.overlay.setVisibility(View.VISIBLE);
        // A 224dp peek makes the collapsed sheet visible. hideBottomSheet sets it back to 0, and
        // onBackPressed uses that difference to tell a peeking sheet from a hidden one.
        bottomSheet.setPeekHeight((int) CommonUtils.dpToPx(224, getResources()));
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.bottomSheetLayout.requestLayout();
        refillIntervalText.setText(QuaviNor.getInstance().getRemoteConfig().getString("delivery_pref_bts_title"));
        if (options != null)
            refillEgText.setText("e.g. " + options.getSubText() + "...");
        refillMedInfoText.setText(QuaviNor.getInstance().getRemoteConfig().getString("delivery_pref_bts_sub_title"));
    }

    public final void hideBottomSheet() {
        // Hideable is set again before moving to STATE_HIDDEN, because a BottomSheetBehavior can
        // only reach the hidden state while hideable is true.
        bottomSheet.setHideable(true);
        bottomSheet.setPeekHeight(0);
        binding.overlay.setVisibility(View.GONE);
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Clears the previous row, checks the new one and refreshes both rows with payloads. For
     * example, with row 2 checked and a tap on row 0, row 2 is unchecked, row 0 is checked and
     * selectedIndex becomes 0. Only non-once rows open the explainer sheet, and any selection
     * enables the payment button.
     */
    @Override
    public void onOptionSelected(DeliveryPrefModel.Options selectedOption, int position) {
        if (selectedIndex != -1) {
            options.get(selectedIndex).setRadioActive(false);
            optionsAdapter.notifyItemChanged(selectedIndex, options.get(selectedIndex));
        }
        selectedOption.setRadioActive(true);
        optionsAdapter.notifyItemChanged(position, selectedOption);
        if (!selectedOption.isOnceOption())
            showBottomSheet(selectedOption);
        selectedIndex = position;
        this.selectedOption = selectedOption;
        trackDateSelected(selectedOption);
        updateSelectPaymentOption(true);
    }

    public void showPreferences(List<DeliveryPrefModel.Preferences> preferences) {
        // The sheet is set up here, before any option can be selected, because onOptionSelected
        // and populateOptions may open it. The button stays disabled until a row is picked.
        setupBottomSheet();
        if (preferences != null) {
            binding.layoutContent.setVisibility(View.VISIBLE);
            updateSelectPaymentOption(false);
            populateOptions(preferences);
        }
    }

    /**
     * Binds the dates to the layout and then continues to preferences, which joins the
     * address-date path and the fetched-date path.
     */
    public final void applyEstimatedDates(List<EstimatedDeliveryDate> estimatedDates) {
        binding.setEstimatedDeliveryDates(estimatedDates);
        fetchPreferences(addressId);
    }

    /**
     * A preference keyed "once", in any letter case, becomes one synthetic row that carries its
     * text and is flagged as once. Every other preference adds its own options. For example,
     * [once, refill with 3 options] gives 4 rows, with the once row at index 0.
     */
    public final void populateOptions(List<DeliveryPrefModel.Preferences> preferences) {
        DeliveryPrefModel.Options onceOption = null;
        for (DeliveryPrefModel.Preferences pref : preferences) {
            if (pref.getKey().equalsIgnoreCase("once")) {
                onceOption = new DeliveryPrefModel.Options();
                onceOption.setText(pref.getText());
                onceOption.setSubText(pref.getSubText());
                onceOption.setOnceOption(true);
                options.add(onceOption);
            } else {
                options.addAll(Arrays.asList(pref.getOptions()));
            }
        }
        binding.rvDeliveryOptions.setVisibility(View.VISIBLE);
        optionsAdapter = new DeliveryOptionsAdapter(this, options, this);
        binding.rvDeliveryOptions.setAdapter(optionsAdapter);
        // Unless the "show:slot:selected" flag is on, the once row is checked automatically, which
        // enables the button at once. With more than one once preference, only the last one is
        // auto-selected.
        if (onceOption != null && !FlagStore.isEnabled("show:slot:selected"))
            onOptionSelected(onceOption, options.indexOf(onceOption));
    }

    /**
     * Looks up dates by the address pincode. A response with data goes on to applyEstimatedDates
     * and an error model shows a retry dialog. When there is neither, the progress indicator is
     * hidden and no preferences are fetched.
     */
    public final void fetchEdd(AddressDetailsModel addressDetails) {
        showProgress(true);
        eddViewModel.getEstimatedDeliveryDates(doctorProgramSelected, addressDetails.getPincode()).observe(this, result -> {
            if (result != null) {
                showProgress(false);
                EddResponse response = result.getResponse();
                if (response != null && response.getData() != null)
                    applyEstimatedDates(response.getData());
                else if (result.getErrorModel() != null)
                    showErrorDialog(result.getErrorModel(), new EddRetryListener(this, addressDetails));
            }
        });
    }
}
