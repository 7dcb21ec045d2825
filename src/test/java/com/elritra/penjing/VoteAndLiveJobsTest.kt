/*
 * Four tests, each started through fromHomeBanner: the app started, 13800000001 logged in, and a
 * home-tab banner tapped. Banner 0 must open VoteMainActivity and banner 1 LiveListActivity. The
 * first test votes for entry 1101 from the list, then finds the other entry by a search and votes
 * on its own page. The second enters a live room through RongIMClient. The third checks both vote
 * text pages after a rotation, and the last signs up an entry with two pictures.
 */
package com.elritra.penjing

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.type
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.live.activity.LiveListActivity
import com.elritra.penjing.live.activity.RoomInfoActivity
import com.elritra.penjing.live.adapter.LiveListAdapter
import com.elritra.penjing.vote.activity.VoteMainActivity
import com.elritra.penjing.vote.adapter.EntriesAdapter
import com.elritra.penjing.vote.adapter.VoteRankAdapter
import com.elritra.penjing.vote.fragment.EntriesListFragment
import com.elritra.penjing.vote.fragment.VoteRankListFragment
import com.elritra.penjing.vote.fragment.VoteTextFragment
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Voting for an entry and signing one up, the vote's pages through a rotation, and entering a live room; each from a home banner. */
@RunWith(RobolectricTestRunner::class)
class VoteAndLiveJobsTest {

    @Test
    fun aVoteCountsOnceForTheEntry() {
        val vote = fromHomeBanner(0, VoteMainActivity::class.java)
        // The entries fragment is waited for before single() is called, since it may not exist yet
        // when the activity opens.
        waitUntil("the entries page") { vote.supportFragmentManager.fragments.any { it is EntriesListFragment } }
        val entryList = vote.supportFragmentManager.fragments.filterIsInstance<EntriesListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val entries = entryList.adapter as EntriesAdapter
        waitUntil("the entries") { entries.data.size == 2 }
        AppTestSupport.settle() // the page asks for its first page twice (its view, then its first showing)
        // entry is the object taken before the tap, so the waits below pass only if the page
        // updates that item in place; new objects in the list would never change it.
        val entry = entries.data.first { it.id == 1101 }
        val before = entry.votes
        AppTestSupport.tapView(AppTestSupport.shownRow(entryList, entries.data.indexOf(entry)).findViewById(R.id.tv_vote))
        AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure))
        waitUntil("the vote") { entry.is_vote == 1 }
        // For example, 12 votes before the tap must read 13 once is_vote is 1.
        assertEquals(before + 1, entry.votes)

        // the other entry, found by a search and voted for on its own page
        val list = vote.supportFragmentManager.fragments.filterIsInstance<EntriesListFragment>().single().requireView()
        // The other entry's title is typed as the search word, so the result page must hold just
        // that entry.
        AppTestSupport.typeInto(list.findViewById(R.id.searchEt), entries.data.first { it.id != 1101 }.title)
        AppTestSupport.tapView(list.findViewById(R.id.searchTv))
        val found = open(vote, com.elritra.penjing.vote.activity.EntriesSearchResultActivity::class.java)
        val results = found.findViewById<RecyclerView>(R.id.recyclerView).adapter as EntriesAdapter
        waitUntil("the search result") { results.data.size == 1 }
        AppTestSupport.tapRow(found.findViewById(R.id.recyclerView), 0)
        val detail = open(found, com.elritra.penjing.vote.activity.EntriesDetailActivity::class.java)
        val button = detail.findViewById<TextView>(R.id.voteTv)
        // voteTv gets its click listener only once the entry has loaded, so tapping earlier would
        // do nothing.
        waitUntil("the entry") { button.hasOnClickListeners() }
        AppTestSupport.tapView(button)
        AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ensure))
        // After the vote the button reads "已投票" and must have no listener left.
        waitUntil("the vote on its page") { button.text.toString() == "已投票" }
        assertTrue("the voted entry still offers its vote", !button.hasOnClickListeners())
        assertEquals("截干蓄枝。", detail.findViewById<TextView>(R.id.detailTv).text.toString())
    }

    @Test
    fun aLiveRoomIsEnteredThroughTheImService() {
        val live = fromHomeBanner(1, LiveListActivity::class.java)
        val rooms = live.findViewById<RecyclerView>(R.id.recyclerView).adapter as LiveListAdapter
        // live.token is waited for together with the rooms, so the room is tapped only once both
        // have arrived.
        waitUntil("the rooms and the IM token") { rooms.data.size == 2 && live.token != null }
        // Row 0 must show the live status "直播中".
        assertEquals("直播中", AppTestSupport.shownRow(live.findViewById(R.id.recyclerView), 0).findViewById<TextView>(R.id.tv_live_status).text.toString())
        AppTestSupport.tapRow(live.findViewById(R.id.recyclerView), 0)
        val room = open(live, RoomInfoActivity::class.java)
        // tv_room_onlive_people reading "已进入直播间" marks the join as done; the IM client must then
        // report being in chat room room1201.
        waitUntil("the chat room") { room.findViewById<TextView>(R.id.tv_room_onlive_people).text.toString() == "已进入直播间" }
        assertEquals("大师讲松柏蟠扎", room.findViewById<TextView>(R.id.tv_holder_name).text.toString())
        assertTrue(RongIMClient.getInstance().isInChatRoom("room1201"))
    }
    @Test
    fun theVotePagesKeepTheirVoteThroughARotation() {
        // rotatedWhen waits for both VoteTextFragment pages to exist before open rotates.
        val vote = fromHomeBanner(0, VoteMainActivity::class.java) { it.supportFragmentManager.fragments.filterIsInstance<VoteTextFragment>().size == 2 }
        val rank = vote.supportFragmentManager.fragments.filterIsInstance<VoteRankListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as VoteRankAdapter
        waitUntil("the ranking") { rank.data.size == 2 }
        // Each page's WebView is read for the HTML it last loaded through loadDataWithBaseURL,
        // after the rotation.
        val texts = vote.supportFragmentManager.fragments.filterIsInstance<VoteTextFragment>()
            .map { org.robolectric.Shadows.shadowOf(it.requireView().findViewById<android.webkit.WebView>(R.id.mWebView)).lastLoadDataWithBaseURL.data }
        // Each of the two texts must appear on one of the pages, and the list of texts is the
        // failure message.
        assertTrue(texts.toString(), texts.size == 2 && texts.any { "为你喜爱的盆景投票" in it } && texts.any { "每人每件作品限投一票" in it })
    }

    /** The app started and logged in, then the home page's banner at [index] tapped (see [open] for [rotatedWhen]). */
    private fun <T : android.app.Activity> fromHomeBanner(index: Int, type: Class<T>, rotatedWhen: ((T) -> Boolean)? = null): T {
        // Each caller gets a fresh app and the same account, so the tests do not share a login.
        val main = startMain()
        logIn(main, "13800000001", "123456")
        AppTestSupport.tapTab(main, 0)
        val banner = main.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
        // realCount counts the banners without the looping copies, so it must exceed index before
        // the banner can be tapped.
        waitUntil("the banners") { (banner.adapter?.realCount ?: 0) > index }
        val pager = banner.viewPager2
        // A looping Banner puts a copy of the last banner at pager position 0, so position index +
        // 1 shows banner index. Without smooth scrolling it becomes current at once; for index 1
        // the pager moves to position 2.
        pager.setCurrentItem(index + 1, false)
        // ViewPager2's child 0 is its inner RecyclerView, and currentItem is the adapter position
        // of the page now shown.
        AppTestSupport.tapRow(pager.getChildAt(0) as RecyclerView, pager.currentItem)
        return open(main, type, rotatedWhen)
    }

    @Test
    fun anEntryIsSignedUpWithItsPictures() {
        val vote = fromHomeBanner(0, VoteMainActivity::class.java)
        // signUpTv gets its listener only once the vote activity has loaded, so it is waited for
        // before the tap.
        waitUntil("the vote activity") { vote.findViewById<android.view.View>(R.id.signUpTv).hasOnClickListeners() }
        vote.tap(R.id.signUpTv)
        val signUp = open(vote, com.elritra.penjing.vote.activity.SignUpActivity::class.java)
        // Committing an empty form must stop at the toast asking for the entry's name.
        signUp.tap(R.id.bt_commit)
        assertEquals("请输入作品名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        signUp.type(R.id.titleEt, "临风")
        signUp.type(R.id.descEt, "五针松文人树")
        signUp.type(R.id.detailEt, "树龄四十年，取势临风")
        AppTestSupport.tapAddPicture(signUp.findViewById<android.view.View>(R.id.selectPic).findViewById(R.id.recyclerView))
        // Two pictures are handed back to the single add-picture request, so the form must take
        // several at once.
        AppTestSupport.pickedForCallback(AppTestSupport.picture("pine1.jpg"), AppTestSupport.picture("pine2.jpg"))
        signUp.tap(R.id.bt_commit)
        waitUntil("the sign-up") { signUp.isFinishing }
        assertEquals("报名成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
