package com.quavinor.react.views

import android.os.Bundle

/** The React page of the list of tests and packages. */
class DiagnosticsTestPackageListReactFragment : ReactPageFragment() {
    companion object {
        fun instantiate(bundle: Bundle): DiagnosticsTestPackageListReactFragment = withArguments(DiagnosticsTestPackageListReactFragment(), bundle)
    }
}
