/*
 * Shows one module's posts as a paged list under a header that holds the module's follow state,
 * item count and follower count. start() asks the presenter for the current page, and its answers
 * arrive in setData together with the page they were for: page 1 replaces the list and any later
 * page is appended. Errors come back through showError or reloadFailed. The page field is shared
 * by refresh, load-more and these callbacks, while shownPage keeps the last page that was actually
 * shown. Like and follow taps change the row's bean in place and redraw only that row, and events
 * from the detail screen update the row at currentPosition.
 */
package com.elritra.penjing.ui.ativity

import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.event.MessageEvent
import com.elritra.common.event.MsgEvent
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.TopicListContract
import com.elritra.penjing.mvp.model.bean.TieZiBean
import com.elritra.penjing.mvp.model.bean.TopicListBean
import com.elritra.penjing.mvp.presenter.TopicListPresenter
import com.elritra.penjing.ui.adapter.TieZiAdapter
import com.elritra.penjing.ui.adapter.diffUtil.DiffTieZiCallback
import com.elritra.penjing.utils.failIfLoading
import kotlinx.android.synthetic.main.activity_topic_list.*

/**
 * 主题详情页面
 */
class TopicListActivity : BaseMvpActivity<TopicListContract.View, TopicListContract.Presenter>(),
        TopicListContract.View {
    // Time in milliseconds of the last accepted pull-to-refresh; a refresh within 2000 ms of it is
    // dropped.
    private var lastclick: Long = 0L

    var module_id="" //	模块id
    var module_ids=""  //	二级模块id
    var title = "" //	模块名称
    // Page the next request asks for; it starts at 1 and goes back to 1 on refresh or after a
    // follow succeeds.
    var page = 1
    var is_comment = "0"  //是否关注  1-已关注  0-未关注
    var items = "0"
    var attention = "0"
    // Adapter index of the row last opened by an item click; it stays -1 until one is opened, and
    // event updates are skipped while it is -1.
    var currentPosition = -1

    override fun createPresenter(): TopicListContract.Presenter {
        return TopicListPresenter()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_topic_list;
    }

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        var  bundle=intent.extras
        // When extras exist, all three keys must be present, since !! throws on a missing one;
        // without extras the fields keep their empty strings.
        if (bundle!=null){
            module_id=bundle.getString("module_id")!!
            module_ids=bundle.getString("module_ids")!!
            title=bundle.getString("module_name")!!
        }
        titleBar.setTitle(title)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        // Only these child views reach the child click listener set in initListener.
        mAdapter.addChildClickViewIds(R.id.iv_play, R.id.tv_type, R.id.ll_comment,R.id.ll_like,R.id.iv_video_pic,R.id.iv_single_pic)
        initLoadMore()
        mAdapter.setDiffCallback(DiffTieZiCallback())
    }
    override fun initListener() {
        super.initListener()
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once rather than when the answer comes. For example, pulls
            // at 0 ms and 2100 ms each reload page 1, but a pull at 1500 ms does nothing.
            swipeRefreshLayout.isRefreshing = false
            if (System.currentTimeMillis() - lastclick >= 2000) {
                lastclick = System.currentTimeMillis()
                page = 1
                start()
            }
        }
        topicHeaderView.getAttention().setOnClickListener {
            if (TokenUtils.isLogin()) {
                // The request is sent and the header is flipped locally without waiting for it.
                // For example, "0"/"5" becomes "1"/"6" and a second tap gives back "0"/"5"; the
                // count is never taken below "0".
                mPresenter?.setAttention(module_ids)

                //相当于取反
                if (is_comment == "0"){
                    is_comment  = "1"
                    attention = (attention.toInt() + 1).toString()
                }else{
                    is_comment  = "0"
                    if (attention != "0"){
                        attention = (attention.toInt() - 1).toString()
                    }else{
                        attention  = "0"
                    }
                }
                topicHeaderView.setAttention(is_comment, items, attention)
            } else {
                UiSwitch.single(this, LoginActivity::class.java)
            }

        }
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.data[i] as TieZiBean
            currentPosition = i
            // The detail screen gets the post id and type "4"; its later events find this row
            // through currentPosition.
            UiSwitch.bundle(this, TieZiDetialsActivity::class.java, BUN().putString("id", bean.id).putString("type","4").ok())
        }
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            var bean = adapter.data[i] as TieZiBean
            when (view.id) {
                // 查看大图
                R.id.iv_single_pic -> {
                    UiSwitch.imageBrowser(this, bean.images, 0)
                }
                //播放视频
                R.id.iv_video_pic -> {
                    // Only the first video URL is played, so a post with an empty videos list
                    // would throw here.
                    UiSwitch.bundle(this, PlayVideoActivity::class.java, BUN().putString("url", bean.videos[0]).putString("imageurl", bean.video_image).ok())
                }
                //喜欢
                R.id.ll_like -> {
                    if (TokenUtils.isLogin()) {
                        mPresenter?.setLike(bean.id)
                        if (bean.is_like == "0") {
                            bean.is_like = "1"
                            // For example, is_like "0" with likes "3" becomes "1" with "4"; a
                            // second tap gives back "0" with "3".
                            bean.likes = (bean.likes.toInt() + 1).toString()
                        }else{
                            bean.is_like = "0"
                            bean.likes = (bean.likes.toInt() - 1).toString()
                        }
                        // The payload makes the adapter redraw only the like part of the row and
                        // not the whole item.
                        mAdapter.notifyItemChanged(i, mAdapter.ITEM_0_PAYLOAD)
                    } else {
                        UiSwitch.single(this, LoginActivity::class.java)
                    }
                }
                //关注
                R.id.tv_type -> {
                    if (bean.user_is_attention.isNullOrEmpty()) {//查询当前数据的关注状态
                        // A bean with no follow state makes the tag open this same screen for that
                        // bean's module instead of following.
                        UiSwitch.bundle(this, TopicListActivity::class.java, BUN().putString("module_id", bean.module_id).putString("module_ids", bean.module_ids).putString("module_name", bean.module_name).ok())
                    } else {
                        if (TokenUtils.isLogin()) {
                            //注意：是否关注状态改变很简单，因为是当前关注状态取反即可，然后就会得到关注后的状态
                            if (bean.user_is_attention == "0") {
                                bean.user_is_attention = "1"
                            }else{
                                bean.user_is_attention = "0"
                            }
                            // Follows or unfollows the post's author; the flag is already flipped
                            // locally, and ITEM_1_PAYLOAD redraws only that part.
                            mPresenter?.attentionUser(bean.poster.id)
                            mAdapter.notifyItemChanged(i, mAdapter.ITEM_1_PAYLOAD)
                        } else {
                            UiSwitch.single(this, LoginActivity::class.java)
                        }
                    }
                }
            }
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page advances before the request; each answer comes back with the page it was asked for.
            page = page + 1
            start()
        }
        // The footer asks for the next page by itself when the list is scrolled to its end.
        mAdapter.loadMoreModule.isAutoLoadMore = true
    }

    override fun start() {
        // 开始网络请求
        mPresenter?.getData(module_id,module_ids,page)
    }

    // Built on first use in initView from dataList, so dataList is already set by then.
    private val mAdapter: TieZiAdapter by lazy {
        TieZiAdapter(dataList)
    }

    /** The page of the last answer shown. */
    private var shownPage = 1

    override fun reloadFailed() {
        // The list goes on from the rows it shows: its end asks for the page after them.
        page = shownPage
        // Leaves the footer ready to load again. For example, if page 3 is shown and page 4 fails,
        // page goes back to 3 and the next load-more asks for 4.
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun setData(it: TopicListBean, page: Int) {
        shownPage = page
        // The header state and count are only taken from the first page, after which the next page is page 2.
        if (page == 1) {
            this.page = 1
            it?.let {
                // Without a module the header and its three fields keep their earlier values.
                if (it.module != null ){
                    is_comment = it.module.is_attention
                    items = it.module.items
                    attention = it.module.attention
                    topicHeaderView.setData(it.module)
                }
            }
        }
        // size stays 0 if reading the list throws, so a failed first page ends load-more and shows
        // the empty view.
        var size = 0
        try {
            size = it.list.size
            if (page == 1) {
                mAdapter.setList(it.list)
            } else {
                mAdapter.addData(it.list)
            }
            // An empty page stops load-more; a non-empty one lets the footer ask for the next
            // page.
            if (size == 0) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        } catch (e: Exception) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }
        //判断 是显示数据还是显示空页面
        if (page == 1 && size == 0) {
            multiple_status_view.showEmpty()
        } else {
            multiple_status_view.showContent()
        }
    }

    var dataList: MutableList<TieZiBean> = ArrayList()

    // After a follow succeeds, the list and header are reloaded from page 1, so the server's
    // values replace the local guesses.
    override fun attentionSuccess() {
        page = 1
        start()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // Only events whose activityClass is this class are handled; the casts assume the map
        // holds these keys as strings.
        if (messageEvent is MsgEvent && javaClass == messageEvent.activityClass) {
            val map = messageEvent.map
            val type = map["type"] as String
            var type_status = map["type_status"] as String

            if (type_status == "1") {  //喜欢/取消喜欢的点击事件
                type_status = map["is_like"] as String
                modiftyLikeStatus(type_status)
            } else if (currentPosition != -1) { //评论类型
                var bean = mAdapter.data[currentPosition]
                bean.comments = (bean.comments.toInt() + 1).toString()
                mAdapter.notifyItemChanged(currentPosition, mAdapter.ITEM_2_PAYLOAD)
            }
        }
    }

    /**
     * 修改喜欢的动态数据
     */
    private fun modiftyLikeStatus(isLike : String) {
        // The like count moves by one in the direction of the new state. For example, "1" with
        // likes "4" gives "5".
        if (currentPosition != -1) {
            val bean = mAdapter.data[currentPosition]
            bean.is_like = isLike
            if (bean.is_like == "1") {
                bean.likes = (bean.likes.toInt() + 1).toString()
            }else{
                bean.likes = (bean.likes.toInt() - 1).toString()
            }
            mAdapter.notifyItemChanged(currentPosition, mAdapter.ITEM_0_PAYLOAD)
        }
    }

    // Registers for events so that onMessageEvent receives the detail screen's like and comment
    // updates.
    override fun useEventBus(): Boolean {
        return true;
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
