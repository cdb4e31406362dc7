/*
 * Moves workspec from version 4 to 5 by adding two NOT NULL integer columns,
 * trigger_content_update_delay and trigger_max_content_delay. Existing rows get -1 in both, since
 * SQLite needs a default to add a NOT NULL column.
 */
package app.core;

public final class WorkSpecMigration4To5 extends x1.a_2 {
    public static final WorkSpecMigration4To5 MIGRATION_4_5 = new WorkSpecMigration4To5(4, 5);

    public WorkSpecMigration4To5(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void a(d2.c_2 db) {
        db.o("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        db.o("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }
}
