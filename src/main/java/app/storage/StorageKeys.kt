/*
 * Builds the string keys under which the app's flags and counters are kept in KvStore, plus a few
 * getters and setters that read and write booleans under those keys. Many keys are scoped to the
 * current user by putting the id saved at "userIdKey" in front of the name. This is done either
 * through keyWithPrefix, which adds an underscore, or by direct concatenation, which does not.
 * Many keys also embed CommonUtils.today(), so the stored value falls back to its default on a new
 * day. Keys built from the id or the date are computed on each call, so a change of saved user or
 * of day moves reads and writes to another entry.
 */
package app.storage

import app.core.TimeFormatter
import com.blankj.utilcode.util.AppUtils
import com.zendelia.base.utils.CommonUtils

/**
 * Holds no state of its own; each key comes from KvStore, CommonUtils, TimeFormatter or AppUtils
 * at the moment it is asked for.
 */
object StorageKeys {
    /**
     * These fields are rebuilt on every read, so they follow the current user id and date,
     * like the functions below.
     */
    private val LAST_DISPLAY_TIME_KEY: String get() = getUserIdKey() + "_lastDisplayTime"
    private val PRE_SHOW_TIME_KEY: String get() = getUserIdKey() + "_preShowTime"
    /**
     * Unlike the fields around it, this one has no user id and no date, so every user shares one
     * banner entry.
     */
    private val BUY_VIP_BANNER_KEY = "buyVipBannerViewSmall"
    /**
     * These daily keys are rebuilt on every read, so counting moves to the new day's key after midnight.
     */
    private val NUMBER_SCREEN_LAUNCHES_KEY: String get() = getUserIdKey() + "_NumberScreenLaunches_" + CommonUtils.today()
    private val NUMBER_SCREEN_INSERTS_KEY: String get() = getUserIdKey() + "_NumberScreenInserts_" + CommonUtils.today()
    private val TABLE_SHOW_COUNT: String get() = getUserIdKey() + "_table_show_count_" + CommonUtils.today()

    /**
     * The underscore sets this style apart from direct concatenation: with id "42",
     * keyWithPrefix("x") gives "42_x", while "${getUserIdKey()}x" gives "42x", so moving a key
     * from one style to the other changes where it is stored.
     */
    fun keyWithPrefix(key: String): String = "${getUserIdKey()}_$key"

    /**
     * 当前保存的用户 id，未保存时为空串
     */
    fun getUserIdKey(): String = KvStore.getString("userIdKey", "") ?: ""

    /**
     * 保存的identity信息
     */
    fun getIdentityInfoKey(): String = keyWithPrefix("IDENTITY_INFO_DATA")

    /**
     * Reads userIdKey afresh on each call, so after a user switch the previous user's stored
     * selection is no longer found.
     */
    fun getLocationSelectDataKey(): String = keyWithPrefix("LOCATION_SELECT_DATA")
    
    fun getWorkSelectDataKey(): String = keyWithPrefix("WORK_SELECT_DATA")

    /**
     * This key and the other IN_*_COUNT keys below carry no date, so what is stored under them
     * lasts across days, unlike the daily keys.
     */
    fun getInWorkSelectCountKey(): String = keyWithPrefix("IN_WORK_SELECT_COUNT")


    fun getInWorkInfoCountKey(): String = keyWithPrefix("IN_WORK_INFO_COUNT")

    fun getInLocationSelectCountKey(): String = keyWithPrefix("IN_LOCATION_SELECT_COUNT")


    fun getInLocationGpsClickCountKey(): String = keyWithPrefix("IN_LOCATION_GPS_CLICK_COUNT")

    fun getInIdentityCountKey(): String = keyWithPrefix("IN_IDENTITY_COUNT")

    fun getInInterceptRedBagCountKey(): String = keyWithPrefix("IN_INTERCEPT_RED_BAG_COUNT")


    /**
     * 是否同意过一次位置权限
     */
    fun getHasClickAgreeLocationPermissionKey(): String = "hasClickAgreeLocationPermission"

    /**
     * 是否曾经登录
     */
    fun getHasLoginAfterContinueLinkKey(): String = keyWithPrefix("hasLoginAfterContinueLink")


    /**
     * 是否点击过【立即沟通】按钮
     */
    fun getHasClickContactedBossKey(): String = keyWithPrefix("hasClickContactedBoss")


    /**
     * 已点过【立即沟通】按钮
     */
    fun getHasContactedBossKey(): String = keyWithPrefix("hasContactedBoss")

    /**
     * 详情页联系BOSS按钮
     */
    fun getJobDetailContactBossKey(): String = keyWithPrefix("jobDetailContactBoss")

    /**
     * 个人信息页联系BOSS按钮
     */
    fun getWorkerDetailContactKey(): String = keyWithPrefix("workerDetailContact")

    /**
     * 个人信息页开启入群弹窗
     */
    fun getWorkerDetailGotoGroupKey(): String = keyWithPrefix("workerDetailGotoGroup")


    /**
     * 是否第一次进行简历填写
     */
    fun getIsFirstUpdSelfInfoKey(): String = keyWithPrefix("IS_FIRST_IN_UPD_SELF_INFO")

    /**
     * 当天是否已经显示
     */
    fun getCurrentDaySelfInfoHintKey(): String = keyWithPrefix("IS_CURRENT_DAY_SHOW_SELF_INFO_HINT_DIALOG")

    /**
     *  通知权限dialog
     */
    fun getHomeOpenNotificationPermissionDialogKey(): String = "hasShowHomeOpenNotificationPermissionDialog"

    /**
     *  顶部打开/关闭【红包入群】弹窗 1
     */
    fun getShowJobGroupDialogOneKey(): String = "${KvStore.getString("userIdKey", "")}${CommonUtils.today()}showJobGroupDialogOne"

    /**
     *   顶部打开/关闭【红包入群】弹窗 2
     */
    fun getShowJobGroupDialogTwoKey(): String = "${KvStore.getString("userIdKey", "")}${CommonUtils.today()}showJobGroupDialogTwo"

    /**
     *   已显示 点差渠道包绑定埋点防误触弹窗
     */
    fun getHasPointReceptPopupKey(): String = "hasPointReceptPopupChannelBindBury"

    /**
     * 可以查看过一次招工次
     */
    fun getGoInJobGroupKey(): String = "${getUserIdKey()}goInJobGroup"

    /**
     * 可以查看过一次红包群
     */
    fun getGoInRedGroupKey(): String = "${getUserIdKey()}goInRedGroup"

    /**
     * Per user but not per day, so once this flag is set it holds across days for the same saved
     * id.
     */
    fun getPayLinkKey(): String = keyWithPrefix("hasShowPayLink")

    /**
     * boss 公告 vip购买成功/过期 弹窗
     */
    fun getRenewDialogKey(): String = "${getUserIdKey()}${CommonUtils.today()}renewDialog"

    /**
     * 是否第一次查看任务
     */
    fun getIsFirstShowJobListKey() = "isFirstShowJobList"

    /**
     * 保存第二次点击任务频道展示导流弹窗的时间
     */
    fun getPreShowTimeKeyValue() = PRE_SHOW_TIME_KEY

    /**
     * This returns the field, which is built afresh on each read.
     */
    fun getLastDisplayTimeKeyValue(): String = LAST_DISPLAY_TIME_KEY

    /**
     * workerDetail dialog 天显示一次
     */
    fun getIdentityKey(): String = "${getUserIdKey()}${CommonUtils.today()}identityDialog"

    /**
     * ewb 实名认证弹窗
     */
    fun getRealNameAuthDialogKey(): String = "${getUserIdKey()}isRealNameAuthDialog"

    /**
     * 打开再次询问是否打开订阅弹窗
     */
    fun getAutoOpenSubscribeKey(): String = keyWithPrefix("autoOpenSubscribeKey")

    /**
     * 返回标志
     */
    fun getBackgroundAppKey(): String = keyWithPrefix("backgroundApp")

    /**
     * 刷新简历信息弹窗
     */
    fun getRefreshJobInfoDialogKey(): String = keyWithPrefix("hasShowRefreshJobInfoDialog${CommonUtils.today()}")

    /**
     * 切换到内推开关引导
     */
    fun getSubInfoChangeGuideKey(): String = keyWithPrefix("hasShownSubInfoChangeGuideKey${CommonUtils.today()}")

    /**
     *  点击【继续沟通按钮】弹出添加顾问群提示
     */
    fun getContactBossKey(): String = "${getUserIdKey()}${CommonUtils.today()}contact_boss"

    fun getFirstCallBossTipsDialogKey(): String = keyWithPrefix("hasShowFirstCallBossTipsDialog")


    /**
     * 是否第一次点击招工
     */
    fun getIsFirstShowFinishRecruitDialogKey(): String = keyWithPrefix("hasShowFinishRecruitDialog${CommonUtils.today()}")


    /**
     * 更新弹窗显示次数(key基数)
     */
    fun getUpdateDialogShowCountKey(): String {
        // Holds only the date and no user id, so this count is shared by all users of the device
        // and starts over each day.
        return "${CommonUtils.today()}updateDialogShowCount"
    }

    /**
     * 埋点
     */
    fun getDetailVisitKey(): String = "${getUserIdKey()}${CommonUtils.today()}detail_visit"

    /**
     * 埋点
     */
    fun getDetailVisitKeyValue(): String = "${getUserIdKey()}detail_visit"

    /**
     * The key follows AppUtils.getAppVersionName(), so when that value differs the flag reads as unset again.
     */
    fun getAppVersionShowKey(): String = "${AppUtils.getAppVersionName()}Show"



    //是否订阅
    fun getSitNewShowNotificationKey(): String = keyWithPrefix("sitNewShowNotification")


    //页面启动次数
    fun getNumberScreenLaunchesKeyValue(): String = NUMBER_SCREEN_LAUNCHES_KEY

    //返回打屏次数
    fun getNumberScreenInsertsKeyValue(): String = NUMBER_SCREEN_INSERTS_KEY

    //个人中心点击开通vip时间
    fun getVipCenterBackDialogKey(): String = "${KvStore.getString("userIdKey", "")}${CommonUtils.today()}vipCenterBackDialog"

    //开通vip返回弹窗出现时间
    fun getVipNoCountDialogKey(): String = "${getUserIdKey()}vipNoCountDialog"

    //保存上一次选择的职位排序
    fun getLastSelectJobSortKey(): String = "lastSelectJobSort"

    /**
     * Has neither id nor date, so one value serves every user and lasts across days.
     */
    fun getLastAgreePrivacyTimeKey(): String = "lastestAgreePrivacyTime"

    /**
     * 当天显示订阅弹窗时间
     */
    fun getLastSubscribeJobTipDialogTimeKey(): String = keyWithPrefix("lastsShowSubscribeJobTipDialogTime")


    //获取购买vip按钮key
    fun getBuyVipBannerKeyValue(): String = BUY_VIP_BANNER_KEY

    //table 点击引导进入开通vip的key
    fun getContactBossCloseVipDialogKey(): String = keyWithPrefix("contactBossCloseVipDialog${CommonUtils.today()}")

    //table 已提示群聊
    fun getTipSubJobNotifyKey(): String = keyWithPrefix("hasTipSubJobNotify${CommonUtils.today()}")

    //用户点击查看新事业介绍的次数key
    fun getInspiritSpeedVideoCountKey(): String = keyWithPrefix("inspiritSpeedVideoCount${CommonUtils.today()}")

    //用户是否点击查看新事业介绍视频的加快播放键
    fun getInspiritSpeedVideoIsFastKey(): String = keyWithPrefix("inspiritSpeedVideoIsFast${CommonUtils.today()}")

    //当天首次提交商家回访弹出反馈对话框是否显示
    fun getShowAdFeedbackDialogTimesKey(): String = keyWithPrefix("showAdFeedbackDialogTimes")

    /**
     * Daily but not per user, unlike getShowAdFeedbackDialogTimesKey above, which is per user and
     * not daily.
     */
    fun getHasShowAdFeedbackDialogKey(): String = "hasShowAdFeedbackDialog${CommonUtils.today()}"

    /**
     * The date comes first inside keyWithPrefix here, giving the id, an underscore, the date and
     * then the name.
     */
    fun getHasShowCountryJobGroupNotifyKey(): String = keyWithPrefix("${CommonUtils.today()}hasShowCountryJobGroupNotify")

    fun getShowFirstQuickRecruitmentDialogKey(): String = keyWithPrefix("showFirstQuickRecruitmentDialog")

    fun getHasClickDspAdKey(): String = keyWithPrefix("hasClickDspAd")

    //完成典型事件和问题
    fun getFinishSpecialWorkJobInfoTipKey(): String = "hasShowFinishSpecialWorkJobInfoTip${CommonUtils.today()}"

    //完成个人信息填写
    fun getFinishUserInfoTipKey(): String = "hasShowFinishUserInfoTip${CommonUtils.today()}"

    //当天已处理订阅开启引导弹窗
    fun getShowSubscribeJobLimitDialogKey(): String = keyWithPrefix("showSubscribeJobLimitDialog${CommonUtils.today()}")

    /**
     * Shared and lasting, with no user id and no date, unlike the subscribe-tip keys next to it.
     */
    fun getShowSubscribeJobGuideDialogKey(): String = "showSubscribeJobGuideDialog"

    //首次点击任务频道刷新B端收到提示立即开通vip弹窗事件
    fun getShowSubscribeJobTipDialogForClickTabIndexKey(): String = keyWithPrefix("showSubscribeJobTipDialogForClickTabIndex${CommonUtils.today()}")

    //首次打开番茄刷新 非vip用户B端收到提示立即开通vip弹窗事件
    fun getShowSubscribeJobTipDialogForUnVipPullIndexRefreshKey(): String = keyWithPrefix("showSubscribeJobTipDialogForUnVipPullIndexRefresh${CommonUtils.today()}")

    //首次长部落投递打招呼时https提示立即开通vip弹窗事件
    fun getShowSubscribeJobTipDialogForCallFeedbackKey(): String = keyWithPrefix("showSubscribeJobTipDialogForCallFeedback${CommonUtils.today()}")

    //是否设置自动订阅今日招工
    fun setAutoOpenSubscribe(isAutoOpen: Boolean) {
        // Written under the current user's key, so another user reads false until they set it
        // themselves.
        KvStore.putBoolean(getAutoOpenSubscribeKey(), isAutoOpen)
    }

    //获取是否设置自动订阅今日招工
    fun isAutoOpenSubscribe(): Boolean {
        return KvStore.getBoolean(getAutoOpenSubscribeKey(), false)
    }


    /**
     * 是否第一次引导订阅json弹窗显示过
     */
    fun isSubInfoChangeGuideShown(): Boolean {
        // getSubInfoChangeGuideKey includes today's date, so this reads false again on each new
        // day even after setSubInfoChangeGuideShown(true).
        return KvStore.getBoolean(getSubInfoChangeGuideKey(), false)
    }

    fun setSubInfoChangeGuideShown(isShown: Boolean) {
        KvStore.putBoolean(getSubInfoChangeGuideKey(), isShown)
    }


    /*是否获取过消息*/
    fun isImMessageRequested(version: String): Boolean {
        // The key joins today's date, the given version and a fixed suffix inside keyWithPrefix,
        // so the flag is per user, per day and per version.
        return KvStore.getBoolean(keyWithPrefix("${CommonUtils.today()}$version" + "requestImMessageKey"), false)
    }

    /*设置获取过消息*/
    fun setImMessageRequested(version: String, requested: Boolean) {
        // Must build exactly the same string as isImMessageRequested, or a flag written here is
        // never read back.
        KvStore.putBoolean(keyWithPrefix("${CommonUtils.today()}$version" + "requestImMessageKey"), requested)
    }

    fun isAppVersionShown(): Boolean {
        // getAppVersionShowKey has no user id, so this flag is shared by all users and reads false
        // until set.
        return KvStore.getBoolean(getAppVersionShowKey(), false)
    }

    fun setAppVersionShow(show: Boolean) {
        KvStore.putBoolean(getAppVersionShowKey(), show)
    }

    //用户是否点击订阅
    fun isSitNewShowNotification(): Boolean {
        // Defaults to true, unlike most flags here, so an entry that was never written reads as
        // set.
        return KvStore.getBoolean(getSitNewShowNotificationKey(), true)
    }

    //设置订阅
    fun setSitNewShowNotification(show: Boolean) {
        KvStore.putBoolean(getSitNewShowNotificationKey(), show)
    }

    fun isVersionUpdateRedPointShown(version: String): Boolean {
        // Defaults to true, and the key puts the version string before the fixed name, so each new
        // version string reads true until it is set to false.
        return KvStore.getBoolean(keyWithPrefix("${version}VersionUpdateRedPointState"), true)
    }

    fun setVersionUpdateRedPointShown(version: String, show: Boolean) {
        // Must build the same key as isVersionUpdateRedPointShown so the two stay paired.
        KvStore.putBoolean(keyWithPrefix("${version}VersionUpdateRedPointState"), show)
    }

    /**
     * The date follows the name here, giving the id, an underscore, switch_feed and then today's
     * value.
     */
    fun getSwitchFeedKey(): String = keyWithPrefix("switch_feed${CommonUtils.today()}")

    /**
     * Gives the TABLE_SHOW_COUNT key, which ends in today's value, so the count starts on a fresh
     * entry each day.
     */
    fun getTableShowCountKeyValue(): String = TABLE_SHOW_COUNT

    //进入IM 【注册完成后后的首次加入招工群弹窗】
    fun getInspiritFirstJoinTimeKey(): String = keyWithPrefix("inspiritFirstJoinTime")


    //是否第一次启动 进入IM 注册完成后后首次进入营销招聘弹窗自动进入
    fun getInspiritFirstJoinCompleteAutoShowDialogKey(): String = keyWithPrefix("inspiritFirstJoinCompleteAutoShowDialog")

    fun getMsgQuickDialogShowKey(): String = keyWithPrefix("msgQuickDialogShow")

    //获取会员底部banner弹出cookie
    fun getEveryDayMineCenterBossVipDialogKey(): String = keyWithPrefix("hasShowEveryDayMineCenterOpenBossVipDialog${CommonUtils.today()}")

    //获取求职者底部banner弹出cookie
    fun getEveryDayMineCenterVipDialogKey(): String = keyWithPrefix("hasShowEveryDayMineCenterOpenVipDialog${CommonUtils.today()}")

    /**
     * Ends in "1", unlike cachedSelectedWorkerTypeKey at the end of this object, so the two name
     * different entries.
     */
    fun getCachedSelectedWorkerTypeKey(): String = keyWithPrefix("cachedSelectedWorkerType1")

    /**
     * Takes its date from TimeFormatter.getTodayDate() rather than CommonUtils.today(), so its
     * daily reset follows that formatter's date.
     */
    fun getShowIdentityKey(): String = keyWithPrefix("SHOW_IDENTITY_${TimeFormatter.getTodayDate()}")

    /**
     * Uses the same date source as getShowIdentityKey.
     */
    fun getChangeLocationDialogKey(): String = keyWithPrefix("IS_SHOW_CHANGE_LOCATION_DIALOG_${TimeFormatter.getTodayDate()}")

    /**
     * Has no underscore and no date, so this flag lasts across days for each user id.
     */
    fun getNoVipDialogKey(): String = "${getUserIdKey()}noVipDialog"

    /**
     * The single-chat and group-chat guides have separate per-user keys, so each guide is tracked
     * on its own.
     */
    fun getChatSingleGuideKey(): String = keyWithPrefix("IS_SHOW_CHAT_SINGLE_GUIDE")

    fun getChatGroupGuideKey(): String = keyWithPrefix("IS_SHOW_CHAT_GROUP_GUIDE")

    //显示商家回访弹窗主动在首页弹出反馈对话框的次数
    fun getShowIndexDialogAdTimesKey(): String = "${KvStore.getString("userIdKey", "")}${CommonUtils.today()}" + "showIndexDialogAdTimes"

    /**
     * Joining with + inside keyWithPrefix gives the same string as a template: the id, an
     * underscore, the name, then today's value.
     */
    fun getShowSubscribeJobTipDialogForVipLoginKey(): String = keyWithPrefix("showSubscribeJobTipDialogForVipLogin" + CommonUtils.today())

    fun getHasEnterBossVipBuyActivityKey(): String = keyWithPrefix("hasEnterBossVipBuyActivity")

    /**
     * Its stored name differs from the one in payProtocolCheckedKey below, so the two agreement
     * checkboxes are kept apart.
     */
    fun getPayJobMatchProtocolCheckStateKey(): String = keyWithPrefix("payJobMatchProctolCheckState")

    // vip_pay
    /** Whether the user has ticked the pay agreement (life VIP centre). */
    fun payProtocolCheckedKey(): String = keyWithPrefix("payProtocolCheckState")

    // worker
    /** The work types of a recruitment that didn't publish, kept to fill the form again. */
    fun cachedSelectedWorkerTypeKey(): String = keyWithPrefix("cachedSelectedWorkerType")
    /** Set once the boss tapped a worker's contact button on the worker detail page. */
    val workerContactClicked: String get() = keyWithPrefix("workerContactClicked")
}
