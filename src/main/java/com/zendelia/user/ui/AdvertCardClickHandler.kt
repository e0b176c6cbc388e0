/*
 * Click callback that passes its advert bean, which may be null, to the fragment's advert handler.
 */
package com.zendelia.user.ui

import com.zendelia.base.bean.AdvertWindowBean

class AdvertCardClickHandler(
    private val fragment: MineFragment,
    private val bean: AdvertWindowBean?,
) : () -> Unit {
    override fun invoke() {
        fragment.handleAdvertClick(bean)
    }
}
