/*
 * Contract for the vote ranking: the Presenter's voteRank takes a vote id, and the Model's
 * voteRankList returns ranks for that id as an Observable of HttpResult. The View gets the list or
 * a failure message.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.vote.bean.VoteRankBean

import io.reactivex.Observable

class VoteRankContract {

    interface View: IView {
        fun rankListSuccess(voteRankList:List<VoteRankBean>)
        fun rankListFailed(msg:String)
    }

    interface Model: IModel {
        fun voteRankList(id:Int):Observable<HttpResult<List<VoteRankBean>>>
    }

    interface Presenter: IPresenter<View> {
        fun voteRank(voteId: Int)
    }
}
