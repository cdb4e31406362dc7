package branotec

import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.calteza.donersepeti.R
import com.calteza.model.Settings
import com.calteza.ui.onboarding.welcome_video.BranoTecFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the welcome screen's state: once the settings are loaded, the video named there plays
 * (looping, the overlay appears on its first frame or on an error) and the go-on button leads to
 * the sign-in/register screen. Without a video the overlay shows at once.
 */
class CollectBranoTecCoroutine(
    val fragment: BranoTecFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: BranoTecFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.state.collect { value ->
            val settings = value as? Settings ?: return@collect
            val binding = fragment.binding ?: return@collect
            val videoView = binding.videoView
            binding.btnGoOn.setOnClickListener {
                NavHostFragment.findNavController(fragment).navigate(R.id.nav_sign_in_or_register)
            }
            val errorListener = BranoTecErrorListener(binding, fragment)
            val video = settings.video
            if (video.isNullOrBlank()) {
                errorListener.onError(null, 0, 0)
                return@collect
            }
            ui.ErrorHandler.setLoading(fragment, true)
            videoView.setOnPreparedListener(BranoTecPreparedListener(binding, videoView, fragment))
            videoView.setOnErrorListener(errorListener)
            videoView.setVideoURI(Uri.parse(video))
        }
    }
}
