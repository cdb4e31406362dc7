/*
 * Moves workspec from version 12 to 13 by filling NULLs. A null required_network_type becomes 0
 * and a null content_uri_triggers becomes an empty blob (x''). Rows that already have values are
 * not changed.
 */
package app.core;

public final class WorkSpecMigration12To13 extends x1.a_2 {
    public static final WorkSpecMigration12To13 MIGRATION_12_13 = new WorkSpecMigration12To13(12, 13);

    public WorkSpecMigration12To13(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void a(d2.c_2 db) {
        db.o("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        db.o("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
