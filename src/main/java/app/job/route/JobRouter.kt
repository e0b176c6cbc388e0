package app.job.route

import app.common.buildPostcard
import config.AppConfig

/**
 * Job模块路由导航工具类
 * 封装ARouter的路由调用
 */
object JobRouter {

    /**
     * 跳转到投诉页面，投诉类型固定为"0"
     * @param id ID
     */
    fun navigateToComplaintOne(id: String) {
        // This uses a separate route from navigateToComplaint, and complaintType is always "0".
        buildPostcard("/job/complainOne")
            .withString("id", id)
            .withString("complaintType", "0")
            .navigation()
    }

    /**
     * 跳转到投诉页面
     * @param id ID
     * @param complaintType 投诉类型
     */
    fun navigateToComplaint(id: String, complaintType: String) {
        buildPostcard("/job/complain")
            .withString("id", id)
            .withString("complaintType", complaintType)
            .navigation()
    }

    /**
     * 跳转到职位详情页
     * @param id 职位ID
     * @param type 类型，默认为"0"
     * @param pageSource 来源页
     * @param dataSource 数据来源，默认为0
     * @param fromPage 为空时不传递
     */
    fun navigateToDetail(
        id: String,
        type: String = "0",
        pageSource: String = AppConfig.appVersion,
        dataSource: Int? = 0,
        fromPage: Int? = null
    ) {
        // The detail page mixes upper-case keys (ID, DATA_SOURCE) with camelCase ones. A null
        // dataSource is sent as 0.
        val postcard = buildPostcard("/job/detail")
            .withString("ID", id)
            .withString("pageSource", pageSource)
            .withString("type", type)
            .withInt("DATA_SOURCE", dataSource ?: 0)
        // When fromPage is null the FROM_PAGE extra is left out entirely instead of getting a
        // default.
        if (fromPage != null) postcard.withInt("FROM_PAGE", fromPage)
        postcard.navigation()
    }

    /**
     * 跳转到位置页面
     * @param latitude 纬度
     * @param longitude 经度
     */
    fun navigateToLocation(latitude: Double, longitude: Double) {
        // Coordinates go under upper-case keys, unchanged.
        buildPostcard("/job/location")
            .withDouble("LATITUDE", latitude)
            .withDouble("LONGITUDE", longitude)
            .navigation()
    }
}
