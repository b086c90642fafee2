package app.core.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quavinor.ui.fragments.IssueInOrdersFragment;
import com.quavinor.utils.Commons;

/**
 * The tabs of the customer-support issues screen: issues about medicine orders, then about
 * diagnostic orders. Each tab lists the orders of its type that an issue can be raised on.
 */
public class IssuesPagerAdapter extends FragmentStatePagerAdapter {

    public final String[] tab_titles = {"Medicines", "Diagnostics"};

    private final String[] orderTypes = {Commons.MEDICAL_ORDER_TYPE, Commons.DIAGNOSTIC_TYPE};

    public IssuesPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tab_titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return IssueInOrdersFragment.newInstance(orderTypes[position]);
    }

    @Override
    public int getCount() {
        return tab_titles.length;
    }
}
