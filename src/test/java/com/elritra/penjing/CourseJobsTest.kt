/*
 * Follows a logged-in user from the home entry to the first hot course and through its detail
 * screen. The detail screen's fragments are found by type. The CourseListFragment's units each
 * hold a nested child list of lessons, whose names are read from the text the rows show. A lesson
 * row opens an article screen titled with its name. The info and comment fragments are reached
 * through the tab at R.id.tab, by index. A comment posted there must appear in the comment list.
 */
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

/** From the home entry to a course whose units each list their own lessons; an article lesson, a comment. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {

    @Test
    fun aHotCourseShowsEachUnitWithItsOwnLessons() {
        val main = startMain()
        logIn(main, "13800000001", "123456")
        val training = AppTestSupport.openFromHome(main, R.id.courseTrainView, CourseTrainingActivity::class.java)
        val hot = training.findViewById<RecyclerView>(R.id.recyclerView).adapter as CourseTrainingAdapter
        // The hot list loads asynchronously, so a row is tapped only once the list holds data.
        waitUntil("the hot courses") { hot.data.isNotEmpty() }
        AppTestSupport.tapRow(training.findViewById(R.id.recyclerView), 0)

        val course = open(training, CourseDetialsActivity::class.java)
        // single() throws unless the detail screen holds exactly one CourseListFragment.
        val units = course.supportFragmentManager.fragments.filterIsInstance<CourseListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The course must load exactly two units before their rows are read.
        waitUntil("the units") { (units.adapter as CourseDetialsItemAdapter).data.size == 2 }
        // each lesson's name, as its row shows it
        val lessons = (0 until 2).map { i ->
            val child = AppTestSupport.shownRow(units, i).findViewById<RecyclerView>(R.id.childRecyclerView)
            (child.adapter as CourseDetialsChildAdapter).data.indices.map { j ->
                (AppTestSupport.seen(AppTestSupport.shownRow(child, j).findViewById(R.id.tv_course_name2), tappable = false) as android.widget.TextView).text.toString()
            }
        }
        // The first unit shows two lessons and the second one, so each unit lists only its own
        // lessons rather than the course's whole list.
        assertEquals(listOf(listOf("浇水的时机", "浇水的方法"), listOf("有机肥与化肥")), lessons)

        // a lesson with no video opens as an article
        AppTestSupport.tapRow(AppTestSupport.shownRow(units, 0).findViewById(R.id.childRecyclerView), 1)
        val article = open(course, com.elritra.penjing.ui.ativity.CourseArticleDetialsActivity::class.java)
        // The article screen's title bar shows the lesson's name.
        assertEquals("浇水的方法", article.findViewById<com.elritra.common.ui.widget.TitleBar>(R.id.titleBar).tvTitle.text.toString())

        // the info tab shows the course's introduction
        AppTestSupport.tapTab(course, R.id.tab, 1)
        val info = course.supportFragmentManager.fragments.filterIsInstance<com.elritra.penjing.ui.fragment.CourseInfoFragment>().single().requireView()
        // The introduction loads asynchronously, so the wait only needs the text to be non-blank.
        waitUntil("the course's info") { info.findViewById<android.widget.TextView>(R.id.tv_course_info).text.isNotBlank() }

        AppTestSupport.tapTab(course, R.id.tab, 2)
        val comments = course.supportFragmentManager.fragments.filterIsInstance<com.elritra.penjing.ui.fragment.CourseCommentFragment>().single().requireView()
        AppTestSupport.typeInto(comments.findViewById(R.id.et_content), "讲得很细")
        AppTestSupport.tapView(comments.findViewById(R.id.tv_commit))
        val list = comments.findViewById<RecyclerView>(R.id.recyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // The adapter is typed loosely, so each item is cast to CourseCommentData; the comment
        // counts as posted once its content appears in the list.
        waitUntil("the new comment") { list.data.any { (it as com.elritra.penjing.mvp.model.bean.CourseCommentData).content == "讲得很细" } }
    }
}
