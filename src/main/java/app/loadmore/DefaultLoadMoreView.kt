/*
 * Gives a_2 the views of the stock load-more footer: one layout inflated under the parent, then
 * the loading, complete, end and fail child views looked up by id in a holder.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import app.view.inflateView
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.loadmore.a_2

/**
 * 默认加载更多
 */
class DefaultLoadMoreView : a_2() {
    /**
     * e, b, c and d look their views up in this layout, so the ids they use must exist in it.
     */
    override fun f(parent: ViewGroup): View {
        return parent.inflateView(R.layout.brvah_quick_view_load_more)
    }

    override fun e(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun b(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun c(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun d(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
