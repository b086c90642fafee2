/*
 * Shows a full-height bottom sheet of help options read from the Firebase config object
 * "login_need_help_config", where the user either picks one option, radio-style, or types free
 * text, and then submits. onCreateDialog inflates the binding and calls fetchData, which fills the
 * title, subtext, free-text field and option list, reads the page ids from the arguments, disables
 * the submit button, attaches the free-text listeners and sends the load event. selectedOption and
 * previousSelectedPos are shared by the option callback and the free-text focus listener, which
 * keep the two inputs mutually exclusive. On submit, getItemMap reports the chosen option, or else
 * the typed text, with the interaction event.
 */
package com.quavinor.needhelp

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinor.adapters.NeedHelpOptionsAdapter
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.analytics.managers.SourceEventParams
import com.quavinor.enums.Property
import com.quavinor.enums.PropertyCta
import com.quavinor.enums.Section
import com.quavinor.models.OtpOption
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.NeedHelpForOtpLayoutBinding
import org.json.JSONArray

class NeedHelpBottomSheet : BottomSheetDialogFragment(), NeedHelpOptionsAdapter.ISelectOptions {
    lateinit var binding: NeedHelpForOtpLayoutBinding
    var pageSource: String? = null
    var pageLoadId: String? = null
    var selectedOption: String? = null
    /**
     * Index in otpOptionsList of the highlighted row, or -1 when no row has been selected yet.
     */
    var previousSelectedPos: Int = -1
    val otpOptionsList = ArrayList<OtpOption>()
    lateinit var adapter:NeedHelpOptionsAdapter

    companion object {
        /**
         * A null bundle becomes an empty Bundle, so fetchData can read the page keys from
         * arguments without a null check.
         */
        fun newInstance(bundle: Bundle?): NeedHelpBottomSheet {
            return NeedHelpBottomSheet().apply {
                arguments = bundle ?: Bundle()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        // binding must be assigned here before fetchData runs, since fetchData and every listener
        // read views through it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.need_help_for_otp_layout,
            null,
            false
        )
        // Gives the data-binding layout a reference to this fragment, so layout expressions can
        // call its public methods.
        binding.callback = this@NeedHelpBottomSheet
        dialog.setContentView(binding.root)

        // Once shown, the Material sheet container is stretched to MATCH_PARENT and expanded, so
        // the sheet opens at full height rather than at its peek height.
        dialog.setOnShowListener { dialog: DialogInterface? ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Runs while the dialog is being created, before it is shown.
        fetchData()
        return dialog
    }

    fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    fun fetchData() {
        // When this config key is absent, the whole population block is skipped, and only the
        // argument reads, the CTA reset, the listeners and the load event run.
        val needHelpObj = Commons.getFirebaseObjectForKey("login_need_help_config")
        if (needHelpObj != null) {
            binding.tvTitleNeedHelp.text =
                Commons.getValueForKeyInsideFirebaseJsonObject(
                    needHelpObj, "title", null
                ) as String
            binding.tvWaitText.text = Commons.getValueForKeyInsideFirebaseJsonObject(
                needHelpObj, "subtext", null
            ) as String
            val extraFreeText = Commons.getValueForKeyInsideFirebaseJsonObject(
                needHelpObj, "extraFreeText", false
            )
            // extraFreeText defaults to false, so the field is hidden unless the config sets it to
            // true; the hint is read only in this branch.
            extraFreeText?.let {
                binding.etFreeText.visibility = if (it as Boolean) View.VISIBLE else View.GONE
                binding.etFreeText.hint = Commons.getValueForKeyInsideFirebaseJsonObject(
                    needHelpObj, "extraHintText", null
                ) as String

            }
            // The raw value is passed on unchanged; setOtpOptionsData casts it to JSONArray.
            val optionsArr = Commons.getValueForKeyInsideFirebaseJsonObject(
                needHelpObj,
                "options",
                false
            )

            optionsArr?.let {
                setOtpOptionsData(it)
            }
        }
        arguments?.let {
            pageLoadId = it.getString("key:page:load:id")
            pageSource = it.getString("key:page:source")
        }
        // Submit starts disabled and is enabled only by picking an option or typing non-blank
        // text.
        enableCTA(false)
        // Must come after the visibility is set above, because the listeners are attached only
        // when the field is visible.
        freeTextFocusListener()
        triggerPropertyLoadEvent()
    }


    fun freeTextFocusListener() {
        if (binding.etFreeText.visibility == View.VISIBLE) {
            // Gaining focus clears any selected option, unmarking and refreshing its row and
            // disabling submit until text is typed. Losing focus empties the field and hides the
            // keyboard.
            binding.etFreeText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.etFreeText.requestFocus()
                    if (!TextUtils.isEmpty(selectedOption)) {
                        otpOptionsList[previousSelectedPos].isSelected = false
                        adapter.notifyItemChanged(previousSelectedPos)
                        enableCTA(false)
                        selectedOption = null
                    }
                } else {
                    removeFocus()
                }
            }
            addTextChangeListener(binding.etFreeText)
        }
    }

    fun addTextChangeListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Non-blank text enables submit. Text such as "   " counts as blank, so it disables
            // submit as long as the field is focusable.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotBlank()) {
                    enableCTA(true)
                } else {
                    if (editText.isFocusable) {
                        enableCTA(false)
                    }
                }
            }
        })
    }

    fun removeFocus() {
        if (binding.etFreeText.visibility == View.VISIBLE) {
            // Setting the text to null fires afterTextChanged with empty text, which disables
            // submit. onOptionSelection calls this before enableCTA, so its own enableCTA call
            // decides the final button state.
            binding.etFreeText.text = null
            binding.etFreeText.clearFocus()
            hideKeyboard(binding.etFreeText)
        }
    }

    fun hideKeyboard(view: View) {
        try {
            // Any failure to reach the input method service is logged instead of being thrown.
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (exception: Exception) {
            LogUtils.logError(exception)
        }

    }
    /**
     * Each array element becomes an OtpOption from its "text" value; optString yields "" when that
     * key is missing. The adapter is given this same list, so isSelected changes made here become
     * visible once a row is refreshed.
     */
    fun setOtpOptionsData(arr: Any?) {
        binding.rvOtpOptions.layoutManager = LinearLayoutManager(context)
        val otpOptionsArr = arr as JSONArray?
        otpOptionsArr?.let {
            val len = it.length()
            for (i in 0 until len) {
                val option = it.getJSONObject(i)
                val optionObj =
                    OtpOption(text = option.optString("text"))
                optionObj.text = option.optString("text")
                otpOptionsList.add(optionObj)
            }
        }
        adapter = NeedHelpOptionsAdapter(
            otpOptionsList, this@NeedHelpBottomSheet
        )
        binding.rvOtpOptions.adapter = adapter
    }

    // handled logic for adapter without notifyAll() i.e is specific to radiobutton mechanism of selection.
    override fun onOptionSelection(itemSelected: OtpOption, previousSelectedPos: Int) {
        if (this.previousSelectedPos != -1) {
            otpOptionsList[this.previousSelectedPos].isSelected = false
            adapter.notifyItemChanged(this.previousSelectedPos)
        }
        removeFocus()
        otpOptionsList[previousSelectedPos].isSelected = true
        adapter.notifyItemChanged(previousSelectedPos)
        this.previousSelectedPos = previousSelectedPos
        selectedOption = otpOptionsList[previousSelectedPos].text
        enableCTA(otpOptionsList[previousSelectedPos].isSelected)
    }

    /**
     * The dialog is dismissed before the event is sent, and the event still reads selectedOption
     * and the free text through getItemMap.
     */
    fun onSubmitClicked(view:View) {
        this.dialog?.dismiss()
        triggerSubmitInteractionEvent(PropertyCta.SUBMIT_BUTTON)
        Commons.toastShort(
            requireContext(),
            getString(R.string.submit_feedback_text)
        )


    }

    fun onCloseClicked(view:View) {
        this.dialog?.dismiss()
    }


    /**
     * The enabled flag, background drawable and text color are switched together, so the button's
     * look always matches its state.
     */
    fun enableCTA(isEnabled: Boolean) {
        binding.btnSubmit.isEnabled = isEnabled
        binding.btnSubmit.setBackgroundResource(
            if (isEnabled) {
                R.drawable.rounded_corners_rectangle_green_background
            } else
                R.drawable.rounded_corners_grey_bg_dfe3e6_filled
        )
        binding.btnSubmit.setTextColor(ContextCompat.getColor(requireContext(),
        if (isEnabled) R.color.white else R.color.color_header_text))
    }

    // -----------------------CLEVER TAP EVENTS----------------------------
    fun triggerPropertyLoadEvent() {
        // The previous property is always NEED_HELP_ICON. Its click id is looked up in the source
        // map stored for pageSource, and stays null if there is no entry.
        val eventName = Property.NEED_HELP_SHEET.type
        val sourceEventParamsObj = SourceEventParams(
            pageLoadId = pageLoadId,
            propertyName = eventName,
            pageSource = pageSource, // source button triggered this bottom sheet screen
            extraParams = HashMap<String, Any?>().apply {
                put(getString(R.string.ct_prev_property_name), Property.NEED_HELP_ICON.type)
                put(
                    getString(R.string.ct_prev_property_click_id),
                    SourceEventManager.getParamsFromSourceMap(pageSource)?.get(context?.getString(R.string.ct_source_property_click_id))
                )
            }
        )
        SourceEventManager.sendCleverTapPropertyLoadEvent(context, sourceEventParamsObj)
    }

    /**
     * Tracks CTA interaction clicks.
     */
    fun triggerSubmitInteractionEvent(cta: PropertyCta, redirectionType: String? = null) {
        // The click params start as an empty map, and the user's answer is sent through
        // extraParams from getItemMap.
        SourceEventManager.addClickParamsAndSendInteractionEvent(
            context,
            HashMap<String, Any?>(),
            pageLoadId,
            pageSource,
            Section.BOTTOM_NAV.type,
            Property.NEED_HELP_SHEET.type,
            cta.type,
            -1,
            redirectionType,
            extraParams = getItemMap()
        )
    }
    /**
     * The value prefers the selected option, then the free text, then "". For example, with no
     * option selected and "late code" typed, the value is "late code".
     */
    private fun getItemMap() = HashMap<String, Any?>().apply {
        put(getString(R.string.ct_custom_column1_name),getString(R.string.problem_encountered))
        put(getString(R.string.ct_custom_column1_value),if(!TextUtils.isEmpty(selectedOption)){
            selectedOption!!
        } else if (!TextUtils.isEmpty(binding.etFreeText.text.toString())){
            binding.etFreeText.text.toString()
        }else ""
        )
    }
}
