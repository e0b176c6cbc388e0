package com.zendelia.user.ui

import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.api.IMain
import com.zendelia.base.bean.AdvertWindowBean
import com.zendelia.base.dialog.AppServiceUpgradeDialog
import com.zendelia.base.ui.BaseFragmentCompose
import com.zendelia.base.utils.CommonUtils
import com.zendelia.user.viewmodel.MineViewModel
import app.common.buildPostcard
import locator.hashtable
import app.dialog.PriorityType
import locator.ServiceLocator
import app.storage.StorageKeys
import app.core.BuryTracker

// This part of the MineFragment class holds the banner grid and the handling
// of advert clicks, which route to pages, dialogs or web views.
// Members used here and declared in other parts:
//   private val userStateVm: UserStateVM
//   fun buildWorkerGrid(list: List<AdvertWindowBean>, fragment: MineFragment, scope: LazyGridScope)
//   private fun openWebView(title: String?, url: String?)
@Route(path = "/user/mine_center")
class MineFragment : BaseFragmentCompose() {
    // Chooses between showing the own worker card and releasing a new one
    @JvmField
    var hasWorkerCard = false

    val mineViewModel: MineViewModel by viewModels()

    @Composable
    fun BannerView(value: List<AdvertWindowBean>?) {
        // A null or empty list draws nothing, not even the top spacer.
        if (value.isNullOrEmpty()) return
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            Spacer(modifier = Modifier.height(10.dp))
            // h is the number of row gaps and h + 1 is the number of rows; for 5 items h = 2,
            // giving 3 rows and a height of 3 * 212 + 2 * 10 = 656dp.
            val h = (value.size - 1) / 2
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .height(((h + 1) * 212 + h * 10).dp)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10f.dp),
                horizontalArrangement = Arrangement.spacedBy(14f.dp)
            ) {
                buildWorkerGrid(value, this@MineFragment, this)
            }
        }
    }


    fun handleAdvertClick(bean: AdvertWindowBean?) {

        //如果是点击版本更新则将标志位置位为false
        if (bean?.innerPage == 10010) {
            // Any bean with innerPage 10010 clears the new-version flag before dispatch, whatever
            // its jumpType, but only while the flag is set.
            if (mineViewModel.getNewVersionDialogFlag()) {
                //标记对应的版本更新已展示过，不需要再展示
                StorageKeys.instance.setAppVersionShow(true)
                mineViewModel.setNewVersionDialogFlag(false)
            }
        }
        //先处理内部页面
        if (bean?.jumpType == 1) {
            //判断是否是url
            val isUrl = URLUtil.isNetworkUrl(bean.jumpUrl)
            // isNetworkUrl accepts only http and https links; any other scheme goes through route
            // parsing.
            if (isUrl) {
                openWebView(bean.name, bean.jumpUrl)
            } else {
                // Any failure from parsing or navigation is swallowed, so a bad jumpUrl makes the
                // click do nothing.
                runCatching {
                    val uri = Uri.parse(bean.jumpUrl)
                    //处理yoc://jobs
                    if (uri.scheme == "yoc" && uri.host == "jobs") {
                        // The real-name path is chosen by certificationFlag; missing user info
                        // counts as not certified.
                        val path =
                            if (uri.path == "/job/real_name_has_auth") {
                                //如果点击实名认证，查看是否已经认证过，如果没有认证
                                /// 跳转到实名认证页面，否则直接跳转到实名认证过的页面
                                val hasCertify = mineViewModel.getUserInfoLiveData().value
                                if (hasCertify?.certificationFlag == true) {
                                    "/job/real_name_has_auth"
                                } else {
                                    "/job/real_name_auth"
                                }
                            } else uri.path
                        val card = ServiceLocator.getInstance().build(path)
                        // Every query parameter is passed on as a string extra under its own name.
                        uri.queryParameterNames.forEach { key ->
                            card.withString(
                                key,
                                uri.getQueryParameter(key)
                            )
                        }
                        card.navigation()
                    } else {
                        when (uri.path) {
                            "/main/switch_identity" -> {
                                //切换工人和求职者
                                BuryTracker.instance.track("MINE_PAGE_SWITCH_IDENTIFY_CLICK")
                                // Look up the IMain service in the cache, fetching and caching it when missing
                                var service = hashtable()[IMain::class.java]
                                // The IMain service is looked up once and then reused from the
                                // cache keyed by its class.
                                if (service == null) {
                                    service = ServiceLocator.getInstance().navigation(IMain::class.java)
                                    hashtable()[IMain::class.java] = service
                                }
                                // If the service is not an IMain, no dialog is shown. A missing
                                // identity value is sent as -1.
                                val iMain = service as? IMain
                                iMain?.getUseHyIdentityFragmentDialog()?.showDialog(
                                    childFragmentManager, userStateVm.getIdentityLiveData().value ?: -1,
                                    PriorityType.SELECTED_IDENTITY.priority
                                )
                            }
                            else -> {
                                // Any other path, with or without a scheme, is opened as a route
                                // without its query parameters.
                                ServiceLocator.getInstance().build(uri.path).navigation()
                            }
                        }
                    }
                }
            }
        } else {
            // A null bean, or any jumpType other than 1, lands here; an unknown or null innerPage
            // does nothing.
            when (bean?.innerPage) {
                10000 -> {
                    AppServiceUpgradeDialog().showSafely(childFragmentManager)
                }
                10005 -> {
                    if (hasWorkerCard) {
                        buildPostcard("/main/self_worker_info").navigation()
                    } else {
                        buildPostcard("/main/release_worker_card").navigation()
                    }
                }
                10006 -> {
                    openWebView(bean?.name, "mine/looked")
                }
                10007 -> {
                    buildPostcard("/pay/charge_beans").navigation()
                }
                10008 -> {
                    openWebView("开工豆明细", "mine/beanlist")
                }
                10010 -> {
                    // The fragment needs a context to build the Intent. A negative request code
                    // means no result is delivered back.
                    if (this.isAdded) {
                        startActivityForResult(
                            Intent(context, SystemSettingActivity::class.java),
                            -1,
                            null
                        )
                    }
                }
                10086 -> {
                    CommonUtils.showServiceDialog(childFragmentManager)
                }
                10011 -> {
                    //如果点击实名认证，查看是否已经认证过，如果没有认证
                    /// 跳转到实名认证页面，否则直接跳转到实名认证过的页面
                    val hasCertify = mineViewModel.getUserInfoLiveData().value
                    if (hasCertify?.certificationFlag == true) {
                        buildPostcard("/job/real_name_has_auth").navigation()
                    } else {
                        buildPostcard("/job/real_name_auth").navigation()
                    }
                }
            }
        }
    }

}
