package com.zendelia.base.api

import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.IBaseProvider

/**
 * getCurrentUrl returns a non-null String, so implementations must return a value even before any
 * page loads.
 */
interface IWebView : IBaseProvider {
    /** 创建 WebFragment 实例 */
    fun createWebFragment(url: String): BaseFragment<*>
    /** 切换 Tab 页面 */
    fun switchTab(index: Int)
    /** 显示加载状态 */
    fun showLoading()
    /** 隐藏加载状态 */
    fun hideLoading()
    /** 返回上一页 */
    fun goBack()
    /** 刷新当前页面 */
    fun refreshPage()
    /** 清除缓存数据 */
    fun clearCache()
    /** 暂停 WebView 执行 */
    fun pauseWebView()
    /** 销毁 WebView 实例 */
    fun destroyWebView()
    /** 获取当前页面 URL */
    fun getCurrentUrl(): String
    /** 加载指定 URL 页面 */
    fun loadUrl(url: String)
    /** 跳转我的招聘页面 */
    fun gotoMyRecruitment(url: String = "")
    /**
     * 打开 WebFragment
     * @param url 链接
     * @param title 标题
     */
    fun openUrlWithTitle(url: String, title: String)
}
