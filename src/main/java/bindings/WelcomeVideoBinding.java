package bindings;

import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calteza.ui.views.AppButton;

/** The welcome-video view binding as BranoTecFragment names it (see binding.WelcomeVideoBinding). */
public final class WelcomeVideoBinding extends binding.WelcomeVideoBinding {
    public WelcomeVideoBinding(ConstraintLayout root, AppButton btnGoOn, FrameLayout container, VideoView videoView) {
        super(root, btnGoOn, container, videoView);
    }
}
