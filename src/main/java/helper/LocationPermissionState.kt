package helper

import app.storage.KvStore
import app.storage.StorageKeys

/**
 * Whether the home screen still has to ask for location access: it asks once, and the answer
 * (given or refused) is kept across starts.
 */
object LocationPermissionState {
    fun needRequest(): Boolean = !KvStore.getBoolean(StorageKeys.getHasClickAgreeLocationPermissionKey(), false)

    fun markRequested() {
        KvStore.putBoolean(StorageKeys.getHasClickAgreeLocationPermissionKey(), true)
    }
}
