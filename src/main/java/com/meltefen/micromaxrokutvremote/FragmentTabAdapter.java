/*
 * Backs a tabbed pager with two parallel lists, fragments and titles, that are filled through
 * addFragment. The pager asks getCount for the number of pages, then calls getItem and
 * getPageTitle for each position.
 */
package com.meltefen.micromaxrokutvremote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private  final List<Fragment> fragments = new ArrayList<>();
    private  final List<String> titles =new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm)
    {
        super(fm);
    }
    @Override
    public int getCount()
    {
        // The count comes from titles, while getItem indexes fragments; this relies on both lists having
        // equal size.
        return titles.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
          return titles.get(position);
    }
    @Override
    public Fragment getItem(int position)
    {
        return fragments.get(position);
    }
    /**
     * Appends to both lists in one call, so index i always pairs a fragment with its title;
     * nothing here calls notifyDataSetChanged.
     */
    public void addFragment(Fragment fragment ,String title)
    {
      fragments.add(fragment);
      titles.add(title);
    }
}
