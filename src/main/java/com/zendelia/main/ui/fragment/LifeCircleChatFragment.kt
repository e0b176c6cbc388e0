/*
 * Shows a single-column list of hot groups from the activity-scoped LifeCircleViewModel, with a
 * Compose header placed above the list items. initViews attaches the adapter, turns off refresh
 * and load-more, and adds the header. initObserver pushes each new groups value into that adapter.
 */
package com.zendelia.main.ui.fragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.ui.databinding.LayoutBaseNestListBinding
import com.zendelia.common.widget.GridSpacingItemDecoration
import com.zendelia.main.ui.adapter.LifeCircleHotAdapter
import com.zendelia.main.viewmodel.LifeCircleViewModel
import unnamed.dpToPx

@StabilityInferred(parameters = 0)
class LifeCircleChatFragment : BaseFragment<LayoutBaseNestListBinding>() {

    /**
     * Scoped to the host activity, so fragments of the same activity share this instance and its
     * groups.
     */
    private val lifeCircleViewModel: LifeCircleViewModel by activityViewModels()

    //热门动态adapter
    private val hotAdapter by lazy {
        LifeCircleHotAdapter()
    }


    override fun inflateBinding(): LayoutBaseNestListBinding {
        return LayoutBaseNestListBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces the adapter's whole list, and the fragment itself serves as
        // lifecycle owner.
        lifeCircleViewModel.groups.observe(this) {
            hotAdapter.setList(it)
        }
    }


    override fun initViews() {
        super.initViews()
        binding.recyclerView.adapter = hotAdapter
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(1, dpToPx(10)))
        // With refresh and load-more both off, the list changes only through the groups observer.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        // The compose header sits on top of the hot list
        context?.run {
            // This runs only when the fragment has a context, because ComposeView needs one; with
            // none, no header is added.
            val composeView = ComposeView(this).apply {
                setContent {
                    LifeCircleChatHeader()
                }
            }
            hotAdapter.addHeaderView(composeView)
        }

    }

}
