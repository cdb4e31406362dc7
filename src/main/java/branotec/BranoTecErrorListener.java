/*
 * Handles a failed welcome-video playback by making the binding's container visible and switching
 * off the fragment's loading state, so the screen is still shown when the video cannot play.
 */
package branotec;

import android.media.MediaPlayer;
import android.widget.FrameLayout;

import binding.WelcomeVideoBinding;

import com.calteza.ui.onboarding.welcome_video.BranoTecFragment;

import ui.ErrorHandler;

import util.Intrinsics;

public final class BranoTecErrorListener implements MediaPlayer.OnErrorListener {
    public final WelcomeVideoBinding binding;
    public final BranoTecFragment fragment;

    public BranoTecErrorListener(WelcomeVideoBinding branoTecBinding, BranoTecFragment branoTecFragment) {
        this.binding = branoTecBinding;
        this.fragment = branoTecFragment;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        WelcomeVideoBinding branoTecBinding = this.binding;
        BranoTecFragment branoTecFragment = this.fragment;
        int i3 = BranoTecFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(branoTecBinding, "$this_with");
        Intrinsics.checkNotNullParameter(branoTecFragment, "this$0");
        FrameLayout frameLayout = (FrameLayout) branoTecBinding.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "container");
        // 0 is View.VISIBLE, so the container is revealed on error just as it is when rendering
        // starts.
        frameLayout.setVisibility(0);
        ErrorHandler.setLoading(branoTecFragment, false);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
