package app.core

/** Pay pages; the constant's name is the code the stats report as payPage. */
enum class PageRoute {
    BUY_BEAN,
    BUY_BEAN_DIALOG,
    JOB_BUY_VIP,
    JOB_BUY_VIP_REDUCTION,
    JOB_ZERO_BUY,
    MATCHING_INTERCEPT,
    MATCHING_JOB_ALI,
    MATCHING_JOB_WX_GREEN,
    MATCHING_JOB_WX_RED,
    MATCHING_JOB_ZERO_BUY,
    RECRUIT_BUY_VIP,
    RECRUIT_RENEWAL_VIP,
    RECRUIT_VIP_INTERCEPT,
    SUBSCRIBE_SCAN_DIALOG;

    val payPage: String get() = name
    val pageCode: String get() = name
    val pageSource: String get() = name
    val description: String get() = name
    // vip_pay
    val code: String get() = name
}
