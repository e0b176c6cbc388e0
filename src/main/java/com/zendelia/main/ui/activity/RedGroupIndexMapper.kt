/*
 * Maps a numeric position to transform applied to that list element. A non-Number argument or an
 * out-of-range index throws.
 */
package com.zendelia.main.ui.activity

private class RedGroupIndexMapper(
    private val transform: Function1<Any?, Any?>,
    private val list: List<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return transform.invoke(list[(p1 as Number).toInt()])
    }
}
