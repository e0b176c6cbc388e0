package unnamed

/** The key a page is tracked under in [PageStateTracker]. */
object PageKeys {
    fun lifeCircle() = "lifeCircle"
}

/** Which pages are in sight now, by [PageKeys] key; a page sets its own entry as it shows. */
object PageStateTracker {
    private val states = HashMap<String, Boolean>()

    fun update(key: String, visible: Boolean) {
        states[key] = visible
    }
}
