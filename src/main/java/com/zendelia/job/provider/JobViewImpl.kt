/*
 * Exposes job navigation as a routed service, where each IJobView call forwards its arguments to
 * JobRouter.
 */
package com.zendelia.job.provider

import app.job.route.JobRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.IJobView

@Route(path = "/job/view_service")
class JobViewImpl : IJobView {
    override fun toJobDetail(
        id: String,
        type: String,
        address: Int?,
        applayStatus: Int?
    ) {
        // The address and applayStatus arguments are passed on as dataSource and fromPage.
        JobRouter.navigateToDetail(id, type, dataSource = address, fromPage = applayStatus)
    }

    override fun showTip(id: String, complaintType: String) {
        JobRouter.navigateToComplaint(id, complaintType)
    }
}
