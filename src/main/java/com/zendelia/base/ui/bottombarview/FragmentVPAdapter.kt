package com.zendelia.base.ui.bottombarview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a fixed fragment list; fragments must be assigned before the pager first asks
 * for its count.
 */
class FragmentVPAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private lateinit var  fragments: List<Fragment>

    fun setFragments(list: List<Fragment>) {
        fragments = list
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
