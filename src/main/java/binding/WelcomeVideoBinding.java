/*
 * Keeps the welcome-video screen's root layout, go-on button, frame container and video view as
 * final fields set once by the constructor. getRoot returns the root typed as ConstraintLayout.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calteza.ui.views.AppButton;

/** View binding of fragment_welcome_video. */
public class WelcomeVideoBinding {
    public final ConstraintLayout root;
    public final AppButton btnGoOn;
    public final FrameLayout container;
    public final VideoView videoView;

    public WelcomeVideoBinding(ConstraintLayout root, AppButton btnGoOn, FrameLayout container, VideoView videoView) {
        this.root = root;
        this.btnGoOn = btnGoOn;
        this.container = container;
        this.videoView = videoView;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
