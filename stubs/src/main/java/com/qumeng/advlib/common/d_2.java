// Stand-in for the Qumeng ad SDK, which no registry serves: its loader finds no library classes.
package com.qumeng.advlib.common;

/** Version strings the host sets before the SDK starts. */
public class d_2 {
    public static String c;
    public static String d;
}
