/*
 * Shows a consent dialog that must be answered with its cancel or confirm button, since the back
 * key and outside touches are ignored. Its message is built with SpanUtils and contains clickable
 * agreement links. When showOperatorProtocol is true, a third link is added, using the carrier
 * agreement name and URL read as JSON from the one-key login SDK. Both buttons dismiss the dialog
 * before running their callback. Tapping a link leaves the dialog open.
 */
package login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.base.BaseThemedDialog
import locator.getHashtable
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.JsonParser
import com.zendelia.base.api.IWebView
import com.zendelia.login.databinding.DialogLoginInterceptBinding
import locator.ServiceLocator

class LoginInterceptDialog(
    private val mContext: Context, // 上下文
    private val showOperatorProtocol: Boolean, // 是否显示运营商协议
    // 取消，需要退出
    private val cancel: () -> Unit, // 取消回调
    private val onConfirmCallback: (() -> Unit)? // 确定回调
): BaseThemedDialog(mContext) {

    /**
     * This is lateinit and is set in onCreate. The span builder writes the agreement text into its
     * text view.
     */
    private lateinit var viewBinding: DialogLoginInterceptBinding

    // 取消
    fun onCancelClick(view: View) {
        dismiss()
        cancel()
    }

    // 确定
    fun onConfirmClick(view: View) {
        dismiss()
        onConfirmCallback?.invoke()
    }

    // 用户协议 —— 注册协议
    fun onUserAgreementClick(view: View) {
        // Resolves the IWebView with the same lookup the other link handlers use: the hashtable
        // first, then ServiceLocator, with the ServiceLocator result cached for later taps. The
        // safe call skips the action when no IWebView is available.
        getHashtable().get(IWebView::class.java).let {
            if (it == null) {
                ServiceLocator.getInstance().get(IWebView::class.java).also {
                    getHashtable()[IWebView::class.java] = it
                }
            } else {
                it
            }
        }.let { it as? IWebView }?.clearCache()
    }

    // 隐私协议 -- 隐私政策
    fun onPrivacyPolicyClick(view: View) {
        getHashtable().get(IWebView::class.java).let {
            if (it == null) {
                ServiceLocator.getInstance().get(IWebView::class.java).also {
                    getHashtable()[IWebView::class.java] = it
                }
            } else {
                it
            }
        }.let { it as? IWebView }?.hideLoading()
    }

    // 运营商协议
    fun onOperatorProtocolClick(protocolName: String, protocolUrl: String, view: View) {

        // Opens the carrier agreement using the name and URL read from the operator JSON in
        // onCreate, with the name passed as the page title.
        getHashtable().get(IWebView::class.java).let {
            if (it == null) {
                ServiceLocator.getInstance().get(IWebView::class.java).also {
                    getHashtable()[IWebView::class.java] = it
                }
            } else {
                it
            }
        }.let { it as? IWebView }?.openUrlWithTitle(protocolName, protocolUrl)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 点击外部不可关闭
        setCanceledOnTouchOutside(false)

        // 设置返回键无作用
        setCancelable(false)

        // 绑定布局
        viewBinding = DialogLoginInterceptBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // 取消按钮
        viewBinding.tvCancel.setOnClickListener { onCancelClick(it) }
        // 确定按钮
        viewBinding.tvConfirm.setOnClickListener { onConfirmClick(it) }

        // 下面开始文本的生成和点击操作
        val linkColor = Color.parseColor("#0081FF")
        // In SpanUtils, setClickSpan styles the segment appended just before it, so each link must
        // be appended first and styled right after. The prefix and the separator stay plain text.
        // Links are shown in blue without underline.
        val ssBuild = SpanUtils.with(viewBinding.text)
            .append("为了更好的保障您的合法权益，请阅读并同意")
            .append("《用户协议》")
            .setClickSpan(linkColor, false) { // 用户协议
                onUserAgreementClick(it)
            }
            .append("、") // 顿号
            .append("《隐私政策》")
            .setClickSpan(linkColor, false) { // 隐私政策
                onPrivacyPolicyClick(it)
            }

        if (showOperatorProtocol) {
            // getOperatorInfo returns a JSON string. Its protocolName field gives the link text,
            // which is wrapped in book-title marks, and its protocolUrl field gives the page to
            // open.
            val operatorInfo = OneKeyLoginManager.getInstance().getOperatorInfo(mContext)
            val operatorJson = JsonParser.parseString(operatorInfo).asJsonObject

            val protocol = operatorJson.get("protocolName").asString
            val protocolUrl = operatorJson.get("protocolUrl").asString

            // Appended only after the two app links, so the carrier agreement always comes last,
            // joined by 和.
            ssBuild.append("和").append("《${protocol}》").setClickSpan(linkColor, false) {
                onOperatorProtocolClick(protocol, protocolUrl,  it)
            }
        }

        // 需要调用这句才能实现上面写的方法
        ssBuild.create()
    }

}
