// Stand-in for Meituan AppInit's AppInitManager (com.sankuai.erp.component.appinit, not served). App starts it
// once: AppInitManager.Holder.INSTANCE.init(application). It collects the generated
// com.sankuai.erp.component.appinit.generated.*ChildInitTable classes, orders the tables by order and their
// items by priority (lower first), creates each IAppInit and runs beforeInit on all, then onCreate on all,
// then afterInit on all.
package com.sankuai.erp.component.appinit.api;

import android.app.Application;

import com.alibaba.android.arouter.utils.ClassUtils;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import com.sankuai.erp.component.appinit.common.AppInitItem;
import com.sankuai.erp.component.appinit.common.ChildInitTable;
import com.sankuai.erp.component.appinit.common.IAppInit;

public final class AppInitManager {
    public static final String TABLE_PACKAGE = "com.sankuai.erp.component.appinit.generated";
    private static final String TABLE_SUFFIX = "ChildInitTable";

    public static final class Holder {
        public static final AppInitManager INSTANCE = new AppInitManager();
    }

    private final List<IAppInit> appInits = new ArrayList<>();
    private boolean started;

    private AppInitManager() {
    }

    public synchronized void init(Application application) {
        if (started) {
            return;
        }
        started = true;
        List<ChildInitTable> tables = new ArrayList<>();
        for (String name : findTableClassNames(application)) {
            try {
                tables.add((ChildInitTable) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("AppInit table " + name, e);
            }
        }
        Collections.sort(tables, Comparator.comparingInt(ChildInitTable::getOrder));
        for (ChildInitTable table : tables) {
            List<AppInitItem> items = new ArrayList<>(table.getItems());
            Collections.sort(items, Comparator.comparingInt(item -> item.priority));
            for (AppInitItem item : items) {
                try {
                    appInits.add((IAppInit) Class.forName(item.appInitClassName).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("AppInit " + item.coordinate, e);
                }
            }
        }
        for (IAppInit appInit : appInits) appInit.beforeInit();
        for (IAppInit appInit : appInits) appInit.onCreate();
        for (IAppInit appInit : appInits) appInit.afterInit();
    }

    /** The IAppInit objects in the order they ran. */
    public List<IAppInit> getAppInits() {
        return Collections.unmodifiableList(appInits);
    }

    /**
     * Class names of the tables: read from the class path (JVM, Robolectric), else from the APK's dex
     * files through arouter-api's ClassUtils (device).
     */
    private static Set<String> findTableClassNames(Application application) {
        Set<String> names = new TreeSet<>();
        String path = TABLE_PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> urls = AppInitManager.class.getClassLoader().getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(URLDecoder.decode(url.getFile(), "UTF-8")).listFiles();
                    if (files == null) continue;
                    for (File f : files) addIfTable(names, TABLE_PACKAGE + "." + f.getName());
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String entry = e.nextElement().getName();
                        if (entry.startsWith(path + "/") && entry.indexOf('/', path.length() + 1) < 0) {
                            addIfTable(names, entry.replace('/', '.'));
                        }
                    }
                }
            }
            if (names.isEmpty()) {
                for (String name : ClassUtils.getFileNameByPackageName(application, TABLE_PACKAGE)) {
                    addIfTable(names, name + ".class");
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("AppInit tables", e);
        }
        return names;
    }

    private static void addIfTable(Set<String> names, String fileName) {
        if (fileName.endsWith(TABLE_SUFFIX + ".class") && fileName.indexOf('$') < 0) {
            names.add(fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
