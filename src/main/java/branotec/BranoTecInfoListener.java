/*
 * Waits for the welcome video's first rendered frame, then reveals the container, clears the
 * VideoView background and ends the fragment's loading state. BranoTecPreparedListener attaches it
 * once the player is prepared.
 */
package branotec;

import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.VideoView;

import binding.WelcomeVideoBinding;

import com.calteza.ui.onboarding.welcome_video.BranoTecFragment;

import ui.ErrorHandler;

import util.Intrinsics;

public final class BranoTecInfoListener implements MediaPlayer.OnInfoListener {
    public final WelcomeVideoBinding binding;
    public final VideoView videoView;
    public final BranoTecFragment fragment;

    public BranoTecInfoListener(WelcomeVideoBinding branoTecBinding, VideoView videoView, BranoTecFragment branoTecFragment) {
        this.binding = branoTecBinding;
        this.videoView = videoView;
        this.fragment = branoTecFragment;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        WelcomeVideoBinding branoTecBinding = this.binding;
        VideoView videoView = this.videoView;
        BranoTecFragment branoTecFragment = this.fragment;
        int i3 = BranoTecFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(branoTecBinding, "$this_with");
        Intrinsics.checkNotNullParameter(videoView, "$this_apply");
        Intrinsics.checkNotNullParameter(branoTecFragment, "this$0");
        // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START. Any other info code, such as a
        // buffering notice, is reported as unhandled by returning false.
        if (i != 3) {
            return false;
        }
        FrameLayout frameLayout = (FrameLayout) branoTecBinding.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "container");
        frameLayout.setVisibility(0);
        // Removing the background lets the video frames show, so they are no longer hidden by it.
        videoView.setBackground(null);
        ErrorHandler.setLoading(branoTecFragment, false);
        // True tells the player this rendering-start event was consumed here.
        return true;
    }
}
