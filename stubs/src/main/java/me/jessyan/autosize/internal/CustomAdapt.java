// Stand-in for AndroidAutoSize's CustomAdapt (not served): a screen that names its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
