// Bridge: WorkManager's Api21Impl (a = its instance; a(context) = Context.getNoBackupFilesDir()).
package p2;

import android.content.Context;

import java.io.File;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public File a(Context context) {
        return context.getNoBackupFilesDir();
    }
}
