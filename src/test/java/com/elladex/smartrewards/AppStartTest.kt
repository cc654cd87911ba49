/*
 * Robolectric tests that start the real application class and check what its start-up built. One
 * test reads the use case and view models out of Koin's global graph. The other drives the
 * recent-word DAO through add, delete and delete-all, and reads each result back through its
 * LiveData. Koin is stopped after each test so that the next test's application can start it
 * again.
 */
package com.elladex.smartrewards

import android.os.Looper
import androidx.lifecycle.Observer
import org.robolectric.RuntimeEnvironment
import com.elladex.smartrewards.data.datasource.room.RecentDataDao
import com.elladex.smartrewards.data.datasource.room.RecentDataModel
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.home.HomeViewModel
import com.elladex.smartrewards.ui.login.LoginViewModel
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The Application as the manifest starts it: Koin's graph and the Room database behind it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun applicationStartsKoinWithTheUseCaseAndViewModels() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        val koin = GlobalContext.get()
        assertTrue(koin.get<BESmartLaoTleUseCase>() != null)
        // This checks identity, not equality: the view model must hold the very instance that Koin
        // returns for the use case.
        assertTrue(koin.get<HomeViewModel>().beSmartLaoTleUseCase === koin.get<BESmartLaoTleUseCase>())
        koin.get<SplashViewModel>()
        koin.get<LoginViewModel>()
    }

    @Test
    fun recentWordsGoThroughRoom() {
        RuntimeEnvironment.getApplication()
        val dao = GlobalContext.get().get<RecentDataDao>()
        val io = Executors.newSingleThreadExecutor()
        // Writes run on a separate thread and are waited for with get(), because Room by default
        // rejects database access on the main thread.
        fun onIo(block: () -> Unit) = io.submit(block).get()

        onIo { listOf("coffee", "rice", "tea").forEach { dao.addWord(RecentDataModel(0, it)) } }
        // Rows come back newest first, so inserting coffee, rice and tea reads as tea, rice,
        // coffee.
        assertEquals(listOf("tea", "rice", "coffee"), newestFirst(dao).map { it.word })

        // The row is taken from the read rather than built anew, so it carries the key stored for
        // it.
        val rice = newestFirst(dao)[1]
        onIo { dao.deleteWord(rice) }
        assertEquals(listOf("tea", "coffee"), newestFirst(dao).map { it.word })

        onIo { dao.deleteAllWord() }
        assertEquals(emptyList<String>(), newestFirst(dao).map { it.word })
        io.shutdown()
    }

    /** The screen's view of the words: the LiveData list, newest first. */
    private fun newestFirst(dao: RecentDataDao): List<RecentDataModel> {
        var latest: List<RecentDataModel>? = null
        val observer = Observer<List<RecentDataModel>> { latest = it }
        val live = dao.allWordDESC
        live.observeForever(observer)
        // Room delivers LiveData values from a background thread by posting to the main looper.
        // The loop therefore idles that looper until a value arrives or five seconds pass; after a
        // timeout, latest!! throws.
        val deadline = System.currentTimeMillis() + 5000
        while (latest == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        live.removeObserver(observer)
        return latest!!
    }
}
