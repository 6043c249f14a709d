// Stand-in for the maker's translation library com.hd.trans (unpublished), beside its entity beans in the tree:
// binds column values to either kind of greenDAO statement and reads nullable text.
package com.hd.trans.db.greenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

abstract class Binder {
    abstract void text(int index, String value);

    abstract void num(int index, long value);

    static Binder of(DatabaseStatement s) {
        return new Binder() {
            void text(int i, String v) {
                if (v != null) s.bindString(i, v);
            }

            void num(int i, long v) {
                s.bindLong(i, v);
            }
        };
    }

    static Binder of(SQLiteStatement s) {
        return new Binder() {
            void text(int i, String v) {
                if (v != null) s.bindString(i, v);
            }

            void num(int i, long v) {
                s.bindLong(i, v);
            }
        };
    }

    static String str(Cursor c, int i) {
        return c.isNull(i) ? null : c.getString(i);
    }
}
