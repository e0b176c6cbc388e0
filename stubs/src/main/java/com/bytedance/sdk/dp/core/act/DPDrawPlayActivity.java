// Stand-in for the Pangle content/short-drama SDK (DPSdk), which no registry serves: it never starts, so no widget or card is made.
package com.bytedance.sdk.dp.core.act;

import androidx.fragment.app.FragmentActivity;

/** The SDK's full-screen player screen; never started here. */
public class DPDrawPlayActivity extends FragmentActivity {
}
