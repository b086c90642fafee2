/*
 * Ties a scope list to the requesting Fragment or FragmentActivity; the private constructor
 * confines subclasses to these two.
 */
package com.prirador.longclaw.tc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

sealed class OTScopeRequest private constructor(val list: List<OTScope>) {
    class FragmentRequest(val fragment: Fragment,list: List<OTScope>):OTScopeRequest(list)
    class ActivityRequest(val activity: FragmentActivity,list: List<OTScope>):OTScopeRequest(list)
}
