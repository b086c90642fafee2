/*
 * Loads and shows one active offer by id, and lets the user share it or copy its promo code. The
 * intent must carry a non-empty "key:offer:id" extra, or the screen closes at once. onCreate sets
 * up the toolbar and calls initFromIntent, which stores the id, starts fetchOfferDetails and wires
 * the share and copy buttons. The network callback passes the response data to bindOffer, which
 * fills the views and stores the offer in the offer field that both button handlers read. A failed
 * request shows an error view whose retry sends the same request again.
 */
package com.quavinor.offers.view.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.quavinor.app.QuaviNor;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.neworderflow.neworderdetails.OrderMedicineActivity;
import com.quavinor.offers.model.ActiveOfferModel;
import com.renvovia.rxpal.R;

import common.core.analytics.events.EventTracker;
import com.quavinor.base.BaseActivity;
import common.core.ui.ErrorViewHelper;
import common.core.util.AppUtils;
import common.core.util.ExceptionLogger;
import common.core.util.ImageLoader;
import common.generated.app.databinding.OfferDetailBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class OfferDetailActivity extends BaseActivity {

    /**
     * Cast from the base class's dataBinding in onCreate, so it is only usable after
     * super.onCreate has run.
     */
    public OfferDetailBinding binding;
    /**
     * Read from the launch intent and appended to the detail request URL on every fetch and retry.
     */
    public String offerId;

    /**
     * Stays null until a response reaches bindOffer, and is replaced on each successful reload.
     */
    public ActiveOfferModel.Data offer;

    /**
     * These static helpers only forward to instance methods, so the anonymous callbacks call them
     * with OfferDetailActivity.this.
     */
    public static void showOffer(OfferDetailActivity activity, ActiveOfferModel.Data data) {
        activity.bindOffer(data);
    }

    /**
     * Extras are copied only when non-null. REORDER_TO_FRONT brings a running instance forward
     * instead of stacking a new one, and that instance then receives onNewIntent.
     */
    public static Intent createIntent(Context packageContext, @Nullable Bundle extras) {
        Intent intent = new Intent(packageContext, OfferDetailActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    public static ActiveOfferModel.Data getOffer(OfferDetailActivity acvitity) {
        return acvitity.offer;
    }

    public static void showError(OfferDetailActivity activity, PeErrorModel errorModel, ErrorViewHelper.RetryClickListener clickListener) {
        activity.displayError(errorModel, clickListener);
    }

    public static void reloadOffer(OfferDetailActivity activity) {
        activity.fetchOfferDetails();
    }

    @Override
    public int getLayoutId() {
        return R.layout.offer_detail;
    }

    @Override
    public HashMap<String, Object> getAnalyticsParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getString(R.string.p_view_offer_details));
        return map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpToolbar and initFromIntent both use binding, so this cast must come before them.
        binding = (OfferDetailBinding) dataBinding;
        setUpToolbar(binding.toolbar, R.string.offers);
        configureScreen(false, null, null);
        initFromIntent();
    }


    public void initFromIntent() {
        // A missing intent or an empty offer id closes the screen before any request is made.
        if (this.getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("key:offer:id"))) {
            finish();
            return;
        }
        this.offerId = getIntent().getStringExtra("key:offer:id");
        if (getIntent().getBooleanExtra("should_hide_search_cart", false)) {
            binding.toolbar.searchButton.setVisibility(View.GONE);
            binding.toolbar.cartButton.setVisibility(View.GONE);
        }
        // The request starts before the listeners are attached. The listeners only read the offer
        // when clicked, and by then bindOffer may have stored it.
        fetchOfferDetails();
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(getString(R.string.ct_source), getScreenName());
                map.put(getString(R.string.ct_offername), getOffer(OfferDetailActivity.this).getTitle());
                // When the offer has no promo code, the event logs the configured
                // "no_promo_code_needed_active_offer" text instead.
                map.put(getString(R.string.ct_offercode), !TextUtils.isEmpty(getOffer(OfferDetailActivity.this).getPromoCode()) ? getOffer(OfferDetailActivity.this).getPromoCode() : QuaviNor.getInstance().getConfigManager().getString("no_promo_code_needed_active_offer"));
                EventTracker.getInstance().trackEvent(map, getString(R.string.i_share_offer));

                Intent shareInt = new Intent(Intent.ACTION_SEND);
                shareInt.setType("text/plain");
                shareInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                shareInt.putExtra(Intent.EXTRA_SUBJECT, "Save on medical bills, just like your friend!");
                // A non-empty promo code is built into the share text. Otherwise the fixed
                // share_offer_msg resource is used.
                if (!TextUtils.isEmpty(getOffer(OfferDetailActivity.this).getPromoCode())) {
                    String offermsg = "Hey! Now save on medical bills like me - Use code:" + getOffer(OfferDetailActivity.this).getPromoCode()
                            + " and get great discounts via MediMart! Download app now."
                            + " Link : http://app.example/download" + " T&C apply.";
                    shareInt.putExtra(Intent.EXTRA_TEXT, offermsg);
                } else {
                    shareInt.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_offer_msg));
                }
                startActivity(Intent.createChooser(shareInt, "Share:"));
            }
        });

        // This passes the text currently shown in promoCodeText, not the offer field, as the value
        // to copy.
        binding.copyCodeButton.setOnClickListener(view -> copyOfferCode(OfferDetailActivity.this, binding.promoCodeText.getText().toString()));
    }

    public final void fetchOfferDetails() {
        // The content stays hidden until bindOffer makes it visible again, so half-loaded data is
        // never shown.
        binding.contentContainer.setVisibility(View.GONE);
        showProgress(true);
        progressDialog.setMessage("Loading ..");

        // The id is simply concatenated; with offerId "42" the path is REQ_ACTIVE_OFFER_DETAILS
        // followed by "42".
        String url = WebHelper.RequestUrl.REQ_ACTIVE_OFFER_DETAILS + offerId;
        Call<ActiveOfferModel> call = PeRetrofitService.getPeApiService().getActiveOfferDetail(url);
        call.enqueue(new PeRetrofitCallback<ActiveOfferModel>(getBaseContext(), new PeRetrofitCallback.PeListener<ActiveOfferModel>() {
            @Override
            public void onResponseHeaders(Map<String, List<String>> map) {

            }

            @Override
            public void onResponse(Call<ActiveOfferModel> call, ActiveOfferModel response) {
                // Progress is hidden first. Any exception from binding the response, such as a
                // null getData(), is logged and the screen closes with a toast.
                try {
                    showProgress(false);
                    showOffer(OfferDetailActivity.this, response.getData());
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                    AppUtils.showToast(OfferDetailActivity.this, "Unable to load offer details");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ActiveOfferModel> call, PeErrorModel errorModel) {
                // Progress is hidden before the error view is shown, so the two never overlap.
                showProgress(false);
                showError(OfferDetailActivity.this, errorModel, new ErrorViewHelper.RetryClickListener() {

                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        // Retry runs fetchOfferDetails again with the same offerId, which hides
                        // the content and shows progress again.
                        reloadOffer(OfferDetailActivity.this);
                    }

                });
            }

        }));
    }

    /**
     * Logs a copy event with the offer's title and code, copies the given text only when the offer
     * has a promo code, and then opens OrderMedicineActivity.
     */
    public final void copyOfferCode(Context mainActivity, String string) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getString(R.string.ct_source), getScreenName());
        map.put(getString(R.string.ct_offername), offer.getTitle());
        map.put(getString(R.string.ct_offercode), offer.getPromoCode());
        EventTracker.getInstance().trackEvent(map, getString(R.string.i_copy_offer));
        // The success toast needs both a non-empty promo code and an available clipboard service.
        // If either is missing, nothing is copied.
        if (!TextUtils.isEmpty(offer.getPromoCode())) {
            ClipboardManager clipboardManager = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Copied Text", string);
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clipData);
                AppUtils.showToast(this, "Code " + string + " copied");
            }
        }
        // This runs on every click, whether or not anything was copied. It is why the button reads
        // "order now" when there is no code.
        startActivity(new Intent(this, OrderMedicineActivity.class));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Removing the existing actvities
        finish();
        // The current instance finishes and a fresh one starts with the new extras, so a second
        // offer id reloads the screen from initFromIntent.
        startActivity(createIntent(OfferDetailActivity.this, intent == null ? null : intent.getExtras()));
    }

    @Override
    public void onBackPressed() {
        // Screens opened with a "from:deeplink" extra go to home on back, since there may be no
        // earlier screen in this task.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("from:deeplink")) {
            AppUtils.openHome(this);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public String getScreenName() {
        return getString(R.string.p_view_offer_details);
    }


    /**
     * Any field that is null keeps whatever the layout already shows. Runs on the main thread from
     * the response callback, which catches exceptions from here, for example from a null data.
     */
    public final void bindOffer(ActiveOfferModel.Data data) {

        this.offer = data;
        if (data.getTitle() != null) {
            binding.titleText.setText(data.getTitle());
        }

        if (data.getShortDescription() != null) {
            binding.shortDescriptionText.setText(data.getShortDescription());
        }
        if (data.getExpiry() != null) {
            // Header and date are joined with one space, so header "Ends in" and dateTime "2 days"
            // give "Ends in 2 days".
            binding.expiryText.setText(String.format("%s %s", data.getExpiry().getHeader(), data.getExpiry().getDateTime()));
        }

        if (data.getImage() != null) {
            ImageLoader.loadImage(QuaviNor.getInstance(), data.getImage(), binding.offerImage, null);
        }

        // When detail is null, every section below, including the promo code branch, is skipped,
        // but the content is still shown.
        if (data.getDetail() != null) {
            if (data.getDetail().getEligibilty() != null) {
                binding.eligibilityLayout.setVisibility(View.VISIBLE);
                binding.eligibilityText.setText(data.getDetail().getEligibilty());
            } else {
                binding.eligibilityLayout.setVisibility(View.GONE);
            }

            if (data.getDetail().getHowToGet() != null) {
                binding.howToGetLayout.setVisibility(View.VISIBLE);
                binding.howToGetText.setText(data.getDetail().getHowToGet());
            } else {
                binding.howToGetLayout.setVisibility(View.GONE);
            }


            if (data.getDetail().getCancellationPolicy() != null) {
                binding.cancellationPolicyLayout.setVisibility(View.VISIBLE);
                binding.cancellationPolicyText.setText(data.getDetail().getCancellationPolicy());
            } else {
                binding.cancellationPolicyLayout.setVisibility(View.GONE);
            }


            if (data.getDetail().getTermsAndConditions() != null) {
                binding.termsLayout.setVisibility(View.VISIBLE);
                binding.termsText.setText(data.getDetail().getTermsAndConditions());
            } else {
                binding.termsLayout.setVisibility(View.GONE);
            }

            // With a code, the promo layout is shown with the code in it, so the copy button
            // copies that code.
            if (!TextUtils.isEmpty(data.getPromoCode())) {
                binding.promoCodeLayout.setVisibility(View.VISIBLE);
                binding.promoCodeText.setText(data.getPromoCode());
            } else {
                // Without a code, the share button is shown, the copy button becomes an order
                // action, and the code text shows the configured message, which copyOfferCode does
                // not copy.
                binding.shareButton.setVisibility(View.VISIBLE);
                binding.copyCodeButton.setText(getString(R.string.order_now));
                binding.promoCodeText.setText(QuaviNor.getInstance().getConfigManager().getString("no_promo_code_needed_active_offer"));
            }
        }

        // The content is made visible last, after all views are filled, undoing the hide done in
        // fetchOfferDetails.
        binding.contentContainer.setVisibility(View.VISIBLE);

    }

}
