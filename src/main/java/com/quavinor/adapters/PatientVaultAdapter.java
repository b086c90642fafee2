/*
 * Shows a patient's vault as a mix of image rows and date header rows, picked by each ImageModel's
 * mode. Image rows are bound with the adapter as their callback, so their layout can open the
 * full-screen viewer, open a PDF through a view intent, or toggle a checkbox. Checking a row
 * builds a separate cart copy of the image and keeps it in mapImageModel under the row's position.
 * Selection and unselection are reported to the hosting activity through ImageSelectionListener.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.ImageModel;
import com.quavinor.ui.activities.PatientVaultActivity;
import com.quavinor.ui.activities.RxImageFullScreenActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowVaultImageBinding;
import com.renvovia.rxpal.databinding.RowVaultImageDateBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;

public class PatientVaultAdapter extends RecyclerView.Adapter {

    public final Context mContext;
    public final ArrayList arrPrescValut;
    public final ArrayList arrAllPresc;
    public final ImageSelectionListener listener;
    /**
     * Maps a list position to the cart copy sent to the listener, so unchecking hands back the
     * same object that was selected.
     */
    public final HashMap mapImageModel;
    public final boolean showCheckBox;
    public int loaderStatus = 2;

    public PatientVaultAdapter(Context context, ArrayList arrPrescValut, ArrayList arrAllPresc, boolean showCheckBox) {

        this.mContext = context;
        this.arrPrescValut = arrPrescValut;
        this.arrAllPresc = arrAllPresc;
        // The context must be a PatientVaultActivity that implements ImageSelectionListener; any
        // other context makes the constructor throw ClassCastException.
        this.listener = (PatientVaultActivity) context;
        this.showCheckBox = showCheckBox;
        this.mapImageModel = new HashMap();

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // View types come straight from ImageModel.getMode(): 0 builds an image row and 1 builds a
        // date header.
        switch (viewType) {
            case 0:
                RowVaultImageBinding rowPrescVaultBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_vault_image, parent, false);
                holder = new ImageViewHolder(rowPrescVaultBinding);
                break;
            case 1:
                RowVaultImageDateBinding rowVaultImageDateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_vault_image_date, parent, false);
                holder = new PrescDateViewHolder(rowVaultImageDateBinding);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every element of arrPrescValut must be an ImageModel, since its mode decides the row
        // type.
        return ((ImageModel) arrPrescValut.get(position)).getMode();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Date rows bind only the model's date, and image rows bind the whole model plus its
        // position.
        ImageModel imageModel = (ImageModel) arrPrescValut.get(position);
        switch (holder.getItemViewType()) {
            case 0:
                // normal Prescription Image views
                ((ImageViewHolder) holder).bindImageData(imageModel, position);
                break;
            case 1:
                // date views
                ((PrescDateViewHolder) holder).bindImageDateData(imageModel.getDate());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return arrPrescValut.size();
    }

    public void onPrescriptionIconClick(View view, ImageModel imageModel) {

        // The viewer reads its list from a static field, so that field is set to the separate
        // arrAllPresc list before launch. The remove button is turned off and the label is left
        // empty.
        RxImageFullScreenActivity.imageModels = arrAllPresc;
        Intent intent = new Intent(mContext, RxImageFullScreenActivity.class);
        intent.putExtra("initialObject", imageModel);
        intent.putExtra("show_remove_button", false);
        intent.putExtra("image:list:lable", "");
        mContext.startActivity(intent);

    }

    public void onPdfClick(View view, ImageModel imageModel) {
        // Hands the URL straight to OpenPdfListener, so it opens in whichever app handles
        // ACTION_VIEW for it.
        new OpenPdfListener(Uri.parse(imageModel.getUrl())).onClick(view);
    }

    public void onVaultChecked(View view, ImageModel imageModel, int pos) {

        if (!imageModel.isChecked()) {

            // The cart copy is a new ImageModel built from the row's url, name and id, and the row
            // model itself only gets its checked flag set.
            ImageModel modelforCart = new ImageModel(imageModel.getUrl(), imageModel.getImageName(), 1, imageModel.getId(), 1);
            imageModel.setChecked(true);
            // Checking the same position again replaces the earlier cart copy in the map.
            mapImageModel.put(pos, modelforCart);
            listener.onImageSelected(modelforCart);

        } else {

            imageModel.setChecked(false);
            // Unselection sends the stored cart copy rather than the row model, and leaves the map
            // entry in place.
            listener.onImageUnselected((ImageModel) mapImageModel.get(pos));
            ((ImageModel) arrPrescValut.get(pos)).setChecked(false);

        }

        // Rebinds only this row so its checkbox shows the new flag.
        notifyItemChanged(pos);

    }

    public void nextLoadStatus(int loadStatus) {

        loaderStatus = loadStatus;
        notifyItemChanged(getItemCount() - 1);

    }

    /**
     * Implemented by the host activity, which receives cart copies as rows are checked and
     * unchecked.
     */
    public interface ImageSelectionListener {

        void onImageSelected(ImageModel imageModel);

        void onImageUnselected(ImageModel imageModel);

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public RowVaultImageBinding rowVaultImageBinding;

        public ImageViewHolder(@NonNull RowVaultImageBinding rowPrescVaultBinding) {

            super(rowPrescVaultBinding.getRoot());
            this.rowVaultImageBinding = rowPrescVaultBinding;

        }

        public final void bindImageData(ImageModel imageModel, int pos) {
            rowVaultImageBinding.setImageModel(imageModel);
            rowVaultImageBinding.setShowCheckBox(showCheckBox);
            rowVaultImageBinding.setCallback(PatientVaultAdapter.this);
            // The position goes into the binding so the row's checkbox can pass it back to
            // onVaultChecked as the map key.
            rowVaultImageBinding.setPosition(pos);
            rowVaultImageBinding.executePendingBindings();
        }

    }

    /**
     * Static because it needs no adapter state; it only shows an upload date.
     */
    public static class PrescDateViewHolder extends RecyclerView.ViewHolder {

        public RowVaultImageDateBinding rowVaultImageDateBinding;

        public PrescDateViewHolder(@NonNull RowVaultImageDateBinding rowVaultImageDateBinding) {
            super(rowVaultImageDateBinding.getRoot());
            this.rowVaultImageDateBinding = rowVaultImageDateBinding;
        }

        public final void bindImageDateData(String date) {
            rowVaultImageDateBinding.setPrescriptionUploadDate(date);
            rowVaultImageDateBinding.executePendingBindings();
        }
    }

    /**
     * Opens its URI with ACTION_VIEW through the adapter's context; onPdfClick creates one for
     * each tap.
     */
    public class OpenPdfListener implements View.OnClickListener {

        public Uri uri;

        public OpenPdfListener(Uri uri) {
            this.uri = uri;
        }

        @Override
        public void onClick(View view) {
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(i);
        }

    }

}
