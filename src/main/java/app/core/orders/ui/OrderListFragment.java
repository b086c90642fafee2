package app.core.orders.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinor.ui.fragments.YourOrdersFragment;
import com.quavinor.utils.Commons;
import com.renvovia.rxpal.R;

/**
 * The customer's order list as a screen of its own: it hosts the list of all orders that the home
 * screen's orders tab shows. The caller's arguments stay with this fragment, so the list keeps
 * its own order type.
 */
public class OrderListFragment extends Fragment {

    public static Fragment newInstance() {
        return new OrderListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        frameLayout.setId(R.id.order_list_container);
        return frameLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On recreation the child fragment manager restores the list itself. The list is added once this
        // view is on screen.
        if (getChildFragmentManager().findFragmentById(R.id.order_list_container) == null) {
            view.post(() -> {
                if (isAdded()) {
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.order_list_container, YourOrdersFragment.newInstance(Commons.ALL_TYPE))
                            .commit();
                }
            });
        }
    }
}
