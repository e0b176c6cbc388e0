/*
 * Opens the job detail screen for a job card through the IJobView service that ARouter looks up.
 */
package com.zendelia.main.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.api.job.IJobView
import com.zendelia.base.bean.JobCard

/**
 * 打开招工任务
 */
private class OpenJobAction(private val card: JobCard?) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Does nothing if no IJobView is found, and a null card sends the string "null" as the id.
     */
    override fun invoke() {
        //查看任务
        ARouter.getInstance().navigation(IJobView::class.java)
            ?.toJobDetail(card?.id.toString())
    }

}
