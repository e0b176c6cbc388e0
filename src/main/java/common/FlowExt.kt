package common

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The flow with its upstream errors logged and swallowed, so a failing source ends the
 * collection quietly instead of crashing the collector's scope.
 */
fun <T> Flow<T>.safeFlow(): Flow<T> = catch { Log.w("safeFlow", it) }
