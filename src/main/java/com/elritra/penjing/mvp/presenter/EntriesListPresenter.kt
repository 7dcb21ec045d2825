/*
 * Loads a page of entries and sends votes from parameter maps, routing success and failure to
 * separate view callbacks. vote passes true as its flag and reports through voteSuccess or
 * voteFailed.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.EntriesListContract
import com.elritra.penjing.mvp.model.EntriesListModel

class EntriesListPresenter : BasePresenter<EntriesListContract.Model, EntriesListContract.View>(), EntriesListContract.Presenter {
    override fun createModel(): EntriesListContract.Model {
        return EntriesListModel()
    }

    override fun entriesList(params: Map<String, Any>) {
        // The flag is true only when the map's "page" value equals the Int 1. A missing key, the
        // String "1" or a Long 1 all give false.
        mModel?.entriesList(params)?.subscribeResult(mModel, mView, (params["page"]==1), { mView?.entriesListSuccess(it.data) }, { mView?.entriesListFailed(it.msg) })
    }

    override fun vote(params: Map<String, Any>) {
        mModel?.vote(params)?.subscribeResult(mModel, mView, true, { mView?.voteSuccess() }, { mView?.voteFailed(it.msg) })
    }
}
