/*
 * Helpers on BaseQuickAdapter: one swaps in a list and turns the empty view on only when that list
 * is empty, and two map a LoadMoreStatus onto the load-more module, returning early when the
 * adapter lacks LoadMoreModule.
 */
package app.adapter.ext

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

fun <T> BaseQuickAdapter<T, *>.setAdapterData(data: List<T>) {
    isUseEmpty = data.isEmpty()
    setList(data)
}

/**
 * 设置加载更多
 */
fun BaseQuickAdapter<*, *>.setLoadMoreStatusHidingEnd(status: LoadMoreStatus) {
    if (this !is LoadMoreModule) return
    when (status) {
        LoadMoreStatus.FAIL -> loadMoreModule.loadMoreFail()
        LoadMoreStatus.EACH -> loadMoreModule.loadMoreComplete()
        // Passing true hides the end footer, unlike setLoadMoreStatus.
        LoadMoreStatus.END -> loadMoreModule.loadMoreEnd(true)
    }
}

/**
 * 设置加载更多
 */
fun BaseQuickAdapter<*, *>.setLoadMoreStatus(status: LoadMoreStatus) {
    if (this !is LoadMoreModule) return
    when (status) {
        LoadMoreStatus.FAIL -> loadMoreModule.loadMoreFail()
        LoadMoreStatus.EACH -> loadMoreModule.loadMoreComplete()
        LoadMoreStatus.END -> loadMoreModule.loadMoreEnd()
    }
}
