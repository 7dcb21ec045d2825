/*
 * Requests the live list with a free-form parameter map and fetches a Rong token as a plain
 * string. Presenter calls return nothing. View gets either the list or the token, and only the
 * token request has a declared failure callback.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.live.bean.LiveListBean
import io.reactivex.Observable

class LiveListContract {
    interface Model : IModel {
        fun liveList(params:Map<String,Any>): Observable<HttpResult<List<LiveListBean>>>
        fun getRongToken(): Observable<HttpResult<String>>

    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun liveListSuccess(liveList: List<LiveListBean>)
        fun getRongTokenSuccess(rongToken:String)

        fun getRongTokenFialed(msg: String)

    }

    interface Presenter : IPresenter<View> {
        fun liveList(params:Map<String,Any>)
        fun getRongToken()
    }
}
