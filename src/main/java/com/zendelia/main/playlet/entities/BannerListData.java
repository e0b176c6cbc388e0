/*
 * Mutable holder for one banner entry: an id, a sort value and the nested PlayLetItemBean it
 * points to. @Keep stops code shrinking from removing or renaming its members. id and sort start
 * at zero and the item starts null, but every setter accepts null, so each getter may return null.
 */
package com.zendelia.main.playlet.entities;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@Keep
@StabilityInferred(parameters = 0)
public final class BannerListData {
    public static final int $stable = 8;

    @Nullable
    private Long id = 0L;

    @Nullable
    private PlayLetItemBean playletInfoDTO;

    @Nullable
    private Integer sort = 0;

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final PlayLetItemBean getPlayletInfoDTO() {
        return this.playletInfoDTO;
    }

    @Nullable
    public final Integer getSort() {
        return this.sort;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setPlayletInfoDTO(@Nullable PlayLetItemBean playletInfoDTO) {
        this.playletInfoDTO = playletInfoDTO;
    }

    public final void setSort(@Nullable Integer sort) {
        this.sort = sort;
    }
}
