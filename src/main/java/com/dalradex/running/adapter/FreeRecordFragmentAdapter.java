/*
 * Pager adapter that builds one record-list fragment per tab title. setTitles copies the titles
 * and creates fragments for record types 1, 2 and 3 at tab positions 0, 1 and 2. replaceFragments
 * then removes the old fragments from the FragmentManager, stores the new list and notifies the
 * pager. getCount follows the title list, while getItem reads the fragment list.
 */
package com.dalradex.running.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.dalradex.running.page.free_record.FreeRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class FreeRecordFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    public FreeRecordFragmentAdapter(FragmentManager fm) {
        super(fm);
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        fragmentManager = fm;
    }

    public void setTitles(List<String> titleList) {
        titles.clear();
        titles.addAll(titleList);

        ArrayList<Fragment> items = new ArrayList<>();

        // each of the first three tabs gets a fragment for its own record type
        for (int i = 0; i < titles.size(); i++) {
            switch (i) {
                case 0:
                    items.add(FreeRecordFragment.newInstance(1));
                    break;
                case 1:
                    items.add(FreeRecordFragment.newInstance(2));
                    break;
                case 2:
                    items.add(FreeRecordFragment.newInstance(3));
                    break;
                default:
            }
        }

        replaceFragments(items);
    }

    @Override
    public int getCount() {
        // The count comes from the title list, not from the fragment list.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * FragmentPagerAdapter reuses a fragment it finds in the manager for a position instead of
     * calling getItem. The old fragments are removed so the pager asks for the new ones rather
     * than keeping the stale ones.
     */
    private void replaceFragments(ArrayList<Fragment> fs) {
        if (fragments != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }
            // Allowing state loss lets the removal commit even after the host's state was saved.
            // Executing the pending transactions runs it at once, so the old fragments are gone
            // before notifyDataSetChanged asks for the new ones.
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        fragments.clear();
        fragments.addAll(fs);
        notifyDataSetChanged();
    }
}
