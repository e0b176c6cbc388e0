/*
 * Gives IAppInit implementations empty, final beforeInit and afterInit hooks, so subclasses only
 * supply onCreate.
 */
package com.sankuai.erp.component.appinit.api;

import com.sankuai.erp.component.appinit.common.IAppInit;

import java.util.Objects;

/**
 * App初始化类的简化实现，不再关心beforeInit方法和afterInit方法
 *
 */
public abstract class SimpleAppInit implements IAppInit {

    /**
     * Construction throws NullPointerException if the AppInitManager singleton is still null.
     */
    public SimpleAppInit() {
        AppInitManager manager = AppInitManager.Holder.INSTANCE;
        Objects.requireNonNull(manager);
        Objects.requireNonNull(manager);
    }

    @Override
    public final void beforeInit() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public final void afterInit() {

    }
}
