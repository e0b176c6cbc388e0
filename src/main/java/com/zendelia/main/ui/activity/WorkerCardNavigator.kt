/*
 * Routes on the flag: true opens the release worker card route and false opens the self worker
 * info route, both through ServiceLocator.
 */
package com.zendelia.main.ui.activity

import locator.ServiceLocator

object WorkerCardNavigator : (Boolean) -> Unit {

    override fun invoke(isOwn: Boolean) {
        if (isOwn) {
            ServiceLocator.build("/main/release_worker_card").navigation()
        } else {
            ServiceLocator.build("/main/self_worker_info").navigation()
        }
    }
}
