/*
 * Lets the user pick up to three category types from a two-level list. Tapping a parent loads its
 * children, tapping a child adds it to or removes it from the chosen set, and that set is mirrored
 * in a list of removable entries. parentSelection and childSelection track list highlighting,
 * selectedTypes holds the working choice, and savedSelection keeps the last confirmed choice. Each
 * time the view becomes visible, the working choice is reset from savedSelection and both lists
 * are reopened at the first match.
 */
package com.zendelia.search.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import adapter.TypeAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.search.R
import com.zendelia.search.databinding.SearchLayoutCategoryBinding
import com.zendelia.search.entites.Type

import filter.SelectionFilter

import listener.OnSelectedTypesListener

import selection.MaxCountFilter
import selection.Selection

import unnamed.throttleClick

class CategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0) {
    companion object {
        const val NO_SELECTION = 0
    }

    private val viewBinding = SearchLayoutCategoryBinding.inflate(LayoutInflater.from(context))
    /**
     * Last confirmed choice, copied back into selectedTypes whenever the view becomes visible.
     */
    private val savedSelection = Selection<Type>()

    /**
     * Working set of chosen types, shared by both TypeAdapters, the parent filter and the
     * chosen-types list.
     */
    private val selectedTypes = Selection<Type>()

    private val parentSelection = Selection<Type>().apply {
        // The filter gets selectedTypes as its childSelection, so whether a parent can be selected
        // depends on the chosen types.
        setFilter(ParentSelectionFilter(this, selectedTypes))
    }
    private val childSelection = Selection<Type>().apply {
        // Passes the limit 3, the same three-type cap that the child click handler and
        // ParentSelectionFilter enforce.
        setFilter(MaxCountFilter(this, 3))
    }
    /**
     * Each adapter gets its own highlight selection plus the shared selectedTypes.
     */
    private val parentAdapter = TypeAdapter(parentSelection, selectedTypes)
    private val childAdapter = TypeAdapter(childSelection, selectedTypes)
    private val chooseAdapter = ChooseTypeAdapter()

    var selectedPosition = NO_SELECTION
    private var onSelectedTypesListener: OnSelectedTypesListener? = null

    init {
        addView(viewBinding.root)
        viewBinding.rvParent.apply {
            adapter = parentAdapter
        }
        viewBinding.rvChild.apply {
            adapter = childAdapter
        }
        viewBinding.rvChoose.apply {
            adapter = chooseAdapter
            // Registering iv_delete is what lets the child-click listener below fire for that
            // icon.
            chooseAdapter.addChildClickViewIds(R.id.iv_delete)
            // Removes a chosen type when its delete icon is tapped
            chooseAdapter.setOnItemChildClickListener { adapter, _, position ->
                selectedTypes.deselect(adapter.getItem(position) as Type)
                updateEmptyState()
            }
        }
        parentAdapter.setOnItemClickListener { _, _, position -> onParentItemClick(position) }
        childAdapter.setOnItemClickListener { adapter, _, position ->
            if (childAdapter.data.isEmpty()) return@setOnItemClickListener
            (adapter.getItem(position) as Type).run {
                // A child that is not yet chosen is added only while fewer than three are chosen;
                // a chosen child is toggled off. The empty state refreshes only when select or
                // deselect returns true. For example, with three chosen, tapping a fourth
                // short-circuits to false, and nothing changes.
                if (if (!selectedTypes.isSelected(this)) {
                        selectedTypes.selectedList().size < 3 && selectedTypes.select(this)
                    } else {
                        selectedTypes.deselect(this)
                    }
                ) {
                    updateEmptyState()
                }
            }
        }
        viewBinding.tvType.throttleClick {
            // Clearing before selectAll makes savedSelection an exact copy of the current choice
            // rather than a union with the old one.
            savedSelection.clear()
            savedSelection.selectAll(selectedTypes.selectedList())
            onSelectedTypesListener?.onSelected(selectedTypes.selectedList())
        }
        viewBinding.tvClean.throttleClick {
            // savedSelection is left untouched here, so the last confirmed choice comes back the
            // next time the view is shown.
            parentSelection.clear()
            childSelection.clear()
            selectedTypes.clear()
            onSelectedTypesListener?.onClean()
            updateEmptyState()
        }
    }

    // Loads the list and scrolls to the first entry that is selected or has a selected child
    private fun showFirstMatch(adapter: TypeAdapter, recyclerView: RecyclerView, list: List<Type>): Type? {
        adapter.setList(list)
        // Parents match either directly or through a child, so the first parent holding a chosen
        // child is returned; null comes back when the list is empty or nothing matches.
        adapter.data.forEachIndexed { index, type ->
            if (selectedTypes.isSelected(type) || type.children.any(selectedTypes::isSelected)) {
                recyclerView.i0(index)
                recyclerView.visibility = View.VISIBLE
                return type
            }
        }
        return null
    }

    private fun onParentItemClick(position: Int) {
        if (parentAdapter.data.isEmpty()) return
        (parentAdapter.getItem(position) as Type).run {
            // The child list is reloaded whenever the toggle returns true, so deselecting a parent
            // also reloads that same parent's children.
            if (if (!parentSelection.isSelected(this)) {
                    parentSelection.select(this)
                } else parentSelection.deselect(this)
            ) {
                childAdapter.setList(this.children)
            }
        }
    }

    private fun updateEmptyState() {
        // With zero chosen types the placeholder text is shown and the chosen list is hidden;
        // otherwise the reverse.
        val itemCount = selectedTypes.selectedList().size
        chooseAdapter.setList(selectedTypes.selectedList())
        if (itemCount == 0) {
            viewBinding.tvEmpty.visibility = View.VISIBLE
            viewBinding.rvChoose.visibility = View.GONE
        } else {
            viewBinding.tvEmpty.visibility = View.GONE
            viewBinding.rvChoose.visibility = View.VISIBLE
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (View.VISIBLE == visibility) {
            // The highlights are cleared first so that the later onParentItemClick call selects a
            // parent instead of toggling one off.
            parentSelection.clear()
            childSelection.clear()
            selectedTypes.apply {
                clear()
                // Any unconfirmed changes are discarded, and the working set is rebuilt from the
                // last confirmed choice.
                selectAll(savedSelection.selectedList())
            }
            // The parent adapter's own data is passed back in, so the same list is reloaded before
            // it is searched.
            val matched = showFirstMatch(parentAdapter, viewBinding.rvParent, parentAdapter.data)
            updateEmptyState()
            // parentSelection was just cleared, so this tries to open the matched parent, or the
            // first one when nothing matches; an empty parent list returns early.
            onParentItemClick(matched?.let(parentAdapter.data::indexOf) ?: 0)
            // The child list is searched and scrolled only when some parent matched.
            matched?.run {
                showFirstMatch(childAdapter, viewBinding.rvChild, children)
            }
        }
    }

    fun setCategory(category: List<Type>) {
        // Resetting savedSelection means the new list starts with nothing confirmed; the working
        // set is rebuilt from it on the next show.
        savedSelection.clear()
        parentAdapter.setList(category)
    }

    fun setOnSelectedTypesListener(listener: OnSelectedTypesListener?) {
        onSelectedTypesListener = listener
    }

    /**
     * Single-select filter for parents, where childSelection is the shared set of chosen types
     * rather than a child highlight set.
     */
    class ParentSelectionFilter(selection: Selection<Type>, val childSelection: Selection<Type>) :
        SelectionFilter<Type>() {
        override fun maxCount() = 1

        // Once three types are chosen, only parents that contain one of them can be selected
        override fun canSetState(key: Type, anyAdded: Boolean): Boolean {
            // When anyAdded is false the check is skipped and true is returned. When it is true
            // and three or more types are chosen, a parent whose children include none of them is
            // refused.
            if (anyAdded && childSelection.selectedList().size >= 3) {
                return key.children.any(childSelection::isSelected)
            }
            return true
        }

        override fun canSelectMultiple() = false
    }

    /**
     * Shows each chosen type's name in a search_item_choose_type row, and that row holds the
     * delete icon handled above.
     */
    private class ChooseTypeAdapter :
        BaseQuickAdapter<Type, BaseViewHolder>(R.layout.search_item_choose_type) {
        override fun convert(helper: BaseViewHolder, item: Type) {
            helper.setText(R.id.tv_type, item.name)
        }
    }
}
