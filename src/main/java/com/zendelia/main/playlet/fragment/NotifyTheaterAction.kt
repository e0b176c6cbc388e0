package com.zendelia.main.playlet.fragment

import unnamed.EventUtils

/**
 * Stateless retry action for the no-network view. It posts payload 0 under the theater-change key.
 */
object NotifyTheaterAction: () -> Unit {
  override operator fun invoke() {
    EventUtils.post("NOTIFY_CHANGE_THEATER", 0)
  }
}
