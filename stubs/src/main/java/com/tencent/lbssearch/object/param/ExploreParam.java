// Stand-in for the Tencent LBS place search, which no registry serves: it searches the small list in com.tencent.map.geolocation.Places.
package com.tencent.lbssearch.object.param;

public class ExploreParam {
    public enum Policy {
        DEFAULT
    }

    public final SearchParam.Nearby nearby;
    public Policy policy = Policy.DEFAULT;

    public ExploreParam(SearchParam.Nearby nearby) {
        this.nearby = nearby;
    }

    public ExploreParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }
}
