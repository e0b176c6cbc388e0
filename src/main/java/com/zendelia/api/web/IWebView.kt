/*
 * Provider contract for driving a web view: switching tabs, loading URLs, showing and hiding
 * loading, reloading, going back and reading the current URL.
 */
package com.zendelia.api.web

import com.zendelia.base.ui.IBaseProvider

//WebView相关
interface IWebView : IBaseProvider {

    fun showTab(i: Int)
    //打开url
    fun openUrl(url: String)

    //展示webView的loading
    fun showLoading()

    fun hideLoading()

    fun reload()

    fun goBack()

    fun loadUrlWithTitle(url : String, title : String)

    //跳转到我的招聘
    fun gotoMyRecruitment(url: String = "")

    fun getCurrentUrl() : String
}
