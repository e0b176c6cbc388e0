// Stand-in for the OpenInstall SDK, which no registry serves: installs carry no channel or data, and no intent is a wake-up.
package com.fm.openinstall;

public class Configuration {
    public final boolean adEnabled;

    private Configuration(boolean adEnabled) {
        this.adEnabled = adEnabled;
    }

    public static class Builder {
        private boolean adEnabled;

        public Builder adEnabled(boolean enabled) {
            adEnabled = enabled;
            return this;
        }

        public Configuration build() {
            return new Configuration(adEnabled);
        }
    }
}
