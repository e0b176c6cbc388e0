package app.pay

/**
 * 支付渠道：服务端 payType 1 = 微信，2 = 支付宝，其余未知
 */
enum class PayChannel {
    WEI_PAY,
    ALI_PAY,
    UN_KNOW,
}
