/*
 * Builds the UI configuration for the one-key login page and wires the click handlers for the
 * custom views placed on it. buildUiConfig reads the screen width once and places every piece
 * vertically as a fraction of that width. It then feeds the views and texts into a
 * ShanYanUIConfig.Builder. The back icon releases the auth page directly. The close icon asks
 * first through LoginBackInterceptDialog, which either reopens the login dialog or releases the
 * page and posts a cancel event. The WeChat button only sends an auth request once the SDK's
 * privacy checkbox is ticked, and asks through LoginInterceptDialog when it is not.
 */
package login

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import annotation.LoginEvent
import app.common.getColorFromContext
import app.common.getDrawableFromContext
import app.common.getEvent
import locator.getHashtable
import app.common.pxToRpx
import app.common.rpxToPx
import app.core.BuryTracker
import app.core.WxShareHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.zendelia.base.api.IWebView
import com.zendelia.login.R
import config.AppConfig
import navigator.LoginNavigator
import locator.ServiceLocator

/**
 * 创建LoginConfig
 */
object LoginConfigFactory {

    //其他手机号登录
    private fun onOtherPhoneClick(context: Context, view: View) {
        // The click is reported before navigating. Navigation uses the application context, not
        // the context passed by the SDK.
        BuryTracker.instance.reportButton("ONE_KEY_LOGIN_OTHER_TEL_CLICK")
        LoginNavigator.navigateToLogin(Utils.getApp(), true)
    }

    //点击返回
    private fun onBackClick(context: Context, view: View) {
        // Back closes the authorization page at once, with no confirmation dialog and no
        // LoginEvent posted, unlike the close-button path.
        OneKeyLoginHelper.releaseAuthPage()
    }

    //点击关闭按钮
    private fun onCloseDialogClick(context: Context, view: View) {
        // The dialog is attached to whatever activity is on top, not to the context the SDK passes
        // in.
        val currentActivity = ActivityUtils.getTopActivity()

        // Continue-login maps to onDialogCancel and exit maps to onDialogDismiss; swapping these
        // lambdas would reverse what the two buttons do.
        LoginBackInterceptDialog(
            mContext = currentActivity,
            onCancelCallback = {
                onDialogCancel()
            },
            onConfirmCallback = {
                onDialogDismiss()
            },
        ).show()
    }

    //确认关闭
    private fun onDialogDismiss() {
        // The page is released before the event is posted, so listeners on LOGIN_KEY_LOGIN get
        // CANCEL only after the authorization page has been asked to close.
        OneKeyLoginHelper.releaseAuthPage()
        getEvent<LoginEvent>("LOGIN_KEY_LOGIN")
            .post(LoginEvent.CANCEL)
    }

    /**
     * Runs when the user chooses to keep logging in from the back-intercept dialog, and asks
     * OneKeyLoginHelper to show the login dialog again.
     */
    fun onDialogCancel() {
        OneKeyLoginHelper.showLoginDialog()
    }

    //微信登录
    private fun onWechatLoginClick(context: Context, view: View) {
        BuryTracker.instance.reportButton("LOGIN_PAGE_WX_LOGIN_CLICK")
        // Reads the SDK's privacy checkbox at click time, so a WeChat auth request is never sent
        // while it is unticked.
        if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked) {
            val currentActivity = ActivityUtils.getTopActivity()

            // showOperatorProtocol is false, so the dialog lists only the user agreement and the
            // privacy policy, without a carrier agreement.
            LoginInterceptDialog(
                mContext = currentActivity,
                showOperatorProtocol = false,
                cancel = {
                    onLoginCancel()
                },
                onConfirmCallback = {
                    onPrivacyAgreed()
                }

            ).show()
        } else {
            WxShareHelper.sendAuthRequest()
        }
    }


    private fun onTipsClick(context: Context, view: View) {

    }

    private fun onTitleBarClick(context: Context, view: View) {

    }

    /**
     * 用户不同意时的回调
     */
    private fun onLoginCancel() {
    }

    /**
     * 用户同意时的回调
     */
    private fun onPrivacyAgreed() {
        // Ticks the checkbox on the page first, so the page matches the consent just given in the
        // dialog, and then starts the WeChat auth request.
        OneKeyLoginManager.getInstance().setCheckBoxValue(true)
        WxShareHelper.sendAuthRequest()
    }


    fun buildUiConfig(context: Context): ShanYanUIConfig {
        // All vertical offsets below are fractions of this width, in the unit pxToRpx returns. For
        // a width of 375, the number field sits at 195, the slogan at 217, the login button at
        // 255, the other-phone text at 285 and the WeChat block at 300. This keeps them in that
        // top-to-bottom order.
        val screenWidth = pxToRpx(context, ScreenUtils.getScreenWidth())
        val imgDrawable = context.getDrawableFromContext(R.drawable.login_ic_onekey_check)
        val uncheckImg = context.getDrawableFromContext(R.drawable.login_ic_onekey_uncheck)
        //登录按钮图片
        val buttonImge = context.getDrawableFromContext(R.drawable.login_bg_onkey_login)

        // 不同手机号登陆
        val mTvOhterPhone = TextView(context)
        mTvOhterPhone.text = "使用其他手机号登录"
        mTvOhterPhone.textSize = 13f
        mTvOhterPhone.setTextColor(context.getColorFromContext(R.color.base_color_333333))
        val rlParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Layout-param margins are in pixels, so this margin is converted with rpxToPx. The
        // builder offsets further down are given the unconverted value directly.
        rlParams.setMargins(0, rpxToPx((screenWidth * 0.76).toInt()), 0, 0)
        rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        mTvOhterPhone.layoutParams = rlParams

        //状态栏高度
        val statusHeight = BarUtils.getStatusBarHeight()

        //关闭按钮
        val closeIv = ImageView(context)
        closeIv.setImageResource(R.mipmap.ic_close)
        // Tints the close icon solid black, whatever colours the drawable has.
        closeIv.imageTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
        val closeIvParams = RelativeLayout.LayoutParams(
            rpxToPx(30), rpxToPx(30)
        )
        closeIvParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        // The top margin is the status bar height plus 3 converted, with 12 on the right, which
        // keeps the 30-sized icon below the status bar.
        closeIvParams.setMargins(0, rpxToPx(3) + statusHeight, rpxToPx(12), 0)
        closeIv.layoutParams = closeIvParams
        closeIv.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // 返回按钮
        val backIv = ImageView(context)
        backIv.setImageResource(R.drawable.back)
        val backIvParams = RelativeLayout.LayoutParams(
            rpxToPx(40), rpxToPx(40)
        )
        backIvParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        // Padding of 12 on each side of a 40 box leaves 16 for the arrow image. The whole 40 box
        // still receives touches.
        val padding = rpxToPx(12)
        backIv.setPadding(padding, padding, padding, padding)
        backIvParams.setMargins(rpxToPx(12), statusHeight, 0, 0)
        backIv.layoutParams = backIvParams

        //用户协议确认按钮
        val loginTipsXml = LayoutInflater.from(context).inflate(R.layout.login_btn_tips, null)
        val tipsParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        tipsParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        tipsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        // Anchored to the bottom end and raised from the bottom by 0.32 of the width, which is 120
        // for a width of 375.
        tipsParams.setMargins(0, 0, rpxToPx(12), rpxToPx((screenWidth * 0.32).toInt()))
        loginTipsXml.layoutParams = tipsParams
        //标题栏
        val titleXml = LayoutInflater.from(context).inflate(R.layout.login_titlebar, null)
        // The title bar layout is given the full page size, so its own XML decides where its
        // content sits.
        val titleParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        titleXml.layoutParams = titleParams
        val otherLoginLayout: View = LayoutInflater.from(context).inflate(R.layout.other_login, null)
        val otherLoginParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        otherLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherLoginParams.setMargins(0, rpxToPx((screenWidth * 0.8).toInt()), 0, 0)
        otherLoginLayout.layoutParams = otherLoginParams
        val builder: ShanYanUIConfig.Builder


        // Custom views are registered in this order: other-phone text, back, close, then, after
        // the privacy settings, the WeChat block, tips and title bar. Each lambda routes the SDK's
        // click to the matching handler in this object. setPrivacyState(false) leaves the checkbox
        // unticked when the page opens, and that is the state onWechatLoginClick checks.
        builder = ShanYanUIConfig.Builder()
            .setFitsSystemWindows(false) //状态栏沉浸
            .setAuthBGImgPath(context.getDrawableFromContext(R.drawable.login_bg)) //背景图
            .setAuthNavHidden(true) // 导航栏隐藏
            .setLogoHidden(true) // 应用icon隐藏
            .setLogoOffsetY(110) //logo偏移量
            .setNumFieldOffsetY((screenWidth * 0.52).toInt()) //手机号组件偏移量
            .setNumberSize(30) //手机号字体大小
            .setNumberBold(true) //手机号是否加粗
            .setSloganOffsetY((screenWidth * 0.58).toInt()) //slogan偏移量
            .setSloganTextSize(12) //slogan字体大小
            .setSloganTextColor(Color.parseColor("#666666")) //slogan字体颜色
            .addCustomView(mTvOhterPhone, false, false) { context1, view ->
                onOtherPhoneClick(context1,view)
            }
            .addCustomView(backIv, false, false){ context, view ->
                onBackClick(context, view)
            }
            .addCustomView(closeIv, false, false){ context, view ->
                onCloseDialogClick(context, view)
            }
            .setLogBtnOffsetY((screenWidth * 0.68).toInt()) //登录按钮偏移
            .setLogBtnWidth(314)
            .setLogoHeight(44)
            .setLogBtnText("一键登录") //登录按钮文字
            .setLogBtnTextSize(15) //登录按钮文字大小
            .setLogBtnImgPath(buttonImge) //登录按钮图片
            .setCheckedImgPath(imgDrawable) //复选框选中图片
            .setUncheckedImgPath(uncheckImg) //复选框未选中图片
            .setCheckBoxWH(13, 13) //复选框宽高
            .setcheckBoxOffsetXY(0, 8) //设置选取框偏移
            .setPrivacyState(false) //勾选是否默认
            .setPrivacyOffsetBottomY(10) //协议名称距离底部的距离
            .setPrivacyOffsetGravityLeft(true) //设置协议靠齐方式(true为左对齐/false为居中对齐)
            .setCheckBoxMargin(0, 0, 0, 0) //隐私栏CheckBox边距
            .setPrivacyOffsetX(30) //协议名称两边边距
            .setPrivacyTextSize(12) //协议字体大小
            .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#0081FF")) //设置协议名称颜色

            // 开发者可以在此处修改相应的自定义协议的字眼，建议文字不宜过长，以免出现显示不完全问题
            .setAppPrivacyTwo("用户协议", getHashtable().get(IWebView::class.java).let {
                // Looks up the IWebView in the shared hashtable first. On a miss, it takes one
                // from ServiceLocator and stores it there, so later lookups reuse it. The result
                // is cast with as?, which gives null when the entry is not an IWebView. The
                // agreement URL is the web view's current URL with a hash route appended.
                if (it == null) {
                    ServiceLocator.getInstance().get(IWebView::class.java).also {
                        getHashtable()[IWebView::class.java] = it
                    }
                } else {
                    it
                }
            }.let { it as? IWebView }.let { it1 ->
                "${it1?.getCurrentUrl()}/#/registrationAgreement"
            }) // 设置开发者隐私条款2名称和跳转URL
            .setAppPrivacyOne("隐私政策", getHashtable().get(IWebView::class.java).let {
                // Same cached lookup as the one above, but the privacy policy link uses the
                // privacyAgreement route.
                if (it == null) {
                    ServiceLocator.getInstance().get(IWebView::class.java).also {
                        getHashtable()[IWebView::class.java] = it
                    }
                } else {
                    it
                }
            }.let { it as? IWebView }.let { it1 ->
                "${it1?.getCurrentUrl()}/#/privacyAgreement"
            }) // 设置开发者隐私条款1名称和跳转URL
            .setOperatorPrivacyAtLast(true) //设置运营商协议放在最后
            .setPrivacyText("已阅读并同意", "和", "和", "", "") // 设置协议前缀及连接文字
            .setPrivacySmhHidden(false) // 协议名称的书名号是否隐藏
            .setCheckBoxTipDisable(true) // 点击登录时是否弹出协议框
            .addCustomView(otherLoginLayout, false, false) { ctx, view ->
                onWechatLoginClick(ctx, view)
            }
            .addCustomView(loginTipsXml, false, false) { context, view ->
                onTipsClick(context, view)
            }
            .addCustomView(titleXml, false, false){ context, view ->
                onTitleBarClick(context, view)
            }
            .setVirtualKeyTransparent(true)
            .setBackPressedAvailable(false)
        AppConfig.autoPlayEnabled
        // Each call builds a fresh config from newly created views, so no view instance is shared
        // between two configs.
        return builder.build()

    }


}
