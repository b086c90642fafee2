/*
 * Supplies the order-history tabs and picks between two tab sets by the "is_pathlab_available"
 * boolean preference: when it is true there are four tabs (all, medicines, diagnostics, refills),
 * and when it is false there are three with diagnostics removed. getCount, getPageTitle and
 * getItem each read the preference on every call, so they agree only while the value stays the
 * same during display. Each order tab is a YourOrdersFragment filtered by a Commons type constant,
 * and the refill tab is a SubscriptionOrdersFragment.
 */
package com.quavinor.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quavinor.helper.PreferenceHelper;
import com.quavinor.ui.fragments.SubscriptionOrdersFragment;
import com.quavinor.ui.fragments.YourOrdersFragment;
import com.quavinor.utils.Commons;

import java.io.Serializable;

public class OrderHistoryPagerAdapter extends FragmentStatePagerAdapter implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Positions in the four-tab set; the _NO_DIAGNOSTICS values below are positions in the
     * three-tab set, where refills moves from 3 to 2.
     */
    private static final int All = 0;
    private static final int MEDICINES = 1;
    private static final int DIAGNOSTICS = 2;
    private static final int SUBSCRIPTION = 3;
    private static final int All_NO_DIAGNOSTICS = 0;
    private static final int MEDICINES_NO_DIAGNOSTICS = 1;
    private static final int SUBSCRIPTION_NO_DIAGNOSTICS = 2;


    /**
     * Titles are indexed by tab position and their array lengths give getCount, so each array must
     * stay in step with the matching switch in getItem.
     */
    public String tab_titles[] = new String[]{"All", "Medicines", "Diagnostics","Refills"};
    public String tab_titles_no_diag[] = new String[]{"All", "Medicines","Medicine Refills"};

    public OrderHistoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The same position gives a different title depending on the preference; for example,
        // position 2 is "Diagnostics" with it and "Medicine Refills" without it.
        return PreferenceHelper.getBoolean("is_pathlab_available")?tab_titles[position]:tab_titles_no_diag[position];
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for each requested position; a position with no case returns
        // null.
        Fragment result = null;
        if (PreferenceHelper.getBoolean("is_pathlab_available")) {
            switch (position) {
                case All:
                    result = YourOrdersFragment.newInstance(Commons.ALL_TYPE);
                    break;
                case MEDICINES:
                    result = YourOrdersFragment.newInstance(Commons.MEDICAL_ORDER_TYPE);
                    break;
                case DIAGNOSTICS:
                    result = YourOrdersFragment.newInstance(Commons.DIAGNOSTIC_TYPE);
                    break;
                case SUBSCRIPTION:
                    result = SubscriptionOrdersFragment.newInstance();
                    break;

                default:
                    break;
            }
        }else{
            switch (position) {
                case All_NO_DIAGNOSTICS:
                    result = YourOrdersFragment.newInstance(Commons.ALL_TYPE);
                    break;
                case MEDICINES_NO_DIAGNOSTICS:
                    result = YourOrdersFragment.newInstance(Commons.MEDICAL_ORDER_TYPE);
                    break;
                case SUBSCRIPTION_NO_DIAGNOSTICS:
                    result = SubscriptionOrdersFragment.newInstance();
                    break;

                default:
                    break;
            }

        }
        return result;
    }

    @Override
    public int getCount() {
        // Returns 4 when the preference is true and 3 otherwise, taken from the title array
        // lengths.
        return PreferenceHelper.getBoolean("is_pathlab_available")?tab_titles.length:tab_titles_no_diag.length;
    }


}
