// Bridge: androidx.sqlite's SupportSQLiteDatabase under R8's name (d2.c_2), wrapping the real one: o = execSQL.
package d2;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class c_2 {
    public final SupportSQLiteDatabase real;

    public c_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    public void o(String sql) {
        real.execSQL(sql);
    }
}
