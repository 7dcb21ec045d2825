/*
 * Fetches the full list of course types in one request, with no paging or caching here.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.CourseTypeContract
import com.elritra.penjing.mvp.model.bean.CourseTypeItemBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import io.reactivex.Observable

class CourseTypeModel : BaseModel(), CourseTypeContract.Model {
    /**
     * The single argument to getCourseAllType is fixed, so every call sends the same request.
     */
    override fun getData(): Observable<HttpResult<List<CourseTypeItemBean>>> {
        return RetrofitManager.service
                .getCourseAllType("")
    }
}
