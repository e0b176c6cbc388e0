package app.core

/** Recharge scenes; the constant's name is the scene code the stats report. */
enum class RetentionType(val isEnabled: Boolean = true) {
    FIND_JOB_ANY_DIALOG,
    FIND_WORKER_ANY_DIALOG,
    MINE_BOSS_VIP,
    MINE_WORKER_VIP,
    PUBLISH_EDIT_RECRUIT,
    RETENTION,
    SUBSCRIBE,
    UNDERTAKE,
    WORKER_DETAIL,
    // recruit
    PUBLISH_EDIT_WORKER_CARD;

    val scene: String get() = name
    val payPage: String get() = name
    val description: String get() = name

    companion object {
        /** The scenes that start a fresh scene stack. */
        @JvmStatic
        fun vipList(): List<RetentionType> = listOf(MINE_WORKER_VIP, MINE_BOSS_VIP)
    }
}
