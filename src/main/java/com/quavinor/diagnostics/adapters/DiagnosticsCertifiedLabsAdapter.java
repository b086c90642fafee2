/*
 * Shows lab rows followed by one extra footer row for the loading state of the next page.
 * getItemViewType returns the lab layout id for positions inside labs and the progress layout id
 * for the position after them. onCreateViewHolder inflates whichever id it gets. Each lab row
 * receives the adapter's viewType, its position, the selection-screen flag and the adapter itself
 * as callback, so taps return through onLabClicked and onShowPriceBreakupClick. nextLoadStatus
 * stores a value in loaderStatus and refreshes only the footer.
 */
package com.quavinor.diagnostics.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavinor.diagnostics.model.homemodel.DiagnosticsLabsModel;
import com.quavinor.interfaces.DiagnosticLabItemClick;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.DiagnosticsPriceBreakupBinding;
import com.renvovia.rxpal.databinding.ItemProgressBarBinding;
import com.renvovia.rxpal.databinding.RowDiagnosticsLabLayoutBinding;

import java.util.ArrayList;

/**
 * Lab rows, shown the way viewType says (a DiagnosticsCommon.LabViewType value), and a last row
 * that shows whether a next page is loading. A tapped lab goes to the listener with its rank.
 */
public class DiagnosticsCertifiedLabsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements DiagnosticLabItemClick {

    public final Context context;
    public final ArrayList<DiagnosticsLabsModel> labs;
    public final int viewType;
    public final LabItemClickListener labItemClickListener;
    public final boolean isLabSelectionScreen;
    /**
     * Handed to the last row; nextLoadStatus replaces it. 2 hides the row.
     */
    public int loaderStatus = 2;

    public DiagnosticsCertifiedLabsAdapter(Context context, ArrayList<DiagnosticsLabsModel> labs, int viewType,
                                           LabItemClickListener labItemClickListener, boolean isLabSelectionScreen) {
        this.context = context;
        this.labs = labs;
        this.viewType = viewType;
        this.labItemClickListener = labItemClickListener;
        this.isLabSelectionScreen = isLabSelectionScreen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        // Any id other than the lab row is treated as the progress row, since getItemViewType
        // returns only these two.
        if (layout == R.layout.row_diagnostics_lab_layout) {
            RowDiagnosticsLabLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
            return new LabViewHolder(binding);
        }
        ItemProgressBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new ProgressHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer reads loaderStatus when bound, so a rebind after scrolling shows the last
        // value nextLoadStatus stored.
        if (holder instanceof LabViewHolder) {
            ((LabViewHolder) holder).bind(labs.get(position), position);
        } else {
            ((ProgressHolder) holder).binding.setLoaderStatus(loaderStatus);
            ((ProgressHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // Labs plus one footer: 10 labs give 11 rows, with positions 0 to 9 as labs and 10 as the
        // footer. An empty list shows only the footer; a null list shows nothing, not even the
        // footer.
        return labs == null ? 0 : labs.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // labs is read without a null check; this runs only when getItemCount is above 0, which
        // needs a non-null list.
        return position < labs.size() ? R.layout.row_diagnostics_lab_layout : R.layout.item_progress_bar;
    }

    /**
     * Shows the page-loading state in the last row.
     */
    public void nextLoadStatus(int status) {
        loaderStatus = status;
        // The last position is the footer, e.g. 10 for 10 labs, so the lab rows are not rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onLabClicked(View view, DiagnosticsLabsModel data, int position, int sectionPos) {
        // The listener gets sectionPos as the rank, not the adapter position; a null listener or
        // null data makes the tap do nothing.
        if (labItemClickListener != null && data != null) {
            labItemClickListener.onLabItemClick(data, sectionPos);
        }
    }

    /**
     * Shows what each cart item costs at the lab, in a sheet.
     */
    @Override
    public void onShowPriceBreakupClick(View view, DiagnosticsLabsModel data) {
        if (data == null || data.getPriceBreakup() == null) {
            return;
        }
        // A new sheet is built on each tap, from the tapped view's context so it opens over that
        // view's window.
        BottomSheetDialog dialog = new BottomSheetDialog(view.getContext());
        DiagnosticsPriceBreakupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()),
                R.layout.diagnostics_price_breakup, null, false);
        binding.setLabItem(data);
        // The sheet's own list shows the lab's breakup entries through a PriceBreakUpAdapter, laid
        // out vertically by the orientation set next.
        binding.setAdapter(new PriceBreakUpAdapter(data.getPriceBreakup()));
        binding.setOrientation(LinearLayoutManager.VERTICAL);
        binding.executePendingBindings();
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public interface LabItemClickListener {
        /**
         * rank is whatever sectionPos the row passed to onLabClicked.
         */
        void onLabItemClick(DiagnosticsLabsModel diagnosticsLabsModel, int rank);
    }

    /**
     * Non-static so bind can read the adapter's viewType and isLabSelectionScreen and pass the
     * adapter itself as the row callback.
     */
    public class LabViewHolder extends RecyclerView.ViewHolder {
        public final RowDiagnosticsLabLayoutBinding binding;

        public LabViewHolder(RowDiagnosticsLabLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DiagnosticsLabsModel lab, int position) {
            binding.setDiagnosticsLabsModel(lab);
            // The same adapter-wide view type goes to every row, so all labs in one list are shown
            // in one style.
            binding.setViewType(viewType);
            binding.setPosition(position);
            binding.setIsLabSelectionScreen(isLabSelectionScreen);
            binding.setCallBack(DiagnosticsCertifiedLabsAdapter.this);
            binding.executePendingBindings();
        }
    }

    public static class ProgressHolder extends RecyclerView.ViewHolder {
        public final ItemProgressBarBinding binding;

        public ProgressHolder(ItemProgressBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
