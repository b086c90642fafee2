/*
 * Shows diagnostic reports in a RecyclerView in one of two modes, fixed by the constructor used.
 * In available mode (first constructor), each Available report gets its own row, and that row
 * hosts a nested DiagnosticViewReportsItemAdapter over the report's items plus its generation
 * date. In pending mode (second constructor, isAvailable false), every Item goes into one row
 * whose nested adapter receives the whole list. getItemCount and onBindViewHolder read the same
 * flag, so each mode only touches its own list.
 */
package com.quavinor.diagnostics.ui.orderdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.diagnostics.model.view_reports.Available;
import com.quavinor.diagnostics.model.view_reports.Item;
import com.renvovia.rxpal.BR;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.LayoutViewReportsBinding;

import java.util.List;

public class DiagnosticViewReportAdapter
    extends RecyclerView.Adapter<DiagnosticViewReportAdapter.MyViewHolder> {
  /**
   * Set only by the first constructor; it stays null in pending mode, where it is never read.
   */
  public List<Available> available = null;
  public final DiagnosticViewReportListener testDetailsListener;
  public List<Item> lists;
  /**
   * Defaults to true, which is what selects available mode when the first constructor is used.
   */
  public boolean isAvailable = true;

  public DiagnosticViewReportAdapter(List<Available> available,
      DiagnosticViewReportListener testDetailsListener) {
    this.available = available;
    this.testDetailsListener = testDetailsListener;
  }

  public DiagnosticViewReportAdapter(List<Item> lists,
      DiagnosticViewReportListener testDetailsListener, boolean isAvailable) {
    this.lists = lists;
    this.testDetailsListener = testDetailsListener;
    this.isAvailable = isAvailable;
  }

  @NonNull @Override public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutViewReportsBinding layoutOrderDetailBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()), R.layout.layout_view_reports, parent, false);
    return new MyViewHolder(layoutOrderDetailBinding);
  }

  @Override public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    // In pending mode getItemCount never exceeds 1, so this branch only runs for position 0.
    if (!isAvailable) holder.bindTestListItems(position);
    else holder.bindAvailableListItem(position, available.get(position));
  }

  @Override public int getItemCount() {
    if (isAvailable) {
      // Example: three reports give three rows; a null or empty list gives zero rows.
      if (available != null && !available.isEmpty()) return available.size();
    } else {
      // all pending tests are shown in a single row
      if (lists != null && !lists.isEmpty()) return 1;
    }
    return 0;
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    public LayoutViewReportsBinding binding;

    public MyViewHolder(LayoutViewReportsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Passes null as the date, so the nested rows get no fallback expected date; the listener and
     * the button visibility are not set here.
     */
    private void bindTestListItems(int position) {
      // data-binding variable ids
      binding.setVariable(BR.position, position);
      binding.llReports.setRecyclerAdapter(
          new DiagnosticViewReportsItemAdapter(lists, isAvailable, null));
      binding.executePendingBindings();
    }

    private void bindAvailableListItem(int position, Available available) {
      // data-binding variable ids
      binding.setVariable(BR.position, position);
      binding.setVariable(BR.availableReport, available);
      binding.setVariable(BR.viewReportListener, testDetailsListener);
      binding.btViewReports.setVisibility(View.VISIBLE);
      binding.llReports.setRecyclerAdapter(
          new DiagnosticViewReportsItemAdapter(available.getItems(), isAvailable,
              available.getGeneratedOn()));
      binding.executePendingBindings();
    }
  }

  public interface DiagnosticViewReportListener {
    void onViewReport(Available available, int position);
  }

}
