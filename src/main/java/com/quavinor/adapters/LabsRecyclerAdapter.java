/*
 * Lists labs as radio-button rows plus footer rows and keeps one selection across the list. Each
 * item's mode picks its row kind: 0 is a lab row, 1 is a footer. A tap on any row clears
 * isSelected on every item, sets it on the tapped item and redraws the whole list. A lab tap
 * records its position as the lab position. A footer tap records -1 and, in the diagnostic or
 * package section, logs an analytics event naming the stored city. Callers read the choice through
 * getLabPosition.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinor.app.QuaviNor;
import com.quavinor.helper.PreferenceHelper;
import com.quavinor.models.LabsListModel;
import com.renvovia.rxpal.R;

import java.util.List;

public class LabsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LabsListModel.Data> mData;
    /**
     * When false, every lab row hides its order-status section.
     */
    private boolean showListAsExpandable;

    public LabsRecyclerAdapter(Context mContext, List<LabsListModel.Data> mData, boolean showListAsExpandable) {
        this.mContext = mContext;
        this.mData = mData;
        this.showListAsExpandable = showListAsExpandable;
    }

    /**
     * Index of the last tapped lab row, or -1 after a footer tap. It starts at 0 and only the
     * click handlers and setLabPosition change it.
     */
    private int mLabPosition;

    public int getLabPosition() {
        return mLabPosition;
    }

    public void setLabPosition(int mLabPosition) {
        this.mLabPosition = mLabPosition;
    }


    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView txtPackageName, txtPackMrp, txtOurPrice, txtDiscount;
        public RelativeLayout rootView;
        public RadioButton radio;
        public LinearLayout linear_order_status;


        public SimpleViewHolder(View convertView) {
            super(convertView);

            rootView = (RelativeLayout) convertView.findViewById(R.id.rootView);
            radio = (RadioButton) convertView.findViewById(R.id.radio);
            txtPackageName = (TextView) convertView.findViewById(R.id.txtpackageName);
            txtOurPrice = (TextView) convertView.findViewById(R.id.txtOurPrice);
            txtPackMrp = (TextView) convertView.findViewById(R.id.txtMrp);
            txtDiscount = (TextView) convertView.findViewById(R.id.list_group_discount);
            linear_order_status = (LinearLayout) convertView.findViewById(R.id.linear_order_status);

        }
    }

    public static class FooterHolder extends RecyclerView.ViewHolder {
        public TextView txtPackageName;
        public RelativeLayout rootView;
        public RadioButton radio;

        public FooterHolder(View convertView) {
            super(convertView);

            rootView = (RelativeLayout) convertView.findViewById(R.id.rootView);
            radio = (RadioButton) convertView.findViewById(R.id.radio);
            txtPackageName = (TextView) convertView.findViewById(R.id.txtpackageName);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        View itemView;
        // Only view types 0 and 1 produce a holder. Any other mode returned by getItemViewType
        // leaves viewHolder null.
        switch (viewType) {

            case 0:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.row_list_labs, parent, false);
                viewHolder = new SimpleViewHolder(itemView);
                break;

            case 1:
                itemView = LayoutInflater.from(mContext).inflate(R.layout.row_footer_select_tab, parent, false);
                viewHolder = new FooterHolder(itemView);
                break;

        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // The superclass default (0) is kept only for a null entry, which is then given a lab row.
        int mode = super.getItemViewType(position);
        final LabsListModel.Data dataObject = mData.get(position);
        if (dataObject != null) {
            mode = dataObject.getMode();
            return mode;
        }


        return mode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final LabsListModel.Data dataObject = mData.get(position);
        if (holder instanceof SimpleViewHolder) {
            final SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
            viewHolder.txtPackageName.setText(dataObject.getName());
            // Prices go through Float.valueOf and are shown after the rupee string and a space
            // with two decimals, e.g. 250 becomes 250.00. String.format uses the device's default
            // locale, so the decimal separator can differ.
            viewHolder.txtOurPrice.setText(mContext.getResources().getString(R.string.rupee) + " " + String.format("%.2f", Float.valueOf(dataObject.getOur_price())));
            viewHolder.txtPackMrp.setText(mContext.getResources().getString(R.string.rupee) + " " + String.format("%.2f", Float.valueOf(dataObject.getMrp())));
            // OR-ing the strike-through flag into the current paint flags keeps the other flags
            // while striking out the MRP.
            viewHolder.txtPackMrp.setPaintFlags(viewHolder.txtPackMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.radio.setVisibility(View.VISIBLE);
            // In expandable mode the section's visibility is left as the layout or the recycled
            // holder had it.
            if (!showListAsExpandable) {
                viewHolder.linear_order_status.setVisibility(View.GONE);
            }
            // The discount is shown as the raw value followed by a percent sign, e.g. 15 becomes
            // 15%.
            viewHolder.txtDiscount.setText(dataObject.getDiscount_percent() + "%");
            // Both branches set the radio, because a recycled holder keeps the previous item's
            // checked state.
            if (dataObject.isSelected()) {
                viewHolder.radio.setChecked(true);
            } else {
                viewHolder.radio.setChecked(false);
            }
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Clear every flag first so exactly one item ends up selected.
                        // notifyDataSetChanged then redraws every radio button.
                        // The position is read at click time, not at bind time, so it follows rows
                        // that have moved since binding.
                        int clickedPosition = viewHolder.getAdapterPosition();
                        // RecyclerView returns NO_POSITION while a layout is pending, e.g. right
                        // after notifyDataSetChanged, and such taps change nothing.
                        if (clickedPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        for (LabsListModel.Data data : mData) {
                            data.setIsSelected(false);
                        }
                        mData.get(clickedPosition).setIsSelected(true);
                        setLabPosition(clickedPosition);
                        notifyDataSetChanged();
                    } catch (ArrayIndexOutOfBoundsException aoe) {
                        aoe.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (holder instanceof FooterHolder) {
            final FooterHolder footer = (FooterHolder) holder;
            // The footer radio follows the same isSelected flag as lab rows, so at most one of
            // them shows as checked after any tap.
            if (dataObject.isSelected()) {
                footer.radio.setChecked(true);
            } else {
                footer.radio.setChecked(false);
            }
            footer.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read first: a tap between notifyDataSetChanged and the next
                    // layout gets NO_POSITION and is ignored, before any flag is cleared.
                    int clickedPosition = footer.getAdapterPosition();
                    if (clickedPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The event depends on the section: the diagnostic section is checked first,
                    // then the package section. In neither section no event is sent, but the
                    // selection still changes. The event label is selectlab_, then the stored
                    // selected_city value, then _Nopreference.
                    if (QuaviNor.getInstance().isDiagnosticSection()) {
                        QuaviNor.getInstance().setEventName(mContext.getString(R.string.select_lab), "selectlab_" + PreferenceHelper.getString("selected_city") + "_Nopreference");

                    } else if (QuaviNor.getInstance().isPackageSection()) {
                        QuaviNor.getInstance().setEventName(mContext.getString(R.string.select_package_lab), "selectlab_" + PreferenceHelper.getString("selected_city") + "_Nopreference");
                    }
                    for (LabsListModel.Data data : mData) {
                        data.setIsSelected(false);
                    }
                    mData.get(clickedPosition).setIsSelected(true);
                    // -1 tells getLabPosition callers that the footer was chosen rather than a
                    // lab, even though the footer item itself is flagged selected.
                    setLabPosition(-1);
                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


}
