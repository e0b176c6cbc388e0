/*
 * Turns requests into web pages: loadUrl stores a shared base URL, and the other methods join
 * hash-route paths to it and open a titled page or build a fragment through RedGroupNavigator.
 * Call loadUrl first, or paths resolve against an empty base.
 */
package com.zendelia.web.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.api.IWebView
import com.zendelia.base.ui.BaseFragment
import app.webcache.RedGroupNavigator
import app.webcache.WebDataCleaner

@Route(path = "/web/view_service")
class WebViewImpl : IWebView {
    companion object {
        /**
         * Lives in the companion, so every instance shares it, and it stays empty until loadUrl
         * sets it.
         */
        var baseUrl = ""
    }

    override fun init(application: Context) {
        super.init(application)
    }

    override fun openUrlWithTitle(title: String, url: String) {
        val windowUrl = if (url.startsWith("http")) {
            url
        } else {
            "$baseUrl/#/$url"
        }
        RedGroupNavigator.openUrlWithTitle(title, windowUrl)
    }

    override fun getCurrentUrl(): String = baseUrl

    override fun gotoMyRecruitment(s: String) {
        RedGroupNavigator.openUrlWithTitle("我的招工", "$baseUrl/#/worker?id=${s}")
    }

    override fun loadUrl(url: String) {
        baseUrl = url
    }

    /**
     * The index becomes the search page's type query, e.g. 2 opens "/#/search/index?type=2".
     */
    override fun switchTab(i: Int) {
        RedGroupNavigator.openUrlWithTitle("搜索信息", "$baseUrl/#/search/index?type=${i}")
    }

    override fun createWebFragment(url: String): BaseFragment<*> {
        val windowUrl = if (url.startsWith("http")) {
            url
        } else {
            "$baseUrl/#/$url"
        }
        val fragment = RedGroupNavigator.createFragment("", windowUrl)
        // Throws ClassCastException if the navigator returns a fragment that is not a
        // BaseFragment.
        return fragment as BaseFragment<*>
    }

    /**
     * Opens the real-name authentication service agreement page.
     */
    override fun pauseWebView() {
        RedGroupNavigator.openUrlWithTitle("优派找活实名认证服务协议", "$baseUrl/#/miniProgramRule/authenticationProtocols")
    }

    override fun destroyWebView() {
        // Hands clearing to the WebDataCleaner singleton.
        WebDataCleaner.INSTANCE.clear()
    }

    override fun clearCache() {
        RedGroupNavigator.openUrlWithTitle("用户协议", "$baseUrl/#/registrationAgreement")
    }

    override fun goBack() {
        RedGroupNavigator.openUrlWithTitle("防骗指南", "$baseUrl/#/fraudPrevention")
    }

    override fun refreshPage() {
        RedGroupNavigator.openUrlWithTitle("个人信息收集与使用清单", "$baseUrl/#/collectMenu")
    }

    override fun hideLoading() {
        RedGroupNavigator.openUrlWithTitle("隐私政策", "$baseUrl/#/privacyAgreement")
    }

    override fun showLoading() {
        RedGroupNavigator.openUrlWithTitle("第三方信息共享清单", "$baseUrl/#/shareMenu ")
    }
}
