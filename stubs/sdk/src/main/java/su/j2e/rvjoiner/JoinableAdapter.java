// A stand-in for JoinableAdapter of the rv-joiner library (su.j2e:rv-joiner, which no Maven Central
// package serves): one RecyclerView adapter, taken as a section of a joined list.
package su.j2e.rvjoiner;

import androidx.recyclerview.widget.RecyclerView;

public class JoinableAdapter {

    final RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter;

    public JoinableAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
    }
}
