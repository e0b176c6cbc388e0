package common

import com.zendelia.base.http.Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Passes each answer on only when it succeeded; a failed one throws ApiException into the flow. */
fun <T> Flow<Data<T>>.toResultFlow(): Flow<Data<T>> = map { it.failThrowException() }
