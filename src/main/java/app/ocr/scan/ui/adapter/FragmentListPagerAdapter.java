/*
 * Pager adapter over a caller-supplied list whose elements must be Fragment instances: getItem
 * casts the element at the position, and getCount follows the list's current size.
 */
package app.ocr.scan.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 采用List传递Fragment数据的Adapter
 */
public class FragmentListPagerAdapter<T> extends FragmentPagerAdapter {
    public ArrayList<T> items;

    public FragmentListPagerAdapter(FragmentManager fm, ArrayList<T> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

}
