/*
 * Mutable holder for one category title: an id, a sort value, a type name and a selection flag. id
 * and sort start at zero and typeName at null. The nullable setters let any of these become null
 * later.
 */
package com.zendelia.main.playlet.entities;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@Keep
@StabilityInferred(parameters = 0)
public final class PlayLetClassifyTitleBean {
    public static final int $stable = 8;

    @Nullable
    private Long id = 0L;
    /**
     * Kept as a primitive, so selection defaults to false and can never be null. It is read
     * through isSelect and written through setSelect.
     */
    private boolean isSelect;

    @Nullable
    private Integer sort = 0;

    @Nullable
    private String typeName;

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final Integer getSort() {
        return this.sort;
    }

    @Nullable
    public final String getTypeName() {
        return this.typeName;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setSort(@Nullable Integer sort) {
        this.sort = sort;
    }

    public final void setTypeName(@Nullable String typeName) {
        this.typeName = typeName;
    }
}
