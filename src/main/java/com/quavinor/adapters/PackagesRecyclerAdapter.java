/*
 * Binds each PackageDetailsModel to a platform multiple-choice row whose check mark mirrors the
 * model's selected flag. A click toggles that flag in the caller's list and rebinds the row, then
 * passes the position to the listener, which reads the new state from the model. Selection lives
 * only in the models, so a recycled row shows whatever its current model holds.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.PackageDetailsModel;
import com.renvovia.rxpal.R;

import java.util.List;

/**
 * The health packages of a lab, each a checkable row with its name and price. A tap flips the
 * package's selection and reports the row to the PackageSelectedListener.
 */
public class PackagesRecyclerAdapter extends RecyclerView.Adapter<PackagesRecyclerAdapter.PackageHolder> {

    private final Context mContext;
    private final List<PackageDetailsModel> packages;
    private final PackageSelectedListener packageSelectedListener;

    public PackagesRecyclerAdapter(Context context, List<PackageDetailsModel> packages, PackageSelectedListener packageSelectedListener) {
        this.mContext = context;
        this.packages = packages;
        this.packageSelectedListener = packageSelectedListener;
    }

    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(final PackageHolder holder, int position) {
        PackageDetailsModel packageDetails = packages.get(position);
        // Name, two spaces, the rupee string, then the price; e.g. name Basic and mrp 499 show as
        // Basic, two spaces, the rupee string and 499.
        holder.title.setText(packageDetails.getName() + "  " + mContext.getString(R.string.rupee) + packageDetails.getMrp());
        // Set on every bind since a recycled CheckedTextView keeps the previous row's check.
        holder.title.setChecked(packageDetails.isPackageSelected());
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            // The row is mid-removal or not laid out, so the tap is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // The model is read at click time so a row that moved toggles the right package.
            PackageDetailsModel selected = packages.get(adapterPosition);
            selected.setPackageSelected(!selected.isPackageSelected());
            // The check mark is only set in onBindViewHolder, so the row must be rebound for the
            // toggle to show.
            notifyItemChanged(adapterPosition);
            // Called after the flip, so the listener already sees the new selected state.
            if (packageSelectedListener != null) {
                packageSelectedListener.onPackageSelected(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return packages == null ? 0 : packages.size();
    }

    public interface PackageSelectedListener {
        void onPackageSelected(int position);
    }

    static class PackageHolder extends RecyclerView.ViewHolder {
        final CheckedTextView title;

        PackageHolder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
        }
    }
}
