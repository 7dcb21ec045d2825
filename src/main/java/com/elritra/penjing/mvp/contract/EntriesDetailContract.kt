/*
 * Defines the entry detail MVP contract for voting: entriesDetail and vote both take untyped
 * parameter maps and return EntriesDetailBean and CommonBean results.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.vote.bean.EntriesDetailBean
import io.reactivex.Observable

class EntriesDetailContract {
    interface View : IView {
        /**
         * Unlike vote, detail loading has no failure callback on the view.
         */
        fun detailSuccess(detailBean: EntriesDetailBean)
        fun voteSuccess()
        fun voteFailed(msg: String)
    }

    interface Presenter : IPresenter<View> {
        fun entriesDetail(params: Map<String,Any>)
        /**
         * EntriesListContract has the same vote signature.
         */
        fun vote(params: Map<String,Any>)
    }

    interface Model : IModel {
        fun entriesDetail(params: Map<String, Any>): Observable<HttpResult<EntriesDetailBean>>
        fun vote(params:Map<String,Any>): Observable<HttpResult<CommonBean>>
    }
}
