// Stand-in for the Meishu ad SDK, which no registry serves: every load answers an error (no ad).
package com.meishu.sdk.core.ad;

/** What a loaded ad tells about itself. */
public interface MsAdData {
    String getEcpm();
}
