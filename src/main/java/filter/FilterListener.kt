package filter

import com.zendelia.base.bean.JobTypeBean
import com.zendelia.base.bean.Location
import com.zendelia.base.bean.Sort

/**
 * Told by FilterFragment each time the area, the work types or the sort of the job list change.
 */
fun interface FilterListener {
    fun onFilterChanged(location: Location?, types: List<JobTypeBean>?, sort: Sort?)
}
