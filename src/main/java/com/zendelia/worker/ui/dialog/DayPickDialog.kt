/*
 * Bottom-anchored, full-width dialog that lists fixed day counts and reports the chosen count
 * through onDaySelected when the user confirms. onBindData wires the adapter and the buttons. The
 * item click handler, the adapter's highlight and the confirm button's enabled state all share
 * selectedIndex, which starts at -1. Confirm stays disabled until an item is tapped.
 */
package com.zendelia.worker.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import com.zendelia.base.ui.BaseDialog
import com.zendelia.worker.adapter.JobTopDayItemAdapter
import com.zendelia.worker.databinding.DialogDayPickBinding

/**
 * 天数选择弹窗
 */
class DayPickDialog : BaseDialog<DialogDayPickBinding>() {

    /**
     * selectedIndex stores a position in this list rather than a day count, so tapping position 3
     * reports 7.
     */
    private val dayOptions = listOf(4, 5, 6, 7, 8, 9, 10, 15, 30, 60)
    private var selectedIndex = -1
    private val adapter = JobTopDayItemAdapter()

    var onDaySelected: ((Int) -> Unit)? = null

    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    override fun createViewBinding() = DialogDayPickBinding.inflate(layoutInflater)

    fun setOnDaySelectedListener(lis: (Int) -> Unit) {
        onDaySelected = lis
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindData() {
        super.onBindData()

        setCancelButton(binding.dialogBack)
        setConfirmButton(binding.tvConfirm) {
            // Indexing with selectedIndex relies on confirm being enabled only after a click has
            // set it to a valid position.
            onDaySelected?.invoke(dayOptions[selectedIndex])
        }

        // RecyclerView + Adapter
        binding.daysRecycler.adapter = adapter
        // On a rebind this keeps the earlier selection and its enabled state, and with none
        // confirm stays disabled.
        binding.tvConfirm.isEnabled = selectedIndex != -1
        adapter.selectedPosition = selectedIndex
        adapter.setList(dayOptions)
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedIndex != position) {
                selectedIndex = position
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            binding.tvConfirm.isEnabled = true
        }
    }
}
