/*
 * Fetches one bonsai's details by id through BonsaiDetialsModel and passes the response's data to
 * the view's setData.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.BonsaiDetialsContract
import com.elritra.penjing.mvp.model.BonsaiDetialsModel

class BonsaiDetialsPresenter :BasePresenter<BonsaiDetialsContract.Model,BonsaiDetialsContract.View>(),BonsaiDetialsContract.Presenter {


    override fun createModel(): BonsaiDetialsContract.Model {
        return BonsaiDetialsModel()
    }

    override fun getData(id: String) {
        // The safe calls skip the request entirely while mModel is still null.
        mModel?.getData(id)?.subscribeResult(getMModel(),getMView()){
            getMView()?.setData(it.data)
        }
    }


}
