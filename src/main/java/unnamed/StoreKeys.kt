package unnamed

/** Keys of values the playlet screens keep in the key-value store. */
object StoreKeys {
    /** Set once the playlet home has been shown. */
    const val playletMainShown = "playletMainShown"
}
