package unnamed

/**
 * The callers read the app's settings through this holder; the values themselves live in config.AppConfig.
 * Members are added here as the callers need them (each part in its own block below).
 */
object AppConfigHolder {
    @JvmField val AppConfig = config.AppConfig
    @JvmField val appConfig = config.AppConfig
    // im
    fun areaId() = AppConfig.areaId
    fun areaLevel() = AppConfig.areaLevel
    fun workTypeIds() = AppConfig.workTypeIds
    fun workTypeLevel() = AppConfig.workTypeLevel ?: 0
    /** The life circle's theatre entry: playlets are on (the launch config's isShowPlayLet). */
    fun isTheaterEnabled() = AppConfig.imageEnabled
    /** The life circle's short-video entry: short video is on (the launch config's isShowShortVideo). */
    fun isShortVideoEntryEnabled() = AppConfig.notificationEnabled
    /** Keeps the red-packet step the dialog shows (AppConfig's red process node). */
    fun saveStage(node: Int) = AppConfig.setRedProcessNode(node)

    // playlet
    /** How many times the short-video recommend dialog may show (AppConfig.maxShowCount). */
    fun threshold(): Int = config.AppConfig.maxShowCount
    /** Seconds before the floating playlet window offers its dialog (AppConfig.countdownSeconds). */
    fun getCountdownSeconds(): Int = config.AppConfig.countdownSeconds
}
