package com.quavinor.react.views

import android.content.Context
import android.os.Bundle
import com.quavinor.app.QuaviNor
import com.renvovia.rxpal.R

/**
 * The React page of the user's account. Its "LOG_OUT" action signs the user out of the app and
 * tells the host screen, which must implement [OnLogOutListener].
 */
class AccountReactFragment : ReactPageFragment() {

    interface OnLogOutListener {
        fun onLogOutSuccess()
    }

    private var onLogOutListener: OnLogOutListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onLogOutListener = context as? OnLogOutListener
            ?: throw ClassCastException("$context must implement OnLogOutListener")
    }

    override fun onPageAction(action: String?, params: Bundle) {
        if (action == "LOG_OUT") {
            QuaviNor.getInstance().logOutUser()
            QuaviNor.getInstance().setEventName(getString(R.string.log_out), getString(R.string.logout_yes))
            onLogOutListener?.onLogOutSuccess()
        }
    }

    companion object {
        fun instantiate(bundle: Bundle): AccountReactFragment = withArguments(AccountReactFragment(), bundle)
    }
}
