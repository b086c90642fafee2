/*
 * Shows a titled block with an icon and a two-column key/value table. The constructor inflates the
 * layout and binds its views into the public fields. After that, setTableData sets the title,
 * loads the icon from a URL and appends one row per table entry through addTableRow.
 */
package com.quavinor.otc.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.quavinor.customviews.TextViewOpenSansRegular;
import com.quavinor.otc.model.OtcProductDetailModel;
import com.renvovia.rxpal.R;

import com.bumptech.glide.Glide;

public class PdTableDataView extends FrameLayout {
    public Context context;
    public TableLayout pdStringDataDesc;
    public TextView pdTableDataTitle;

    public ImageView ivTableIcon;

    public PdTableDataView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * ButterKnife.bind has to come after the inflate, because it finds the ids inside the inflated
     * view; until it runs, the view fields are null. With a null parent, the inflated root's own
     * layout_ attributes are not applied.
     */
    public final void initView() {
        View inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.pd_tabledata_view, null);
        addView(inflate);
        ButterKnife.bind(this, inflate);
    }

    /**
     * Rows are appended to whatever the table already holds, so a second call adds another set
     * rather than replacing the first. A null getTableData list throws in the loop.
     */
    public void setTableData(OtcProductDetailModel.OtcAttributes otcAttributes) {
        this.pdTableDataTitle.setText(otcAttributes.getHeaderText());
        // Glide shows image_place_holder in the icon until the image has loaded.
        Glide.with(this.context).load(otcAttributes.getImageUrl()).placeholder(R.drawable.image_place_holder).into(ivTableIcon);
        for (OtcProductDetailModel.OtcAttrTable table : otcAttributes.getTableData()) {
            addTableRow(table);
        }
    }

    // Adds one key/value row to the table
    public final void addTableRow(OtcProductDetailModel.OtcAttrTable otcAttrTable) {
        // getDimensionPixelOffset turns pad_10dp into whole pixels, and that padding goes on all
        // four sides of both cells.
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.pad_10dp);
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
        TableRow tableRow = new TableRow(this.context);
        // Both cells share this one LayoutParams object.
        android.widget.TableRow.LayoutParams cellLayoutParams = new android.widget.TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT);
        TextView keyTextView = new TextViewOpenSansRegular(this.context);
        tableRow.addView(keyTextView, cellLayoutParams);
        keyTextView.setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
        keyTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.textlines));
        keyTextView.setText(otcAttrTable.getKey());
        keyTextView.setGravity(Gravity.CENTER_VERTICAL);
        TextView valueTextView = new TextViewOpenSansRegular(this.context);
        tableRow.addView(valueTextView, cellLayoutParams);
        valueTextView.setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
        valueTextView.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.textlines));
        valueTextView.setText(otcAttrTable.getValue());
        valueTextView.setGravity(Gravity.CENTER_VERTICAL);
        // Each cell has its own textlines background, and the row also gets the border drawable.
        tableRow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.border));
        this.pdStringDataDesc.addView(tableRow, layoutParams);
    }
}
