package dialog

import cn.hx.prioritydialog.PriorityDialogConfig

/**
 * The PriorityDialog part that a dialog takes by delegation (`PriorityDialog by PriorityDialogImpl()`, short name
 * m_2): its priority config and where it stands. No host has queued it, so it has none, and dismissing it only
 * marks it dismissed.
 */
class PriorityDialogImpl(private val config: PriorityDialogConfig = PriorityDialogConfig(0, false)) : PriorityDialog {
    private var state = DialogShowState.WAITING

    override fun getConfig(): PriorityDialogConfig = config
    override fun getShowState(): DialogShowState = state
    override fun dismiss2() { state = DialogShowState.DISMISSED }
    override fun isShowing(): Boolean = state == DialogShowState.SHOWING
    override fun onDialogEvent(event: Any) {}
    override fun setCallback(callback: DialogRequest?) {}
    override fun addListener(l: DialogCallback?) {}
    override fun setStrategy(strategy: PriorityListener?) {}
    override fun getDialogHost(): DialogHost? = null
}
