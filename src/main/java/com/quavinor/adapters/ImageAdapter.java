/*
 * For each row, the model's local path is preferred over its url, both to load the thumbnail and
 * to decide whether the file is a PDF. The full-screen viewer gets the list through its static
 * imageModels field and the tapped model as an extra. Subclasses set listLabel to title it. The
 * adapter holds the caller's list itself, not a copy, so changes to that list show here after a
 * notify call.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.ImageModel;
import com.quavinor.ui.activities.RxImageFullScreenActivity;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.PDFTools;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnails of prescription images, PDFs shown as an icon. With deleteImage each row has a
 * remove control, which goes to the OnImageRemoveListener with the row's position. A tap on an
 * image opens it full screen; a PDF opens in a viewer app.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private final List<ImageModel> images;
    private final Context context;
    private final OnImageRemoveListener onImageRemoveListener;
    /**
     * Shows the row's remove control and also tells the viewer to show its own remove button.
     */
    private final boolean deleteImage;
    /**
     * The title of the full-screen viewer; none when null.
     */
    protected String listLabel;

    public ImageAdapter(List<ImageModel> images, Context context, OnImageRemoveListener onImageRemoveListener, boolean deleteImage) {
        this.images = images;
        this.context = context;
        this.onImageRemoveListener = onImageRemoveListener;
        this.deleteImage = deleteImage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_prescription_view_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ImageModel model = images.get(position);
        // A null constructor context falls back to the row view's context.
        final Context viewContext = context != null ? context : holder.itemView.getContext();
        // A row counts as a PDF if the model says so or if BitmapUtils.isPdfFile accepts its
        // source. The source is the local path, or the url when the path is empty.
        final boolean pdf = model.isPdf() || BitmapUtils.isPdfFile(!TextUtils.isEmpty(model.getPath()) ? model.getPath() : model.getUrl());
        // Both visibilities are set on every bind because a recycled holder keeps the previous
        // row's state; exactly one of icon and thumbnail shows.
        holder.ivPdf.setVisibility(pdf ? View.VISIBLE : View.GONE);
        holder.mPrescriptionImage.setVisibility(pdf ? View.GONE : View.VISIBLE);
        if (!pdf) {
            // Glide loads only non-PDF rows, from the same path-else-url source as the check
            // above.
            BitmapUtils.setUrlImageUsingGlide(viewContext, !TextUtils.isEmpty(model.getPath()) ? model.getPath() : model.getUrl(),
                    holder.mPrescriptionImage, null);
        }
        holder.llRemove.setVisibility(deleteImage ? View.VISIBLE : View.GONE);
        holder.tvRemove.setText(viewContext.getString(R.string.btn_remove));
        holder.llRemove.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, so a row that moved
            // reports its new index. NO_POSITION means the row is being removed or is not laid
            // out, and the tap is dropped.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (onImageRemoveListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onImageRemoveListener.onRemove(adapterPosition);
            }
        });
        holder.rlImage.setOnClickListener(v -> {
            if (pdf) {
                try {
                    if (TextUtils.isEmpty(model.getUrl())) {
                        // A picked PDF not yet uploaded opens from the uri it was picked from
                        PDFTools.showLocalDevicePDF(viewContext, model.getFileUri());
                    } else {
                        // ACTION_VIEW on the url lets whatever app handles it open the PDF. With
                        // no such app, startActivity throws, and the catch below logs it.
                        viewContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl())));
                    }
                } catch (Throwable e) {
                    // Any failure to open the PDF is only logged; the tap then has no visible
                    // effect.
                    LogUtils.logError(e);
                }
            } else {
                // The viewer reads the list from this static field rather than from the intent. It
                // is handed a new ArrayList, so adding or removing entries in either list does not
                // change the other.
                RxImageFullScreenActivity.imageModels = new ArrayList(images);
                Intent intent = new Intent(viewContext, RxImageFullScreenActivity.class);
                // Marks which image was tapped; passing the model as an extra requires ImageModel
                // to be Serializable or Parcelable.
                intent.putExtra("initialObject", model);
                intent.putExtra("show_remove_button", deleteImage);
                if (listLabel != null) {
                    intent.putExtra("image:list:lable", listLabel);
                }
                viewContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return images == null ? 0 : images.size();
    }

    public interface OnImageRemoveListener {
        void onRemove(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView mPrescriptionImage;
        public final RelativeLayout rlImage;
        public final TextView tvRemove;
        public final ImageView ivPdf;
        public final LinearLayout llRemove;

        /**
         * Views are looked up once per holder so binds do not repeat findViewById.
         */
        public ViewHolder(View view) {
            super(view);
            mPrescriptionImage = view.findViewById(R.id.imgPrescriptionP);
            rlImage = view.findViewById(R.id.rl_image);
            tvRemove = view.findViewById(R.id.tv_remove);
            ivPdf = view.findViewById(R.id.iv_pdf);
            llRemove = view.findViewById(R.id.ll_remove);
        }
    }
}
