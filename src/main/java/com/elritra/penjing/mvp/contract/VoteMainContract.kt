/*
 * Contract for the vote main screen: the Presenter's getVoteActivity asks the Model for a
 * VoteActivityBean as an Observable of HttpResult, and the View gets either the bean or a failure
 * message.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.vote.bean.VoteActivityBean

import io.reactivex.Observable

class VoteMainContract {

    interface View: IView {
        fun getVoteActivitySuccess(voteActivityBean: VoteActivityBean)
        fun getVoteActivityFailed(msg: String)
    }

    interface Model: IModel {
        fun getVoteActivity():Observable<HttpResult<VoteActivityBean>>

    }

    interface Presenter: IPresenter<View> {
        fun getVoteActivity()
    }
}
