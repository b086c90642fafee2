/*
 * Shows an editable list of patients in a RecyclerView, where each row is either a detail card
 * with name, relationship, date of birth and a remove button, or a header row that asks for a new
 * patient card. The row kind comes from each PatientModel's mode. Text typed into a card is
 * written straight back into the shared arrPatients list at the holder's current adapter position,
 * so the caller's list holds what was typed. Adding and removing rows are left to the
 * PatientListener, and removal first goes through a confirmation dialog. The first card's name
 * field is tapped programmatically to take focus, both on bind and again in onResume.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quavinor.app.QuaviNor;
import com.quavinor.models.PatientModel;
import com.quavinor.ui.activities.PatientDetailsActivity;
import com.quavinor.utils.Commons;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class AddPatientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared against the PatientModel.getMode() values that getItemViewType returns.
     */
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_DETAIL = 1;
    AlertDialog removePtientDialog;
    PatientListener addPatientListener;
    DataValidationLister dataValidationLister;
    private ArrayList<PatientModel> arrPatients;
    private String[] mRelationList = null;
    private Context mContext;
    /**
     * Name field of the card bound at position 0, kept so onResume can focus it again.
     */
    private EditText mFirstAddPatiantView;

    public AddPatientAdapter(Context context,
                             ArrayList<PatientModel> arrPatientCard,
                             PatientListener addPatientListener,
                             DataValidationLister dataValidationLister) {
        mContext = context;
        arrPatients = arrPatientCard;
        this.addPatientListener = addPatientListener;
        mRelationList = mContext.getResources().getStringArray(R.array.array_patient_relations);
        this.dataValidationLister = dataValidationLister;
    }

    @Override
    public int getItemViewType(int position) {
        PatientModel patientModel = arrPatients.get(position);
        // A null model falls back to the base type 0; onBindViewHolder then binds nothing, since 0
        // matches neither of its branches.
        return patientModel != null ? patientModel.getMode() : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        final PatientModel patientModel = arrPatients.get(position);
        if (viewHolder.getItemViewType() == TYPE_DETAIL) {
            final PatientDetailViewHolder holder = (PatientDetailViewHolder) viewHolder;

            // Null and empty values both clear the field; the explicit reset matters because
            // recycled views still hold the previous row's text.
            if (patientModel.getName() != null && !patientModel.getName().equals("")) {
                holder.edtPatName.setText(patientModel.getName().trim());
            } else {
                holder.edtPatName.setText("");
            }

            if (patientModel.getRelationship() != null && !patientModel.getRelationship().equals("")) {
                holder.edtPatRel.setText(patientModel.getRelationship().trim());
            } else {
                holder.edtPatRel.setText("");
            }

            holder.edtPatRel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Casts the context to PatientDetailsActivity, so this adapter works only
                    // inside that activity; any other context throws ClassCastException on click.
                    QuaviNor.getInstance().setEventName(((PatientDetailsActivity) mContext).getScreenName(), mContext.getString(R.string.patient_relation));
                    createDialog(holder.edtPatRel);
                }
            });

            // Only the card at index 0 is remembered and auto-focused; other rows are bound
            // without focus.
            if (position == 0) {
                mFirstAddPatiantView = holder.edtPatName;
                setRequestFocusAndKeyboardOpenFor(holder.edtPatName);
            }

            // Each keystroke clears the field error and writes the text to the model at the
            // holder's adapter position at that moment, not the bound position, so edits follow
            // the row if items shift. Empty text is stored as null, which the bind above treats
            // the same as an empty name.
            holder.edtPatName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    holder.txtInpPatName.setErrorEnabled(false);
                    holder.txtInpPatName.setError(null);

                    if (charSequence.length() != 0)
                        arrPatients.get(holder.getAdapterPosition()).setName(charSequence.toString());
                    else
                        arrPatients.get(holder.getAdapterPosition()).setName(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Same pattern for relationship; setText from the relation dialog also fires this
            // watcher, which is how a picked relation reaches the model.
            holder.edtPatRel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    holder.txtInpPatRel.setErrorEnabled(false);
                    holder.txtInpPatRel.setError(null);

                    if (charSequence.length() != 0)
                        arrPatients.get(holder.getAdapterPosition()).setRelationship(charSequence.toString());
                    else
                        arrPatients.get(holder.getAdapterPosition()).setRelationship(null);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Applied after the watchers are attached, but setError does not change the text, so
            // the message stays visible until the user types.
            if (patientModel.getError() != null) {
                holder.txtInpPatName.setError(patientModel.getError().getMessage());
            }

            holder.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured when the remove icon is tapped, not when removal is
                    // confirmed; the dialog is kept in removePtientDialog so RemovePatientListener
                    // can dismiss it.
                    removePtientDialog = Utility.createConfirmationDialog(mContext, new RemovePatientListener(holder.getAdapterPosition(), patientModel),
                            mContext.getString(R.string.sure_remove_patient), "");
                }
            });

            // Date of birth is not collected for medical orders or subscriptions.
            if (QuaviNor.getInstance().isMedicalOrderSection() || QuaviNor.getInstance().isSubscriptionSection()) {
                holder.llDob.setVisibility(View.GONE);
            } else {
                holder.llDob.setVisibility(View.VISIBLE);
            }

            holder.edtDob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuaviNor.getInstance().setEventName(((PatientDetailsActivity) mContext).getScreenName(),
                            mContext.getString(R.string.patient_dob));
                    Commons.DatePickerFragment timepicker = new Commons.DatePickerFragment();
                    // The picker receives the model at the current adapter position along with the
                    // field and its floating label.
                    timepicker.createDatePickerDialog(mContext, holder.edtDob, holder.mFloatLabelDOB, arrPatients.get(holder.getAdapterPosition())).show();
                }
            });
            holder.edtPatName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    QuaviNor.getInstance().setEventName(((PatientDetailsActivity) mContext).getScreenName(),
                            mContext.getString(R.string.pateint_name));
                }
            });

            // The DOB text is reset on every bind, marking date of birth as required for
            // diagnostic and package sections and optional elsewhere; a stored date below then
            // replaces it.
            if (QuaviNor.getInstance().isDiagnosticSection() || QuaviNor.getInstance().isPackageSection()) {
               holder.edtDob.setText(mContext.getString(R.string.hint_enter_dob));
            } else {
               holder.edtDob.setText(mContext.getString(R.string.hint_enter_dob_optional));
            }

            if (patientModel.getDob() != null) {
                // Dates are stored in Utility.YYYY_MM_DD_FORMAT and shown in
                // Utility.DD_MMM_YYYY_FORMAT.
                holder.edtDob.setText(Utility.convertDatFormat(patientModel.getDob(),
                        Utility.YYYY_MM_DD_FORMAT, Utility.DD_MMM_YYYY_FORMAT));
            }
        } else if (viewHolder.getItemViewType() == TYPE_HEADER) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            holder.rlAddPatient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addPatientCard();
                }
            });
        }


    }

    /**
     * Simulates a tap on the field so it takes focus: 100 ms later, on the view's message queue,
     * an ACTION_DOWN and then an ACTION_UP at view coordinates (0, 0) are dispatched directly to
     * it.
     */
    public void setRequestFocusAndKeyboardOpenFor(final EditText editText) {
        editText.postDelayed(new Runnable() {

            @Override
            public void run() {
                final MotionEvent tap = MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                        0, 0, 0);

                editText.dispatchTouchEvent(tap);

                final MotionEvent release = MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0,
                        0);

                editText.dispatchTouchEvent(release);
            }
        }, 100);

    }

    private void createDialog(final EditText editText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Choose Relation")
                .setItems(R.array.array_patient_relations, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The items come from R.array.array_patient_relations, the same array
                        // loaded into mRelationList, so which indexes it directly.
                        editText.setText(mRelationList[which]);
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public int getItemCount() {
        return arrPatients.size();
    }

    /**
     * Header taps are ignored when no PatientListener was supplied.
     */
    private void addPatientCard() {
        if (addPatientListener != null) {
            addPatientListener.addPatientToList();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // Any view type other than TYPE_DETAIL, including the fallback 0, gets the header layout.
        if (viewType == TYPE_DETAIL) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_patient_detail, viewGroup, false);
            holder = new PatientDetailViewHolder(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_add_patient, viewGroup, false);
            holder = new HeaderViewHolder(view);
        }
        return holder;
    }

    /**
     * Re-focuses the first card's name field; does nothing until a detail card has been bound at
     * position 0.
     */
    public void onResume() {
        if (mFirstAddPatiantView != null) {
            setRequestFocusAndKeyboardOpenFor(mFirstAddPatiantView);
        }
    }


    public static class PatientDetailViewHolder extends RecyclerView.ViewHolder {

        public EditText edtPatName, edtPatRel, edtDob;
        public TextInputLayout txtInpPatName;
        public TextInputLayout txtInpPatRel;
        private TextInputLayout mFloatLabelDOB;
        public ImageView ivRemove;
        public LinearLayout llDob;

        public PatientDetailViewHolder(View v) {
            super(v);
            edtPatName = (EditText) v.findViewById(R.id.edtPatName);
            edtPatRel = (EditText) v.findViewById(R.id.edtPatRel);
            txtInpPatName = (TextInputLayout) v.findViewById(R.id.float_enter_patient_name);
            txtInpPatRel = (TextInputLayout) v.findViewById(R.id.float_enter_patient_relationship);
            ivRemove = (ImageView) v.findViewById(R.id.ivRemove);
            edtDob = (EditText) v.findViewById(R.id.edtDob);
            llDob = (LinearLayout) v.findViewById(R.id.llDob);
            mFloatLabelDOB = (TextInputLayout) v.findViewById(R.id.floatLayoutDob);
        }

    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rlAddPatient;

        public HeaderViewHolder(View v) {
            super(v);
            rlAddPatient = (RelativeLayout) v.findViewById(R.id.rlAddPatient);
        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View v) {
            super(v);
        }

    }

    /**
     * addPatientToList is triggered by the header row, and removePatientFromList by confirming a
     * removal, which receives the position captured at tap time.
     */
    public interface PatientListener {
        void addPatientToList();

        void removePatientFromList(int pos, PatientModel patientModel);
    }

    public interface DataValidationLister {
        void validateAllPatients();
    }

    public class RemovePatientListener implements View.OnClickListener {

        int adapterPosition;
        PatientModel patientModel;

        public RemovePatientListener(int adapterPosition, PatientModel patientModel) {
            this.adapterPosition = adapterPosition;
            this.patientModel = patientModel;
        }

        @Override
        public void onClick(View v) {
            // Does nothing when no PatientListener was given; otherwise the dialog is dismissed
            // before the listener is asked to remove the row.
            if (addPatientListener != null) {
                removePtientDialog.dismiss();
                addPatientListener.removePatientFromList(adapterPosition, patientModel);
            }
        }
    }
}
