package com.quavinor.react.views

import android.os.Bundle

/** The React page of a collection of tests. */
class DxCollectionReactFragment : ReactPageFragment() {
    companion object {
        fun instantiate(bundle: Bundle): DxCollectionReactFragment = withArguments(DxCollectionReactFragment(), bundle)
    }
}
