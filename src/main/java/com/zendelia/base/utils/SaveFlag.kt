package com.zendelia.base.utils

import app.storage.KvStore

/**
 * Stores the flag [value] under [key]. [variant] is the 1..4 the home screen passes with it; nothing
 * reads it back.
 */
fun saveFlag(key: String, value: Boolean, variant: Int) {
    KvStore.putBoolean(key, value)
}
