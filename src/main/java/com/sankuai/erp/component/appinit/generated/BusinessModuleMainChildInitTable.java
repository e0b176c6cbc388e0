/*
 * Registers the main module at order 1 with one init item for MainApp, carrying the value 10.
 */
package com.sankuai.erp.component.appinit.generated;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;

public class BusinessModuleMainChildInitTable extends ChildInitTable {
    public BusinessModuleMainChildInitTable() {
        order = 1;
        moduleName = "business:module_main";
        loadChildren();
        add(new AppInitItem("com.zendelia.main.MainApp", 10, "business:module_main:MainApp", "business:module_main"));

    }
}
