/*
 * Configures the welcome-video player once it is prepared. Playback is set to loop, and a
 * BranoTecInfoListener carrying the same binding, VideoView and fragment is registered to react to
 * the first rendered frame.
 */
package branotec;

import android.media.MediaPlayer;
import android.widget.VideoView;

import binding.WelcomeVideoBinding;

import com.calteza.ui.onboarding.welcome_video.BranoTecFragment;

import util.Intrinsics;

public final class BranoTecPreparedListener implements MediaPlayer.OnPreparedListener {
    public final WelcomeVideoBinding binding;
    public final VideoView videoView;
    public final BranoTecFragment fragment;

    public BranoTecPreparedListener(WelcomeVideoBinding branoTecBinding, VideoView videoView, BranoTecFragment branoTecFragment) {
        this.binding = branoTecBinding;
        this.videoView = videoView;
        this.fragment = branoTecFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        WelcomeVideoBinding branoTecBinding = this.binding;
        VideoView videoView = this.videoView;
        BranoTecFragment branoTecFragment = this.fragment;
        int i = BranoTecFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(branoTecBinding, "$this_with");
        Intrinsics.checkNotNullParameter(videoView, "$this_apply");
        Intrinsics.checkNotNullParameter(branoTecFragment, "this$0");
        // Looping restarts the clip at its end for as long as the player runs.
        mediaPlayer.setLooping(true);
        // The info listener is set on the prepared player itself, so each newly prepared player
        // gets its own.
        mediaPlayer.setOnInfoListener(new BranoTecInfoListener(branoTecBinding, videoView, branoTecFragment));
    }
}
