/*
 * Collects prescription photos for the patients passed in the fragment arguments and then hands
 * off to the next step of the order. PrescriptionSelectionView calls onAddPhoto, which checks
 * camera and storage permissions and then shows either a one-time guide screen or a bottom panel
 * offering camera or gallery. The chosen image comes back through onActivityResult, is turned into
 * an ImageModel, shown in the selection view and kept in imageModels so it can be replayed after a
 * state restore. Next checks the app-wide patient map and then opens AddNotesActivity, or
 * SelectLabsActivity when the app is in the diagnostic section.
 */
package com.quavinor.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.base.BaseFragment;
import com.quavinor.customviews.PrescriptionSelectionView;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.models.ImageModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.ui.activities.AddNotesActivity;
import com.quavinor.ui.activities.IdealPrescriptionActivity;
import com.quavinor.ui.activities.SelectLabsActivity;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.Commons;
import com.quavinor.utils.PermissionRequestHandler;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MultiplePatientPrescFragment extends BaseFragment implements View.OnClickListener, PrescriptionSelectionView.PhotoSelectListener, DialogInterface.OnClickListener {

    /**
     * The layout this fragment shows. onCreateView below inflates it itself, so the base
     * class's frame is not used.
     */
    @Override
    public int getResId() {
        return R.layout.fragment_multiple_patient_presc;
    }

    /**
     * This screen supplies neither a page event name nor a source map to the base class.
     */
    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap getSource() {
        return null;
    }


    private static final String TAG = MultiplePatientPrescFragment.class.getName();
    /**
     * Set in onAttach and used for strings, analytics and intents, so it is null until the
     * fragment is attached.
     */
    private Context mContext;
    /**
     * The bottom panel with the camera and gallery choices, plus the backdrop layer shown and
     * hidden with it; isPanelShown reads only the panel's visibility.
     */
    private View hiddenPanel, hiddenPanelLayer;
    /**
     * Request code for the lab-selection screen opened from Next in the diagnostic section.
     */
    private final int reqCode = 101;
    private TextView mNext;
    /**
     * Set when the camera is opened and read back when a result arrives for request code 452, so
     * it must still hold that value when the camera returns.
     */
    public Uri imageUri;
    private View relativeCamera, relativeGallery;
    private LinearLayout mProgress;
    private RelativeLayout llPrecription;
    /**
     * Last value passed to onAddPhoto; 122 selects the upload-prescriptions event names and any
     * other value selects the more-prescriptions names.
     */
    int dialogPrecButtonType;
    /**
     * Read from the arguments under "selected:patients"; it stays null when that key is absent,
     * and then no selection view is built. The first entry's id is attached to each new image.
     */
    private ArrayList<PatientModel> arrSelectedPatients;
    public PrescriptionSelectionView prescriptionSelectionView;
    /**
     * Request code for the guide screen started by openPhotoView.
     */
    private final int REQ_CODE = 98;
    /**
     * Every image accepted in this fragment instance, saved under "key" in onSaveInstanceState and
     * replayed in onActivityCreated.
     */
    private ArrayList<ImageModel> imageModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_multiple_patient_presc, null);
        QuaviNor.getInstance().setScreenName(getScreenName());
        // The patient list must be read before setPrescriptionView runs, because that method
        // builds nothing while the list is null.
        if (getArguments() != null && getArguments().containsKey("selected:patients")) {
            arrSelectedPatients = getArguments().getParcelableArrayList("selected:patients");
        }
        // init must run before setPrescriptionView, since the latter adds its row to
        // llPrecription, which init looks up.
        init(v);
        setPrescriptionView();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A screen-view event is sent on every resume, but only in the medical order or
        // subscription section. The two branches differ only in the screen name; other sections
        // send nothing here.
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            HashMap<String, Object> hashMapControl = new HashMap<>();
            hashMapControl.put(mContext.getString(R.string.key_screen_name), mContext.getString(R.string.screenUploadPrescriptionsMedicine));
            CleverTapManager.getInstance().makeCleverTapEvent(mContext, hashMapControl, mContext.getString(R.string.eventScreenViewed));
        } else if (QuaviNor.getInstance().isSubscriptionSection()) {
            HashMap<String, Object> hashMapControl = new HashMap<>();
            hashMapControl.put(mContext.getString(R.string.key_screen_name), mContext.getString(R.string.screenUploadPrescriptionsSubscription));
            CleverTapManager.getInstance().makeCleverTapEvent(mContext, hashMapControl, mContext.getString(R.string.eventScreenViewed));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Clears the container and adds the row built by PrescriptionSelectionView. Passing this as
     * the listener routes its add-photo action to onAddPhoto.
     */
    private void setPrescriptionView() {
        if (arrSelectedPatients != null) {
            llPrecription.removeAllViews();
            prescriptionSelectionView = new PrescriptionSelectionView(mContext, true, false, false, false, this);
            llPrecription.addView(prescriptionSelectionView.createPatient());

        }
    }

    private void init(View v) {
        mProgress = (LinearLayout) v.findViewById(R.id.progress);
        llPrecription = (RelativeLayout) v.findViewById(R.id.llPrecription);
        mNext = (TextView) v.findViewById(R.id.txtNext);
        mNext.setOnClickListener(this);

        // The toolbar is hidden, and Next stays hidden until the first image is accepted in
        // onActivityResult.
        v.findViewById(R.id.toolBar).setVisibility(View.GONE);

        mNext.setVisibility(View.GONE);
        hiddenPanel = v.findViewById(R.id.hidden_panel);
        hiddenPanelLayer = v.findViewById(R.id.hidden_panel_layer);
        hiddenPanel.setOnClickListener(this);
        relativeCamera = v.findViewById(R.id.relativeCamera);
        relativeCamera.setOnClickListener(this);
        relativeGallery = v.findViewById(R.id.relativeGallery);
        relativeGallery.setOnClickListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result code leaves the screen unchanged and shows
        // no progress.
        switch (resultCode) {
            case Activity.RESULT_OK:
                ImageModel imageModel = null;
                showInnerProgress(true);
                try {
                    // Code 452 reads the camera image from imageUri, saved when the camera was
                    // opened. Code 78 reads the gallery image from the URI in the returned intent.
                    // Any other request code that comes back OK, such as REQ_CODE from the guide
                    // screen, toggles the bottom panel instead.
                    if (requestCode == 452) {
                        imageModel = BitmapUtils.getCapturedImage(getActivity(), imageUri,
                                requestCode, true, false);

                    } else if (requestCode == 78) {
                        imageModel = BitmapUtils.getCapturedImage(getActivity(), data.getData(),
                                requestCode, true, false);
                    } else {
                        slideUpDown();
                    }
                    // A null model for the camera or gallery codes means the image could not be
                    // loaded, so a toast is shown. For other codes the model is also null, and
                    // nothing is added.
                    if (imageModel == null && (requestCode == 452 || requestCode == 78)) {
                        Commons.toastShort(getActivity(), getString(R.string.error_image_not_on_local_stroage));
                    } else if (imageModel != null) {
                        mNext.setVisibility(View.VISIBLE);
                        // The image is typed as 1 and tied to the first selected patient's id
                        // before it is added. This relies on arrSelectedPatients being non-null,
                        // which also holds whenever prescriptionSelectionView was built.
                        imageModel.setImageType(1);
                        prescriptionSelectionView.setPatientId(arrSelectedPatients.get(0).getId());
                        prescriptionSelectionView.addPrescriptionToList(imageModel);
                        imageModels.add(imageModel);
                    }
                    // Runs after every OK result, whether or not an image was added.
                    Commons.reAssignSelecteModule();
                } catch (Exception e) {
                    Log.e(TAG, "" + e.getLocalizedMessage(), e);
                    Commons.toastShort(getActivity(), getString(R.string.error_image_not_on_local_stroage));
                } finally {
                    showInnerProgress(false);
                }
                break;

        }
    }

    private void showInnerProgress(boolean b) {
        if (b) {
            mProgress.setVisibility(View.VISIBLE);
        } else {
            mProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtNext:
                // Outside the diagnostic section, Next logs its event first, adds an AppsFlyer
                // click event only in the medical order section, and then validates. In the
                // diagnostic section it validates first and logs only on success.
                if (!QuaviNor.getInstance().isDiagnosticSection()) {
                    QuaviNor.getInstance().setEventName(getScreenName(), mContext.getString(R.string.moreprescription_Next));
                    if(QuaviNor.getInstance().isMedicalOrderSection()) QuaviNor.getInstance().setAppsFlyerEvent(getString(R.string.click_upload_screen_next), null);
                    if (validateImageCheck()) {
                        // The same patient list is forwarded to the notes screen under the same
                        // key it arrived with.
                        Intent intent = new Intent(mContext, AddNotesActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("selected:patients", arrSelectedPatients);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, Activity.RESULT_OK);
                    } else {
                        Commons.toastShort(mContext, mContext.getString(R.string.error_select_prescription));
                    }
                } else {
                    //nextButton diagnostics logic
                    if (validateImageCheck()) {
                        QuaviNor.getInstance().setEventName(mContext.getString(R.string.more_pathlab_prescription_photos), mContext.getString(R.string.pathlabprescriptionmore_Next));
                        // The app-wide list of selected tests is cleared so that the lab screen
                        // opens with no test selected.
                        QuaviNor.getInstance().getListTestSelected().clear();
                        Intent intent = new Intent(mContext, SelectLabsActivity.class);
                        intent.putExtra(Commons.BUNDLE_DAIGNSOTIC_IMAGE_SELECTION, true);
                        intent.putExtra(Commons.BUNDLE_PACKAGE_MARKETPLACE_SELECTION, true);
                        intent.putExtra("test:not:selected", "Yes");
                        intent.putExtra("show:footer", "Yes");
                        startActivityForResult(intent, reqCode);
                    } else {
                        Commons.toastShort(mContext, mContext.getString(R.string.error_select_prescription));
                    }
                }
                break;
            // Tapping the panel itself toggles it, which closes it when it is showing.
            case R.id.hidden_panel:
                slideUpDown();
                break;
            case R.id.relativeCamera:
                // The panel is closed before the camera opens. The returned URI is kept so that
                // the 452 result can find the captured file.
                slideUpDown();
                if (dialogPrecButtonType == 122)
                    QuaviNor.getInstance().setEventName(getScreenName(), mContext.getString(R.string.uploadprescriptions_Upload_Camera));
                else
                    QuaviNor.getInstance().setEventName(getScreenName(), mContext.getString(R.string.moreprescriptions_Upload_Camera));
                imageUri = BitmapUtils.openCameraIntent(getActivity());
                break;
            case R.id.relativeGallery:
                // The gallery path keeps no URI, because the picked image's URI comes back in the
                // result intent under code 78.
                slideUpDown();
                if (dialogPrecButtonType == 122)
                    QuaviNor.getInstance().setEventName(getScreenName(), mContext.getString(R.string.uploadprescriptions_Upload_Gallery));
                else
                    QuaviNor.getInstance().setEventName(getScreenName(), mContext.getString(R.string.moreprescriptions_Upload_Gallery));
                BitmapUtils.openImagePicker(getActivity(), false, true);
                break;
        }
    }

    /**
     * Checks the app-wide patient map, not this fragment's imageModels. It fails at the first
     * patient whose image list is non-null and holds at most one entry; null lists pass, and an
     * empty map returns true. Example: patients with 3 and 1 images give false, while 2 and 2 give
     * true.
     */
    private boolean validateImageCheck() {
        boolean imagesAdded = true;
        for (Map.Entry<PatientModel, PatientPrescDetails> pair : QuaviNor.getInstance().getHashMapPatients().entrySet()) {
            if (pair.getValue().getImages() != null && pair.getValue().getImages().size() <= 1) {
                imagesAdded = false;
                break;
            }
        }
        return imagesAdded;
    }

    /**
     * Toggles the panel based on its current visibility. The panel is made unclickable while it
     * slides and clickable again when the animation ends, so taps during the slide cannot toggle
     * it back.
     */
    public void slideUpDown() {
        if (!isPanelShown()) {
            // Show the panel
            Animation bottomUp = AnimationUtils.loadAnimation(getContext(),
                    R.anim.slide_up);
            bottomUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hiddenPanel.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            hiddenPanel.setClickable(false);
            hiddenPanel.startAnimation(bottomUp);
            hiddenPanel.setVisibility(View.VISIBLE);
            hiddenPanelLayer.setVisibility(View.VISIBLE);
        } else {
            // Hide the Panel
            Animation bottomDown = AnimationUtils.loadAnimation(getContext(),
                    R.anim.slide_down);
            bottomDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hiddenPanel.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            hiddenPanel.setClickable(false);
            hiddenPanel.startAnimation(bottomDown);
            hiddenPanel.setVisibility(View.GONE);
            hiddenPanelLayer.setVisibility(View.GONE);
        }
    }

    private boolean isPanelShown() {
        return hiddenPanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Callback from PrescriptionSelectionView. The button type is stored for the later camera or
     * gallery event names, and the permission check decides whether the picker is shown.
     */
    @Override
    public void onAddPhoto(int dialog_prec_button_type) {
        dialogPrecButtonType = dialog_prec_button_type;
        checkForWriteStoragePermission();
    }

    /**
     * Once the "ideal:prescription:viewed" preference is true, the panel opens directly. Otherwise
     * the guide screen opens, and an OK result from it toggles the panel through onActivityResult.
     */
    private void openPhotoView() {
        if (PreferenceHelper.getBoolean("ideal:prescription:viewed"))
            slideUpDown();
        else
            startActivityForResult(new Intent(getContext(), IdealPrescriptionActivity.class), REQ_CODE);
    }

    /**
     * If both permissions are granted, the photo view opens. If both are denied, both are
     * requested with code 16. If only one is denied, just that one is requested: camera with 15,
     * storage with 14. These codes are the cases handled in onRequestPermissionsResult.
     */
    private void checkForWriteStoragePermission() {
        int permissionWriteStorage =
                PermissionRequestHandler.checkRequestPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCamera =
                PermissionRequestHandler.checkRequestPermission(getActivity(), Manifest.permission.CAMERA);
        if (permissionWriteStorage == PackageManager.PERMISSION_GRANTED && permissionCamera == PackageManager.PERMISSION_GRANTED) {
            openPhotoView();
        } else if (permissionWriteStorage == PackageManager.PERMISSION_DENIED && permissionCamera == PackageManager.PERMISSION_DENIED) {
            PermissionRequestHandler.openPermissionRequestDialog(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    16);
        } else if (permissionCamera == PackageManager.PERMISSION_DENIED) {
            PermissionRequestHandler.openPermissionRequestDialog(this,
                    new String[]{Manifest.permission.CAMERA},
                    15);
        } else if (permissionWriteStorage == PackageManager.PERMISSION_DENIED) {
            PermissionRequestHandler.openPermissionRequestDialog(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    14);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 14 and 15 ask for one permission each, so the first result decides. For code 16,
        // index 0 is the camera and index 1 is storage, matching the array order in
        // checkForWriteStoragePermission. A mixed outcome shows the message for the denied one,
        // and any other outcome shows the combined message. Each denial dialog uses this fragment
        // as its button listener.
        switch (requestCode) {
            case 14:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPhotoView();
                } else {
                    Commons.createPermissionDialog(mContext,
                            getString(R.string.dialog_permissions),
                            getString(R.string.dialog_permission_storage),
                            getString(R.string.dialog_got_sto_settings),
                            getString(R.string.cancel), this);
                }
                break;
            case 15:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPhotoView();
                } else {
                    Commons.createPermissionDialog(mContext,
                            getString(R.string.dialog_permissions),
                            getString(R.string.dialog_permission_camera),
                            getString(R.string.dialog_got_sto_settings),
                            getString(R.string.cancel), this);
                }
                break;
            case 16:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openPhotoView();
                } else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    Commons.createPermissionDialog(mContext,
                            getString(R.string.dialog_permissions),
                            getString(R.string.dialog_permission_storage),
                            getString(R.string.dialog_got_sto_settings),
                            getString(R.string.cancel), this);
                } else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Commons.createPermissionDialog(mContext,
                            getString(R.string.dialog_permissions),
                            getString(R.string.dialog_permission_camera),
                            getString(R.string.dialog_got_sto_settings),
                            getString(R.string.cancel), this);
                } else {
                    Commons.createPermissionDialog(mContext,
                            getString(R.string.dialog_permissions),
                            getString(R.string.dialog_permission_camera_storage),
                            getString(R.string.dialog_got_sto_settings),
                            getString(R.string.cancel), this);
                }
                break;
        }
    }


    /**
     * Handles the buttons of the permission dialogs. The positive button opens the app's
     * permission settings, and every button dismisses the dialog.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionRequestHandler.openPermissionSettingsScreen(mContext);
        }
        dialogInterface.dismiss();
    }

    /**
     * Gives the title used for setScreenName and event names; the package and diagnostic sections
     * share the pathlab title. It returns null when none of the checked sections is active.
     */
    private String getScreenName() {
        String pageTitle = null;
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            pageTitle = getString(R.string.Upload_prescriptions_Medicine);
        } else if (QuaviNor.getInstance().isPackageSection() || QuaviNor.getInstance().isDiagnosticSection()) {
            pageTitle = getString(R.string.Upload_prescriptions_Pathlab);
        } else if (QuaviNor.getInstance().isSubscriptionSection()) {
            pageTitle = getString(R.string.Upload_prescriptions_Subscribe);
        }
        return pageTitle;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The images are stored before the base class saves its own state.
        outState.putParcelableArrayList("key", imageModels);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // onCreateView has already rebuilt prescriptionSelectionView by this point in the
            // lifecycle, so the restored images can be replayed into it. The null check skips the
            // replay when no patients were passed, and so no view exists.
            imageModels = savedInstanceState.getParcelableArrayList("key");
            if(imageModels != null && imageModels.size() > 0 && prescriptionSelectionView != null) {
                for (ImageModel imageModel : imageModels) {
                    prescriptionSelectionView.addPrescriptionToList(imageModel);
                }
            }
        }

    }
}
