/*
 * Holds a group-entry count, a read-only GroupBean list and a random number fixed per instance.
 */
package com.zendelia.base.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.random.Random;

@Keep
@StabilityInferred(parameters = 0)
public final class JobGroupBean {
    public static final int $stable = 8;
    private long enterGroupNum;
    private final List<GroupBean> workGroupVos = CollectionsKt.emptyList();
    /**
     * nextInt(10000, 20000) includes the lower bound and excludes the upper, so each instance
     * keeps one value in 10000..19999, such as 14321, for its lifetime.
     */
    private final int updateJobNub = Random.Default.nextInt(10000, 20000);

    public final long getEnterGroupNum() {
        return this.enterGroupNum;
    }

    public final int getUpdateJobNub() {
        return this.updateJobNub;
    }

    public final List<GroupBean> getWorkGroupVos() {
        return this.workGroupVos;
    }
}
