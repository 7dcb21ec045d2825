/*
 * Connects DemoModel to the demo view. getData starts the request through subscribeResult, but its
 * success callback is empty, so the view receives no data from this presenter.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.DemoContract
import com.elritra.penjing.mvp.model.DemoModel

class DemoPresenter : BasePresenter<DemoContract.Model, DemoContract.View>(), DemoContract.Presenter {

    override fun createModel(): DemoContract.Model {
        return DemoModel()
    }

    override fun getData() {
        mModel?.getData()?.subscribeResult(mModel, mView, false, { })
    }

}
