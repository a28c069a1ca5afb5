package com.cy.tablayoutniubility;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter with one fragment per item of items, whose tabs show in a TabLayoutNoScroll
 * (see TabMediatorNoScroll). The caller creates items.
 */
public abstract class FragPageAdapterVpNoScroll<T> extends FragmentPagerAdapter implements TabSource<T> {
    public List<T> items;

    public FragPageAdapterVpNoScroll(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public abstract Fragment createFragment(int position, T item);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return createFragment(position, items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
