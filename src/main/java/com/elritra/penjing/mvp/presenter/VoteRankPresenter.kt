/*
 * Asks the model made by createModel for the rank list of one vote, then passes the data to the
 * view, or the failure message.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.VoteRankContract
import com.elritra.penjing.mvp.model.VoteRankModel

class VoteRankPresenter : BasePresenter<VoteRankContract.Model, VoteRankContract.View>(), VoteRankContract.Presenter {
    override fun createModel(): VoteRankContract.Model = VoteRankModel()

    override fun voteRank(voteId: Int) {
        // Nothing is requested while mModel is null, and no view call is made once mView is null.
        mModel?.voteRankList(voteId)?.subscribeResult(mModel, mView, true, { mView?.rankListSuccess(it.data) }, { mView?.rankListFailed(it.msg) })
    }
}
