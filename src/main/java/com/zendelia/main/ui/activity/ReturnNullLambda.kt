/*
 * A single shared function that returns null for any argument.
 */
package com.zendelia.main.ui.activity

object ReturnNullLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
