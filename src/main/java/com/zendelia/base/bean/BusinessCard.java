/*
 * Mutable holder that pairs one JobCard with one WorkerCard; no constructor sets them, so both
 * start null and stay null until their setters run.
 */
package com.zendelia.base.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

@Keep
@StabilityInferred(parameters = 0)
public final class BusinessCard {
    public static final int $stable = 8;
    private JobCard job;
    private WorkerCard worker;

    public final JobCard getJob() {
        return this.job;
    }

    public final WorkerCard getWorker() {
        return this.worker;
    }

    public final void setJob(JobCard jobCard) {
        this.job = jobCard;
    }

    public final void setWorker(WorkerCard workerCard) {
        this.worker = workerCard;
    }
}
