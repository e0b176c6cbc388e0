/*
 * Runs a phone-binding screen: the user enters an 11-character number, requests a code through the
 * view model, then submits the number and code. Text watchers re-evaluate both buttons on every
 * edit. A true codeSent result starts a one-second countdown posted on a main-thread Handler, and
 * a bindSuccess emission closes the screen. The handler and the countdown runnable are shared by
 * initView, the watchers and onDestroy, so initView must run before any countdown is posted.
 */
package com.zendelia.main.ui.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.base.ui.BaseActivity
import com.zendelia.main.databinding.ActivityBindPhoneBinding
import com.zendelia.main.viewmodel.BindPhoneViewModel
import toast.showToast

@Route(path = "/welfare/bind_phone")
class BindPhoneActivity:BaseActivity<ActivityBindPhoneBinding>(){

    /**
     * viewModels() scopes this to the activity's ViewModelStore and creates it lazily on first
     * access.
     */
    private val viewModel by viewModels<BindPhoneViewModel>()

    private lateinit var handler: Handler
    /**
     * Holds the current tick runnable so the phone watcher and onDestroy can remove pending
     * callbacks; each startCountdown call replaces it.
     */
    private var countdownTask: Runnable? = null
    private val maxCountdown = 60 // 倒计时秒数
    /**
     * Seconds still to show; it drops by one per tick and resets to maxCountdown when the timer
     * ends or the number loses its valid length.
     */
    private var countdown = maxCountdown // 当前倒计时时间
    override fun initData() {
        super.initData()
        // A true result starts the countdown; false or null only shows the failure toast and
        // leaves the button usable for another try.
        viewModel.codeSent.observe(this, { success ->
            dismissLoading(300)
            if (success == true) {
                startCountdown() // 启动倒计时
            } else {
                showToast("发送失败")
            }
        })
        // Every emission shows the success toast and finishes the activity.
        viewModel.bindSuccess.observe(this, { success ->
            showToast("手机号绑定成功")
            finish()
        })

    }

    override fun initView() {
        super.initView()
        updateSendCodeButton()
        // Uses the main looper because the posted ticks update views.
        handler = Handler(Looper.getMainLooper())
        viewBinding.ivBack.setOnClickListener {

            finish()
        }
        viewBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 手机号或验证码发生变化时，判断是否可以提交
                updateSubmitButton()
            }
        })
        viewBinding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 手机号发生变化时，判断手机号长度
                updateSubmitButton()
                updateSendCodeButton()
                // When the number leaves the valid length, the pending tick is cancelled and the
                // idle state restored, so a later valid number starts a fresh 60-second wait.
                if (viewBinding.etPhoneNumber.text.toString().trim().length != 11) {
                    countdownTask?.let { handler.removeCallbacks(it) }
                    countdown = maxCountdown // 重置倒计时
                    viewBinding.btnGetCode.text = "获取验证码"
                    viewBinding.btnGetCode.isEnabled = true
                }
            }
        })
        viewBinding.btnGetCode.setOnClickListener(){
            if (viewBinding.etPhoneNumber.text.toString().trim().length == 11) {
                // Only the two idle labels pass this check; during a countdown the label carries a
                // seconds suffix, so taps do nothing.
                if (viewBinding.btnGetCode.text.toString() == "重新发送" || viewBinding.btnGetCode.text.toString() == "获取验证码") {
                    val phone = viewBinding.etPhoneNumber.text.toString().trim()
                    if (phone.length != 11) {
                        showToast("请输入正确手机号")
                        return@setOnClickListener
                    }
                    viewModel.sendCode(phone)
                    showLoading()
                }
            }
        }
        // Checks run in order (empty number, wrong length, empty code), and the first failure
        // shows a toast and stops before bindPhone is called.
        viewBinding.sbtJump.setOnClickListener(){
            val phone=viewBinding.etPhoneNumber.text.toString().trim()
            val code=viewBinding.etCode.text.toString().trim()
            if(phone.length==0){
                showToast("手机号不能为空")
                return@setOnClickListener
            }
            if(phone.length!=11){
                showToast("请输入正确手机号")
                return@setOnClickListener
            }
            if(code.length==0){
                showToast("验证码不能为空")
                return@setOnClickListener
            }
            viewModel.bindPhone(phone,code)
        }



    }
    private fun startCountdown(){
       // Trace from 60: the first run shows 60S and posts itself again. After the run that shows
       // 1S, countdown is 0, so the next run, about 60 seconds after the start, shows the resend
       // label, resets the count to 60 and re-enables the button.
       countdownTask = object : Runnable {
           override fun run() {
               if (countdown > 0) {
                   viewBinding.btnGetCode.text = "获取验证码 (${countdown}S)"
                   countdown--
                   handler.postDelayed(this, 1000) // 每秒更新
               } else {
                   viewBinding.btnGetCode.text = "重新发送"
                   countdown = maxCountdown // 重置倒计时
                   viewBinding.btnGetCode.isEnabled = true

               }
           }
       }

       // The button is disabled before the first tick so that no second send can be requested
       // while the countdown runs.
       viewBinding.btnGetCode.isEnabled = false

       // post runs the first tick promptly on the main thread; each later tick is scheduled by
       // postDelayed.
       countdownTask?.let { handler.post(it) }
    }
    /**
     * A number is valid at exactly 11 characters after trimming. This sets the enabled state and
     * the initial label, and picks one of the two colour pairs.
     */
    private fun updateSendCodeButton() {
        val phone = viewBinding.etPhoneNumber.text.toString().trim()
        val isPhoneValid = phone.length == 11

        val textColor = if (isPhoneValid) "#FD6324" else "#999999"
        val bgColor = if (isPhoneValid) "#1fFD6324" else "#1F999999"

        viewBinding.btnGetCode.isEnabled = isPhoneValid
        viewBinding.btnGetCode.text = "获取验证码"

        viewBinding.btnGetCode.setTextColor(Color.parseColor(textColor))
        viewBinding.btnGetCode.shapeDrawableBuilder
            .m(Color.parseColor(bgColor))
            .e()
    }
    /**
     * Enabled once both trimmed fields are non-empty; length is checked only on click. The
     * disabled state uses the same gradient colours at partial alpha.
     */
    private fun updateSubmitButton() {
        val phone = viewBinding.etPhoneNumber.text.toString().trim()
        val code = viewBinding.etCode.text.toString().trim()

        val isAllFilled = phone.isNotEmpty() && code.isNotEmpty()

        viewBinding.sbtJump.isEnabled = isAllFilled

        // 添加色值渐变效果
        if (isAllFilled) {
            viewBinding.sbtJump.isEnabled = true
            viewBinding.sbtJump.shapeDrawableBuilder.n(
                // 正常状态下的渐变色
                Color.parseColor("#FF6D12"),
                Color.parseColor("#FF8C3B"),
            )
        } else {
            viewBinding.sbtJump.isEnabled = false
            viewBinding.sbtJump.shapeDrawableBuilder.n(
                Color.parseColor("#99FF6D12"),
                Color.parseColor("#99FF8C3B"),
            )
        }
    }
    override fun onDestroy() {
        // handler is lateinit, so this check avoids an exception if the activity is destroyed
        // before initView ran; removing the callback stops ticks from touching views afterwards.
        if (::handler.isInitialized) {
            countdownTask?.let { handler.removeCallbacks(it) }
        }
        super.onDestroy()
    }
    override fun inflateBinding(): ActivityBindPhoneBinding {
        return ActivityBindPhoneBinding.inflate(layoutInflater)
    }

}
