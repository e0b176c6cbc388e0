/*
 * Shows a static information screen: a header with the launcher icon and app name, a white list of
 * tappable rows, and version and registration lines near the bottom. Four rows look up an IWebView
 * service in a shared hashtable, which is filled from ServiceLocator on the first miss, and each
 * calls one method on it. One row opens AboutUsActivity, and two rows go through buildLicense,
 * which passes a title and image address to BusinessLicenseActivity. Every launch here uses
 * startActivityForResult with request code -1, so no result comes back to this screen.
 */
package com.zendelia.user.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import locator.getHashtable
import app.core.ComposeLocalImage
import app.core.HeightSpacer
import app.vip.ui.DividerLine
import app.vip.ui.MyTextView
import com.blankj.utilcode.util.AppUtils
import com.zendelia.base.api.IWebView
import com.zendelia.base.ui.BaseActivityCompose
import com.zendelia.user.R
import locator.ServiceLocator
import theme.ThemeColors.textColor
import theme.ThemeColors.topBarColor
import topappbar.topAppBar

class AboutUsPreActivity : BaseActivityCompose() {

    /**
     * The override sets the whole UI once. Wrapping it in MaterialTheme gives the Text calls in
     * buildContent their default typography.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContent {
            MaterialTheme {
                buildContent()
            }
        }
    }

    @Composable
    private fun buildContent() {
        // topAppBar hands its content lambda the padding it reserves for the bar. Applying that
        // padding to the outer Column keeps the rows from being drawn under the bar. Pressing back
        // just finishes this activity.
        topAppBar(
            titleString = "关于我们",
            backPressed = { finish() },
            background = topBarColor()
        ) { paddingValue ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(paddingValues = paddingValue)
            ) {
                // The header fills the width on white. The icon's 14 dp vertical padding and the
                // trailing 14 dp spacer frame the app name evenly.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color.White)
                ) {
                    ComposeLocalImage(
                        image = R.mipmap.ic_launcher,
                        modifier = Modifier
                            .padding(vertical = 14.dp)
                            .size(48.dp)
                    )
                    Text(
                        text = getString(R.string.app_name),
                        color = Color.Black,
                        fontSize = 15.sp,
                    )
                    HeightSpacer(14.dp)
                }

                // This 10 dp gap lets the screen background show between the header and the list.
                HeightSpacer(10.dp)

                // The list block pads only horizontally, so each MyTextView row and DividerLine is
                // inset 10 dp from both edges.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color.White)
                        .padding(horizontal = 10.dp)
                ) {
                    // The same lookup is repeated in each of the four rows. Whichever row is
                    // tapped first stores the resolved object, and later taps in any row reuse it
                    // from the hashtable.
                    MyTextView(text = "用户协议", onClick = {
                        // Take the cached IWebView service, resolving and caching it on first use
                        val iWebView =
                            getHashtable().get(IWebView::class.java) ?: ServiceLocator.provider()
                                .get(IWebView::class.java).also {
                                    getHashtable().put(IWebView::class.java, it)
                                }
                        val webView = iWebView as? IWebView
                        webView?.clearCache()
                    })
                    DividerLine()
                    // As in the row above, the `as? IWebView` cast turns an object of any other
                    // type into null, and the safe call then does nothing. This row calls
                    // hideLoading.
                    MyTextView(text = "隐私政策", onClick = {
                        val iWebView =
                            getHashtable().get(IWebView::class.java) ?: ServiceLocator.provider()
                                .get(IWebView::class.java).also {
                                    getHashtable().put(IWebView::class.java, it)
                                }
                        val webView = iWebView as? IWebView
                        webView?.hideLoading()
                    })
                    DividerLine()
                    // Same lookup and cast; this row calls refreshPage.
                    MyTextView(text = "个人信息收集与使用清单", onClick = {
                        val iWebView =
                            getHashtable().get(IWebView::class.java) ?: ServiceLocator.provider()
                                .get(IWebView::class.java).also {
                                    getHashtable().put(IWebView::class.java, it)
                                }
                        val webView = iWebView as? IWebView
                        webView?.refreshPage()
                    })
                    DividerLine()
                    // Same lookup and cast; this row calls showLoading.
                    MyTextView(text = "第三方信息共享清单", onClick = {
                        val iWebView =
                            getHashtable().get(IWebView::class.java) ?: ServiceLocator.provider()
                                .get(IWebView::class.java).also {
                                    getHashtable().put(IWebView::class.java, it)
                                }
                        val webView = iWebView as? IWebView
                        webView?.showLoading()
                    })
                    DividerLine()
                    // Under Activity.startActivityForResult, a negative request code means
                    // onActivityResult is never called. This therefore behaves like startActivity
                    // with null options.
                    MyTextView(text = "产品介绍", onClick = {
                        startActivityForResult(
                            Intent(this@AboutUsPreActivity, AboutUsActivity::class.java), -1, null
                        )
                    })
                    DividerLine()
                    buildLicense(
                        "营业执照",
                        "https://images.example/product/business-license.jpg"
                    )
                    DividerLine()
                    buildLicense(
                        "人力资源服务许可证",
                        "https://images.example/product/hr-license.jpg"
                    )
                }

                // Inside the outer Column, the weighted Spacer takes all leftover height and
                // pushes the version and registration lines down. The final 96 dp spacer keeps
                // them that far above the bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                // AppUtils.getAppVersionName reads the installed package's version name, which is
                // shown after the label and a V prefix.
                Text(
                    text = "版本号：V" + AppUtils.getAppVersionName(),
                    color = textColor(),
                    fontSize = 12.sp,
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = "蜀ICP备2023014278号-5A",
                    color = textColor(),
                    fontSize = 12.sp,
                )
                Spacer(modifier = Modifier.height(96.dp))
            }
        }
    }

    /**
     * Builds one row whose tap opens BusinessLicenseActivity with the extras "title" and "image"
     * set to this row's title and url. A new Bundle is made on each tap, so a launch carries only
     * this row's values.
     */
    @Composable
    private fun buildLicense(title: String, url: String) {
        MyTextView(text = title, onClick = {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("image", url)
            val intent = Intent(this@AboutUsPreActivity, BusinessLicenseActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, -1, null)
        })
    }
}
