package app.pay

/** Where a payment stands: PRE before the pay app answers, then SUCCESS, CANCEL or ERROR. */
enum class PayResult {
    PRE,
    SUCCESS,
    CANCEL,
    ERROR,
}
