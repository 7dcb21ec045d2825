/*
 * Shows one course: a video player on top and a pager of three fragments (lesson list,
 * introduction, comments) below, all fed by the presenter. The course id comes in the intent,
 * start asks the presenter for that course, and setData fills the header, puts the first lesson in
 * the player and hands the units to the list and info fragments. Picking a lesson in the list
 * stores its course_id and content_id and reports the start to the presenter. The player's status
 * callback later reports the end with those same stored ids. A lesson without a video opens as an
 * article in another screen instead.
 */
package com.elritra.penjing.ui.ativity

import com.elritra.common.callback.OnCourseItemClickListener
import android.text.TextUtils
import androidx.fragment.app.Fragment
import cn.jzvd.Jzvd
import com.elritra.common.extension.load
import com.elritra.common.ui.base.BaseMvpActivity
import com.elritra.common.utils.BUN
import com.elritra.common.utils.UiSwitch
import com.elritra.penjing.Constans
import com.elritra.penjing.R
import com.elritra.penjing.mvp.contract.CourseDetialsContract
import com.elritra.penjing.mvp.model.bean.CommentList
import com.elritra.penjing.mvp.model.bean.CourseCommentData
import com.elritra.penjing.mvp.model.bean.CourseDetialsBean
import com.elritra.penjing.mvp.presenter.CourseDetialsPresenter
import com.elritra.penjing.ui.adapter.MyViewpagerAdapter
import com.elritra.penjing.ui.fragment.CourseCommentFragment
import com.elritra.penjing.ui.fragment.CourseInfoFragment
import com.elritra.penjing.ui.fragment.CourseListFragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_course_detials.*

class CourseDetialsActivity :
    BaseMvpActivity<CourseDetialsContract.View, CourseDetialsContract.Presenter>(),
    CourseDetialsContract.View {
    // Course id from the intent; start passes it to getData, so it must be set before start runs.
    var id: String = ""
    // Ids of the lesson now in the player, set by setData for the first lesson and by each list
    // click; every player status callback sends them to endCourse.
    var course_id: String = ""
    var content_id: String = ""
    private val fragments: ArrayList<Fragment> =
        ArrayList()
    // Tab titles in the same order as fragments: lesson list, introduction, comments.
    private val mTitlesArrays = arrayOf("课程", "简介", "评论")
    override fun createPresenter(): CourseDetialsContract.Presenter {
        return CourseDetialsPresenter()
    }

    override fun initView() {
        super.initView()
        // The !! throws if the intent has no "id" string, so callers must always pass one.
        id = intent.extras?.getString("id")!!
    }

    override fun initData() {
        super.initData()
        val course_list: CourseListFragment =
            CourseListFragment.getInstance("")
        val course_comment: CourseCommentFragment =
            CourseCommentFragment.getInstance("")
        // Because of the safe call, type and id reach the comment fragment only if getInstance
        // gave it an arguments bundle.
        course_comment.arguments?.putAll(
            BUN().putString("type", "2")
                .putString("id", id).ok()
        )
        val course_info: CourseInfoFragment =
            CourseInfoFragment.getInstance("")
        // This order has to match mTitlesArrays, and setData casts positions 0 and 1 back to the
        // list and info fragment types.
        fragments.add(course_list)
        fragments.add(course_info)
        fragments.add(course_comment)
        val adapter =
            MyViewpagerAdapter(
                supportFragmentManager,
                fragments
            )
        vp.adapter = adapter
        tab.setViewPager(
            vp,
            mTitlesArrays
        )
        // A limit equal to the page count (3) keeps every page alive while the user switches tabs.
        vp.offscreenPageLimit = fragments.size
        course_list!!.setReturnResult(object :
            OnCourseItemClickListener {
            override fun clickEvent(
                course_id_: String,
                content_id_: String,
                video: String?,
                img: String?,
                title: String?,
                content: String?
            ) {
                course_id = course_id_
                content_id = content_id_
                mPresenter?.startCourse(course_id_, content_id_)
                // A lesson with a video plays in place, using img as the poster when present;
                // otherwise the player is cleared and title and content open in
                // CourseArticleDetialsActivity.
                if (video != null && !TextUtils.isEmpty(video)) {
                    jzvdStd.setUp(video, "", Jzvd.SCREEN_NORMAL)
                    if (img != null && !TextUtils.isEmpty(img)) {
                        val imageView = jzvdStd.posterImageView
                        load(imageView, img)
                    }
                    jzvdStd.startVideo()
                } else {
                    jzvdStd.setUp("", "", Jzvd.SCREEN_NORMAL)
                    UiSwitch.bundle(
                        this@CourseDetialsActivity,
                        CourseArticleDetialsActivity::class.java,
                        BUN().putString("title", title)
                            .putString("content", content).ok()
                    )
                }

            }
        })
        jzvdStd.setPlayStatusCallBack(object : Constans.OnPlayStatusCallBack {
            override fun onPlayStatus(status: String) {
                // Every status string ends the course, using whichever lesson ids were stored
                // last.
                mPresenter?.endCourse(course_id, content_id)
            }
        })
    }

    override fun start() {
        mPresenter?.getData(id)
    }

    override fun sendSuccess() {

    }

    override fun setCommentData(data: List<CourseCommentData>) {

    }

    override fun setCommentData(data: CommentList) {

    }

    override fun setData(it: CourseDetialsBean) {
        tv_course_name.text = it.title
        tv_course_teacher.text = it.teacher
        // If unit or its first course list is empty, this throws and the player is left unset; the
        // second try still runs, so the fragments get their data anyway.
        try {
            course_id = it.unit.get(0).course_id
            content_id = it.unit.get(0).course.get(0).id
            // Flags the first lesson as selected in the same data handed to the list fragment
            // below.
            it.unit.get(0).course.get(0).select = true
            jzvdStd.setUp(it.unit.get(0).course.get(0).video, "", Jzvd.SCREEN_NORMAL)
            val imageView = jzvdStd.posterImageView
            load(imageView, it.unit.get(0).course.get(0).image)
        } catch (e: Exception) {
        }
        try {
            val course_list: CourseListFragment =
                fragments.get(0) as CourseListFragment
            val course_info: CourseInfoFragment =
                fragments.get(1) as CourseInfoFragment
            course_list.setData(it.unit.toMutableList())
            course_info.setData(it)
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees every player when the screen is destroyed.
        Jzvd.releaseAllVideos()
    }

    // The passed colour is ignored: the status bar is always transparent and the layout is drawn
    // beneath it.
    override fun setStatusBarBackground(statusBarColor: Int) {
        val bar = ImmersionBar.with(this);
        bar.apply {
            transparentStatusBar()
            fitsSystemWindows(false)
            init()
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_course_detials
    }
}
