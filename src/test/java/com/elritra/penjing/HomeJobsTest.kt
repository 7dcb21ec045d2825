/*
 * Drives the home screen's flows in Robolectric against the stub backend. Each test starts
 * MainActivity through AppTestSupport, finds the single HomeFragment, taps real views and then
 * polls with waitUntil until the screen reflects the backend. Two tests change what the backend
 * serves partway through, by reaching its private db and routes fields with reflection through
 * backend(). The change only takes effect on the next request, so each is made before the
 * pull-to-refresh that should see it.
 */
package com.elritra.penjing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.ui.adapter.CourseCommentAdapter
import com.elritra.penjing.ui.adapter.HomeAdapter
import com.elritra.penjing.ui.adapter.MasterAdapter
import com.elritra.penjing.ui.adapter.MastetWorksAdapter
import com.elritra.penjing.ui.ativity.BonsaiDetialsActivity
import com.elritra.penjing.ui.ativity.CommonActivity
import com.elritra.penjing.ui.ativity.MainActivity
import com.elritra.penjing.ui.ativity.MasterDetialsActivity
import com.elritra.penjing.ui.fragment.BonsaiAwardedFragment
import com.elritra.penjing.ui.fragment.BonsaiCommentFragment
import com.elritra.penjing.ui.fragment.HomeFragment
import com.elritra.penjing.ui.fragment.MasterFragment
import com.elritra.penjing.ui.fragment.MasterWorksFragment
import com.elritra.penjing.shop.activity.ShopMainActivity
import com.elritra.penjing.ui.ativity.LoginActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.elritra.stubserver.Backend
import com.elritra.stubserver.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's entries, a bonsai's detail and its comments, and the masters. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * single() throws unless exactly one HomeFragment is attached, so a test fails at once if the
     * home tab is missing or duplicated.
     */
    private fun home(main: MainActivity): HomeFragment = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * Returns the live adapter, not a copy, so later refreshes and page loads show up in the same
     * object the caller holds.
     */
    private fun homeList(main: MainActivity): HomeAdapter {
        val adapter = home(main).requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as HomeAdapter
        // The wait lets callers read or tap rows straight away; without it the first page might
        // still be loading.
        waitUntil("the recommended bonsai") { adapter.data.isNotEmpty() }
        return adapter
    }

    @Test
    fun theShopEntryAsksForLoginUntilLoggedIn() {
        val main = startMain()
        // While logged out, the shop entry must lead to LoginActivity instead of the shop.
        AppTestSupport.tapView(home(main).requireView().findViewById(R.id.shopView))
        AppTestSupport.nextStarted(main, LoginActivity::class.java)
        logIn(main, "13800000001", "123456")
        // After logging in, tab 0 is selected again so the home fragment's shop view can be tapped
        // a second time.
        AppTestSupport.tapTab(main, 0)
        AppTestSupport.tapView(home(main).requireView().findViewById(R.id.shopView))
        AppTestSupport.nextStarted(main, ShopMainActivity::class.java)
    }

    @Test
    fun aBonsaiShowsItsAwardsAndTakesAComment() {
        val main = startMain()
        logIn(main, "13800000002", "123456")
        AppTestSupport.tapTab(main, 0)
        // Called only for its wait: row 0 exists only once the recommended list has loaded.
        homeList(main)
        AppTestSupport.tapRow(home(main).requireView().findViewById(R.id.recyclerView), 0)
        val detail = open(main, BonsaiDetialsActivity::class.java)
        // The detail screen loads asynchronously, so the test waits for the expected bonsai name
        // rather than asserting at once.
        waitUntil("the bonsai") { detail.findViewById<TextView>(R.id.tv_bonsai_name).text.toString() == "苍松迎客" }
        val awards = detail.supportFragmentManager.fragments.filterIsInstance<BonsaiAwardedFragment>().single()
        assertEquals(1, awards.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // The third tab must attach the comment fragment; single() on the next line fails if it
        // does not.
        AppTestSupport.tapTab(detail, R.id.mTabLayout, 2)
        val comments = detail.supportFragmentManager.fragments.filterIsInstance<BonsaiCommentFragment>().single().requireView()
        val list = comments.findViewById<RecyclerView>(R.id.recyclerView).adapter as CourseCommentAdapter
        // Exactly one comment before posting, so the later wait proves the list reloaded with the
        // newly sent text.
        waitUntil("the comments") { list.data.size == 1 }
        AppTestSupport.typeInto(comments.findViewById(R.id.et_content), "枝干很有力量")
        AppTestSupport.tapView(comments.findViewById(R.id.tv_commit))
        waitUntil("the new comment") { list.data.any { it.content == "枝干很有力量" } }
    }

    @Test
    fun theMastersCarouselFollowsAPullToRefresh() {
        val main = startMain()
        // The carousel's first child holds one view per page, and names() reads the master label
        // of each page; with no masters it yields an empty list.
        val carousel = home(main).requireView().findViewById<ViewGroup>(R.id.mXBanner)
        fun names(): List<String> {
            val pages = carousel.getChildAt(0) as ViewGroup
            return (0 until pages.childCount).map { pages.getChildAt(it).findViewById<TextView>(R.id.tv_master_name).text.toString() }
        }
        waitUntil("the masters") { names().isNotEmpty() }
        // the backend's masters are taken down
        (backend("db") as com.google.gson.JsonObject).add("masters", com.google.gson.JsonArray())
        AppTestSupport.pullDown(main, home(main).requireView().findViewById(R.id.scrollView))
        waitUntil("the carousel emptied") { names().isEmpty() }
    }

    @Test
    fun theRecommendedBonsaiOfferTheirNextPageAgainWhenItFails() {
        val main = startMain()
        val shown = homeList(main)
        // Lets the empty second-page load finish before the backend changes, so it cannot be
        // mistaken for the failing load below.
        AppTestSupport.settle() // and its next page, which is empty
        // the backend recommends ten bonsai more, twelve in all on two pages, and its first answer for page 2 fails
        val bonsai = (backend("db") as com.google.gson.JsonObject).getAsJsonArray("bonsai")
        // Ten deep copies of the first recommended bonsai get ids 650 to 659 and numbered titles,
        // so each is a distinct row.
        val recommended = bonsai.first { it.asJsonObject["isrecommend"].asString == "1" }.asJsonObject
        repeat(10) { bonsai.add(recommended.deepCopy().apply { addProperty("id", "${650 + it}"); addProperty("title", "推荐${it + 1}") }) }
        // The expected ids of pages 1 and 2 are read before the route is wrapped, so this query
        // never meets the failure.
        val all = (1..2).flatMap { page -> AppTestSupport.query("index/index", "page" to page)!!.asJsonObject["bonsai"].asJsonArray.map { it.asJsonObject["id"].asString } }
        @Suppress("UNCHECKED_CAST")
        val routes = backend("routes") as HashMap<String, (Request, (String, ByteArray) -> String) -> com.google.gson.JsonElement?>
        val index = routes.getValue("index/index")
        var failed = false
        // The wrapper throws only on the first page-2 request; the failed flag makes every later
        // request go to the original handler.
        routes["index/index"] = { request, store -> if (request.page() == 2 && !failed) { failed = true; throw IllegalStateException("busy") } else index(request, store) }

        val list = home(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppTestSupport.pullDown(main, home(main).requireView().findViewById(R.id.scrollView))
        // Both conditions are needed: failed shows the throw happened, and Fail shows the footer
        // is offering a retry.
        waitUntil("the footer's retry") { failed && shown.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        // The last row is the load-more footer, and tapping it retries page 2, which now succeeds.
        AppTestSupport.tapRow(list, list.adapter!!.itemCount - 1)
        waitUntil("the next page") { shown.data.size == 12 }
        // Twelve rows in the backend's order shows that page 2 was appended once, with nothing
        // lost or repeated.
        assertEquals(all, shown.data.map { it.id })
    }

    /** A field of the stub backend, where a test changes what it serves. */
    private fun backend(field: String): Any =
        Backend::class.java.getDeclaredField(field).apply { isAccessible = true }.get(AppTestSupport.server.backend)

    @Test
    fun theRecommendedWritersLeadToAMasterAndHisWorks() {
        val main = startMain()
        // This home entry opens CommonActivity, which hosts the MasterFragment list.
        AppTestSupport.tapView(home(main).requireView().findViewById(R.id.penjingAuctionView))
        val writers = open(main, CommonActivity::class.java)
        val list = writers.supportFragmentManager.fragments.filterIsInstance<MasterFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as MasterAdapter
        // The stub backend serves two masters.
        waitUntil("the masters") { list.data.size == 2 }
        AppTestSupport.tapRow(writers.supportFragmentManager.fragments.filterIsInstance<MasterFragment>().single().requireView().findViewById(R.id.recyclerView), 0)
        val master = open(writers, MasterDetialsActivity::class.java)
        waitUntil("the master") { master.findViewById<TextView>(R.id.tv_master_name).text.toString() == "李松年" }
        val works = master.supportFragmentManager.fragments.filterIsInstance<MasterWorksFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as MastetWorksAdapter
        waitUntil("the works") { works.data.size == 2 }
        // Every work on the master's page must carry that master's name as its author.
        assertTrue(works.data.all { it.author == "李松年" })
    }
}
