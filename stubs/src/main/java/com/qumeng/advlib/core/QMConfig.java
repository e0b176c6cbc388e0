// Stand-in for the Qumeng ad SDK, which no registry serves: its loader finds no library classes.
package com.qumeng.advlib.core;

import android.content.Context;

public class QMConfig {
    public final Context context;

    private QMConfig(Context context) {
        this.context = context;
    }

    public static class Builder {
        public QMConfig build(Context context) {
            return new QMConfig(context);
        }
    }
}
