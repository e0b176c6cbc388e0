package com.zendelia.main.playlet.fragment

import unnamed.PurchaseResult
import toast.ToastUtils2 as ToastUtils

/** 解锁结果处理器 */
class UnlockPurchaseHandler(
    private val onSuccess: () -> Unit,
    private val fragment: PlayLetPlayFragment
) : (PurchaseResult) -> Unit {

    override fun invoke(p1: PurchaseResult) {
        onPurchaseSuccess(p1)
    }

    /**
     * The purchase result is never read, so every delivered result is handled as a success.
     */
    private fun onPurchaseSuccess(it: PurchaseResult) {
        onSuccess()

        fragment.viewModel.viewIndexState {
            fragment.adHelper?.dismiss()
        }

        // The toast is posted through the view, so it runs on the main thread 800 ms later.
        fragment.binding.frameLayout.postDelayed(
            { showUnlockSuccessToast() },
            800L
        )
    }

    companion object {
        private fun showUnlockSuccessToast() {
            ToastUtils.show("\u8d2d\u4e70\u6210\u529f\uff0c\u5df2\u89e3\u9501\u5168\u90e8\u5267\u96c6")
        }
    }
}
