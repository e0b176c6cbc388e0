/*
 * Posts NOTIFY_CHANGE_THEATER with 0 when invoked; it is handed to the no-network view.
 */
package com.zendelia.main.playlet.fragment

import com.zendelia.base.utils.CommonUtils

object NotifyTheaterAction: () -> Unit {
  override operator fun invoke() {
    CommonUtils.postEvent("NOTIFY_CHANGE_THEATER", 0)
  }
}
