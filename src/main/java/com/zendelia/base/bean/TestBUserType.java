/*
 * Five user categories, each bound to an int code equal to its position, 0 through 4.
 */
package com.zendelia.base.bean;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.List;

@Keep
public enum TestBUserType {
    UNPAID_LOW_NORMAL_USER(0),
    PAID_NOT_EXPIRE_USER(1),
    PAID_EXPIRE_USER(2),
    UNPAID_LOW_VALUE_USER(3),
    UNPAID_LOW_ACTIVE_USER(4);

    /**
     * Built once from values(), so getEntries returns this same fixed-size list on every call.
     */
    private static final List<TestBUserType> $ENTRIES = Arrays.asList(values());
    private final int code;

    private TestBUserType(int code) {
        this.code = code;
    }

    public static List<TestBUserType> getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
