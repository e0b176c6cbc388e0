/*
 * Registers the login module at order 0 with one init item for LoginApp, which carries the value 5
 * and its module-qualified name.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class BusinessModuleLoginChildInitTable extends ChildInitTable {
    public BusinessModuleLoginChildInitTable() {
        order = 0;
        moduleName = "business:module_login";
        loadChildren();
        add(new AppInitItem("com.zendelia.login.LoginApp", 5, "business:module_login:LoginApp", "business:module_login"));

    }
}
