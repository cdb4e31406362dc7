package app.tasks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.delegate.ComponentActivityBase;

/**
 * Injects an activity as soon as its context is available, before onCreate runs. {@code id} names
 * the activity class (1 address, 2 boot, 3 landing, 4 main, 5 onboarding, 6 payment); all inject
 * the same way.
 */
public final class ContextReadyListener implements OnContextAvailableListener {
    public final ComponentActivityBase activity;
    public final int id;

    public ContextReadyListener(ComponentActivityBase activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
