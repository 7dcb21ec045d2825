/*
 * Loads course details and paged course or bonsai comments, posts comments and reports course
 * start and end through CourseDetialsModel. Only loaded data and successful posts reach the view,
 * and failures get no handler or an empty one here.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.CourseDetialsContract
import com.elritra.penjing.mvp.model.CourseDetialsModel

class CourseDetialsPresenter :
    BasePresenter<CourseDetialsContract.Model, CourseDetialsContract.View>(),
    CourseDetialsContract.Presenter {

    override fun createModel(): CourseDetialsContract.Model {
        return CourseDetialsModel()
    }

    override fun getData(id: String) {
        mModel?.run {
            // The single trailing lambda is the success handler, and no failure handler is passed.
            getData(id)?.subscribeResult(this, mView, false) {
                mView?.setData(it.data)
            }
        }
    }

    override fun startCourse(courseId: String, contentId: String) {
        mModel?.run {
            // Both handlers are empty, so this result and any failure are ignored; endCourse below
            // does the same.
            startCourse(courseId, contentId)?.subscribeResult(this, mView, false, {}, {

            })
        }
    }

    override fun sendComment(id: String, trim: String) {
        mModel?.run {
            sendComment(id, trim)?.subscribeResult(this, mView, false, {
                mView?.sendSuccess()
            }, {

            })
        }
    }

    override fun getCommentList(id: String, page: Int) {
        mModel?.run {
            // The third argument is true only for the first page: getCommentList(id, 1) passes
            // true, and page 2 passes false.
            getCommentList(id, page)?.subscribeResult(this, mView, page == 1, {
                mView?.setCommentData(it.data)
            })
        }
    }

    override fun endCourse(courseId: String, contentId: String) {
        mModel?.run {
            endCourse(courseId, contentId)?.subscribeResult(this, mView, false, {}, {

            })
        }
    }

    override fun sendBonsaiComment(id: String, trim: String) {
        mModel?.run {
            sendBonsaiComment(id, trim)?.subscribeResult(this, mView, false, {
                mView?.sendSuccess()
            }, {

            })
        }
    }

    override fun getBonsaiCommentList(id: String, page: Int) {
        mModel?.run {
            // Bonsai comments go to the same setCommentData as course comments and follow the same
            // first-page rule.
            getBonsaiCommentList(id, page)?.subscribeResult(this, mView, page == 1, {
                mView?.setCommentData(it.data)
            })
        }
    }

}
