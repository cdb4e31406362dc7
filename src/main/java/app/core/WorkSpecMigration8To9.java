/*
 * Moves workspec from version 8 to 9 by adding a NOT NULL run_in_foreground integer column, which
 * existing rows fill with 0.
 */
package app.core;

public final class WorkSpecMigration8To9 extends x1.a_2 {
    public static final WorkSpecMigration8To9 MIGRATION_8_9 = new WorkSpecMigration8To9(8, 9);

    public WorkSpecMigration8To9(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void a(d2.c_2 db) {
        db.o("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
