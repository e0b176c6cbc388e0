/*
 * Builds the list of popups for the Home fragment and shows each one as a dialog on the fragment's
 * child FragmentManager, with its own priority. The list is made from local checks (the restart
 * flag, notification permission, an incomplete recruitment, the quick-recruit flag) plus the
 * server-supplied popups, in that order, with equal entries removed. Some types are shown only
 * once, using flags kept in KvStore. Recommendation popups first pass through checkPaidUserThen,
 * which can ask the server about the user before showing them. Shared state is the lazily resolved
 * UserStateVM, the cached CommonApi and pendingJob, which holds the latest server check.
 */
package app.util2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.zendelia.base.api.CommonApi
import com.zendelia.base.bean.DialogsBean
import com.zendelia.base.bean.DialogsParentBean
import com.zendelia.base.bean.InCompleteBean
import com.zendelia.base.bean.TestBUserType
import com.zendelia.base.dialog.QuickRecruitmentDialog
import com.zendelia.base.utils.launchWithScope
import com.zendelia.base.vm.UserStateVM
import com.zendelia.main.ui.activity.PerfectRecruitmentActivity
import com.zendelia.main.ui.adapter.HomeSignInDialog
import com.zendelia.main.ui.dialog.HomeOpenNotificationPermissionDialog
import com.zendelia.main.ui.dialog.HomeRecommendDialog
import com.zendelia.main.ui.dialog.HomeRecommendForBTestDialog
import com.zendelia.main.ui.dialog.HomeRecommendNoWatchAdDialog
import com.zendelia.main.ui.dialog.OpenVipGuideDialog
import com.zendelia.main.ui.dialog.PerfectRecruitmentDialog
import com.zendelia.main.ui.dialog.ReleaseRecruitmentDialog
import com.zendelia.main.ui.dialog.RestartAppDialog
import com.zendelia.main.ui.dialog.VipEquityDescribeDialog
import com.zendelia.main.ui.dialog.VipRenewDialog
import config.AppConfig
import app.core.AppInfoStore
import app.core.DeviceInfo
import dialog.DialogHost
import app.http.HttpClientFactory
import locator.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.dialog.PriorityType
import app.storage.KvStore
import app.storage.StorageKeys
import viewmodel.AppViewModelStores

/**
 * Shows the popup dialogs of the Home screen.
 */
object HomeDialogManager {

  /**
   * Resolved at most once: the SYNCHRONIZED lazy plus the class lock make concurrent first reads
   * get one instance, taken from the store returned by AppViewModelStores.get() through the
   * application's AndroidViewModelFactory.
   */
  private val userStateVM: UserStateVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    synchronized(UserStateVM::class.java) {
      val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(Utils.getApp())
      ViewModelLazy(UserStateVM::class, { AppViewModelStores.get() }, { factory }).value
    }
  }

  private val commonApi: CommonApi by lazy {
    createCommonApi()
  }

  /**
   * Holds the running server check from checkPaidUserThen, so a newer check can cancel the older
   * one before it reports back.
   */
  private var pendingJob: Job? = null

  /**
   * One CommonApi instance is created per interface and cached in ServiceLocator.hashtable, so later
   * calls reuse it.
   */
  private fun createCommonApi(): CommonApi {
    // Reuses an instance already in the locator table and creates a Retrofit one only on a miss.
    var api = ServiceLocator.hashtable[CommonApi::class.java]
    if (api == null) {
      api = HttpClientFactory.retrofit.create(CommonApi::class.java)
      ServiceLocator.hashtable[CommonApi::class.java] = api
    }
    return api as CommonApi
  }

  // =========================================================================
  // Entry point
  // =========================================================================

  fun showPopups(
    fragment: Fragment,
    dialogsBean: DialogsParentBean?,
    dialogHost: DialogHost,
    incompleteBean: InCompleteBean?,
    showQuickRecruitDialog: Boolean,
  ) {
    val popupList = mutableListOf<DialogsBean>()

    // RESTART goes into the list first, so it is dispatched before every other entry.
    if (AppConfig.isSmartRecommendEnabled && dialogsBean?.isShowAVersion == true) {
      popupList.add(DialogsBean(popUpType = "RESTART"))
    }

    // Added when notifications are off, except on the "huawei" channel once the stored flag is
    // true. For example, huawei with the flag true is skipped, while any other channel is added
    // whatever the flag holds.
    if (!DeviceInfo.isNotificationEnabled(fragment.requireContext()) && (
        AppInfoStore.getChannel() != "huawei" || !KvStore.getBoolean(
          StorageKeys.getHomeOpenNotificationPermissionDialogKey(),
          false,
        )
      )
    ) {
      popupList.add(DialogsBean(popUpType = "PUSH_DIALOG"))
    }

    // Server popups come after the local ones; a null parent bean or list adds nothing.
    popupList.addAll(dialogsBean?.popupList ?: ArrayList())

    // Needs both flags to be true, so a null bean skips this. The user id must also be outside
    // hiddenSet, and the first-show flag must not be set yet.
    if (incompleteBean?.incompleteFlag == true && incompleteBean.publishRecruitTodayFlag == true) {
      if (!AppConfig.hiddenSet.contains(KvStore.getString("userIdKey", null)) &&
        !KvStore.getBoolean(StorageKeys.getIsFirstShowFinishRecruitDialogKey(), false)
      ) {
        popupList.add(DialogsBean(popUpType = "PerfectRecruitmentDialog"))
      }
    }

    if (showQuickRecruitDialog) {
      popupList.add(DialogsBean(popUpType = "QuickRecruitmentDialog"))
    }

    // distinct() removes entries that compare equal. Types not matched below are ignored.
    popupList.distinct().forEachIndexed { _, bean ->
      when (bean?.popUpType) {
        "PUSH_DIALOG" -> {
          val dialog = HomeOpenNotificationPermissionDialog()
          // The identity value is passed as the first argument, or -1 when it is null.
          val priority = userStateVM.identityValue.value ?: -1
          dialog.showDialog(fragment.childFragmentManager, priority, PriorityType.NOTIFY_PERMISSION.priority)
        }
        "RESTART" -> {
          val dialog2 = RestartAppDialog()
          val priority2 = userStateVM.identityValue.value ?: -1
          dialog2.showDialog(fragment.childFragmentManager, priority2, PriorityType.BIND_CHANNEL_RESTART.priority)
        }
        "CLOSE_MEMBER_EXPIRE_RENEW", "MEMBER_EXPIRE_RENEW" -> {
          // Shown only while the stored count is 0 or 1. The boolean is true for
          // MEMBER_EXPIRE_RENEW, and a missing residue day becomes 0.
          if (KvStore.getInt(StorageKeys.getRenewDialogKey(), 0) < 2) {
            val dialog3 = VipRenewDialog(bean.popUpType == "MEMBER_EXPIRE_RENEW", bean.memberResidueDay ?: 0)
            dialog3.showDialog(fragment.childFragmentManager, 0, PriorityType.JOB_RENEWAL.priority)
          }
        }
        "OPEN_VIP_GUIDE_WINDOW" -> {
          // A missing price becomes "0.1".
          val dialog4 = OpenVipGuideDialog(bean.price ?: "0.1")
          dialog4.showDialog(fragment.childFragmentManager, 0, PriorityType.JOB_OPEN_VIP_GUIDE.priority)
        }
        "COUNTY_WORK_GUIDE", "CITY_WORK_GUIDE" -> {
          // Both guide types are shown only when smart recommendation is disabled, and the
          // paid-user check decides between this dialog and the B-test one.
          if (!AppConfig.isSmartRecommendEnabled) {
            checkPaidUserThen(fragment.childFragmentManager) {
              showRecommend(bean, fragment)
            }
          }
        }
        "SMART_RECOMMENDATION_POP_WINDOW" -> {
          if (!AppConfig.isSmartRecommendEnabled) {
            checkPaidUserThen(fragment.childFragmentManager) {
              showNoWatchAdRecommend(bean, fragment)
            }
          }
        }
        "INDEX_GOLD_WINDOW" -> {
          val dialog5 = HomeSignInDialog(fragment.requireActivity())
          dialog5.showDialog(fragment.childFragmentManager, 0, PriorityType.WELFARE_SIGN_IN.priority)
        }
        "PerfectRecruitmentDialog" -> {
          // The flag is written before the dialog is shown, so the check above leaves this popup
          // out of later lists.
          KvStore.putBoolean(StorageKeys.getIsFirstShowFinishRecruitDialogKey(), true)
          PerfectRecruitmentDialog(
            incompleteBean?.incompleteCount == 1,
            incompleteBean?.recruitInfo,
          ) {
            startPerfectRecruitment(fragment, incompleteBean)
          }.showDialog(fragment.childFragmentManager, 1, PriorityType.WORKER_COMPLETE_HIRING_INFO.priority)
        }
        "MEMBER_RIGHTS_ADJUST" -> {
          VipEquityDescribeDialog().showDialog(fragment.childFragmentManager, 0, PriorityType.JOB_PRIVILEGE_CARDS_VIP.priority)
        }
        "PUBLISH_RECRUIT_WINDOW" -> {
          ReleaseRecruitmentDialog().showDialog(
            fragment.childFragmentManager, 1,
            PriorityType.WORKER_PUBLISH_HIRING_INFO.priority,
          )
        }
        "QuickRecruitmentDialog" -> {
          // Shown only once per key
          val key = StorageKeys.keyWithPrefix(bean.popUpType ?: "")
          // Reading with a default of true makes the first call show the dialog. The flag is set
          // to false before showing, so later calls skip it.
          if (KvStore.getBoolean(key, true)) {
            KvStore.putBoolean(key, false)
            QuickRecruitmentDialog().showDialog(
              fragment.childFragmentManager, 1,
              PriorityType.WORKER_QUICK_HIRING_INFO.priority,
            )
          }
        }
      }
    }
  }

  // =========================================================================
  // Paid-user check for test-B users
  // =========================================================================

  private fun checkPaidUserThen(
    fragmentManager: FragmentManager,
    onPaidUser: () -> Unit,
  ) {
    // With no test-B type known, the callback runs straight away with no server call.
    if (userStateVM.testBUserType.value == null) {
      onPaidUser()
      return
    }

    // Only expired paid users and unpaid low-value users go through the server check
    if (userStateVM.testBUserType.value != TestBUserType.PAID_EXPIRE_USER &&
      userStateVM.testBUserType.value != TestBUserType.UNPAID_LOW_VALUE_USER
    ) {
      onPaidUser()
      return
    }

    // Cancel any previous check
    pendingJob?.cancel()
    // The trailing block passed to launchWithScope also runs onPaidUser, so that path leads to the
    // normal popup too.
    pendingJob = launchWithScope(
      {
        val after = commonApi.checkUserAndDeviceState().failThrowException().data
        // A null response or a null userNew counts as false, which leads to the B-test dialog.
        val checked = after?.userNew ?: false
        // The callback and the dialog are run on the main dispatcher, because they touch fragment
        // UI.
        withContext(Dispatchers.Main) {
          if (checked) {
            onPaidUser()
          } else {
            HomeRecommendForBTestDialog().showDialog(
              fragmentManager, 0,
              PriorityType.JOB_RECOMMEND.priority,
            )
          }
        }
      },
    ) {
      onPaidUser()
    }
  }

  private fun showNoWatchAdRecommend(dialogBean: DialogsBean, fragment: Fragment) {
    HomeRecommendNoWatchAdDialog(dialogBean).showDialog(
      fragment.childFragmentManager, 0,
      PriorityType.JOB_RECOMMEND.priority,
    )
  }

  private fun showRecommend(dialogBean: DialogsBean, fragment: Fragment) {
    // The click callback given to the dialog is empty.
    HomeRecommendDialog(dialogBean) { }.showDialog(
      fragment.childFragmentManager, 0,
      PriorityType.JOB_RECOMMEND.priority,
    )
  }

  private fun startPerfectRecruitment(fragment: Fragment, incompleteBean: InCompleteBean?) {
    val args = Bundle()
    // recruitId is null when there is no recruit info, and topFlag then defaults to false.
    args.putString("recruitId", incompleteBean?.recruitInfo?.id)
    args.putBoolean("topFlag", incompleteBean?.recruitInfo?.topFlag ?: false)
    // Starts the activity only while the fragment is added, using request code -1.
    if (fragment.isAdded) {
      val intent = Intent(fragment.context, PerfectRecruitmentActivity::class.java)
      intent.putExtras(args)
      fragment.startActivityForResult(intent, -1, null as Bundle?)
    }
  }
}
