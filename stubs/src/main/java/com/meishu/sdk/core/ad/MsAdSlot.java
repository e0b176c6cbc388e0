// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad;

public class MsAdSlot {
    public final String pid;
    public final int fetchCount;

    private MsAdSlot(String pid, int fetchCount) {
        this.pid = pid;
        this.fetchCount = fetchCount;
    }

    public static class Builder {
        private String pid;
        private int fetchCount = 1;

        public Builder setPid(String pid) {
            this.pid = pid;
            return this;
        }

        public Builder setFetchCount(int count) {
            this.fetchCount = count;
            return this;
        }

        public MsAdSlot build() {
            return new MsAdSlot(pid, fetchCount);
        }
    }
}
