// Stand-in for Meituan AppInit's AppInit interface (com.sankuai.erp.component.appinit, not served), in the
// relocated package the app imports. One module's init item, run by manager.AppInitManager.
package init;

public interface AppInit {
    void beforeInit();

    void onCreate();

    void afterInit();
}
