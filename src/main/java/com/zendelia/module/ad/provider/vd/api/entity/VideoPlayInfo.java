/*
 * Holds the descriptive fields of a video entry as a serializable, mutable bean, with one getter
 * and one setter per field and no other logic.
 */
package com.zendelia.module.ad.provider.vd.api.entity;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;

@StabilityInferred(parameters = 0)
public final class VideoPlayInfo implements Serializable {
    /**
     * Every field starts non-null, so reads before any set return an empty string or zero rather
     * than null.
     */
    private String thirdId = "";
    private String title = "";
    private String coverImage = "";
    /**
     * The numeric fields are boxed types, so setters accept null, and the matching getter then
     * returns null.
     */
    private Integer status = 0;
    private Integer total = 0;
    private String type = "";
    private String desc = "";
    private String scriptName = "";
    private String scriptAuthor = "";
    private Long createTime = 0L;


    public final String getCoverImage() {
        return coverImage;
    }

    public final Long getCreateTime() {
        return createTime;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getScriptAuthor() {
        return scriptAuthor;
    }

    public final String getScriptName() {
        return scriptName;
    }

    public final Integer getStatus() {
        return status;
    }

    public final String getThirdId() {
        return thirdId;
    }

    public final String getTitle() {
        return title;
    }

    public final Integer getTotal() {
        return total;
    }

    public final String getType() {
        return type;
    }

    public final void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setScriptAuthor(String scriptAuthor) {
        this.scriptAuthor = scriptAuthor;
    }

    public final void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotal(Integer total) {
        this.total = total;
    }

    public final void setType(String type) {
        this.type = type;
    }

    /**
     * Stability marker paired with the StabilityInferred annotation; being static, it is not
     * written out when the object is serialized.
     */
    public static final int $stable = 8;
}
