package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The one app-wide ViewModelStore: ViewModels created in it are shared by every screen and live
 * as long as the process. Callers ask for it under several names; all give the same store.
 */
object AppViewModelStores {
    private val store = ViewModelStore()

    fun get(): ViewModelStore = store
    fun getStore(): ViewModelStore = store
    fun getViewModelStore(): ViewModelStore = store
    fun store(): ViewModelStore = store
    fun sharedStore(): ViewModelStore = store
    fun viewModelStore(): ViewModelStore = store
    fun appViewModelStore(): ViewModelStore = store
}

/** The app-wide store, from a top-level call. */
fun appViewModelStore(): ViewModelStore = AppViewModelStores.get()

/** Owner of the app-wide store; as a function it produces that store (ViewModelLazy's storeProducer). */
object DefaultViewModelOwner : ViewModelStoreOwner, () -> ViewModelStore {
    override val viewModelStore: ViewModelStore get() = AppViewModelStores.get()
    val storeProducer: () -> ViewModelStore get() = this
    val storeProvider: () -> ViewModelStore get() = this
    override fun invoke(): ViewModelStore = viewModelStore
}
