// Stand-in for the Alliance SSP (YouTui) ad SDK, which no registry serves: every load answers "no ad".
package com.alliance.ssp.ad.api;

import android.content.Context;
import android.widget.FrameLayout;

public class NMPlayerView extends FrameLayout {
    public NMPlayerView(Context context) {
        super(context);
    }

    public void setNMApAdNativeVideoviewListener(NMAPAdNativeVideoViewListener listener) {
    }

    public interface NMAPAdNativeVideoViewListener {
        void onVideoLoading();

        void onVideoReady();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoStop();

        void onVideoCompleted();

        void onVideoError(int code);
    }
}
