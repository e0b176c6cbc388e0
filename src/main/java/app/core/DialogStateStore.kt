/*
 * Saves and reads a dialog priority and a recreate flag in a Bundle. Each key is the caller's
 * runtime class name plus a suffix, so different classes keep separate entries in one shared
 * Bundle.
 */
package app.core

import android.os.Bundle

object DialogStateStore {
    fun getDialogPriority(obj: Any, bundle: Bundle?): Int? {
        val key = "${obj.javaClass.name}_dialogPriority"
        // When the Bundle exists but lacks the key, getInt returns 0 rather than null, so only a
        // null Bundle gives null.
        return bundle?.getInt(key)
    }

    fun shouldRecreate(obj: Any, bundle: Bundle?): Boolean {
        val key = "${obj.javaClass.name}_recreate"
        return bundle?.getBoolean(key) ?: false
    }

    fun putDialogPriority(obj: Any, bundle: Bundle, priority: Int?) {
        // A null priority writes nothing, so a later read falls back to 0.
        if (priority != null) {
            val key = "${obj.javaClass.name}_dialogPriority"
            bundle.putInt(key, priority)
        }
    }

    fun putRecreateFlag(obj: Any, bundle: Bundle) {
        val key = "${obj.javaClass.name}_recreate"
        bundle.putBoolean(key, true)
    }
}
