/*
 * Pages a fixed list of fragments and keeps weak references, by position, to the fragment
 * instances the pager actually creates, so callers can reach a live page through getPage. Entries
 * are added in instantiateItem and dropped in destroyItem; getPage returns null for a position not
 * currently instantiated or whose fragment has been collected.
 */
package com.raltenia.feifei.toolkit.adapter;

import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class TFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> pages;

    private final SparseArrayCompat<WeakReference<Fragment>> holder;

    public TFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> pages) {
        super(fragmentManager);
        this.pages = pages;
        holder = new SparseArrayCompat<>(pages.size());
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass can return a fragment the FragmentManager already holds instead of the
        // list entry, so the instance it returns is the one recorded.
        Object o = super.instantiateItem(container, position);
        if (o instanceof Fragment) {
            holder.put(position, new WeakReference<>((Fragment) o));
        }
        return o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getPage(int position) {
        WeakReference<Fragment> reference = holder.get(position);
        return reference == null ? null : reference.get();
    }
}
