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

/** The same formatting, for the callers that reach it through DecimalUtils. */
object DecimalUtils {
    fun formatDouble(value: Double, decimalCount: Int = 2) = app.core.formatDouble(value, decimalCount)

    fun formatFloat(value: Float, decimalCount: Int = 2) = app.core.formatFloat(value, decimalCount)

    fun format(value: Double) = app.core.formatDouble(value)
}

// vip_pay
/** One decimal place at most, as formatDouble drops trailing zeros: 12.34 gives "12.3". */
fun Double.formatOneDecimal(): String = formatDouble(this, 1)

fun Double.toDecimalString(): String = formatDouble(this)
