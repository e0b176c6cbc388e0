/*
 * Mutable holder for the outcome of an unlock check: whether playback is allowed, a ticket count
 * and whether tickets are used, an unlock index, a shelves status and an inspiritPop value. Every
 * field is a nullable boxed type with a plain getter and setter and no logic.
 */
package com.zendelia.main.playlet.entities;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@Keep
@StabilityInferred(parameters = 0)
public final class CheckUnlockData {
    public static final int $stable = 8;

    @Nullable
    private Boolean canPlay;

    @Nullable
    private Integer inspiritPop;

    @Nullable
    private Integer shelvesStatus;

    @Nullable
    private Integer ticketNum;

    @Nullable
    private Integer unLockIndex;

    @Nullable
    private Boolean useTickets;

    /**
     * Gives every field a non-null start: 0 for the four Integer fields and false for both
     * Booleans. A new instance therefore reads as not playable, with no tickets and index 0. The
     * setters still accept null, so readers should null-check each getter.
     */
    public CheckUnlockData() {
        Integer zero = 0;
        this.ticketNum = zero;
        this.useTickets = false;
        this.inspiritPop = zero;
        this.unLockIndex = zero;
        this.canPlay = false;
        this.shelvesStatus = zero;
    }

    @Nullable
    public final Boolean getCanPlay() {
        return this.canPlay;
    }

    @Nullable
    public final Integer getInspiritPop() {
        return this.inspiritPop;
    }

    @Nullable
    public final Integer getShelvesStatus() {
        return this.shelvesStatus;
    }

    @Nullable
    public final Integer getTicketNum() {
        return this.ticketNum;
    }

    @Nullable
    public final Integer getUnLockIndex() {
        return this.unLockIndex;
    }

    @Nullable
    public final Boolean getUseTickets() {
        return this.useTickets;
    }

    public final void setCanPlay(@Nullable Boolean canPlay) {
        this.canPlay = canPlay;
    }

    public final void setInspiritPop(@Nullable Integer inspiritPop) {
        this.inspiritPop = inspiritPop;
    }

    public final void setShelvesStatus(@Nullable Integer shelvesStatus) {
        this.shelvesStatus = shelvesStatus;
    }

    public final void setTicketNum(@Nullable Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    public final void setUnLockIndex(@Nullable Integer unLockIndex) {
        this.unLockIndex = unLockIndex;
    }

    public final void setUseTickets(@Nullable Boolean useTickets) {
        this.useTickets = useTickets;
    }
}
