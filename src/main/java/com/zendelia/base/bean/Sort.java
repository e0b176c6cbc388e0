/*
 * Immutable wrapper for one int sort index, set once by the constructor and read back through
 * getSortIndex.
 */
package com.zendelia.base.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

@Keep
@StabilityInferred(parameters = 1)
public final class Sort {
    public static final int $stable = 0;
    private final int sortIndex;

    public Sort(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }
}
