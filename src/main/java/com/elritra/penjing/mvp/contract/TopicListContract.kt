/*
 * Contract for a topic list: the Model fetches a page of topics by module_id and module_ids, and
 * sends like, module attention and user attention requests as Observables of HttpResult. The
 * Presenter mirrors these with no return values.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.mvp.model.bean.TopicListBean

import io.reactivex.Observable

interface TopicListContract {

    interface View: IView {
        /**
         * page comes back alongside the data, matching the page given to getData, so the view can
         * tell which request a result answers.
         */
        fun setData(data: TopicListBean, page: Int)
        /** The latest page 1 failed: the rows shown stay. */
        fun reloadFailed()
        /**
         * attentionSuccess is the only success callback among the like and attention calls.
         */
        fun attentionSuccess()
    }

    interface Model: IModel {
        fun getData(module_id: String,module_ids:String,page: Int): Observable<HttpResult<TopicListBean>>
        fun setLike(id: String): Observable<HttpResult<CommonBean>>
        fun setAttention(moduleId: String): Observable<HttpResult<CommonBean>>
        fun attentionUser(userId: String): Observable<HttpResult<CommonBean>>
    }

    interface Presenter: IPresenter<View> {
        fun getData(module_id: String,module_ids:String,page: Int)
        fun setLike(id: String)
        fun attentionUser(userId: String)
        fun setAttention(moduleId: String)
    }
}
