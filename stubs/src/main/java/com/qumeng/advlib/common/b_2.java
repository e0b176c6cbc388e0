// Stand-in for the Qumeng ad SDK, which no registry serves: its loader finds no library classes.
package com.qumeng.advlib.common;

/** The SDK's class locator: with no remote library loaded it finds nothing. */
public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 c() {
        return INSTANCE;
    }

    public Class<?> b(Class<?> api) throws ClassNotFoundException {
        throw new ClassNotFoundException("no implementation of " + api.getName() + " is loaded");
    }
}
