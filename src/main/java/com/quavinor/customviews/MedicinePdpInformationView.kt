/*
 * Renders a medicine page's content model (PdpSeoData) as a vertical stack of inflated views,
 * choosing which blocks to build from the integer in inflateDataIndicator. Assigning pdpSeoData
 * starts the render: inflateData clears all children, then calls the top-level inflate methods in
 * the order the blocks should appear. Each top-level method first sets the shared originId field,
 * and the recursive helpers read it to change how they draw. Examples are collapsible rows for
 * additional information, tab titles collected for INFO, and no read-more under FAQ. For INFO, a
 * TabLayout strip is built from the collected section titles; tab tags of the form "title---index"
 * link tab selection with content scrolling through ScrollContentListener and
 * setTabSelectionOnContentScroll. Clicks in the bound layouts call back into the public toggle,
 * link, view-all and share methods, which update views, notify pdpListeners and send analytics
 * events.
 */
package com.quavinor.customviews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.quavinor.analytics.managers.CleverTapManager
import com.quavinor.analytics.managers.SourceEventManager
import com.quavinor.base.BaseActivity
import com.quavinor.enums.Property
import com.quavinor.enums.PropertyCta
import com.quavinor.enums.Section
import com.quavinor.enums.SeoPdpContentTypes
import com.quavinor.interfaces.IFeatureExpandClickListener
import com.quavinor.interfaces.ScrollContentListener
import com.quavinor.interfaces.ViewAllClickListener
import com.quavinor.models.CombinedModel
import com.quavinor.models.GenericItemModel
import com.quavinor.models.ShopByCategoriesParentModel
import com.quavinor.models.seopdp.PdpReferencesLink
import com.quavinor.models.seopdp.PdpSeoData
import com.quavinor.models.seopdp.Sections
import com.quavinor.models.seopdp.SeoDetails
import com.quavinor.models.seopdp.ShareMessageModel
import com.quavinor.models.seopdp.SubSections
import com.quavinor.newmedicineunitflow.MoleculeDetailActivity
import com.quavinor.otc.model.OtcProductDetailModel
import com.quavinor.otc.view.PdStringDataView
import com.quavinor.ui.activities.ParseDeepLinkActivity
import com.quavinor.ui.fragments.ShopByCategoriesFragment
import com.quavinor.utils.Commons
import com.quavinor.utils.LogUtils
import com.quavinor.utils.bindingadapter.CustomBindings
import com.quavinor.utils.bindingadapter.DiagnosticsBindingAdapter
import com.quavinor.viewmodel.PdpViewModel
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.AdditionalInformationNewLayoutBinding
import com.renvovia.rxpal.databinding.LayoutAdditionalInformationBinding
import com.renvovia.rxpal.databinding.LayoutExpandCollapseBinding
import com.renvovia.rxpal.databinding.LayoutFaqHeaderBinding
import com.renvovia.rxpal.databinding.LayoutPdpAnswerBinding
import com.renvovia.rxpal.databinding.LayoutPdpQuestionBinding
import com.renvovia.rxpal.databinding.LayoutShareBinding
import com.renvovia.rxpal.databinding.MedicinePdpCommonLayoutBinding
import com.renvovia.rxpal.databinding.RowBulletedTextviewBinding
import com.renvovia.rxpal.databinding.RowPdpSubTextBinding
import com.renvovia.rxpal.databinding.RowSeoHeadingTabsBinding
import com.renvovia.rxpal.databinding.RowSubSectionHeaderBinding

import org.json.JSONObject

/**
 * Acts as the click callback for the references "view all" control, the product-details row and
 * bound layouts, and forwards category data to the view model. State set by one render (originId,
 * tab arrays, tabHeaderBinding, sum) is read later by click and scroll callbacks.
 */
class MedicinePdpInformationView : LinearLayout, ViewAllClickListener, ShopByCategoriesFragment.OnCategoryDataAvailableListener, IFeatureExpandClickListener {
    /**
     * Passed unchanged to the interaction event sent when the product-details row is expanded.
     */
    var extraParams: HashMap<String, Any?>? = null
    /**
     * Cached right-edge total computed by getTabRight; inflateTabs resets it to 0 so a new tab set
     * recomputes it.
     */
    private var sum: Int = 0
    /**
     * Only receives category data in onDataLoaded; it is set through setViewModel and may stay
     * null.
     */
    private var pdpDetailsViewModel: PdpViewModel? = null
    /**
     * Guards the tab-header collapse so it runs once per hide. It is set when collapsing and
     * cleared when the header is expanded again.
     */
    private var isRunning: Boolean = false
    var pdpListeners: PdpListeners? = null
    /**
     * Assigning a non-null value rebuilds every child view at once, so inflateDataIndicator must
     * already hold the wanted mode. Assigning null stores null and leaves the current views in
     * place.
     */
    var pdpSeoData: PdpSeoData? = null
        set(value) {
            field = value
            value?.let { inflateData(it) }
        }

    /**
     * Set by each inflate*View method before any helper reads it. After a render it keeps the
     * value of the last block that set it, which click handlers such as onLinkClicked later
     * compare against.
     */
    private lateinit var originId: SeoPdpContentTypes
    /**
     * References show this many links until "view all" is tapped. For example, 5 references show 2
     * plus the view-all control.
     */
    private val maxReferenceListItemShown = 2
    /**
     * Text whose line count exceeds this plus one is cut to this many lines with an ellipsis and a
     * read-more control.
     */
    private val maxLinesInText = 3
    /**
     * These margins are in dp; setMargin converts them to pixels.
     */
    private val MARGIN_15 = 15
    private val MARGIN_30 = 30
    private val MARGIN_20 = 20
    /**
     * Reloaded on every render. It supplies "disclaimerText" and an "images" object that maps
     * identifiers to icon URLs.
     */
    private var seoImagesAndText: JSONObject? = null
    /**
     * Filled while building the disclaimer and read later when the terms link is clicked. If the
     * lookup finds nothing, it keeps its previous value.
     */
    private var termsConditionsUrl: String? = null
    private val gson = Gson()
    /**
     * Separates title and index in tab tags. For example, "Uses---2" gives the title "Uses" for
     * scrolling and the index 2 for getTabAt.
     */
    private val DASH_IDENTIFIER_SPLIT = "---"
    /**
     * Marker appended to a tab tag when the tab is selected from code, so onTabSelected knows not
     * to scroll the content again.
     */
    private val AT_THE_RATE_IDENTIFIER_SPLIT = "@@@"
    /**
     * Only an entry whose identifier equals the feature_and_details_identifier string is rendered,
     * both for the header row and for the lazily built table.
     */
    var productDetails: ArrayList<OtcProductDetailModel.OtcAttributes>? = null
    /**
     * The setter ignores null and keeps the previous mode. Values are the ints of
     * InflateDataIndicator, for example 2 for CONTENT_BELOW_TABS.
     */
    var inflateDataIndicator: Int? = InflateDataIndicator.DEFAULT.inflateDataIndicator
        set(value) {
            if (value != null) {
                field = value
            }
        }
    var source: String? = null
    var pageLoadId: String? = null
    var genericItemModel: GenericItemModel? = null
    /**
     * Reassigned on every attach: it becomes the hosting context when that is a
     * MoleculeDetailActivity, otherwise null. It is told when read-more is tapped on
     * molecule-description text.
     */
    var listener: MoleculeDetailActivity? = null
    /**
     * Titles of titled INFO sections in render order. A tab's index equals its title's position
     * here, so untitled sections get no tab and do not shift indices.
     */
    private val tabHeadingArray = arrayListOf<String>()
    /**
     * Filled in step with the tabs as "title---index" strings and exposed so callers can match
     * content to tabs.
     */
    val tabTagsArray = arrayListOf<String>()
    /**
     * Created only when INFO has sections and the mode is DEFAULT or CONTENT_ONLY_TABS. Code that
     * reads it relies on tabHeadingArray being non-empty as the sign that a tab strip was built.
     */
    private lateinit var tabHeaderBinding: RowSeoHeadingTabsBinding
    /**
     * Receives the title part of a tab tag when the user selects a tab.
     */
    var scrollContentListener: ScrollContentListener? = null

    /**
     * Every constructor runs init so the view is vertical and visible however it is created.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        visibility = VISIBLE
        orientation = VERTICAL
    }

    /**
     * Every render entry point calls this first: it reloads the icon and text object for
     * "medicine_seo_icons_and_texts" and removes all children, so repeated renders replace content
     * instead of stacking it.
     */
    private fun setUpRequisitesToRenderView() {
        seoImagesAndText = Commons.getFirebaseObjectForKey("medicine_seo_icons_and_texts")
        removeAllViews()
    }

    /**
     * The call order inside each branch is the top-to-bottom order of the blocks. If the indicator
     * matches no branch, the view is left empty after clearing.
     */
    private fun inflateData(pdpSeoData: PdpSeoData) {
        setUpRequisitesToRenderView()
        when (inflateDataIndicator) {
            InflateDataIndicator.DEFAULT.inflateDataIndicator -> {
                inflateMedicineDescriptionView(pdpSeoData.medicalDescription)
                inflateExtraInformationView(pdpSeoData.info, inflateDataIndicator)
                inflateAdditionalInformationView(pdpSeoData.additionalInformation)
                inflateFAQView(pdpSeoData.faq)
                inflateReferencesView(pdpSeoData.references)
                inflateProductDetailsView()
                inflateShareView(pdpSeoData.share)
                inflateDisclaimerView()
            }
            // In this mode inflateExtraInformationView matches none of its inner cases, so it only
            // sets originId and adds no views.
            InflateDataIndicator.CONTENT_ABOVE_TABS.inflateDataIndicator -> {
                inflateMedicineDescriptionView(pdpSeoData.medicalDescription)
                inflateMoleculeDescriptionView(pdpSeoData.moleculeDescription)
                inflateExtraInformationView(pdpSeoData.info, inflateDataIndicator)
            }
            InflateDataIndicator.CONTENT_BELOW_TABS.inflateDataIndicator -> {
                inflateExtraInformationView(pdpSeoData.info, inflateDataIndicator)
                inflateAdditionalInformationView(pdpSeoData.additionalInformation)
                inflateFAQView(pdpSeoData.faq)
                inflateReferencesView(pdpSeoData.references)
                inflateProductDetailsView()
                inflateShareView(pdpSeoData.share)
                inflateDisclaimerView()
            }

            InflateDataIndicator.CONTENT_BELOW_TABS_WITHOUT_DISCLAIMER.inflateDataIndicator -> {
                inflateExtraInformationView(pdpSeoData.info, inflateDataIndicator)
                inflateAdditionalInformationView(pdpSeoData.additionalInformation)
                inflateFAQView(pdpSeoData.faq)
                inflateReferencesView(pdpSeoData.references)
                inflateProductDetailsView()
            }

            // Builds only the tab strip from INFO section titles, without any section content.
            InflateDataIndicator.CONTENT_ONLY_TABS.inflateDataIndicator -> inflateExtraInformationView(pdpSeoData.info, inflateDataIndicator)
        }

    }

    /**
     * Clears all other content and shows just the disclaimer.
     */
    fun inflateOnlyDisclaimerView() {
        setUpRequisitesToRenderView()
        inflateDisclaimerView()
    }

    /**
     * Uses the share text from the stored pdpSeoData. If that data or its share text is missing,
     * only the disclaimer is added.
     */
    fun inflateShareAndDisclaimerView() {
        setUpRequisitesToRenderView()
        inflateShareView(pdpSeoData?.share)
        inflateDisclaimerView()
    }

    /**
     * Description blocks get a 15dp top margin. inflateRootHeader also gives them a 30dp bottom
     * margin and a fixed tag on the root layout.
     */
    private fun inflateMedicineDescriptionView(seoDetails: SeoDetails?) {
        originId = SeoPdpContentTypes.MEDICAL_DESCRIPTION
        seoDetails?.let { inflateRootHeader(it, MARGIN_15) }
    }

    /**
     * Runs in three passes selected by the mode. First it inflates the tab header (attached
     * directly to this view, so it sits above the content) and clears the tab arrays. Then it
     * builds the content, or for tabs-only mode just the titles. Finally it builds the tabs from
     * the titles collected. Nothing happens when INFO or its sections are null.
     */
    private fun inflateExtraInformationView(seoDetails: SeoDetails?, inflateDataIndicator: Int?) {
        originId = SeoPdpContentTypes.INFO
        if (seoDetails != null && seoDetails.sections != null) {
            when (inflateDataIndicator) {
                InflateDataIndicator.DEFAULT.inflateDataIndicator -> {
                    tabHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_seo_heading_tabs, this, true)
                    tabHeadingArray.clear()
                    tabTagsArray.clear()
                }
                InflateDataIndicator.CONTENT_ONLY_TABS.inflateDataIndicator -> {
                    tabHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_seo_heading_tabs, this, true)
                    tabHeadingArray.clear()
                    tabTagsArray.clear()
                }
            }
            when (inflateDataIndicator) {
                InflateDataIndicator.DEFAULT.inflateDataIndicator -> {
                    // With originId set to INFO, inflateRootContainerSections appends each titled
                    // section's title to tabHeadingArray while it builds the views.
                    inflateRootHeader(seoDetails, 0)
                }
                InflateDataIndicator.CONTENT_BELOW_TABS.inflateDataIndicator -> {
                    inflateRootHeader(seoDetails, 0)
                }
                InflateDataIndicator.CONTENT_BELOW_TABS_WITHOUT_DISCLAIMER.inflateDataIndicator -> {
                    inflateRootHeader(seoDetails, 0)
                }
                InflateDataIndicator.CONTENT_ONLY_TABS.inflateDataIndicator -> {
                    // Collects the same titles the content pass would collect, without creating
                    // any content views.
                    getOnlyTabHeaders(seoDetails)
                }
            }
            // Must run after the title pass, because inflateTabs creates one tab per collected
            // title.
            when (inflateDataIndicator) {
                InflateDataIndicator.DEFAULT.inflateDataIndicator -> {
                    inflateTabs(tabHeadingArray)
                }
                InflateDataIndicator.CONTENT_ONLY_TABS.inflateDataIndicator -> {
                    inflateTabs(tabHeadingArray)
                }
            }
        }
    }

    /**
     * Called from the scroll handler with either the tag of the content now in view or the
     * hide_status string. A tag re-expands the header if it is hidden and selects the matching
     * tab. The hide string collapses the header once. With no tabs built it does nothing.
     */
    fun setTabSelectionOnContentScroll(selectedTabTag: String) {
        if (tabHeadingArray.isNotEmpty()) {
            if (selectedTabTag != context.getString(R.string.hide_status)) {
                // Re-showing the header also clears isRunning so the next hide can collapse it
                // again.
                if (tabHeaderBinding.rlRootSeo.visibility != View.VISIBLE) {
                    isRunning = false
                    if (tabHeaderBinding.rlRootSeo.context is BaseActivity<*>) {
                        val baseActivity = tabHeaderBinding.rlRootSeo.context as BaseActivity<*>
                        baseActivity.expand(tabHeaderBinding.rlRootSeo, 200, 0)
                    }
                }
                // The text after "---" must be an integer. For example, "Side effects---3" selects
                // tab 3, and an index past the last tab gives null, so nothing is selected.
                val tab = tabHeaderBinding.tlTabs.getTabAt(selectedTabTag.split(DASH_IDENTIFIER_SPLIT)[1].toInt())
                // Selecting an already selected tab would only fire onTabReselected, so the method
                // stops here and the tag stays unmarked.
                if (tab?.isSelected == true) return
                // The tag becomes the original tag, a space, the marker and explanatory text.
                // onTabSelected then sees the marker, strips it and skips scrolling, so the
                // content is not scrolled back by its own scroll event. A tab with a null tag is
                // not marked.
                tab?.apply { if (tag != null) tag = "$tag $AT_THE_RATE_IDENTIFIER_SPLIT we are appending this string to avoid calling scrollToExtraInformationView from onTabSelected second time from scrollListener" }
                tab?.select()
            } else {
                val backView = tabHeaderBinding.rlRootSeo
                // isRunning stops repeated hide calls during one scroll from collapsing the header
                // more than once.
                if (backView.context is BaseActivity<*> && !isRunning) {
                    isRunning = true
                    val baseActivity = backView.context as BaseActivity<*>
                    baseActivity.collapse(backView)
                }
            }
        }
    }

    /**
     * With this origin, sections are drawn as collapsible rows that start collapsed.
     */
    private fun inflateAdditionalInformationView(seoDetails: SeoDetails?) {
        originId = SeoPdpContentTypes.ADDITIONAL_INFORMATION
        seoDetails?.let { inflateRootHeader(it, MARGIN_30) }
    }

    /**
     * The header is added only for a non-blank title, but the FAQ body is built either way. The
     * header's toggle finds the body by the FAQ tag set in inflateFaq.
     */
    private fun inflateFAQView(seoDetails: SeoDetails?) {
        originId = SeoPdpContentTypes.FAQ
        if (seoDetails != null) {
            if (!seoDetails.title.isNullOrBlank()) {
                addView(inflateFaqHeaderView(seoDetails.title), setMargin(MARGIN_30, 0))
            }
            inflateFaq(seoDetails)
        }
    }

    /**
     * The binding is inflated detached, and only the first attribute whose identifier matches is
     * added; the return stops the loop. Nothing is added when productDetails is null or has no
     * match. The table inside is built later, on first expand.
     */
    private fun inflateProductDetailsView() {
        val productDetailBinding = DataBindingUtil.inflate<AdditionalInformationNewLayoutBinding>(LayoutInflater.from(context),
                R.layout.additional_information_new_layout, null, false)
        productDetails?.forEach {
            if (it.identifier == context.getString(R.string.feature_and_details_identifier)) {
                productDetailBinding.headerText = it.headerText
                productDetailBinding.isExpanded = false
                productDetailBinding.viewDivider.visibility = View.GONE
                productDetailBinding.showAdditionalInfoCallBack = this
                addView(productDetailBinding.root, setMargin(MARGIN_20, 0))
                return
            }
        }
    }

    /**
     * The expand-collapse layout is attached at once. Its llOffers container is handed back to
     * onViewAllClick through linearOffers, together with the subsections, so the list can be
     * redrawn there.
     */
    private fun inflateReferencesView(seoDetails: SeoDetails?) {
        originId = SeoPdpContentTypes.REFERENCES
        seoDetails?.let { it ->
            val referencesBinding = DataBindingUtil.inflate<LayoutExpandCollapseBinding>(LayoutInflater.from(context),
                    R.layout.layout_expand_collapse, this, true)
            referencesBinding.viewDivider.visibility = VISIBLE
            referencesBinding.viewAllOffersCallBack = this@MedicinePdpInformationView
            referencesBinding.linearOffers = referencesBinding.llOffers
            it.title?.takeIf {
                it.isNotBlank()
            }?.apply {
                referencesBinding.sectionHeading = it.title
            }
            it.subSections?.takeIf {
                it.isNotEmpty()
            }?.apply {
                referencesBinding.subSectionsArray = it.subSections
                // Shown only when there are more links than the limit. For example, 3 links show
                // the control, 2 hide it.
                referencesBinding.tvViewAll.visibility = if (it.subSections.size > maxReferenceListItemShown) View.VISIBLE else View.GONE
                // The tag holds a string resource id used as state, which onViewAllClick compares
                // to switch between showing all and showing the limited list.
                referencesBinding.tvViewAll.setTag(R.string.view_all)
                addReferenceLinks(it.subSections, referencesBinding.llOffers, true)
            }
        }
    }

    /**
     * The share block is added only for non-blank share text.
     */
    private fun inflateShareView(shareMessageModel: ShareMessageModel?) {
        val text = shareMessageModel?.text
        if (!text.isNullOrBlank()) {
            val shareBinding = DataBindingUtil.inflate<LayoutShareBinding>(LayoutInflater.from(context), R.layout.layout_share, this, true)
            shareBinding.messageText = text
            shareBinding.callback = this
        }
    }

    /**
     * Builds the disclaimer in code, only when the config object holds a non-blank
     * "disclaimerText". The terms URL is read from the "web_urls" object here and stored, because
     * the click span reads the field later.
     */
    private fun inflateDisclaimerView() {
        val disclaimerText = seoImagesAndText?.let { Commons.getValueForKeyInsideFirebaseJsonObject(it, "disclaimerText", null) } as String?
        if (!disclaimerText.isNullOrBlank()) {
            val disclaimerTitle = TextViewOpenSansBold(context)
            disclaimerTitle.textSize = 16f
            disclaimerTitle.setTextColor(ContextCompat.getColor(disclaimerTitle.context, R.color.grey_darker))
            disclaimerTitle.text = disclaimerTitle.context.getString(R.string.disclaimer)

            val disclaimerBody = TextViewOpenSansRegular(context)
            disclaimerBody.textSize = 12f
            disclaimerBody.setTextColor(ContextCompat.getColor(disclaimerBody.context, R.color.grey_darker))

            val webPageUrls = Commons.getFirebaseObjectForKey("web_urls")
            Commons.getValueForKeyInsideFirebaseJsonObject(webPageUrls, "terms_and_conditions", null)?.let {
                termsConditionsUrl = it as String
            }

            // The clickable span passed last opens the terms page with the stored
            // termsConditionsUrl.
            Commons.appendClickableText(disclaimerBody, disclaimerText, disclaimerBody.context.getString(R.string.please),
                    disclaimerBody.context.getString(R.string.click_here), disclaimerBody.context.getString(R.string.detailed_terms_conditions),
                    termsConditionsUrl, returnTermsAndConditionClick())

            // The title gets a 20dp top margin; the body gets 10dp top and 20dp bottom.
            addView(disclaimerTitle, setMargin(20, 0))
            addView(disclaimerBody, setMargin(10, 20))
        }
    }

    /**
     * Builds one detached common layout per top-level block. The bottom margin is 30dp for the two
     * description origins and 0 otherwise. The icon is set only when a non-blank title is set.
     * Sections take precedence: subsections are rendered only when sections is null or empty.
     */
    private fun inflateRootHeader(seoDetails: SeoDetails, topMargin: Int) {
        val layoutParams = setMargin(topMargin,
                if (originId == SeoPdpContentTypes.MEDICAL_DESCRIPTION || originId == SeoPdpContentTypes.MOLECULE_DESCRIPTION) 30 else 0)
        val commonBinding = DataBindingUtil.inflate<MedicinePdpCommonLayoutBinding>(LayoutInflater.from(context), R.layout.medicine_pdp_common_layout, null, false)
        if (originId == SeoPdpContentTypes.MEDICAL_DESCRIPTION) {
            // Gives the medical description block a fixed tag that getMedicalDescriptionTag also
            // returns.
            commonBinding.clRootLayout.tag = getMedicalDescriptionTag()
        }
        seoDetails.title?.takeIf {
            it.isNotBlank()
        }?.apply {
            setTextToView(commonBinding.tvHeader, seoDetails.title)
            seoDetails.identifier?.takeIf {
                it.isNotBlank()
            }?.apply { setImageToView(commonBinding.ivIcon, seoDetails.identifier) }
        }

        seoDetails.sections?.takeIf {
            it.isNotEmpty()
        }?.apply {
            commonBinding.llContainer.addView(inflateRootContainerSections(seoDetails.sections),
                    setMargin(if (seoDetails.title.isNullOrBlank()) 0 else MARGIN_30, 0))
            commonBinding.llContainer.visibility = VISIBLE
        } ?: kotlin.run {
            seoDetails.subSections?.takeIf {
                it.isNotEmpty()
            }?.apply {
                forEach {
                    // Subsections that render to null, because content or display type is missing
                    // or the type is unknown, are skipped.
                    inflateRootContainerSubSections(it)?.apply {
                        commonBinding.llContainer.addView(this, setMargin(MARGIN_15, 0))
                    }
                }
                commonBinding.llContainer.visibility = VISIBLE
            }
        }
        addView(commonBinding.root, layoutParams)
    }

    /**
     * Returns a vertical container with one child per section, drawn in one of two styles chosen
     * by originId. Additional-information sections become collapsible rows whose toggle calls
     * toggleAdditionalInfoView. Others use the common layout, tagged with the section title, and
     * INFO titles are added to the tab list.
     */
    private fun inflateRootContainerSections(sections: ArrayList<Sections>): View {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = VERTICAL
        for (index in sections.indices) {
            if (originId == SeoPdpContentTypes.ADDITIONAL_INFORMATION) {
                val additionalInfoBinding = DataBindingUtil.inflate<LayoutAdditionalInformationBinding>(LayoutInflater.from(context),
                        R.layout.layout_additional_information, linearLayout, true)
                // Because of the else-if, a single section gets only isFirstView. With three
                // sections, index 0 is first, index 2 is last and index 1 gets neither flag.
                if (index == 0)
                    additionalInfoBinding.isFirstView = true
                else if (index == sections.size - 1)
                    additionalInfoBinding.isLastView = true
                additionalInfoBinding.hideAdditionalInformationCallBack = this@MedicinePdpInformationView
                // Every row starts collapsed; toggleAdditionalInfoView flips it.
                additionalInfoBinding.isExpanded = false
                val section = sections[index]
                section.title?.takeIf {
                    it.isNotBlank()
                }?.apply { setTextToView(additionalInfoBinding.tvHeader, section.title) }
                section.subSections?.takeIf {
                    it.isNotEmpty()
                }?.forEach {
                    additionalInfoBinding.llContainer.addView(inflateContainerNestedSubSection(it), setMargin(MARGIN_15, 0))
                }
            } else {
                val commonBinding = DataBindingUtil.inflate<MedicinePdpCommonLayoutBinding>(LayoutInflater.from(context),
                        R.layout.medicine_pdp_common_layout, null, false)
                val section = sections[index]
                section.title?.takeIf {
                    it.isNotBlank()
                }?.apply {
                    // The title tag identifies this section block inside the view tree.
                    commonBinding.clRootLayout.tag = section.title
                    setTextToView(commonBinding.tvHeader, section.title)
                    section.identifier?.takeIf {
                        it.isNotBlank()
                    }?.apply { setImageToView(commonBinding.ivIcon, section.identifier) }
                    if (originId == SeoPdpContentTypes.INFO) {
                        // Order here sets tab order. For example, titles "Uses", untitled and
                        // "Dosage" give tabs 0 "Uses" and 1 "Dosage".
                        tabHeadingArray.add(section.title)
                    }
                }
                section.subSections?.takeIf {
                    it.isNotEmpty()
                }?.apply {
                    forEach {
                        commonBinding.llContainer.addView(inflateContainerNestedSubSection(it), setMargin(MARGIN_15, 0))
                    }
                    // The divider and container are shown only when there is subsection content.
                    commonBinding.vDivider.visibility = VISIBLE
                    commonBinding.llContainer.visibility = VISIBLE
                }
                linearLayout.addView(commonBinding.root, setMargin(MARGIN_30, 0))
            }
        }
        return linearLayout
    }

    /**
     * Wraps one subsection in a common layout. The header is skipped for SECTION subsections
     * because addSectionView draws their title itself, and icons are skipped under additional
     * information. The container is made visible even when the content renders to nothing.
     */
    private fun inflateContainerNestedSubSection(subSections: SubSections): View {
        val binding = DataBindingUtil.inflate<MedicinePdpCommonLayoutBinding>(LayoutInflater.from(context), R.layout.medicine_pdp_common_layout, null, false)
        subSections.title?.takeIf {
            it.isNotBlank() && subSections.displayType != SeoPdpContentTypes.SECTION.toString()
        }?.apply {
            setTextToView(binding.tvHeader, subSections.title)
            if (originId != SeoPdpContentTypes.ADDITIONAL_INFORMATION) {
                subSections.identifier?.takeIf {
                    it.isNotBlank()
                }?.apply { setImageToView(binding.ivIcon, subSections.identifier) }
            }
        }
        binding.llContainer.visibility = VISIBLE
        inflateRootContainerSubSections(subSections)?.apply {
            binding.llContainer.addView(this, setMargin(MARGIN_15, 0))
        }
        return binding.root
    }

    /**
     * Dispatches on displayType and returns one view, or null when content or displayType is null
     * or the type is not handled. TEXT uses its category (SUB_TEXT, QUESTION, ANSWER), and a
     * blank, missing or other category falls back to plain text. LINK gives a bulleted link, LIST
     * gives bulleted lines and SECTION recurses.
     */
    private fun inflateRootContainerSubSections(subSection: SubSections): View? {
        subSection.takeIf {
            it.content != null && it.displayType != null
        }?.apply {
            // The returns inside these lambdas are non-local: they leave
            // inflateRootContainerSubSections directly with the built view.
            when (subSection.displayType) {
                SeoPdpContentTypes.TEXT.toString() -> {
                    subSection.category?.takeIf { it.isNotBlank() }?.apply {
                        when (subSection.category) {
                            SeoPdpContentTypes.SUB_TEXT.toString() -> {
                                return addSubTextView(subSection.content as String?)
                            }
                            SeoPdpContentTypes.QUESTION.toString() -> {
                                return addQuestionView(subSection.content as String?)
                            }
                            SeoPdpContentTypes.ANSWER.toString() -> {
                                return addAnswerView(subSection.content as String?)
                            }
                            else -> {
                                return addTextView(subSection.content, false, false)
                            }
                        }
                    } ?: kotlin.run {
                        return addTextView(subSection.content, false, false)
                    }
                }
                SeoPdpContentTypes.LINK.toString() -> {
                    return addTextView(subSection.content, true, true)
                }
                SeoPdpContentTypes.LIST.toString() -> {
                    // The content must already be a list of strings; each entry becomes one
                    // bulleted line.
                    return addContentTypeList(subSection.content as ArrayList<String>)
                }
                SeoPdpContentTypes.SECTION.toString() -> {
                    // Recurses through addSectionView, so sections can nest to any depth the data
                    // has.
                    return addSectionView(subSection.content, subSection.title, subSection.category)
                }
            }
        }
        return null
    }

    /**
     * Builds one text row. For links, content of any shape is converted through a Gson tree into
     * PdpReferencesLink, its URL goes on the root tag for onLinkClicked and the text is shown at
     * 12sp. Any failure, including non-string plain content, is logged and shows empty text.
     */
    private fun addTextView(data: Any?, showBullet: Boolean, isContentLink: Boolean): View {
        val binding = DataBindingUtil.inflate<RowBulletedTextviewBinding>(LayoutInflater.from(context), R.layout.row_bulleted_textview, null, false)
        binding.showBullet = showBullet
        binding.isContentLink = isContentLink
        if (originId == SeoPdpContentTypes.MOLECULE_DESCRIPTION) {
            binding.tvContent.tag = SeoPdpContentTypes.MOLECULE_DESCRIPTION
        }
        val descText = try {
            if (isContentLink) {
                val jsonContent = gson.toJsonTree(data)
                val referencesLink = gson.fromJson(jsonContent, PdpReferencesLink::class.java)
                binding.clRoot.tag = referencesLink.url
                binding.callback = this
                binding.tvContent.textSize = 12f
                referencesLink.text
            } else data as String
        } catch (t: Throwable) {
            LogUtils.logError(t)
            ""
        }
        binding.contentText = descText
        // Read-more applies only to plain, non-bullet text outside additional information and FAQ.
        if (!showBullet && !isContentLink) {
            if (originId != SeoPdpContentTypes.ADDITIONAL_INFORMATION) {
                if (originId != SeoPdpContentTypes.FAQ) {
                    // Collapse the text only on the first layout pass that exceeds the line limit
                    var shouldShowReadMore = false
                    // With the limit of 3, a text that lays out in 5 lines is cut to 3 lines with
                    // an ellipsis. A text of 4 lines stays full.
                    val readMoreLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (binding.tvContent.lineCount > maxLinesInText + 1) {
                                if (!shouldShowReadMore) {
                                    shouldShowReadMore = true
                                    binding.tvContent.maxLines = maxLinesInText
                                    binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                                    binding.shouldShowReadMore = shouldShowReadMore
                                }
                            }
                        }
                    }
                    // The row is created detached, so the layout listener can only be added once
                    // it is attached. Removing it on detach stops the tree observer from keeping a
                    // reference to the row.
                    binding.tvContent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            v.viewTreeObserver.addOnGlobalLayoutListener(readMoreLayoutListener)
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            v.viewTreeObserver.removeOnGlobalLayoutListener(readMoreLayoutListener)
                        }
                    })
                    // Removes the line limit and hides the control. Only molecule-description
                    // text, marked by its tag, notifies the activity listener.
                    binding.tvViewMore.setOnClickListener {
                        binding.tvContent.maxLines = Int.MAX_VALUE
                        it.visibility = GONE
                        if (binding.tvContent.tag == SeoPdpContentTypes.MOLECULE_DESCRIPTION) listener?.onReadMoreClicked(binding.tvContent)
                    }
                }
            }
        }
        return binding.root
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Refreshes the activity listener each time the view is attached, so read-more clicks
        // reach the current host.
        listener = context as? MoleculeDetailActivity
    }

    /**
     * Sub text, question and answer rows each bind one string into their own layout with no
     * further logic.
     */
    private fun addSubTextView(subText: String?): View {
        val binding = DataBindingUtil.inflate<RowPdpSubTextBinding>(LayoutInflater.from(context), R.layout.row_pdp_sub_text, null, false)
        binding.contentText = subText
        return binding.root
    }

    private fun addQuestionView(question: String?): View {
        val binding = DataBindingUtil.inflate<LayoutPdpQuestionBinding>(LayoutInflater.from(context), R.layout.layout_pdp_question, null, false)
        binding.question = question
        return binding.root
    }

    private fun addAnswerView(answer: String?): View {
        val binding = DataBindingUtil.inflate<LayoutPdpAnswerBinding>(LayoutInflater.from(context), R.layout.layout_pdp_answer, null, false)
        binding.answer = answer
        return binding.root
    }

    /**
     * Bullets every item; the first item has no top margin and the rest have 15dp.
     */
    private fun addContentTypeList(content: ArrayList<String>): View {
        val layout = LinearLayout(context)
        layout.orientation = VERTICAL
        for (i in content.indices) {
            val text = addTextView(content[i], true, false)
            layout.addView(text, setMargin(if (i == 0) 0 else MARGIN_15, 0))
        }
        return layout
    }

    /**
     * Converts the content into an array of SubSections through a Gson tree. If conversion fails
     * or the list is empty it returns null, and the caller then adds nothing. The optional title
     * header uses wrap-content width with a 15dp bottom margin, and children get a 10dp top
     * margin.
     */
    private fun addSectionView(data: Any?, title: String?, category: String?): View? {
        val subSections = try { gson.fromJson(gson.toJsonTree(data), Array<SubSections>::class.java).asList() } catch (t: Throwable) {
            LogUtils.logError(t)
            emptyList<SubSections>()
        }
        if (subSections.isNotEmpty()) {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.bottomMargin = Commons.dpToPx(MARGIN_15.toFloat(), resources).toInt()
            val parentLinearLayout = LinearLayout(context)
            parentLinearLayout.orientation = VERTICAL
            if (!title.isNullOrBlank()) {
                parentLinearLayout.addView(addSubTextHeaderView(title, category), layoutParams)
            }
            subSections.forEach {
                inflateRootContainerSubSections(it)?.apply {
                    parentLinearLayout.addView(this, setMargin(10, 0))
                }
            }
            return parentLinearLayout
        }
        return null
    }

    /**
     * The category doubles as the icon identifier looked up in the images config.
     */
    private fun addSubTextHeaderView(title: String?, category: String?): View {
        val binding = DataBindingUtil.inflate<RowSubSectionHeaderBinding>(LayoutInflater.from(context), R.layout.row_sub_section_header, null, false)
        binding.subTextHeading = title
        if (!category.isNullOrBlank()) {
            category.takeIf {
                it.isNotBlank()
            }?.apply { setImageToView(binding.ivIcon, category) }
        }
        return binding.root
    }

    /**
     * The FAQ starts expanded; its callback is toggleFaqView.
     */
    private fun inflateFaqHeaderView(headerText: String?): View {
        val faqBinding = DataBindingUtil.inflate<LayoutFaqHeaderBinding>(LayoutInflater.from(context), R.layout.layout_faq_header, null, false)
        faqBinding.headerText = headerText
        faqBinding.isFaqExpanded = true
        faqBinding.showFaqCallBack = this@MedicinePdpInformationView
        return faqBinding.root
    }

    /**
     * Groups subsections into rounded cards, starting a new card at each TEXT QUESTION after the
     * first item. For example, Q, A, Q, A, A gives cards [Q, A] and [Q, A, A]. The first item
     * never closes a card, so a leading question does not leave an empty one. The container is
     * tagged FAQ even when empty, so toggleFaqView can always find it.
     */
    private fun inflateFaq(seoDetails: SeoDetails) {
        val binding = DataBindingUtil.inflate<MedicinePdpCommonLayoutBinding>(LayoutInflater.from(context), R.layout.medicine_pdp_common_layout, null, false)
        seoDetails.subSections?.takeIf {
            it.isNotEmpty()
        }?.apply {
            var layout = returnLinearLayoutForFAQ()
            for (i in 0 until seoDetails.subSections.size) {
                val subSection = seoDetails.subSections[i]
                if (i > 0) {
                    subSection.category?.takeIf { it.isNotBlank() }?.apply {
                        if (subSection.displayType == SeoPdpContentTypes.TEXT.toString() &&
                                subSection.category == SeoPdpContentTypes.QUESTION.toString()) {
                            binding.llContainer.addView(layout, setMargin(MARGIN_15, 0))
                            layout = returnLinearLayoutForFAQ()
                        }
                    }
                }
                inflateRootContainerSubSections(subSection)?.apply { layout.addView(this, setMargin(MARGIN_15, 0)) }
            }
            binding.llContainer.addView(layout, setMargin(MARGIN_15, 0))
            binding.llContainer.visibility = VISIBLE
        }
        binding.llContainer.tag = SeoPdpContentTypes.FAQ.toString()
        addView(binding.root)
    }

    /**
     * Clears the container and redraws either the limited count or all links. For example, 5 links
     * with the limit give 2, and without the limit give 5.
     */
    private fun addReferenceLinks(subSections: ArrayList<SubSections>?, llOffers: LinearLayout?, shouldShowLimitedItems: Boolean) {
        subSections?.takeIf { it.isNotEmpty() }?.apply {
            val referenceLimit = if (subSections.size > maxReferenceListItemShown && shouldShowLimitedItems) maxReferenceListItemShown else subSections.size
            llOffers?.removeAllViews()
            for (i in 0 until referenceLimit) {
                inflateRootContainerSubSections(subSections[i])?.apply { llOffers?.addView(this, setMargin(MARGIN_15, 0)) }
            }
        }
    }

    /**
     * The tag on the control holds the current state. At view_all it expands to all links,
     * relabels to "view less" and logs an analytics event; otherwise it returns to the limited
     * list. relatedList is treated as the SubSections list bound in inflateReferencesView.
     */
    override fun onViewAllClick(viewAllText: View?, llOffers: LinearLayout?, relatedList: ArrayList<*>?) {
        @Suppress("UNCHECKED_CAST")
        val subSections = relatedList as ArrayList<SubSections>?
        if (viewAllText?.tag == R.string.view_all) {
            viewAllText.tag = R.string.label_view_less
            (viewAllText as TextView).text = context.getString(R.string.label_view_less)
            addReferenceLinks(subSections, llOffers, false)
            CleverTapManager.getInstance()
                    .makeCleverTapEvent(getMedicineDetailsSource(), context.getString(R.string.i_pdp_ref_view_all), genericItemModel)
            return
        }
        viewAllText?.tag = R.string.view_all
        (viewAllText as TextView).text = context.getString(R.string.view_all)
        addReferenceLinks(subSections, llOffers, true)
    }

    /**
     * Passes only the title part of the tag. For example, "Uses---2" sends "Uses", and a null tag
     * sends null.
     */
    private fun scrollToExtraInformationView(data: String?) {
        scrollContentListener?.onItemClickScroll(data?.split(DASH_IDENTIFIER_SPLIT)?.get(0))
    }

    /**
     * The clicked view's tag holds the link URL set in addTextView. Rank is the row's position
     * among its siblings, or 0 without a binding. The rank event is sent only when originId, as
     * left by the last render step, is REFERENCES. The URL is then opened through
     * ParseDeepLinkActivity with two boolean extras set.
     */
    fun onLinkClicked(view: View) {
        view.tag?.apply {
            val binding: RowBulletedTextviewBinding? = DataBindingUtil.getBinding(view)
            val index = binding?.let {
                val viewGroup = it.root.parent as ViewGroup
                viewGroup.indexOfChild(it.root)
            } ?: 0
            if (originId == SeoPdpContentTypes.REFERENCES) {
                val medicineDetailsSource = getMedicineDetailsSource()
                medicineDetailsSource[context.getString(R.string.ct_rank)] = index.toString()
                CleverTapManager.getInstance().makeCleverTapEvent(medicineDetailsSource, context.getString(R.string.l_pdp_ref_link), genericItemModel)
            }
            val deepLinkIntent = Intent(context, ParseDeepLinkActivity::class.java)
            deepLinkIntent.putExtra("inboxclicl_deep_linking", true)
            deepLinkIntent.putExtra("dont_trigger_event", true)
            deepLinkIntent.data = Uri.parse(view.tag as String?)
            context.startActivity(deepLinkIntent)
        }
    }

    /**
     * isExpanded is the state before the click, and the binding is flipped and applied at once.
     * Only expanding sends an analytics event, carrying the row's header text as the option name.
     */
    fun toggleAdditionalInfoView(view: View, isExpanded: Boolean) {
        val binding: LayoutAdditionalInformationBinding? = DataBindingUtil.getBinding(view)
        binding?.apply {
            binding.isExpanded = !isExpanded
            binding.executePendingBindings()
            if (!isExpanded) {
                val map = getMedicineDetailsSource()
                map[context.getString(R.string.ct_option_name)] = binding.tvHeader.text as String
                CleverTapManager.getInstance()
                        .makeCleverTapEvent(map, context.getString(R.string.i_pdp_additional_information), genericItemModel)
            }
        }
    }

    /**
     * Looks up the FAQ body by tag in this view's tree and hides or shows it. Expanding reports a
     * page-specific event name to pdpListeners: i_pdp_faq in DEFAULT mode, otherwise
     * i_mol_pdp_faq. The header's expanded flag is then flipped.
     */
    fun toggleFaqView(view: View, isExpanded: Boolean) {
        val binding: LayoutFaqHeaderBinding? = DataBindingUtil.getBinding(view)
        binding?.apply {
            findViewWithTag<View>(SeoPdpContentTypes.FAQ.toString()).apply {
                if (isExpanded) visibility = GONE else {
                    visibility = VISIBLE
                    pdpListeners?.apply {
                        if (inflateDataIndicator == InflateDataIndicator.DEFAULT.inflateDataIndicator) {
                            onFaqExpandClick(context.getString(R.string.i_pdp_faq))
                        } else {
                            onFaqExpandClick(context.getString(R.string.i_mol_pdp_faq))
                        }
                    }
                }
            }
            binding.isFaqExpanded = !isExpanded
        }
    }


    /**
     * Maps the tapped icon to its share helper and label. An unknown id shares nothing but still
     * reports an empty label to pdpListeners.
     */
    fun onShareClick(view: View, messageText: String) {
        val shareViaName = when (view.id) {
            R.id.iv_whatsapp -> {
                Commons.shareViaWhatsapp(messageText, context)
                context.getString(R.string.label_whatsapp)
            }
            R.id.iv_facebook -> {
                Commons.shareViaFacebook(messageText, context)
                context.getString(R.string.label_facebook)
            }
            R.id.iv_twitter -> {
                Commons.shareViaTwitter(messageText, context)
                context.getString(R.string.label_twitter)
            }
            else -> ""
        }
        pdpListeners?.onShareClick(shareViaName)
    }

    /**
     * Converts dp to pixels with Commons.dpToPx and uses full width. The bottom margin is set only
     * when non-zero, so it stays at the default otherwise.
     */
    private fun setMargin(topMargin: Int, bottomMargin: Int): LinearLayout.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = Commons.dpToPx(topMargin.toFloat(), resources).toInt()
        if (bottomMargin != 0)
            layoutParams.bottomMargin = Commons.dpToPx(bottomMargin.toFloat(), resources).toInt()
        return layoutParams
    }

    /**
     * Looks up the "images" object and then the identifier inside it. A missing config, a
     * non-object "images" or a missing key leaves the image view untouched. On a match, it loads
     * the URL with a placeholder drawable and shows the view.
     */
    private fun setImageToView(imageView: ImageView, identifier: String?) {
        seoImagesAndText?.let {
            val imageJsonObject = Commons.getValueForKeyInsideFirebaseJsonObject(it, "images", null) as? JSONObject ?: return@let
            val imageUrl = Commons.getValueForKeyInsideFirebaseJsonObject(imageJsonObject, identifier, null)
            imageUrl?.apply {
                CustomBindings.bindImageUrlWithPlaceHolder(imageView, imageUrl.toString(), R.drawable.ic_medicines_order)
                imageView.visibility = VISIBLE
            }
        }
    }

    private fun setTextToView(textView: TextView, heading: String?) {
        textView.text = heading
        textView.visibility = VISIBLE
    }

    /**
     * Each FAQ card is a fresh vertical layout with a rounded background.
     */
    private fun returnLinearLayoutForFAQ(): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = VERTICAL
        layout.setBackgroundResource(R.drawable.rounded_f6f9fb_6dp)
        return layout
    }

    /**
     * A new map per call, holding only the source, so callers can add their own keys without
     * affecting other events.
     */
    private fun getMedicineDetailsSource(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map[context.getString(R.string.ct_source)] = source
        return map
    }

    fun getMoreTag(): String = "More"
    fun getMedicalDescriptionTag(): String = "Medical Description"

    /**
     * Adds one tab per title with a "title---index" tag, then wires arrow visibility to scrolling
     * and the arrow buttons to neighbouring tabs. Selection by the user scrolls the content, while
     * marked selections from setTabSelectionOnContentScroll do not. sum is reset so edge positions
     * are measured for this tab set.
     */
    private fun inflateTabs(tabHeadingArray: ArrayList<String>) {
        if (tabHeadingArray.isNotEmpty()) {
            val tabLayout = tabHeaderBinding.tlTabs
            sum = 0
            for (i in tabHeadingArray.indices) {
                setTabTitleAndTag(tabLayout, tabHeadingArray[i], i)
            }
            DiagnosticsBindingAdapter.setTabViewPaddingAndGravity(tabLayout, Gravity.CENTER, tabHeadingArray.toTypedArray())
            // The right arrow shows while scrollX is before the last tab's end minus the strip
            // width. The left arrow shows once scrollX passes the first tab's right edge.
            val tabScrollListener = ViewTreeObserver.OnScrollChangedListener {
                val scrollX: Int = tabLayout.scrollX
                val scrollFrom: Int = getTabRight(tabLayout, 0)
                val scrollTo: Int = getTabRight(tabLayout, tabHeadingArray.size - 1) - tabLayout.width
                isRightArrowRequired(scrollX < scrollTo)
                isLeftArrowRequired(scrollX > scrollFrom)
            }
            tabLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnScrollChangedListener(tabScrollListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(tabScrollListener)
                }
            })
            // If the strip is already attached, the attach callback will not fire, so the listener
            // is added here directly.
            if (tabLayout.isAttachedToWindow) tabLayout.viewTreeObserver.addOnScrollChangedListener(tabScrollListener)

            tabHeaderBinding.ivLeftArrow.setOnClickListener {
                // Moving past either end asks getTabAt for an index out of range, which gives
                // null, so nothing is selected.
                tabLayout.getTabAt(tabLayout.selectedTabPosition - 1)?.select()
            }
            tabHeaderBinding.ivRightArrow.setOnClickListener {
                tabLayout.getTabAt(tabLayout.selectedTabPosition + 1)?.select()
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // A marked tag means the selection came from content scrolling, so the marker
                    // is stripped instead of scrolling back.
                    if (tab.tag != null && (tab.tag as String).contains(AT_THE_RATE_IDENTIFIER_SPLIT)) {
                        removeExtraStringFromTag(tab)
                    } else scrollToExtraInformationView((tab.tag) as? String ?: "")
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    if (tab.tag != null && (tab.tag as String).contains(AT_THE_RATE_IDENTIFIER_SPLIT)) {
                        removeExtraStringFromTag(tab)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
            // Runs once after the tabs are built, so the right arrow is hidden on load when every
            // tab fits on screen.
            checkRightArrowRequiredOnLoad(tabLayout)
        }
    }

    /**
     * Keeps only the text before the marker and drops the marker and the text after it.
     */
    private fun removeExtraStringFromTag(tab: TabLayout.Tab) {
        tab.tag = (tab.tag as String).split(AT_THE_RATE_IDENTIFIER_SPLIT)[0]
    }

    /**
     * Index 0 returns the first tab view's drawing-rect right edge. Other indices use the cached
     * sum described below, which is shared by all indices and kept until inflateTabs resets it.
     */
    private fun getTabRight(tabLayout: TabLayout, index: Int): Int {
        if (index == 0) {
            val mTabStripRect = Rect()
            (tabLayout.getChildAt(0) as ViewGroup).getChildAt(0).getDrawingRect(mTabStripRect)
            return mTabStripRect.right
        }
        // This sums the right edges of tabs 0 to index-1. For example, widths 100, 120 and 80 with
        // index 2 give 220. The sum is computed on the first call after the tabs are built and
        // reused afterwards.
        if (sum == 0) {
            for (i in 0 until index) {
                val mTabStripRect = Rect()
                (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i).getDrawingRect(mTabStripRect)
                sum += mTabStripRect.right
            }
        }
        return sum
    }

    private fun isLeftArrowRequired(isRequired: Boolean) {
        tabHeaderBinding.ivLeftArrow.visibility = if (isRequired) View.VISIBLE else View.GONE
    }

    private fun isRightArrowRequired(isRequired: Boolean) {
        tabHeaderBinding.ivRightArrow.visibility = if (isRequired) View.VISIBLE else View.GONE
    }

    /**
     * For example, title "Dosage" at index 1 gets the tag "Dosage---1", which is stored on the tab
     * and in tabTagsArray.
     */
    private fun setTabTitleAndTag(tabLayout: TabLayout?, tabTitle: String?, index: Int) {
        val tag = tabTitle + DASH_IDENTIFIER_SPLIT + index
        tabLayout?.addTab(tabLayout.newTab().setTag(tag).setText(tabTitle), index)
        tabTagsArray.add(tag)
    }

    /**
     * Measures the tab strip without size limits and compares it with the display width. When the
     * screen is wider, the right arrow is hidden; otherwise its visibility is left as it was. The
     * context must be an Activity for the window lookup.
     */
    private fun checkRightArrowRequiredOnLoad(tabLayout: TabLayout?) {
        val metrics = DisplayMetrics()
        val windowManager = (context as Activity).windowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(metrics)
        val width = metrics.widthPixels
        tabLayout?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val totalWidth = tabLayout?.measuredWidth
        if (totalWidth != null) {
            if (width > totalWidth) {
                //all are visible
                isRightArrowRequired(false)
            }
        }
    }

    /**
     * Appends non-blank section titles to tabHeadingArray and returns that same list, not a copy.
     */
    private fun getOnlyTabHeaders(seoDetails: SeoDetails): ArrayList<String> {
        seoDetails.sections?.takeIf { it.isNotEmpty() }?.apply {
            for (i in 0 until seoDetails.sections.size) {
                val section = seoDetails.sections[i]
                section.title?.takeIf { it.isNotBlank() }?.apply {
                    tabHeadingArray.add(section.title)
                }
            }
        }
        return tabHeadingArray
    }

    /**
     * Molecule description gets 15dp top and 30dp bottom, and its plain text rows are tagged so
     * read-more clicks reach the activity listener.
     */
    private fun inflateMoleculeDescriptionView(seoDetails: SeoDetails?) {
        originId = SeoPdpContentTypes.MOLECULE_DESCRIPTION
        seoDetails?.let { inflateRootHeader(it, MARGIN_15) }
    }

    /**
     * Lets callers build or split tab tags with the same separator.
     */
    fun getDashIdentifierSplit() = DASH_IDENTIFIER_SPLIT

    /**
     * inflateData and the INFO passes compare against these ints. For example, 4 gives the
     * below-tabs layout without share and disclaimer.
     */
    enum class InflateDataIndicator(val inflateDataIndicator: Int) {
        DEFAULT(0),
        CONTENT_ABOVE_TABS(1),
        CONTENT_BELOW_TABS(2),
        CONTENT_ONLY_TABS(3),
        CONTENT_BELOW_TABS_WITHOUT_DISCLAIMER(4)
    }

    /**
     * The span opens the stored terms URL with the terms title and draws as underlined text in the
     * primary color.
     */
    private fun returnTermsAndConditionClick(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                Commons.callStaticWebPages(context, 3, context.getString(R.string.title_terms_conditions), termsConditionsUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_primary)
                ds.isUnderlineText = true
            }
        }
    }

    /**
     * Callbacks to the host: share reports the channel label, which is empty for an unknown icon,
     * and FAQ expand reports the event name.
     */
    interface PdpListeners {
        fun onShareClick(iconName: String)
        fun onFaqExpandClick(faqText: String)
    }

    /**
     * Callback type for read-more taps, which pass the expanded text view.
     */
    interface ReadMoreClickListener {
        fun onReadMoreClicked(tvContent: TextView)
    }

    fun setViewModel(pdpDetailsViewModel: PdpViewModel?) {
        this.pdpDetailsViewModel = pdpDetailsViewModel
    }

    /**
     * Forwards category data to the view model; it does nothing until setViewModel has supplied
     * one.
     */
    override fun onDataLoaded(categoriesData: CombinedModel<ShopByCategoriesParentModel?>) {
        pdpDetailsViewModel?.setCategoriesData(categoriesData)
    }

    /**
     * isExpanded is the state before the click. Collapsing hides the content container. Expanding
     * reuses existing children, or on first expand builds a table for each matching
     * product-details attribute that has table data, then sends an interaction event. The
     * container is looked up by id in this view's tree.
     */
    override fun expandCollapseAdditionalInFoView(view: View, isExpanded: Boolean) {
        val navigateBinding: AdditionalInformationNewLayoutBinding? = DataBindingUtil.getBinding<AdditionalInformationNewLayoutBinding>(view)
        navigateBinding?.apply {
            val linearLayout = findViewById<LinearLayout>(R.id.ll_content_view)
            if (isExpanded) {
                linearLayout.visibility = View.GONE
            } else {
                if (linearLayout.childCount > 0) {
                    linearLayout.visibility = View.VISIBLE
                } else {
                    if (productDetails != null) {
                        for (item in productDetails!!) {
                            if (item.tableData != null && item.identifier == context.getString(R.string.feature_and_details_identifier)) {
                                addTableDataView(item, linearLayout)
                            }
                        }
                    }
                }
                triggerInteractionEvent()
            }
            navigateBinding.isExpanded = !isExpanded
        }
    }

    /**
     * Sends a body / product-details / drop-down interaction carrying pageLoadId, source and
     * extraParams, with -1 passed as the position argument.
     */
    private fun triggerInteractionEvent() {
        SourceEventManager.addClickParamsAndSendInteractionEvent(context,
                hashMapOf(),
                pageLoadId,
                source,
                Section.BODY.type,
                Property.PRODUCT_DETAILS.type,
                PropertyCta.DROP_DOWN.type,
                -1,
                extraParams = extraParams
        )
    }

    /**
     * Builds one attribute table with its title hidden and appends it to the product-details
     * container.
     */
    private fun addTableDataView(item: OtcProductDetailModel.OtcAttributes, linearLayout: LinearLayout) {
        val dataView = PdStringDataView(context)
        dataView.setHideTitleText(true)
        dataView.setStringData(item, false, true, true)
        linearLayout.addView(dataView)
    }
}
