package unnamed

import app.storage.StorageKeys

/** Keys (per user) of what the message screens remember in the key-value store. */
object PreferenceKeys {
    /** Set once the "your job posts" quick-recruitment popup has been shown on the message list. */
    fun publishWorkPopupKey(): String = StorageKeys.keyWithPrefix("messagePublishWorkPopup")

    /** Set once the group invite popup has been shown on the message list. */
    fun groupPopupKey(): String = StorageKeys.keyWithPrefix("messageGroupPopup")
}
