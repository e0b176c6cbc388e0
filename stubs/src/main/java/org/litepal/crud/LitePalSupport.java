// Stand-in for LitePal's LitePalSupport (not served): an entity whose fields are stored as one row of the
// table named after its class; save() creates the table when missing and inserts the row (values as parameters).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class LitePalSupport {
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = getClass().getSimpleName().toLowerCase();
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        ContentValues values = new ContentValues();
        for (Field field : getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(this);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            boolean number = value instanceof Number || field.getType().isPrimitive();
            columns.append(", ").append(field.getName().toLowerCase()).append(number ? " INTEGER" : " TEXT");
            values.put(field.getName().toLowerCase(), value == null ? null : value.toString());
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + columns + ")");
        return db.insert(table, null, values) != -1;
    }
}
