package com.zendelia.base.utils

import android.view.View
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import java.util.WeakHashMap

private val badges = WeakHashMap<View, BadgeDrawable>()

/** Shows [count] as a number badge on this view's top end corner; 0 or less takes the badge away. */
fun View.addBadge(count: Int) {
    badges.remove(this)?.let { BadgeUtils.detachBadgeDrawable(it, this) }
    if (count <= 0) return
    val badge = BadgeDrawable.create(context).apply { number = count }
    badges[this] = badge
    post { BadgeUtils.attachBadgeDrawable(badge, this) }
}
