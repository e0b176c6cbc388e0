/*
 * Recharge screen for 开工豆: the user picks one of at most three amount items and a pay channel from
 * the radio group, then confirms to call PayViewModel.requestPay. The view model supplies the
 * amount list, the user info that fills the balance text, and the payment result. A successful
 * result calls loadBalance again. selectedPosition and payChannel are the state that startPayment
 * reads, and the list observer can move selectedPosition onto a default item.
 */
package com.zendelia.pay

import android.graphics.Color
import androidx.activity.viewModels
import annotation.SkipSplash
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.zendelia.base.api.IWebView
import com.zendelia.base.ui.BaseActivity
import com.zendelia.base.utils.CommonUtils.openWebView
import com.zendelia.base.utils.setPressEffect
import com.zendelia.pay.databinding.PayActivityBinding
import com.zendelia.pay.viewmodel.PayViewModel
import locator.serviceCache
import app.common.setDebouncedClickListener
import app.core.PageRoute
import app.core.RechargeTracker
import app.core.toDecimalString
import locator.ServiceLocator
import toast.ToastUtils

@Route(path = "/pay/charge_beans")
@SkipSplash
class PayActivity : BaseActivity<PayActivityBinding>() {
    /**
     * Index into the adapter's list. It starts on the first item and is replaced by a defaultFlag
     * item once the list arrives.
     */
    private var selectedPosition = 0
    private val viewModel: PayViewModel by viewModels()
    private val adapter by lazy { RechargeAdapter(R.layout.pay_item_amount2) }
    /**
     * Channel code sent to requestPay. A check on rb_WeChat gives 1, rb_alipay gives 2, and any
     * other id gives 0.
     */
    private var payChannel = 1 // 默认微信支付

    override fun inflateBinding() = PayActivityBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        viewBinding.payBack.setDebouncedClickListener {
            finish()
        }

        // 点击查看
        viewBinding.detailText.setDebouncedClickListener {
            openWebView("开工豆明细", "mine/beanlist")
        }

        viewBinding.payRvAmount.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedPosition != position) {
                selectedPosition = position
                adapter.setSelectedPosition(selectedPosition)
                // Redraws every row, so both the old and the new selected item change their look.
                adapter.notifyDataSetChanged()
            }
        }

        viewModel.loadPayMethods()

        viewBinding.rgPayMethod.setOnCheckedChangeListener { group, checkedId ->
            payChannel = when (checkedId) {
                R.id.rb_WeChat -> 1
                R.id.rb_alipay -> 2
                else -> 0
            }
        }

        // 充值
        viewBinding.tvConfirmPay.setDebouncedClickListener {
            if (selectedPosition == -1 || adapter.data.isEmpty()) {
                ToastUtils.show("请选择充值金额")
                return@setDebouncedClickListener
            } else {
                // Passes "-1" as the order id.
                startPayment("-1")
            }
        }

        // 加载用户余额
        viewModel.loadBalance()

        // 观察用户信息变化
        viewModel.getUserInfo().observe(this) { userInfo ->
            viewBinding.beansCount.text = userInfo?.workBean?.toDoubleOrNull()?.toDecimalString() ?: "0"
        }

        viewBinding.tvConfirmPay.setPressEffect()
        SpanUtils.with(viewBinding.tvRechargeAgreement)
            .append("充值即代表同意")
            .append("《开工豆充值协议》")
            .setForegroundColor(Color.parseColor("#FF1BCB9B"))
            .setClickSpan(Color.parseColor("#FF1BCB9B"), false) {
                // 先从缓存取服务，没有时再查找并缓存
                var service = serviceCache()[IWebView::class.java]
                if (service == null) {
                    service = ServiceLocator.getInstance().getService(IWebView::class.java)
                    serviceCache()[IWebView::class.java] = service
                }
                val webView = service as? IWebView
                webView?.openUrlWithTitle(
                    "开工豆充值协议",
                    webView.getCurrentUrl() + "/#/rechargeAgreement"
                )
            }
            .create()
    }

    override fun initEvents() {
        super.initEvents()
        RechargeTracker.reportRechargePageShowByCode(this, PageRoute.BUY_BEAN)
        viewModel.getPayMethodList().observe(this) { items ->
            val shownItems = items.subList(0, items.size.coerceAtMost(3))
            // If several items are flagged, the last one wins. If none is flagged, the earlier
            // selection stays.
            shownItems.forEachIndexed { index, it ->
                if (it.defaultFlag == true) selectedPosition = index
            }
            // Sets the selection before the data, so the rows bind with the right item marked.
            adapter.setSelectedPosition(selectedPosition)
            adapter.setList(shownItems)
        }

        viewModel.getPayResult().observe(this) { result ->
            if (result) {
                viewModel.loadBalance()
            }
        }
    }

    private fun startPayment(orderId: String) {
        // The click is reported before the selection check, so rejected taps are counted too.
        RechargeTracker.postPayButtonClickByCode(this, PageRoute.BUY_BEAN)

        if (selectedPosition == -1) {
            ToastUtils.show("请选择充值金额")
            return
        }
        // Adapter positions match the indexes in the capped list that was passed to setList.
        val selectedItem = adapter.getItem(selectedPosition)
        viewModel.requestPay(this, selectedItem.id.toString(), payChannel, orderId, RechargeTracker.getSceneName(this),
            PageRoute.BUY_BEAN_DIALOG.code)
    }
}
