/*
 * Lists CancelReasons rows in a RecyclerView using data binding and reports the chosen reason to a
 * CancelReasonListener. Each holder binds the reason, its position and this adapter as the
 * callback object. onCancelReasonClicked then forwards the reason and position to the listener if
 * one exists.
 */
package com.quavinor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.CancelReasons;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowCancelReasonBinding;

import java.util.List;

public class CancelReasonsAdapter extends RecyclerView.Adapter {

    /**
     * This may be null. getItemCount treats null as an empty list, so onBindViewHolder is never
     * reached in that case.
     */
    public final List cancelReasons;
    public final CancelReasonListener cancelReasonListener;

    public CancelReasonsAdapter(List cancelReasons, CancelReasonListener cancelReasonListener) {
        this.cancelReasons = cancelReasons;
        this.cancelReasonListener = cancelReasonListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowCancelReasonBinding rowCancelReasonBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_cancel_reason, parent, false);

        return new ReasonHolder(rowCancelReasonBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((ReasonHolder)holder).bindReason((CancelReasons) cancelReasons.get(position), position);
    }

    @Override
    public int getItemCount() {

        // For example, a null list gives 0 rows and a list of 3 reasons gives 3 rows.
        return cancelReasons != null ? cancelReasons.size() : 0;
    }

    public class ReasonHolder extends RecyclerView.ViewHolder{

        public final RowCancelReasonBinding rowCancelReasonBinding;

        public ReasonHolder(RowCancelReasonBinding rowCancelReasonBinding) {
            super(rowCancelReasonBinding.getRoot());

            this.rowCancelReasonBinding = rowCancelReasonBinding;
        }

        public void bindReason(CancelReasons cancelReasons, int position){
            rowCancelReasonBinding.setReason(cancelReasons);
            rowCancelReasonBinding.setPosition(position);
            // This adapter is the row binding's callback object, which gives the row access to
            // onCancelReasonClicked.
            rowCancelReasonBinding.setCallBack(CancelReasonsAdapter.this);
            // Runs the bindings now instead of on the next frame, so a recycled row does not
            // briefly show the previous reason.
            rowCancelReasonBinding.executePendingBindings();
        }
    }

    /**
     * The View argument is not used. When the listener is null, a click does nothing.
     */
    public void onCancelReasonClicked(View view, CancelReasons cancelReasons, int position){

        if(cancelReasonListener != null){
            cancelReasonListener.onCancelReasonClicked(cancelReasons,position);
        }
    }

    public interface CancelReasonListener {
        void onCancelReasonClicked(CancelReasons cancelReasons, int position);
    }
}
