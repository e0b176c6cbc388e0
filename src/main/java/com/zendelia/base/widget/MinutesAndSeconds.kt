package com.zendelia.base.widget

/** Whole minutes and the seconds left over, as a countdown shows them. */
class MinutesAndSeconds(val minutes: Long, val seconds: Long)

/** This many milliseconds as whole minutes and seconds (the part below a second is dropped). */
fun Long.toMinutesAndSeconds(): MinutesAndSeconds = (this / 1000).let { MinutesAndSeconds(it / 60, it % 60) }
