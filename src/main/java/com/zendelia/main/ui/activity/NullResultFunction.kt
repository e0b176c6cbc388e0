/*
 * Maps any item, including null, to null.
 */
package com.zendelia.main.ui.activity

object NullResultFunction : (Any?) -> Nothing? {
  override fun invoke(item: Any?): Nothing? = null
}
