/*
 * Starts the app in Robolectric through SplashActivity and MainActivity. setUp runs before each of
 * the three tests. The first agrees to the privacy dialog and advances the main looper by two
 * seconds. It then builds the MainActivity the splash started and checks the home list's titles.
 * The second sets isAgreePro itself and walks the bottom tabs. The third declines the notice and
 * expects the splash to finish.
 */
package com.elritra.penjing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.AppTestSupport.grantPermissions
import com.elritra.penjing.AppTestSupport.nextStarted
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.ui.ativity.MainActivity
import com.elritra.penjing.ui.ativity.SplashActivity
import com.elritra.common.utils.SPUtil
import com.elritra.penjing.ui.adapter.BanKuaiAdapter
import com.elritra.penjing.ui.adapter.BonsaiAdapter
import com.elritra.penjing.ui.adapter.HomeAdapter
import com.elritra.penjing.ui.ativity.LoginActivity
import com.elritra.penjing.ui.fragment.BanKuaiFragment
import com.elritra.penjing.ui.fragment.BonsaiFragment
import com.elritra.penjing.ui.fragment.LunTanFragment
import com.elritra.penjing.ui.fragment.MyFragment
import com.flyco.tablayout.CommonTabLayout
import com.elritra.penjing.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The app starts behind its privacy notice and opens on the home tab with the server's content. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {

    @Before
    fun setUp() {
        // The value is discarded; the property is read only so that whatever getting it sets up is
        // done before each test.
        AppTestSupport.server
        grantPermissions()
    }

    @Test
    fun agreeingToTheNoticeOpensTheHomeTabWithItsContent() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val notice = ShadowDialog.getLatestDialog()
        AppTestSupport.tapView(notice.findViewById(R.id.positive_button))
        // Robolectric's paused main looper runs delayed work only when its clock moves. Moving it
        // 2 seconds lets work the splash posted with up to that delay run before nextStarted looks
        // for the started MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Robolectric records started activities without creating them, so the intent the splash
        // started is built and set up here.
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash, MainActivity::class.java)).setup().get()
        assertTrue(splash.isFinishing)

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val adapter = home.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as HomeAdapter
        waitUntil("the recommended bonsai") { adapter.data.isNotEmpty() }
        // The titles must come in this order.
        assertEquals(listOf("苍松迎客", "岭南秋色"), adapter.data.map { it.title })
    }

    @Test
    fun eachTabShowsItsPageAndThePlusTabAsksForLogin() {
        // With the preference already true, MainActivity is built straight away instead of going
        // through the splash and its notice.
        SPUtil.putBoolean("isAgreePro", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<CommonTabLayout>(R.id.tab_layout)
        // The CommonTabLayout's first child holds the tab views, so child i is tab i. Here 0 is
        // home, 1 bonsai, 2 the plus tab, 3 forum and 4 My.
        fun tap(i: Int) = AppTestSupport.tapView((tabs.getChildAt(0) as ViewGroup).getChildAt(i))

        tap(1)
        val bonsai = main.supportFragmentManager.fragments.filterIsInstance<BonsaiFragment>().single()
        val bonsaiList = bonsai.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BonsaiAdapter
        waitUntil("the bonsai list") { bonsaiList.data.size == 3 }

        tap(3)
        // BanKuaiFragment is a child fragment of the forum page and may not exist yet; each step
        // is null-safe, and == true turns null into false so the wait goes on.
        waitUntil("the forum modules") {
            main.supportFragmentManager.fragments.filterIsInstance<LunTanFragment>().single().childFragmentManager.fragments
                .filterIsInstance<BanKuaiFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.let { (it as BanKuaiAdapter).data.size == 2 } == true
        }

        tap(4)
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().isVisible)

        // Without a login the plus tab starts LoginActivity, and the page shown before the tap,
        // My, must stay visible.
        tap(2)
        nextStarted(main, LoginActivity::class.java)
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single().isVisible)
    }

    @Test
    fun decliningTheNoticeClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // neutral_button is the decline button of the notice, and declining must finish the splash
        // without starting anything.
        AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.neutral_button))
        assertTrue(splash.isFinishing)
    }
}
