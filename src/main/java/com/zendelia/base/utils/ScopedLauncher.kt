package com.zendelia.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.plus

/**
 * Runs background work in the scope App hands over at start, at most [start]'s parallelism at a time.
 */
class ScopedLauncher private constructor() {
    private var scope: CoroutineScope? = null

    companion object {
        val instance: ScopedLauncher by lazy { ScopedLauncher() }
    }

    /** Only the first call takes effect. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Synchronized
    fun start(scope: CoroutineScope, parallelism: Int) {
        if (this.scope == null) this.scope = scope + Dispatchers.IO.limitedParallelism(parallelism)
    }
}
