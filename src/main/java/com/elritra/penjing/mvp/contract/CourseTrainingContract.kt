/*
 * Defines the course training MVP contract: getData loads a CourseTrainBean by page, getListData
 * searches by key, page and cid, and getCourseTypeData loads the course types.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CourseTrainBean
import com.elritra.penjing.mvp.model.bean.CourseTypeBean
import io.reactivex.Observable

class CourseTrainingContract {
    interface View : IView {
        /**
         * The hot and the plain course callbacks both take CourseTrainBean, which matches
         * Model.getData and getListData, since both return that type.
         */
        fun setHotCourseData(data: CourseTrainBean)
        fun setCourseData(data: CourseTrainBean)
        fun setCourseType(data: MutableList<CourseTypeBean>)
    }

    interface Presenter : IPresenter<View> {
        fun getData(page: Int)
        fun getListData(key: String, page: Int,cid:String)
        fun getCourseTypeData()
    }

    interface Model : IModel {
        fun getData(page: Int): Observable<HttpResult<CourseTrainBean>>
        fun getCourseTypeData(): Observable<HttpResult<List<CourseTypeBean>>>
        fun getListData(key: String, page: Int,cid:String): Observable<HttpResult<CourseTrainBean>>
    }
}
