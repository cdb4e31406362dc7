package rb

import app.home.BannerItem
import app.home.ItemListAdapter
import com.calteza.model.Settings
import com.calteza.ui.onboarding.sign_in_or_register.SignInOrRegisterFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The hub's collectors. Kind 0: the banners go to the slider (the banner card hides while there
 * are none). Kind 1: the loaded settings; the hub shows nothing of them.
 */
class SignInOrRegisterHandler(
    val fragment: SignInOrRegisterFragment,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val banners = (value as? List<*>)?.filterIsInstance<BannerItem>() ?: return
                val adapter = fragment.bannerAdapter.value as ItemListAdapter
                @Suppress("UNCHECKED_CAST")
                val items = adapter.items as ArrayList<Any?>
                items.clear()
                items.addAll(banners)
                adapter.refresh()
                val binding = fragment.binding ?: return
                (binding.e as android.view.View).visibility =
                    if (banners.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            }
            else -> value as? Settings
        }
    }
}
