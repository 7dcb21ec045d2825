/*
 * Fetches a live list from a parameter map and a Rong token, handing each LiveListModel result to
 * the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.LiveListContract
import com.elritra.penjing.mvp.model.LiveListModel

class LiveListPresenter : BasePresenter<LiveListContract.Model, LiveListContract.View>(), LiveListContract.Presenter {
    override fun liveList(params: Map<String, Any>) {
        // The flag is true only when "page" maps to the Int 1, so a missing key or the String "1"
        // gives false.
        mModel?.liveList(params)?.subscribeResult(mModel,mView,params["page"]==1, {
            mView?.liveListSuccess(it.data)
        })
    }

    override fun getRongToken() {
        // On failure, the response's msg goes to getRongTokenFialed.
        mModel?.getRongToken()?.subscribeResult(mModel,mView,false,{
            mView?.getRongTokenSuccess(it.data)
        },{
            mView?.getRongTokenFialed(it.msg)
        })
    }


    override fun createModel(): LiveListContract.Model? {
        return LiveListModel()
    }
}
