/*
 * Wraps a selection callback as a no-argument click handler that always passes the one bean it was
 * built with.
 */
package app.compose

import com.zendelia.base.bean.JobTypeBean

class JobTypeClickAction(
    private val onSelect: (JobTypeBean) -> Unit,
    private val bean: JobTypeBean
) : () -> Unit {

    override fun invoke() = notifySelected()

    private fun notifySelected() = onSelect(bean)
}
