// Bridge: WorkManager's WorkDatabasePathHelper constants: a = its log tag, b = the files that come
// with the database file (journal, shared memory, write-ahead log).
package p2;

public final class x_2 {
    public static final String a = "WM-WrkDbPathHelper";
    public static final String[] b = {"-journal", "-shm", "-wal"};

    private x_2() {
    }
}
