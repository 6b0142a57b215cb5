/*
 * Pager adapter whose pages and titles both come from setTitles. For each title index it builds a
 * SportsRecordFragment, with arguments 1, 2 and 3 for indexes 0, 1 and 2. It then removes the old
 * fragments from the FragmentManager and installs the new list before telling the pager about the
 * change.
 */
package com.dalradex.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.dalradex.mine.page.sportsrecord.SportsRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class RecordListFragmentAdapter extends FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public RecordListFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    /**
     * The titles are copied; for example, three titles build fragments with arguments 1, 2 and 3,
     * and the pager shows three pages.
     */
    public void setTitles(List<String> initTitles) {
        titles.clear();
        titles.addAll(initTitles);
        ArrayList<Fragment> initFragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            switch (i) {
                case 0:
                    initFragments.add(SportsRecordFragment.newInstance(1));
                    break;
                case 1:
                    initFragments.add(SportsRecordFragment.newInstance(2));
                    break;
                case 2:
                    initFragments.add(SportsRecordFragment.newInstance(3));
                    break;
            }
        }
        replaceFragments(initFragments);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     * Returns the prebuilt fragment instead of creating one, so the position must be below the
     * number of fragments built in setTitles.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Removes every previously held fragment in one transaction and runs it at once. This way the
     * old fragments are gone before notifyDataSetChanged asks for items. commitAllowingStateLoss
     * lets this run even after the host has saved its state.
     */
    private void replaceFragments(ArrayList<Fragment> newFragments) {
        if (fragments != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment f : fragments) {
                transaction.remove(f);
            }
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        fragments.clear();
        fragments.addAll(newFragments);

        notifyDataSetChanged();
    }
}
