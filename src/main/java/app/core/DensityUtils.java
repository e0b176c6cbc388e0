package app.core;

import com.blankj.utilcode.util.b0_2;

public abstract class DensityUtils {
    /**
     * Adds no logic of its own; the result is whatever b0_2.c returns.
     */
    public static final int dpToPx(float dp) {
        return b0_2.c(b0_2.a(dp));
    }
}
