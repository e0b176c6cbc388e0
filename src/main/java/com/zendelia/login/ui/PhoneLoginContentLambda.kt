/*
 * Wraps the activity's CreateContentUi as a Compose content function; invoke ignores its Int
 * argument and always passes 0.
 */
package com.zendelia.login.ui

import androidx.compose.runtime.Composer

internal class PhoneLoginContentLambda(
    private val activity: PhoneLoginActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, index: Int) {
        activity.CreateContentUi(composer, 0)
    }
}
