// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, not served). Holds the setting App
// makes; this stand-in does not rescale screen density (the manifest names no design size).
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isCustomFragment() {
        return customFragment;
    }

    public void setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
    }
}
