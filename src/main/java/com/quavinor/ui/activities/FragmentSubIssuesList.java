/*
 * Runs the screen where a user reports problems with an order: it shows the sub-issues passed in
 * its arguments, asks for an email if none is stored, and lets the user attach camera or gallery
 * images. On submit it builds a JSON list of the selected issue ids, then, if the email field is
 * shown, saves the email through a profile update first. If images are attached, it fetches one
 * upload URL per image, uploads each image, and counts the upload responses. When the count
 * reaches the total it posts the issue request and finishes the activity. The issue list, image
 * list, upload counters and returned names are fields shared across these steps, so
 * collectSelectedIssues must run before submitIssues.
 */
package com.quavinor.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.AccountPicker;
import com.quavinor.adapters.ImageAdapter;
import com.quavinor.adapters.SubIssueAdapter;
import com.quavinor.analytics.managers.AnalyticsManager;
import com.quavinor.base.BaseActivity;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.EmailEditText;
import com.quavinor.customviews.SimpleDividerItemDecoration;
import com.quavinor.eventbus.EventBus;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.ProfileHelper;
import com.quavinor.helper.web.PeErrorCodes;
import com.quavinor.helper.web.PeErrorModel;
import com.quavinor.helper.web.PeRetrofitCallback;
import com.quavinor.helper.web.PeRetrofitService;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.interfaces.ImageUrlsListener;
import com.quavinor.interfaces.UploadListener;
import com.quavinor.models.GenerateS3UrlsModel;
import com.quavinor.models.ImageModel;
import com.quavinor.models.RemoveImageEventModel;
import com.quavinor.models.SubIssue;
import com.quavinor.models.SubmitIssueModel;
import com.quavinor.neworderflow.cart.view.adapter.CartUtils;
import com.quavinor.neworderflow.emailsubscription.model.UserDetailsModel;
import com.quavinor.utils.Commons;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.ImageUploadTask;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.PermissionRequestHandler;
import com.renvovia.rxpal.R;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as the listener for the permission-denied dialog (onClick) and for per-image upload events
 * (UploadListener), so both kinds of callback arrive on the fragment itself.
 */
public class FragmentSubIssuesList extends BaseFragment implements DialogInterface.OnClickListener, UploadListener {

    @BindView(R.id.txt_submit)
    public TextView txtSumbit;
    /**
     * Request code for the Google account picker; onActivityResult matches it to read the chosen
     * account name.
     */
    public final int requestCode = 101;
    @BindView(R.id.rl_add_photos)
    public RelativeLayout rlAddPhotos;
    @BindView(R.id.txt_upload_pls)
    public TextView txtUploadPrescription;
    @BindView(R.id.et_email_input)
    public EmailEditText etEmailInput;
    @BindView(R.id.tv_email_text)
    public TextView tvEmailText;
    @BindView(R.id.tv_email_sub_txt)
    public TextView tvEmailSubText;
    @BindView(R.id.rv_prescriptions)
    public RecyclerView rvPres;
    @BindView(R.id.et_description)
    public EditText etAdditionalDetails;
    @BindView(R.id.rv_list_issues)
    public RecyclerView rvListIssues;
    @BindView(R.id.rl_image_upload_progress_bar)
    public RelativeLayout rlImageUploadProgressBar;
    @BindView(R.id.upload_seekbar)
    public SeekBar seekBar;
    /**
     * One-based count of upload responses received so far; it drives the "(n/total)" text and
     * selects images[currentUploadIndex - 1] when a response carries an id.
     */
    public int currentUploadIndex = 1;
    /**
     * Set from images.size() just before uploading; onUploadResponse compares the counter with it
     * to detect the last upload, and submitIssues checks it is above zero before sending image
     * ids.
     */
    public int totalImages = 0;
    public AppCompatActivity activity;
    public ArrayList<SubIssue> subIssues;
    public ArrayList<ImageModel> images;
    /**
     * Records which upload source was chosen, 78 for gallery and 452 for camera; the same numbers
     * are the request codes matched in onActivityResult, and the value is saved with the instance
     * state.
     */
    public int clickedId;
    /**
     * Target of the camera capture; it is saved in the instance state so addPickedImage can still
     * read the photo if the fragment is recreated while the camera is open.
     */
    public Uri cameraUri;
    public ImageAdapter imageAdapter;
    /**
     * Filled by collectSelectedIssues and sent as the "issues" parameter by submitIssues.
     */
    public JSONArray issuesJson;
    /**
     * Nested bundle from the arguments; it must supply "order:type:int" and "order:id" for the
     * submit request and the analytics event.
     */
    public Bundle previousArgs;
    public ProgressDialog progressDialog;
    /**
     * Collects upload responses that are not JSON, treating each as a stored file name;
     * submitIssues sends these instead of image ids whenever the list is non-empty.
     */
    public final ArrayList<String> uploadedNames = new ArrayList<>();


    @Override
    public int getResId() {
        return R.layout.fragment_sub_issue;
    }

    @Override
    public HashMap<String, Object> getSource() {
        return null;
    }

    @Override
    public String getPageEventName() {
        return null;
    }

    /**
     * The target position is ignored, so a tap on any compound drawable opens the account picker.
     */
    private void onDrawableClicked(EmailEditText.DrawableClickListener.DrawablePosition target) {
        pickGoogleAccount();
    }

    /**
     * Handles the add-photo and submit buttons, which are bound through ButterKnife.
     */
    @OnClick({R.id.txt_submit, R.id.tv_add_photo})
    public void click(final View v) {
        switch (v.getId()) {
            case R.id.tv_add_photo:
                showUploadChooser();
                break;
            case R.id.txt_submit:
                // Rebuilds issuesJson on every press; when nothing is selected it shows a toast
                // and stops before the button is disabled.
                if (!collectSelectedIssues()) {
                    return;
                }
                // Disabled to block a second submit while requests are in flight. It is re-enabled
                // only when the email check fails or the server rejects the email update.
                txtSumbit.setClickable(false);
                // The email field is visible only when no email is stored (see onViewCreated), so
                // its visibility decides whether the profile must be updated before submitting.
                if (etEmailInput.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(etEmailInput.getText().toString().trim())
                            || !Commons.isValidEmail(etEmailInput.getText().toString().trim())) {
                        txtSumbit.setClickable(true);
                        Commons.showToast(getContext(), getString(R.string.error_improper_email));
                    } else {
                        submitEmailUpdate();
                    }
                } else {
                    uploadImagesOrSubmit();
                }
                break;
        }
    }

    /**
     * totalImages must be set before the upload starts because onUploadResponse reads it to find
     * the last response. For example, with 3 images, the request is submitted on the third
     * response.
     */
    public final void uploadImagesOrSubmit() {

        if (images != null && images.size() > 0) {
            totalImages = images.size();
            uploadImages(images);
        } else {
            submitAfterUpload();
        }
    }


    /**
     * Handles the two buttons of the alert built in showAlert: positive only closes it, negative
     * starts a customer-care call and then closes it.
     */
    private void onAlertButtonClick(DialogInterface dialog, int which) {
        if (DialogInterface.BUTTON_POSITIVE == which) {
            dialog.cancel();
        } else if (DialogInterface.BUTTON_NEGATIVE == which) {
            callCustomerCare();
            dialog.cancel();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the picked images, chosen source and camera URI only on recreation;
        // setupImageList then rebuilds the thumbnail list from the restored images.
        if (savedInstanceState != null) {
            images = savedInstanceState.getParcelableArrayList("IMG_LIST");
            clickedId = savedInstanceState.getInt("ID_CLICKED");
            cameraUri = savedInstanceState.getParcelable("CAMERA_URI");
            setupImageList();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("IMG_LIST", images);
        outState.putInt("ID_CLICKED", clickedId);
        outState.putParcelable("CAMERA_URI", cameraUri);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other activity makes this cast throw
        // ClassCastException.
        activity = (BaseActivity) context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the layout from getResId, so every
        // @BindView field is usable from onViewCreated onward.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated, which lets onRemoveImageEvent receive
        // events only while registered.
        EventBus.getBusInstance().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Requires arguments containing "LIST_SUB_ISSUES"; without an arguments bundle, the
        // getParcelableArrayList call here throws a NullPointerException.
        subIssues = bundle.getParcelableArrayList("LIST_SUB_ISSUES");
        previousArgs = bundle.getBundle("PREVIOUS_ARGS");
        // Only the presence of this key matters; its value is never read.
        boolean isMedsIssue = bundle.containsKey("is:medicine:issue");
        final SubIssueAdapter issueAdapter = new SubIssueAdapter(getContext(), subIssues, isMedsIssue);
        rvListIssues.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        rvListIssues.addItemDecoration(new SimpleDividerItemDecoration(activity, R.drawable.line_divider));
        rvListIssues.setAdapter(issueAdapter);
        // A missing or empty stored email shows the email input and both of its labels, which also
        // switches the submit flow to the profile-update path.
        if (TextUtils.isEmpty(PreferenceHelper.getString("userEmail"))) {
            etEmailInput.setVisibility(View.VISIBLE);
            tvEmailText.setVisibility(View.VISIBLE);
            tvEmailSubText.setVisibility(View.VISIBLE);
        } else {
            etEmailInput.setVisibility(View.GONE);
            tvEmailText.setVisibility(View.GONE);
            tvEmailSubText.setVisibility(View.GONE);
        }
        EventBus.getBusInstance().register(this);
        // Puts a picker icon at the end of the email field; tapping it opens the Google account
        // chooser.
        etEmailInput.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getActivity(), R.drawable.pick), null);
        etEmailInput.setDrawableClickListener(target -> onDrawableClicked(target));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Code 78 is a gallery pick (possibly several
        // images), 452 is a camera capture read from the saved cameraUri, and requestCode is the
        // account picker, whose "authAccount" extra fills the email field. Any exception while
        // handling a result is reduced to a generic toast.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 78) {
                    handlePickedImages(resultCode, data);
                } else if (requestCode == 452) {
                    addPickedImage(452);
                } else if (requestCode == this.requestCode) {
                    String email = data.getStringExtra("authAccount");
                    etEmailInput.setText(email);
                } else {
                    Toast.makeText(activity, "You haven't picked Image", Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Dials at once when CALL_PHONE is already granted; otherwise it only requests the permission
     * under code 13.
     */
    public final void callCustomerCare() {
        if (PermissionRequestHandler.checkPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Commons.dialCustomerCare(getActivity(), null);
        } else {
            PermissionRequestHandler.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 13);
        }
    }

    /**
     * Restricts the picker to accounts of type "com.google"; the false argument means the chooser
     * is not forced when only one account is available.
     */
    public final void pickGoogleAccount() {
        //Create the account picker intent like this
        Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null);
        //And then just start the activity like this
        this.getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only code 15, the camera request, is handled. A grant opens the camera, and a denial
        // shows a dialog whose buttons reach onClick below, where the positive button leads to the
        // app settings.
        if (requestCode == 15) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImageSource();
            } else {
                Commons.showAlertDialog(getContext(), getString(R.string.dialog_permissions), getString(R.string.dialog_permission_camera),
                        getString(R.string.dialog_got_sto_settings), getString(R.string.cancel), this);
            }
        }
    }

    /**
     * Only the camera path goes through this check; the gallery choice calls openImageSource
     * directly.
     */
    public final void requestCameraAccess() {
        if (PermissionRequestHandler.checkPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openImageSource();
        } else {
            PermissionRequestHandler.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 15);
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The positive button of the permission dialog opens the app settings screen; every button
        // closes the dialog.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            PermissionRequestHandler.openAppSettings(activity);
        }
        dialogInterface.dismiss();
    }

    /**
     * Builds an array of {"issueId": id} objects for the selected sub-issues. For example, with
     * three sub-issues where the first and third are selected, it holds two objects and returns
     * true. If none is selected, it shows a toast and returns false.
     */
    public final boolean collectSelectedIssues() {
        int seletedCount = 0;
        issuesJson = new JSONArray();
        for (SubIssue subIssue : subIssues) {
            if (subIssue.isSelected()) {
                seletedCount++;
                JSONObject issueJson = new JSONObject();
                try {
                    issueJson.put("issueId", subIssue.getId());
                    issuesJson.put(issueJson);
                } catch (JSONException e) {
                    // A failed put is only logged; the issue still counts as selected, so the
                    // method can return true with that entry missing.
                    LogUtils.d(e);
                }
            }
        }
        if (seletedCount == 0) {
            Commons.showToast(activity, getString(R.string.error_select_not_option));
            return false;
        }
        return true;
    }

    /**
     * Posts the issue report with the order type, order id, free-text notes and the selected
     * issues JSON; image data is added depending on how the uploads answered.
     */
    public final void submitIssues() {
        String requestUrl = WebHelper.RequestUrl.SUBMIT_ISSUES;
        Map<String, String> params = new HashMap<>();
        params.put("orderType", String.valueOf(previousArgs.getInt("order:type:int")));
        params.put("orderId", String.valueOf(previousArgs.getString("order:id")));
        params.put("notes", etAdditionalDetails.getText().toString());
        params.put("issues", issuesJson.toString());
        // Names returned by uploads are split by file type: PDF names go to "pdfFiles" and all
        // others to "imagesNames". For example, the names a.jpg and b.pdf give ["a.jpg"] and
        // ["b.pdf"].
        if (uploadedNames.size() > 0) {
            JSONArray imageNames = new JSONArray();
            JSONArray filesNames = new JSONArray();
            for (String uploadedName : uploadedNames) {
                if (BitmapUtils.isPdfFile(uploadedName)) {
                    filesNames.put(uploadedName);
                } else imageNames.put(uploadedName);
            }
            params.put("imagesNames", imageNames.toString());
            params.put("pdfFiles", filesNames.toString());
        } else if (images != null && totalImages > 0) {
            params.put("images", Commons.getPastImageIdsJsonArray(images).toString());
        }
        PeRetrofitCallback<SubmitIssueModel> peRetrofitCallback = new PeRetrofitCallback<>(getContext(), new PeRetrofitCallback.PeListener<SubmitIssueModel>() {
            @Override
            public void onResponse(Call<SubmitIssueModel> call, SubmitIssueModel response) {
                // Results that arrive after the fragment is no longer visible are dropped; on
                // success the message is shown and the hosting activity is closed.
                if (isVisible()) {
                    showProgress(false);
                    Commons.showMessage(activity, response.getData());
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Call<SubmitIssueModel> call, PeErrorModel model) {
                if (isVisible()) {
                    showProgress(false);
                    // Retry calls submitIssues again, which rebuilds the parameters from the
                    // current fields.
                    loadErrorDialog(model, new DialogRetryListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            super.onClick(dialog, which);
                            submitIssues();
                        }
                    });
                }
            }

            @Override
            public void onResponseHeaders(Map<String, List<String>> headers) {
            }
        });
        showProgress(true);
        PeRetrofitService.getPeApiService().postSubmitIssue(requestUrl, params).enqueue(peRetrofitCallback);
    }

    public final void submitEmailUpdate() {
        // The stored user id is appended to the profile URL path, and a missing stored name is
        // sent as an empty string.
        String requestUrl = WebHelper.RequestUrl.REQ_EDIT_PROFILE + "/" + PreferenceHelper.getString("userId");
        Map<String, String> map = new HashMap<>();
        String name = PreferenceHelper.getString("userName");
        map.put("name", name == null ? "" : name);
        map.put("newEmail", etEmailInput.getText().toString());
        PeRetrofitCallback<UserDetailsModel> peRequestCallback = new
                PeRetrofitCallback<>(getContext(), new PeRetrofitCallback.PeListener<UserDetailsModel>() {
                    @Override
                    public void onResponse(Call<UserDetailsModel> call, UserDetailsModel response) {
                        // A status of 0 whose error is not flagged for alert shows the server
                        // message and re-enables submit, stopping the flow. Every other response
                        // saves the returned profile, refreshes the analytics profile and
                        // continues to the upload or submit step.
                        if (response.getStatus() == 0 && !response.getError().isShowAlert()) {
                            showAlert(response.getError().getMessage());
                            txtSumbit.setClickable(true);
                        } else {
                            ProfileHelper.getInstance().saveProfile(response);
                            AnalyticsManager.getInstance().updateUserProfile();
                            uploadImagesOrSubmit();
                        }
                        showProgress(false);
                    }

                    @Override
                    public void onFailure(Call<UserDetailsModel> call, PeErrorModel quaviNorError) {
                        showProgress(false);
                        // Retry re-sends the same update and reads the email field again at that
                        // point.
                        loadErrorDialog(quaviNorError, new DialogRetryListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                super.onClick(dialog, which);
                                submitEmailUpdate();
                            }
                        });
                    }

                    @Override
                    public void onResponseHeaders(Map<String, List<String>> headers) {
                    }
                });
        showProgress(true);
        PeRetrofitService.getPeApiService().putEditProfile(requestUrl, map).enqueue(peRequestCallback);
    }

    /**
     * Records the move from the submit-issue screen to home, with the order type as the order
     * status.
     */
    public final void trackSubmitIssue() {
        HashMap<String, Object> events = new HashMap<>();
        events.put(getString(R.string.ct_source), getString(R.string.p_submit_issue));
        events.put(getString(R.string.ct_destination), getString(R.string.p_home));
        events.put(getString(R.string.ct_order_status), String.valueOf(previousArgs.getInt("order:type:int")));
        AnalyticsManager.getInstance().trackEvent(events, getString(R.string.l_bottom_nav));
    }

    /**
     * For the camera, it keeps the URI returned for the capture so onActivityResult can read the
     * photo; any other clickedId opens the gallery picker.
     */
    public void openImageSource() {
        if (clickedId == 452) {
            cameraUri = BitmapUtils.openCameraIntent(activity);
        } else {
            BitmapUtils.openImagePicker(activity, false, true);
        }
    }

    /**
     * Creates the adapter only when there is at least one image, so imageAdapter stays null until
     * the first image arrives and callers check for null before notifying it.
     */
    public void setupImageList() {
        if (images != null && images.size() > 0) {
            rvPres.setVisibility(View.VISIBLE);
            rvPres.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            imageAdapter = new ImageAdapter(images, activity, new ImageAdapter.OnImageRemoveListener() {

                @Override
                public void onRemove(int position) {
                    removeImage(position);
                }

            }, true);
            rvPres.setAdapter(imageAdapter);
        }
    }


    /**
     * The position must be valid for images; the whole list is refreshed instead of notifying a
     * single removal.
     */
    public final void removeImage(int position) {
        images.remove(position);
        imageAdapter.notifyDataSetChanged();

    }

    /**
     * Adds the captured photo only when it resolves to a non-empty path. For example, with 2
     * images already listed, oldSize is 2 and one item is reported inserted at position 2.
     */
    public final void addPickedImage(int reqCode) {
        ImageModel img = BitmapUtils.getCapturedImage(activity, cameraUri, reqCode, false, false);
        if (img != null && !TextUtils.isEmpty(img.getPath())) {
            if (images == null) {
                images = new ArrayList<>();
            }
            int oldSize = images.size();
            images.add(img);
            if (imageAdapter == null) {
                setupImageList();
            } else {
                imageAdapter.notifyItemRangeInserted(oldSize, images.size() - oldSize);
            }
        }
    }

    /**
     * Makes sure the list exists before the background task reads its size, then hands the intent
     * to ProcessImagesTask.
     */
    public final void handlePickedImages(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (images == null) images = new ArrayList<>();
        new ProcessImagesTask().execute(data);
    }

    public final void showAlert(String message) {
        Commons.showAlertDialog(getActivity(), getString(R.string.alert), message, getString(R.string.dismiss),
                getString(R.string.call_customer_care), (dialogInterface, i) -> onAlertButtonClick(dialogInterface, i));
    }

    /**
     * The labels are padded with two spaces for display, so the comparison trims them: "  Gallery"
     * selects 78, and any other item selects the camera and goes through the permission check.
     */
    public void showUploadChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Upload Photo");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_item);
        arrayAdapter.add("  Camera");
        arrayAdapter.add("  Gallery");
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                if (strName.trim().equals("Gallery")) {
                    clickedId = 78;
                    openImageSource();
                } else {
                    clickedId = 452;
                    requestCameraAccess();
                }

            }
        }).show();
    }

    /**
     * Otto delivers this only while the fragment is registered on the bus, between onViewCreated
     * and onDestroy.
     */
    @Subscribe
    public void onRemoveImageEvent(RemoveImageEventModel event) {
        int positionToRemove = event.getPositionToRemove();
        removeImage(positionToRemove);
    }

    /**
     * Requests presigned upload URLs for images.size() images starting at index 0. The fragment
     * serves both as the UI target and as the upload listener passed to each upload task.
     */
    public final void uploadImages(List<ImageModel> images) {
        showProgress(true);
        ImageUrlsCallback imageUrlsCallback = new ImageUrlsCallback(this, images, this);
        CartUtils.makeGenerateS3UrlsApiCall(0, images.size(), imageUrlsCallback::onImageUrlsReceived);
    }

    @Override
    public void onUploadStarted() {
        // Shows text such as "(1/3)" and resets the bar for the image now being sent.
        txtUploadPrescription.setText(getResources().getString(R.string.uploading_images) + "(" + currentUploadIndex + "/" + totalImages + ")");
        seekBar.setProgress(0);
    }

    @Override
    public void onUploadProgress(int progress) {
        txtUploadPrescription.setText(getResources().getString(R.string.uploading_images) + "(" + currentUploadIndex + "/" + totalImages + ")");
        seekBar.setProgress(progress);
    }

    /**
     * A JSON response with a "data" object assigns data.id to the image at position
     * currentUploadIndex - 1, so ids follow the order in which responses arrive. A non-JSON
     * response is treated as a stored file name and recorded in uploadedNames.
     */
    @Override
    public void onUploadResponse(String imageId) {
        try {
            JSONObject jsonObject = new JSONObject(imageId);
            JSONObject data = jsonObject.optJSONObject("data");
            int i = currentUploadIndex - 1;
            if (data != null) images.get(i).setId((String) data.opt("id"));
        } catch (JSONException e) {
            e.printStackTrace();
            if (!TextUtils.isEmpty(imageId)) {
                uploadedNames.add(imageId);
                txtUploadPrescription.setText(getResources().getString(R.string.uploading_images) + "(" + currentUploadIndex + "/" + totalImages + ")");
                // Integer division sets the bar. For example, with 3 images, 100 / 3 is 33, so the
                // second response shows 66.
                seekBar.setProgress((100 / totalImages) * currentUploadIndex);
            }
        } catch (Exception e) {
            return;
        }
        // Now check if its last image - All images have been uploaded
        if (imageId != null && currentUploadIndex == totalImages) {
            rlImageUploadProgressBar.setVisibility(View.GONE);
            submitAfterUpload();
        } else {
            currentUploadIndex++;
        }
    }

    /**
     * Logs the analytics event first, then sends the issue request.
     */
    public final void submitAfterUpload() {
        trackSubmitIssue();
        submitIssues();
    }

    /**
     * Completion is detected in onUploadResponse, so nothing happens here.
     */
    @Override
    public void onUploadDone() {
    }

    @Override
    public void onUploadError(Throwable cause) {
        // Shows a toast only when there is a message and the fragment is still attached; the
        // upload counter is not advanced.
        if (cause != null && !TextUtils.isEmpty(cause.getMessage()) && isAdded()) {
            Commons.showToast(getActivity(), cause.getMessage());
        }
    }

    /**
     * Turns the gallery result into ImageModels off the main thread while a horizontal progress
     * dialog counts the items. The list size captured before the work is passed to onPostExecute
     * so only the new rows are reported to the adapter.
     */
    public class ProcessImagesTask extends AsyncTask<Intent, Integer, Integer> {

        public final ArrayList<ImageModel> processedImages = new ArrayList<>();

        public int maxCount;

        @Override
        public Integer doInBackground(Intent... params) {
            int imageListSize = images.size();
            // A multi-select pick arrives as ClipData with one URI per item; a single pick arrives
            // as the intent's data URI.
            if (params[0].getClipData() != null) {
                ClipData dataUri = params[0].getClipData();
                maxCount = dataUri.getItemCount();
                progressDialog.setMax(maxCount);
                for (int i = 0; i < dataUri.getItemCount(); i++) {
                    Uri uri = dataUri.getItemAt(i).getUri();
                    ImageModel picked = BitmapUtils.getCapturedImage(activity, uri, 78, false, false);
                    if (picked != null) {
                        processedImages.add(picked);
                    }
                    if (maxCount > 0) {
                        publishProgress(i + 1);
                    }
                }
            } else if (params[0].getData() != null) {
                // A single image sets the maximum to 1 and reports progress 0.
                progressDialog.setMax(maxCount = 1);
                Uri imageUri = params[0].getData();
                ImageModel picked = BitmapUtils.getCapturedImage(activity, imageUri, 78, false, false);
                if (picked != null) {
                    processedImages.add(picked);
                }
                publishProgress(0);
            }
            // The size is read before any image is added, so it marks where the new rows begin.
            return imageListSize;
        }

        @Override
        public void onPostExecute(Integer oldSize) {
            super.onPostExecute(oldSize);
            // Adds the results on the main thread. For example, with 2 existing images and 3
            // picked ones, oldSize is 2 and three items are reported inserted from position 2.
            images.addAll(processedImages);
            if (imageAdapter == null) {
                setupImageList();
            } else {
                imageAdapter.notifyItemRangeInserted(oldSize, images.size() - oldSize);
            }
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle("Processing Images");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Shows progress as text such as "3/5" alongside the bar value.
            progressDialog.setMessage(values[0] + "/" + maxCount);
            progressDialog.setProgress(values[0]);
        }

    }

    /**
     * Receives the list of upload URLs and starts one ImageUploadTask per image, pairing each
     * image with the URL at the same index.
     */
    public static class ImageUrlsCallback implements ImageUrlsListener {

        private final FragmentSubIssuesList fragment;
        private final UploadListener listener;
        /**
         * A raw List holding ImageModel entries, which are cast back when each upload task is
         * created.
         */
        private final List imageList;

        public ImageUrlsCallback(FragmentSubIssuesList fragment, List imageList, UploadListener listener) {
            this.fragment = fragment;
            this.imageList = imageList;
            this.listener = listener;
        }

        @Override
        public void onImageUrlsReceived(@Nullable List<GenerateS3UrlsModel.Data> list) {
            fragment.showProgress(false);
            // A missing list or a count that does not match the images shows a generic error
            // dialog whose retry button repeats the whole URL request.
            if (list == null || list.size() != imageList.size()) {// upload urls missing or incomplete
                fragment.loadErrorDialog(new PeErrorModel(PeErrorCodes.GENERIC), new RetryUploadListener(this));
            } else {
                fragment.rlImageUploadProgressBar.setVisibility(View.VISIBLE);
                for (int i = 0; i < imageList.size(); i++) {
                    ImageUploadTask imageUploadTask = new ImageUploadTask((ImageModel) imageList.get(i), listener, list.get(i));
                    imageUploadTask.setReportProgress(true);
                    imageUploadTask.execute();
                }
            }
        }
    }

    /**
     * Retries an upload by calling uploadImages again with the same image list held by the
     * callback.
     */
    public static class RetryUploadListener extends BaseFragment.DialogRetryListener {
        private final ImageUrlsCallback callback;

        public RetryUploadListener(ImageUrlsCallback callback) {
            super();
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            super.onClick(dialog, which);
            // The nested class can read the private fields of ImageUrlsCallback because both are
            // members of the same top-level class.
            callback.fragment.uploadImages(callback.imageList);
        }

    }

}
