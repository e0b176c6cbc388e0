/*
 * Shows a full-width, bottom-anchored dialog where the user picks one of up to three recharge
 * tiers and a payment method, then asks PayViewModel to pay. onBindData wires the listeners and
 * starts loadPayMethods and loadBalance. initObserver receives the tier list and the pay result. A
 * successful payment passes the chosen tier's bean number to onBeanSelected and closes the dialog;
 * a failed one calls onCancel. selectedIndex is shared by the list observer, the row click handler
 * and startPay. setBeanParams has to run before the data is bound, because onBindData and startPay
 * read the bean fields.
 */
package com.zendelia.pay

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.api.IWebView
import com.zendelia.base.ui.BaseDialog
import com.zendelia.base.utils.playScalePulse
import com.zendelia.pay.databinding.PayDialogBinding
import com.zendelia.pay.viewmodel.PayViewModel
import app.core.BuryTracker
import app.core.PageRoute
import app.core.RechargeTracker
import app.core.toDecimalString
import locator.serviceCache
import app.common.setDebouncedClickListener
import toast.ToastUtils

@Route(path = "/pay/dialog")
class PayDialog(
    private val onBeanSelected: ((String) -> Unit)?,
    private val onCancel: (() -> Unit)?,
    private var pageSource: String,
) : BaseDialog<PayDialogBinding>() {
    /**
     * Scoped to this dialog, so its LiveData observers below follow the dialog's lifecycle.
     */
    private val viewModel by viewModels<PayViewModel>()

    /**
     * Index into the adapter's current list; each change is also pushed to the adapter through
     * setSelectedPosition so the highlight matches.
     */
    var selectedIndex = 0
    var payType: Int = 1 // 1: WeChat, 2: Alipay

    private var typeName: String = ""
    /**
     * beanNeeded and beanOwned are read only when isBeanMode is true.
     */
    private var beanNeeded = 0
    private var beanOwned = 0
    private var isBeanMode = false

    /**
     * Created on first use, which may be the list observer or onBindData.
     */
    private val adapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): RechargeAdapter {
        return RechargeAdapter(R.layout.pay_item_amount)
    }

    /**
     * 设置开工豆充值参数
     */
    fun setBeanParams(typeName: String, needed: Int, owned: Int): PayDialog {
        // Returns this so the call can be chained onto the constructor before the dialog is shown.
        this.typeName = typeName
        this.beanNeeded = needed
        this.beanOwned = owned
        this.isBeanMode = true
        return this
    }

    init {
        matchWidthOnShow()
        setGravityOnShow(Gravity.BOTTOM)
    }

    override fun onPrepare() {
        super.onPrepare()
        RechargeTracker.reportRechargePageShowByCode(this.activity, PageRoute.BUY_BEAN_DIALOG, true)
        // Back presses and outside taps cannot close the dialog; only payBack or a successful
        // payment dismisses it.
        isCancelable = false
    }

    override fun createViewBinding(): PayDialogBinding {
            return PayDialogBinding.inflate(layoutInflater)
        }

    override fun initObserver() {
        super.initObserver()
        // 观察数据变化
        viewModel.getPayMethodList().observe(this) { list ->
            // 最多展示前三个充值档位
            val dataList = list.subList(0, list.size.coerceAtMost(3))
            // If several tiers are flagged default, the last one wins; if none is, selectedIndex
            // keeps its previous value, which starts at 0.
            dataList.forEachIndexed { index, rechargeBean ->
                if (rechargeBean.defaultFlag == true) {
                    selectedIndex = index
                }
            }
            // The position is set before the new list goes in, so the fresh rows bind with the
            // right highlight.
            adapter.setSelectedPosition(selectedIndex)
            adapter.setNewInstance(dataList)
        }
        // 观察支付结果
        viewModel.getPayResult().observe(this) {
            if (it == true) {
                // Reads the tier selected at the moment the result arrives.
                onBeanSelected?.invoke(adapter.getItem(selectedIndex).beanNumber.toString())
                dismissAllowingStateLoss()
            }else {
                onCancel?.invoke()
            }
        }
    }

    override fun onBindData() {
        super.onBindData()
        // Worked out once per bind: "4" for the two recruit-top sources, "1" otherwise; it feeds
        // tracking and stands in for pageSource in requestPay when pageSource is not all digits.
        val reportArriveFrom = if (pageSource == "RECRUIT_TOP_PAY" || pageSource == "RECRUIT_TOP_REFRESH_PAY") {
            "4"
        } else {
            "1"
        }

        // 关闭按钮
        binding.payBack.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }

        // RecyclerView 设置
        binding.payRvAmount.adapter = adapter
        // The full refresh redraws both the old and the new highlighted row; tapping the selected
        // row does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedIndex != position) {
                selectedIndex = position
                adapter.setSelectedPosition(selectedIndex)
                adapter.notifyDataSetChanged()
            }
        }

        // The list comes back through the observer in initObserver.
        viewModel.loadPayMethods()

        // 支付方式选择
        binding.rgPayMethod.setOnCheckedChangeListener { group, id ->
            payType = when (id) {
                R.id.rb_WeChat -> 1
                R.id.rb_alipay -> 2
                else -> 0
            }
        }

        // 确认支付按钮
        binding.tvConfirmPay.setDebouncedClickListener {
            startPay(reportArriveFrom)
        }

        // 根据模式设置提示文本和按钮文字
        if (isBeanMode) {
            binding.tvTips.visibility = android.view.View.VISIBLE
            SpanUtils.with(binding.tvTips)
                .append("${typeName}需消耗")
                .append(beanNeeded.toString())
                .setForegroundColor(Color.RED)
                .append("个开工豆")
                .append("\n当前剩余")
                .setBold()
                .append(beanOwned.toString())
                .setBold()
                .setForegroundColor(Color.RED)
                .append("个")
                .setBold()
                .create()

            // 根据 typeName 设置按钮文字
            binding.tvConfirmPay.text = if (typeName.contains("置顶")) {
                "充值并置顶"
            } else {
                "充值并$typeName"
            }
        } else {
            binding.tvTips.visibility = android.view.View.GONE
        }

        // 加载余额
        viewModel.loadBalance()

        // Only touches the tips when not in bean mode, so the bean-mode text is never overwritten.
        // A null or non-numeric workBean shows "0".
        viewModel.getUserInfo().observe(this@PayDialog) { info ->
            // 更新 UI
            if (!isBeanMode) {
                binding.tvTips.visibility = android.view.View.VISIBLE
                SpanUtils.with(binding.tvTips)
                    .append("当前剩余开工豆")
                    .setBold()
                    .append(info?.workBean?.toDoubleOrNull()?.toDecimalString() ?: "0")
                    .setBold()
                    .setForegroundColor(Color.RED)
                    .append("个")
                    .setBold()
                    .create()
            }
        }

        BuryTracker.reportPage("10061")

        binding.tvConfirmPay.playScalePulse()
        binding.tvRechargeAgreement.let { tv ->
            SpanUtils.with(tv)
                .append("充值即代表同意")
                .append("《开工豆充值协议》").setForegroundColor(Color.parseColor("#FF1BCB9B"))
                .setClickSpan(Color.parseColor("#FF1BCB9B"), false) { view ->
                    // 处理协议点击事件
                    var service = serviceCache[IWebView::class.java]
                    if (service == null) {
                        service = ARouter.getInstance().navigation(IWebView::class.java)
                        serviceCache[IWebView::class.java] = service
                    }
                    val webView = service as? IWebView
                    if (webView != null) {
                        val path = "${webView.getCurrentUrl()}/#/rechargeAgreement"
                        webView.openUrlWithTitle("开工豆充值协议", path)
                    }
                }.create()
        }
    }

    /**
     * The click is tracked before validation, so it is reported even when the payment is refused
     * below.
     */
    private fun startPay(reportArriveFrom: String) {
        RechargeTracker.postPayButtonClickByCode(activity, PageRoute.BUY_BEAN_DIALOG)
        if (TextUtils.isDigitsOnly(pageSource)) {
            BuryTracker.send("AFFIRM_PAY", pageSource)
        } else {
            if (BuryTracker.isEnabled()) {
                BuryTracker.send(pageSource)
            }
            BuryTracker.send("AFFIRM_PAY", reportArriveFrom)
        }
        if (selectedIndex == -1) {
            ToastUtils.show("请选择充值金额")
            return
        }
        // Covers an empty list or an index past its end.
        val selectedItem = adapter.getItemOrNull(selectedIndex)
        if (selectedItem == null) {
            ToastUtils.show("请选择充值金额")
            return
        }
        // 如果在开工豆模式下，验证剩余开工豆是否足够
        if (isBeanMode && beanOwned + (selectedItem.beanNumber ?: 0) < beanNeeded) {
            ToastUtils.show("充值开工豆不足哦，请重新选择")
            return
        }
        // 调用支付接口
        viewModel.requestPay(
            owner = this@PayDialog,
            id = selectedItem.id.toString(),
            payType = payType,
            pageSource = if (TextUtils.isDigitsOnly(pageSource)) pageSource else reportArriveFrom,
            rechargeCountScene = RechargeTracker.getSceneName(activity),
            rechargeCountPayPage = PageRoute.BUY_BEAN.code,
        )
    }
}
