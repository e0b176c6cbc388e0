/*
 * Singleton mapper that returns null for any argument.
 */
package com.zendelia.main.ui.activity

object NullMapper : (Any?) -> Void? {

    override fun invoke(index: Any?): Void? {
        return null
    }
}
