package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.MasterDetialsContract
import com.elritra.penjing.mvp.model.MasterDetialsModel

class MasterDetialsPresenter : BasePresenter<MasterDetialsContract.Model, MasterDetialsContract.View>(), MasterDetialsContract.Presenter {
    override fun createModel(): MasterDetialsContract.Model {
        return MasterDetialsModel()
    }

    override fun getMasterInfo(id: String) {
        val info = mModel?.getMasterInfo(id)
        // No flag or onError is passed, so subscribeResult's defaults apply; a null mModel means setData is
        // never called.
        info?.subscribeResult(mModel,mView, onSuccess = { mView?.setData(it.data) })
    }

}
