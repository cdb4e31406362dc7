package holders;

import androidx.annotation.NonNull;

import app.logging.AppLogger;

import com.google.android.gms.tasks.OnFailureListener;

/** A Task failure listener that logs the failure (kind 4: the SMS user-consent request). */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;

    public TaskFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        AppLogger.Companion.error(e);
    }
}
