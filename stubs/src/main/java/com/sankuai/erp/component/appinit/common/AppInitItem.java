// Stand-in for Meituan AppInit's AppInitItem (not served): one IAppInit class named by a generated
// *ChildInitTable, with its priority.
package com.sankuai.erp.component.appinit.common;

public class AppInitItem {
    public final String appInitClassName;
    public final int priority;
    public final String coordinate;
    public final String moduleCoordinate;

    public AppInitItem(String appInitClassName, int priority, String coordinate, String moduleCoordinate) {
        this.appInitClassName = appInitClassName;
        this.priority = priority;
        this.coordinate = coordinate;
        this.moduleCoordinate = moduleCoordinate;
    }
}
