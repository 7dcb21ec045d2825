/*
 * Defines an unpaged MVP contract: Model.getData returns a list of CourseTypeItemBean for
 * View.setData.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CourseTypeItemBean
import io.reactivex.Observable

class CourseTypeContract {
    interface View : IView {
        /**
         * Receives a MutableList although the model returns a read-only List.
         */
        fun setData(data: MutableList<CourseTypeItemBean>)
    }

    interface Presenter : IPresenter<View> {
        fun getData()
    }

    interface Model : IModel {
        fun getData(): Observable<HttpResult<List<CourseTypeItemBean>>>
    }
}
