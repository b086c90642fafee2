package com.quavinor.interfaces;

import com.quavinor.diagnostics.utils.PdpClickListener;

/**
 * Clicks on a diagnostics list screen: description, tests included, cart, share and search, each
 * given the clicked View.
 */
public interface DiagnosticsItemActionListener extends PdpClickListener {
}
