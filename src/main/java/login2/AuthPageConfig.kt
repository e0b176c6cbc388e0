/*
 * Builds and installs a customized one-key login authorization page on the given
 * PhoneNumberAuthHelper. configure() first registers a click listener that turns SDK control codes
 * into cleanup, navigation or a protocol dialog. It then clears any earlier XML and view
 * registrations, and adds a full-screen custom layout with back and close handlers plus two
 * positioned overlay views. Last, it builds the AuthUIConfig, whose vertical offsets are all
 * fractions of the screen width in rpx. Many handlers call OneKeyLogin.cleanup(), which quits the
 * page and detaches its listener, so OneKeyLogin decides when the page ends.
 */
package login2

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.CustomInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.zendelia.base.api.IWebView
import com.zendelia.login.R
import annotation.LoginEvent
import app.common.getDrawableFromContext
import app.common.getEvent
import locator.getServiceCache
import app.common.pxToRpx
import app.common.rpxToPx
import app.core.BuryTracker
import app.core.WxShareHelper
import login.LoginBackInterceptDialog
import login.LoginInterceptDialog
import navigator.LoginNavigator
import org.json.JSONException
import org.json.JSONObject
import locator.ServiceLocator

/**
 *     desc   : 授权页配置
 */
class AuthPageConfig(val context: Context, val mAuthHelper: PhoneNumberAuthHelper) {

    /**
     * Height for the privacy alert, used with alertWidth in setPrivacyAlertHeight/Width below; the
     * alert itself is configured with setPrivacyAlertIsNeedShow(false).
     */
    private val alertHeight2 = 300
    private val alertWidth = 280

    /**
     * Must run before getLoginToken so that the listener, layout and UI config apply to the page
     * that call opens; OneKeyLogin.startLogin calls it on a new instance for each login.
     */
    fun configure() {
        mAuthHelper.setUIClickListener(object : AuthUIControlClickListener {
            override fun onClick(code: String, context: Context?, jsonString: String?) {
                // Parses the optional payload. Blank input gives null, so the 700002 branch does
                // nothing. Malformed input gives an empty JSONObject, whose
                // optBoolean("isChecked") returns false, so the protocol dialog is shown.
                val jsonObj: JSONObject? = try {
                    if (!TextUtils.isEmpty(jsonString)) JSONObject(jsonString) else null
                } catch (e: JSONException) {
                    JSONObject()
                }

                // Codes not listed fall through and do nothing; 700003 and 700004 hit an empty
                // branch with the same result.
                when (code) {
                    "700000" -> {
                        OneKeyLogin.cleanup()
                    }
                    "700001" -> {
                        // Reports the click and opens the other-phone screen before the SDK page
                        // is quit by cleanup().
                        BuryTracker.reportPage("ONE_KEY_LOGIN_OTHER_TEL_CLICK")
                        LoginNavigator.navigateToOtherPhoneLogin(Utils.getApp(), true)
                        OneKeyLogin.cleanup()
                    }
                    "700002" -> {
                        // 验证协议框

                        jsonObj?.optBoolean("isChecked")?.let {
                            // Only an explicit false shows the dialog. Its first callback does
                            // nothing, and its second ticks the SDK protocol checkbox so the user
                            // can press login again.
                            if (!it) {
                                LoginInterceptDialog(ActivityUtils.getTopActivity(),false, {

                                }, {
                                    mAuthHelper.setProtocolChecked(true)
                                }).show()
                            }
                        }
                    }
                    "700003", "700004" -> {
                    }
                    "700010" -> {
                        OneKeyLogin.cleanup()
                    }
                    "700011" -> {
                        OneKeyLogin.cleanup()
                    }
                }
            }
        })

        // Clearing all four registration lists first means a second configure() on the same helper
        // replaces the custom layout and views rather than adding duplicates.
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
        mAuthHelper.removePrivacyAuthRegisterViewConfig()
        mAuthHelper.removePrivacyRegisterXmlConfig()

        // Screen width in rpx. Every vertical offset below is a fraction of it, so positions scale
        // with width. At 750 rpx, for example: number field 330, slogan 375, login button 450,
        // switch text 510, wxLogin view 540.
        val baseRpx = pxToRpx(context, ScreenUtils.getScreenWidth())
        // 选中按钮
        val selectDrawable = context.getDrawableFromContext(R.drawable.login_ic_onekey_check)
        // 未选中按钮
        val unSelectDrawable = context.getDrawableFromContext(R.drawable.login_ic_onekey_uncheck)
        // 授权页主题按钮背景
        val themeDrawable = context.getDrawableFromContext(R.drawable.login_bg_onkey_login)

        // Only on API level 26 does the page use SCREEN_ORIENTATION_BEHIND instead of sensor
        // portrait; see setScreenOrientation below.
        val horizontal = Build.VERSION.SDK_INT == 26
        mAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(
                    R.layout.custom_full_port,
                    object : AbstractPnsViewDelegate() {
                        // Requires a non-null view whose layout holds iv_back and iv_close. view!!
                        // throws on null, and a missing id makes the non-null ImageView assignment
                        // throw.
                        override fun onViewCreated(view: View?) {
                            // 返回按钮
                            val ivBack: ImageView = view!!.findViewById(R.id.iv_back)
                            // 关闭按钮
                            val ivClose: ImageView = view.findViewById(R.id.iv_close)
                            // Back quits the page at once without posting LoginEvent.CANCEL,
                            // unlike the close button.
                            ivBack.setOnClickListener {
                                OneKeyLogin.cleanup()
                            }

                            // Close asks first through LoginBackInterceptDialog. Its first action
                            // opens the protocol dialog in its true mode and ticks the checkbox on
                            // confirm. Its second posts LoginEvent.CANCEL on LOGIN_KEY_LOGIN and
                            // only then cleans up.
                            ivClose.setOnClickListener {
                                //退出框
                                LoginBackInterceptDialog(ActivityUtils.getTopActivity(), {
                                    //  弹框  显示用户协议
                                    LoginInterceptDialog(ActivityUtils.getTopActivity(),true, {

                                    }, {
                                        mAuthHelper.setProtocolChecked(true)
                                    }).show()
                                }, {
                                    // 取消登录
                                    getEvent<LoginEvent>("LOGIN_KEY_LOGIN").post(LoginEvent.CANCEL)
                                    OneKeyLogin.cleanup()
                                }
                                ).show()
                            }
                        }
                    })
                .build()
        )

        //自定义控件登录按钮提示
        val view3: View = LayoutInflater.from(context).inflate(R.layout.login_btn_tips, null)
        val lp3 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        // Right-aligned, with its top 23 rpx above the login button, which uses the same baseRpx *
        // 0.6 offset. At baseRpx 750 the top margin is rpxToPx(450) - rpxToPx(23), with a right
        // margin of rpxToPx(12).
        lp3.setMargins(0, rpxToPx((baseRpx * 0.6).toInt()) - rpxToPx(23),rpxToPx(12), 0)
        view3.layoutParams = lp3

        // Registered under the key "tip" with root view id 0; removeAuthRegisterViewConfig at the
        // start of configure() drops it again on the next call.
        mAuthHelper.addAuthRegistViewConfig("tip",
            AuthRegisterViewConfig.Builder()
                .setView(view3).setRootViewId(0).build())

        //自定义控件微信
        val view4: View = LayoutInflater.from(context).inflate(R.layout.other_login, null)
        val lp4 = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp4.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Centered horizontally at baseRpx * 0.72, just below the switch-account text at 0.68; at
        // baseRpx 750 that is 540 against 510 rpx.
        lp4.setMargins(0, rpxToPx((baseRpx * 0.72).toInt()), 0, 0)
        view4.layoutParams = lp4

        mAuthHelper.addAuthRegistViewConfig("wxLogin",
            AuthRegisterViewConfig.Builder().setView(view4)
                .setRootViewId(0)
                .setCustomInterface(object : CustomInterface {
                    override fun onClick(context: Context?) {
                        // 微信登录按钮
                        BuryTracker.reportPage("LOGIN_PAGE_WX_LOGIN_CLICK")
                        // With the box unticked, sendAuthRequest runs only after the user confirms
                        // the protocol dialog, which also ticks the box. The first callback does
                        // nothing, so no request is sent on that path.
                        if (!mAuthHelper.queryCheckBoxIsChecked()) {
                            // 拦截 弹出服务条款
                            LoginInterceptDialog(ActivityUtils.getTopActivity(),false, {

                            }, {
                                mAuthHelper.setProtocolChecked(true)
                                WxShareHelper.sendAuthRequest()
                            }).show()
                        }else{
                            WxShareHelper.sendAuthRequest()
                        }

                    }
                }).build())

        // Kept as a value so the privacy links can be added after the IWebView lookup. The number,
        // button and switch offsets use the same fractions as the overlay views above, so the
        // custom views sit relative to the elements the SDK draws.
        val uiConfigBuilder = AuthUIConfig.Builder()
            .setNavHidden(true)
            .setLogoHidden(true)
            .setNumFieldOffsetY((baseRpx * 0.44).toInt())
            .setNumberSizeDp(28)
            .setNumberColor(Color.BLACK)
            .setNumberTypeface(Typeface.SANS_SERIF)
            .setSloganHidden(false)
            .setSloganOffsetY((baseRpx * 0.5).toInt())
            .setSloganTextSizeDp(12)
            .setSloganTextColor(Color.parseColor("#666666"))
            .setLogBtnOffsetY((baseRpx * 0.6).toInt())

            .setLogBtnWidth(314)
            .setLogoHeight(44)

            .setLogBtnText("一键登录")
            .setLogBtnTextSizeDp(15)
            .setLogBtnBackgroundDrawable(themeDrawable)
            .setSwitchAccHidden(false)
            .setSwitchAccText("使用其他手机号登录")
            .setSwitchAccTextColor(Color.BLACK)
            .setSwitchAccTextSizeDp(15)
            .setSwitchOffsetY((baseRpx * 0.68).toInt())
            .setCheckboxHidden(false)

            .setLightColor(true)
            .setWebViewStatusBarColor(Color.TRANSPARENT)
            .setWebNavTextColor(Color.BLACK)
            .setStatusBarColor(Color.TRANSPARENT)
            .setStatusBarHidden(false)
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            .setWebNavTextSizeDp(15)
            .setWebNavColor(Color.WHITE)
            .setNavReturnImgDrawable(context.getDrawableFromContext(R.drawable.back))
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setPageBackgroundPath("login_bg")
            .setLogoImgPath("mytel_app_launcher")
            .setLogBtnBackgroundPath("login_btn_bg")
            .setScreenOrientation(if (horizontal) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            //隐私栏参数;

            .setPrivacyState(false)
            .setProtocolGravity(Gravity.START)
            .setPrivacyMargin(0)
            .setPrivacyBefore("已阅读并同意")
            .setPrivacyMargin(30)
            .setPrivacyTextSize(12)
            .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#0081FF"))

        // 取 IWebView 服务，缓存中没有时通过 ServiceLocator 获取并缓存
        var agreementService = getServiceCache().get(IWebView::class.java)
        // Reads IWebView from the cache and, if absent, from ServiceLocator, storing the result.
        // If the as? cast yields null, string templating turns the link into
        // "null/#/registrationAgreement".
        if (agreementService == null) {
            agreementService = ServiceLocator.getInstance().getService(IWebView::class.java)
            getServiceCache().put(IWebView::class.java, agreementService)
        }
        val agreementWebView = agreementService as? IWebView
        // The user agreement goes in privacy slot two and the privacy policy in slot one. Each URL
        // is the IWebView current URL plus a hash route.
        val privacyTwoBuilder = uiConfigBuilder.setAppPrivacyTwo("《用户协议》",
            "${agreementWebView?.getCurrentUrl()}/#/registrationAgreement")

        var privacyService = getServiceCache().get(IWebView::class.java)
        if (privacyService == null) {
            privacyService = ServiceLocator.getInstance().getService(IWebView::class.java)
            getServiceCache().put(IWebView::class.java, privacyService)
        }
        // Uses the same IWebView cache key as the agreement lookup, so both links share the
        // current URL of whichever service is stored there.
        val privacyWebView = privacyService as? IWebView
        val uiConfig = privacyTwoBuilder
            .setAppPrivacyOne("《隐私政策》",
                "${privacyWebView?.getCurrentUrl()}/#/privacyAgreement")
            .setPrivacyConectTexts(arrayOf("和", "和", "", "", ""))
            .setPrivacyOperatorIndex(2)
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setUncheckedImgDrawable(unSelectDrawable)
            .setCheckedImgDrawable(selectDrawable)
            .setCheckBoxWidth(13)
            .setCheckBoxHeight(13)
            // 隐私弹窗
            .setPrivacyAlertIsNeedShow(false)
            .setPrivacyAlertIsNeedAutoLogin(true)
            .setPrivacyAlertMaskIsNeedShow(true)
            .setPrivacyAlertAlignment(Gravity.CENTER)
            .setPrivacyAlertPageBackgroundDrawable(context.getDrawableFromContext(R.drawable.ic_loginback_bg))

            .setPrivacyAlertOneColor(Color.parseColor("#0081FF"))
            .setPrivacyAlertTwoColor(Color.parseColor("#0081FF"))
            .setPrivacyAlertThreeColor(Color.parseColor("#0081FF"))
            .setPrivacyAlertOperatorColor(Color.parseColor("#0081FF"))
            .setPrivacyAlertWidth(alertWidth)
            .setPrivacyAlertHeight(alertHeight2)
            .setPrivacyAlertCornerRadiusArray(intArrayOf(10, 10, 10, 10))
            .setPrivacyAlertTitleTextSize(15)
            .setPrivacyAlertTitleColor(Color.BLACK)
            .setPrivacyAlertContentTextSize(12)
            .setPrivacyAlertContentColor(Color.GREEN)
            .setPrivacyAlertContentBaseColor(Color.GRAY)
            .setPrivacyAlertContentHorizontalMargin(40)
            .setPrivacyAlertContentAlignment(Gravity.CENTER)
            .setPrivacyAlertContentVerticalMargin(30)
            .setPrivacyAlertBtnTextColor(Color.WHITE)
            .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
            .setPrivacyAlertEntryAnimation("in_activity")
            .create()

        // The builder settings take effect on the page only through this call.
        mAuthHelper.setAuthUIConfig(uiConfig)
    }
}
