/*
 * Function object that ignores its argument and always returns null.
 */
package com.zendelia.main.ui.activity

object NullResultLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
