/*
 * Adapts a suspend page-loading call to a Paging 3 source keyed by 1-based page number. A
 * successful response becomes a page; a failed response or a thrown exception becomes an error.
 */
package com.zendelia.base.page

import androidx.paging.PagingSource
import androidx.paging.PagingState

class RepoPaging<T : Any>(
    private val callAction: suspend (Int) -> RepoPagingResult<T>
) : PagingSource<Int, T>() {
    /**
     * With no refresh key, params.key is null, so a refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val nextPage = params.key ?: 1
            val response = callAction(nextPage)
            if (response.data.isSuccess()) {
                // For example, page 3 gives prevKey 2 and nextKey 4; an empty list ends appending.
                LoadResult.Page(
                    data = response.listData,
                    prevKey = if (nextPage > 1) nextPage - 1 else null,
                    nextKey = if (response.listData.isNotEmpty()) nextPage + 1 else null
                )
            } else LoadResult.Error(Exception(response.data.message))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
