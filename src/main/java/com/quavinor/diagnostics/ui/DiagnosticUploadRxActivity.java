/*
 * Lets the user collect prescription images for a diagnostics order from the camera, the gallery
 * photo picker or a list of past prescriptions, then moves them on to lab selection. Every source
 * appends ImageModel entries to imagesList, refreshes the horizontal RecyclerView through
 * adapterPres, and copies the usable entries into DiagnosticsSingleTonCart. That cart is shared
 * state, and it also seeds the list when the screen opens. The bottom CTA is enabled only while
 * the list has images; pressing it checks login, an image limit and the diagnostics cart, then
 * opens the labs screen, first uploading the non-past images one async task each when
 * showDxCartInWeb is true. Login, camera and past-prescription steps return through
 * onActivityResult keyed by request code, and removals can also arrive over the event bus
 * registered in onCreate and unregistered in onDestroy.
 */
package com.quavinor.diagnostics.ui;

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
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quavinor.adapters.PrescriptionViewAdapter;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.analytics.managers.FirebaseEventManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseActivity;
import com.quavinor.database.DiagnosticCartDbManager;
import com.quavinor.diagnostics.adapters.DiagnosticsCommon;
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart;
import com.quavinor.eventbus.EventBus;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.helper.web.WebHelper;
import com.quavinor.interfaces.PhotoMethodSelectionListener;
import com.quavinor.interfaces.UploadFileToServerOrS3Listener;
import com.quavinor.login.view.EnterPhoneNoActivity;
import com.quavinor.models.ImageModel;
import com.quavinor.models.RemoveImageEventModel;
import com.quavinor.neworderflow.neworderdetails.RxInfoDialogFragment;
import com.quavinor.neworderflow.prescription.view.ui.BottomSheetFragmentAttachRxMethod;
import com.quavinor.ui.fragments.PatientListFragment;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.quavinor.utils.CommonsKtKt;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.PermissionRequestHandler;
import com.quavinor.utils.UploadFileToServerAsync;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ActivityDiagnosticUploadRxBinding;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own listener for the permission dialog buttons, the attach-method sheet choices and
 * the per-file upload callbacks.
 */
public class DiagnosticUploadRxActivity extends BaseActivity<ActivityDiagnosticUploadRxBinding> implements DialogInterface.OnClickListener, PhotoMethodSelectionListener, UploadFileToServerOrS3Listener {


    /**
     * Request code for the login screen started from the bottom CTA; a RESULT_FIRST_USER result
     * with this code runs handleCtaClick again.
     */
    public final int UPLOAD_RX_BOTTOM_CTA = 768;
    /**
     * Same value LoadImage returns when a single picked file carries a validation error message.
     */
    public final int pdpPageValidationError = -2;
    public BottomSheetFragmentAttachRxMethod photoPickerBottomSheet;
    /**
     * Raw list of ImageModel that adapterPres is built over, so every add or remove here must be
     * followed by the matching adapter notify call. It stays null until the first source adds to
     * it or state is restored.
     */
    public ArrayList imagesList;
    /**
     * Id of the last attach option chosen: openPhotoView reads it to pick gallery or camera,
     * showImagesFromPastRx reads it for the event label, and it is saved across recreation.
     */
    public int idClicked;
    /**
     * Output Uri from opening the camera; kept in saved state so request 452 can still read the
     * captured image after the activity is recreated.
     */
    public Uri imageUri;
    public ActivityDiagnosticUploadRxBinding activityDiagnosticUploadRxBinding;
    public PrescriptionViewAdapter adapterPres;
    public ProgressDialog mProgressDialog;
    /**
     * Set only by the past PE option and passed to PatientListFragment by callPastRx, which then
     * resets it; if login comes first, it stays set until the login result calls callPastRx.
     */
    public boolean uploadPastDocConsultPrescription;
    public final View.OnClickListener onBottomCtaClickListener = this::onBottomCtaClick;


    /**
     * totalPrescriptionToUpload is the number of async uploads started; totalImageUploadCount is
     * the 1-based index of the callback expected next, and clearFlags resets it to 1.
     */
    public int totalImageUploadCount = 1, totalPrescriptionToUpload;
    /**
     * Set whenever a gallery result is processed and never cleared; LoadImage checks it before
     * logging the gallery attach event.
     */
    public boolean fireEventForGalleyRxAttached;


    /**
     * Copies the given extras into the intent; REORDER_TO_FRONT brings an existing instance
     * forward, and that instance then receives the intent in onNewIntent.
     */
    public static Intent makeIntent(Context context, Bundle extras) {
        final Intent intent = new Intent(context, DiagnosticUploadRxActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public int getResId() {
        return R.layout.activity_diagnostic_upload_rx;
    }

    @Override
    public HashMap getSource() {
        HashMap source = new HashMap();
        source.put(getString(R.string.ct_source), getString(R.string.p_diagnostic_tests));
        return source;
    }

    @Override
    public String getPageEventName() {
        return getString(R.string.p_upload_rx);
    }

    public final ArrayList initializeImageModelsArray() {
        return new ArrayList<ImageModel>();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Instead of merging new extras into this instance, it finishes and starts a fresh one
        // carrying them, so onCreate runs again from the shared cart.
        finish();
        startActivity(makeIntent(this, intent == null ? null : intent.getExtras()));
    }

    /**
     * Builds the attach-method sheet once per activity, with the past prescription choices turned
     * on and this activity as listener; both slideUpImagePicker and slideDownImagePicker reuse
     * this instance.
     */
    private void initPhotoPicker() {
        photoPickerBottomSheet = new BottomSheetFragmentAttachRxMethod();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("show_past_rx_selection_method", true);
        photoPickerBottomSheet.setArguments(bundle);
        photoPickerBottomSheet.setListener(this);
    }

    /**
     * Shows the prescription info dialog without a title bar.
     */
    public void onKnowMoreClick(View view) {
        final FragmentManager fm = getSupportFragmentManager();
        RxInfoDialogFragment rxInfoDialogFragment = new RxInfoDialogFragment();
        rxInfoDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        rxInfoDialogFragment.show(fm, "");
    }

    private void initActionBar() {
        Toolbar toolbar = activityDiagnosticUploadRxBinding.toolBar.getRoot();
        toolbar.setTitle(R.string.text_upload_prescription);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied after super.onCreate; all view work below goes through this field.
        activityDiagnosticUploadRxBinding = viewDataBinding;
        activityDiagnosticUploadRxBinding.setCallback(this);
        mProgressDialog = new ProgressDialog(this);
        // The bottom bar starts with the select lab label; restoreImages and the later steps turn
        // its click listener on or off depending on whether images exist.
        DiagnosticsCommon.updateDiagnosticsBottomBar(activityDiagnosticUploadRxBinding.bottomBar, getString(R.string.title_select_lab), onBottomCtaClickListener, false);
        // The sheet must exist before getExtraData, which may show it on a fresh start.
        initPhotoPicker();
        initActionBar();
        // Keys must match onSaveInstanceState; restoreImages then rebuilds the adapter if the
        // saved list is non-empty.
        if (savedInstanceState != null) {
            imagesList = savedInstanceState.getParcelableArrayList("IMG_LIST");
            idClicked = savedInstanceState.getInt("ID_CLICKED");
            imageUri = savedInstanceState.getParcelable("CAMERA_URI");
            restoreImages();
        }
        setPageEvents(null, null);
        FirebaseEventManager.getInstance().makeFirebaseEvent(getSource(), getPageEventName(), this);
        // Cart images take priority over restored state, and the picker opens by itself only on a
        // fresh start with an empty cart.
        getExtraData(savedInstanceState != null);
        // Registered for RemoveImageEventModel posts until onDestroy.
        EventBus.getBusInstance().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the lab chosen in the upload flow each time this screen becomes visible, so
        // coming back from the labs screen starts with no lab chosen.
        DiagnosticsSingleTonCart.INSTANCE.setUploadRxFLowSelectedLab(null);
    }

    /**
     * With cached cart images, the list is rebuilt from them. Otherwise, on a fresh start, it
     * opens the attach sheet and shows the placeholder with the CTA listener cleared. After a
     * restore with an empty cart, nothing changes here.
     */
    public final void getExtraData(boolean isOnSavedInstanceRestored) {
        final List<ImageModel> preUploadedList = DiagnosticsSingleTonCart.INSTANCE.getUploadedImages();
        if (preUploadedList != null && preUploadedList.size() > 0) {
            addImagesFromCache();
        } else if (!isOnSavedInstanceRestored) {
            slideUpImagePicker();
            activityDiagnosticUploadRxBinding.ivPlaceholder.setVisibility(View.VISIBLE);
            DiagnosticsCommon.updateDiagnosticsBottomBarBackground(activityDiagnosticUploadRxBinding.bottomBar, null);
        }
    }

    /**
     * Replaces the list contents with the cart's images. With no adapter yet, restoreImages builds
     * one; otherwise the adapter is told the whole range from 0 was inserted.
     */
    public final void addImagesFromCache() {
        if (imagesList == null) {
            imagesList = initializeImageModelsArray();
        }
        imagesList.clear();
        final List<ImageModel> preUploadedList = DiagnosticsSingleTonCart.INSTANCE.getUploadedImages();
        imagesList.addAll(preUploadedList);
        if (adapterPres == null) restoreImages();
        else adapterPres.notifyItemRangeInserted(0, imagesList.size());
    }

    public void onUploadRxClick(View view) {
        slideUpImagePicker();
    }

    /**
     * Display the bottom sheet which contains the prescription attach options.
     */
    public final void slideUpImagePicker() {
        // showNow throws IllegalStateException when fragment transactions are not allowed, for
        // example after state is saved; the error is logged and the sheet stays hidden.
        try {
            if (!photoPickerBottomSheet.isVisible()) {
                photoPickerBottomSheet.showNow(getSupportFragmentManager(), null);
            }
        } catch (IllegalStateException e) {
            LogUtils.logError(e);
        }
    }

    @Override
    public void onCameraSelected() {
        slideDownImagePicker();
        idClicked = R.id.ll_camera;
        checkForCameraPermission();
        setCleverTapEventAttachRxOption(getString(R.string.lbl_camera));
    }

    @Override
    public void onGallerySelected() {
        slideDownImagePicker();
        idClicked = R.id.ll_gallery;
        openPhotoView();
        setCleverTapEventAttachRxOption(getString(R.string.lbl_gallery));
    }

    /**
     * Logs the chosen option with the current image count (0 while the list is null), a fixed
     * option count of 4 and permission details, sending one event name to both analytics managers.
     */
    public final void setCleverTapEventAttachRxOption(final String selectedOption) {
        final HashMap eventMap = new HashMap();
        eventMap.put(getString(R.string.ct_source), getPageEventName());
        eventMap.put(getString(R.string.ct_num_of_uploaded_rxs), imagesList != null ? imagesList.size() : 0);
        eventMap.put(getString(R.string.ct_number_of_options_loaded), 4);
        eventMap.put(getString(R.string.ct_selected_option), selectedOption);
        eventMap.putAll(Commons.addPermissionCheckForCleverTap(this));
        CleverTapManager.getInstance().makeCleverTapEvent(eventMap, getString(R.string.i_attach_rx_option_selected));
        FirebaseEventManager.getInstance().makeFirebaseEvent(eventMap, getString(R.string.i_attach_rx_option_selected), this);
    }

    @Override
    public void onPastUploadedRxSelected() {
        setCleverTapEventAttachRxOption(getString(R.string.past_uploaded_prescription));
        idClicked = R.id.ll_past_uploaded_rx;
        slideDownImagePicker();
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            callPastRx();
        } else {
            CommonsKtKt.setLoginSourceDetails(getPageEventName(), "upload_prescription_bottomsheet", "click");
            final Intent intent = new Intent(this, EnterPhoneNoActivity.class);
            intent.putExtra("from:upload:screen", "YES");
            intent.putExtra("origin_diagnostics", true);
            startActivityForResult(intent, 12343);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        }
    }

    @Override
    public void onPastPeRxSelected() {
        setCleverTapEventAttachRxOption(getString(R.string.lbl_past_pe_rx));
        idClicked = R.id.ll_past_pe_rx;
        slideDownImagePicker();
        uploadPastDocConsultPrescription = true;
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            callPastRx();
        } else {
            CommonsKtKt.setLoginSourceDetails(getPageEventName(), "upload_prescription_bottomsheet", "click");
            final Intent intent = new Intent(this, EnterPhoneNoActivity.class);
            intent.putExtra("from:upload:screen", "YES");
            intent.putExtra("origin_diagnostics", true);
            startActivityForResult(intent, 12343);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        }
    }

    /**
     * Dismiss the visible Bottom sheet.
     */
    public final void slideDownImagePicker() {
        photoPickerBottomSheet.dismiss();
    }

    private void checkForCameraPermission() {
        // Request 15 is matched in onRequestPermissionsResult, which resumes with openPhotoView or
        // shows a settings dialog.
        int permission = PermissionRequestHandler.checkRequestPermission(this, Manifest.permission.CAMERA);
        if (PackageManager.PERMISSION_GRANTED == permission) {
            openPhotoView();
        } else {
            String[] permissions = {Manifest.permission.CAMERA};
            PermissionRequestHandler.openPermissionRequestDialog(this, permissions, 15);
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * result API requires; it allows up to 5 picks. A non-empty pick sets
     * isHandledByPhotoPickerLauncher, shows the list area, queues a scroll to the end and hands
     * the Uris to LoadImage as one intent. An empty or null result does nothing.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(5), uris -> {
        if (uris != null && !uris.isEmpty()) {
            isHandledByPhotoPickerLauncher = true;
            handleVisibility();
            activityDiagnosticUploadRxBinding.rvUploadedRx.getViewTreeObserver().addOnGlobalLayoutListener(this.vto);
            showImagesFromGallery(Activity.RESULT_OK, BitmapUtils.createIntentFromUris(uris));
        }
    });

    /**
     * Chooses by idClicked. The gallery goes through BitmapUtils to the photo picker launcher,
     * with the PDF callback left empty; any other id opens the camera and keeps its output Uri for
     * request 452.
     */
    public final void openPhotoView() {
        if (idClicked == R.id.ll_gallery) {
            BitmapUtils.callGalleryIntent(this, false, true, new BitmapUtils.PickerCallbacks() {
                @Override
                public void onPhotoPickerLauncher(PickVisualMediaRequest request) {
                    photoPickerLauncher.launch(request);
                }

                @Override
                public void pdfPicker(Intent intent) {

                }
            });
        } else {
            imageUri = BitmapUtils.openCameraIntent(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 15) {
            // On a grant, openPhotoView runs with idClicked still on the camera choice. On a
            // denial, a dialog is shown whose positive button, handled in onClick, opens the
            // permission settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPhotoView();
            } else {
                Commons.createPermissionDialog(this, getString(R.string.dialog_permissions), getString(R.string.dialog_permission_camera), getString(R.string.dialog_got_sto_settings), getString(R.string.cancel), this);
            }
        }
    }

    /**
     * Opens PatientListFragment in fl_content on the back stack, with image selection on and the
     * section flow tagged as 1 or 2 (no tag if neither flow matches). Its selection returns as
     * request 521, which pops this fragment before adding images.
     */
    public final void callPastRx() {
        final Fragment frag = new PatientListFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("SET_IMAGE_SELECTION", true);
        bundle.putBoolean("upload:past:doc:consult:prescription", uploadPastDocConsultPrescription);
        if (QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.MEDICINE_AND_OTC_SECTION.getValue())) {
            bundle.putString("from:upload:rx", "1");
        } else if (QuaviNor.instance.checkSectionFlow(QuaviNor.SectionFlow.DIAGNOSTIC_SECTION.getValue())) {
            bundle.putString("from:upload:rx", "2");
        }
        frag.setArguments(bundle);
        final FragmentManager mFragmentManager = getSupportFragmentManager();
        final FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction().replace(R.id.fl_content, frag);
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
        uploadPastDocConsultPrescription = false;
    }

    /**
     * Appends the selected past images after the current ones; for example, with 2 images and 3
     * selected, it calls notifyItemRangeInserted(2, 3). The event label follows idClicked, and the
     * whole list is then mirrored into the cart.
     */
    public final void showImagesFromPastRx(final ArrayList selectedImages) {
        if (imagesList == null) {
            imagesList = initializeImageModelsArray();
        }
        final int previousSize = imagesList.size();
        imagesList.addAll(selectedImages);
        if (adapterPres == null) restoreImages();
        else adapterPres.notifyItemRangeInserted(previousSize, imagesList.size() - previousSize);
        setUploadRXAddEvent(getString(idClicked == R.id.ll_past_pe_rx ? R.string.lbl_past_pe_rx : R.string.past_uploaded_prescription));
        removeAndAddToGlobalArray(imagesList);
    }


    /**
     * Keeps only entries with a local path or flagged as past Rx, and replaces the cart's images
     * with the result; a null or empty list sets an empty list. For example, from entries with a
     * path, with no path, and with no path but isFromPastRx 1, it keeps the first and third.
     */
    public final void removeAndAddToGlobalArray(final ArrayList list) {
        final ArrayList<ImageModel> listToSet = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int currentCount = 0; currentCount < list.size(); currentCount++) {
                final ImageModel imageModel = (ImageModel) list.get(currentCount);
                if (!TextUtils.isEmpty(imageModel.getPath()) || imageModel.isFromPastRx() == 1) {
                    listToSet.add(imageModel);
                }
            }
        }
        DiagnosticsSingleTonCart.INSTANCE.setUploadedImages(listToSet);
    }

    /**
     * Set by the photo picker callback during super.onActivityResult, so the override below skips
     * that same result once instead of reaching the request-code switch.
     */
    public boolean isHandledByPhotoPickerLauncher = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (isHandledByPhotoPickerLauncher) {
                isHandledByPhotoPickerLauncher = false;
                return;
            }
            // RESULT_FIRST_USER from the login screen resumes the action that needed login: the
            // past list for 12343, or the CTA flow for UPLOAD_RX_BOTTOM_CTA.
            if (resultCode == Activity.RESULT_FIRST_USER) {
                if (requestCode == 12343) {
                    callPastRx();
                } else if (requestCode == UPLOAD_RX_BOTTOM_CTA) {
                    handleCtaClick();
                }
            } else if (resultCode == Activity.RESULT_OK) {
                // The list area is shown before the switch, and the scroll listener is added after
                // it so the new last item comes into view.
                handleVisibility();
                switch (requestCode) {
                    case 452:
                        showImagesFromCamera();
                        break;
                    case 521:
                        // Pops PatientListFragment before reading SELECTED_IMAGES; missing extras
                        // throw and fall into the catch below.
                        getSupportFragmentManager().popBackStackImmediate();
                        showImagesFromPastRx((ArrayList) data.getExtras().getParcelableArrayList("SELECTED_IMAGES"));
                        break;
                    default:
                        // Any other request code with RESULT_OK ends here with only a toast.
                        Commons.toastLong(this, "You haven't picked Image");
                }
                activityDiagnosticUploadRxBinding.rvUploadedRx.getViewTreeObserver().addOnGlobalLayoutListener(vto);
            }
        } catch (Exception e) {
            // Any exception while handling the result, such as a null data intent for 521, becomes
            // a generic toast.
            Commons.toastLong(this, "Something went wrong");
        }
    }

    /**
     * Marks the gallery event as due and, for an OK non-null intent, makes sure the list exists
     * before LoadImage reads its size in the background.
     */
    private void showImagesFromGallery(int resultCode, Intent data) {
        fireEventForGalleyRxAttached = true;
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (imagesList == null) {
                imagesList = initializeImageModelsArray();
            }
            new LoadImage().execute(data);
        }
    }

    /**
     * Reads the captured image from imageUri; a null model or an empty path leaves the list, the
     * cart and analytics untouched.
     */
    public final void showImagesFromCamera() {
        final ImageModel imageModel = BitmapUtils.getCapturedImage(this, imageUri, 452, false, false);
        if (imageModel != null) {
            if (!TextUtils.isEmpty(imageModel.getPath())) {
                if (imagesList == null) {
                    imagesList = initializeImageModelsArray();
                }
                final int previousSize = imagesList.size();
                imagesList.add(imageModel);
                if (adapterPres == null) restoreImages();
                else adapterPres.notifyItemRangeInserted(previousSize, imagesList.size() - previousSize);
                setUploadRXAddEvent(getString(R.string.lbl_camera));
                removeAndAddToGlobalArray(imagesList);
            }
        }
    }

    /**
     * Logs an attached prescription with its source and the image count after the add.
     */
    public final void setUploadRXAddEvent(String selectedOption) {
        final HashMap eventMap = new HashMap();
        eventMap.put(getString(R.string.ct_source), getPageEventName());
        eventMap.put(getString(R.string.ct_num_of_uploaded_rxs), imagesList != null ? imagesList.size() : 0);
        eventMap.put(getString(R.string.ct_selected_option), selectedOption);
        CleverTapManager.getInstance().makeCleverTapEvent(eventMap, getString(R.string.i_rx_attached));
        FirebaseEventManager.getInstance().makeFirebaseEvent(eventMap, getString(R.string.i_rx_attached), this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("IMG_LIST", imagesList);
        outState.putInt("ID_CLICKED", idClicked);
        outState.putParcelable("CAMERA_URI", imageUri);
    }

    /**
     * Builds a new horizontal adapter over imagesList itself, so later adds need only notify
     * calls. It also shows the list, hides the placeholder, enables the CTA and queues the scroll
     * to the end. A null or empty list only disables the CTA.
     */
    private void restoreImages() {
        if (imagesList != null && imagesList.size() > 0) {
            activityDiagnosticUploadRxBinding.rvUploadedRx.setVisibility(View.VISIBLE);
            activityDiagnosticUploadRxBinding.tvUploadedRx.setVisibility(View.VISIBLE);
            activityDiagnosticUploadRxBinding.ivPlaceholder.setVisibility(View.GONE);
            DiagnosticsCommon.updateDiagnosticsBottomBarBackground(activityDiagnosticUploadRxBinding.bottomBar, onBottomCtaClickListener);
            activityDiagnosticUploadRxBinding.rvUploadedRx.getViewTreeObserver().addOnGlobalLayoutListener(vto);
            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            activityDiagnosticUploadRxBinding.rvUploadedRx.setLayoutManager(mLayoutManager);
            adapterPres = new PrescriptionViewAdapter(imagesList, this, this::onRemoveClicked, true);
            activityDiagnosticUploadRxBinding.rvUploadedRx.setAdapter(adapterPres);
        } else {
            DiagnosticsCommon.updateDiagnosticsBottomBarBackground(activityDiagnosticUploadRxBinding.bottomBar, null);
        }
    }

    /**
     * Removes one entry, tells the adapter that later items moved, switches between list and
     * placeholder by the remaining count, and mirrors the list into the cart. An empty list is
     * ignored; the position comes from the adapter or from the event bus.
     */
    public final void onRemoveClicked(final int position) {
        if (imagesList.size() == 0) return;
        imagesList.remove(position);
        adapterPres.notifyItemRemoved(position);
        adapterPres.notifyItemRangeChanged(position, imagesList.size());
        if (imagesList.size() > 0 == true) {
            activityDiagnosticUploadRxBinding.rvUploadedRx.setVisibility(View.VISIBLE);
            activityDiagnosticUploadRxBinding.tvUploadedRx.setVisibility(View.VISIBLE);
            activityDiagnosticUploadRxBinding.ivPlaceholder.setVisibility(View.GONE);
            DiagnosticsCommon.updateDiagnosticsBottomBarBackground(activityDiagnosticUploadRxBinding.bottomBar, onBottomCtaClickListener);
        } else {
            activityDiagnosticUploadRxBinding.rvUploadedRx.setVisibility(View.GONE);
            activityDiagnosticUploadRxBinding.tvUploadedRx.setVisibility(View.GONE);
            activityDiagnosticUploadRxBinding.ivPlaceholder.setVisibility(View.VISIBLE);
            DiagnosticsCommon.updateDiagnosticsBottomBarBackground(activityDiagnosticUploadRxBinding.bottomBar, null);
        }
        removeAndAddToGlobalArray(imagesList);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionRequestHandler.openPermissionSettingsScreen(this);
        }
        dialog.dismiss();
    }

    public void onBottomCtaClick(View view) {
        handleCtaClick();
    }

    /**
     * When logged in and holding more images than the upload limit, an alert is shown whose
     * positive button clears them all, and the flow stops there. Otherwise, a non-empty
     * diagnostics cart first shows the clear-cart sheet, whose listener continues to
     * decideAndGoNextScreen; an empty cart continues at once. When not logged in, login starts
     * with UPLOAD_RX_BOTTOM_CTA.
     */
    public final void handleCtaClick() {
        if (!TextUtils.isEmpty(PreferenceHelper.getString("AUTHTOKEN"))) {
            if (imagesList != null && !imagesList.isEmpty() && imagesList.size() > Commons.getUploadRxImageLimitValue(true)) {
                Commons.showUploadRxImageLimitAlert(this, (dialog, which) -> {
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        clearAllUploadedPrescriptions();
                    }
                    dialog.dismiss();
                }, true);
                return;
            }
            int count = DiagnosticCartDbManager.getInstance().getDiagnosticCartCount();
            if (count > 0) {
                final BottomSheetClearCart cart = new BottomSheetClearCart();
                cart.setClearCartListener(() -> decideAndGoNextScreen());
                cart.show(getSupportFragmentManager(), null);
            } else {
                decideAndGoNextScreen();
            }
        } else {
            CommonsKtKt.setLoginSourceDetails(getPageEventName(), "bottom_navigation", "continue");
            final Intent intent = new Intent(this, EnterPhoneNoActivity.class);
            intent.putExtra("origin_diagnostics", true);
            intent.putExtra("from:upload:screen", "YES");
            startActivityForResult(intent, UPLOAD_RX_BOTTOM_CTA);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        }
    }

    /**
     * When showDxCartInWeb is true, images are uploaded before the labs screen opens; otherwise
     * the labs screen opens with no upload here.
     */
    public final void decideAndGoNextScreen() {
        if (Commons.showDxCartInWeb()) {
            uploadPrescriptions();
        } else {
            callLabSelectScreen();
        }
    }

    /**
     * Counts the cart's images, not imagesList. With images, it shows progress, dims the screen
     * and blocks window touches until clearFlags runs, then starts the uploads; with none, it
     * shows an error toast.
     */
    public final void uploadPrescriptions() {
        int size = DiagnosticsSingleTonCart.INSTANCE.getUploadedImages() != null ? DiagnosticsSingleTonCart.INSTANCE.getUploadedImages().size() : 0;
        if (size > 0) {
            activityDiagnosticUploadRxBinding.orderProgress.progressBar.setVisibility(View.VISIBLE);
            activityDiagnosticUploadRxBinding.getRoot().setAlpha(0.4f);
            activityDiagnosticUploadRxBinding.getRoot().setEnabled(false);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            uploadImages(DiagnosticsSingleTonCart.INSTANCE.getUploadedImages());
        } else {
            Commons.toastShort(this, getString(R.string.error_error));
        }
    }

    @Override
    public void onPreExecute() {
        // Each upload that starts resets the one shared progress bar to 0.
        activityDiagnosticUploadRxBinding.orderProgress.progressBar.setProgress(0);
    }

    @Override
    public void onProgressUpdate(int percent) {
        activityDiagnosticUploadRxBinding.orderProgress.progressBar.setProgress(percent);
    }

    @Override
    public void onPostExecute(String response) {
        activityDiagnosticUploadRxBinding.orderProgress.progressBar.setVisibility(View.GONE);
        if (response != null && totalImageUploadCount == totalPrescriptionToUpload) {
            postImageUploadActions();
        } else {
            totalImageUploadCount++;
            if (response == null) {
                Commons.toastLong(this, getResources().getString(R.string.error_uploading));
                clearFlags();
            }
        }
    }

    @Override
    public void doInBackground() {
        //no implementation needed
    }

    @Override
    public void onException(Throwable t) {
        //no implementation needed
    }

    /**
     * Undoes the dimming and touch block set by uploadPrescriptions and resets the callback
     * counter; the caller hides the progress bar.
     */
    public final void clearFlags() {
        totalImageUploadCount = 1;
        activityDiagnosticUploadRxBinding.getRoot().setAlpha(1);
        activityDiagnosticUploadRxBinding.getRoot().setEnabled(true);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Clears the cart's S3 name list, then leaves out past Rx entries from the uploads. If every
     * image is past Rx, it goes straight on; otherwise it sets the expected count and starts one
     * async upload per remaining image. For example, 4 images with 1 past Rx start 3 uploads and
     * wait for 3 callbacks.
     */
    private void uploadImages(List<ImageModel> userImages) {
        DiagnosticsSingleTonCart.INSTANCE.getLstUserImagesS3Names().clear();
        int count = 0;
        List<ImageModel> list = new ArrayList<>(userImages);
        final List<ImageModel> pastRxList = Commons.filterPastRx(DiagnosticsSingleTonCart.INSTANCE.getUploadedImages());
        if (pastRxList.size() == userImages.size()) {
            activityDiagnosticUploadRxBinding.orderProgress.progressBar.setVisibility(View.GONE);
            postImageUploadActions();
        } else {
            list.removeAll(pastRxList);
            totalPrescriptionToUpload = list.size();
            totalImageUploadCount = 1;
            for (count = 0; count < list.size(); count++) {
                UploadFileToServerAsync uploadFileToServerAsync = new UploadFileToServerAsync(list.get(count), DiagnosticUploadRxActivity.this, WebHelper.RequestUrl.REQ_IMAGE_UPLOAD_PATHLAB);
                uploadFileToServerAsync.setNewDiagnosticsFlow(true);
                uploadFileToServerAsync.execute();
            }
        }
    }

    /**
     * Runs after the last upload succeeds, or when nothing needed uploading.
     */
    public final void postImageUploadActions() {
        clearFlags();
        callLabSelectScreen();
    }

    /**
     * Opens the labs screen marked as coming from this flow; this activity stays underneath.
     */
    public final void callLabSelectScreen() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_diag_upload_rx_flow", true);
        startActivity(DiagnosticsLabsActivity.makeIntent(this, bundle));
    }

    @Subscribe
    public void onRemoveImageEvent(final RemoveImageEventModel model) {
        // Removals posted on the bus are applied only while the activity is alive.
        if (isActivityAlive()) {
            onRemoveClicked(model.getPositionToRemove());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getBusInstance().unregister(this);
    }

    public final void clearAllUploadedPrescriptions() {
        // Called from the image-limit alert, when the list is non-empty and adapterPres exists. It
        // empties the list and the cart, and shows the placeholder again with the CTA disabled.
        final int removedCount = imagesList.size();
        imagesList.clear();
        adapterPres.notifyItemRangeRemoved(0, removedCount);
        activityDiagnosticUploadRxBinding.rvUploadedRx.setVisibility(View.GONE);
        activityDiagnosticUploadRxBinding.tvUploadedRx.setVisibility(View.GONE);
        activityDiagnosticUploadRxBinding.ivPlaceholder.setVisibility(View.VISIBLE);
        DiagnosticsCommon.updateDiagnosticsBottomBarBackground(activityDiagnosticUploadRxBinding.bottomBar, null);
        removeAndAddToGlobalArray(imagesList);
    }

    /**
     * One-shot scroll to the last image after layout. It stays registered while the list is empty
     * and removes itself once it has scrolled.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener vto = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isActivityAlive() && imagesList != null && !imagesList.isEmpty()) {
                activityDiagnosticUploadRxBinding.rvUploadedRx.scrollToPosition(imagesList.size() - 1);
                activityDiagnosticUploadRxBinding.rvUploadedRx.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    /**
     * Turns picked gallery Uris into ImageModels off the main thread while showing a horizontal
     * progress dialog. It returns the list size before adding, or -2 or -1 for a rejected single
     * pick.
     */
    public class LoadImage extends AsyncTask<Intent, Integer, Integer> {
        public int countRxSelectedFromGallery;
        /**
         * Filled in the background and appended to imagesList only in onPostExecute.
         */
        public final ArrayList capturedImage = new ArrayList<ImageModel>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mProgressDialog.setTitle("Processing Images");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.show();
        }

        @Override
        public Integer doInBackground(Intent... intents) {
            // On success this size is the position onPostExecute inserts from.
            int previousSize = imagesList.size();
            // Multi-select results carry ClipData. Each Uri is read and kept only if it has a path
            // and is not already in the list by equals, and progress runs from 1 to n. Rejected
            // items are dropped without a message, and the size is still returned.
            if (intents[0].getClipData() != null) {
                final ClipData clipData = intents[0].getClipData();
                countRxSelectedFromGallery = clipData.getItemCount();
                mProgressDialog.setMax(countRxSelectedFromGallery);
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    ImageModel imageModel = BitmapUtils.getCapturedImage(DiagnosticUploadRxActivity.this, uri, 78, false, false);
                    if (imageModel != null && !TextUtils.isEmpty(imageModel.getPath()) && !imagesList.contains(imageModel)) {
                        capturedImage.add(imageModel);
                    }
                    if (countRxSelectedFromGallery > 0) publishProgress(i + 1);
                }
            } else if (intents[0].getData() != null) {
                mProgressDialog.setMax(1);
                countRxSelectedFromGallery = 1;
                Uri uri = intents[0].getData();
                ImageModel imageModel = BitmapUtils.getCapturedImage(DiagnosticUploadRxActivity.this, uri, 78, false, false);
                if (imageModel != null && !TextUtils.isEmpty(imageModel.getPath()) && !imagesList.contains(imageModel)) {
                    capturedImage.add(imageModel);
                    publishProgress(0);
                } else if (imageModel != null && !TextUtils.isEmpty(imageModel.getErrorMessage())) {
                    previousSize = -2;
                } else {
                    previousSize = -1;
                }
            }
            return previousSize;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Shows progress as done over total, for example 2/5.
            mProgressDialog.setMessage((values[0]) + "/" + countRxSelectedFromGallery);
            mProgressDialog.setProgress(values[0]);
        }

        @Override
        public void onPostExecute(Integer previousSize) {
            super.onPostExecute(previousSize);
            if (isActivityAlive()) {
                // Runs only while the activity is alive. Captured images are appended in every
                // branch, and on success the adapter is notified from previousSize; a list of 2
                // with 3 new images notifies the range (2, 3).
                imagesList.addAll(capturedImage);

                if (previousSize >= 0) {
                    if (adapterPres == null) restoreImages();
                    else
                        adapterPres.notifyItemRangeInserted(previousSize, imagesList.size() - previousSize);
                    if (fireEventForGalleyRxAttached)
                        setUploadRXAddEvent(getString(R.string.lbl_gallery));
                } else if (previousSize == -2) {
                    Commons.toastLong(DiagnosticUploadRxActivity.this, BitmapUtils.getPdpValidatorError());
                } else {
                    Commons.toastLong(DiagnosticUploadRxActivity.this, getString(R.string.please_select_valid_image));
                }
                // The cart is refreshed and the dialog dismissed even when the pick was rejected.
                removeAndAddToGlobalArray(imagesList);
                if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Shows the list area and enables the CTA before the new images arrive.
     */
    public void handleVisibility() {
        activityDiagnosticUploadRxBinding.rvUploadedRx.setVisibility(View.VISIBLE);
        activityDiagnosticUploadRxBinding.tvUploadedRx.setVisibility(View.VISIBLE);
        activityDiagnosticUploadRxBinding.ivPlaceholder.setVisibility(View.GONE);
        DiagnosticsCommon.updateDiagnosticsBottomBarBackground(activityDiagnosticUploadRxBinding.bottomBar, onBottomCtaClickListener);
    }
}
