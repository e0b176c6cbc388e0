package annotation

/** Posted on the "LOGIN_KEY_LOGIN" event when the login flow ends. */
enum class LoginEvent {
    LOGIN,
    LOGOUT,
    CANCEL
}
