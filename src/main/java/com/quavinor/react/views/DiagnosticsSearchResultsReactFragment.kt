package com.quavinor.react.views

import android.os.Bundle

/** The React page of the diagnostics search results page. */
class DiagnosticsSearchResultsReactFragment : ReactPageFragment() {
    companion object {
        fun instantiate(bundle: Bundle): DiagnosticsSearchResultsReactFragment = withArguments(DiagnosticsSearchResultsReactFragment(), bundle)
    }
}
