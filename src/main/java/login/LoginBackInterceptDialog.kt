/*
 * Shows a dialog that cannot be closed by the back key or by touching outside it, so the user must
 * press one of its three buttons. Each button dismisses the dialog first. The close icon does
 * nothing more, the continue-login button then runs onCancelCallback, and the exit button then
 * runs onConfirmCallback.
 */
package login

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.base.BaseThemedDialog
import app.common.setDebouncedClickListener
import com.zendelia.login.databinding.DialogLoginBackInterceptBinding

/**
 * 一键登录页面返回拦截对话框
 */
class LoginBackInterceptDialog(
    private val mContext: Activity, // 上下文
    private val onCancelCallback: (() -> Unit)? = null, // 继续登录回调
    private val onConfirmCallback: (() -> Unit)? = null // 确定回调
): BaseThemedDialog(mContext) {


    /**
     * This is lateinit and is only assigned in onCreate, so reading it before the dialog has been
     * shown throws.
     */
    private lateinit var viewBinding: DialogLoginBackInterceptBinding

    // 关闭
    fun onCloseClick(view: View) {
        dismiss()
    }

    // 继续登录
    fun onConfirmClick(view: View) {
        dismiss()
        onCancelCallback?.invoke()
    }

    // 仍然退出
    fun onSeeClick(view: View) {
        dismiss()
        onConfirmCallback?.invoke()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 点击外部不可关闭
        setCanceledOnTouchOutside(false)

        // 设置返回键无作用
        setCancelable(false)

        // 绑定布局
        viewBinding = DialogLoginBackInterceptBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // 关闭
        viewBinding.ivClose.setOnClickListener { onCloseClick(it) }

        // 继续登录
        viewBinding.tvGologin.setOnClickListener { onConfirmClick(it) }

        // 仍然退出
        viewBinding.tvSee.setDebouncedClickListener { onSeeClick(it) }
    }
}
