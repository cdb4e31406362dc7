package tasks;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.logging.AppLogger;

/** Logs a failed task ({@code kind} names the call site; 5 is the boot screen's dynamic link). */
public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        AppLogger.forest.error(e);
    }
}
