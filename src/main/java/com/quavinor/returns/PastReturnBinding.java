/*
 * Static helpers that fill views from a PastReturn: a count label, and a stacked list of medicine
 * rows split by thin grey lines.
 */
package com.quavinor.returns;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.quavinor.returns.model.PastReturn;
import com.quavinor.returns.model.ReturnMedicine;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.ReturnReviewListRowBinding;

import java.util.List;

public class PastReturnBinding {

  /**
   * For 3 medicines the text becomes "3 Items"; with a null return or a null list the old text is
   * left as it was.
   */
  public static void setNumberOfItems(TextView textView, PastReturn pastReturn) {
    if (pastReturn != null && pastReturn.getMedicines() != null) {
      textView.setText(pastReturn.getMedicines().size() + " Items");
    }

  }

  public static void setPastReturnMedicines(LinearLayout linearLayout, PastReturn pastReturn) {

    // Clearing first keeps a rebind from stacking a second copy of the rows.
    linearLayout.removeAllViews();
    if (pastReturn != null && pastReturn.getMedicines() != null && pastReturn.getMedicines().size() > 0) {
      List<ReturnMedicine.Medicine> returnMedicineList = pastReturn.getMedicines();
      for (int index = 0; index < returnMedicineList.size(); index++) {
        // The row is inflated without being attached, so it can be added only after its binding
        // has run; executePendingBindings fills it before addView.
        ReturnReviewListRowBinding rowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(linearLayout.getContext()), R.layout.return_review_list_row,
            linearLayout, false);
        rowBinding.setMedicine(returnMedicineList.get(index));
        rowBinding.executePendingBindings();
        linearLayout.addView(rowBinding.getRoot());
        // A 1-pixel divider goes between rows only: 3 medicines give row, line, row, line, row.
        if (index != returnMedicineList.size() - 1) {
          View horizontalView = new View(linearLayout.getContext());
          horizontalView.setBackgroundColor(
              ContextCompat.getColor(linearLayout.getContext(), R.color.horizontal_grey_line));
          linearLayout.addView(horizontalView, new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
      }
    }
  }
}
