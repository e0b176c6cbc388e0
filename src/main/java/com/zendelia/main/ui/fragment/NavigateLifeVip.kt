/*
 * Navigates to the /main/life_vip_page route on each invocation.
 */
package com.zendelia.main.ui.fragment

import locator.ServiceLocator

internal object NavigateLifeVip : Function0<Unit> {
    override operator fun invoke() {
        ServiceLocator.build("/main/life_vip_page").navigation()
    }
}
