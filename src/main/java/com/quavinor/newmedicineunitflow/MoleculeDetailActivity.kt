/*
 * Shows one molecule's detail page: onCreate reads the id from the extras and loadMolecule asks
 * MedicineUnitSeoDetailsViewModel for its details. The answer's data is bound into the layout, or
 * an error view appears whose retry runs loadMolecule again. Page events are sent only after data
 * arrives, using getPageEventName and getSource, which reports the page source and the molecule
 * id. makeIntent builds the launching intent from a caller's bundle, which must carry
 * "molecule_id".
 */
package com.quavinor.newmedicineunitflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quavinor.base.BaseActivity
import com.quavinor.customviews.MedicinePdpInformationView
import com.quavinor.models.CombinedModel
import com.quavinor.models.seopdp.PdpSeoModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityMoleculePdpSeoBinding

/**
 * The page of one molecule (a medicine's active ingredient): its name and its description
 * sections. The molecule comes as "molecule_id" in the extras.
 */
class MoleculeDetailActivity : BaseActivity<ActivityMoleculePdpSeoBinding>(),
    MedicinePdpInformationView.ReadMoreClickListener {

    lateinit var binding: ActivityMoleculePdpSeoBinding
    private lateinit var seoDetailsViewModel: MedicineUnitSeoDetailsViewModel
    /**
     * Stays 0 until onCreate reads the extra, and also when the extra is missing; getSource
     * reports it as the item id.
     */
    private var moleculeId: Int = 0

    override fun getResId(): Int = R.layout.activity_molecule_pdp_seo

    override fun getPageEventName(): String = getString(R.string.p_molecule_pdp)

    override fun getSource(): HashMap<String, Any?> {
        val source = HashMap<String, Any?>()
        source[getString(R.string.ct_source)] = intent?.getStringExtra("key:page:source")
        source[getString(R.string.ct_item_id)] = moleculeId
        return source
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class inflates the layout from getResId; this must run before any use of
        // binding below.
        binding = viewDataBinding
        seoDetailsViewModel = ViewModelProvider(this)[MedicineUnitSeoDetailsViewModel::class.java]
        // A missing extra gives 0, which is still sent to the view model as "0".
        moleculeId = intent.getIntExtra("molecule_id", 0)
        binding.backButton2.setOnClickListener { finish() }
        loadMolecule()
    }

    private fun loadMolecule() {
        showProgress(true)
        // Each call observes whatever getMoleculeSeoDetails returns with this activity as owner,
        // so a retry adds another observer.
        seoDetailsViewModel.getMoleculeSeoDetails(moleculeId.toString()).observe(this) { result: CombinedModel<PdpSeoModel>? ->
            showProgress(false)
            val data = result?.response?.data
            // A null result, response or data all take this path; the error view gets the
            // errorModel, which may itself be null.
            if (data == null) {
                loadErrorView(result?.errorModel, object : ViewRetryListener() {
                    override fun onClick(v: View?) {
                        super.onClick(v)
                        loadMolecule()
                    }
                })
                return@observe
            }
            // The description's title wins; the info title is used only when it is null, and both
            // null leave the name empty.
            val moleculeName = data.moleculeDescription?.title ?: data.info?.title
            binding.setMoleculeName(moleculeName)
            binding.tvMoleculeName.text = moleculeName
            binding.viewBelowTabs.source = pageEventName
            binding.viewBelowTabs.pageLoadId = pageLoadId
            binding.viewBelowTabs.pdpSeoData = data
            binding.executePendingBindings()
            // Sent only on success, so a failed load reports no page event until a retry succeeds.
            setPageEvents(null, null)
        }
    }

    /**
     * Shows the whole of a description cut short.
     */
    override fun onReadMoreClicked(tvContent: TextView) {
        // Int.MAX_VALUE lifts the line limit, so the full text shows.
        tvContent.maxLines = Int.MAX_VALUE
    }

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, MoleculeDetailActivity::class.java)
            // With a null bundle the intent has no extras and the page loads molecule 0.
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }
}
