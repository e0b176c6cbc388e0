package app.core

/** Where the splash ad stands: loading, loaded, failed, or closed by the user. */
enum class SplashLoadState {
    LOADING,
    LOADING_SUCCESS,
    LOAD_ERROR,
    DISMISS,
}
