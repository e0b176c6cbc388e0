package factory

import android.content.Context
import com.zendelia.search.ui.SearchJobFragment
import com.zendelia.search.ui.filter.FilterFragment

/**
 * Builds the two fragments the search provider hands to the job-seeker home tab: the job list
 * and the filter bar above it.
 */
object FragmentFactory {
    fun createJobFragment(context: Context): SearchJobFragment = SearchJobFragment()

    fun createFilterFragment(context: Context): FilterFragment = FilterFragment()
}
