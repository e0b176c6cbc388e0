/*
 * Serializable holder for a list of job types with optional province, city and area ids, returned
 * inside Data by MineApi.checkCustomerJobTypeInfo. Every field is mutable and may be null. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.zendelia.user.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zendelia.base.bean.JobTypeBean;

import java.io.Serializable;
import java.util.List;

@Keep
@StabilityInferred(parameters = 0)
public final class CustomerJobTypeInfo implements Serializable {

    public static final int $stable = 8;
    private Integer areaId;
    private Integer cityId;
    private Integer provinceId;
    private List<JobTypeBean> workTypeList;

    /**
     * The constructor takes the list first and then the ids from province to area, and it accepts
     * null for any argument.
     */
    public CustomerJobTypeInfo(List<JobTypeBean> workTypeList, Integer provinceId, Integer cityId, Integer areaId) {
        this.workTypeList = workTypeList;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
    }

    public final List<JobTypeBean> getWorkTypeList() {
        return this.workTypeList;
    }

    public final void setWorkTypeList(List<JobTypeBean> workTypeList) {
        this.workTypeList = workTypeList;
    }

    public final Integer getProvinceId() {
        return this.provinceId;
    }

    public final void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public final Integer getCityId() {
        return this.cityId;
    }

    public final void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public final Integer getAreaId() {
        return this.areaId;
    }

    public final void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }
}
