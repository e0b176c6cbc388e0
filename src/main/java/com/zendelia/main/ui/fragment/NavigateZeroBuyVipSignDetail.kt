/*
 * Navigates to the /main/zero_buy_vip_sign_detail route on each invocation.
 */
package com.zendelia.main.ui.fragment

import locator.ServiceLocator

internal object NavigateZeroBuyVipSignDetail : Function0<Unit> {
    override operator fun invoke() {
        ServiceLocator.build("/main/zero_buy_vip_sign_detail").navigation()
    }
}
