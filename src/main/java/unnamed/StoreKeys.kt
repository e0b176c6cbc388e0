package unnamed

/** Keys of values the playlet screens keep in the key-value store. */
object StoreKeys {
    /** Set once the playlet home has been shown. */
    const val playletMainShown = "playletMainShown"

    /** Set once the floating playlet window should no longer offer its dialog. */
    const val IS_SHOW_PLAY_LET_WINDOW = "IS_SHOW_PLAY_LET_WINDOW"
}
