/*
 * Carries four status values about contacting a worker: two Boolean flags and two Integer counts,
 * each readable and replaceable through a getter and a setter.
 */
package com.zendelia.base.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

@Keep
@StabilityInferred(parameters = 0)
public final class ContactWorkerStatusBean {
    public static final int $stable = 8;
    private Boolean isAddWhiteData;
    private Integer consumeWorkBean;
    private Boolean isConcat;
    private Integer userWorkBeanBalance;

    /**
     * Sets both flags to false and both counts to 0, so a new instance never reports null; only a
     * setter given null can make a getter return null afterwards.
     */
    public ContactWorkerStatusBean() {
        Boolean no = Boolean.FALSE;
        this.isConcat = no;
        this.isAddWhiteData = no;
        Integer zero = 0;
        this.consumeWorkBean = zero;
        this.userWorkBeanBalance = zero;
    }

    public final Integer getConsumeWorkBean() {
        return this.consumeWorkBean;
    }

    public final Integer getUserWorkBeanBalance() {
        return this.userWorkBeanBalance;
    }

    /**
     * Boxed return: a caller that unboxes it into a plain boolean test must expect null after
     * setAddWhiteData(null).
     */
    public final Boolean isAddWhiteData() {
        return this.isAddWhiteData;
    }

    public final Boolean isConcat() {
        return this.isConcat;
    }

    public final void setAddWhiteData(Boolean isAddWhiteData) {
        this.isAddWhiteData = isAddWhiteData;
    }

    public final void setConcat(Boolean isConcat) {
        this.isConcat = isConcat;
    }

    public final void setConsumeWorkBean(Integer consumeWorkBean) {
        this.consumeWorkBean = consumeWorkBean;
    }

    public final void setUserWorkBeanBalance(Integer userWorkBeanBalance) {
        this.userWorkBeanBalance = userWorkBeanBalance;
    }
}
