/*
 * Exercises the forum in Robolectric: the latest and chosen lists, a post's comment, like and
 * collect, a user's own posts and collections, following from a topic, publishing with pictures,
 * and sharing to WeChat. Private helpers reach each screen. forum switches main to tab 3 and
 * returns its single LunTanFragment, whose child fragments hold the latest, chosen and module
 * pages. openLatestPost and openFirstTopic tap a row and open the detail or topic screen,
 * returning the list's adapter so that changes made in the detail can be checked on the list's
 * data. Server state is checked through AppTestSupport.query. One test orders network answers by
 * swapping RxJava's IO scheduler for one that holds each request until the test runs it.
 */
package com.elritra.penjing

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.pickedForCallback
import com.elritra.penjing.AppTestSupport.picture
import com.elritra.penjing.AppTestSupport.tapAddPicture
import com.elritra.penjing.AppTestSupport.type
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The forum lists, and a post's comments and like. */
@RunWith(RobolectricTestRunner::class)
class ForumJobsTest {

    /**
     * Switches main to tab 3 first; single() then throws unless exactly one LunTanFragment is
     * present.
     */
    private fun forum(main: MainActivity): LunTanFragment {
        tapTab(main, 3)
        return main.supportFragmentManager.fragments.filterIsInstance<LunTanFragment>().single()
    }

    /** Forum tab → the latest posts page. */
    private fun latestPosts(main: MainActivity): TieZiAdapter {
        // The latest page is picked with ll_tab2, and its TieZiFragment is looked up in the forum
        // fragment's child fragment manager, not in main's.
        val forum = forum(main)
        AppTestSupport.tapTab(main, 3)
        AppTestSupport.tapView(forum.requireView().findViewById(R.id.ll_tab2))
        return posts(forum.childFragmentManager.fragments.filterIsInstance<TieZiFragment>().single())
    }

    /** The latest posts, and one of them ([row], the first by default) opened. */
    private fun openLatestPost(main: MainActivity, row: Int = 0): Pair<TieZiAdapter, TieZiDetialsActivity> {
        val latest = latestPosts(main)
        // The list must hold more than row entries, so the row tapped exists.
        waitUntil("the latest posts") { latest.data.size > row }
        // The TieZiFragment is found again through forum, which taps tab 3 once more before the
        // row is tapped.
        AppTestSupport.tapRow(forum(main).childFragmentManager.fragments.filterIsInstance<TieZiFragment>().single().requireView().findViewById(R.id.recyclerView), row)
        // The detail screen is returned together with the list adapter, so a test can see a like
        // made in the detail land on the list's item.
        return latest to open(main, TieZiDetialsActivity::class.java)
    }

    /**
     * This overload reads the TieZiAdapter from an activity's recyclerView, and the other from a
     * fragment's view.
     */
    private fun posts(activity: android.app.Activity) =
        activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as TieZiAdapter

    /** Taps the follow label of a row of a topic's list, where it is laid out now. */
    private fun follow(list: RecyclerView, row: Int) =
        AppTestSupport.tapView(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.tv_type))

    private fun posts(fragment: androidx.fragment.app.Fragment) =
        fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as TieZiAdapter

    @Test
    fun theLatestAndTheChosenListsShowTheirPosts() {
        val main = startMain()
        val forum = forum(main)
        AppTestSupport.tapTab(main, 3)
        AppTestSupport.tapView(forum.requireView().findViewById(R.id.ll_tab2))
        val latest = posts(forum.childFragmentManager.fragments.filterIsInstance<TieZiFragment>().single())
        // The latest page has to show exactly three posts.
        waitUntil("the latest posts") { latest.data.size == 3 }
        // Setting the ViewPager to item 2 brings up the chosen page and its SelectTieZiFragment.
        forum.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val chosen = posts(forum.childFragmentManager.fragments.filterIsInstance<SelectTieZiFragment>().single())
        waitUntil("the chosen posts") { chosen.data.size == 2 }
    }

    @Test
    fun aPostTakesACommentAndALike() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val (latest, detail) = openLatestPost(main)
        val comments = detail.findViewById<RecyclerView>(R.id.recyclerView).adapter as TieziCommentAdapter
        // The post comes with exactly one comment before the new one is added.
        waitUntil("the post") { comments.data.size == 1 }
        AppTestSupport.typeInto(detail.findViewById(R.id.et_content), "很受用")
        detail.tap(R.id.tv_commit)
        waitUntil("the new comment") { comments.data.any { it.content == "很受用" } }

        // likes is held as text and parsed here, so the later check can expect exactly one more.
        val likesBefore = latest.data[0].likes.toInt()
        AppTestSupport.tapView(detail.findViewById<com.elritra.penjing.ui.widget.WidgetTieZiDetialsFounctionView>(R.id.founctionView).getLikeView())
        waitUntil("the like in the list") { latest.data[0].likes.toInt() == likesBefore + 1 }
        // is_like on the list's item becomes "1" together with the count.
        assertEquals("1", latest.data[0].is_like)
    }

    @Test
    fun myPostsAndATopicListTheirPosts() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        AppTestSupport.tapView(AppTestSupport.myFragment(main).requireView().findViewById(R.id.line_tiezi))
        val mine = open(main, com.elritra.penjing.ui.ativity.MyTieZiActivity::class.java)
        val myPosts = mine.findViewById<RecyclerView>(R.id.recyclerView).adapter as TieZiAdapter
        waitUntil("my posts") { myPosts.data.size == 2 }
        // The ids are compared as a set, so the order of my posts does not matter.
        assertEquals(setOf("301", "303"), myPosts.data.map { it.id }.toSet())
        // The item object is kept, so the later wait passes only if the like changes this same
        // object's likes.
        val first = myPosts.data[0]
        val likes = first.likes.toInt()
        AppTestSupport.tapRow(mine.findViewById(R.id.recyclerView), 0)
        val detail = open(mine, TieZiDetialsActivity::class.java)
        // A non-empty likes on the detail screen marks the post as loaded before the like is
        // tapped.
        waitUntil("the post") { detail.likes.isNotEmpty() }
        AppTestSupport.tapView(detail.findViewById<com.elritra.penjing.ui.widget.WidgetTieZiDetialsFounctionView>(R.id.founctionView).getLikeView())
        waitUntil("the like in my posts") { first.likes.toInt() == likes + 1 }

        val topicPosts = posts(openFirstTopic(main))
        waitUntil("the topic's posts") { topicPosts.data.size == 1 }
        // The first topic's single post is the one whose title is checked here.
        assertEquals("黑松春季修剪", topicPosts.data[0].title)
    }

    /** Forum tab → the modules page → a module's first topic. */
    private fun openFirstTopic(main: MainActivity): com.elritra.penjing.ui.ativity.TopicListActivity {
        AppTestSupport.tapTab(main, 3)
        // ll_tab1 selects the modules page, whose BanKuaiFragment lists the modules.
        AppTestSupport.tapView(forum(main).requireView().findViewById(R.id.ll_tab1))
        val modules = forum(main).childFragmentManager.fragments.filterIsInstance<com.elritra.penjing.ui.fragment.BanKuaiFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the modules") { (modules.adapter as com.elritra.penjing.ui.adapter.BanKuaiAdapter).data.size == 2 }
        // Tapping row 0 of module 0's nested rv_bankuai_child opens that topic's list.
        AppTestSupport.tapRow(AppTestSupport.shownRow(modules, 0).findViewById(R.id.rv_bankuai_child), 0)
        return open(main, com.elritra.penjing.ui.ativity.TopicListActivity::class.java)
    }

    @Test
    fun aFollowFromATopicAndACollectedPostListInMine() {
        val main = startMain()
        // The second account follows and collects the first account's post.
        logIn(main, "13800000002", "123456")
        val topic = openFirstTopic(main)
        val list = topic.findViewById<RecyclerView>(R.id.recyclerView)
        val topicPosts = posts(topic)
        waitUntil("the topic's posts") { topicPosts.data.size == 1 }
        val follow = AppTestSupport.shownRow(list, 0).findViewById<TextView>(R.id.tv_type)
        // Before any tap, the follow label shows the not-followed text.
        assertEquals("关注", follow.text.toString())
        // each tap reloads the list while it may still be asking for its next page: each post stays once
        repeat(3) { follow(list, 0) }
        AppTestSupport.settle()
        // After the taps settle, the list holds post 301 exactly once.
        assertEquals(listOf("301"), topicPosts.data.map { it.id })
        // Three taps toggle follow, unfollow, follow, so the post ends as followed with "1".
        assertEquals("1", topicPosts.data[0].user_is_attention)
        assertEquals("已关注", AppTestSupport.shownRow(list, 0).findViewById<TextView>(R.id.tv_type).text.toString())

        AppTestSupport.tapRow(list, 0)
        val detail = open(topic, TieZiDetialsActivity::class.java)
        waitUntil("the post") { detail.likes.isNotEmpty() }
        AppTestSupport.tapView(detail.findViewById<com.elritra.penjing.ui.widget.WidgetTieZiDetialsFounctionView>(R.id.founctionView).getCollectView())
        // Collection is checked on the server through forum/postinfo, not only on the screen.
        waitUntil("the post collected") { AppTestSupport.query("forum/postinfo", "id" to 301)!!.asJsonObject["is_fav"].asString == "1" }

        AppTestSupport.tapTab(main, 4)
        AppTestSupport.tapView(AppTestSupport.myFragment(main).requireView().findViewById(R.id.line_collect))
        val mine = open(main, com.elritra.penjing.ui.ativity.MyCollectActivity::class.java)
        // MyCollectActivity's TieZiFragment must list exactly post 301.
        val collected = posts(mine.supportFragmentManager.fragments.filterIsInstance<TieZiFragment>().single())
        waitUntil("the collected post") { collected.data.map { it.id } == listOf("301") }
        AppTestSupport.tapTab(mine, R.id.mTabLayout, 1)
        // Tab 1 of mTabLayout shows the GuanZhuFragment with the followed authors.
        val followed = mine.supportFragmentManager.fragments.filterIsInstance<com.elritra.penjing.ui.fragment.GuanZhuFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Listed once means the three follow taps left one followed author, not duplicates.
        waitUntil("the followed author, listed once") { followed.data.size == 1 }

        // a second tap takes the favourite and the follow back, on the server too
        AppTestSupport.tapView(detail.findViewById<com.elritra.penjing.ui.widget.WidgetTieZiDetialsFounctionView>(R.id.founctionView).getCollectView())
        // The collect view is tapped on the same detail screen, and the server must now report
        // is_fav "0".
        waitUntil("the post uncollected") { AppTestSupport.query("forum/postinfo", "id" to 301)!!.asJsonObject["is_fav"].asString == "0" }
        // The label captured before is tapped once more, which makes the fourth toggle an
        // unfollow; myfavorites with type 2 must then be empty.
        AppTestSupport.tapView(follow)
        waitUntil("the unfollow") { (AppTestSupport.query("forum/myfavorites", "type" to 2) as com.google.gson.JsonArray).size() == 0 }
    }

    @Test
    fun aFollowWhileTheNextPageLoadsLeavesEveryPostOnce() {
        val main = startMain()
        // set-up: the poster of 301 fills its topic to 21 posts, three pages
        val poster = AppTestSupport.query("user/login", "account" to "13800000001", "password" to "123456")!!.asJsonObject["userinfo"].asJsonObject["token"].asString
        // Twenty posts are added under topic 101 beside post 301, which makes 21 posts; with ten
        // to a page that is 10, 10 and 1.
        repeat(20) { AppTestSupport.query("forum/addpost", "module_id" to 10, "module_ids" to 101, "title" to "第${it + 1}次摘心", "content" to "摘心", token = poster) }
        // The ids of pages 1 to 3 in server order are the list the screen must finally show.
        val all = (1..3).flatMap { page -> AppTestSupport.query("forum/postlist", "module_ids" to 101, "page" to page)!!.asJsonObject["list"].asJsonArray.map { it.asJsonObject["id"].asString } }
        logIn(main, "13800000002", "123456")
        val topic = openFirstTopic(main)
        val list = topic.findViewById<RecyclerView>(R.id.recyclerView)
        val topicPosts = posts(topic)
        // The first page shows ten posts.
        waitUntil("page 1") { topicPosts.data.size == 10 }

        // requests are held as they are made, and answered in the order a slow network may give
        val held = mutableListOf<Runnable>()
        var holding = true
        // While holding is true, every IO task is appended to held; otherwise it runs on the
        // original scheduler. held's indices therefore number the requests in the order they were
        // made.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler { network -> io.reactivex.schedulers.Schedulers.from { r -> if (holding) held += r else network.scheduleDirect(r) } }
        // a request run on an interrupted thread fails as on a dropped network
        fun answer(request: Int, dropped: Boolean = false) =
            Thread { if (dropped) Thread.currentThread().interrupt(); held[request].run() }.apply { start(); join() }
        // answer runs held[request] on a fresh thread and joins it, so the order of answer calls
        // is the order in which replies arrive. finally resets the IO scheduler even when an
        // assertion fails.
        try {
            // the next page is asked for before a follow, and answers after the follow's page 1
            list.scrollBy(0, 100_000)
            // held[0] is the request for page 2.
            waitUntil("the next page asked for") { held.size == 1 }
            // Following the author of row 9 sends the follow as held[1].
            follow(list, 9)
            waitUntil("the follow sent") { held.size == 2 }
            // The follow answers first and triggers a page 1 reload, held[2].
            answer(1)
            waitUntil("page 1 asked for again") { held.size == 3 }
            // Once page 1 is reloaded, every row shows the author as followed.
            answer(2)
            waitUntil("page 1 reloaded") { topicPosts.data.all { it.user_is_attention == "1" } }
            // The old page 2 answers last. The list must then come to exactly 20 only after a
            // fresh page 2 request, so this late answer must not append its rows.
            answer(0)
            list.scrollBy(0, 100_000)
            waitUntil("page 2 asked for again") { held.size == 4 }
            answer(3)
            // The list holds exactly the first two pages, 20 posts.
            waitUntil("page 2") { topicPosts.data.size == 20 }

            // a follow answers as the list's end comes into view: the next page is asked for after page 1, and answers first
            list.scrollToPosition(0)
            AppTestSupport.settle()
            // All rows are followed, so this tap unfollows; the request goes out as held[4].
            follow(list, 0)
            waitUntil("the follow sent") { held.size == 5 }
            answer(4)
            list.scrollBy(0, 100_000)
            // Answering the follow triggers the reload, held[5], and the scroll asks for the next
            // page, held[6].
            waitUntil("page 1 and the next page asked for") { held.size == 7 }
            // The next page answers before page 1.
            answer(6)
            AppTestSupport.settle()
            answer(5)
            // Only once the late page 1 has answered does every row show the unfollowed state.
            waitUntil("page 1 reloaded") { topicPosts.data.all { it.user_is_attention == "0" } }
            (7 until held.size).forEach { answer(it) }
            AppTestSupport.settle()

            // the next page is out when the user pulls down; it answers, then page 1 fails on a dropped network
            val out = held.size
            list.scrollBy(0, 100_000)
            waitUntil("the next page asked for") { held.size == out + 1 }
            list.scrollToPosition(0)
            AppTestSupport.settle()
            // Pulling down refreshes the list, which sends page 1 as held[out + 1].
            AppTestSupport.pullDown(topic, list)
            waitUntil("page 1 asked for again") { held.size == out + 2 }
            answer(out)
            // The next page answers first, and then the refresh fails, which must show the failure
            // toast.
            answer(out + 1, dropped = true)
            waitUntil("the failure shown") { ShadowToast.getTextOfLatestToast() == "请求失败" }

            // the next page fails on a dropped network; its footer offers it again, and a tap asks for that page
            val failing = held.size
            list.scrollBy(0, 100_000)
            waitUntil("the next page asked for") { held.size == failing + 1 }
            answer(failing, dropped = true)
            // After the failure, the load-more footer is in the Fail state.
            waitUntil("the footer's retry") { topicPosts.loadMoreModule.loadMoreStatus == com.chad.library.adapter.base.loadmore.LoadMoreStatus.Fail }
            // Holding stops here, so the retry and all later requests go straight to the network.
            holding = false
            // The footer is the last adapter item, and tapping it retries the failed page.
            AppTestSupport.tapRow(list, list.adapter!!.itemCount - 1)
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null)
        }
        // the user scrolls on to the end of the topic
        repeat(3) {
            // Each scroll waits until loading is done, either loaded or at the end, before the
            // next scroll.
            list.scrollBy(0, 100_000)
            waitUntil("the next page") { topicPosts.loadMoreModule.loadMoreStatus != com.chad.library.adapter.base.loadmore.LoadMoreStatus.Loading }
        }
        AppTestSupport.settle()
        // The list must match the server's ids exactly in order, with no post lost or repeated
        // across the races.
        assertEquals(all, topicPosts.data.map { it.id })
        // The last follow toggle was an unfollow, so no post shows the author as followed.
        assertTrue(topicPosts.data.all { it.user_is_attention == "0" })
    }

    @Test
    fun aPostWithPicturesIsPublishedAndLists() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val send = AppTestSupport.openFromAddButton(main, R.id.ll_tiezi, com.elritra.penjing.ui.ativity.SendDynamicActivity::class.java)
        send.type(R.id.tv_tiezi_title, "真柏舍利干雕刻")
        send.type(R.id.tv_tiezi_content, "记录一次雕刻过程")
        send.tap(R.id.bt_commit)
        // Committing with a title and content but no module is refused with a toast.
        assertEquals("请选择模块", ShadowToast.getTextOfLatestToast())

        // The modules load asynchronously into typeList1 before the picker is opened.
        waitUntil("the modules") { send.typeList1.isNotEmpty() }
        send.tap(R.id.tv_select_topic)
        // Each of the two taps hits row 0 of whichever dialog is the latest at that moment.
        repeat(2) { AppTestSupport.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycle_dynamic_type), 0) }
        tapAddPicture(send.findViewById<View>(R.id.selectPic).findViewById(R.id.recyclerView))
        // Two pictures are handed to the picker's callback, and the listed post must carry both.
        pickedForCallback(picture("carving1.jpg"), picture("carving2.jpg"))
        send.tap(R.id.bt_commit)
        // The send screen finishes once the post is published.
        waitUntil("the post") { send.isFinishing }

        val latest = latestPosts(main)
        waitUntil("the new post") { latest.data.any { it.title == "真柏舍利干雕刻" } }
        // The published post is found by title in the latest list and carries both images.
        assertEquals(2, latest.data.first { it.title == "真柏舍利干雕刻" }.images.size)
    }

    @Test
    fun aPostIsSharedToWeChatAsItsLink() {
        val main = startMain()
        logIn(main, "13800000002", "123456")
        val (latest, detail) = openLatestPost(main, 1)
        // A non-empty share_url marks the detail as loaded.
        waitUntil("the post") { detail.share_url.isNotEmpty() }
        // a post with no comment yet still shows its actions: like and collect it first
        assertEquals("0", latest.data[1].comments)
        val actions = detail.findViewById<com.elritra.penjing.ui.widget.WidgetTieZiDetialsFounctionView>(R.id.founctionView)
        AppTestSupport.tapView(actions.getLikeView())
        waitUntil("the like in the list") { latest.data[1].is_like == "1" }
        AppTestSupport.tapView(actions.getCollectView())
        waitUntil("the post collected") { AppTestSupport.query("forum/postinfo", "id" to latest.data[1].id)!!.asJsonObject["is_fav"].asString == "1" }
        // what the served WeChat SDK is handed, and its answer on a host without the WeChat app
        val sdk = MyApp.wxapi!!
        // Each sendReq is recorded with its request and the SDK's return value.
        val handed = mutableListOf<Pair<com.tencent.mm.opensdk.modelbase.BaseReq, Any?>>()
        // The proxy passes an empty array when a method has no arguments, then forwards the call
        // to the real SDK.
        MyApp.wxapi = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.tencent.mm.opensdk.openapi.IWXAPI::class.java)) { _, method, args ->
            method.invoke(sdk, *(args ?: emptyArray())).also { if (method.name == "sendReq") handed += (args[0] as com.tencent.mm.opensdk.modelbase.BaseReq) to it }
        } as com.tencent.mm.opensdk.openapi.IWXAPI

        // Share opens a dialog, and its ll_wechat entry sends the request.
        AppTestSupport.tapView(actions.getShareView())
        AppTestSupport.tapView(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat))
        waitUntil("the share request") { handed.isNotEmpty() }
        // single() fails unless exactly one sendReq was made.
        val (request, answer) = handed.single()
        val message = (request as com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req).message
        // The shared object is a web page whose URL is the post's share_url and whose title is the
        // post's title.
        assertEquals(detail.share_url, (message.mediaObject as com.tencent.mm.opensdk.modelmsg.WXWebpageObject).webpageUrl)
        assertEquals(latest.data[1].title, message.title)
        assertEquals(false, answer)
        // WeChat's reply to a share closes the entry screen it comes to
        val entry = Robolectric.buildActivity(com.elritra.penjing.wxapi.WXEntryActivity::class.java).setup().get()
        entry.onResp(com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp().apply { errCode = 0 })
        assertTrue(entry.isFinishing)
    }
}
