/*
 * Pages tabCount tabs, each a new PdpTabFragment whose arguments carry its position under
 * "tab_position". Each fragment registers on the shared EventBus once its view is inflated. It
 * then fills its binding from every DiagnosticsPdpLoadedEvent it receives. When its view is
 * destroyed it unregisters and drops the binding, so registration lives exactly as long as the
 * view.
 */
package com.quavinor.diagnostics.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavinor.eventbus.EventBus;
import com.quavinor.eventbus.events.DiagnosticsPdpLoadedEvent;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.FragmentDiagnosticPdpOneBinding;
import com.squareup.otto.Subscribe;

/**
 * The tabs of a lab's detail page. Each tab shows the page's texts once the page has loaded,
 * which the screen announces with a DiagnosticsPdpLoadedEvent.
 */
public class DiagnosticPdpPagerAdapter extends FragmentStatePagerAdapter {

    public final int tabCount;

    public DiagnosticPdpPagerAdapter(FragmentManager fragmentManager, int tabCount) {
        // With this behavior, only the tab on screen is moved to resumed; the other attached tabs
        // stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        PdpTabFragment fragment = new PdpTabFragment();
        Bundle bundle = new Bundle();
        // The position goes into the arguments Bundle, which the fragment framework keeps when
        // this state adapter re-creates the fragment.
        bundle.putInt("tab_position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    /**
     * One tab of the lab page.
     */
    public static class PdpTabFragment extends Fragment {

        public FragmentDiagnosticPdpOneBinding binding;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_diagnostic_pdp_one, container, false);
            binding.setIsDescText(true);
            // Registers only after binding is set, so any event the bus delivers finds a binding
            // to fill; onDestroyView undoes this.
            EventBus.getBusInstance().register(this);
            return binding.getRoot();
        }

        @Subscribe
        public void onPdpLoaded(DiagnosticsPdpLoadedEvent event) {
            // Events reaching a fragment whose binding is not set are ignored rather than
            // throwing.
            if (binding != null) {
                binding.setPdpData(event.getDiagnosticsItemPdpData());
                binding.executePendingBindings();
            }
        }

        @Override
        public void onDestroyView() {
            // Unregisters before clearing binding, so no event arrives between the view going away
            // and the next onCreateView registering again.
            EventBus.getBusInstance().unregister(this);
            binding = null;
            super.onDestroyView();
        }
    }
}
