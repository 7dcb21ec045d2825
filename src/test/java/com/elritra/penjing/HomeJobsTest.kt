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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's entries, a bonsai's detail and its comments, and the masters. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private fun home(main: MainActivity): HomeFragment = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun homeList(main: MainActivity): HomeAdapter {
        val adapter = home(main).requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as HomeAdapter
        waitUntil("the recommended bonsai") { adapter.data.isNotEmpty() }
        return adapter
    }

    @Test
    fun theShopEntryAsksForLoginUntilLoggedIn() {
        val main = startMain()
        AppTestSupport.tapView(home(main).requireView().findViewById(R.id.shopView))
        AppTestSupport.nextStarted(main, LoginActivity::class.java)
        logIn(main, "13800000001", "123456")
        AppTestSupport.tapTab(main, 0)
        AppTestSupport.tapView(home(main).requireView().findViewById(R.id.shopView))
        AppTestSupport.nextStarted(main, ShopMainActivity::class.java)
    }

    @Test
    fun aBonsaiShowsItsAwardsAndTakesAComment() {
        val main = startMain()
        logIn(main, "13800000002", "123456")
        AppTestSupport.tapTab(main, 0)
        homeList(main)
        AppTestSupport.tapRow(home(main).requireView().findViewById(R.id.recyclerView), 0)
        val detail = open(main, BonsaiDetialsActivity::class.java)
        waitUntil("the bonsai") { detail.findViewById<TextView>(R.id.tv_bonsai_name).text.toString() == "苍松迎客" }
        val awards = detail.supportFragmentManager.fragments.filterIsInstance<BonsaiAwardedFragment>().single()
        assertEquals(1, awards.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        AppTestSupport.tapTab(detail, R.id.mTabLayout, 2)
        val comments = detail.supportFragmentManager.fragments.filterIsInstance<BonsaiCommentFragment>().single().requireView()
        val list = comments.findViewById<RecyclerView>(R.id.recyclerView).adapter as CourseCommentAdapter
        waitUntil("the comments") { list.data.size == 1 }
        AppTestSupport.typeInto(comments.findViewById(R.id.et_content), "枝干很有力量")
        AppTestSupport.tapView(comments.findViewById(R.id.tv_commit))
        waitUntil("the new comment") { list.data.any { it.content == "枝干很有力量" } }
    }

    @Test
    fun theMastersCarouselFollowsAPullToRefresh() {
        val main = startMain()
        val carousel = home(main).requireView().findViewById<ViewGroup>(R.id.mXBanner)
        fun names(): List<String> {
            val pages = carousel.getChildAt(0) as ViewGroup
            return (0 until pages.childCount).map { pages.getChildAt(it).findViewById<TextView>(R.id.tv_master_name).text.toString() }
        }
        waitUntil("the masters") { names().isNotEmpty() }
        // the backend's masters are taken down
        val db = com.elritra.stubserver.Backend::class.java.getDeclaredField("db").apply { isAccessible = true }
        (db.get(AppTestSupport.server.backend) as com.google.gson.JsonObject).add("masters", com.google.gson.JsonArray())
        AppTestSupport.pullDown(main, home(main).requireView().findViewById(R.id.scrollView))
        waitUntil("the carousel emptied") { names().isEmpty() }
    }

    @Test
    fun theRecommendedWritersLeadToAMasterAndHisWorks() {
        val main = startMain()
        AppTestSupport.tapView(home(main).requireView().findViewById(R.id.penjingAuctionView))
        val writers = open(main, CommonActivity::class.java)
        val list = writers.supportFragmentManager.fragments.filterIsInstance<MasterFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as MasterAdapter
        waitUntil("the masters") { list.data.size == 2 }
        AppTestSupport.tapRow(writers.supportFragmentManager.fragments.filterIsInstance<MasterFragment>().single().requireView().findViewById(R.id.recyclerView), 0)
        val master = open(writers, MasterDetialsActivity::class.java)
        waitUntil("the master") { master.findViewById<TextView>(R.id.tv_master_name).text.toString() == "李松年" }
        val works = master.supportFragmentManager.fragments.filterIsInstance<MasterWorksFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as MastetWorksAdapter
        waitUntil("the works") { works.data.size == 2 }
        assertTrue(works.data.all { it.author == "李松年" })
    }
}
