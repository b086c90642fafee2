/*
 * Collects a support issue as a description, an optional email, an optional order and optional
 * images, then either submits it to the server (email flow) or opens a chat with a composed
 * message. onCreate restores saved state, reads the intent extras and may fix the order from
 * QuaviNor.raiseIssueOrderId, opening the web order list or fetching order details. Images arrive
 * from the camera or gallery into imagesList, and setCtaState enables the submit button only when
 * the inputs are complete. On submit, the email flow may first update the profile email, then
 * uploads images one at a time through the upload listener callbacks, which advance shared
 * counters until execSubmitIssueWS sends the form. Order, image and flag state is written in
 * onSaveInstanceState and read back in onCreate.
 */
package com.quavinor.selfserve.ui;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.AccountPicker;
import com.quavinor.adapters.PrescriptionViewAdapter;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseCartActionBarActivity;
import com.quavinor.diagnostics.adapters.DiagnosticsOrderListAdapter;
import com.quavinor.diagnostics.model.localmodel.DiagnosticsOrderDetailsModel;
import com.quavinor.diagnostics.model.orderdetailmodel.DiagnosticsOrderDetailModel;
import com.quavinor.diagnostics.viewmodel.DiagnosticsOrderDetailsViewModel;
import com.quavinor.eventbus.EventBus;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.interfaces.DiagOrderCardItemListener;
import com.quavinor.interfaces.GenerateS3UrlsCallback;
import com.quavinor.interfaces.OrderCardItemListener;
import com.quavinor.interfaces.PhotoMethodSelectionListener;
import com.quavinor.interfaces.UploadFileToServerOrS3Listener;
import com.quavinor.models.CombinedModel;
import com.quavinor.models.GenerateS3UrlsModel;
import com.quavinor.models.HomeCardsModel;
import com.quavinor.models.ImageModel;
import com.quavinor.models.MedicineCardModel;
import com.quavinor.models.OrderDetailsModel;
import com.quavinor.models.RemoveImageEventModel;
import com.quavinor.neworderflow.cart.view.adapter.CartUtils;
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel;
import com.quavinor.neworderflow.prescription.view.ui.BottomSheetFragmentAttachRxMethod;
import com.quavinor.selfserve.viewmodel.IssueSubmissionViewModel;
import com.quavinor.ui.activities.HomeActivity;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Constants;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.PermissionRequestHandler;
import com.quavinor.utils.UploadFileToS3ServerSync;
import com.quavinor.utils.Utility;
import com.quavinor.utils.validation.LoginActivityValidation;
import com.quavinor.webview.view.WebViewIntegrationActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityIssueSubmissionBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for several roles: permission-settings dialog buttons, per-image upload
 * callbacks, medicine and diagnostics order card clicks, and diagnostics list clicks.
 */
public class IssueSubmissionActivity extends BaseCartActionBarActivity<ActivityIssueSubmissionBinding> implements DialogInterface.OnClickListener, UploadFileToServerOrS3Listener, OrderCardItemListener, DiagOrderCardItemListener,
        DiagnosticsOrderListAdapter.DiagnosticsOrderHistoryClickListener {

    /**
     * Raw list of ImageModel items, null until the first image is added. Its order matches the
     * thumbnail adapter positions and the upload order, and it is saved and restored as a
     * parcelable list.
     */
    private ArrayList imagesList;
    private BottomSheetFragmentAttachRxMethod photoPickerBottomSheet;
    /**
     * Holds 452 after the camera option and 78 after the gallery option. openImageSource and the
     * attach-image analytics event branch on it, and it is saved so the choice survives
     * recreation.
     */
    private int sourceClicked;
    private PrescriptionViewAdapter adapterPres;
    /**
     * One-based index of the upload whose result arrives next. onPostExecute reads the image at
     * totalImageUploaded - 1 and increments this until it equals totalImgCount;
     * submitIssueWithImage resets it to 1 before each batch.
     */
    private int totalImageUploaded = 1;
    /**
     * Number of images in the current upload batch, fixed to imagesList.size() when the batch
     * starts.
     */
    private int totalImgCount = 0;
    /**
     * Filled only when an upload response is non-empty but not JSON; when it holds any entry,
     * execSubmitIssueWS sends these as imagesNames instead of image IDs.
     */
    private final ArrayList<String> imageNames = new ArrayList<>();
    /**
     * Output URI returned when the camera is opened; saved in state so showImagesFromCamera can
     * still read the captured file if the activity was recreated meanwhile.
     */
    private Uri imageUri;
    private String title;
    /**
     * isFromEmail picks the email flow (true) or the chat flow (false); isOrderRequired makes an
     * order selection a condition for enabling submit.
     */
    private boolean isFromEmail, isOrderRequired;
    /**
     * Set true only by setSelectedOrderData when it receives a non-null order; it also controls
     * whether back asks for confirmation.
     */
    private boolean isOrderSelected;
    private String orderId;
    private String categoryId;
    private String issueSelected;
    private ActivityIssueSubmissionBinding binding;
    private IssueSubmissionViewModel viewModel;
    /**
     * Recomputed in onCreate from QuaviNor.raiseIssueOrderId, so the saved value is always
     * replaced; false locks the order and makes onSelectClicked do nothing.
     */
    private boolean isChangeAllowed = true;
    private boolean isImageRequired;
    /**
     * Set when a chat is started; onRestart then sends the user to the home screen instead of
     * showing this form again.
     */
    private boolean isChatInitiated;
    /**
     * Issue details taken from the intent and handed unchanged to the chat helper in submitIssue.
     */
    private HashMap issuePayLoad = new HashMap();
    private int orderType;
    /**
     * super.onActivityResult, called first in onActivityResult, delivers photo picker results to
     * the launcher callback, which sets this flag so onActivityResult skips its own handling for
     * that one result.
     */
    private boolean isHandledByLauncher = false;
/**
 * Allows at most 5 items. A null or empty result (picker dismissed) leaves the flag unset;
 * otherwise the URIs are wrapped into an intent so the gallery path through showImagesFromGallery
 * and LoadImage is shared.
 */
private final ActivityResultLauncher photoPickerLauncher=registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(5),(result)->{
    if (!(result == null || result.isEmpty())) {
        isHandledByLauncher=true;
        showImagesFromGallery(RESULT_OK,BitmapUtils.createIntentFromUris(result));
    }
});
    @Override
    public void doInBackground() {

    }

    @Override
    public int getResId() {
        return R.layout.activity_issue_submission;
    }

    /**
     * Analytics source attributes for this page; title and issueSelected come from initData, which
     * runs before setPageEvents in onCreate.
     */
    @Override
    public HashMap getSource() {
        HashMap map = new HashMap();
        map.put(getString(R.string.ct_source), getString(R.string.p_need_help_answer));
        map.put(getString(R.string.ct_topic_selected), title);
        map.put(getString(R.string.ct_issue_selected), issueSelected);
        return map;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_raise_issue_detail);
    }

    /**
     * Step order matters: saved state is read first, then isChangeAllowed is recomputed, then
     * initData overwrites isFromEmail, isOrderRequired, isImageRequired, categoryId and
     * issuePayLoad from the intent. Only images, counters, sourceClicked, imageUri, order ID and
     * type, isOrderSelected and isChatInitiated effectively survive from the bundle.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = getBaseCartActionBarActivityBinding();
        if (bundle != null) {
            imagesList = bundle.getParcelableArrayList("IMAGE_LIST");
            isFromEmail = bundle.getBoolean("isFromEmail");
            isOrderRequired = bundle.getBoolean("isOrderRequired");
            isOrderSelected = bundle.getBoolean("isOrderSelected");
            totalImgCount = bundle.getInt("totalImgCount");
            totalImageUploaded = bundle.getInt("totalImageUploaded");
            sourceClicked = bundle.getInt("sourceClicked");
            imageUri = bundle.getParcelable("imageUri");
            orderId = bundle.getString("orderId");
            categoryId = bundle.getString("categoryId");
            isChangeAllowed = bundle.getBoolean("isChangeAllowed");
            orderType = bundle.getInt("ordertype");
            isImageRequired = bundle.getBoolean("isImageRequired");
            isChatInitiated = bundle.getBoolean("isChatInitiated");
            issuePayLoad = (HashMap) bundle.getSerializable("issue_details");
            // Rebuilds the thumbnail adapter from the restored list; binding was assigned just
            // above, so the views exist.
            restoreImages();
        }

        // Any non-null global order ID locks the order, whatever value was restored from the
        // bundle.
        isChangeAllowed = QuaviNor.raiseIssueOrderId == null;

        // The provider returns the same view model instance after recreation, so its data survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(IssueSubmissionViewModel.class);
        initPhotoPicker();
        initData();
        // Runs after initData so the toolbar title reflects the isFromEmail value from the intent.
        initCartActionBar(binding.layoutToolBar, getString(isFromEmail ? R.string.email : R.string.chat_with_us));
        hideSearchCart();
        initListeners();
        binding.etEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.pick), null);
        // Tapping the trailing drawable of the email field opens the account chooser; its result
        // comes back under request 101.
        binding.etEmail.setDrawableClickListener(position -> {
            callEmailChooser();
        });
        setPageEvents(null, null);
        if (!isChangeAllowed) {
            // The global order is taken on first creation or while no order has been chosen yet.
            // Example: after recreation with isOrderSelected true, the restored orderId and
            // orderType are kept instead of the global ones.
            if (bundle == null || !isOrderSelected) {
                orderId = QuaviNor.raiseIssueOrderId;
                orderType = QuaviNor.raiseIssueOrderType;
            }
            // Only on first creation, when an order is required and a child order is needed, the
            // web order list opens under request 151; onActivityResult finishes this screen if
            // that list returns without RESULT_OK.
            if (isOrderRequired && QuaviNor.isChildOrderNeeded && bundle == null) {
                String url = Commons.getWebViewIntegrationUrl("order_history_medicine_otc");
                HashMap queryMap = new HashMap();
                queryMap.put("src", "need-help");
                Bundle orderListExtras = new Bundle();
                orderListExtras.putString("web_integration_url", Commons.appendQueryParamsToUrl(url, queryMap));
                orderListExtras.putString("web_integration_page_title", getString(R.string.title_orders));
                orderListExtras.putBoolean("cross_icon_on_app_bar", true);
                orderListExtras.putString("page_source", getPageEventName());
                orderListExtras.putBoolean("dismiss_loader_in_on_page_finish", false);
                orderListExtras.putInt("menu_type", WebViewIntegrationActivity.WebViewMenuType.HIDE_ICON.getValue());
                startActivityForResult(WebViewIntegrationActivity.makeIntent(this, orderListExtras), 151);
            } else if (bundle == null || isOrderSelected || !(isOrderRequired && QuaviNor.isChildOrderNeeded)) {
                // A recreated screen whose order list is still open waits for the list's choice.
                makeOrderDetailsApi();
            }
        } else {
            // With a free order choice the form is shown at once; in the locked case rlRoot is
            // made visible only once order data has been set or fetched.
            binding.rlRoot.setVisibility(View.VISIBLE);
        }
        EventBus.getBusInstance().register(this);
    }

    /**
     * Routes by orderType: 1 fetches diagnostics details, 5 or 6 shows only the order ID without a
     * fetch, and any other value, including -1, fetches medicine details.
     */
    private void makeOrderDetailsApi() {
        if (orderType == 1) {
            fetchOrderDetailsDiagnostics();
        } else if (orderType == 6 || orderType == 5) {
            binding.rlRoot.setVisibility(View.VISIBLE);
            setSelectedOrderData(orderId, -1);
        } else {
            fetchOrderDetailsMedicine();
        }
    }

    /**
     * Starts the screen directly instead of returning an intent. With a null bundle initData uses
     * its defaults: email flow on, order required, image not required.
     */
    public static void makeIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, IssueSubmissionActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Progress is hidden on any non-null result. On success the response's data goes to
     * setSelectedOrderData with position -1, so no order rank is logged; on error the retry button
     * runs this fetch again.
     */
    private void fetchOrderDetailsMedicine() {
        showProgress(true);
        viewModel.getOrderDetailsMedicine(orderId, orderType).observe(this, combinedModel -> {
            if (combinedModel != null) {
                showProgress(false);
                if (combinedModel.getResponse() != null) {
                    setSelectedOrderData(((MedicineCardModel) combinedModel.getResponse()).getData(), -1);
                    binding.rlRoot.setVisibility(View.VISIBLE);
                } else if (combinedModel.getErrorModel() != null) {
                    loadErrorView(combinedModel.getErrorModel(), new BaseActivity.ViewRetryListener() {
                        @Override
                        public void onClick(View v) {
                            super.onClick(v);
                            fetchOrderDetailsMedicine();
                        }
                    });
                }
            }
        });
    }

    /**
     * The diagnostics response is converted before reaching setSelectedOrderData, which chooses
     * its branch by the runtime type it receives. Progress is hidden after either outcome; retry
     * repeats this fetch.
     */
    private void fetchOrderDetailsDiagnostics() {
        showProgress(true);
        DiagnosticsOrderDetailsViewModel orderDetailsViewModel = ViewModelProviders.of(this).get(DiagnosticsOrderDetailsViewModel.class);
        orderDetailsViewModel.getOrderDetails(orderId).observe(this, (Observer<CombinedModel>) combinedModel -> {

            if (combinedModel != null) {
                if (combinedModel.getResponse() != null) {
                    setSelectedOrderData(((DiagnosticsOrderDetailModel) combinedModel.getResponse()).convertOrderDetailToMinimumOrderDetailsModel(), -1);
                    binding.rlRoot.setVisibility(View.VISIBLE);
                } else if (combinedModel.getErrorModel() != null) {
                    loadErrorView(combinedModel.getErrorModel(), new BaseActivity.ViewRetryListener() {
                        @Override
                        public void onClick(View v) {
                            super.onClick(v);
                            fetchOrderDetailsDiagnostics();
                        }
                    });
                }
                showProgress(false);
            }
        });

    }

    /**
     * After a chat has started, coming back to this screen clears the task and opens home, so the
     * submitted form is not shown again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (isChatInitiated) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Keys must match those read in onCreate, including the lowercase "ordertype". title and
     * issueSelected are not saved because initData reads them from the intent again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("IMAGE_LIST", imagesList);
        outState.putBoolean("isFromEmail", isFromEmail);
        outState.putBoolean("isOrderRequired", isOrderRequired);
        outState.putBoolean("isOrderSelected", isOrderSelected);
        outState.putInt("totalImgCount", totalImgCount);
        outState.putInt("totalImageUploaded", totalImageUploaded);
        outState.putInt("sourceClicked", sourceClicked);
        outState.putParcelable("imageUri", imageUri);
        outState.putString("orderId", orderId);
        outState.putString("categoryId", categoryId);
        outState.putInt("ordertype", orderType);
        outState.putBoolean("isChangeAllowed", isChangeAllowed);
        outState.putBoolean("isImageRequired", isImageRequired);
        outState.putBoolean("isChatInitiated", isChatInitiated);
        outState.putSerializable("issue_details", issuePayLoad);

    }


    /**
     * Both watchers only rerun setCtaState after each edit, so typing or picking an account
     * refreshes the submit button state.
     */
    private void initListeners() {
        binding.etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCtaState();
            }
        });

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setCtaState();
            }
        });
        // disableClick removes this listener during submission; the finishing paths in submitData
        // and onPostExecute attach it again.
        binding.tvPrimaryCta.setOnClickListener((v) -> submitIssue(v));
        // setOnClickListener makes a view clickable, so clickability is reset here until
        // setCtaState allows submission.
        binding.tvPrimaryCta.setClickable(false);
    }


    @Override
    public void onBackPressed() {
        // Leaves directly only when both fields are empty, no order is selected and no image is
        // attached. In the email flow initData may prefill the email field, and then the
        // confirmation dialog appears.
        if (TextUtils.isEmpty(binding.etEmail.getText()) && TextUtils.isEmpty(binding.etQuery.getText()) && !isOrderSelected && (imagesList == null || imagesList.isEmpty())) {
            super.onBackPressed();
        } else {
            Commons.getDialog(this, "", getString(R.string.want_to_continue_question), getString(R.string.yes), getString(R.string.no), (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    IssueSubmissionActivity.super.onBackPressed();
                } else {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * All must hold: in the email flow a non-empty valid email, a non-empty query, an order when
     * one is required, and in the email flow an image when one is required. && binds tighter than
     * ||, so the email check reads as not-email or (non-empty and valid).
     */
    private void setCtaState() {
        if ((!isFromEmail ||
                !TextUtils.isEmpty(binding.etEmail.getText()) && Commons.validateEmail(binding.etEmail.getText().toString()))
                        && !TextUtils.isEmpty(binding.etQuery.getText()) && (!isOrderRequired || isOrderSelected)
                        && !(isFromEmail && isImageRequired && (imagesList == null || imagesList.isEmpty()))
        ) {
            // Needs at least 10 characters after trimming. Example: a chat-flow query "Item
            // damaged" has 12 characters and enables the button; "  short  " trims to 5 and leaves
            // it grey.
            if (binding.etQuery.getText().toString().trim().length() > 9) {
                binding.tvPrimaryCta.setBackgroundResource(R.drawable.bottom_cta_ripple_effect);
                binding.tvPrimaryCta.setClickable(true);
            } else {
                binding.tvPrimaryCta.setBackgroundColor(ContextCompat.getColor(this, R.color.medicine_info_grey_button));
                binding.tvPrimaryCta.setClickable(false);
            }
        } else {
            binding.tvPrimaryCta.setBackgroundColor(ContextCompat.getColor(this, R.color.medicine_info_grey_button));
            binding.tvPrimaryCta.setClickable(false);
        }
    }

    /**
     * Defaults when extras are missing: email flow true, order required true, image required
     * false. The saved user email is prefilled only in the email flow, and the layout variables
     * are bound and applied immediately through executePendingBindings.
     */
    private void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("topic_name");
        isFromEmail = intent.getBooleanExtra("is_email", true);
        isOrderRequired = intent.getBooleanExtra("is_order_required", true);
        isImageRequired = intent.getBooleanExtra("is_image_required", false);
        categoryId = intent.getStringExtra("categoryId");
        issueSelected = intent.getStringExtra("issue_title");
        // Replaces any payload restored from the bundle; it becomes null if the extra is absent.
        issuePayLoad = (HashMap) intent.getSerializableExtra("issue_details");
        if (!TextUtils.isEmpty(PreferenceHelper.getString("userEmail")) && isFromEmail) {
            binding.etEmail.setText(PreferenceHelper.getString("userEmail"));
        }
        binding.setTitle(issueSelected);
        binding.setIsEmail(isFromEmail);
        binding.setIsOrderRequired(isOrderRequired);
        binding.setChangeMedicineOrderCallBack(this);
        binding.setChangeDiagOrderCallBack(this);
        binding.setActivityCallBack(this);
        // initData runs after isChangeAllowed is recomputed, so the layout gets the current value.
        binding.setIsChangeAllowed(isChangeAllowed);
        binding.setIsImageRequired(isImageRequired);
        binding.setOnCardClick(this);
        binding.executePendingBindings();

    }

    private void hideSearchCart() {
        binding.layoutToolBar.flCart.setVisibility(View.GONE);
        binding.layoutToolBar.ivSearch.setVisibility(View.GONE);
    }

    private void callEmailChooser() {
        // Limits the chooser to accounts of type com.google; onActivityResult writes the chosen
        // account name into the email field, which triggers setCtaState through the watcher.
        Intent googleAccounts = AccountPicker.newChooseAccountIntent(null, null, new String[]{
                "com.google"}, false, null, null, null, null);
        startActivityForResult(googleAccounts, 101);
    }

    /**
     * The sheet is created once per activity instance with the past-Rx option switched off. Camera
     * selection records 452 and checks permission first; gallery selection records 78 and opens
     * the picker directly; both log the attach-image event afterwards.
     */
    private void initPhotoPicker() {
        BottomSheetFragmentAttachRxMethod.init();
        photoPickerBottomSheet = new BottomSheetFragmentAttachRxMethod();
        Bundle bundleData = new Bundle();
        bundleData.putBoolean("show_past_rx_selection_method", false);
        photoPickerBottomSheet.setArguments(bundleData);
        photoPickerBottomSheet.setListener(new PhotoMethodSelectionListener() {
            @Override
            public void onCameraSelected() {
                sourceClicked = 452;
                photoPickerBottomSheet.dismiss();
                checkForCameraPermission();
                setCleverTapAttachImageEvent();
            }

            @Override
            public void onGallerySelected() {
                sourceClicked = 78;
                photoPickerBottomSheet.dismiss();
                openImageSource();
                setCleverTapAttachImageEvent();
            }

            @Override
            public void onPastUploadedRxSelected() {

            }

            @Override
            public void onPastPeRxSelected() {

            }
        });
    }

    /**
     * Handles the dialog shown after a denied camera permission: the positive button opens the
     * app's permission settings, and every button dismisses it.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionRequestHandler.openPermissionSettingsScreen(IssueSubmissionActivity.this);
        }
        dialog.dismiss();
    }

    /**
     * Opens the camera at once when permission is granted; otherwise requests it under code 15,
     * answered in onRequestPermissionsResult.
     */
    private void checkForCameraPermission() {
        int cameraPermissionCheck = PermissionRequestHandler.checkRequestPermission(this, Manifest.permission.CAMERA);
        if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED) {
            openImageSource();
        } else {
            PermissionRequestHandler.openPermissionRequestDialog(IssueSubmissionActivity.this, new String[]{Manifest.permission.CAMERA}, 15);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request 15 is handled. An empty grantResults array, as when the request is
        // interrupted, counts as a denial and shows the settings dialog.
        if (requestCode == 15) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageSource();
            } else {
                Commons.createPermissionDialog(this, getString(R.string.dialog_permissions),
                        getString(R.string.dialog_permission_camera),
                        getString(R.string.dialog_got_sto_settings),
                        getString(R.string.cancel), this);
            }
        }
    }

    /**
     * The camera branch keeps the returned URI so showImagesFromCamera can read the photo later.
     * Any other sourceClicked value uses the gallery helper, whose photo-picker request is
     * forwarded to photoPickerLauncher; the PDF callback does nothing here.
     */
    private void openImageSource() {
        if (sourceClicked == 452) {
            imageUri = BitmapUtils.openCameraIntent(this);
        } else {
            BitmapUtils.callGalleryIntent(this, false, true, new BitmapUtils.PickerCallbacks() {
                @Override
                public void pdfPicker(Intent pdfPickerIntent) {

                }

                @Override
                public void onPhotoPickerLauncher(PickVisualMediaRequest request) {
                    photoPickerLauncher.launch(request);
                }
            });
        }
    }

    /**
     * A null model or an empty path drops the capture silently. Without an adapter, restoreImages
     * builds one over the whole list; otherwise one insertion is reported. Example: two images,
     * size is 2, add, then notifyItemRangeInserted(2, 1).
     */
    private void showImagesFromCamera(int requestCode) {
        ImageModel model = BitmapUtils.getCapturedImage(this, imageUri, requestCode, false, false);
        if (model != null && !TextUtils.isEmpty(model.getPath())) {
            if (imagesList == null) {
                imagesList = new ArrayList<>();
            }
            int size = imagesList.size();
            imagesList.add(model);
            if (adapterPres == null) {
                restoreImages();
            } else adapterPres.notifyItemRangeInserted(size, imagesList.size() - size);
            setCtaState();
            if (imagesList != null && !imagesList.isEmpty()) {
                binding.tvAttachImgLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Results already consumed by the photo picker launcher are skipped. RESULT_OK is dispatched
     * by request code: 452 camera, 101 account chooser, 151 order list. Any other result for 151,
     * such as a cancel, finishes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isHandledByLauncher) {
            isHandledByLauncher = false;
            return;
        }
        // RESULT_FIRST_USER from any request reopens the attach-image sheet, which again requires
        // the user to be logged in.
        if (resultCode == RESULT_FIRST_USER) {
            onAttachImageClick(null);
        } else if (resultCode == RESULT_OK) {
            if (requestCode == 452) {
                showImagesFromCamera(requestCode);
            } else if (requestCode == 101) {
                String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                binding.etEmail.setText(accountName);
            } else if (requestCode == 151) {
                // The web list returns an order ID and type; a missing type defaults to -1, which
                // makeOrderDetailsApi routes to the medicine fetch. The native list returns a
                // parcelable order plus its rank for analytics.
                boolean isFromWeb = data.getBooleanExtra("is_from_web_transition", false);
                if (isFromWeb) {
                    orderId = data.getStringExtra("order_id");
                    orderType = data.getIntExtra("order_type", -1);
                    if (orderType == 6 || orderType == 5) {
                        setSelectedOrderData(orderId, -1);
                    } else
                        makeOrderDetailsApi();
                } else {
                    setSelectedOrderData(data.getParcelableExtra("OrderDetails"), data.getIntExtra("order_rank", 0));
                    setCtaState();
                }
            }
        } else if (requestCode == 151) {
            finish();
        }
    }

    /**
     * Branches on the runtime type: a medicine card takes orderId and orderType from the card, a
     * diagnostics model sets orderType to 1, and a String is shown as an ID and leaves orderId and
     * orderType to the caller. Exactly one order binding is left non-null. null does nothing; any
     * other type changes no binding but still marks the order selected.
     */
    private void setSelectedOrderData(Object o, int position) {
        if (o != null) {
            if (o instanceof HomeCardsModel.CardsData) {
                binding.setMedicineOrderData((HomeCardsModel.CardsData) o);
                binding.setDiagOrderData(null);
                binding.setOrderIdV5(null);

                HomeCardsModel.CardsData cardsData = (HomeCardsModel.CardsData) o;
                orderId = cardsData.getId();
                orderType = cardsData.getOrderType();
                setCleverTapEventSelectOrderClick(Commons.MEDICAL_ORDER_TYPE, position);
            } else if (o instanceof DiagnosticsOrderDetailsModel) {
                binding.setDiagOrderData((DiagnosticsOrderDetailsModel) o);
                binding.setMedicineOrderData(null);
                binding.setOrderIdV5(null);

                DiagnosticsOrderDetailsModel diagnosticsOrderDetailsModel = (DiagnosticsOrderDetailsModel) o;
                orderId = diagnosticsOrderDetailsModel.getOrderId();
                orderType = 1;
                setCleverTapEventSelectOrderClick(Commons.DIAGNOSTIC_TYPE, position);
            } else if (o instanceof String) {
                binding.setOrderIdV5((String) o);
                binding.setDiagOrderData(null);
                binding.setMedicineOrderData(null);
                // The ID-only branch logs under the same type constant as the diagnostics branch.
                setCleverTapEventSelectOrderClick(Commons.DIAGNOSTIC_TYPE, position);
            }
            binding.executePendingBindings();
            isOrderSelected = true;
            setCtaState();
        }
    }


    /**
     * Called through the upload listener; the label uses the shared counters, for example "(1/3)"
     * for the first of three images.
     */
    @Override
    public void onPreExecute() {
        binding.layoutUploadProgress.txtUploadPrescription.setText(getResources().getString(R.string.uploading_images) + "(" + totalImageUploaded + "/" + totalImgCount + ")");
        binding.layoutUploadProgress.seekbar.setProgress(0);
    }

    /**
     * The upload's progress value is passed straight to the seek bar.
     */
    @Override
    public void onProgressUpdate(int progress) {
        binding.layoutUploadProgress.txtUploadPrescription.setText(getResources().getString(R.string.uploading_images) + "(" + totalImageUploaded + "/" + totalImgCount + ")");
        binding.layoutUploadProgress.seekbar.setProgress(progress);
    }

    /**
     * The result is attributed to the image at index totalImageUploaded - 1, so the n-th result
     * received is matched to the n-th image in imagesList. Missing data or id raises
     * NullPointerException and a non-object data raises ClassCastException; both reach the generic
     * catch, which restores the submit listener and stops without counting.
     */
    @Override
    public void onPostExecute(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            JSONObject data = (JSONObject) obj.opt("data");
            ((ImageModel) imagesList.get(totalImageUploaded - 1)).setId(data.opt("id").toString());
        } catch (JSONException e) {
            e.printStackTrace();
            // A non-empty non-JSON response is kept as an image name. The bar uses integer
            // arithmetic: with 3 images and the second result, 100 / 3 = 33, times 2 gives 66.
            if (!TextUtils.isEmpty(response)) {
                imageNames.add(response);
                binding.layoutUploadProgress.txtUploadPrescription.setText(getResources().getString(R.string.uploading_images) + "(" + totalImageUploaded + "/" + totalImgCount + ")");
                binding.layoutUploadProgress.seekbar.setProgress(100 / totalImgCount * totalImageUploaded);
            } else {
                binding.tvPrimaryCta.setOnClickListener((v) -> submitIssue(v));
                return;
            }

        } catch (Exception e) {
            binding.tvPrimaryCta.setOnClickListener((v) -> submitIssue(v));
            return;
        }

        // Example with 2 images: the first result finds 1 != 2 and moves the counter to 2; the
        // second finds 2 == 2, hides the progress view and submits.
        if (response != null && totalImageUploaded == totalImgCount) {
            binding.layoutUploadProgress.rlProgressView.setVisibility(View.GONE);
            execSubmitIssueWS();
        } else
            totalImageUploaded++;
    }

    private void execSubmitIssueWS() {
        // Every value is a string. Email is added only when typed, and images go either as
        // uploaded names or as IDs collected from imagesList. The topic and issue are also sent
        // under the selfServe keys.
        Map map = new HashMap<>();
        // Order fields are sent whenever an order is required or was fixed from
        // QuaviNor.raiseIssueOrderId. orderId is left out while it is still null.
        if (isOrderRequired || QuaviNor.raiseIssueOrderId != null) {
            map.put("orderType", Integer.toString(orderType));
            if (orderId != null) {
                map.put("orderId", orderId);
            }
        }
        map.put("query", binding.etQuery.getText().toString());
        map.put("categoryId", categoryId);
        if (!TextUtils.isEmpty(binding.etEmail.getText())) {
            map.put("email", binding.etEmail.getText().toString());
        }
        map.put("title", issueSelected);
        // Example: names a.jpg and b.jpg become the imagesNames string ["a.jpg","b.jpg"].
        if (imageNames.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (String data : imageNames) {
                jsonArray.put(data);
            }
            map.put("imagesNames", jsonArray.toString());
        } else if (imagesList != null && totalImgCount > 0) {
            map.put("images", Commons.getPastImageIdsJsonArray(imagesList).toString());
        }
        map.put("selfServeCategory", title);
        map.put("selfServeIssue", issueSelected);
        submitData(map);
    }

    /**
     * On success the submit listener is restored and a non-cancelable dialog is shown whose
     * back-to-home action clears the task. On error the retry resends the same map without
     * uploading again. Each outcome logs a conversion event, and progress is hidden on any
     * non-null result.
     */
    private void submitData(Map map) {
        viewModel.executeSubmit(map).observe(this, combinedModel -> {
            if (combinedModel != null) {
                if (combinedModel.getResponse() != null) {
                    binding.tvPrimaryCta.setOnClickListener((v) -> submitIssue(v));
                    SubmitIssueDialog submitIssueDialog = new SubmitIssueDialog();
                    submitIssueDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                    submitIssueDialog.setCancelable(false);
                    submitIssueDialog.show(getSupportFragmentManager(), "");
                    submitIssueDialog.setBackToHomeListener(() -> {
                        Intent intent = new Intent(IssueSubmissionActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    });
                    setCleverTapSubmitConversion("success");
                } else if (combinedModel.getErrorModel() != null) {
                    binding.tvPrimaryCta.setOnClickListener((v) -> submitIssue(v));
                    loadErrorDialog(combinedModel.getErrorModel(), new BaseActivity.DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            super.onClick(dialog, which);
                            submitData(map);
                        }
                    });
                    setCleverTapSubmitConversion("failure");
                }
                showProgress(false);
            }
        });

    }

    /**
     * Only the email branch of submitIssue leads to submitData, so every conversion event here
     * belongs to the email channel.
     */
    private void setCleverTapSubmitConversion(String status) {
        HashMap map = new HashMap();
        map.put(getString(R.string.ct_source), getPageEventName());
        map.put(getString(R.string.ct_destination), getString(R.string.p_home));
        map.put(getString(R.string.ct_topic_selected), title);
        map.put(getString(R.string.ct_issue_selected), issueSelected);
        map.put(getString(R.string.ct_channel_type), "email"); //fixed to email
        map.put(getString(R.string.ct_status), status);
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.c_submit_issue));
    }

    /**
     * Upload errors appear as a long toast, and only when the throwable carries a non-empty
     * message.
     */
    @Override
    public void onException(Throwable exception) {
        if (exception != null && !TextUtils.isEmpty(exception.getMessage())) {
            Commons.toastLong(IssueSubmissionActivity.this, exception.getMessage());
        }
    }


    /**
     * Ignores non-OK results and null data. The list is created here, before the task starts,
     * because LoadImage.doInBackground reads imagesList.size().
     */
    private void showImagesFromGallery(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            if (imagesList == null) {
                imagesList = new ArrayList<>();
            }
            new LoadImage().execute(data);
        }
    }


    /**
     * Public with a View parameter so the layout can bind it; onActivityResult calls it with null.
     * It continues only when the login check returns true and shows the sheet only if it is not
     * already visible.
     */
    public void onAttachImageClick(View view) {
        if (new LoginActivityValidation(this).isUserLoggedIn(true, false, getPageEventName(), "", "")) {
            try {
                if (!photoPickerBottomSheet.isVisible()) {
                    photoPickerBottomSheet.showNow(getSupportFragmentManager(), null);
                }
            } catch (IllegalStateException e) {
                LogUtils.logError(e);
            }
        }


    }

    private void setCleverTapAttachImageEvent() {
        HashMap map = new HashMap();
        map.put(getString(R.string.ct_source), getPageEventName());
        map.put(getString(R.string.ct_destination), getPageEventName());
        map.put(getString(R.string.ct_topic_selected), title);
        map.put(getString(R.string.ct_issue_selected), issueSelected);
        // Reports camera when sourceClicked is 452 and the gallery constant for any other value.
        map.put(getString(R.string.ct_option_selected), sourceClicked == 452 ? "camera" : Constants.GALLERY);
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_attach_image));
    }

    /**
     * Builds a horizontal list over the same imagesList instance, so later adds and removals show
     * up after a notify call. With a null or empty list nothing is built and adapterPres stays
     * null, so the next addition calls this method again.
     */
    public void restoreImages() {
        if (imagesList != null && imagesList.size() > 0) {
            binding.rvImages.setVisibility(View.VISIBLE);
            binding.tvAttachImgLabel.setVisibility(View.VISIBLE);
            binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The remove callback deletes the item, rechecks submit state and hides the label once
            // the list is empty.
            adapterPres = new PrescriptionViewAdapter(imagesList, this, position -> {
                onPerformRemoveOperation(position);
                setCtaState();
                if (imagesList.isEmpty()) {
                    binding.tvAttachImgLabel.setVisibility(View.GONE);
                } else binding.tvAttachImgLabel.setVisibility(View.VISIBLE);
            }, true);
            binding.rvImages.setAdapter(adapterPres);
        }
    }

    /**
     * Removes by position, so an out-of-range position throws IndexOutOfBoundsException; the whole
     * list is then redrawn. Called by the adapter callback and the event bus handler.
     */
    private void onPerformRemoveOperation(int position) {
        imagesList.remove(position);
        adapterPres.notifyDataSetChanged();
    }

    /**
     * Decodes picked images off the main thread into capturedImages and appends them to imagesList
     * only in onPostExecute on the UI thread. doInBackground returns the insertion start index, or
     * -1 for an invalid or duplicate single pick.
     */
    private class LoadImage extends AsyncTask<Intent, Integer, Integer> {
        ProgressDialog progressDialog;
        int countImgsSelectedFromGallery;
        private final ArrayList capturedImages = new ArrayList();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(IssueSubmissionActivity.this);
            progressDialog.setTitle("Processing Images");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }

        @Override
        protected Integer doInBackground(Intent... data) {
            // The size before appending becomes the insertion start position. Example: 2 existing
            // images and 3 new picks give notifyItemRangeInserted(2, 3).
            int imgCount = imagesList.size();
            // For multiple picks, unreadable items and items imagesList.contains reports as
            // present are skipped silently; progress is published as i + 1 after each item.
            if (data[0].getClipData() != null) {
                ClipData mClipData = data[0].getClipData();
                countImgsSelectedFromGallery = mClipData.getItemCount();

                progressDialog.setMax(countImgsSelectedFromGallery);
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri uri = item.getUri();

                    ImageModel imageModel = BitmapUtils.getCapturedImage(IssueSubmissionActivity.this, uri, 78, false, false);
                    if (imageModel != null && !TextUtils.isEmpty(imageModel.getPath())) {
                        if (!imagesList.contains(imageModel)) {
                            capturedImages.add(imageModel);
                        }
                    }
                    if (countImgsSelectedFromGallery > 0)
                        publishProgress(i + 1);
                }
            } else if (data[0].getData() != null) {
                progressDialog.setMax(1);
                countImgsSelectedFromGallery = 1;
                Uri uri = data[0].getData();
                ImageModel imageModel = BitmapUtils.getCapturedImage(IssueSubmissionActivity.this, uri, 78, false, false);
                if (imageModel != null && !TextUtils.isEmpty(imageModel.getPath())) {
                    if (!imagesList.contains(imageModel)) {
                        capturedImages.add(imageModel);
                    } else return -1;
                } else return -1;
                publishProgress(0);
            }
            return imgCount;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setMessage(values[0] + "/" + countImgsSelectedFromGallery);
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Integer position) {
            super.onPostExecute(position);
            // Nothing is applied once the activity is no longer alive. New images are appended
            // before the index check, and the progress dialog is dismissed and submit state
            // rechecked in both outcomes.
            if (isActivityAlive()) {
                imagesList.addAll(capturedImages);
                if (position >= 0) {
                    if (imagesList != null && !imagesList.isEmpty()) {
                        binding.tvAttachImgLabel.setVisibility(View.VISIBLE);
                    }
                    if (adapterPres == null) {
                        restoreImages();
                    } else
                        adapterPres.notifyItemRangeInserted(position, imagesList.size() - position);
                } else {
                    Commons.toastLong(IssueSubmissionActivity.this, getString(R.string.please_select_valid_image));
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                setCtaState();
            }
        }
    }

    /**
     * The orderType parameter is a type label string and shadows the int field of the same name;
     * the rank is included only when position is not -1.
     */
    private void setCleverTapEventSelectOrderClick(String orderType, int position) {
        HashMap map = new HashMap();
        map.put(getString(R.string.ct_source), getPageEventName());
        map.put(getString(R.string.ct_destination), getPageEventName());
        map.put(getString(R.string.ct_topic_selected), title);
        map.put(getString(R.string.ct_issue_selected), issueSelected);
        if (position != -1) {
            map.put(getString(R.string.ct_order_rank), position);
        }
        map.put(getString(R.string.ct_order_type), orderType);
        CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.i_select_order));
    }

    /**
     * Clicking any medicine order card opens order selection, which does nothing while the order
     * is locked.
     */
    @Override
    public void onCardClicked(View view, OrderDetailsModel orderDetailsModel) {
        onSelectClicked(view);
    }

    @Override
    public void onCardClicked(View view, HomeCardsModel.CardsData cardsData, boolean isCtaClick) {
        onSelectClicked(view);
    }

    @Override
    public void onReorderClicked(View view, HomeCardsModel.CardsData cardsData, int position) {

    }

    private void submitIssue(View v) {
        if (isFromEmail) {
            // A logged-in user whose saved email is empty or differs from the typed one gets a
            // profile update before submission. Example: typed text differing from the saved email
            // only in case or surrounding spaces matches, so the issue is submitted directly.
            if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN")) && (PreferenceHelper.getSafeString("userEmail").isEmpty() || !binding.etEmail.getText().toString().trim().equalsIgnoreCase(PreferenceHelper.getSafeString("userEmail"))))
                execEditProfileWS();
            else submitIssueWithImage();
            // Logged right away, before the profile update or submission has finished.
            setCleverTapEventSubmit("email");

        } else {

            String msg;
            // Set before the chat opens so that returning to this screen triggers the redirect in
            // onRestart.
            isChatInitiated = true;
            // The message uses <br> separators, and the OrderId line appears only when orderId is
            // non-null.
            if (orderId != null) {
                msg = getString(R.string.i_have_query) + "<br>Category Selected: " + title + "<br>Issue Selected: "
                        + issueSelected + "<br>OrderId: " + orderId + "<br>Description: " + binding.etQuery.getText().toString().trim();
            } else {
                msg = getString(R.string.i_have_query) + "<br>Category Selected: " + title + "<br>Issue Selected: "
                        + issueSelected + "<br>Description: " + binding.etQuery.getText().toString().trim();
            }

            Utility.initFreshChatAndSetUserAndOrderData(IssueSubmissionActivity.this, orderId, orderType, getString(R.string.help), issuePayLoad, msg, true);
            setCleverTapEventSubmit("chat");
        }
    }

    private void setCleverTapEventSubmit(String channelType) {
        HashMap map = new HashMap();
        map.put(getString(R.string.ct_source), getPageEventName());
        map.put(getString(R.string.ct_destination), getString(R.string.p_home));
        map.put(getString(R.string.ct_topic_selected), title);
        map.put(getString(R.string.ct_issue_selected), issueSelected);
        map.put(getString(R.string.ct_channel_type), channelType);
        // The channel string picks the event: "email" logs the submit-issue event, any other value
        // logs the start-chat event.
        if (channelType.equals("email"))
            CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.l_submit_issue));
        else
            CleverTapManager.getInstance().makeCleverTapEvent(map, getString(R.string.l_start_chat));
    }


    /**
     * Sends the stored name, or an empty string when none is saved, with the typed email. On
     * success the profile is saved, the analytics profile refreshed and submission continues; the
     * error dialog's retry repeats this update.
     */
    private void execEditProfileWS() {
        Map<String, String> map = new HashMap<>();
        String name = PreferenceHelper.getString("userName");
        map.put("name", name == null ? "" : name);
        map.put("newEmail", binding.etEmail.getText().toString());
        viewModel.executeEditProfile(map).observe(this, new Observer<CombinedModel>() {
            @Override
            public void onChanged(@Nullable CombinedModel combinedModel) {
                if (combinedModel != null) {
                    if (combinedModel.getResponse() != null) {
                        UserDetailsModel userDetailsModel = (UserDetailsModel) combinedModel.getResponse();
                        ProfileHelper.getInstance().saveProfile(userDetailsModel);
                        CleverTapManager.getInstance().makeCleverTapProfile();
                        submitIssueWithImage();

                    } else if (combinedModel.getErrorModel() != null) {
                        loadErrorDialog(combinedModel.getErrorModel(), new BaseActivity.DialogRetryListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                super.onClick(dialog, which);
                                execEditProfileWS();
                            }
                        });

                    }
                    showProgress(false);
                }
            }
        });
        // Progress is shown after the observer is attached and hidden on any non-null result.
        showProgress(true);
    }

    /**
     * Clears both clickability and the listener so the button cannot trigger a second submission
     * while uploads or the request are running.
     */
    private void disableClick() {
        binding.tvPrimaryCta.setClickable(false);
        binding.tvPrimaryCta.setOnClickListener(null);
    }

    /**
     * Resets names and the counter for a fresh batch. The count is fixed from the list size here,
     * and with no images the form is submitted directly.
     */
    private void submitIssueWithImage() {
        disableClick();
        imageNames.clear();
        totalImageUploaded = 1;
        if (imagesList != null && imagesList.size() > 0) {
            totalImgCount = imagesList.size();
            uploadImages(imagesList);
        } else {
            execSubmitIssueWS();
        }
    }

    /**
     * Asks for exactly one upload URL per image and pairs the i-th image with the i-th URL. A null
     * or mismatched URL list shows a generic error whose retry requests URLs again; each upload
     * reports back through this activity's listener methods.
     */
    private void uploadImages(List images) {
        showProgress(true);
        GenerateS3UrlsCallback callback = new GenerateS3UrlsCallback() {
            @Override
            public void useS3UploadMechanism(List s3UrlsModels) {
                showProgress(false);
                if (s3UrlsModels != null && s3UrlsModels.size() == images.size()) {
                    binding.layoutUploadProgress.rlProgressView.setVisibility(View.VISIBLE);
                    for (int imageIndex = 0; imageIndex < images.size(); imageIndex++) {
                        UploadFileToS3ServerSync upload = new UploadFileToS3ServerSync((ImageModel) images.get(imageIndex), IssueSubmissionActivity.this, (GenerateS3UrlsModel.Data) s3UrlsModels.get(imageIndex));
                        upload.setIsFromRaiseIssue(true);
                        upload.execute();
                    }
                } else {
                    loadErrorDialog(new PeErrorModel(PeErrorCodes.GENERIC), new BaseActivity.DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            super.onClick(dialog, which);
                            uploadImages(images);
                        }
                    });
                }
            }
        };

        CartUtils.makeGenerateS3UrlsApiCall(images.size(), 0, callback);
    }

    /**
     * A diagnostics card click opens order selection the same way a medicine card click does.
     */
    @Override
    public void onCardClick(DiagnosticsOrderDetailsModel diagnosticsOrderDetailsModel, int position) {
        onSelectClicked(null);
    }

    /**
     * Works only while the order is not locked. It opens the same web order list as onCreate under
     * request 151, so leaving that list without RESULT_OK finishes this screen as well.
     */
    public void onSelectClicked(@Nullable View v) {
        if (isChangeAllowed) {
            String url = Commons.getWebViewIntegrationUrl("order_history_medicine_otc");
            HashMap queryMap = new HashMap();
            queryMap.put("src", "need-help");
            Bundle bundle = new Bundle();
            bundle.putString("web_integration_url", Commons.appendQueryParamsToUrl(url, queryMap));
            bundle.putString("web_integration_page_title", getString(R.string.title_orders));
            bundle.putBoolean("cross_icon_on_app_bar", true);
            bundle.putString("page_source", getPageEventName());
            bundle.putBoolean("dismiss_loader_in_on_page_finish", false);
            bundle.putInt("menu_type", WebViewIntegrationActivity.WebViewMenuType.HIDE_ICON.getValue());
            startActivityForResult(WebViewIntegrationActivity.makeIntent(this, bundle), 151);
        }
    }

    /**
     * Removal events from the event bus are ignored once the activity is no longer alive.
     */
    @Subscribe
    public void onRemoveImageEvent(RemoveImageEventModel model) {
        if (isActivityAlive()) {
            onPerformRemoveOperation(model.getPositionToRemove());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made at the end of onCreate so the bus stops delivering events
        // to this instance.
        EventBus.getBusInstance().unregister(this);
    }
}
