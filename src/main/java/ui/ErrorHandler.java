package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.flow2.BaseNavActivity;

/**
 * Turns the host activity's loading dialog on or off for a fragment; a host that is no
 * BaseNavActivity shows none.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void setLoading(Fragment fragment, boolean show) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof BaseNavActivity) {
            ((BaseNavActivity) activity).showLoading(show);
        }
    }
}
