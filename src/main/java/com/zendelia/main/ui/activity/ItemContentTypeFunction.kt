package com.zendelia.main.ui.activity

// Content type of a list item: reads the item and always reports no type.
class ItemContentTypeFunction(
  private val list: List<*>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    // An out-of-range index still throws here, although the value is discarded.
    list[index]
    return null
  }
}
