/*
 * Shows one post with its text, media, topic card, like, collect and share controls, and a paged
 * comment list. initView reads id and type from the intent, or sends a logged-out user to
 * LoginActivity. start then asks the presenter for the post and the first page of comments, and
 * setInfoData copies the post's flags and counts into the string fields. The click listeners flip
 * those fields locally while calling the presenter, and like and comment changes are posted over
 * EventBus to the screen chosen by type. The page field is shared by load-more, setCommentData,
 * CommentSuccess and showError.
 */
package com.elritra.penjing.ui.ativity

import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.elritra.common.event.MsgEvent
import com.elritra.common.extension.gone
import com.elritra.common.extension.loadPicsAutoWH
import com.elritra.common.extension.loadPicsFitWidth
import com.elritra.common.extension.visible
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.KeyBoardUtil
import com.elritra.common.utils.TokenUtils
import com.elritra.common.utils.UiSwitch
import com.elritra.common.utils.UiUtils
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.TieZiDetialsContract
import com.elritra.penjing.mvp.model.bean.TieZiCommentListBean
import com.elritra.penjing.mvp.model.bean.TieZiInfoBean
import com.elritra.penjing.mvp.presenter.TieZiDetialsPresenter
import com.elritra.penjing.ui.adapter.TieziCommentAdapter
import com.elritra.penjing.ui.fragment.SelectTieZiFragment
import com.elritra.penjing.ui.fragment.TieZiFragment
import com.elritra.penjing.utils.UniversalDialogUtils
import com.elritra.penjing.utils.failIfLoading
import kotlinx.android.synthetic.main.activity_tie_zi_detials.*
import org.greenrobot.eventbus.EventBus

class TieZiDetialsActivity : BaseMvpActivity<TieZiDetialsContract.View, TieZiDetialsContract.Presenter>(), TieZiDetialsContract.View {

    /**
     * Backing list handed to the adapter when it is first used; after that the adapter changes it
     * through setList and addData.
     */
    var dataList: MutableList<TieZiCommentListBean> = mutableListOf()
    private val mAdapter: TieziCommentAdapter by lazy { TieziCommentAdapter(dataList) }
    var id = ""
    /**
     * One-based comment page last requested: load-more raises it, a posted comment resets it to 1,
     * and a failed load-more lowers it again.
     */
    var page = 1
    /**
     * Routing key read from the intent and sent in each event; sendMsg uses it to choose the
     * receiving screen.
     */
    var type = "1"
    var is_like = ""
    var likes = ""
    var is_collect = ""
    var module_id = ""
    var module_ids = ""
    var module_name = ""
    var share_title = ""
    var share_content = ""
    var share_url = ""
    var share_image = ""
    /**
     * For a video post this holds the first video URL; for an image post it holds the first image
     * URL, and it is passed to both the player and the share dialog.
     */
    var video_url = ""
    /**
     * "4" marks a video post and "2" any other post; setInfoData sets it, and the share dialog and
     * the single-image click read it.
     */
    var share_type = ""
    /**
     * Holds the topic's attention flag ("0" or "1"), copied from data.module.is_attention.
     */
    var is_comment = "0"
    var items = "0"
    var attention = "0"

    override fun initView() {
        super.initView()
        titleBar.setView(this)
        if (TokenUtils.isLogin()) {
            val extras = intent.extras
            // Both extras are read only after the login check, because the logged-out branch
            // closes the screen without them.
            id = extras?.getString("id")!!
            type = extras?.getString("type")!!
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = mAdapter
            initLoadMore()
        } else {
            UiSwitch.single(this, LoginActivity::class.java)
            finish()
        }
        // Relax StrictMode so work on the main thread is not flagged
        if (Build.VERSION.SDK_INT > 9) {
            val policy = StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    override fun initListener() {
        super.initListener()
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
        topicInfoView.getAttention().setOnClickListener {
            // The request goes out first and the counter changes at once. For example, attention
            // "5" with flag "0" becomes "6" with flag "1", and unfollowing stops at "0".
            mPresenter?.setAttention(module_ids)
            if (is_comment == "0") {
                is_comment = "1"
                attention = (attention.toInt() + 1).toString()
            } else {
                is_comment = "0"
                attention = if (attention == "0") {
                    "0"
                } else {
                    (attention.toInt() - 1).toString()
                }
            }
            topicInfoView.setAttention(is_comment, items, attention)

        }
        founctionView.getShareView().setOnClickListener {
            UniversalDialogUtils.showShareDialog(this, share_type, video_url, share_title, share_content, share_image, share_url)
        }
        founctionView.getCollectView().setOnClickListener {
            // Only the local flag flips here; the icon is redrawn in collectSuccess, so it changes
            // only when the presenter reports success.
            is_collect = if (is_collect == "0") {
                "1"
            } else {
                "0"
            }
            mPresenter?.setCollect(id)
        }
        founctionView.getLikeView().setOnClickListener {
            // For example, is_like "0" with likes "12" becomes "1" with "13". The event carries
            // type_status "1" and the new flag to the screen chosen by type.
            mPresenter?.setLike(id)
            if (is_like == "0") {
                is_like = "1"
                likes = (likes.toInt() + 1).toString()
            } else {
                is_like = "0"
                likes = (likes.toInt() - 1).toString()
            }
            val map = hashMapOf<String, Any>()
            map["type"] = type
            map["type_status"] = "1"
            map["is_like"] = is_like
            sendMsg(map);
            founctionView.setLikeStatus(is_like, likes)
        }
        iv_single.setOnClickListener {
            // Video posts open the player with the cover image; other posts open the image browser
            // on share_image at index 0.
            if (share_type == "4") {
                UiSwitch.bundle(this, PlayVideoActivity::class.java, BUN().putString("url", video_url).putString("imageurl", share_image).ok())
            } else {
                UiSwitch.imageBrowser(this, arrayListOf(share_image), 0)
            }
        }
        iv_player.setOnClickListener {
            UiSwitch.bundle(this, PlayVideoActivity::class.java, BUN().putString("url", video_url).putString("imageurl", share_image).ok())
        }
        topicInfoView.setOnClickListener {
            UiSwitch.bundle(this, TopicListActivity::class.java, BUN().putString("module_id", module_id).putString("module_ids", module_ids).putString("module_name", module_name).ok())

        }
        tv_commit.setOnClickListener {
            val text = et_content.text.toString()
            // Blank input stops here with a prompt, so no request is sent.
            if (TextUtils.isEmpty(text)) {
                showMsg("请输入评论内容")
                return@setOnClickListener
            }
            KeyBoardUtil.closeKeyBord(et_content, this)
            mPresenter?.postComment(id, text)
            // The field is cleared right after the request is sent, not after it succeeds.
            et_content.setText("")
        }
    }

    private fun sendMsg(map: MutableMap<String, Any>) {
        // type decides which screen receives the event. "1", "3" and "6" go to TieZiFragment, and
        // any other value posts nothing.
        when (type) {
            "1", "6" -> EventBus.getDefault().post(MsgEvent(TieZiFragment::class.java, map))
            "2" -> EventBus.getDefault().post(MsgEvent(SelectTieZiFragment::class.java, map))
            "3" -> EventBus.getDefault().post(MsgEvent(TieZiFragment::class.java, map))
            "4" -> EventBus.getDefault().post(MsgEvent(TopicListActivity::class.java, map))
            "5" -> EventBus.getDefault().post(MsgEvent(MyTieZiActivity::class.java, map))
        }
    }

    private fun initLoadMore() {
        // Each scroll to the end asks for the next page; setCommentData appends that result
        // because page is above 1.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            mPresenter?.getCommentData(id, page)
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
    }

    override fun createPresenter(): TieZiDetialsContract.Presenter {
        return TieZiDetialsPresenter()
    }

    override fun start() {
        mPresenter?.getTieZiData(id)
        mPresenter?.getCommentData(id, page)
    }

    /**
     * Page 1 replaces the list and later pages append. An empty page ends load-more, and the empty
     * view shows only when page 1 comes back empty. For example, page 3 with 0 items keeps the
     * content visible and stops further loading.
     */
    override fun setCommentData(it: MutableList<TieZiCommentListBean>) {
        val size = it.size
        if (page == 1) {
            mAdapter.setList(it)
        } else {
            mAdapter.addData(it)
        }
        if (size == 0) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        if (page == 1 && size == 0) {
            multipleStatusView.showEmpty()
        } else {
            multipleStatusView.showContent()
        }
    }

    override fun setInfoData(data: TieZiInfoBean) {

        // Title and content are joined with a blank line; a null or empty title shows the content
        // alone.
        tv_conetnt.text = if (data.title != null && !TextUtils.isEmpty(data.title)) {
            data.title + "\n\n" + data.content
        } else {
            data.content
        }
        is_like = data.is_like
        likes = data.likes
        is_collect = data.is_fav
        module_id = data.module_id
        module_ids = data.module_ids
        module_name = data.module.name
        is_comment = data.module.is_attention
        items = data.module.items
        attention = data.module.attention
        headerUserView.setData(data)
        topicInfoView.setData(data.module)
        founctionView.setData(data)
        share_title = data.title
        share_content = data.content
        // Video posts share as type "4" with the first video and its cover. Otherwise the play
        // icon is hidden, the share type is "2", and the first image, if any, fills both video_url
        // and share_image.
        if (data.videos?.isNotEmpty() == true) {
            share_type = "4"
            video_url = data.videos[0]
            share_image = data.video_image
        } else {
            iv_player.gone()
            share_type = "2"
            if (data.images?.isNotEmpty() == true) {
                video_url = data.images[0]
                share_image = data.images[0]
            }
        }
        share_url = data.share_url
        // One media layout is chosen: a video cover in a full-width 150dp frame, a grid for two or
        // more images, or a single image sized to the screen width. A post with no media leaves
        // these views as the layout set them.
        if (data.videos?.isNotEmpty() == true) {
            var layoutParams = iv_single.layoutParams
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = UiUtils.dp2Px(this, 150f)
            iv_single.layoutParams = layoutParams
            iv_player.visible()
            iv_single.visible()
            iv_single.loadPicsFitWidth(data.video_image)
        } else if (data.images?.isNotEmpty() == true && data.images.size > 1) {
            ninePic.visible()
            ninePic.run {
                visibility = View.VISIBLE
                setIsShowAll(false);
                setUrlList(data.images);
            }
        } else if (data.images?.isNotEmpty() == true) {
            iv_single.visible()
            iv_single.loadPicsAutoWH(data.images[0], UiUtils.getScreenWidthPixels(this))
        }
    }

    override fun CommentSuccess() {
        showMsg("评论成功")
        // Going back to the first page makes the refreshed list replace the adapter contents
        // instead of being appended.
        page = 1
        mPresenter?.getCommentData(id, page)
        // This event uses type_status "2", so it differs from the "1" sent when a like changes.
        var map = hashMapOf<String, Any>()
        map["type"] = type
        map["type_status"] = "2"
        map["value"] = "login"
        sendMsg(map)
    }

    override fun collectSuccess() {
        // Applies the flag already flipped in the collect click listener.
        founctionView.setCollectStatus(is_collect)
    }

    override fun setInfoDataError() {
        // A failed post load is handled like a lost login: open the login screen and close this
        // one.
        UiSwitch.single(this, LoginActivity::class.java)
        finish()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_tie_zi_detials
    }

    override fun showError(errorMsg: String) {
        super.showError(errorMsg)
        // A failed load-more steps the page back and lets the footer offer the same page again.
        if (page > 1 && mAdapter.loadMoreModule.failIfLoading()) page--
    }
}
