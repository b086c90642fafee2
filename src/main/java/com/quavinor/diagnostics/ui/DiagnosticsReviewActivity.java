/*
 * Runs the diagnostics order review screen. It first checks that the profile is complete; if not,
 * it opens profile editing and runs setup again when that screen returns. Setup wires the bottom
 * bar, gets the view model and observes review data, which setReviewData binds into the layout.
 * The binding covers patient, address, slot, lab, active tests, fares, banner, notes, promo code
 * and savings. The DiagnosticsSingleTonCart singleton is the shared state: promo apply and remove
 * change its code and then load the review again, so the screen is redrawn from the new response.
 * The bottom-bar button opens payment selection using the last loaded data, and events go to
 * CleverTap, Firebase and the app-analytics helper along the way.
 */
package com.quavinor.diagnostics.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.adapters.PrescriptionViewAdapter;
import com.quavinor.analytics.helpers.ActionEventHelper;
import com.quavinor.analytics.helpers.DiagnosticActionEventHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseResponse;
import com.quavinor.customviews.PromoCodeView;
import com.quavinor.diagnostics.adapters.DiagnosticReviewAdapter;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.model.DiagnosticsBaseModel;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.diagnostics.model.ReviewDiagnosticModel;
import com.quavinor.diagnostics.model.cartmodel.PromoCodeDetails;
import com.quavinor.diagnostics.model.localmodel.DiagnosticReviewAndDetailsAdapterList;
import com.quavinor.diagnostics.model.slots.SlotsItem;
import com.quavinor.diagnostics.viewmodel.DiagnosticPostCartViewModel;
import com.quavinor.enums.ListOptions;
import com.quavinor.enums.LpPageIdentifierEnum;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.interfaces.PromoCodeListener;
import com.quavinor.models.lpcardmodel.Description;
import com.quavinor.models.lpcardmodel.LPCardData;
import com.quavinor.neworderflow.cart.view.adapter.CartUtils;
import com.quavinor.neworderflow.promocode.model.DiagnosticPromoValidationModel;
import com.quavinor.neworderflow.promocode.view.PromoCodeBottomViewFragment;
import com.quavinor.ui.activities.AccountsNavigationActivity;
import com.quavinor.utils.CleverTapSourceMapping;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityNewDiagnosticsReviewBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class DiagnosticsReviewActivity extends BaseActivity<ActivityNewDiagnosticsReviewBinding> implements PromoCodeListener {

    /**
     * Same object as the base class's viewDataBinding, assigned in onCreate; every view update in
     * this class goes through it.
     */
    public ActivityNewDiagnosticsReviewBinding activityNewDiagnosticsReviewBinding;
    /**
     * Last non-null review payload, stored by setReviewData. onBookTestClick reads it, so it stays
     * null until the first successful response.
     */
    public ReviewDiagnosticModel.Data data;
    /**
     * Latch set by showInActiveAlert so the inactive-item dialog appears at most once per activity
     * instance, even though the review reloads after each promo change.
     */
    public boolean isInActiveErrorTriggered = false;
    /**
     * Created only in init, so it is still null while the user is on the profile-completion
     * screen.
     */
    public DiagnosticPostCartViewModel diagnosticPostCartViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityNewDiagnosticsReviewBinding = viewDataBinding;
        activityNewDiagnosticsReviewBinding.setCallback(this);
        // The title is set before the profile check, so the action bar is ready on both paths.
        initActionBar();
        // init runs right away only for a complete profile; otherwise setup waits for
        // onActivityResult after the profile screen.
        if (ProfileHelper.getInstance().isProfileCompleteForDiagnostics())
            init();
        else
            callAccountsComplete();
    }

    /**
     * With a null bundle the intent carries no extras; otherwise every key in the bundle is copied
     * onto it.
     */
    public static Intent makeIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DiagnosticsReviewActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        return intent;
    }


    @Override
    public int getResId() {
        return R.layout.activity_new_diagnostics_review;
    }

    @Override
    public HashMap getSource() {
        HashMap eventMap = new HashMap<>();
        eventMap.put(getString(R.string.ct_source), getString(R.string.p_schedule_appointment));
        eventMap.put(getString(R.string.ct_order_type), "pathlab");
        SlotsItem slotsItem = DiagnosticsSingleTonCart.INSTANCE.getSlotsItem();
        if (slotsItem != null) {
            eventMap.put(getString(R.string.ct_appointment_slot), slotsItem.getDate() + " " + slotsItem.getStartTime() + " " + slotsItem.getEndTime());
        }
        DiagnosticActionEventHelper.addItemCountsInEventMap(this, eventMap);
        return eventMap;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_review_order);
    }


    /**
     * The static source mapping is set before launch so the account screen can attribute its
     * events to this page. PROFILE_EDITED is the request code that onActivityResult watches for.
     */
    public void callAccountsComplete() {
        CleverTapSourceMapping.SELECT_ACCOUNT_SOURCE = getPageEventName();
        Intent intent = new Intent(this, AccountsNavigationActivity.class);
        intent.putExtra("item:position", ListOptions.EDIT_PROFILE.toString());
        intent.putExtra("normal:back", "normal:back");
        intent.putExtra("screen:title", getString(R.string.title_complete_profile));
        intent.putExtra("diagnostics:order:flow", true);
        startActivityForResult(intent, AccountsNavigationActivity.PROFILE_EDITED);
    }

    private void initActionBar() {
        setTitle(getString(R.string.review));
    }

    private void init() {
        // Wires the bottom-bar button to onCtaClicked with the payment gateway label.
        DiagnosticsCommon.updateDiagnosticsBottomBar(activityNewDiagnosticsReviewBinding.layoutDiagnosticBottomBar, getString(R.string.payment_gateway), this::onCtaClicked, false);
        // The view model must exist before callDiagnosticsReviewDetails, which reads its review
        // data.
        diagnosticPostCartViewModel = ViewModelProviders.of(this).get(DiagnosticPostCartViewModel.class);
        activityNewDiagnosticsReviewBinding.setPromoCodeListener(this);
        callDiagnosticsReviewDetails();
        setPageEvents(null, null);
        // getSource is built here, before any review response arrives, so its item counts come
        // from whatever the helper reads at that moment.
        FirebaseEventManager.getInstance().makeFirebaseEvent(getSource(), getPageEventName(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // init runs again for this request code whatever the resultCode is, and profile
        // completeness is not checked a second time.
        if (requestCode == AccountsNavigationActivity.PROFILE_EDITED) {
            init();
        }
    }

    /**
     * Target of the method reference passed to the bottom bar; it simply forwards to the booking
     * flow.
     */
    public void onCtaClicked(View view) {
        onBookTestClick(view);
    }

    /**
     * Shows progress, then reacts to each emitted wrapper. A response shows the root view, binds
     * the data and sends the content-view event. An error model loads an error view whose retry
     * calls this method again. If both are null, progress is hidden and nothing else changes.
     */
    public final void callDiagnosticsReviewDetails() {
        showProgress(true);
        diagnosticPostCartViewModel.getReviewData().observe(DiagnosticsReviewActivity.this, reviewResponseBaseResponseAndErrorModelBase -> {
            if (reviewResponseBaseResponseAndErrorModelBase != null) {
                showProgress(false);
                if (reviewResponseBaseResponseAndErrorModelBase.getResponse() != null) {
                    activityNewDiagnosticsReviewBinding.rlRootView.setVisibility(View.VISIBLE);
                    setReviewData(reviewResponseBaseResponseAndErrorModelBase.getResponse().getData());
                    setAppAnalyticContentViewEvent(reviewResponseBaseResponseAndErrorModelBase.getResponse().getData());
                } else {
                    if (reviewResponseBaseResponseAndErrorModelBase.getErrorModel() != null) {
                        loadErrorView(reviewResponseBaseResponseAndErrorModelBase.getErrorModel(), new ViewRetryListener() {
                            @Override
                            public void onClick(View view) {
                                super.onClick(view);
                                callDiagnosticsReviewDetails();
                            }
                        });
                    }
                }
            }
        });
    }

    public final void attachImagesForDiagnosticsRx() {
        DiagnosticsSingleTonCart cart = DiagnosticsSingleTonCart.INSTANCE;
        // The horizontal prescription strip is only built when the cart holds uploaded images;
        // with none, the recycler is left without an adapter.
        if (cart.getUploadedImages().size() > 0) {
            activityNewDiagnosticsReviewBinding.rvPrescSelectionView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            PrescriptionViewAdapter prescriptionSelectionAdapter = new PrescriptionViewAdapter(cart.getUploadedImages(), this, false);
            activityNewDiagnosticsReviewBinding.rvPrescSelectionView.setAdapter(prescriptionSelectionAdapter);
        }
    }

    /**
     * A null payload returns early without touching any view and keeps the previous value of the
     * data field.
     */
    public final void setReviewData(ReviewDiagnosticModel.Data data) {

        if (data != null) {
            this.data = data;
            activityNewDiagnosticsReviewBinding.setHideAddressTypeIcon(true);
            activityNewDiagnosticsReviewBinding.setPatient(DiagnosticsSingleTonCart.INSTANCE.getPatientModel());
            activityNewDiagnosticsReviewBinding.setIsStaticAddressView(true);
            activityNewDiagnosticsReviewBinding.setAddressData(data.getAddressDetailsModel());

            // Only the first banner whose display flag is true is rendered. If the array is
            // non-empty but no banner is flagged, the loyalty view's visibility stays as it was.
            if (data.getDiagnosticsLPBannerDataArray() != null && data.getDiagnosticsLPBannerDataArray().size() > 0) {
                // Render the first banner that is marked for display
                for (Description description : data.getDiagnosticsLPBannerDataArray()) {
                    if (description != null && description.getDisplay() != null && description.getDisplay()) {
                        LPCardData lpCardData = LPCardData.CREATOR.convertToLPCardModelForDiagnosticCart(description);
                        activityNewDiagnosticsReviewBinding.viewLoyaltyProgram.setVisibility(View.VISIBLE);
                        // Variant 1 is used when the banner carries a non-empty list, variant 2
                        // otherwise.
                        activityNewDiagnosticsReviewBinding.viewLoyaltyProgram.setVariant(description.getList() != null && description.getList().size() > 0 ? 1 : 2);
                        activityNewDiagnosticsReviewBinding.viewLoyaltyProgram.renderLoyaltyCard(lpCardData, LpPageIdentifierEnum.DIA_REVIEW_IDENTIFIER, getPageEventName(), false, false, false, pageLoadId);
                        break;
                    }
                }
            } else
                activityNewDiagnosticsReviewBinding.viewLoyaltyProgram.setVisibility(View.GONE);

            if (data.getInstructions() != null && !data.getInstructions().isEmpty()) {
                activityNewDiagnosticsReviewBinding.tvDiagnosticNote.layoutNote.setVisibility(View.VISIBLE);
                // With more than one instruction the note icon is hidden; for example, three
                // instructions are shown as bullet-pointed text with no icon.
                activityNewDiagnosticsReviewBinding.tvDiagnosticNote.setHideIcon(data.getInstructions().size() > 1);
                activityNewDiagnosticsReviewBinding.tvDiagnosticNote.setNoteText(Commons.addBulletPointstoText(data.getInstructions()));
            } else
                activityNewDiagnosticsReviewBinding.tvDiagnosticNote.layoutNote.setVisibility(View.GONE);

        } else {
            return;
        }

        activityNewDiagnosticsReviewBinding.setHideAddressTypeIcon(true);

        activityNewDiagnosticsReviewBinding.setPatient(DiagnosticsSingleTonCart.INSTANCE.getPatientModel());
        activityNewDiagnosticsReviewBinding.setIsStaticAddressView(true);
        activityNewDiagnosticsReviewBinding.setAddressData(data.getAddressDetailsModel());
        // In the upload-prescription flow the layout is marked as prescription-only and the cart's
        // images are attached.
        if (DiagnosticsSingleTonCart.INSTANCE.isUploadRxFlow()) {
            activityNewDiagnosticsReviewBinding.setIsOnlyRxOrder(true);
            attachImagesForDiagnosticsRx();
        }
        // Fills the fare table from the server fare breakdown and cashback info.
        CartUtils.setAmountBifurcation(data.getDiagnosticFareDetails(), activityNewDiagnosticsReviewBinding.tlFareDetails, true, this, data.getCashbackInfo(), null);

        if (DiagnosticsSingleTonCart.INSTANCE.getSlotsItem() != null) {
            activityNewDiagnosticsReviewBinding.setSlot(DiagnosticsSingleTonCart.INSTANCE.getSlotsItem());
        }

        activityNewDiagnosticsReviewBinding.setDiagnosticsLabsModel(data.getDiagnosticsLabsModel());
        if (data.getDiagnosticsLabsModel() != null) {
            activityNewDiagnosticsReviewBinding.setDiagnosticsLabsModel(data.getDiagnosticsLabsModel());
            activityNewDiagnosticsReviewBinding.setViewType(DiagnosticsCommon.LabViewType.REVIEW_LAB.getValue());

            // An inactive lab raises the one-time inactive alert with the lab's name in the
            // message.
            if (!data.getDiagnosticsLabsModel().isActive()) {
                showInActiveAlert(DiagnosticsCommon.getInActiveLabError(data.getDiagnosticsLabsModel().getItemName()));
            }
        }

        // Only active tests are listed. If every test is inactive, setTestListData receives an
        // empty list and shows the unavailable alert. When any test details exist, the promo code
        // goes through the add-to-cart path; otherwise it goes through the upload-prescription
        // path.
        if (data.getDiagnosticTestDetails() != null && data.getDiagnosticTestDetails().size() > 0) {
            ArrayList<ReviewDiagnosticModel.DiagnosticTestDetails> activeTests = new ArrayList<>();

            for (ReviewDiagnosticModel.DiagnosticTestDetails orderItems : data.getDiagnosticTestDetails()) {
                if (orderItems.isActive())
                    activeTests.add(orderItems);
            }
            setTestListData(activeTests);
            setPromoCodeForAtc(data.getPromoCodeDetails());
        } else {
            setPromoCodeForUploadRx(data.getPromoCodeDetails(), false);
        }
        // The savings section starts collapsed and is shown only when cashback details are
        // present.
        if (data.getCashbackDetails() != null) {
            activityNewDiagnosticsReviewBinding.totalSavings.setVisibility(View.VISIBLE);
            activityNewDiagnosticsReviewBinding.totalSavings.setArrowExpanded(false);
            activityNewDiagnosticsReviewBinding.totalSavings.setSavingsViewDataFromDiagnostic(data.getCashbackDetails(), data.getCashbackInfo(), getPageEventName());
        } else activityNewDiagnosticsReviewBinding.totalSavings.setVisibility(View.GONE);

        // Applies the pending binding changes at once, so the views show the new values in this
        // frame.
        activityNewDiagnosticsReviewBinding.executePendingBindings();


    }

    /**
     * A null promo shows the removed state and clears the cart's code. A non-null promo updates
     * the view and, when isRemove is true, also logs a "promo applied" event with its code and
     * message. The only call in this class passes false. The view is made visible in both cases.
     */
    public final void setPromoCodeForUploadRx(PromoCodeDetails promoCodeDetails, boolean isRemove) {
        if (promoCodeDetails != null) {
            setPromoCodeValidityView(activityNewDiagnosticsReviewBinding.promoCodeView, promoCodeDetails.getIsValid(), promoCodeDetails.getCode(), promoCodeDetails.getMessage());
            if (isRemove) {
                HashMap hashMap = new HashMap();
                hashMap.put(getString(R.string.ct_source), getPageEventName());
                hashMap.put(getString(R.string.ct_promo_code), promoCodeDetails.getCode());
                hashMap.put(getString(R.string.ct_promo_applied), true);
                hashMap.put(getString(R.string.ct_message), promoCodeDetails.getMessage());
                CleverTapManager.getInstance().makeCleverTapEvent(hashMap, getString(R.string.c_your_cart_promo_code_applied));
            }
        } else {
            activityNewDiagnosticsReviewBinding.promoCodeView.setRemovePromoCodeSuccess();
            DiagnosticsSingleTonCart.INSTANCE.setPromoCode(null);
        }
        activityNewDiagnosticsReviewBinding.promoCodeView.setVisibility(View.VISIBLE);

    }

    /**
     * For add-to-cart orders the remove button is hidden. A null promo clears the cart's code but
     * leaves the view's visibility unchanged.
     */
    public final void setPromoCodeForAtc(PromoCodeDetails promoCodeDetails) {
        if (promoCodeDetails != null) {
            setPromoCodeValidityView(activityNewDiagnosticsReviewBinding.promoCodeView, promoCodeDetails.getIsValid(), promoCodeDetails.getCode(), promoCodeDetails.getMessage());
            activityNewDiagnosticsReviewBinding.promoCodeView.hideRemoveButton(true);
            activityNewDiagnosticsReviewBinding.promoCodeView.setVisibility(View.VISIBLE);
        } else {
            DiagnosticsSingleTonCart.INSTANCE.setPromoCode(null);
        }
    }

    public final void setPromoCodeValidityView(PromoCodeView promoCodeView, boolean isValid, String promoCode, String message) {
        // Only a valid code is written into the cart; an invalid one is shown as an error and the
        // cart's stored code is left as it is.
        if (isValid) {
            DiagnosticsSingleTonCart.INSTANCE.setPromoCode(promoCode);
            promoCodeView.setPromoCodeSuccess(promoCode, message, null);
        } else {
            promoCodeView.setPromoCodeError(promoCode, message, null);
        }
    }

    /**
     * When the alert is shown, the bottom-bar background is first updated with a null argument.
     * The dialog's retry handler only calls super, so dismissing it triggers no reload. The flag
     * is set after the check on every call.
     */
    public final void showInActiveAlert(String title) {
        if (!isInActiveErrorTriggered) {
            DiagnosticsCommon.updateDiagnosticsBottomBarBackground(activityNewDiagnosticsReviewBinding.layoutDiagnosticBottomBar, null);
            loadErrorDialog(new PeErrorModel(PeErrorCodes.SERVER_ERROR, title), new DialogRetryListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    super.onClick(dialogInterface, i);
                }
            });
        }
        isInActiveErrorTriggered = true;
    }

    public final void setTestListData(ArrayList<ReviewDiagnosticModel.DiagnosticTestDetails> testListData) {

        // An empty or null list hides the test section and raises the unavailable alert, which is
        // suppressed if an alert was already shown.
        if (testListData == null || testListData.isEmpty()) {
            activityNewDiagnosticsReviewBinding.llAllTestPackages.setVisibility(View.GONE);
            showInActiveAlert(getString(R.string.cart_items_unavailable));
        } else {
            activityNewDiagnosticsReviewBinding.llAllTestPackages.setVisibility(View.VISIBLE);
            DiagnosticReviewAndDetailsAdapterList processedTestList = new DiagnosticReviewAndDetailsAdapterList();
            processedTestList.processTestList(testListData);
            // The count label uses the processed list's total, formatted like "3 Items".
            activityNewDiagnosticsReviewBinding.tvTotalItemCount.setText(String.format("%d Items", processedTestList.getTotalCount()));
            activityNewDiagnosticsReviewBinding.rvTestPackageList.setLayoutManager(new LinearLayoutManager(this));
            DiagnosticReviewAdapter adapter = new DiagnosticReviewAdapter(processedTestList.getDiagnosticTestDetails(), false);
            activityNewDiagnosticsReviewBinding.rvTestPackageList.setNestedScrollingEnabled(false);
            activityNewDiagnosticsReviewBinding.rvTestPackageList.setAdapter(adapter);
        }
    }

    /**
     * Requires data to have been loaded. Passes the total savings as the discount and the payable
     * amount computed from the fare breakdown. The item list attached is the unfiltered one, so
     * inactive tests are included.
     */
    public void onBookTestClick(View v) {
        makePaymentMethodEvent();
        Intent intent = new Intent(this, DiagnosticsPaymentSelectionActivity.class);
        intent.putExtra("discount", data.getTotalSavings());
        intent.putExtra("order_amount", CartUtils.getDiagnosticTotalAmountPayableFromBifurcation(data.getDiagnosticFareDetails()));
        if (data.getDiagnosticTestDetails() != null && !data.getDiagnosticTestDetails().isEmpty())
            intent.putParcelableArrayListExtra("diag_order_items", data.getDiagnosticTestDetails());

        startActivity(intent);
    }

    public final void setAppAnalyticContentViewEvent(ReviewDiagnosticModel.Data data) {
        if (data == null) return;
        HashMap parameters = new HashMap<>();
        // The price parameter is the payable amount taken from the fare breakdown.
        parameters.put(getString(R.string.af_price), CartUtils.getDiagnosticTotalAmountPayableFromBifurcation(data.getDiagnosticFareDetails()));
        ActionEventHelper.getInstance().triggerDiagnosticsAppAnalyticEvent(this, "d_order_review", getString(R.string.af_content_view), parameters);
    }

    public final void makePaymentMethodEvent() {
        // The source value that getSource set is overwritten with this page's event name before
        // the event is sent.
        HashMap hm = getSource();
        hm.put(getString(R.string.ct_source), getPageEventName());
        CleverTapManager.getInstance().makeCleverTapEvent(hm, getString(R.string.l_diagnostic_payment_method), null);
    }

    @Override
    public void onApplyClicked(View view, BaseResponse baseResponse, boolean isRemove, int position) {
        // Casts the response to the diagnostics promo model, so another response type would throw
        // ClassCastException. Only the code is stored, and the reload's promo details decide
        // whether it shows as valid; isRemove and position are ignored.
        DiagnosticPromoValidationModel diagnosticPromoValidationModel = (DiagnosticPromoValidationModel) baseResponse;
        DiagnosticsSingleTonCart.INSTANCE.setPromoCode(diagnosticPromoValidationModel.getData().getCode());
        callDiagnosticsReviewDetails();
    }

    @Override
    public void onRemoveClicked(View view) {
        // A view tagged with the edit string opens the promo picker instead of removing the code.
        if (view.getTag() != null && getString(R.string.edit).equals(view.getTag())) {
            onPromoCodeViewClick(view);
        } else {
            HashMap hashMap = new HashMap();
            hashMap.put(getString(R.string.ct_source), getPageEventName());
            // The removal event records the cart's code before the code is cleared and the review
            // reloads.
            hashMap.put(getString(R.string.ct_promo_code), DiagnosticsSingleTonCart.INSTANCE.getPromoCode());
            CleverTapManager.getInstance().makeCleverTapEvent(hashMap, getString(R.string.c_promo_code_removed));
            DiagnosticsSingleTonCart.INSTANCE.setPromoCode(null);
            callDiagnosticsReviewDetails();
        }
    }

    @Override
    public void onPromoCodeViewClick(View view) {
        HashMap hm = new HashMap();
        hm.put(getString(R.string.ct_source), getPageEventName());
        hm.put(getString(R.string.ct_destination), getString(R.string.p_apply_coupon));
        CleverTapManager.getInstance().makeCleverTapEvent(hm, getString(R.string.l_apply_coupon));
        // Logs the apply-coupon navigation, then opens the bottom sheet for the diagnostics
        // context with this activity as its listener.
        PromoCodeBottomViewFragment.Companion.showBottomSheet(this, "diagnostics", this, getPageEventName(), null);
    }

    /**
     * Promo errors reported through this callback cause no change on this screen.
     */
    @Override
    public void onPromoCodeError() {

    }
}
