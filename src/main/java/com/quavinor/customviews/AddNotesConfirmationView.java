/*
 * Builds the three-option note selector for one patient and keeps that patient's
 * PatientPrescDetails in step with it. init inflates the layout, resets the stored comment,
 * preselects the first option and only then attaches the change listener. The first and second
 * options hide the comment box. The third shows it, and a TextWatcher copies typed text into the
 * stored comment. Each option also records an event through QuaviNor with the activity's screen
 * name. Every write looks the patient map up again with getOrDefault, so if patientModel has no
 * entry, the writes go to a new PatientPrescDetails that is then discarded.
 */
package com.quavinor.customviews;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quavinor.app.QuaviNor;
import com.quavinor.models.PatientModel;
import com.quavinor.models.PatientPrescDetails;
import com.quavinor.ui.activities.AddNotesActivity;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

/**
 * Hosts the note-type radio group for one patient. Every choice writes a note type, and possibly a
 * comment, into the PatientPrescDetails that QuaviNor's patient map holds under patientModel. The
 * context must be an AddNotesActivity because it is cast to one.
 */
public class AddNotesConfirmationView extends LinearLayout implements
		View.OnClickListener {

	private Context mContext;
	PatientModel patientModel;
	View view;
	/**
	 * Index of the chosen option: 0, 1 or 2 for rbSelec1, rbSelec2 and rbSelec3. It holds -1 only
	 * until init calls setDataForRadioBtn1.
	 */
	int pos = -1;

	/**
	 * patientModel stays null here. The patient map has no entry for it, so the choices are
	 * written to a spare PatientPrescDetails.
	 */
	public AddNotesConfirmationView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public AddNotesConfirmationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public AddNotesConfirmationView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	public AddNotesConfirmationView(Context context, AttributeSet attrs,
			PatientModel patientModel) {
		super(context, attrs);
		mContext = context;
		this.patientModel = patientModel;
		init();
	}

	private void init() {

		LayoutInflater infalInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// With a null root, the layout_width and layout_height set on the XML root are ignored
		// when it is added below.
		view = infalInflater.inflate(R.layout.layout_add_note_confirmation,
				null);

		// The tag is the patient, which is null for the constructors without one. The resets below
		// clear the comment and set note type -2, and setDataForRadioBtn1 then replaces that with
		// 1. The group is checked before its listener is attached, so that explicit call is what
		// applies the first option's state.
		view.setTag(patientModel);

		((PatientPrescDetails) QuaviNor.getInstance().getHashMapPatients()
				.getOrDefault(patientModel, new PatientPrescDetails())).setNoteComments(null);

		((PatientPrescDetails) QuaviNor.getInstance().getHashMapPatients()
				.getOrDefault(patientModel, new PatientPrescDetails())).setNoteType(-2);

		((RadioGroup) view.findViewById(R.id.rgSelection))
				.check(R.id.rbSelec1);
		
		// set the default behavior for note type
		setDataForRadioBtn1(0);

		((RadioGroup) view.findViewById(R.id.rgSelection))
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					// Maps the checked id to a note type: rbSelec3 stores 2 and opens the comment
					// box, rbSelec2 stores -1 and closes it. Any other id, rbSelec1 included, goes
					// through setDataForRadioBtn1 and stores 1.
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						if (checkedId == R.id.rbSelec3) {

							QuaviNor.getInstance().setEventName(
									((AddNotesActivity) mContext)
											.getScreenName(),
									mContext.getString(R.string.orderinformation_Allmedicines));

							pos = 2;

							((RadioButton) view.findViewById(R.id.rbSelec3))
									.setTextAppearance(mContext,
											R.style.radiobutton_selected);
							((RadioButton) view.findViewById(R.id.rbSelec2))
									.setTextAppearance(mContext,
											R.style.radiobutton_deselected);
							((RadioButton) view.findViewById(R.id.rbSelec1))
									.setTextAppearance(mContext,
											R.style.radiobutton_deselected);

							((PatientPrescDetails) QuaviNor.getInstance()
									.getHashMapPatients().getOrDefault(patientModel, new PatientPrescDetails()))
									.setNoteType(2);

							// enabling comments edit text
							showCommentsView();

						} else if (checkedId == R.id.rbSelec2) {

							Commons.hideKeyBoard(
									(Activity) mContext,
									(EditText) view
											.findViewById(R.id.edtMedComment));

							QuaviNor.getInstance().setEventName(
									((AddNotesActivity) mContext)
											.getScreenName(),
									mContext.getString(R.string.orderinformation_Specify));

							((RadioButton) view.findViewById(R.id.rbSelec2))
									.setTextAppearance(mContext,
											R.style.radiobutton_selected);
							((RadioButton) view.findViewById(R.id.rbSelec1))
									.setTextAppearance(mContext,
											R.style.radiobutton_deselected);
							((RadioButton) view.findViewById(R.id.rbSelec3))
									.setTextAppearance(mContext,
											R.style.radiobutton_deselected);

							((PatientPrescDetails) QuaviNor.getInstance()
									.getHashMapPatients().getOrDefault(patientModel, new PatientPrescDetails()))
									.setNoteType(-1);

							// Hiding the box leaves any comment already stored for the patient in
							// place.
							pos = 1;

							// disabling comments edit text
							hideCommentsView();

						} else setDataForRadioBtn1(0);
					}
				});

		addView(view);
	}

	/**
	 * Applies the first option: sets pos to posi, closes the keyboard and the comment box,
	 * restyles the three buttons and stores note type 1. Both callers pass 0.
	 */
	private void setDataForRadioBtn1(int posi) {

		pos = posi;

		Commons.hideKeyBoard(
				(Activity) mContext,
				(EditText) view.findViewById(R.id.edtMedComment));

		QuaviNor.getInstance().setEventName(
				((AddNotesActivity) mContext).getScreenName(),
				mContext.getString(R.string.orderinformation_Pharmacist));

		((RadioButton) view.findViewById(R.id.rbSelec1)).setTextAppearance(
				mContext, R.style.radiobutton_selected);
		((RadioButton) view.findViewById(R.id.rbSelec2)).setTextAppearance(
				mContext, R.style.radiobutton_deselected);
		((RadioButton) view.findViewById(R.id.rbSelec3)).setTextAppearance(
				mContext, R.style.radiobutton_deselected);

		((PatientPrescDetails) QuaviNor.getInstance().getHashMapPatients()
				.getOrDefault(patientModel, new PatientPrescDetails()))
				.setNoteType(1);

		// disabling comments edit text
		hideCommentsView();
	}

	/**
	 * Does nothing; option changes are handled by the radio group's listener set in init.
	 */
	@Override
	public void onClick(View v) {
	}

	/**
	 * Shows the comment box, focuses its field and attaches a watcher that mirrors the field's
	 * text into the stored comment.
	 */
	public void showCommentsView() {

		view.findViewById(R.id.llNoteSelection).setVisibility(View.VISIBLE);

		((EditText) view.findViewById(R.id.edtMedComment)).requestFocus();

		((EditText) view.findViewById(R.id.edtMedComment))
				.addTextChangedListener(new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

						// Non-empty text is stored as typed. An empty field stores null, so
						// deleting both letters of "ab" leaves no comment rather than an empty
						// string.
						if (s.toString().length() > 0)
							((PatientPrescDetails) QuaviNor.getInstance()
									.getHashMapPatients().getOrDefault(patientModel, new PatientPrescDetails()))
									.setNoteComments(s.toString());
						else
							((PatientPrescDetails) QuaviNor.getInstance()
									.getHashMapPatients().getOrDefault(patientModel, new PatientPrescDetails()))
									.setNoteComments(null);
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void afterTextChanged(Editable s) {
					}
				});
	}

	public void hideCommentsView() {
		view.findViewById(R.id.llNoteSelection).setVisibility(View.GONE);
	}
}
