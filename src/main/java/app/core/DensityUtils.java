package app.core;

import com.blankj.utilcode.util.SizeUtils;

public abstract class DensityUtils {
    /**
     * Adds no logic of its own; the result is whatever SizeUtils.px2dp returns.
     */
    public static final int dpToPx(float dp) {
        return SizeUtils.px2dp(SizeUtils.dp2px(dp));
    }
}
