/*
 * Holds payment request parameters as strings that start empty and are filled through setters. The
 * @Keep annotation keeps the class and its members under shrinking, so reflection-based code can
 * still find the field names. Two values cannot be changed: payType is fixed at 2 and
 * alipayTransParam is fixed at an empty string.
 */
package com.zendelia.web.entities;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@Keep
@StabilityInferred(parameters = 0)
public final class PayParamBean {

    public static final int $stable = 8;

    /**
     * A private final int with a constant initializer is a compile-time constant, so getPayType
     * returns 2 directly even if reflection writes a different value into the field.
     */
    private final int payType = 2;

    @NotNull
    private final String alipayTransParam = "";

    /**
     * Each mutable field starts as "" so its getter returns a non-null string before any setter
     * runs.
     */
    @NotNull
    private String appId = "";

    @NotNull
    private String partnerId = "";

    @NotNull
    private String prepayId = "";

    @NotNull
    private String packageValue = "";

    @NotNull
    private String noncestr = "";

    @NotNull
    private String sign = "";

    @NotNull
    private String timeStamp = "";

    @NotNull
    private String outTradeNo = "";

    /**
     * Has no matching setter; the value can only come from the field initializer.
     */
    public final int getPayType() {
        return this.payType;
    }

    @NotNull
    public final String getAlipayTransParam() {
        return this.alipayTransParam;
    }

    @NotNull
    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(@NotNull String appId) {
        this.appId = appId;
    }

    @NotNull
    public final String getPartnerId() {
        return this.partnerId;
    }

    public final void setPartnerId(@NotNull String partnerId) {
        this.partnerId = partnerId;
    }

    @NotNull
    public final String getPrepayId() {
        return this.prepayId;
    }

    public final void setPrepayId(@NotNull String prepayId) {
        this.prepayId = prepayId;
    }

    @NotNull
    public final String getPackageValue() {
        return this.packageValue;
    }

    public final void setPackageValue(@NotNull String packageValue) {
        this.packageValue = packageValue;
    }

    @NotNull
    public final String getNoncestr() {
        return this.noncestr;
    }

    public final void setNoncestr(@NotNull String noncestr) {
        this.noncestr = noncestr;
    }

    @NotNull
    public final String getSign() {
        return this.sign;
    }

    public final void setSign(@NotNull String sign) {
        this.sign = sign;
    }

    @NotNull
    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final void setTimeStamp(@NotNull String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @NotNull
    public final String getOutTradeNo() {
        return this.outTradeNo;
    }

    public final void setOutTradeNo(@NotNull String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
