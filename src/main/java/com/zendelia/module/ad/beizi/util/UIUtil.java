/*
 * Converts a length in pixels to density-independent pixels using the device display density.
 */
package com.zendelia.module.ad.beizi.util;

import android.content.Context;

public class UIUtil {
    public static int px2dip(Context context, float pxValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        // A non-positive density falls back to 1, so pixels pass through unchanged.
        if(scale <=0)
        {
            scale =1;
        }

        // Adding 0.5 before truncating rounds to the nearest value: at density 2.0, 31px gives
        // 16.0 and becomes 16.
        return (int) (pxValue / scale +0.5f);
    }
}
