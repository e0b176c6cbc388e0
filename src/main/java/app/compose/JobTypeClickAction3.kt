/*
 * Binds one job type bean to a selection callback as a no-argument action.
 */
package app.compose

import com.zendelia.base.bean.JobTypeBean

class JobTypeClickAction3(
    private val onSelect: ((JobTypeBean) -> Unit),
    private val bean: JobTypeBean,
) : () -> Unit {
    override fun invoke() {
        onSelect(bean)
    }
}
