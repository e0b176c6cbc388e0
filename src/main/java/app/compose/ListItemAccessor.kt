/*
 * Returns null for each index of the job-type list and throws for indices out of range.
 */
package app.compose

import com.zendelia.base.bean.JobTypeBean

/** 列表数据 */
class ListItemAccessor(private val list: List<JobTypeBean>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
