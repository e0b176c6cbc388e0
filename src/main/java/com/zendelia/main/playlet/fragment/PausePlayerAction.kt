package com.zendelia.main.playlet.fragment

/** skip 为 false 时调用 ViewModel 的 addToPlaylet */
class PausePlayerAction(private val skip: Boolean, private val fragment: PlayLetPlayFragment) : () -> Unit {
    /**
     * When skip is true this does nothing, so the playlet is added only on the non-skip path.
     */
    override fun invoke() {
        if (skip) return
        fragment.getViewModel().add()
    }
}
