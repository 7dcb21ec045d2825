/*
 * Supplies hot courses by page, the list of course types, and a filtered course list. The hot list
 * and the filtered list share the CourseTrainBean result type.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.CourseTrainingContract
import com.elritra.penjing.mvp.model.bean.CourseTrainBean
import com.elritra.penjing.mvp.model.bean.CourseTypeBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class CourseTrainingModel : BaseModel(), CourseTrainingContract.Model {
    override fun getData(page: Int): Observable<HttpResult<CourseTrainBean>> {
        return RetrofitManager.service
                .getHotCourse(page)
    }

    /**
     * The argument to getCourseType is fixed here, so callers have no way to vary it.
     */
    override fun getCourseTypeData(): Observable<HttpResult<List<CourseTypeBean>>> {
        return RetrofitManager.service
                .getCourseType("")
    }

    /**
     * The arguments are forwarded in the order key, page, cid, which differs from this method's
     * page-first siblings.
     */
    override fun getListData(key: String, page: Int, cid: String): Observable<HttpResult<CourseTrainBean>> {
        return RetrofitManager.service
                .getCourseList(key, page, cid)
    }
}
