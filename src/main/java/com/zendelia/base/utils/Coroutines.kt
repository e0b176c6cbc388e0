package com.zendelia.base.utils

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Background work that outlives the page; a failure is logged. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun launchGlobal(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> Log.w("launchGlobal", e) }, block = block)

/** Runs [block] off the main thread while the page lives; on failure [onError] runs on the main thread. */
fun LifecycleOwner.launchCatching(block: suspend CoroutineScope.() -> Unit, onError: (Throwable) -> Unit): Job =
    lifecycleScope.launch(Dispatchers.IO) {
        try {
            block()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            withContext(Dispatchers.Main) { onError(e) }
        }
    }

