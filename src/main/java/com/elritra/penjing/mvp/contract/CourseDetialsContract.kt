/*
 * Defines the course detail MVP contract: it loads a course by id, pages its comments, posts
 * comments, and reports course start and end by courseId and contentId. Course and bonsai comments
 * use parallel calls, and setCommentData is overloaded so that both the CommentList result and the
 * List<CourseCommentData> result have a View entry.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommentList
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.CourseCommentData
import com.elritra.penjing.mvp.model.bean.CourseDetialsBean
import io.reactivex.Observable

class CourseDetialsContract {

    interface View : IView {
        fun setData(data: CourseDetialsBean)
        fun setCommentData(data: List<CourseCommentData>)
        /**
         * The overload is picked by argument type: getCommentList yields CommentList, and
         * getBonsaiCommentList yields a List of CourseCommentData.
         */
        fun setCommentData(data: CommentList)
        /**
         * One callback serves both sendComment and sendBonsaiComment.
         */
        fun sendSuccess()
    }

    interface Presenter : IPresenter<View> {
        fun getData(id: String)
        fun getCommentList(id: String, page: Int)
        fun getBonsaiCommentList(id: String, page: Int)
        fun sendComment(id: String, s: String)
        fun sendBonsaiComment(id: String, s: String)
        /**
         * startCourse and endCourse have no View callback.
         */
        fun startCourse(courseId:String,contentId:String)
        fun endCourse(courseId:String,contentId:String)
    }

    interface Model : IModel {
        fun getData(id: String): Observable<HttpResult<CourseDetialsBean>>
        fun getCommentList(id: String, page: Int): Observable<HttpResult<CommentList>>
        fun getBonsaiCommentList(id: String, page: Int): Observable<HttpResult<List<CourseCommentData>>>
        fun sendComment(id: String, s: String): Observable<HttpResult<CommonBean>>
        fun sendBonsaiComment(id: String, s: String): Observable<HttpResult<CommonBean>>
        fun startCourse(courseId:String,contentId:String):Observable<HttpResult<CommonBean>>
        fun endCourse(courseId:String,contentId:String):Observable<HttpResult<CommonBean>>
    }
}
