/*
 * Manages crash-session files through FileStore. It lists session and report files in a fixed
 * order, reads and writes whole files as UTF-8 text, and stores each serialized event as its own
 * file under a session directory. Each persisted event gets a sequence-numbered name, and the
 * oldest event files in that session are then deleted down to a configured limit.
 */
package app.crash;

import android.util.Log;

import e8.h_2;
import e8.j_2;

import g8.j0_2;
import g8.z_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionFileManager {
    public static final Charset UTF_8;
    public final FileStore fileStore;
    /**
     * Atomic counter, so concurrent persistEvent calls get distinct event numbers. It starts at 0
     * for each instance.
     */
    public final AtomicInteger eventSequence;
    public final z_2 reportTransform;
    public final j_2 metadataStore;
    public static final h8.a_2 SERIALIZER;
    public static final k0.b_2 FILE_COMPARATOR;
    public static final h_2 SESSION_FILTER;
    public static final int MAX_COMPLETE_SESSIONS;

    public SessionFileManager(FileStore fileStore, z_2 appSettingsData, j_2 metaDataManager) {
        this.eventSequence = new AtomicInteger(0);
        this.fileStore = fileStore;
        this.reportTransform = appSettingsData;
        this.metadataStore = metaDataManager;
    }

    public static void deleteFiles(final List files) {
        final Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }
    }

    /**
     * Buffers all bytes in 8 KB chunks and decodes once at the end, so a multi-byte character
     * split across chunks still decodes correctly. try-with-resources closes the stream even when
     * a read fails.
     */
    public static String readFile(final File file) throws IOException {
        final byte[] array = new byte[8192];
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                final int read = fileInputStream.read(array);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(array, 0, read);
            }
            return new String(byteArrayOutputStream.toByteArray(), SessionFileManager.UTF_8);
        }
    }

    /**
     * FileOutputStream truncates any existing file, so the content replaces the file rather than
     * being appended.
     */
    public static void writeFile(final File file, final String content) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), SessionFileManager.UTF_8)) {
            outputStreamWriter.write(content);
        }
    }

    /**
     * Primary and secondary files are sorted together, then reports-dir files are sorted on their
     * own and appended. Every reports-dir file therefore comes after all the others, whatever the
     * comparator says.
     */
    public final ArrayList listSessionFiles() {
        final ArrayList list = new ArrayList<>();
        final FileStore fileStore = this.fileStore;
        list.addAll(FileStore.toList(((File) fileStore.primaryReportsDir).listFiles()));
        list.addAll(FileStore.toList(((File) fileStore.secondaryReportsDir).listFiles()));
        Collections.sort(list, SessionFileManager.FILE_COMPARATOR);
        final List reportFiles = FileStore.toList(((File) fileStore.reportsDir).listFiles());
        Collections.sort(reportFiles, SessionFileManager.FILE_COMPARATOR);
        list.addAll(reportFiles);
        return list;
    }

    public final void persistEvent(final j0_2 event, final String str, final boolean b) {
        final FileStore fileStore = this.fileStore;
        final int maxEvents = this.reportTransform.d().a.a;
        final String serialized = h8.a_2.a.e(event);
        final int incrementAndGet = this.eventSequence.getAndIncrement();
        // The sequence is zero-padded to ten digits, so 42 becomes 0000000042. When b is true, "_"
        // is passed as the suffix for the name; otherwise the suffix is empty.
        final String format = String.format(Locale.US, "%010d", incrementAndGet);
        String s;
        if (b) {
            s = "_";
        }
        else {
            s = "";
        }
        final String fileName = a4.a_2.n("event", format, s);
        // A write failure is logged and not rethrown, and the trimming below still runs.
        try {
            writeFile(fileStore.getSessionFile(str, fileName), serialized);
        }
        catch (IOException ex) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + str, ex);
        }

        final h_2 filter = new h_2(2);
        final File dir = new File((File) fileStore.sessionsDir, str);
        // Creates the session directory if absent, so there is a directory for the listing to
        // read.
        dir.mkdirs();
        final List sessionEvents = FileStore.toList(dir.listFiles(filter));
        Collections.sort(sessionEvents, new k0.b_2(3));
        // Delete files from the start of the sorted list until at most maxEvents remain
        int size = sessionEvents.size();
        // For example, 12 matching files with maxEvents 10 delete the first 2 in sorted order.
        for (File file : (List<File>) sessionEvents) {
            if (size <= maxEvents) {
                break;
            }
            FileStore.deleteFile(file);
            size--;
        }
    }

    static {
        UTF_8 = Charset.forName("UTF-8");
        MAX_COMPLETE_SESSIONS = 15;
        SERIALIZER = new h8.a_2();
        FILE_COMPARATOR = new k0.b_2(4);
        SESSION_FILTER = new h_2(3);
    }
}
