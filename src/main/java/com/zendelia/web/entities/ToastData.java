package com.zendelia.web.entities;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@Keep
@StabilityInferred(parameters = 1)
public final class ToastData {

    public static final int $stable = 0;

    /**
     * Both fields are constant literals with no setters, so the getters always return them
     * unchanged.
     */
    @NotNull
    private final String duration = "";

    @NotNull
    private final String title = "";

    @NotNull
    public final String getDuration() {
        return this.duration;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
