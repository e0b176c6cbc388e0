// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api;

public class SAAllianceAdParams {
    private String posId;
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setImageAcceptedWidth(int width) {
        this.imageAcceptedWidth = width;
    }

    public void setImageAcceptedHeight(int height) {
        this.imageAcceptedHeight = height;
    }
}
