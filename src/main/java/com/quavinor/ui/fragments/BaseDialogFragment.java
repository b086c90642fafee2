package com.quavinor.ui.fragments;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's own dialog fragments (CustomDialogFragment); it adds nothing to DialogFragment.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
