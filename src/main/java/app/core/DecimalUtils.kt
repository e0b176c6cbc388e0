package app.core

import java.text.DecimalFormat

/**
 * Trailing zeros are dropped and rounding is HALF_EVEN, so 3.14159 gives "3.14" and 2.50 gives
 * "2.5".
 */
fun formatDouble(value: Double, decimalCount: Int = 2): String {
    val sb = StringBuilder()
    for (index in 0 until decimalCount) {
        sb.append("#")
    }
    return DecimalFormat("#.$sb").format(value)
}

fun formatFloat(value: Float, decimalCount: Int = 2): String {
    val sb = StringBuilder()
    for (index in 0 until decimalCount) {
        sb.append("#")
    }
    return DecimalFormat("#.$sb").format(value)
}
