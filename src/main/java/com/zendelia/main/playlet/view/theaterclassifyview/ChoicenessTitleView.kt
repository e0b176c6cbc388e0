/*
 * Wraps a horizontal RecyclerView of classify titles with a ChoicenessTitleAdapter and forwards
 * row clicks to its own onItemClickListener. setData replaces the titles and returns to the start.
 * setCurrentItem and getCurrentPosition write and read the selection through the items' isSelect
 * flags, which the adapter also changes when a row is clicked. Both setters and the getter work
 * only once setupRecyclerView has installed the adapter; before that they do nothing or report 0.
 */
package com.zendelia.main.playlet.view.theaterclassifyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.main.databinding.LayoutPlayletChoicenessTitleViewBinding
import com.zendelia.main.playlet.entities.PlayLetClassifyTitleBean

/**
 * 精选剧场顶部标题
 */
class ChoicenessTitleView : FrameLayout {

    var onItemClickListener: ((Int, PlayLetClassifyTitleBean) -> Unit)? = null

    /**
     * The layout is attached to this view as it inflates. The property initialiser runs before any
     * constructor body, so binding is ready when setupRecyclerView is called.
     */
    private val binding = LayoutPlayletChoicenessTitleViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    constructor(context: Context) : super(context) {
        setupRecyclerView(binding)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupRecyclerView(binding)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupRecyclerView(binding)
    }

    // 获取 Adapter 的辅助方法
    private fun getAdapter(): ChoicenessTitleAdapter? {
        return binding.choicenessTitleRv.adapter as? ChoicenessTitleAdapter
    }

    //初始化RecyclerView并绑定点击事件
    private fun setupRecyclerView(binding: LayoutPlayletChoicenessTitleViewBinding) {
        binding.choicenessTitleRv.apply {
            layoutManager =
                CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ChoicenessTitleAdapter().apply {
                // The outer listener is read at click time, so a listener set after construction
                // still receives clicks.
                onItemClickListener = { position, data ->
                    this@ChoicenessTitleView.onItemClickListener?.invoke(
                        position,
                        data
                    )
                }
            }
        }
    }

    /**
     * 获取当前选中项的位置
     */
    fun getCurrentPosition(): Int {
        // Returns the index of the first selected item, for example 2 when only the third title is
        // selected.
        getAdapter()?.data?.forEachIndexed { index, playLetClassifyTitleBean ->
            if (playLetClassifyTitleBean.isSelect) {
                return index
            }
        }
        // Also reached when nothing is selected, the list is empty or no adapter is set.
        return 0
    }

    /**
     * 设置选中项
     */
    fun setCurrentItem(index: Int) {
        // Without an adapter nothing changes and no scroll happens.
        getAdapter()?.let { adapter ->
            adapter.data.forEach { it.isSelect = false }
            // An index outside the list clears every selection and selects nothing.
            adapter.data.getOrNull(index)?.isSelect = true
            adapter.notifyDataSetChanged()
            // Scrolling goes through the layout manager with a new, empty RecyclerView.State and
            // the requested index.
            binding.choicenessTitleRv.layoutManager?.smoothScrollToPosition(
                binding.choicenessTitleRv,
                RecyclerView.State(),
                index
            )
        }
    }

    /**
     * 设置数据
     */
    fun setData(data: List<PlayLetClassifyTitleBean>) {
        val adapter = getAdapter()
        adapter?.setList(data)
        adapter?.notifyDataSetChanged()
        // After the new list is shown, the view jumps to the first title without animation.
        binding.choicenessTitleRv.scrollToPosition(0)
    }
}
