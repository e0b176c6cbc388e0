/*
 * Handles a banner click by navigating with the banner's name and jump address, each empty when
 * the bean or field is null.
 */
package com.zendelia.main.ui.fragment

import com.zendelia.base.bean.BannerDataBean
import app.webcache.RedGroupNavigator

internal class BannerClickAction(
    private val bean: BannerDataBean?,
) : Function0<Unit> {
    override operator fun invoke() {
        RedGroupNavigator.navigateTo(bean?.name.orEmpty(), bean?.jumpAddress.orEmpty())
    }
}
