/*
 * Read-only model of a red-envelope group record: a total amount, a flag for exclusive and a flag
 * for received-successfully, and one Detail entry per recipient. There are no setters or
 * constructors, so every field stays null until something outside the class fills it. Each getter
 * returns a boxed value that callers must null-check before unboxing.
 */
package com.zendelia.base.advert;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

@Keep
@StabilityInferred(parameters = 0)
public final class RedGroupRecordDetailVO {
    public static final int $stable = 8;

    private Double amount;

    private List<Detail> detailList;

    private Boolean isExclusiveRed;

    private Boolean isReceiveSuccess;

    /**
     * One recipient row: amount, header image string, lucky-king flag and user info string. Any of
     * them may be null.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    public static final class Detail {
        public static final int $stable = 0;

        private Double amount;

        private String headerImg;

        private Boolean luckyKingFlag;

        private String userInfo;

        public final Double getAmount() {
            return this.amount;
        }

        public final String getHeaderImg() {
            return this.headerImg;
        }

        public final Boolean getLuckyKingFlag() {
            return this.luckyKingFlag;
        }

        public final String getUserInfo() {
            return this.userInfo;
        }
    }

    public final Double getAmount() {
        return this.amount;
    }

    public final List<Detail> getDetailList() {
        return this.detailList;
    }

    public final Boolean isExclusiveRed() {
        return this.isExclusiveRed;
    }

    public final Boolean isReceiveSuccess() {
        return this.isReceiveSuccess;
    }
}
