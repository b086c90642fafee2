/*
 * Shows booking time slots as "start - end" text with an availability note chosen by the slot's
 * remaining counter. There are three bands. A counter of zero gives a dimmed row labelled full. A
 * counter up to three gives a normal row with the remaining count. Anything above three gives no
 * note. Rows are reused through a holder stored in the view's tag. Every band resets colour, alpha
 * and visibility so a recycled row keeps no styling from its previous slot.
 */
package com.quavinor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavinor.models.SlotsModel;
import com.quavinor.utils.Utility;
import com.renvovia.rxpal.R;

import java.util.List;

public class SlotsListAdapter extends ArrayAdapter<SlotsModel.Slots> {

    private List<SlotsModel.Slots> mData;
    private Context mcontext;

    public SlotsListAdapter(Context mcontext, List<SlotsModel.Slots> list) {
        // Resource id 0 is passed because getView inflates its own layout, and the count and items
        // come from mData rather than the superclass storage.
        super(mcontext, 0);
        this.mcontext = mcontext;
        this.mData = list;
    }

    @Override
    public int getCount() {
        return mData.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        SlotsModel.Slots data = mData.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.row_slots_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.slots = (TextView) convertView.findViewById(R.id.txtSlots);
            viewHolder.slotsAvailability = (TextView) convertView.findViewById(R.id.txtSlotsAvailability);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both timestamps are parsed with Utility's date-time format and turned into time-of-day
        // text, joined by " - ".
        viewHolder.slots.setText(Utility.convertDateFormatIntoTime(data.getStart_time(), Utility.YYYY_MM_DD_HH_MM_SS_FORMAT) + " - " + Utility.convertDateFormatIntoTime(data.getEnd_time(), Utility.YYYY_MM_DD_HH_MM_SS_FORMAT));

        // A zero counter dims both the time and the note to 30% opacity and shows the slots_full
        // text.
        if (data.getCounter() == 0) {
            viewHolder.slots.setTextColor(mcontext.getResources().getColor(R.color.color_secondary_text));
            viewHolder.slots.setAlpha(0.3f);

            viewHolder.slotsAvailability.setText(mcontext.getResources().getString(R.string.slots_full));
            viewHolder.slotsAvailability.setVisibility(View.VISIBLE);
            viewHolder.slotsAvailability.setAlpha(0.3f);
        } else if (data.getCounter() <= 3) {
            viewHolder.slots.setTextColor(mcontext.getResources().getColor(R.color.color_primary_text));
            viewHolder.slots.setAlpha(1f);
            viewHolder.slotsAvailability.setAlpha(1f);
            viewHolder.slotsAvailability.setText(mcontext.getResources().getString(R.string.only_one_slot));
            if (data.getCounter() == 1) {
                viewHolder.slotsAvailability.append(" " + data.getCounter() + " Slot");
            } else {
                viewHolder.slotsAvailability.append(" " + data.getCounter() + " Slots");
            }
            viewHolder.slotsAvailability.setVisibility(View.VISIBLE);
        } else {
            viewHolder.slots.setTextColor(mcontext.getResources().getColor(R.color.color_primary_text));
            viewHolder.slots.setAlpha(1f);
            viewHolder.slotsAvailability.setAlpha(1f);

            // The note is cleared and hidden, and its alpha is reset in case this row last showed
            // a full slot.
            viewHolder.slotsAvailability.setText("");
            viewHolder.slotsAvailability.setAlpha(1f);
            viewHolder.slotsAvailability.setVisibility(View.GONE);
        }
        return convertView;
    }


    public class ViewHolder {
        public TextView slots;
        public TextView slotsAvailability;

    }
}
