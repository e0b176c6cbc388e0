/*
 * Shows a dialog where the user turns their gold balance into 开工豆 at the rate held in the user
 * info. Callers chain the setters before showing it, because onBindData reads userInfo when it
 * fills the amount field with the largest affordable count. The minus, plus and text-input paths
 * only edit that field. The amount is checked only when the exchange button is clicked, which then
 * hands it to WelfareViewModel. Each value the view model's exchangeResult emits dismisses the
 * dialog and runs the success callback.
 */
package com.zendelia.main.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.zendelia.base.ui.BaseDialog
import com.zendelia.main.databinding.DialogWelfareExchangeLayoutBinding
import com.zendelia.main.entities.GoldUserInfoData
import com.zendelia.main.viewmodel.WelfareViewModel
import toast.showToast
import app.core.BuryTracker

/**
 * <pre>
 *     desc   : 福利兑换
 * </pre>
 */
class WelfareExchangeDialog : BaseDialog<DialogWelfareExchangeLayoutBinding>() {

    private val viewModel by viewModels<WelfareViewModel>()

    /**
     * Starts as a default object and is replaced only by a non-null value passed to setUserInfo.
     */
    private var userInfo = GoldUserInfoData()

    private var closeListener: (() -> Unit)? = null//关闭按钮点击事件
    private var successListener: (() -> Unit)? = null

    override fun createBinding(): DialogWelfareExchangeLayoutBinding {
        return DialogWelfareExchangeLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Passing null keeps the current userInfo; returning this allows chained calls.
     */
    fun setUserInfo(userInfo: GoldUserInfoData?):WelfareExchangeDialog{
        userInfo?.let {
            this.userInfo = it
        }
        return this
    }

    fun setCloseListener(listener: () -> Unit):WelfareExchangeDialog{
        this.closeListener = listener
        return this
    }

    fun setSuccessListener(listener: () -> Unit):WelfareExchangeDialog{
        this.successListener =  listener
        return this
    }

    override fun onPrepare() {
        super.onPrepare()
        //兑换结果
        viewModel.exchangeResult.observe(this) {
            // This runs for any emitted value, whatever it holds, because the argument is not
            // read.
            onExchangeSuccess(it)
        }
    }

    override fun onBindData() {
        super.onBindData()
        //曝光打点
        BuryTracker.reportPage("RECRUIT_APP_AND_C_MINI_PAGE_GOLD_EXCHANGE_WINDOW")
        //匹配dialog大小
        matchSizeOnShow()
        // 计算可兑换的最大开工豆数量
        val maxDoubanBeans: Int = if (userInfo.proportionGold != 0) userInfo.goldNum / userInfo.proportionGold else 0
        // Example: goldNum 250 with proportionGold 100 gives 250 / 100 = 2, using integer
        // division. A zero rate gives 0 rather than dividing by zero.
        binding.setNumber.setText(maxDoubanBeans.toString())
        binding.stvAbout.text = "金币余额：${userInfo.goldNum}"
        binding.tvExchangeDes.text = "${userInfo.proportionGold}金币 = 1开工豆"
        // 关闭
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.setNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val inputString = s.toString()
                // Turns "007" into "7". A lone "0" is kept, but "00" becomes empty. The setText
                // call runs this watcher again, and that pass stops because the text no longer
                // starts with a leading zero.
                if (inputString.length > 1 && inputString.startsWith("0")) {
                    // 去除开头的0
                    binding.setNumber.setText(inputString.trimStart('0'))
                    // 确保光标在文本末尾
                    binding.setNumber.setSelection(binding.setNumber.text.toString().length)
                }
            }
        })

        // 点击立即兑换按钮
        binding.sllJump.setOnClickListener {
            onExchangeClick(it)
        }
        // 点击减少数量按钮
        binding.stvMinus.setOnClickListener {
            onMinusClick(it)
        }
        //点击增加数量按钮
        binding.stvPlus.setOnClickListener {
            onPlusClick(it)
        }

    }
    private fun onExchangeSuccess(result: Boolean?){
        showToast("兑换成功")
        dismiss()
        successListener?.invoke()
    }
    //关闭按钮点击事件
    private fun onCloseClick(view:View){
        //打点
        BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_GOLD_EXCHANGE_WINDOW_CLOSE_CLICK")
        // The dialog is dismissed before the caller's close callback runs.
        dismiss()
        closeListener?.invoke()
    }
    //兑换按钮点击事件
    private fun onExchangeClick(view:View){
        //打点
        BuryTracker.reportButton("RECRUIT_APP_AND_C_MINI_BUTTON_GOLD_EXCHANGE_WINDOW_CLICK")
        // Empty or non-numeric text counts as 0, so it is rejected by the check below.
        val doubanBeansToExchange = binding.setNumber.text.toString().toIntOrNull() ?:0
        val totalExchangeGold = doubanBeansToExchange * userInfo.proportionGold // 计算总兑换需要的金币数
        // Example: 3 beans at a rate of 100 cost 300 gold. If goldNum is 250, this shows "金币不足".
        if (doubanBeansToExchange <= 0 || totalExchangeGold > userInfo.goldNum) {
            showToast("金币不足")
            return
        }
        // 发起兑换
        viewModel.exchangeWorkBean(doubanBeansToExchange)
    }
    //减少按钮点击事件
    private fun onMinusClick(view:View){
        // Never lowers the field below 0. A non-numeric entry is treated as 0 and left unchanged.
        val doubanBeansToExchange = binding.setNumber.text.toString().toIntOrNull() ?:0
        if (doubanBeansToExchange > 0) {
            val newValue = doubanBeansToExchange - 1
            binding.setNumber.setText("$newValue")
        }
    }
    //增加按钮点击事件
    private fun onPlusClick(view:View){
        // No upper limit is applied here; an amount the balance cannot cover is caught only in
        // onExchangeClick.
        val doubanBeansToExchange = binding.setNumber.text.toString().toIntOrNull() ?:0
        val newValue = doubanBeansToExchange + 1
        binding.setNumber.setText("$newValue")
    }


}
