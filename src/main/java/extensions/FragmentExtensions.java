package extensions;

import androidx.fragment.app.Fragment;

import com.calteza.model.MessageType;

import app.extensions.FragmentMessagesKt;
import app.flow2.BaseNavActivity;

/**
 * The host activity's loading dialog, popup host and snackbar, reached from a fragment. A host that
 * is no BaseNavActivity shows nothing (getPopupHelper gives null).
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    public static void showLoading(Fragment fragment, boolean show) {
        if (fragment.getActivity() instanceof BaseNavActivity) {
            ((BaseNavActivity) fragment.getActivity()).showLoading(show);
        }
    }

    public static androidx.emoji2.text.p_2 getPopupHelper(Fragment fragment) {
        return fragment.getActivity() instanceof BaseNavActivity ? ((BaseNavActivity) fragment.getActivity()).getPopupHost() : null;
    }

    public static void showMessage(Fragment fragment, String message, MessageType type) {
        FragmentMessagesKt.showMessage(fragment, message, type);
    }
}
