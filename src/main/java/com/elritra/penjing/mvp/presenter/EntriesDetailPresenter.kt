/*
 * Loads an entry's detail and sends votes, each from a parameter map that goes to the model
 * unchanged. Both calls pass true as the subscribeResult flag. Detail results go to detailSuccess,
 * and a vote reports either voteSuccess or voteFailed with the error message.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.EntriesDetailContract
import com.elritra.penjing.mvp.model.EntriesDetailModel

class EntriesDetailPresenter : BasePresenter<EntriesDetailContract.Model, EntriesDetailContract.View>(), EntriesDetailContract.Presenter {
    override fun createModel(): EntriesDetailContract.Model {
        return EntriesDetailModel()
    }

    override fun entriesDetail(params: Map<String, Any>) {
        mModel?.entriesDetail(params)?.subscribeResult(mModel, mView, true, { mView?.detailSuccess(it.data) })
    }

    override fun vote(params: Map<String, Any>) {
        mModel?.vote(params)?.subscribeResult(mModel, mView, true, { mView?.voteSuccess() }, { mView?.voteFailed(it.msg) })
    }
}
