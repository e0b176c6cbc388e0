// Stand-in for Meituan AppInit's ChildInitTable (not served): one module's table of init items, which
// the generated com.sankuai.erp.component.appinit.generated.*ChildInitTable classes fill in their constructors.
package com.sankuai.erp.component.appinit.common;

import java.util.ArrayList;
import java.util.List;

public abstract class ChildInitTable {
    /** Place of this module among the modules: lower runs first. */
    protected int order;
    protected String moduleName;
    private final List<AppInitItem> items = new ArrayList<>();

    /** Hook for tables that hold nested tables; the generated ones hold none. */
    protected void loadChildren() {
    }

    protected void add(AppInitItem item) {
        items.add(item);
    }

    public int getOrder() {
        return order;
    }

    public String getModuleName() {
        return moduleName;
    }

    public List<AppInitItem> getItems() {
        return items;
    }
}
