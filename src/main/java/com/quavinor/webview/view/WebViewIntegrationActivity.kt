/*
 * Hosts a WebViewFragment built from the launching intent's extras, and passes activity results
 * and back presses to it while it is visible. The toolbar menu depends on the "menu_type" extra
 * and the URL: wallet and refer-and-earn sections get an info icon, and diagnostics collection
 * URLs get a cart icon with a count badge. The badge count comes from DiagnosticsSingleTonCart and
 * is refreshed by event bus handlers, which are registered in onCreate and unregistered in
 * onDestroy. A permission result with code 15 either opens the file chooser or cancels the pending
 * file callback and offers the app settings.
 */
package com.quavinor.webview.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.ValueCallback
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinor.analytics.managers.AnalyticsManager
import com.quavinor.base.BaseActivity
import com.quavinor.diagnostics.model.DiagnosticsSingleTonCart
import com.quavinor.eventbus.EventBus
import com.quavinor.eventbus.events.DiagnosticCartItemAddedEvent
import com.quavinor.eventbus.events.DiagnosticCartItemRemovedEvent
import com.quavinor.selfserve.ui.SelfServeTopicsActivity
import com.quavinor.ui.activities.CartActivity
import com.quavinor.ui.activities.StaticPagesActivity
import com.quavinor.utils.Commons
import com.quavinor.utils.BitmapUtils
import com.quavinor.utils.PermissionRequestHandler
import com.renvovia.rxpal.R
import com.renvovia.rxpal.databinding.ActivityWebviewIntegrationBinding
import com.squareup.otto.Subscribe

class WebViewIntegrationActivity : BaseActivity<ActivityWebviewIntegrationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_webview_integration

    override fun getScreenName(): String {
        return ""
    }

    override fun getEventParams(): HashMap<String, Any>? {
        return null
    }

    /**
     * Set in onCreate and added to R.id.subContainer; every forwarding path checks it is non-null
     * and visible first.
     */
    var webViewFragment: WebViewFragment? = null
    private var pendingReturn: Boolean = false
    /**
     * When permission is denied, it is completed with null and then cleared, so it is answered at
     * most once from here.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * openFileChooser compares this with 452 to choose the camera over the image picker.
     */
    private var requestCode: Int = 0
    /**
     * Holds the Uri returned by BitmapUtils.openCameraIntent, the target of the camera capture.
     */
    private var cameraImageUri: Uri? = null
    private var allowCamera: Boolean = false
    private var allowStorage: Boolean = false
    private var webUrl: String? = null
    /**
     * Stays null until onPrepareOptionsMenu finds the badge inside the cart action view; the safe
     * calls in the event handlers make them do nothing before that.
     */
    private var cartCountView: TextView? = null
    /**
     * Read from the "menu_type" extra; a missing extra gives 0, which equals HIDE_ICON.
     */
    private var sectionType: Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive while the fragment is hidden or absent are not forwarded to it.
        if (webViewFragment != null && webViewFragment!!.isVisible) {
            webViewFragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Opens the camera intent when requestCode is 452, otherwise the image picker with the
     * allowCamera and allowStorage flags.
     */
    fun openFileChooser() {
        if (requestCode == 452) {
            cameraImageUri = (BitmapUtils.openCameraIntent(this))
        } else {
            BitmapUtils.openImagePicker(this, allowCamera, allowStorage)
        }
    }

    override fun onBackPressed() {
        if (webViewFragment != null && webViewFragment!!.isVisible) {
            // The fragment runs this only when the web view cannot handle the back press itself
            webViewFragment!!.handleBackPressed {
                val bundle = intent.extras
                // Only the presence of the "from:deeplink" key is checked, so any value leads to
                // the home screen instead of the normal back behaviour.
                if (bundle == null || !bundle.containsKey("from:deeplink")) {
                    super.onBackPressed()
                } else {
                    Commons.openHomeScreen(this)
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe
    fun onCartItemAdded(cartItemAddedEvent: DiagnosticCartItemAddedEvent) {
        if (isActivityAlive()) {
            // The badge is shown with the current count even if that count is 0.
            cartCountView?.visibility = View.VISIBLE
            cartCountView?.text = (DiagnosticsSingleTonCart.cartCountDiagnostic).toString()
        }
    }

    @Subscribe
    fun onCartItemRemoved(cartItemRemovedEvent: DiagnosticCartItemRemovedEvent) {
        if (isActivityAlive()) {
            val cartCount = DiagnosticsSingleTonCart.cartCountDiagnostic
            // For example, removing the last item leaves a count of 0, so the badge is hidden
            // rather than showing "0".
            if (cartCount > 0) {
                cartCountView?.visibility = View.VISIBLE
                cartCountView?.text = (cartCount).toString()
            } else {
                cartCountView?.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webViewFragment = WebViewFragment().also {
            // The fragment receives the whole extras bundle, including "web_integration_url" and
            // "menu_type".
            it.arguments = intent.extras
        }
        addFragment(0,webViewFragment!!, R.id.subContainer, false)
        webUrl = intent?.extras?.getString("web_integration_url")
        sectionType = intent?.extras?.getInt("menu_type") ?: 0
        // Registration here pairs with the unregister call in onDestroy, so the subscriptions last
        // for the activity's lifetime.
        EventBus.getBusInstance().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        // With menu_type 1 or 2 the info menu is inflated; with 0 the cart menu is inflated only
        // if the URL contains "/diagnostics/diag_collection"; otherwise the menu stays empty,
        // though true is still returned.
        if (sectionType > WebViewMenuType.HIDE_ICON.value) {
            inflater.inflate(R.menu.menu_walletinfo, menu)
        } else {
            if (webUrl != null && webUrl!!.contains("/diagnostics/diag_collection")) {
                inflater.inflate(R.menu.menu_custom_cart, menu)
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getBusInstance().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (sectionType > WebViewMenuType.HIDE_ICON.value) {
            return when (item.itemId) {
                // The home button goes through onBackPressed, so the fragment can handle back
                // navigation first.
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                R.id.action_info -> {
                    when (sectionType) {
                        WebViewMenuType.WALLET_SECTION.value -> {
                            val intent = Intent(this, StaticPagesActivity::class.java)
                            intent.putExtra(StaticPagesActivity.TYPE, 5)
                            startActivity(intent)
                        }
                        // Opens the help topics screen and logs an analytics event recording
                        // refer-and-earn as the source and the help topics as the destination.
                        WebViewMenuType.REFER_AND_EARN_SECTION.value -> {
                            startActivity(Intent(this, SelfServeTopicsActivity::class.java))
                            val hashMap = HashMap<String, Any>()
                            hashMap[getString(R.string.ct_source)] =
                                getString(R.string.p_refer_and_earn)
                            hashMap[getString(R.string.ct_destination)] =
                                getString(R.string.p_need_help_view_topics)
                            AnalyticsManager.getInstance().trackEvent(
                                hashMap,
                                getString(R.string.l_help_refer_and_earn)
                            )
                        }
                    }
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // findItem returns null when the cart menu was not inflated, so the ConstraintLayout check
        // skips the badge setup in that case.
        val cart = menu?.findItem(R.id.action_cart)
        val actionView: View? = cart?.actionView
        if (actionView is ConstraintLayout) {
            cartCountView = actionView.findViewById(R.id.tv_cart_count)
            val cartCount =
                DiagnosticsSingleTonCart.cartCountDiagnostic
            if (cartCount > 0) {
                cartCountView?.text = (cartCount).toString()
                cartCountView?.visibility = View.VISIBLE
            } else {
                cartCountView?.visibility = View.GONE
            }
            // A custom action view does not trigger onOptionsItemSelected, so clicks on it are
            // handled here instead.
            actionView.setOnClickListener { v -> onCartMenuClicked(v) }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 15) {
            // Only the first permission's result decides the outcome; an empty array counts as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                openFileChooser()
            } else {
                if (filePathCallback != null) {
                    filePathCallback!!.onReceiveValue(null)
                    filePathCallback = null
                }
                Commons.showAlertDialog(
                    this,
                    getString(R.string.dialog_permissions),
                    getString(R.string.dialog_permission_camera),
                    getString(R.string.dialog_got_sto_settings),
                    getString(R.string.cancel),
                    DialogInterface.OnClickListener { dialog, which ->
                        onPermissionDialogClick(dialog, which)
                    }
                )
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        pendingReturn = false
    }

    /**
     * Method to open cart.
     */
    private fun onCartMenuClicked(view: View) {
        val bundle = Bundle()
        bundle.putBoolean("diagnostic_cart", true)
        startActivity(CartActivity.makeIntent(this, bundle))
    }

    private fun onPermissionDialogClick(
        dialog: DialogInterface,
        which: Int
    ) {
        // Only the positive button opens the app settings; the dialog is dismissed in every case.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            PermissionRequestHandler.openAppSettings(this)
        }
        dialog.dismiss()
    }

    /**
     * sectionType is compared against these values, and any value above HIDE_ICON turns on the
     * info menu.
     */
    enum class WebViewMenuType(val value: Int) {
        HIDE_ICON(0),
        WALLET_SECTION(1),
        REFER_AND_EARN_SECTION(2);
    }


    companion object IntentBuilder {
        @JvmStatic
        fun makeIntent(context: Context, bundle: Bundle?): Intent = createIntent(context, bundle)

        @JvmStatic
        fun createIntent(context: Context, bundle: Bundle?): Intent {
            val intent = Intent(context, WebViewIntegrationActivity::class.java)
            // A null bundle gives an intent with no extras, and then the activity falls back to
            // defaults such as sectionType 0.
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }


    /**
     * Each constant pairs a page with its string key, for example CART with "cart".
     */
    enum class WebViewPage(val value: String) {
        THANK_YOU("thank_you"),
        SELECT_PAYMENT("select_payment"),
        UPLOAD_RX_ATC("upload_rx_atc"),
        DX_PWA("dx_cart"),
        DP("delivery_preference"),
        COLLECTION_ATC("collection_atc"),
        CART("cart"),
        DOCON("docon");
    }
}
