package com.quavinor.react.views

import android.os.Bundle

/** The React page of the diagnostics search-as-you-type page. */
class DiagnosticsTypeAheadSearchResultsReactFragment : ReactPageFragment() {
    companion object {
        fun instantiate(bundle: Bundle): DiagnosticsTypeAheadSearchResultsReactFragment = withArguments(DiagnosticsTypeAheadSearchResultsReactFragment(), bundle)
    }
}
