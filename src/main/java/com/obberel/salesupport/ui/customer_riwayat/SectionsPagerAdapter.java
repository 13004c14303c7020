/*
 * Supplies three tab pages to a ViewPager. getCount sizes the pager from TAB_TITLES, getPageTitle
 * reads the matching string resource, and getItem builds a new fragment for each index.
 */
package com.obberel.salesupport.ui.customer_riwayat;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obberel.salesupport.R;
import com.obberel.salesupport.ui.customer_riwayat.fragment.PenjualanRiwayatFragment;
import com.obberel.salesupport.ui.customer_riwayat.fragment.PiutangRiwayatFragment;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3};
    private final Context mContext;
    /**
     * Holds the index from the latest getItem call. FragmentPagerAdapter calls getItem only when
     * it first creates a page, so this is the last page built, not necessarily the page on screen.
     */
    int position = 0;
    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        this.position = position;
        // getItem is called to instantiate the fragment for the given page.
        switch (position) {
            // Positions 0 and 2 both yield a PenjualanRiwayatFragment and position 1 a
            // PiutangRiwayatFragment; any index outside 0..2 falls through to the null return.
            case 0:
                return PenjualanRiwayatFragment.newInstance();
            case 1:
                return PiutangRiwayatFragment.newInstance();
            case 2:
                return PenjualanRiwayatFragment.newInstance();
        }
        return null;
    }

    public int getPosition() {
        return position;
    }

    /**
     * TAB_TITLES is indexed directly, so a position outside 0..2 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // One page per tab title.
        return TAB_TITLES.length;
    }
}
