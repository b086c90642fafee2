/*
 * Shows prescription attachments, local or remote, one row layout each, with a PDF icon in place
 * of a thumbnail when the file counts as a PDF. A row may show an expired tag, when the model is
 * expired and a remote config flag allows it, or a remove label when deletion is enabled. Tapping
 * the remove area asks for confirmation, then reports the position to AddMorePrescriptionListener
 * and logs a CleverTap event. Tapping the image opens a PDF viewer or the full-screen gallery.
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

import com.quavinor.analytics.managers.CleverTapManager;
import com.quavinor.app.QuaviNor;
import com.quavinor.models.ImageModel;
import com.quavinor.ui.activities.RxImageFullScreenActivity;
import com.quavinor.utils.BitmapUtils;
import com.quavinor.utils.LogUtils;
import com.quavinor.utils.PDFTools;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrescriptionViewAdapter extends RecyclerView.Adapter<PrescriptionViewAdapter.ViewHolder>
{

    public final List imageModels;
    public final Context mContext;
    public final int actionType = -1;
    public final boolean deleteImage;
    /**
     * Label passed to the full-screen viewer; neither constructor sets it, so it stays null unless
     * a caller assigns it.
     */
    public String uploadRxImagesLabel;
    public AddMorePrescriptionListener mAddMorePrescriptionListener;

    public PrescriptionViewAdapter(ArrayList imageModels, Context context, AddMorePrescriptionListener addMorePrescriptionListener, boolean deleteImage)
    {

        this.imageModels = imageModels;
        this.mContext = context;
        this.mAddMorePrescriptionListener = addMorePrescriptionListener;
        this.deleteImage = deleteImage;

    }

    /**
     * This constructor leaves mAddMorePrescriptionListener null, so tapping the remove area does
     * nothing.
     */
    public PrescriptionViewAdapter(List imageModels, Context context, boolean deleteImage)
    {

        this.imageModels = imageModels;
        this.mContext = context;
        this.deleteImage = deleteImage;

    }

    @Override
    public PrescriptionViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_prescription_view_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every row shares one constant view type and one layout.
        return 122;
    }

    @Override
    public void onBindViewHolder(final PrescriptionViewAdapter.ViewHolder holder, final int position)
    {

        final ImageModel model = (ImageModel) imageModels.get(position);

        if (holder.rlImage != null)
            holder.rlImage.setVisibility(View.VISIBLE);

        // A row counts as a PDF if isPdfFile accepts the local path, or if the URL is non-empty
        // and either isPdfFile accepts it or the model's isPdf flag is set.
        if ((!TextUtils.isEmpty(model.getPath()) && BitmapUtils.isPdfFile(model.getPath())) || (!TextUtils.isEmpty(model.getUrl()) && (BitmapUtils.isPdfFile(model.getUrl()) || model.isPdf())))
        {
            holder.ivPdf.setVisibility(View.VISIBLE);
            holder.mPrescriptionImage.setVisibility(View.GONE);

        } else
        {

            holder.ivPdf.setVisibility(View.GONE);
            holder.mPrescriptionImage.setVisibility(View.VISIBLE);
            // For the thumbnail, a local path takes precedence over the URL.
            if (!TextUtils.isEmpty(model.getPath()))
            {
                BitmapUtils.setBitmapImageRoundedCornerUsingGlide(mContext, BitmapUtils.getBitmapObjectFromPath(model.getPath()), holder.mPrescriptionImage);
            } else
            {
                BitmapUtils.setUrlImageRoundedCornerUsingGlide(mContext, model.getUrl(), holder.mPrescriptionImage);
            }
        }

        // The expired tag takes priority over the remove text. An expired row with deleteImage set
        // shows the expired text in tvRemove while ivRemove stays visible.
        if (model.getIsExpired() == 1 && QuaviNor.instance.getFirebaseRemoteConfig().getBoolean("android_show_expired_tag_on_rx"))
        {

            holder.tvRemove.setText(mContext.getString(R.string.expired));
            holder.tvRemove.setVisibility(View.VISIBLE);

        } else if (deleteImage)
        {

            holder.tvRemove.setText(mContext.getString(R.string.btn_remove));
            holder.tvRemove.setVisibility(View.VISIBLE);

        } else
        {
            holder.tvRemove.setVisibility(View.GONE);
        }

        if (deleteImage)
        {
            holder.ivRemove.setVisibility(View.VISIBLE);
        } else
        {
            holder.ivRemove.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, replacing the one left on a recycled holder by
        // its previous item.
        holder.llRemove.setOnClickListener(v -> {
            if (mAddMorePrescriptionListener != null)
            {
                // Only the dialog's confirm callback does anything; the last two nulls are passed
                // on to Utility.createDialog as they stand.
                Utility.createDialog(mContext, (dialog, which) -> {

                    // Only the listener is told; this adapter does not remove the item from
                    // imageModels itself.
                    mAddMorePrescriptionListener.onRemovePrescription(position);
                    dialog.dismiss();
                    HashMap hashMap = new HashMap<>();
                    hashMap.put(mContext.getString(R.string.ct_source), mContext.getString(R.string.p_Rx_added_page));
                    // Each confirmed removal is logged as exactly one deleted prescription.
                    hashMap.put(mContext.getString(R.string.ct_num_rx_deleted), "1");
                    CleverTapManager.getInstance().makeCleverTapEvent(hashMap, mContext.getString(R.string.c_rx_deleted));

                }, mContext.getResources().getString(R.string.delete), mContext.getResources().getString(R.string.delete_prescription_image), null, null);

            }
        });


        holder.rlImage.setOnClickListener(v -> {
            // Checks run in a fixed order: a remote PDF first, then a local PDF, and anything else
            // opens the image gallery.
            if (!TextUtils.isEmpty(model.getUrl()) && (BitmapUtils.isPdfFile(model.getUrl()) || model.isPdf()))
            {
                // Any failure to launch the viewer is logged and swallowed, for example when no
                // app handles the URL.
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl()));
                    mContext.startActivity(intent);
                } catch (Throwable e)
                {
                    LogUtils.logError(e);
                }
            } else if (!TextUtils.isEmpty(model.getPath()) && BitmapUtils.isPdfFile(model.getPath()))
            {
                PDFTools.showLocalDevicePDF(mContext, model.getFileUri());
            } else
            {
                // Copies imageModels into a new list before putting it in the viewer's static
                // field, so the viewer does not hold this adapter's list object.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(imageModels);
                RxImageFullScreenActivity.imageModels = arrayList;
                Intent mIntent = new Intent(mContext, RxImageFullScreenActivity.class);
                mIntent.putExtra("initialObject", model);
                // The viewer shows its remove button only when this adapter allows deletion.
                mIntent.putExtra("show_remove_button", deleteImage);
                mIntent.putExtra("image:list:lable", uploadRxImagesLabel);
                mContext.startActivity(mIntent);

            }
        });
    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero rows instead of throwing.
        if (imageModels == null)
            return 0;
        return imageModels.size();
    }


    /**
     * Looks up the row's views once when it is inflated, so binds do not call findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        public ImageView mPrescriptionImage;
        public RelativeLayout rlImage;
        public ImageView ivRemove;
        public TextView tvRemove;
        public TextView tvPdf;
        public ImageView ivPdf;
        public LinearLayout llRemove;

        public ViewHolder(View view)
        {

            super(view);
            mPrescriptionImage = view.findViewById(R.id.imgPrescriptionP);
            rlImage = view.findViewById(R.id.rl_image);
            ivRemove = view.findViewById(R.id.iv_remove);
            tvRemove = view.findViewById(R.id.tv_remove);
            tvPdf = view.findViewById(R.id.tv_pdf);
            ivPdf = view.findViewById(R.id.iv_pdf);
            llRemove = view.findViewById(R.id.ll_remove);

        }

    }

    /**
     * Implemented by the screen that owns the list, which receives the row position after the user
     * confirms a removal.
     */
    public interface AddMorePrescriptionListener
    {
        void onRemovePrescription(int position);
    }
}
