// A stand-in for RvJoiner of the rv-joiner library (su.j2e:rv-joiner, which no Maven Central package
// serves): joins the added adapters, in the order added, into one adapter for a RecyclerView, here
// through AndroidX's ConcatAdapter (each section keeps its own view types).
package su.j2e.rvjoiner;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RvJoiner {

    private final List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = new ArrayList<>();

    public void add(JoinableAdapter joinable) {
        adapters.add(joinable.adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return new ConcatAdapter(new ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build(), adapters);
    }
}
