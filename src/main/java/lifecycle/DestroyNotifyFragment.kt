/*
 * A platform Fragment that runs its callback once in onDestroy, after super.onDestroy, then drops
 * it.
 */
package lifecycle

import android.app.Fragment

/** 在[onDestroy]时回调销毁事件的[Fragment] */
internal class DestroyNotifyFragment() : Fragment() {
    /**
     * Stays null when built through the no-arg constructor, so onDestroy then does nothing.
     */
    private var onDestroyed: (() -> Unit)? = null

    constructor(destroyed: () -> Unit) : this() {
        onDestroyed = destroyed
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyed?.invoke()
        onDestroyed = null
    }
}
