package app.dialog

/** Dialog priorities for PriorityDialogManager, in declaration order (a later one is higher). */
enum class PriorityType {
    AD_FEED_BACK,
    BIND_CHANNEL_RESTART,
    JOB_BUY_VIP_FOR_NEW_USER,
    JOB_OPEN_VIP_GUIDE,
    JOB_PRIVILEGE_CARDS_VIP,
    JOB_PUBLISH_CARD,
    JOB_RECOMMEND,
    JOB_REFRESH_CARD,
    JOB_RENEWAL,
    JOB_SWITCH_LOCATION,
    LOCATION_PERMISSION,
    MINE_EVERY_DAY_OPEN_VIP_LEAD,
    MINE_EVERY_DAY_OPEN_VIP_LEAD_BOSS,
    NOTIFY_PERMISSION,
    SELECTED_IDENTITY,
    WELFARE_SIGN_IN,
    WORKER_COMPLETE_HIRING_INFO,
    WORKER_PUBLISH_HIRING_INFO,
    WORKER_QUICK_HIRING_INFO,
    WORKER_REFRESH_HIRING_INFO,
    // The app-wide notices a login change leaves standing (loginPriority) stand over each page's own popups: the home
    // waits for the update notice (MainFragment.checkVersion), and the maintenance notice, which only exits, over it.
    VERSION_UPDATE,
    SYSTEM_MAINTENANCE;

    val priority: Int get() = ordinal + 1

    // shell
    companion object {
        /** Priorities a login change leaves standing: the app-wide notices, which don't depend on the account. */
        fun loginPriority(): HashSet<Int> = hashSetOf(SYSTEM_MAINTENANCE.priority, VERSION_UPDATE.priority)
    }
}
