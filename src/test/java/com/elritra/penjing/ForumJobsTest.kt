package com.elritra.penjing

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.tap
import com.elritra.penjing.AppTestSupport.tapTab
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.ui.adapter.TieZiAdapter
import com.elritra.penjing.ui.adapter.TieziCommentAdapter
import com.elritra.penjing.ui.ativity.MainActivity
import com.elritra.penjing.ui.ativity.TieZiDetialsActivity
import com.elritra.penjing.ui.fragment.LunTanFragment
import com.elritra.penjing.ui.fragment.SelectTieZiFragment
import com.elritra.penjing.ui.fragment.TieZiFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13 forum lists, J14 a post's comments and like. */
@RunWith(RobolectricTestRunner::class)
class ForumJobsTest {

    private fun forum(main: MainActivity): LunTanFragment {
        tapTab(main, 3)
        return main.supportFragmentManager.fragments.filterIsInstance<LunTanFragment>().single()
    }

    private fun posts(fragment: androidx.fragment.app.Fragment) =
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TieZiAdapter

    @Test
    fun theLatestAndTheChosenListsShowTheirPosts() {
        val main = startMain()
        val forum = forum(main)
        forum.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val latest = posts(forum.childFragmentManager.fragments.filterIsInstance<TieZiFragment>().single())
        waitUntil("the latest posts") { latest.data.size == 3 }
        forum.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val chosen = posts(forum.childFragmentManager.fragments.filterIsInstance<SelectTieZiFragment>().single())
        waitUntil("the chosen posts") { chosen.data.size == 2 }
    }

    @Test
    fun aPostTakesACommentAndALike() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val forum = forum(main)
        forum.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val tieZi = forum.childFragmentManager.fragments.filterIsInstance<TieZiFragment>().single()
        val latest = posts(tieZi)
        waitUntil("the latest posts") { latest.data.isNotEmpty() }
        latest.getOnItemClickListener()!!.onItemClick(latest, View(main), 0)
        val detail = open(main, TieZiDetialsActivity::class.java)
        val comments = detail.findViewById<RecyclerView>(R.id.recyclerView).adapter as TieziCommentAdapter
        waitUntil("the post") { comments.data.size == 1 }
        detail.findViewById<EditText>(R.id.et_content).setText("很受用")
        detail.tap(R.id.tv_commit)
        waitUntil("the new comment") { comments.data.any { it.content == "很受用" } }

        val likesBefore = latest.data[0].likes.toInt()
        detail.findViewById<com.elritra.penjing.ui.widget.WidgetTieZiDetialsFounctionView>(R.id.founctionView).getLikeView().performClick()
        waitUntil("the like in the list") { latest.data[0].likes.toInt() == likesBefore + 1 }
        assertEquals("1", latest.data[0].is_like)
    }

    @Test
    fun myPostsAndATopicListTheirPosts() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        AppTestSupport.myFragment(main).requireView().findViewById<View>(R.id.line_tiezi).performClick()
        val mine = open(main, com.elritra.penjing.ui.ativity.MyTieZiActivity::class.java)
        val myPosts = mine.findViewById<RecyclerView>(R.id.recyclerView).adapter as TieZiAdapter
        waitUntil("my posts") { myPosts.data.size == 2 }
        assertEquals(setOf("301", "303"), myPosts.data.map { it.id }.toSet())
        val first = myPosts.data[0]
        val likes = first.likes.toInt()
        myPosts.getOnItemClickListener()!!.onItemClick(myPosts, View(mine), 0)
        val detail = open(mine, TieZiDetialsActivity::class.java)
        waitUntil("the post") { detail.likes.isNotEmpty() }
        detail.findViewById<com.elritra.penjing.ui.widget.WidgetTieZiDetialsFounctionView>(R.id.founctionView).getLikeView().performClick()
        waitUntil("the like in my posts") { first.likes.toInt() == likes + 1 }

        val modules = forum(main).childFragmentManager.fragments.filterIsInstance<com.elritra.penjing.ui.fragment.BanKuaiFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the modules") { (modules.adapter as com.elritra.penjing.ui.adapter.BanKuaiAdapter).data.size == 2 }
        modules.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        modules.layout(0, 0, 1080, 4000)
        val topics = modules.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_bankuai_child).adapter as com.elritra.penjing.ui.adapter.BanKuaiChildAdapter
        topics.getOnItemClickListener()!!.onItemClick(topics, View(main), 0)
        val topic = open(main, com.elritra.penjing.ui.ativity.TopicListActivity::class.java)
        val topicPosts = topic.findViewById<RecyclerView>(R.id.recyclerView).adapter as TieZiAdapter
        waitUntil("the topic's posts") { topicPosts.data.size == 1 }
        assertEquals("黑松春季修剪", topicPosts.data[0].title)
    }

}
