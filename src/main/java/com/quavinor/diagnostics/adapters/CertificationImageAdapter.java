/*
 * Shows one row per image url string, using the row_certification_image data-binding layout.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder that keeps the binding.
 * onBindViewHolder hands that position's url to the binding, and getItemCount sizes the list from
 * imageUrls.
 */
package com.quavinor.diagnostics.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowCertificationImageBinding;

import java.util.List;

/**
 * The logos of a lab's certifications, one image a row.
 */
public class CertificationImageAdapter extends RecyclerView.Adapter<CertificationImageAdapter.ViewHolder> {

    public final List<String> imageUrls;

    public CertificationImageAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowCertificationImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_certification_image, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setImageUrl(imageUrls.get(position));
        // Applies the url now rather than on the next frame, so a recycled row does not briefly
        // show the image of its previous url.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder's unguarded get is never reached.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RowCertificationImageBinding binding;

        public ViewHolder(RowCertificationImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
