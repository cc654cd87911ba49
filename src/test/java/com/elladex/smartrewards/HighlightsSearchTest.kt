/*
 * Covers the highlights list and the global search for a signed-in member. member starts the app
 * and waits until MyApplication holds the highlight and search lists. Robolectric only records
 * started activities, so openSearchFromHome and the other steps start the wanted screen with
 * AppHost.start from the intent the app fired. startedIntent drains the app's started-activity
 * queue until an intent for the wanted class appears. recentWords reads the words from the
 * recent-search adapter. The 2000dp-high qualifier gives the lists room to lay out their rows.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.ui.adapter.SearchRecentAdapter
import com.elladex.smartrewards.ui.highlights.HighlightsListActivity
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.search2.SearchView2Activity
import com.elladex.smartrewards.ui.search2.searchlist.SearchListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Highlights (nav_highlights) and the search with recent words, from the launcher as a member. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HighlightsSearchTest {

    @After
    fun tearDown() {
        AppHost.close()
        stopKoin()
        AppHost.backend.reset()
    }

    @Test
    fun highlightsListShowsTheStandInsHighlightsAndOpensOne() {
        val main = member("hl@example.com")
        main.binding.tvHighlightPage.performClick()
        // The list fills after the click, and the view may not exist yet, hence the ?. calls and
        // the 0 fallback.
        AppHost.waitUntil { (main.findViewById<RecyclerView>(R.id.recyclerviewHighlights)?.adapter?.itemCount ?: 0) > 0 }
        val list = main.findViewById<RecyclerView>(R.id.recyclerviewHighlights)

        // The backend's seed data has exactly two highlights.
        assertEquals(2, list.adapter!!.itemCount)
        val texts = AppHost.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Coffee voucher", "10% off at the mall")))

        // Tapping the first row starts the privilege detail with that row's model parcelled under
        // data_privileges.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = startedIntent(main, PrivilegesDetailActivity::class.java)
        assertEquals("P001", detail.getParcelableExtra<ApiPrivilegesModel.ResultData>("data_privileges")!!.privilegeId)

        // Home's "see all" opens the same list as a screen of its own.
        main.binding.tvHomePage.performClick()
        AppHost.waitUntil { main.findViewById<View>(R.id.tvSeeAllHighlights)?.hasOnClickListeners() == true }
        main.findViewById<View>(R.id.tvSeeAllHighlights).performClick()
        // The recorded intent is started here so the list screen itself can be checked.
        val screen = AppHost.start<HighlightsListActivity>(startedIntent(main, HighlightsListActivity::class.java))
        AppHost.waitUntil { (screen.binding.recyclerviewHighlights.adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun searchShowsMatchesAndKeepsTheWord() {
        val main = member("search@example.com")
        var search = openSearchFromHome(main)
        search.binding.edtSearchText2.setQuery("o", true)
        // The count is compared with the string resource formatted with 4, so it holds in any
        // wording; the query "o" matches 4 privileges and 2 highlights.
        AppHost.waitUntil { search.binding.tvCountPrivileges.text == search.getString(R.string.global_search_text_result_result, 4) }

        assertEquals(search.getString(R.string.global_search_text_result_result, 2), search.binding.tvCountHighlight.text)
        // A highlight opens its detail, read again by its id.
        search.binding.recyclerViewHighlights.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = startedIntent(search, PrivilegesDetailActivity::class.java)
        // A detail opened from search is marked SEARCH in FLAG_FROM.
        assertEquals("SEARCH", detail.getStringExtra("FLAG_FROM"))
        assertEquals("P001", detail.getParcelableExtra<ApiPrivilegesModel.ResultData>("data_privileges")!!.privilegeId)

        // The word is still there when the screen is opened again; tapping it searches again.
        search.finish()
        // The reopened screen still lists "o" as a recent word, so the word was stored beyond the
        // finished activity.
        search = openSearchFromHome(main)
        AppHost.waitUntil { recentWords(search) == listOf("o") }
        // Tapping a recent word runs the same query and gives the same 4 privileges.
        search.binding.recyclerViewRecent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.waitUntil { search.binding.tvCountPrivileges.text == search.getString(R.string.global_search_text_result_result, 4) }
    }

    @Test
    fun seeAllShowsOnlyAboveTenMatchesAndListsEveryMatch() {
        (2..8).forEach { AppHost.backend.copyPrivilege("P001", "P10$it", "Coffee voucher $it") }
        val search = openSearchFromHome(member("seeall@example.com"))
        // Before any search there is nothing to see all of.
        assertEquals(listOf(false, false), listOf(search.binding.layoutSeeAllHighlight.isShown, search.binding.layoutSeeAllPrivileges.isShown))
        search.binding.edtSearchText2.setQuery("o", true)
        AppHost.waitUntil { search.binding.tvCountPrivileges.text == search.getString(R.string.global_search_text_result_result, 11) }
        // 9 highlights fit in the row; 11 privileges get "See all", which lists every one.
        assertEquals(listOf(false, true), listOf(search.binding.layoutSeeAllHighlight.isShown, search.binding.layoutSeeAllPrivileges.isShown))
        search.binding.tvSeeAllPrivileges.performClick()
        // The see-all screen lists all 11 matches.
        val all = AppHost.start<SearchListActivity>(startedIntent(search, SearchListActivity::class.java))
        assertEquals(11, all.binding.recyclerviewSearchList.adapter!!.itemCount)
    }

    @Test
    fun recentWordsKeepTheTenNewestAndCanBeDeleted() {
        val search = openSearchFromHome(member("recent@example.com"))
        // A blank query is sent before the eleven words.
        search.binding.edtSearchText2.setQuery("  ", true)
        (1..11).forEach { n ->
            search.binding.edtSearchText2.setQuery("w$n", true)
            // Each word is waited for at the top of the list before the next one is sent, so the
            // list ends in newest-first order.
            AppHost.waitUntil { recentWords(search).firstOrNull() == "w$n" }
        }
        // Eleven words went in and ten are kept: w1, the oldest, is dropped, leaving w11 down to
        // w2.
        assertEquals((11 downTo 2).map { "w$it" }, recentWords(search))

        // Deleting the first row removes w11, leaving nine words with w10 first.
        search.binding.recyclerViewRecent.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.imgDelete).performClick()
        AppHost.waitUntil { recentWords(search).size == 9 }
        assertEquals("w10", recentWords(search).first())

        search.binding.tvClearRecent.performClick()
        AppHost.waitUntil { recentWords(search).isEmpty() }
    }

    /** A member signed in earlier, in English, on Home once its lists have loaded. */
    private fun member(login: String): MainActivity {
        RuntimeEnvironment.getApplication()
        // Set before launch so the app runs in English and the English titles match.
        MyApplication.prefHelper.myAppLanguage = "en"
        AppHost.signInMember(login, "Ann", "Lee", "8562055500001")
        AppHost.launch<Activity>()
        val main = AppHost.next<MainActivity>()
        // Home is returned only once both lists in MyApplication are non-null, so search and
        // highlights have data.
        AppHost.waitUntil { MyApplication.privilegesHighlightByLang != null && MyApplication.privilegesSearchByLang != null }
        return main
    }

    private fun openSearchFromHome(main: MainActivity): SearchView2Activity {
        main.findViewById<View>(R.id.textSearchText).performClick()
        val search = AppHost.start<SearchView2Activity>(startedIntent(main, SearchView2Activity::class.java))
        // Opened from Home, the search screen's PAGEINDICATOR is HOME.
        assertEquals("HOME", search.PAGEINDICATOR)
        return search
    }

    private fun recentWords(search: SearchView2Activity): List<String> =
        (search.binding.recyclerViewRecent.adapter as SearchRecentAdapter?)?.recentWordList?.map { it.word } ?: emptyList()

    /** The last activity of [cls] that [from]'s app started. */
    private fun startedIntent(from: Activity, cls: Class<*>): Intent {
        val app = shadowOf(from.application)
        var found: Intent? = null
        AppHost.waitUntil {
            // nextStartedActivity gives null once the queue is empty, which ends the sequence.
            // Every queued intent is consumed, and the last one for cls is kept.
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == cls.name) found = it }
            found != null
        }
        return found!!
    }
}
