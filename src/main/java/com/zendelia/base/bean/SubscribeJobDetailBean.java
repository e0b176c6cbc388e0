/*
 * Immutable, Serializable snapshot of a job-subscription setting: on/off switches, push-time text,
 * a VIP flag, and the chosen areas and work types.
 */
package com.zendelia.base.bean;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
@StabilityInferred(parameters = 0)
public final class SubscribeJobDetailBean implements Serializable {
    public static final int $stable = 8;
    /**
     * For Java serialization to succeed, every Areas and JobTypeBean element in these lists must
     * itself be Serializable, otherwise writing throws NotSerializableException.
     */
    private final ArrayList<Areas> areaList;
    private final Integer oldSubscribeSwitch;
    private final String pushTimeEnum;
    private final String pushTimeMsg;
    private final Integer smsSwitch;
    private final Integer subscribeSwitch;
    private final boolean vipFlag;
    private final ArrayList<JobTypeBean> workTypeList;

    /**
     * Parameter order differs from field order; two Integer and two String parameters sit side by
     * side, so swapping them compiles without error and callers must follow this exact order.
     */
    public SubscribeJobDetailBean(Integer subscribeSwitch, Integer smsSwitch, ArrayList<Areas> areaList, ArrayList<JobTypeBean> workTypeList, boolean vipFlag, Integer oldSubscribeSwitch, String pushTimeMsg, String pushTimeEnum) {
        this.subscribeSwitch = subscribeSwitch;
        this.smsSwitch = smsSwitch;
        this.areaList = areaList;
        this.workTypeList = workTypeList;
        this.vipFlag = vipFlag;
        this.oldSubscribeSwitch = oldSubscribeSwitch;
        this.pushTimeMsg = pushTimeMsg;
        this.pushTimeEnum = pushTimeEnum;
    }

    /**
     * final fixes only the reference; the stored list itself is handed out, so changes a caller
     * makes show up in this bean.
     */
    public final ArrayList<Areas> getAreaList() {
        return this.areaList;
    }

    public final Integer getOldSubscribeSwitch() {
        return this.oldSubscribeSwitch;
    }

    public final String getPushTimeEnum() {
        return this.pushTimeEnum;
    }

    public final String getPushTimeMsg() {
        return this.pushTimeMsg;
    }

    public final Integer getSmsSwitch() {
        return this.smsSwitch;
    }

    public final Integer getSubscribeSwitch() {
        return this.subscribeSwitch;
    }

    public final boolean getVipFlag() {
        return this.vipFlag;
    }

    public final ArrayList<JobTypeBean> getWorkTypeList() {
        return this.workTypeList;
    }
}
