/*
 * Shows a form for a patient's name, age and gender, checks it, and either creates a new patient
 * or updates an existing one through AddPatientViewModel. onCreateView calls initViews, which
 * reads the fragment arguments to choose add or edit mode, wires the bottom-bar button to
 * submitPatient, and builds the gender spinner before filling the form. submitPatient runs
 * validateForm, which rebuilds patientDraft and addedPatients from the current field values.
 * addPatients or updatePatient then observes the view model's result and hands the saved patient
 * to the registered PatientSaveListener, or shows an error dialog whose retry repeats the same
 * request.
 */
package com.quavinor.diagnostics.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.quavinor.analytics.helpers.SourcePropertiesHelper
import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.app.QuaviNor
import com.quavinor.base.BaseFragment
import com.quavinor.diagnostics.adapters.DiagnosticsCommon
import com.quavinor.diagnostics.utils.BackPressHandler
import com.quavinor.diagnostics.viewmodel.AddPatientViewModel
import com.quavinor.enums.Gender
import com.quavinor.helper.web.WebHelper
import com.quavinor.models.AddPatientModel
import com.quavinor.models.PatientModel
import com.quavinor.models.UpdatePatientModel
import com.quavinor.utils.CleverTapSourceMapping
import com.quavinor.utils.Commons
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.AddNewPatientBinding

/**
 * Handles back presses by passing them straight to the host activity.
 */
class AddPatientBottomSheet : BaseFragment(), BackPressHandler {
    /**
     * goNext carries the "go_next" fragment argument, or false when that argument is absent.
     */
    interface PatientSaveListener {
        fun onPatientSaved(patient: PatientModel?, goNext: Boolean)
    }
    /**
     * Stays null until setListener is called; with no listener, successful results are not passed
     * on.
     */
    private var listener: PatientSaveListener? = null
    lateinit var binding: AddNewPatientBinding
    var viewModel: AddPatientViewModel? = null
    private var genderAdapter: ArrayAdapter<String>? = null
    /**
     * Holds the spinner's display text, not a code. It is null until the spinner first reports a
     * selection.
     */
    private var gender: String? = null
    /**
     * Replaced with a new PatientModel on every validateForm call, so it never keeps values from
     * an earlier attempt.
     */
    private var patientDraft: PatientModel? = null
    /**
     * A non-null value means edit mode; it supplies the id copied onto the draft.
     */
    private var patientToEdit: PatientModel? = null
    private var shortFunnel = false
    override fun getPageEventName(): String = getString(R.string.p_add_new_patient_details)

    override fun getResId(): Int = R.layout.add_new_patient

    /**
     * Builds analytics properties. The order type is "pathlab" when the diagnostic section is
     * active and "medicine" otherwise, and SourcePropertiesHelper adds more entries to the same
     * map.
     */
    override fun getSource(): HashMap<String, String> {
        val sourceSet = HashMap<String, String>()
        sourceSet[getString(R.string.ct_source)] = CleverTapSourceMapping.ADD_NEW_PATIENT
        sourceSet[getString(R.string.ct_order_type)] =
            if (QuaviNor.getInstance().isSectionActive(QuaviNor.Section.DIAGNOSTIC_SECTION.key)) "pathlab" else "medicine"
        SourcePropertiesHelper.addSourceProperties(activity, sourceSet)
        return sourceSet
    }


    /**
     * After a successful validateForm this holds exactly one patient, the current draft.
     */
    private val addedPatients = ArrayList<PatientModel>()

    /**
     * Called from onCreateView after the base class has created the view; it casts viewDataBinding
     * to the generated binding type.
     */
    private fun initViews() {
        val dataBinding = viewDataBinding
        binding = dataBinding as AddNewPatientBinding
        val args = arguments
        shortFunnel = args?.getBoolean("short_diagnostic_funnel") ?: false
        if (shortFunnel) {
            binding.header.getRoot().visibility = View.GONE
        } else {
            binding.header.getRoot().visibility = View.VISIBLE
        }

        binding.setFragment(this)
        binding.setBackPressHandler(this)
        trackPageView(pageEventName)
        viewModel = ViewModelProviders.of(this).get(AddPatientViewModel::class.java)

        // Must run before populateForm, because populateForm only sets the spinner position once
        // genderAdapter exists.
        setupGenderSpinner()

        val profileArgs = arguments
        // A "patient_profile" Parcelable argument switches the screen to edit mode, with the
        // update button text and the edit title.
        if (profileArgs != null && profileArgs.containsKey("patient_profile")) {
            patientToEdit = arguments?.getParcelable("patient_profile")
            DiagnosticsCommon.updateDiagnosticsBottomBar(binding.actionButtonLayout, getString(R.string.update_patient_btn_text), { view: View -> onUpdateClicked(view) }, false)
            binding.header.tvTitle.setText(R.string.edit_patient_title)
            populateForm(patientToEdit)
        } else {
            DiagnosticsCommon.updateDiagnosticsBottomBar(binding.actionButtonLayout, getString(R.string.add_patient_btn_text), { view: View -> onAddClicked(view) }, false)
            binding.header.tvTitle.setText(R.string.add_patient_title)
        }

        setupValidation()
    }

    private fun onUpdateClicked(view: View) {
        submitPatient(view)
    }

    private fun onAddClicked(view: View) {
        submitPatient(view)
    }

    /**
     * A fresh draft has no id, so in edit mode the edited patient's id is copied onto it;
     * updatePatient sends nothing when the id is null. The keyboard is hidden whether or not
     * validation passes.
     */
    private fun submitPatient(view: View) {
        if (validateForm()) {
            val editing = patientToEdit
            if (editing != null) {
                val draft = patientDraft
                if (draft != null) {
                    draft.setId(editing.id)
                }
                updatePatient(patientDraft)
            } else if (addedPatients.size > 0) {
                addPatients(addedPatients)
                trackPageView(getString(R.string.i_new_patient_added))
            }
        }
        Commons.hideKeyboard(activity, binding.etAge)
    }

    /**
     * Checks name, then age, then gender, and stops at the first failure, so at most one new error
     * shows per submit. Fields that pass have their error cleared. For example, name "A" with age
     * "0" clears the name error, shows the age error and returns false without looking at gender.
     */
    private fun validateForm(): Boolean {
        patientDraft = PatientModel()
        var name = binding.etFullName.text.toString()
        if (name.isEmpty()) {
            setFieldError(binding.etFullName, binding.tvErrorName, true)
            return false
        }
        patientDraft?.setName(name)
        setFieldError(binding.etFullName, binding.tvErrorName, false)
        var age = binding.etAge.text.toString()
        if (age.isEmpty() || Integer.parseInt(age) <= 0) {
            setFieldError(binding.etAge, binding.tvErrorAge, true)
            return false
        }
        patientDraft?.setAge(age)
        setFieldError(binding.etAge, binding.tvErrorAge, false)
        // Rejects the spinner's SELECT placeholder entry.
        if (Gender.SELECT.toString() == gender) {
            setFieldError(binding.etGender, binding.tvErrorGender, true)
            return false
        }
        setFieldError(binding.etGender, binding.tvErrorGender, false)
        // Turns the display string into a Gender code. A null gender, when the spinner never
        // reported a selection, falls through to the SELECT code.
        if (gender == Gender.MALE.toString()) {
            patientDraft?.setGender(Gender.MALE.code)
        } else if (gender == Gender.FEMALE.toString()) {
            patientDraft?.setGender(Gender.FEMALE.code)
        } else if (gender == Gender.OTHER.toString()) {
            patientDraft?.setGender(Gender.OTHER.code)
        } else {
            patientDraft?.setGender(Gender.SELECT.code)
        }
        // Clearing first keeps a second submit from sending the same patient twice.
        addedPatients.clear()
        addedPatients.add(patientDraft!!)
        return true
    }

    /**
     * Any edit to the field hides its error again, so the error stays only until the user types.
     */
    private fun addErrorWatcher(editText: EditText, errorView: TextView) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setFieldError(editText, errorView, false)
            }
        })
    }

    private fun setupValidation() {
        // Posting waits until the view is attached, so the focus request and the forced keyboard
        // take effect.
        binding.etFullName.post {
            binding.etFullName.requestFocus()
            val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
        }
        addErrorWatcher(binding.etFullName, binding.tvErrorName)
        addErrorWatcher(binding.etAge, binding.tvErrorAge)
        // Spinner clear is handled in setupGenderSpinner
    }

    /**
     * Shows progress, then observes the view model's result. Progress is hidden only when a
     * non-null result arrives. On success the first patient in the AddPatientModel data goes to
     * the listener. On error, the dialog's retry calls this method again with the same list.
     */
    fun addPatients(addedPatients: ArrayList<PatientModel>) {
        var api = WebHelper.RequestUrl.REQ_ADD_PATIENT
        showProgress(true)
        viewModel?.addPatients(api, addedPatients)?.observe(viewLifecycleOwner, { patientResult ->
            if (patientResult != null) {
                showProgress(false)
                patientResult?.let { result ->
                    if (result.response != null) {
                        listener?.onPatientSaved((result.response as AddPatientModel?)?.data?.get(0), arguments?.getBoolean("go_next") ?: false)
                    } else if (result.errorModel != null) {
                        loadErrorDialog(result.errorModel, object : BaseFragment.DialogRetryListener() {
                            override fun onClick(dialog: DialogInterface, id: Int) {
                                super.onClick(dialog, id)
                                this@AddPatientBottomSheet.addPatients(addedPatients)
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Progress is shown before the id check. A request goes out only for a non-null patient with a
     * non-null id, and the response is read as an UpdatePatientModel whose patient is passed on.
     */
    fun updatePatient(selectedPatient: PatientModel?) {
        showProgress(true)
        selectedPatient?.let {
            if (it.id != null) {
                viewModel?.updatePatient(selectedPatient)?.observe(viewLifecycleOwner, { patientResult ->
                    patientResult?.let {
                        showProgress(false)
                        if (it.response != null) {
                            listener?.onPatientSaved((it.response as UpdatePatientModel?)?.data?.patient, arguments?.getBoolean("go_next") ?: false)
                        } else if (it.errorModel != null) {
                            loadErrorDialog(it.errorModel, object : BaseFragment.DialogRetryListener() {
                                override fun onClick(dialog: DialogInterface, id: Int) {
                                    super.onClick(dialog, id)
                                    // The retry resends the same patient object, so any edits made
                                    // since then are not included.
                                    updatePatient(selectedPatient)
                                }
                            })
                        }
                    }
                })
            }
        }

    }

    /**
     * Items come from the array_patient_genders resource, so they must match the Gender toString
     * values compared in validateForm and selectGender. Each selection stores the item text and
     * clears the spinner error.
     */
    private fun setupGenderSpinner() {
        genderAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, requireContext().resources.getStringArray(R.array.array_patient_genders))
        genderAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.etGender.adapter = genderAdapter
        binding.etGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                gender = parent.getItemAtPosition(position).toString()
                setFieldError(binding.etGender, binding.tvErrorGender, false)
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Binds the patient to the layout and moves the spinner to the entry for the patient's gender
     * code. executePendingBindings applies the bound values at once instead of on the next frame.
     */
    private fun populateForm(patient: PatientModel?) {
        patient?.let {
            binding.setPatient(it)
            genderAdapter?.let { adapter ->
                binding.etGender.setSelection(adapter!!.getPosition(selectGender(it.gender)))
                binding.executePendingBindings()
            }
        }
    }

    private fun trackPageView(pageEventName: String) {
        val trackingSources = source
        AnalyticsManager.getInstance().trackEvent(trackingSources, pageEventName, null)
    }

    /**
     * Maps a Gender code to its display string and, when the adapter exists, also moves the
     * spinner to it. Any code that matches none of MALE, FEMALE or OTHER maps to the SELECT
     * string.
     */
    fun selectGender(gender: Int): String {
        var selectedGender: String
        selectedGender = if (gender == Gender.MALE.code) {
            Gender.MALE.toString()
        } else if (gender == Gender.FEMALE.code) {
            Gender.FEMALE.toString()
        } else if (gender == Gender.OTHER.code) {
            Gender.OTHER.toString()
        } else {
            Gender.SELECT.toString()
        }
        genderAdapter?.let {
            val position = it!!.getPosition(selectedGender)
            binding.etGender.setSelection(position)
        }
        return selectedGender
    }

    /**
     * EditText and AppCompatSpinner fields switch between their error and normal backgrounds. For
     * any other view type only the error text's visibility changes.
     */
    private fun setFieldError(view: View, errorView: TextView, showError: Boolean) {
        if (showError) {
            errorView.visibility = View.VISIBLE
            if (view is EditText) {
                view.setBackgroundResource(R.drawable.error_address_bg)
            } else if (view is androidx.appcompat.widget.AppCompatSpinner) {
                view.setBackgroundResource(R.drawable.spinner_background_error)
            }
        } else {
            errorView.visibility = View.GONE
            if (view is EditText) {
                view.setBackgroundResource(R.drawable.rounded_corners)
            } else if (view is androidx.appcompat.widget.AppCompatSpinner) {
                view.setBackgroundResource(R.drawable.spinner_background)
            }
        }
    }
    /**
     * Should be called before the user submits; a result that arrives while no listener is set is
     * not passed on.
     */
    fun setListener(listener: PatientSaveListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // initViews needs the binding that the base class created in super.onCreateView, so it
        // must run after that call.
        initViews()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any keyboard left open by the forced show in setupValidation.
        Commons.hideKeyboard(activity, null)
    }

    override fun onBackPressed() {
        activity?.onBackPressed()
    }
}
