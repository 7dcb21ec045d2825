/*
 * Pairs a paged GuanZhu list request with an attention call for one author id. Model methods
 * return Observables of HttpResult and Presenter methods return nothing. View receives the list as
 * a MutableList, or a bare setAttention signal with no payload.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.GuanZhuBean
import io.reactivex.Observable

class GuanZhuContract {
    interface Model : IModel {
        fun getData(type:String,page:Int): Observable<HttpResult<List<GuanZhuBean>>>
        fun setAttention(authorId: String): Observable<HttpResult<CommonBean>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun setData(data: MutableList<GuanZhuBean>)
        fun setAttention()
    }

    interface Presenter : IPresenter<View> {
        fun getData(type:String,page:Int)
        fun setAttention(authorId: String)
    }
}
