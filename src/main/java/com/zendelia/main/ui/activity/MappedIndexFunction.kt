/*
 * Maps an index to the result of applying function to the list element at that index.
 */
package com.zendelia.main.ui.activity

class MappedIndexFunction(
  private val function: (Any?) -> Any?,
  private val list: List<*>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = function.invoke(list[index])
}
