// Stand-in for the Pangle content/short-drama SDK (DPSdk), which no registry serves: it never starts, so no widget or card is made.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);

    void destroy();
}
