/*
 * Shows a dialog listing the reasons from a ReturnMedicine.ReturnReason in two lists: active
 * reasons that can be tapped and inactive ones that are only displayed. The constructor stores the
 * reason data, the listener and the request id and also writes the data into the arguments.
 * onCreate reads them back, onCreateView binds the views and fills both lists through
 * populateReasons, and tapping an active row closes the dialog and passes that reason with the
 * request id to the listener.
 */
package com.quavinor.returns.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.returns.model.ReturnMedicine;
import com.quavinor.returns.view.adapters.ReturnCancelAdapter;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;

public class ReturnCancelReasonDialog extends DialogFragment implements ReturnCancelAdapter.DialogItemClick {
    public TextView selectReasonText;
    public RecyclerView activeReasonsView;
    public RecyclerView inactiveReasonsView;
    public ImageView closeButton;
    public TextView inactiveReasonTitle;
    public ReturnMedicine.ReturnReason returnReason;
    public ReasonSelectionListener reasonListener;
    public ReturnCancelAdapter reasonAdapter;
    public Integer requestId;
    public final List<ReturnMedicine.Reason> activeReasons = new ArrayList<>();
    public final List<ReturnMedicine.Reason> inactiveReasons = new ArrayList<>();


    /**
     * Splits the reasons by isActive, keeping their order. Only the active adapter gets this
     * dialog as its click callback; the inactive one gets null. reasonAdapter ends up holding the
     * inactive adapter whenever any inactive reason exists. The lists are only ever appended to.
     */
    public final void populateReasons(List<ReturnMedicine.Reason> reasons) {
        for (ReturnMedicine.Reason item : reasons) {
            if (item.isActive)
                activeReasons.add(item);
            else inactiveReasons.add(item);
        }
        reasonAdapter = new ReturnCancelAdapter(getActivity(), activeReasons, this);
        activeReasonsView.setAdapter(reasonAdapter);
        // The inactive title and list are made visible only when at least one inactive reason
        // exists; otherwise they keep the layout's visibility.
        if (!inactiveReasons.isEmpty()) {
            inactiveReasonTitle.setVisibility(View.VISIBLE);
            inactiveReasonsView.setVisibility(View.VISIBLE);
            reasonAdapter = new ReturnCancelAdapter(getActivity(), inactiveReasons, null);
            inactiveReasonsView.setAdapter(reasonAdapter);
        }
    }


    public interface ReasonSelectionListener {
        void onReasonSelected(ReturnMedicine.Reason reason, Integer requestId);
    }

    @Override
    public void onItemClick(int index) {
        dismiss();
        reasonListener.onReasonSelected(activeReasons.get(index), requestId);
    }

    /**
     * The reasons and the requestId are kept in the arguments too, which the fragment manager gives
     * back to the fragment it rebuilds with the no-arg constructor; the listener can't be kept.
     */
    @SuppressLint("ValidFragment")
    public ReturnCancelReasonDialog(ReturnMedicine.ReturnReason returnReason, ReasonSelectionListener listener, Integer requestId) {
        this.returnReason = returnReason;
        this.reasonListener = listener;
        this.requestId = requestId;
        Bundle args = new Bundle();
        args.putParcelable("returnReason", returnReason);
        // putInt unboxes requestId, so it must not be null here.
        args.putInt("requestId", requestId);
        setArguments(args);
    }

    public ReturnCancelReasonDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        returnReason = requireArguments().getParcelable("returnReason");
        // After a rebuild, requestId comes only from the arguments; getInt gives 0 if the key is
        // absent.
        requestId = requireArguments().getInt("requestId");
        // Rebuilt by the fragment manager, it has no row to hand a reason to, so it closes.
        if (reasonListener == null) dismiss();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View returnReasonView = inflater.inflate(R.layout.layout_return_reasons, container);
        selectReasonText = returnReasonView.findViewById(R.id.tv_select_reason_text);
        inactiveReasonsView = returnReasonView.findViewById(R.id.rv_inactive_reasons);
        inactiveReasonsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        activeReasonsView = returnReasonView.findViewById(R.id.rv_reasons);
        closeButton = returnReasonView.findViewById(R.id.iv_close);
        activeReasonsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The header uses selectReasonText and falls back to reasonDisclaimer when it is null.
        // This relies on returnReason having been read in onCreate.
        selectReasonText.setText(returnReason.selectReasonText != null ? returnReason.selectReasonText : returnReason.reasonDisclaimer);
        inactiveReasonTitle = returnReasonView.findViewById(R.id.tv_inactive_title);
        inactiveReasonTitle.setText(returnReason.invalidReasonText);
        populateReasons(returnReason.getReasons());
        closeButton.setOnClickListener(this::onCloseClicked);
        return returnReasonView;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Delegates to the constructor, so the listener lives only in the field and is lost on a
     * rebuild.
     */
    public static ReturnCancelReasonDialog newInstance(ReturnMedicine.ReturnReason returnReason, ReasonSelectionListener reasonListener, Integer requestId) {
        return new ReturnCancelReasonDialog(returnReason, reasonListener, requestId);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the window spans the full width and its
            // height fits the content. This runs in onStart, after the dialog exists.
            dialog.getWindow().setLayout(-1, -2);
        }
    }
}
