/*
 * Binds one bean to a selection callback; invoking it calls the callback with that bean.
 */
package app.compose

import com.zendelia.base.bean.JobTypeBean

private class JobTypeClickAction2(private val onSelect: (JobTypeBean) -> Unit, private val bean: JobTypeBean) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onSelect(bean)
    }

}
