/*
 * Builds a stacked view with one block per patient in the app-wide patient map, where each block
 * has a name header, a horizontal list of that patient's prescription images and either an
 * editable notes view or the read-only notes. createPatient must run first, because it fills three
 * parallel lists (patients, adapters, shown copies) whose shared index later identifies a
 * patient's list. Add and remove calls change the image list stored in the global map for
 * selectedPatient, then refreshAdapter re-copies what that patient's list shows and notifies its
 * adapter. In review and notes modes the first stored image is never shown, so adapter positions
 * are shifted by one when mapped back to the stored list.
 */
package com.quavinor.customviews;

import android.content.Context;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinor.adapters.PrescriptionViewAdapter;
import com.quavinor.app.QuaviNor;
import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.models.ImageModel;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PrescriptionSelectionView extends FrameLayout implements PrescriptionViewAdapter.AddMorePrescriptionListener {
    private static final String TAG = PrescriptionSelectionView.class.getSimpleName();
    private Context mContext;
    private LinearLayout llPresc;
    /**
     * Patients in the order their blocks were built; its index matches adapterArrayList and
     * shownListArrayList, and refreshAdapter relies on that.
     */
    ArrayList<PatientModel> patientModelArrayList;
    /**
     * The patient the next add, remove or refresh applies to; the remove callbacks and
     * addPrescriptionToList overwrite it before they act.
     */
    public PatientModel selectedPatient;
    /**
     * Only the adapter built last; each patient's adapter is kept in adapterArrayList, which is
     * what refreshAdapter uses.
     */
    private RecyclerView.Adapter prescriptionAdapter;
    private boolean showDeleteImage, isReviewScreen, isDetailScreen;
    public static final int DEFAULT_PRESCRIPTION_POS = 1;       //This is the prescription position at which the images will be added.
    private boolean showNotesView;
    private AddNotesConfirmationView addNotesConfirmationView;
    private PhotoSelectListener mPhotoSelectListener;
    private LinearLayout llPatient, llPatientRoot;
    /**
     * Used only by addPrescriptionToList to find the target patient; it stays 0 until setPatientId
     * is called.
     */
    private int patientId;

    public void setPatientId(int patient_id) {
        this.patientId = patient_id;
    }

    /**
     * The only constructor that stores a PhotoSelectListener, so only views built here can forward
     * add-photo requests.
     */
    public PrescriptionSelectionView(Context context, boolean showDeleteImage, boolean isReviewScreen, boolean showNotesView, boolean isDetailScreen, PhotoSelectListener listener) {
        super(context);
        mContext = context;
        this.showDeleteImage = showDeleteImage;
        this.isReviewScreen = isReviewScreen;
        this.showNotesView = showNotesView;
        this.isDetailScreen = isDetailScreen;
        mPhotoSelectListener = listener;
        init();
    }


    /**
     * These two constructors do not call init, so llPresc stays null and createPatient needs one
     * of the flag-taking constructors.
     */
    public PrescriptionSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrescriptionSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Without a listener, onAddMorePrescription only records the patient and starts no photo pick.
     */
    public PrescriptionSelectionView(Context context, boolean showDeleteImage, boolean isReviewScreen, boolean showNotesView, boolean isDetailScreen) {
        super(context);
        mContext = context;
        this.showDeleteImage = showDeleteImage;
        this.isReviewScreen = isReviewScreen;
        this.showNotesView = showNotesView;
        this.isDetailScreen = isDetailScreen;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added here, so its own layout params are not applied
        // against this FrameLayout.
        View rootView = inflater.inflate(R.layout.layout_prescriptionview, null);
        llPresc = (LinearLayout) rootView.findViewById(R.id.llPrescriptionView);
        addView(rootView);
    }

    public LinearLayout createPatient() {
        // Detaching llPresc lets the caller attach the returned layout to a new parent; Android
        // rejects adding a view that still has a parent.
        if (llPresc.getParent() != null)
            ((ViewGroup) llPresc.getParent()).removeView(llPresc);

        // Rebuilding starts from empty lists so that list index i again means the i-th patient
        // block.
        llPresc.removeAllViews();
        adapterArrayList.clear();
        shownListArrayList.clear();
        patientModelArrayList = new ArrayList<>();
        int patientViewPos = 0;
        // Block order follows the map's iteration order, and patientModelArrayList records that
        // same order.
        Iterator patietnIterator = QuaviNor.getInstance().getHashMapPatients().entrySet().iterator();
        while (patietnIterator.hasNext()) {
            Map.Entry pair = (Map.Entry) patietnIterator.next();
            patientModelArrayList.add((PatientModel) pair.getKey());
            // Must run before the helpers below, since they all add to the llPatient and
            // llPatientRoot it has just replaced.
            createPatientView();

            setHeaderName((PatientModel) pair.getKey(), patientViewPos);
            addNewRecyclerView(((PatientModel) pair.getKey()), ((PatientPrescDetails) pair.getValue()).getImages());


            // The editable notes view replaces the read-only notes
            if (showNotesView)
                addNoteView((PatientModel) pair.getKey());
            // Read-only notes appear only when the editable notes view is off and the patient has
            // note text; with null comments nothing is added.
            if (!showNotesView && ((PatientPrescDetails) pair.getValue()).getNoteComments() != null) {
                setOrderSpecification(((PatientPrescDetails) pair.getValue()).getNoteComments());
            }
            addPatientView();

            // Not used as an index into the parallel lists; those stay aligned because
            // addNewRecyclerView appends exactly once per patient, even when the header is
            // skipped.
            patientViewPos++;
        }
        return llPresc;
    }

    /**
     * Each call inflates a fresh block and repoints llPatient and llPatientRoot at it, so later
     * helpers fill the newest patient's block.
     */
    private void createPatientView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootLayout = null;
        // Review and detail screens use the layout variant without padding.
        if (isReviewScreen || isDetailScreen)
            rootLayout = inflater.inflate(R.layout.patient_root_layout_nopadding, null);
        else
            rootLayout = inflater.inflate(R.layout.patient_root_layout, null);


        llPatient = (LinearLayout) rootLayout.findViewById(R.id.llPatient);
        llPatientRoot = (LinearLayout) rootLayout.findViewById(R.id.llPatientRoot);
    }

    private void addNewRecyclerView(PatientModel patientModel, ArrayList<ImageModel> patientPrescList) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View reyclerRootLayout = null;
        ArrayList<ImageModel> shownCopy = null;

        reyclerRootLayout = inflater.inflate(R.layout.layout_prescription_reyclerview, null);
        RecyclerView recPresc = (RecyclerView) reyclerRootLayout.findViewById(R.id.recPresc);
        // The layout manager gets the same mode flags so it can decide whether a one-item list may
        // scroll.
        recPresc.setLayoutManager(new CustomLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false, isReviewScreen, showNotesView, isDetailScreen));
        // A remove tap in this list is for this list's patient.
        PrescriptionViewAdapter.AddMorePrescriptionListener removeListener = itemPosition -> {
            // The callback captures this list's patient, so a tap in any patient's list removes
            // from that patient even if another was selected before.
            selectedPatient = patientModel;
            onRemovePrescription(itemPosition);
        };
        // The detail screen gets the map's own list and leaves shownCopy null, so refreshAdapter
        // only notifies it.
        if (isDetailScreen) {
            prescriptionAdapter = new PrescriptionViewAdapter(patientPrescList, mContext, removeListener, showDeleteImage);
            prescriptionAdapter.notifyDataSetChanged();
        } else if (isReviewScreen || showNotesView) {
            // Skip the first entry of the list
            ArrayList<ImageModel> newPresclist = new ArrayList<>();
            // Example: a stored list [A, B, C] is shown as [B, C]; a stored list with zero or one
            // entry is shown empty.
            for (int i = 1; i < patientPrescList.size(); i++)
                newPresclist.add(patientPrescList.get(i));

            prescriptionAdapter = new PrescriptionViewAdapter(newPresclist, mContext, removeListener, showDeleteImage);
            prescriptionAdapter.notifyDataSetChanged();
            shownCopy = newPresclist;
        } else {
            // The editing screen also gets the map's own list with no copy.
            prescriptionAdapter = new PrescriptionViewAdapter(patientPrescList, mContext, removeListener, showDeleteImage);
        }

        recPresc.setItemAnimator(new DefaultItemAnimator());
        recPresc.setAdapter(prescriptionAdapter);
        // Both appends happen once per patient, keeping the two lists the same length as
        // patientModelArrayList.
        adapterArrayList.add(prescriptionAdapter);
        shownListArrayList.add(shownCopy);

        llPatient.addView(reyclerRootLayout);
    }

    private void setHeaderName(PatientModel model, int patientViewPos) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View llHeader = inflater.inflate(R.layout.layout_pres_patient_header, null);
        // A patient without a name gets no header at all; the inflated view is dropped.
        if (model.getName() == null)
            return;

        ((TextView) llHeader.findViewById(R.id.txtPatientName)).setText(model.getName());
        // A null relationship hides the relationship label with GONE, so it takes no space.
        if (model.getRelationship() == null) {
            ((TextView) llHeader.findViewById(R.id.txtPatientRel)).setVisibility(GONE);
        } else {
            ((TextView) llHeader.findViewById(R.id.txtPatientRel)).setText(model.getRelationship());
            ((TextView) llHeader.findViewById(R.id.txtPatientRel)).setVisibility(VISIBLE);
        }
        llPatient.addView(llHeader);
    }

    private void setOrderSpecification(String noteComments) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View orderSpec = inflater.inflate(R.layout.layout_order_specification, null);
        ((TextView) orderSpec.findViewById(R.id.txtNotes)).setText(noteComments);
        llPatient.addView(orderSpec);

    }

    private void addPatientView() {
        //Add the new patient view to the main layout
        llPresc.addView(llPatientRoot);
    }

    /**
     * Sends a screen-viewed analytics event whose screen name depends on the active section; the
     * medical-order check wins if both flags are set, and with neither flag no event is sent.
     */
    private void addNoteView(PatientModel patientModel) {
        if (QuaviNor.getInstance().isMedicalOrderSection()) {
            HashMap<String, Object> screenData = new HashMap<>();
            screenData.put(mContext.getString(R.string.key_screen_name), mContext.getString(R.string.screenOrderInformationMedicine));
            CleverTapManager.getInstance().makeCleverTapEvent(mContext, screenData, mContext.getString(R.string.eventScreenViewed));
        } else if (QuaviNor.getInstance().isSubscriptionSection()) {
            HashMap<String, Object> screenData = new HashMap<>();
            screenData.put(mContext.getString(R.string.key_screen_name), mContext.getString(R.string.screenOrderInformationSubscription));
            CleverTapManager.getInstance().makeCleverTapEvent(mContext, screenData, mContext.getString(R.string.eventScreenViewed));
        }
        // Each patient gets a new notes view built for that patient; the field keeps only the last
        // one.
        addNotesConfirmationView = new AddNotesConfirmationView(mContext, null, patientModel);
        llPatient.removeView(addNotesConfirmationView);
        llPatient.addView(addNotesConfirmationView);
    }

    public void setPatient(PatientModel patientModel) {
        this.selectedPatient = patientModel;
    }


    /**
     * Stores the patient first so that addPrescriptionToList or the remove calls that follow the
     * photo pick can apply to it.
     */
    public void onAddMorePrescription(PatientModel patientModel, int dialog_prec_button_type) {
        selectedPatient = patientModel;
        // Let the listener pick the photo source
        if (mPhotoSelectListener != null)
            mPhotoSelectListener.onAddPhoto(dialog_prec_button_type);
    }


    /**
     * The position is used as a stored-list index as is, with none of the review-mode shift done
     * by the single-argument version.
     */
    public void onRemovePrescription(PatientModel patientModel, int itemPosition) {
        selectedPatient = patientModel;
        removePrescriptionFromList(itemPosition);
    }

    /**
     * The adapter's remove tap: the image at that adapter position, mapped to the selected
     * patient's full list.
     */
    @Override
    public void onRemovePrescription(int itemPosition) {
        // In review or notes mode (not detail) the shown list leaves out stored index 0, so
        // adapter position 0 maps to stored index 1; on the detail and editing screens the
        // positions match.
        removePrescriptionFromList(!isDetailScreen && (isReviewScreen || showNotesView) ? itemPosition + 1 : itemPosition);
    }

    public void refreshAdapter() {
        // Requires createPatient to have run and selectedPatient to be one of its patients;
        // otherwise indexOf gives -1 and the get call throws.
        int viewPosition = patientModelArrayList.indexOf(selectedPatient);
        ArrayList<ImageModel> shownCopy = shownListArrayList.get(viewPosition);
        // The shown copy is refilled in place because it is the list object that was given to this
        // patient's adapter.
        if (shownCopy != null) {
            ArrayList<ImageModel> fullList = ((PatientPrescDetails) QuaviNor.getInstance().getHashMapPatients().get(selectedPatient)).getImages();
            shownCopy.clear();
            // Same skip as when it was built: stored entries from index 1 on, so an empty or
            // one-entry stored list leaves the copy empty.
            if (fullList != null)
                for (int i = 1; i < fullList.size(); i++)
                    shownCopy.add(fullList.get(i));
        }
        ((PrescriptionViewAdapter) adapterArrayList.get(viewPosition)).notifyDataSetChanged();
    }


    /**
     * Requires setPatientId first and a stored list with at least one entry, since the image is
     * inserted at DEFAULT_PRESCRIPTION_POS (1), right after the entry the review lists hide.
     */
    public void addPrescriptionToList(ImageModel imageModel) {
        selectedPatient = getPatient(patientId);
        ((PatientPrescDetails) QuaviNor.getInstance().getHashMapPatients().get(selectedPatient)).getImages().add(DEFAULT_PRESCRIPTION_POS, imageModel);
        refreshAdapter();
    }

    /**
     * Linear scan of the patient map that returns the first key with the given id, or null when
     * none has it.
     */
    private PatientModel getPatient(int patient_id) {
        PatientModel patientModel = null;
        Iterator patietnIterator = QuaviNor.getInstance().getHashMapPatients().entrySet().iterator();
        while (patietnIterator.hasNext()) {
            Map.Entry pair = (Map.Entry) patietnIterator.next();
            if (((PatientModel) pair.getKey()).getId() == patient_id) {
                patientModel = (PatientModel) pair.getKey();
                break;
            }
        }
        return patientModel;
    }


    public void removePrescriptionFromList(int itemPosition) {
        // An out-of-range index or a missing map entry throws here; it is logged and ignored, so
        // nothing is removed.
        try {
            if (((PatientPrescDetails) QuaviNor.getInstance().getHashMapPatients().get(selectedPatient)).getImages() != null)
                ((PatientPrescDetails) QuaviNor.getInstance().getHashMapPatients().get(selectedPatient)).getImages().remove(itemPosition);
        } catch (Exception e) {
            Log.i(TAG, e.getMessage());
        }
        // Runs even when the removal failed, so the shown list is re-synced with whatever the map
        // holds.
        refreshAdapter();
    }


    public interface PhotoSelectListener {
        void onAddPhoto(int dialog_prec_button_type);
    }

    /**
     * One adapter per patient block, in block order.
     */
    private ArrayList<RecyclerView.Adapter> adapterArrayList = new ArrayList<>();

    /**
     * Per block: the adapter's own list in review or notes mode, or null when the adapter was
     * given the map's list.
     */
    private ArrayList<ArrayList<ImageModel>> shownListArrayList = new ArrayList<>();

    private ArrayList<AddNotesConfirmationView> noteViewArrayList = new ArrayList<>();


    /**
     * Horizontal manager for the image lists; its only custom rule is scrolling.
     */
    public class CustomLayoutManager extends LinearLayoutManager {
        boolean isReviewScreen, isNotesScreen, isDetailScreen;

        public CustomLayoutManager(Context context, int orientation, boolean reverseLayout, boolean isReviewScreen, boolean isNotesScreen, boolean isDetailScreen) {
            super(context, orientation, reverseLayout);
            this.isReviewScreen = isReviewScreen;
            this.isNotesScreen = isNotesScreen;
            this.isDetailScreen = isDetailScreen;
            // Auto-measure lets a list inside the stacked patient blocks size itself to its items.
            setAutoMeasureEnabled(true);
        }

        private int[] mMeasuredDimension = new int[2];

        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Turning off predictive item animations means add and remove animations run without
            // RecyclerView's pre-layout step.
            return false;
        }

        @Override
        public boolean canScrollHorizontally() {
            // Horizontal scrolling is off only on the editing screen when the list has exactly one
            // item; in every other case it is on.
            if ((getItemCount() != 1) || isReviewScreen || isNotesScreen || isDetailScreen)
                return true;
            else
                return false;
        }
    }
}
