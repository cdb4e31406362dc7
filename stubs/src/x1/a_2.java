// Bridge: Room's Migration under R8's name (x1.a_2): a(db) = migrate(db), the database handed on as d2.c_2.
package x1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(d2.c_2 db);

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        a(new d2.c_2(db));
    }
}
