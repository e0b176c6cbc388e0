/*
 * Decides whether entry is allowed. When joinedState is true, it joins the group first and returns
 * the post-join check. A false or null joinedState goes straight to checkEnterAllowed.
 */
package com.zendelia.main.viewmodel

class EnterAwaitCoroutine(
    private val model: JobGroupViewModel,
) {
    suspend operator fun invoke(): Boolean =
        if (model.joinedState.value == true) {
            model.joinGroup()
            model.checkEnterAfterJoin()
        } else {
            model.checkEnterAllowed()
        }
}
