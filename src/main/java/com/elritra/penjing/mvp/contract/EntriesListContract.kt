/*
 * Defines the entries list MVP contract: entriesList fetches EntriesBean items from a parameter
 * map, and vote submits a vote the same way, each with success and failure callbacks.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.vote.bean.EntriesBean
import io.reactivex.Observable

class EntriesListContract {
    interface View : IView {
        fun entriesListSuccess(entriesList: List<EntriesBean>)
        fun entriesListFailed(msg: String)
        fun voteSuccess()
        fun voteFailed(msg: String)
    }

    interface Presenter : IPresenter<View> {
        /**
         * Any paging or filtering has to travel inside the map, because there is no typed page
         * argument.
         */
        fun entriesList(params: Map<String,Any>)
        fun vote(params: Map<String,Any>)
    }

    interface Model : IModel {
        fun entriesList(params: Map<String, Any>): Observable<HttpResult<List<EntriesBean>>>
        fun vote(params:Map<String,Any>): Observable<HttpResult<CommonBean>>
    }
}
