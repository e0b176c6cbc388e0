package com.zendelia.web.entities;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@Keep
@StabilityInferred(parameters = 1)
public final class ToastData {

    public static final int $stable = 0;

    /**
     * Filled by Gson from the page's params. Not final: javac would inline a final field's literal
     * into its getter, and the page's title would never show.
     */
    @NotNull
    private String duration = "";

    @NotNull
    private String title = "";

    @NotNull
    public final String getDuration() {
        return this.duration;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }
}
