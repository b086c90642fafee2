/*
 * Shows a dialog listing patient relations from a string array resource and reports the tapped one
 * to the host. The host must implement ChooseRelationListener.
 */
package com.quavinor.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.widget.ListView;

import com.renvovia.rxpal.R;

public class ChooseRelationFragment extends DialogFragment {
    private ListView mRelationListView;
    private ChooseRelationListener mChooseRelationListener;
    private String[] mRelationList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The attaching host is taken as the listener. A host without the interface fails at
            // attach, with a message naming it.
            mChooseRelationListener = (ChooseRelationListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ChooseRelationListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Resources are only reachable once the fragment is attached
        mRelationList = getResources().getStringArray(R.array.array_patient_relations);
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The items and mRelationList come from the same array, so the tapped index picks the
        // matching string.
        builder.setTitle("Choose Relation")
                .setItems(R.array.array_patient_relations, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (mChooseRelationListener != null)
                            mChooseRelationListener.onRelationChosen(mRelationList[which]);
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Implemented by the host activity to receive the chosen relation's text.
     */
    public interface ChooseRelationListener {
        void onRelationChosen(String relation);
    }
}
