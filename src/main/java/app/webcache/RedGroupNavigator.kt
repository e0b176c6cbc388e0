package app.webcache

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens H5 pages through the web module's routes: a full-screen page (/web/web_view_page) or the
 * page as a fragment (/web/web_view_content) for a host screen to embed. Both take "title" and "url".
 */
object RedGroupNavigator {

    private const val PAGE = "/web/web_view_page"

    private const val CONTENT = "/web/web_view_content"

    fun openUrlWithTitle(title: String?, url: String?) {
        ARouter.getInstance().build(PAGE)
            .withString("title", title)
            .withString("url", url)
            .navigation()
    }

    fun navigateTo(title: String?, url: String?) = openUrlWithTitle(title, url)

    /** ARouter hands back a route's fragment without its arguments (androidx), so they are set here. */
    fun getWebFragmentWithResult(title: String?, url: String?): Fragment? =
        (ARouter.getInstance().build(CONTENT).navigation() as? Fragment)?.apply {
            arguments = bundleOf("title" to title, "url" to url)
        }

    fun createFragment(title: String?, url: String?): Fragment? = getWebFragmentWithResult(title, url)
}
