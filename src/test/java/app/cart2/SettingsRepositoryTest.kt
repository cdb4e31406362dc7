/*
 * Checks the settings repository against the app's own dependency graph under Robolectric. setUp
 * takes the component from the running Application and the repository from that component. Each
 * test then reads and writes the stored settings only through the repository.
 */
package app.cart2

import app.di.AppComponent
import com.calteza.Application
import com.calteza.model.Settings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stored settings that boot writes and home reads, through the app's own proto store. */
@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private lateinit var repository: SettingsRepository
    private lateinit var component: AppComponent

    @Before
    fun setUp() {
        component = (RuntimeEnvironment.getApplication() as Application).generatedComponent() as AppComponent
        repository = component.settingsRepositoryProvider.get()
    }

    @Test
    fun searchHistoryKeepsTheTenNewestWithoutRepeats() = runBlocking {
        (1..12).forEach { repository.addSearchHistory("döner $it") }
        // Re-adding an existing entry is expected to move it to the front rather than duplicate
        // it. After 1 to 12 and then 5, the list starts 5, 12, 11 and stays at 10 entries.
        repository.addSearchHistory("döner 5")
        val history = repository.getSearchHistoryList2()
        assertEquals(10, history.size)
        assertEquals(listOf("döner 5", "döner 12", "döner 11"), history.take(3))
        assertEquals(1, history.count { it == "döner 5" })
    }

    @Test
    fun storedSettingsReadBackAsTheServerSentThem() = runBlocking {
        val json = """{"title": "Sepet Test", "general": true, "preferences": {"ui": {"color": {"primary": "#112233"}}}}"""
        // Parsing with the app's own Moshi builds the object as a server response would, so the
        // final equality compares what was stored with that parse.
        val settings = component.apiClient.moshi.adapter(Settings::class.java).fromJson(json)!!
        repository.storeItem(settings)
        val stored = repository.getSettings()
        assertEquals("Sepet Test", stored.title)
        assertEquals(true, stored.isGeneral)
        assertEquals(settings, stored)
    }
}
