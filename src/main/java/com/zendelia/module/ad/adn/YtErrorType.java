/*
 * Holds the adapters' own error codes, each one step above a shared base of 0x60000.
 */
package com.zendelia.module.ad.adn;

public class YtErrorType {
    public static final int ERROR_TYPE_BASE = 0x60000;
    public static final int ERROR_TYPE_PARAMS = ERROR_TYPE_BASE + 0x1;
    public static final int ERROR_TYPE_LOAD = ERROR_TYPE_BASE + 0x2;
    public static final int ERROR_TYPE_VIDEO = ERROR_TYPE_BASE + 0x3;

}
