/*
 * Asks the model made by createModel for the vote activity, then passes the data to the view, or
 * the failure message.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.VoteMainContract
import com.elritra.penjing.mvp.model.VoteMainModel

class VoteMainPresenter : BasePresenter<VoteMainContract.Model, VoteMainContract.View>(), VoteMainContract.Presenter {
    override fun createModel(): VoteMainContract.Model = VoteMainModel()

    override fun getVoteActivity() {
        // Nothing is requested while mModel is null, and no view call is made once mView is null.
        mModel?.getVoteActivity()?.subscribeResult(mModel, mView, true, { mView?.getVoteActivitySuccess(it.data) }, { mView?.getVoteActivityFailed(it.msg) })
    }
}
