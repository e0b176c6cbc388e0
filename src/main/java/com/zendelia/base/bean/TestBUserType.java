package com.zendelia.base.bean;

import androidx.annotation.Keep;

import ig.a_2;
import ig.b_2;

@Keep
public enum TestBUserType {
    UNPAID_LOW_NORMAL_USER(0),
    PAID_NOT_EXPIRE_USER(1),
    PAID_EXPIRE_USER(2),
    UNPAID_LOW_VALUE_USER(3),
    UNPAID_LOW_ACTIVE_USER(4);

    private static final a_2 $ENTRIES = b_2.a(values());
    /**
     * Codes are explicit, so reordering the constants changes ordinal() but not getCode(); persist
     * or send the code.
     */
    private final int code;

    private TestBUserType(int code) {
        this.code = code;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
