/*
 * Moves the workspec table from schema version 11 to 12 by adding an out_of_quota_policy integer
 * column. The DEFAULT 0 lets the NOT NULL column be added to a table that already has rows.
 */
package app.core;

public final class WorkSpecMigration11To12 extends x1.a_2 {
    public static final WorkSpecMigration11To12 MIGRATION_11_12 = new WorkSpecMigration11To12(11, 12);

    public WorkSpecMigration11To12(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void a(d2.c_2 db) {
        db.o("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }
}
