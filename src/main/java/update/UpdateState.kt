package update

/** Whether an update dialog is on screen in this process. */
object UpdateState {
    private var showing = false

    fun setShowing(value: Boolean) {
        showing = value
    }

    fun isShowing(): Boolean = showing
}
