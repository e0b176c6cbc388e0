// Stand-in for Meituan AppInit's IAppInit interface (com.sankuai.erp.component.appinit, not served): one module's
// init item, run by AppInitManager.
package com.sankuai.erp.component.appinit.common;

public interface IAppInit {
    void beforeInit();

    void onCreate();

    void afterInit();
}
