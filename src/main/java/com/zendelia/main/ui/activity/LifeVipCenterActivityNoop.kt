/*
 * A no-argument callback that does nothing when invoked.
 */
package com.zendelia.main.ui.activity

object LifeVipCenterActivityNoop : Function0<Unit> {
    override fun invoke() {
    }
}
