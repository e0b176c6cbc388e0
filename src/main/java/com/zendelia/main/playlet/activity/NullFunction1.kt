/*
 * A shared one-argument function that ignores its input and always returns null.
 */
package com.zendelia.main.playlet.activity

import kotlin.jvm.functions.Function1

internal object NullFunction1 : Function1<Any?, Nothing?> {
    override fun invoke(ignored: Any?): Nothing? {
        return null
    }
}
