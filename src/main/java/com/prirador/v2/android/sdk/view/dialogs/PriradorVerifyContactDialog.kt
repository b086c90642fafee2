/*
 * Shows a bottom sheet that lists verified contacts and starts a onetap authentication when one is
 * tapped. newInstance puts the contacts, auth config and terms into the argument bundle;
 * onCreateDialog reads the config and terms, and onViewCreated reads the contacts and builds the
 * list. hasUserAborted starts true and is cleared only when an item is picked, so onDestroyView
 * can tell an abandoned sheet from a selection. Events go to PriradorSDK.priradorService, while
 * response callbacks fire only when that service is a PriradorServiceImpl.
 */
package com.prirador.v2.android.sdk.view.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prirador.v2.android.sdk.R
import com.prirador.v2.android.sdk.dto.OnetapRequestData
import com.prirador.v2.android.sdk.dto.PriradorRequest
import com.prirador.v2.android.sdk.dto.PriradorResponse
import com.prirador.v2.android.sdk.main.PriradorSDK
import com.prirador.v2.android.sdk.main.PriradorServiceImpl
import com.prirador.v2.android.sdk.network.model.TermsAndConditions
import com.prirador.v2.android.sdk.utils.PriradorUtils
import com.prirador.v2.android.sdk.view.adapters.VerifiedContactAdapter
import com.prirador.v2.android.sdk.view.models.PriradorAuthConfig
import com.prirador.v2.android.sdk.view.models.VerifiedContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class PriradorVerifyContactDialog : BottomSheetDialogFragment() {
    private lateinit var adapter: VerifiedContactAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var authConfig: PriradorAuthConfig
    private lateinit var useDifferentTv: TextView
    private lateinit var titleTv: TextView
    /**
     * Defaults to true so that closing without a selection counts as an abort in onDestroyView,
     * whether by swipe, back or the "use different" link; only startOnetapTransaction sets it to
     * false.
     */
    private var hasUserAborted = true
    private var termsAndConditions: TermsAndConditions? = null

    companion object {
        internal fun newInstance(
            sims: List<VerifiedContact>,
            authConfig: PriradorAuthConfig,
            conditions: TermsAndConditions?
        ): PriradorVerifyContactDialog {
            val f = PriradorVerifyContactDialog()
            f.arguments = bundleOf(
                "items" to ArrayList(sims),
                "auth_config" to authConfig,
                "tnc" to conditions,
            )
            return f
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // From API 33 (TIRAMISU) the typed getParcelable overload is used; older releases fall
        // back to the untyped one.
        val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(
                "auth_config",
                PriradorAuthConfig::class.java
            )
        }
        else {
            requireArguments().getParcelable<PriradorAuthConfig>(
                "auth_config"
            )
        }
        // A missing config falls back to a default PriradorAuthConfig, so authConfig is always
        // initialised before any item is tapped.
        authConfig = config ?: PriradorAuthConfig()

        // Stays null when no terms were passed; null hides the terms section and keeps the
        // layout's default titles.
        termsAndConditions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("tnc", TermsAndConditions::class.java)
        } else {
            requireArguments().getParcelable("tnc")
        }

        // Returns a plain sheet; its content comes from onCreateView.
        return BottomSheetDialog(requireContext())
    }

    override fun onStart() {
        super.onStart()

        (dialog as? BottomSheetDialog)?.behavior?.let {
            // Opening expanded with skipCollapsed means a downward drag dismisses the sheet
            // instead of stopping at a collapsed height.
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.skipCollapsed = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.prirador_verified_contact_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing list becomes empty, so the adapter shows no rows and nothing can be selected.
        val items: List<VerifiedContact> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelableArrayList("items", VerifiedContact::class.java)
                ?: emptyList()
        } else {
            requireArguments().getParcelableArrayList<VerifiedContact>("items")
                ?: emptyList()
        }

        // Must run before the adapter is built and attached, because the click handler uses
        // useDifferentTv and titleTv and recyclerView is assigned here.
        initializeViewElements(view)

        // The transaction is started before the rows are updated, so the lifecycle-scope coroutine
        // is launched before the UI reacts.
        adapter = VerifiedContactAdapter(items) { item, _ ->
            startOnetapTransaction(item)

            // Every row is reset and only the tapped one is marked; with three contacts and the
            // second tapped, the states become -1, 1, -1.
            for (contact in items) {
                contact.state = -1;
            }
            item.state = 1;
            // A full refresh is used because the state of every row may have changed.
            adapter.notifyDataSetChanged()

            // Removing the listener stops the link from marking the sheet as aborted once a
            // contact is chosen; the dimmed alpha shows it is disabled.
            useDifferentTv.setOnClickListener(null)
            useDifferentTv.isEnabled = false
            useDifferentTv.alpha = 0.4f

            // A non-empty secondTitle wins; null or empty falls back to the string resource.
            val title =
                termsAndConditions?.secondTitle.takeIf {
                    !it.isNullOrEmpty()
                } ?: resources.getString(R.string.prirador_login_you_in)
            titleTv.text = title
        }
        recyclerView.adapter = adapter

        val tncLl = view.findViewById<LinearLayout>(R.id.prirador_tnc_ll)
        val separatorFl = view.findViewById<FrameLayout>(R.id.separator_fl)
        if (termsAndConditions != null) {
            tncLl.visibility = View.VISIBLE
            separatorFl.visibility = View.VISIBLE
            val tncTv = view.findViewById<TextView>(R.id.prirador_tnc_tv)
            tncTv.text = termsAndConditions!!.consentText
            tncTv.setOnClickListener {
                // The link result decides the event payload: success records "success", while
                // failure shows a toast and records "error" with the exception message, which may
                // be null.
                val success = PriradorUtils.openLink(
                    requireActivity(),
                    termsAndConditions!!.link
                )
                val params = if (success.isSuccess) {
                    JSONObject().apply {
                        put("result", "success")
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        "Sorry! could not open the link",
                        Toast.LENGTH_LONG
                    ).show()
                    val exception = success.exceptionOrNull()
                    JSONObject().apply {
                        put("result", "error")
                        put("description", exception?.message)
                    }
                }
                val service = PriradorSDK.priradorService
                // The click event is pushed whether the link opened or not.
                service?.pushEvent("native_onetap_tnc_link_clicked", params)
            }
        } else {
            tncLl.visibility = View.GONE
            separatorFl.visibility = View.GONE
        }

        // Listeners are told the sheet was shown only when the service is an PriradorServiceImpl.
        val service = PriradorSDK.priradorService as? PriradorServiceImpl ?: return
        service.responseCallback.invoke(
            PriradorResponse.makeDialogShownResponse()
        )
    }

    private fun initializeViewElements(view: View) {
        recyclerView = view.findViewById(R.id.prirador_verified_number_rv)
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        useDifferentTv = view.findViewById(R.id.prirador_use_different_tv)
        useDifferentTv.setOnClickListener {
            this.hasUserAborted = true
            this.dismiss()
        }
        titleTv = view.findViewById(R.id.prirador_title_tv)
        // firstTitle replaces the title only when non-empty; otherwise the layout's text stays.
        val title = termsAndConditions?.firstTitle.takeIf { !it.isNullOrEmpty() }
        if (title != null) {
            titleTv.text = title
        }
    }

    private fun startOnetapTransaction(
        item: VerifiedContact
    ) {
        // Cleared before anything else so that a dismissal after selection is reported as not
        // aborted.
        hasUserAborted = false
        val scope = requireActivity()
        // Runs on the activity's lifecycle scope with the IO dispatcher, so the authentication
        // outlives this sheet and ends only with the activity.
        scope.lifecycleScope.launch(Dispatchers.IO) {
            val priradorRequest = PriradorRequest()
            priradorRequest.onetapRequestData = OnetapRequestData(item, false)
            // A template id is set only when tid is non-null and non-empty.
            authConfig.tid?.takeIf { it.isNotEmpty() }?.let {
                priradorRequest.setTemplateId(it)
            }

            PriradorSDK.startOnetapAuth(priradorRequest, authConfig)
        }
        // The selection event is pushed straight away, without waiting for the launched
        // authentication.
        val service = PriradorSDK.priradorService
        val params = JSONObject().apply {
            put("contact", item.contact)
            // The uuid is sent Base64-encoded through the PriradorUtils extension.
            put("uuid", with(PriradorUtils) { item.uuid.toBase64() })
        }
        service?.pushEvent(
            "native_onetap_dialog_item_selected",
            params
        )
        // The identity-selection response is sent only when the service is a PriradorServiceImpl.
        val responseService = service as? PriradorServiceImpl ?: return
        responseService.responseCallback.invoke(
            PriradorResponse.makeIdentitySelectionResponse()
        )
    }

    override fun onDestroyView() {
        // The fragment framework requires the super call on every path
        val service = PriradorSDK.priradorService as? PriradorServiceImpl ?: run {
            super.onDestroyView()
            return
        }
        // The abort response fires only when no item was picked, while the close event carries the
        // flag either way; both are skipped when the service is not a PriradorServiceImpl.
        if (hasUserAborted) {
            service.responseCallback.invoke(
                PriradorResponse.makeUserAbortedResponse()
            )
        }
        service.pushEvent(
            "native_onetap_dialog_close",
            JSONObject().apply {
                put("hasUserAborted", hasUserAborted)
            }
        )
        super.onDestroyView()
    }
}
