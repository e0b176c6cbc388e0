package app.pay

/**
 * 支付状态：PRE 已下单待支付，其后为 SUCCESS / CANCEL / ERROR
 */
enum class PayResult {
    PRE,
    SUCCESS,
    CANCEL,
    ERROR,
}
