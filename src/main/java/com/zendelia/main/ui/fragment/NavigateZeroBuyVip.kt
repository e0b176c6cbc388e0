/*
 * Logs the click event before navigating, so the event is recorded even if navigation throws.
 */
package com.zendelia.main.ui.fragment

import unnamed.EventLogger
import locator.ServiceLocator

internal object NavigateZeroBuyVip : Function0<Unit> {
    override operator fun invoke() {
        EventLogger.onEvent("ZERO_PAY_OPEN_LIVE_VIP_CLICK")
        ServiceLocator.build("/main/zero_buy_vip").navigation()
    }
}
