/*
 * Collects the detail calls for courses and bonsai: course details, start and end markers for a
 * course's content, and posting and paging comments. Course comments and bonsai comments go to
 * separate endpoints and come back in different shapes, a CommentList for courses and a plain List
 * of CourseCommentData for bonsai. Every method returns the service's Observable untouched, so
 * pairing startCourse with endCourse is left to the caller.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.CourseDetialsContract
import com.elritra.penjing.mvp.model.bean.CommentList
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.CourseCommentData
import com.elritra.penjing.mvp.model.bean.CourseDetialsBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class CourseDetialsModel : BaseModel(), CourseDetialsContract.Model {
    override fun getData(id: String): Observable<HttpResult<CourseDetialsBean>> {
        return RetrofitManager.service
                .getCourseDetials(id)
    }

    override fun startCourse(courseId: String, contentId: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service
                .startCourse(courseId, contentId)
    }

    /**
     * The trim argument is forwarded unchanged; no trimming and no empty check happen here.
     */
    override fun sendComment(id: String, trim: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service
                .sendComment(id, trim)
    }

    override fun getCommentList(id: String, page: Int): Observable<HttpResult<CommentList>> {
        return RetrofitManager.service
                .getCommentList(id, page)
    }

    override fun endCourse(courseId: String, contentId: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service
                .endCourse(courseId, contentId)
    }

    override fun sendBonsaiComment(id: String, trim: String): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service
                .bonsaiComment(id, trim)
    }

    /**
     * Unlike getCommentList, this call returns an unwrapped list.
     */
    override fun getBonsaiCommentList(id: String, page: Int): Observable<HttpResult<List<CourseCommentData>>> {
        return RetrofitManager.service
                .bonsaiCommentlist(id, page)
    }
}
