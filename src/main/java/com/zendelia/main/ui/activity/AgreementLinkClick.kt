/*
 * Turns a click offset in annotated agreement text into navigation: each tag whose annotation
 * covers the offset opens the web view service from ARouter, with a fixed title and that tag's own
 * path.
 */
package com.zendelia.main.ui.activity

import androidx.compose.ui.text.AnnotatedString
import com.zendelia.api.web.IWebView
import com.alibaba.android.arouter.launcher.ARouter

class AgreementLinkClick(
    private val annotated: AnnotatedString,
    private val privacyTag: String,
    private val renewTag: String,
) : Function1<Int, Unit> {

    override fun invoke(offset: Int) {
        annotated.getStringAnnotations(privacyTag, offset, offset).firstOrNull()?.let {
            if (it.tag == privacyTag) {
                (ARouter.getInstance().navigation(IWebView::class.java) as IWebView?)?.loadUrlWithTitle(
                    "会员协议",
                    "privacyAgreement/lifeVip",
                )
            }
        }
        // This is checked separately from the privacy tag, so an offset with both annotations
        // opens both pages. Nothing opens if the service lookup returns null.
        annotated.getStringAnnotations(renewTag, offset, offset).firstOrNull()?.let {
            if (it.tag == renewTag) {
                (ARouter.getInstance().navigation(IWebView::class.java) as IWebView?)?.loadUrlWithTitle(
                    "会员协议",
                    "privacyAgreement/lifeVipRenew",
                )
            }
        }
    }
}
