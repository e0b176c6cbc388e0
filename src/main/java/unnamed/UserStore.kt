package unnamed

import app.storage.KvStore

/** The signed-in state: signed in while a login token is kept (the key LoginManager keeps it under). */
object UserStore {
    val INSTANCE: UserStore
        get() = this

    fun isLogin(): Boolean = !KvStore.getString("LOGIN_TOKEN_USER", "").isNullOrBlank()
}
