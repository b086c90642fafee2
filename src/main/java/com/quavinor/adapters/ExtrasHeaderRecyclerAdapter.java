/*
 * Renders the medicine details header above an extras screen: name, manufacturer, price per form,
 * pack description and estimated price. Because getItemCount returns at most 1, only the first
 * model in the list is ever bound. The currency symbol comes from the cur_ruppee string resource.
 */
package com.quavinor.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavinor.models.ExtrasHeaderModel;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.List;

public class ExtrasHeaderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<ExtrasHeaderModel> mList;

    public ExtrasHeaderRecyclerAdapter(Context mContext, List<ExtrasHeaderModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    /**
     * This is an inner (non-static) class, so each holder keeps a reference to its adapter.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder{

        private TextView mMedicineName,mMedAuthor,mMedPrice,mMedStrip,mMedQuant;

        public HeaderHolder(View itemView) {
            super(itemView);
            mMedicineName = (TextView)itemView.findViewById(R.id.medName);
            mMedAuthor = (TextView)itemView.findViewById(R.id.medAuth);
            mMedPrice = (TextView)itemView.findViewById(R.id.medPrice);
            mMedStrip = (TextView)itemView.findViewById(R.id.medStrip);
            mMedQuant = (TextView)itemView.findViewById(R.id.medQuant);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The stored context, not the parent's, is used to inflate the header layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_extras_header,parent,false);
        return new HeaderHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        HeaderHolder headerHolder = (HeaderHolder)holder;
        // With an item count of at most one, position is always 0 here, so only the first model is
        // shown.
        ExtrasHeaderModel medGuideModel = mList.get(position);
        // The medicine name is passed through Utility.toCamelCase before it is displayed.
        headerHolder.mMedicineName.setText(Utility.toCamelCase(medGuideModel.getName()));
        headerHolder.mMedAuthor.setText("by "+medGuideModel.getManufacturer());
        // The price per form is appended after the currency symbol and a space.
        headerHolder.mMedStrip.setText(String.format(mContext.getString(R.string.cur_ruppee)+" %s" , medGuideModel.getuPricePerForm()));
        // For example, pack form "Strip" and pack size "10" give "Strip of 10".
        headerHolder.mMedQuant.setText(medGuideModel.getPackForm()+" of "+medGuideModel.getPackSize());
        // The estimated price line puts "Est. Price " and the currency symbol before the unit
        // price value.
        headerHolder.mMedPrice.setText(String.format("Est. Price "+mContext.getString(R.string.cur_ruppee)+" %s" , medGuideModel.getuPrice()));
    }

    @Override
    public int getItemCount() {
        // Returns one row whenever the list has items and none when it is null or empty.
        return mList !=null && !mList.isEmpty() ? 1 : 0 ;
    }
}
