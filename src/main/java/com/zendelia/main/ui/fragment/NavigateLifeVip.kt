package com.zendelia.main.ui.fragment

import unnamed.Router

/**
 * Stateless singleton, so one instance can serve every click handler.
 */
internal object NavigateLifeVip : Function0<Unit> {
    override operator fun invoke() {
        Router.build("/main/life_vip_page").navigation()
    }
}
