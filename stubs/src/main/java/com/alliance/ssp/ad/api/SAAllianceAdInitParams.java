// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api;

public class SAAllianceAdInitParams {
    public final boolean debug;

    private SAAllianceAdInitParams(boolean debug) {
        this.debug = debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SAAllianceAdInitParams build() {
            return new SAAllianceAdInitParams(debug);
        }
    }
}
