package app.pay

/** The channel a payment goes through. */
enum class PayChannel {
    WEI_PAY,
    ALI_PAY,
    UN_KNOW,
}
