/*
 * Pages a fixed list of fragments for a classic ViewPager, taking each page's title from the
 * parallel titles list at the same index.
 */
package com.zendelia.base.ui.bottombarview

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class MyPageAdapter(fm: FragmentManager, var fragments: List<Fragment>, var titles: List<String>) :
    FragmentStatePagerAdapter(fm) {

    /**
     * The titles list must have at least as many entries as fragments, or this throws for the
     * later pages.
     */
    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Not calling super skips the removal of the page's fragment, so fragments stay attached after
     * their pages leave.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Fragments are intentionally kept; nothing is destroyed here
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged treat every page as changed, so the pager rebuilds
     * all pages after the lists are reassigned.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
