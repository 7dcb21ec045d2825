package com.elritra.penjing

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elritra.penjing.AppTestSupport.logIn
import com.elritra.penjing.AppTestSupport.open
import com.elritra.penjing.AppTestSupport.startMain
import com.elritra.penjing.AppTestSupport.waitUntil
import com.elritra.penjing.ui.adapter.CourseDetialsChildAdapter
import com.elritra.penjing.ui.adapter.CourseDetialsItemAdapter
import com.elritra.penjing.ui.adapter.CourseTrainingAdapter
import com.elritra.penjing.ui.ativity.CourseDetialsActivity
import com.elritra.penjing.ui.ativity.CourseTrainingActivity
import com.elritra.penjing.ui.fragment.CourseListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17: from the home entry to a course whose units each list their own lessons; an article lesson, a comment. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {

    @Test
    fun aHotCourseShowsEachUnitWithItsOwnLessons() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val training = AppTestSupport.openFromHome(main, R.id.courseTrainView, CourseTrainingActivity::class.java)
        val hot = training.findViewById<RecyclerView>(R.id.recyclerView).adapter as CourseTrainingAdapter
        waitUntil("the hot courses") { hot.data.isNotEmpty() }
        hot.getOnItemClickListener()!!.onItemClick(hot, View(training), 0)

        val course = open(training, CourseDetialsActivity::class.java)
        val units = course.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("the units") { (units.adapter as CourseDetialsItemAdapter).data.size == 2 }
        val lessons = (0 until 2).map { i ->
            (AppTestSupport.row(units, i).findViewById<RecyclerView>(R.id.childRecyclerView).adapter as CourseDetialsChildAdapter).data.map { it.title }
        }
        assertEquals(listOf(listOf("浇水的时机", "浇水的方法"), listOf("有机肥与化肥")), lessons)

        // a lesson with no video opens as an article
        val firstUnit = AppTestSupport.row(units, 0).findViewById<RecyclerView>(R.id.childRecyclerView).adapter as CourseDetialsChildAdapter
        firstUnit.getOnItemClickListener()!!.onItemClick(firstUnit, View(course), 1)
        val article = open(course, com.elritra.penjing.ui.ativity.CourseArticleDetialsActivity::class.java)
        assertEquals("浇水的方法", article.findViewById<com.elritra.common.ui.widget.TitleBar>(R.id.titleBar).tvTitle.text.toString())

        val comments = course.supportFragmentManager.fragments.filterIsInstance<com.elritra.penjing.ui.fragment.CourseCommentFragment>().single().requireView()
        comments.findViewById<EditText>(R.id.et_content).setText("讲得很细")
        comments.findViewById<View>(R.id.tv_commit).performClick()
        val list = comments.findViewById<RecyclerView>(R.id.recyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        waitUntil("the new comment") { list.data.any { (it as com.elritra.penjing.mvp.model.bean.CourseCommentData).content == "讲得很细" } }
    }
}
