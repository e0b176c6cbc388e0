package com.zendelia.base.ui.bottombarview

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter over a fixed fragment list; fragments must be assigned before the pager first asks
 * for its count.
 */
class FragmentVPAdapter: FragmentStatePagerAdapter {
    protected constructor() : super (null)
    lateinit var  fragments: List<Fragment>
    override fun getCount(): Int {
        return fragments.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Fragments are intentionally kept; nothing is destroyed here
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * POSITION_NONE makes every page count as changed, so notifyDataSetChanged rebuilds all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
