/*
 * Hosts a WebView page in a fragment, loads the URL passed in its arguments and links the page
 * with native code in both directions. App events such as login, adverts, payment and refresh
 * arrive through event buses and go to the page through callWebMethod, which turns a JsProtocol
 * into a callWeb(...) JavaScript call. The page answers through the JSBridge interface: callNative
 * parses its JSON and, on the UI thread, hands it to the first handler that accepts it. Both
 * directions first check isOwnPage. initListener runs configureWebView before it schedules the
 * first load.
 */
package com.zendelia.web.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.efs.sdk.base.core.util.NetworkUtil
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendelia.base.advert.flowad.InfoFlowAdvertView
import com.zendelia.base.api.ILoginData
import com.zendelia.base.ui.BaseFragment
import com.zendelia.base.utils.AdUtils
import com.zendelia.base.viewmodel.ContactBossViewModel
import com.zendelia.web.R
import com.zendelia.web.databinding.WebFragmentWebviewBinding
import com.zendelia.web.entities.JsProtocol
import com.zendelia.web.provider.WebViewImpl
import app.common.getEvent
import locator.getHashtable
import config.AppConfig
import app.http.H5Config
import app.web.jsbridge.AdHandler
import app.web.jsbridge.AppActionJsHandler
import app.web.jsbridge.ImageHandler
import app.web.jsbridge.JobInfoCompleteHandler
import app.web.jsbridge.JobMatchHandler
import app.web.jsbridge.JsHandler
import app.web.jsbridge.LocationHandler
import app.web.jsbridge.LoginTokenHandler
import app.web.jsbridge.NavigateBackHandler
import app.web.jsbridge.NavigateJsHandler
import app.web.jsbridge.NavigationHandler
import app.web.jsbridge.PayHandler
import app.web.jsbridge.PaySceneHandler
import app.web.jsbridge.PhoneCallHandler
import app.web.jsbridge.PublishJobRangeHandler
import app.web.jsbridge.RightTextHandler
import app.web.jsbridge.ShareHandler
import app.web.jsbridge.ValueQueryHandler
import app.web.jsbridge.WebDataJsHandler
import annotation.LoginEvent
import pay.PayHelper
import picture.PictureHelper
import locator.ServiceLocator
import app.util.DialogState
import toast.ToastUtils
import java.io.File
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/web/web_view_content")
class WebViewFragment : BaseFragment<WebFragmentWebviewBinding>() {

    /**
     * Set to true when progress reaches 100. Nothing in this class sets it back to false.
     */
    var isLoadingFinished = false

    /**
     * One-shot flag: set in initListener for "rebateCrowd" URLs and cleared by reload() the first
     * time the page finishes.
     */
    private var reload = false

    /**
     * Set by onReceivedError for any failed request, subresources included. Nothing here resets
     * it, and goBack reads it.
     */
    private var errored = false

    /**
     * The WebView's pending file-chooser callback. Both clearFileChooser and
     * handleFileChooserResult answer it once and then null it.
     */
    private var filePathCallback: ValueCallback<Array<Uri?>?>? = null

    /**
     * True from launching a WeChat pay intent until onActivityResult. While it is true,
     * shouldOverrideUrlLoading records each navigation into urlResult and blocks it.
     */
    private var isWxPay = false

    private var titleData = ""

    private var urlData = ""

    /**
     * Runs on every progress event of 100, so it can run more than once per page.
     */
    var onPageLoaded: () -> Unit = {}

    private val contactBossModel by activityViewModels<ContactBossViewModel>()

    /**
     * Last URL blocked during WeChat pay. onActivityResult loads it, or builds the pay-result URL
     * when it is empty.
     */
    private var urlResult = ""

    /**
     * Request code for the WeChat pay intent, matched in onActivityResult.
     */
    val requestCode = 111

    /**
     * Hash route appended to WebViewImpl.baseUrl when no URL was captured during pay.
     */
    private val payResultPath = "/#/customBack/payResult"

    override fun inflateBinding(): WebFragmentWebviewBinding {
        return WebFragmentWebviewBinding.inflate(layoutInflater)
    }

    /**
     * The JSON text of the "value" field from startVideoAd, kept until advertObserver fires.
     */
    private var advertValue = ""

    /**
     * A single lazy instance, so that startVideoAd can remove the same observer before adding it
     * again. It only acts on the payload 100017, the same code that startVideoAd passes to
     * startJobContact.
     */
    val advertObserver: Observer<Any> by lazy {
        Observer<Any> {
            if (it == 100017) {
                contactBossModel.parseAndFreeCall(advertValue)
            }
        }
    }

    /**
     * Every subscription is tied to viewLifecycleOwner, so it stops when the view is destroyed.
     */
    override fun initView() {
        super.initView()

        getEvent<String>("refresh_success").observe(viewLifecycleOwner) {
            callWebMethod("refreshJob", it)
        }

        getEvent<LoginEvent>("LOGIN_KEY_LOGIN").observe(viewLifecycleOwner) {

            when (it) {
                LoginEvent.LOGIN -> {
                    // The login service is cached in the shared hashtable the first time it is
                    // needed. If the cast fails, the page gets an empty token.
                    val service = getHashtable().getOrPut(ILoginData::class.java) {
                        ServiceLocator.getInstance().navigation(ILoginData::class.java)
                    } as? ILoginData
                    callWebMethod("login", service?.getUserToken() ?: "")
                }

                LoginEvent.LOGOUT -> callWebMethod("logout", "")

                else -> {}
            }
        }

        LiveEventBus.get("video_advert_finished", Any::class.java).apply {
            observe(viewLifecycleOwner) {
                // The ad result carries AdHandler.adCallbackId so the page can match it to its
                // request.
                callWebMethod("loadAD", it.toString(), AdHandler.adCallbackId)
            }
        }

        LiveEventBus.get("video_advert_failed", Any::class.java).observe(viewLifecycleOwner) {
            // On failure only the callback id is reset to -1; the page is not told.
            AdHandler.adCallbackId = -1
        }

        // This goes straight to evaluateJavascript rather than callWebMethod, so the message text
        // is placed as-is inside notify(...) and must already be a JavaScript expression.
        LiveEventBus.get("Web_Observer_key", String::class.java).observe(viewLifecycleOwner) { message ->
            binding.webView.evaluateJavascript("javascript:notify($message)", null)
        }

        LiveEventBus.get("agreeLocationPermission", Any::class.java).observe(viewLifecycleOwner) {
            callWebMethod("notifyLocationPermission", "")
        }

        getEvent<String>("wx_login").observe(viewLifecycleOwner) {
            LogUtils.d("wx_login_code----->$it")
            callWebMethod("invokeAuth", it, PayHandler.authCallbackId)
        }

        getEvent<Boolean>("rechargeBeanSuccess").observe(viewLifecycleOwner) {
            // The Boolean prints as true or false, which becomes the JavaScript argument.
            binding.webView.evaluateJavascript("javascript:rechargeResult($it)", null)
        }

        // The page is told first, then the contact flow goes on natively.
        contactBossModel.contactSuccessLiveData.observe(viewLifecycleOwner) {
            callWebMethod("contactBoss", "true")
            contactBossModel.contactJob(activity = requireActivity())
        }
    }

    override fun initListener() {
        super.initListener()
        // The reload flag needs either flag to be off and "rebateCrowd" in the URL. For example,
        // splashEnabled true and logEnabled false still passes.
        if (!AppConfig.splashEnabled || !AppConfig.logEnabled) {
            if ((arguments?.getString("url") ?: "").contains("rebateCrowd")) {
                reload = true
            }
        }

        configureWebView()

        titleData = arguments?.getString("title") ?: ""
        urlData = arguments?.getString("url") ?: ""
        // With no title the toolbar is hidden. With a title it is also hidden for "luckDraw" or
        // "fullscreen" URLs.
        if (titleData.isNotEmpty()) {
            binding.toolbar.setTitleText(titleData)
            if (urlData.contains("luckDraw") || urlData.contains("fullscreen")) {
                binding.toolbar.setVisibility(View.GONE)
            }
        } else {
            binding.toolbar.setVisibility(View.GONE)
        }
        // delay(1) suspends the coroutine, so loadPage runs after initListener has returned and
        // the back icon is set.
        lifecycleScope.launch {
            delay(1)
            loadPage(urlData)
        }

        binding.toolbar.setBackIcon(R.drawable.back) {
            finishWebPage()
        }
    }

    /**
     * Null or empty URLs are ignored, so a missing argument leaves the page blank.
     */
    private fun loadPage(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url!!)
        }
    }

    /**
     * goBack returns true only when nothing is left to go back to, and then the activity closes.
     */
    private fun finishWebPage() {
        if (goBack()) {
            activity?.finish()
        }
    }

    /**
     * Only URLs ending in "shuheiti.ttf" get the bundled font. Other fonts return null and fall
     * back to the cache, and exceptions also give null.
     */
    fun decodeUri(urlString: WebResourceRequest?): InputStream? {
        var stream: InputStream? = null
        if (urlString == null) return stream
        try {
            val url = urlString.url?.toString() ?: return stream
            stream = if (url.endsWith("shuheiti.ttf")) {
                Utils.getApp().resources.openRawResource(R.font.shuheiti)
            } else {
                null
            }
        } catch (e: Exception) {

        }
        return stream
    }

    /**
     * 是否拦截该请求：字体文件，或广告图片域名下的图片
     */
    fun canInterceptRequest(urlStr: WebResourceRequest?): Boolean {
        if (urlStr == null) {
            return false
        }
        val url = urlStr.url?.toString() ?: return false
        return if (url.endsWith(".ttf", true)) {
            true
        } else {
            val accept = urlStr.requestHeaders["Accept"]
            if (accept != null && accept.contains("image/*") && adImageURlRegex.find(url) != null) {
                imagePattern.matcher(url).matches()
            } else {
                false
            }
        }
    }

    /**
     * The bundled font comes first, then the disk cache. Null makes shouldInterceptRequest fall
     * back to the network.
     */
    private fun openInterceptStream(urlStr: WebResourceRequest?): InputStream? {
        return decodeUri(urlStr) ?: loadCachedStream(urlStr)
    }

    /**
     * Any exception while opening the cache stream becomes null through runCatching.
     */
    fun loadCachedStream(urlStr: WebResourceRequest?): InputStream? {
        return kotlin.runCatching { WebCacheInputStream.openStream(viewLifecycleOwner, urlStr, webviewCacheDir) }
            .getOrNull()
    }

    /**
     * The JSON text of "value" is taken, so a string keeps its quotes: "abc" becomes "\"abc\"".
     * This throws if params is not a JSON object.
     */
    fun startVideoAd(params: String) {
        advertValue = JsonParser.parseString(params).asJsonObject["value"].toString()
        contactBossModel.startJobContact(advertValue, 100017)
        val observable = LiveEventBus.get("video_advert_finished", Any::class.java)
        // Removing before observing stops repeated calls from stacking the same observer.
        observable.removeObserver(advertObserver)
        observable.observe(viewLifecycleOwner, advertObserver)

        // Once the dialog state returns to RESUME, the ad observer is detached.
        lifecycleEvents.observe(viewLifecycleOwner) {
            if (it == DialogState.RESUME) {
                observable.removeObserver(advertObserver)
            }
        }
    }

    /**
     * Called with 2000 from onProgressChanged. It fires at most once per set flag and sends onShow
     * and changeTab after the delay.
     */
    private fun reload(duration: Long) {
        if (reload) {
            reload = false
            lifecycleScope.launch {
                delay(duration)
                callWebMethod("onShow", binding.webView.url ?: "")
                callWebMethod("changeTab", binding.webView.url ?: "")
                AppConfig.bannerEnabled = false
            }
        }
    }

    override fun dispatchResume() {
        super.dispatchResume()
        Log.e(WebViewFragment::class.java.simpleName, "reload")
        binding.webView.onResume()
        // The onShow call is skipped once after PayHelper sets isCrowdLike, and the flag is
        // cleared.
        if (PayHelper.isCrowdLike) {
            PayHelper.isCrowdLike = false
        } else {
            callWebMethod("onShow", binding.webView.url ?: "")
        }
        // changeTab is sent only after something sets bannerEnabled, and the flag is consumed
        // here.
        if (AppConfig.bannerEnabled) {
            AppConfig.bannerEnabled = false
            callWebMethod("changeTab", binding.webView.url ?: "")
        }
        // onResume() is sent through loadUrl, not callWebMethod, so the isOwnPage check does not
        // apply.
        binding.webView.loadUrl("javascript:onResume()")
    }

    override fun dispatchStop() {
        super.dispatchStop()
        Log.e(WebViewFragment::class.java.simpleName, "stopLoad")
        binding.webView.loadUrl("javascript:onStop()")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a WeChat pay return, the captured URL is loaded, or baseUrl + payResultPath if
        // none was captured.
        if (requestCode == this.requestCode && isWxPay) {
            if (urlResult.isEmpty()) {
                urlResult = WebViewImpl.baseUrl + payResultPath
                binding.webView.loadUrl(urlResult)
            } else if (urlResult.isNotEmpty()) {
                binding.webView.loadUrl(urlResult)
            }
            isWxPay = false
        }
        // Every result is also passed to PictureHelper, whatever the request code, to complete
        // file-chooser requests.
        PictureHelper.handleResult(requestCode, data) {
            handleFileChooserResult(it)
        }
    }

    override fun onDestroy() {
        // Child views are removed and the WebView is destroyed before super.onDestroy.
        binding.webView.removeAllViews()
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's pausable work, such as animations and geolocation, while the
        // fragment is paused.
        binding.webView.onPause()
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        // 配置WebView基本设置
        binding.webView.settings.apply {
            mediaPlaybackRequiresUserGesture = false
            // Compatibility mode lets an HTTPS page load some HTTP content.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
            allowFileAccess = true
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = true
            setGeolocationEnabled(true)
            // 设置缓存模式：有网络时不使用缓存，无网络时优先使用本地缓存
            cacheMode = if (NetworkUtil.isConnected(requireContext())) {
                WebSettings.LOAD_NO_CACHE
            } else {
                WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
        }

        // The page reaches native code as JSBridge.callNative(json).
        binding.webView.addJavascriptInterface(JsBridge(this), "JSBridge")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                errored = true
            }

            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?,
            ) {
                // Any SSL error cancels the request, so a page with a certificate error does not
                // load.
                handler?.cancel()
            }

            override fun shouldInterceptRequest(
                view: WebView?, request: WebResourceRequest?
            ): WebResourceResponse? {
                // When no stream is found, the request goes to the network. Served streams are
                // typed application/octet-stream.
                return if (!canInterceptRequest(request)) {
                    super.shouldInterceptRequest(view, request)
                } else {
                    openInterceptStream(request)?.let {
                        WebResourceResponse(
                            "application/octet-stream",
                            "utf-8",
                            it
                        )
                    } ?: super.shouldInterceptRequest(view, request)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                LogUtils.d("urlResult--->$urlResult")
                // While WeChat pay is pending, every navigation is recorded and blocked.
                if (isWxPay) {
                    urlResult = url ?: ""
                    LogUtils.d("urlPayResult--->$urlResult")
                    return true
                }

                var isHaveApp = false
                if (url?.startsWith("weixin://wap/pay?") == true) {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        //打开微信会把触发此方法的页面退出到后台，然后由于触发的是startActivityForResult所以我们可以在onActivityResult接收回调;
                        startActivityForResult(
                            intent, requestCode
                        )
                        isWxPay = true
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ToastUtils.show("调起微信支付失败")
                    }
                    return true
                } else if (url?.startsWith("weixin://") == true) {
                    try {
                        val launchIntent =
                            context?.packageManager?.getLaunchIntentForPackage("com.tencent.mm")
                                ?: return true
                        startActivity(launchIntent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ToastUtils.show("调起微信失败")
                    }
                    return true
                } else if (url?.startsWith("alipay") == true) {
                    try {
                        val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(alipayIntent)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        ToastUtils.show("未检测到支付宝客户端，请安装后重试")
                    }
                    return true
                } else if (url?.startsWith("http") == false) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        val resolves =
                            context?.packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        isHaveApp = (resolves?.size ?: 0) > 0
                        com.efs.sdk.base.core.util.Log.e("test", "是否安装要跳转的app:$isHaveApp")
                        if (isHaveApp) {
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                } else if (!url.isNullOrEmpty() && (url.startsWith("http") || isHaveApp)) {
                    view?.loadUrl(url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // WebChromeClient 配置
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissions.Callback?,
            ) {
                // Without a context the request is denied. Otherwise the user decides, and
                // retain=false means the choice is not remembered.
                val ctx = context
                if (ctx == null) {
                    callback?.invoke(origin, false, false)
                    return
                }
                AlertDialog.Builder(ctx)
                    .setMessage("$origin 请求获取您的位置信息")
                    .setPositiveButton("允许") { _, _ -> callback?.invoke(origin, true, false) }
                    .setNegativeButton("拒绝") { _, _ -> callback?.invoke(origin, false, false) }
                    .setCancelable(false)
                    .show()
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress 100 can be reported more than once per load, so onPageLoaded and
                // reload(2000) may both run again.
                if (newProgress == 100) {
                    onPageLoaded()
                    isLoadingFinished = true
                    reload(2000)
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri?>?>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The callback is kept until a result or a cancel. Mode 0 maps to 1 and any other
                // mode to 6; capture enabled maps mediaType to 1, otherwise 2.
                this@WebViewFragment.filePathCallback = filePathCallback
                val toolbarMode = fileChooserParams?.mode ?: 0
                val mode = if (toolbarMode == 0) 1 else 6
                val mediaType =
                    if (fileChooserParams?.isCaptureEnabled == true) 1 else 2
                PictureHelper.requestPermission(this@WebViewFragment, mode, mediaType) {
                    clearFileChooser()
                }
                // Returning true means this fragment must answer the callback itself.
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A non-empty page title replaces the toolbar title given in the arguments.
                if (!title.isNullOrEmpty()) {
                    binding.toolbar.setTitleText(title)
                }
            }
        }
    }

    /**
     * Answering null frees the WebView to open another chooser.
     */
    private fun clearFileChooser() {
        if (filePathCallback != null) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Each path becomes a content URI under the packageName + ".luckProvider" authority. Paths are
     * skipped when the fragment has no context, and an empty list sends an empty array.
     */
    private fun handleFileChooserResult(localMedias: List<String>) {
        val uris = mutableListOf<Uri?>()
        localMedias.forEach {
            val context = context
            if (context != null) {
                uris.add(
                    FileProvider.getUriForFile(
                        context, this.context?.packageName + ".luckProvider", File(it)
                    )
                )
            }
        }
        filePathCallback?.apply {
            onReceiveValue(uris.toTypedArray())
            filePathCallback = null
        }
    }

    val imagePattern: Pattern by lazy {
        Pattern.compile(
            "(http(s?):)([/|.|\\w|\\s|-])*/[^\\s]+\\.(?:jpg|gif|png|jpeg|bmp|svg|ico)(\\?\\S*)?",

            Pattern.CASE_INSENSITIVE
        )
    }

    /**
     * Used with find(), so an ad host anywhere in the URL counts.
     */
    val adImageURlRegex by lazy {

        Regex(
            ".*(?:image\\.picturehost\\.example|image-v2\\.picturehost\\.example|image\\.imagestore\\.example|image-v2\\.imagestore\\.example).*",
            RegexOption.IGNORE_CASE
        )
    }

    /**
     * Returns true when the caller should close the page. On a "customBack" page it returns true
     * after an error; otherwise it sends navigateBack to the page and returns false. Elsewhere it
     * steps back in history while it can.
     */
    fun goBack(): Boolean {

        val currentUrl = binding.webView.url ?: ""
        return if (currentUrl.isNotEmpty() && currentUrl.contains("customBack")) {

            if (errored) {
                return true
            }
            callWebMethod("navigateBack", "")
            false
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                false
            } else {
                true
            }
        }
    }

    /** Answers the page's call [func] (its [callbackId]) with [value]. */
    fun dispatchToWeb(func: String, value: String, callbackId: Int = 0) = callWebMethod(func, value, callbackId)

    /** Whether the page shown stands at the app's own web or API address (scheme, host and port): only such a page gets the bridge. */
    fun isOwnPage(): Boolean {
        val page = Uri.parse(binding.webView.url ?: return false)
        return page.host != null && listOf(WebViewImpl.baseUrl, H5Config.domain).map(Uri::parse)
            .any { it.scheme == page.scheme && it.host == page.host && it.port == page.port }
    }

    /**
     * Builds "javascript:callWeb(<JsProtocol JSON>)". Gson escaping means any paramsValue text
     * arrives as a JSON string.
     */
    fun callWebMethod(methodName: String, paramsValue: String, value: Int = 0) {
        if (!isOwnPage()) return
        val params = "(" + GsonUtils.toJson(JsProtocol(methodName, paramsValue, value)) + ")"
        LogUtils.d("$params------------>${binding.webView.url}")
        binding.webView.evaluateJavascript("javascript:callWeb$params", null)
    }

    /**
     * The toolbar and the status-bar light mode always change together.
     */
    fun setTitleVisible(visibility: Boolean) {
        if (visibility) {
            binding.toolbar.setVisibility(View.VISIBLE)
            activity?.let {
                BarUtils.setStatusBarLightMode(it, true)
            }
        } else {
            binding.toolbar.setVisibility(View.GONE)
            activity?.let {
                BarUtils.setStatusBarLightMode(it, false)
            }
        }
    }

    fun makeBackgroundTransparent() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.background?.alpha = 0
    }

    /**
     * The container is cleared even when no ad is wanted. Its width is read now, so it is 0 if
     * layout has not happened yet.
     */
    fun loadInfoFlowAd(adsNeeded: Boolean, adId: Int) {

        val container = binding.flowAdContainer
        container.removeAllViews()

        if (adsNeeded) {

            AdUtils.loadInfoFlowAdvert(
                requireContext(), adId, container.width
            ) { adView: InfoFlowAdvertView? ->

                adView?.attachTo(container, lifecycle)

            }
        }
    }

    /**
     * Cache folder "webview" under the app's internal files directory.
     */
    val webviewCacheDir: File by lazy {
        File(Utils.getApp().filesDir.absolutePath + "/webview/")
    }

    /**
     * Holds the fragment weakly so the bridge itself does not keep it alive. Handlers are tried in
     * list order, so order decides which one wins.
     */
    class JsBridge(fragment: WebViewFragment) {
        private val weakReference = WeakReference(fragment)

        private val handles = listOf<JsHandler>(
            NavigateJsHandler(),
            NavigateBackHandler(),
            NavigationHandler(fragment),
            LocationHandler(fragment),
            WebDataJsHandler(fragment),
            LoginTokenHandler(fragment),
            ImageHandler(fragment),
            PhoneCallHandler(),
            AppActionJsHandler(fragment),
            RightTextHandler(fragment),
            PayHandler(fragment),
            AdHandler(fragment),
            ShareHandler(fragment),
            ValueQueryHandler(fragment),
            PublishJobRangeHandler(fragment),
            JobInfoCompleteHandler(fragment),
            PaySceneHandler(fragment),
            JobMatchHandler(fragment),
        )

        private fun handleJs(protocol: JsProtocol) {
            // isOwnPage is checked on the UI thread when dispatching, against the URL shown at
            // that moment.
            if (weakReference.get()?.isOwnPage() != true) return
            for (handle in handles) {
                if (handle.handle(protocol)) {
                    return
                }
            }
        }

        /**
         * WebView calls this off the main thread. Parse errors are dropped by runCatching, and the
         * handler work is posted to the UI thread.
         */
        @JavascriptInterface
        fun callNative(data: String) {
            LogUtils.d(data)
            runCatching {
                val jsProtocol = Gson().fromJson(data, JsProtocol::class.java)
                runOnUiThread {
                    this@JsBridge.handleJs(jsProtocol)
                }
            }
        }

        /**
         * Does nothing when the fragment is gone or no longer attached to an activity.
         */
        fun runOnUiThread(result: () -> Unit) {
            weakReference.get()?.activity?.runOnUiThread { result() }
        }
    }
}
