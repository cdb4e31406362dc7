/*
 * Moves workspec from version 7 to 8 by indexing period_start_time. IF NOT EXISTS makes the
 * statement a no-op when the index is already there.
 */
package app.core;

public final class WorkSpecMigration7To8 extends x1.a_2 {
    public static final WorkSpecMigration7To8 MIGRATION_7_8 = new WorkSpecMigration7To8(7, 8);

    public WorkSpecMigration7To8(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void a(d2.c_2 db) {
        db.o("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ");
    }
}
