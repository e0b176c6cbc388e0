package app.util

/** Lifecycle state that the base screens and dialogs post to their observers. */
enum class DialogState {
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
