package com.elritra.penjing

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.live.activity.LiveListActivity
import com.elritra.penjing.live.activity.RoomInfoActivity
import com.elritra.penjing.live.adapter.LiveListAdapter
import com.elritra.penjing.vote.activity.VoteMainActivity
import com.elritra.penjing.vote.adapter.EntriesAdapter
import com.elritra.penjing.vote.fragment.EntriesListFragment
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J27 voting for an entry, J28 entering a live room. */
@RunWith(RobolectricTestRunner::class)
class VoteAndLiveJobsTest {

    @Test
    fun aVoteCountsOnceForTheEntry() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val vote = Robolectric.buildActivity(VoteMainActivity::class.java).setup().get()
        waitUntil("the entries page") { vote.supportFragmentManager.fragments.any { it is EntriesListFragment } }
        val entries = vote.supportFragmentManager.fragments.filterIsInstance<EntriesListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as EntriesAdapter
        waitUntil("the entries") { entries.data.size == 2 }
        val entry = entries.data.first { it.id == 1101 }
        val before = entry.votes
        entries.delegate!!.vote(entry)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ensure).performClick()
        waitUntil("the vote") { entry.is_vote == 1 }
        assertEquals(before + 1, entry.votes)
    }

    @Test
    fun aLiveRoomIsEnteredThroughTheImService() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val live = Robolectric.buildActivity(LiveListActivity::class.java).setup().get()
        val rooms = live.findViewById<RecyclerView>(R.id.recyclerView).adapter as LiveListAdapter
        waitUntil("the rooms and the IM token") { rooms.data.size == 2 && live.token != null }
        rooms.getOnItemClickListener()!!.onItemClick(rooms, live.findViewById(R.id.recyclerView), 0)
        val room = open(live, RoomInfoActivity::class.java)
        waitUntil("the chat room") { room.findViewById<TextView>(R.id.tv_room_onlive_people).text.toString() == "已进入直播间" }
        assertEquals("大师讲松柏蟠扎", room.findViewById<TextView>(R.id.tv_holder_name).text.toString())
        assertTrue(RongIMClient.getInstance().isInChatRoom("room1201"))
    }
}
