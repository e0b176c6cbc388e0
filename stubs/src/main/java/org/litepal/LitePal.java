// Stand-in for LitePal (org.litepal.guolindev:core, not served): opens the app's LitePal database.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Database name fixed here, unlike LitePal's litepal.xml dbname.
 */
public final class LitePal {
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        database = context.getApplicationContext().openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    public static SQLiteDatabase getDatabase() {
        if (database == null) throw new IllegalStateException("LitePal.initialize was not called");
        return database;
    }
}
