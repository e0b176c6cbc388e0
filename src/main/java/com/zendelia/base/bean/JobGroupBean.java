package com.zendelia.base.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import cg.s_2;

import java.util.List;

import app.random.c_2;

@Keep
@StabilityInferred(parameters = 0)
public final class JobGroupBean {
    public static final int $stable = 8;
    private long enterGroupNum;
    private final List<GroupBean> workGroupVos = s_2.m();
    /**
     * Fixed per instance: computed once from 10000 and 20000 at construction, not on each getter
     * call.
     */
    private final int updateJobNub = c_2.n.e(10000, 20000);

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
