/*
 * Shows a list of QuantitySelection rows through data binding and keeps at most one of them marked
 * as selected. Each bound row gets its own OnClickListener instance, and all of them share the
 * adapter's state. A click unmarks the row at previousSelectedQtyPosition, marks the clicked item,
 * refreshes both rows, stores the new index and passes the item's quantity string to
 * SelectedQuantityListener.
 */
package com.quavinor.dialogue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.QuantitySelection;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;

import java.util.ArrayList;

public class QuantitySelectionAdapter extends RecyclerView.Adapter<QuantitySelectionAdapter.MyViewHolder> {
  public boolean isNewUi;

  public final ArrayList<QuantitySelection> lists;
  public final SelectedQuantityListener selectedQuantityListener;
  /**
   * Index of the currently selected row, or -1 when none is selected; the next click uses it to
   * unmark that row.
   */
  public int previousSelectedQtyPosition;


  public interface SelectedQuantityListener {
    void selectedQuantity(String value);
  }

  public QuantitySelectionAdapter(
      ArrayList<QuantitySelection> lists,
      SelectedQuantityListener selectedQuantityListener,
      int previousSelectedQtyPosition,
      boolean isNewUi
  ) {
    this.lists = lists;
    this.selectedQuantityListener = selectedQuantityListener;
    this.previousSelectedQtyPosition = previousSelectedQtyPosition;
    this.isNewUi = isNewUi;
  }

  @NonNull
  @Override
  public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.row_quantity, parent, false);
    return new QuantitySelectionAdapter.MyViewHolder(binding);

  }

  @Override
  public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    holder.bind(lists.get(position), position);
  }

  @Override
  public int getItemCount() {
    return lists.size();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;

    public MyViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;

    }

    public void bind(QuantitySelection quantitySelection, int position) {
      binding.setVariable(BR.items, quantitySelection);
      // The listener is an inner-class instance, so every row's click reads and updates the same
      // adapter fields and list.
      binding.setVariable(BR.click, new QuantitySelectionAdapter.OnClickListener());
      binding.setVariable(BR.isNewUi, isNewUi);
      binding.executePendingBindings();
    }
  }

  public class OnClickListener {

    public void onClickRowItems(QuantitySelection quantitySelection) {
      if (previousSelectedQtyPosition != -1) {
        lists.get(previousSelectedQtyPosition).setSelected(false);
        notifyItemChanged(previousSelectedQtyPosition);
      }
      // The position comes from indexOf, which compares by equals, rather than from the position
      // the row was bound with.
      int position = lists.indexOf(quantitySelection);
      lists.get(position).setSelected(true);
      notifyItemChanged(position);
      previousSelectedQtyPosition = position;
      // The listener is called only after the list flags and stored index are updated; in
      // QuantitySelectionDialog it dismisses the dialog.
      selectedQuantityListener.selectedQuantity(quantitySelection.getQuantity());
    }

  }


}
