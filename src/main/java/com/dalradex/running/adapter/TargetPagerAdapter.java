/*
 * Pager adapter whose pages are ready-made views taken from a list of ViewItem objects.
 * instantiateItem adds a page's view to the container and returns that same view as the page key.
 * isViewFromObject matches keys by identity, and destroyItem removes the view again. Titles come
 * from the same items.
 */
package com.dalradex.running.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dalradex.common.bean.ViewItem;

import java.util.List;

public class TargetPagerAdapter extends PagerAdapter {

    private List<ViewItem> items;

    public TargetPagerAdapter(List<ViewItem> items) {
        // The list is kept as passed, so getCount follows its current size.
        this.items = items;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(items.get(position).getPageView());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(items.get(position).getPageView());
        return items.get(position).getPageView();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity, because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
