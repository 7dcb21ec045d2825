/*
 * Loads a page of managed bonsai entries filtered by a key and deletes entries by id, with each
 * model request routed through subscribeResult and its result reported to the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.BonsaiManageContract
import com.elritra.penjing.mvp.model.BonsaiManageModel

class BonsaiManagePresenter : BasePresenter<BonsaiManageContract.Model, BonsaiManageContract.View>(),
    BonsaiManageContract.Presenter {

    override fun createModel(): BonsaiManageContract.Model {
        return BonsaiManageModel()
    }

    override fun getData(page: Int,key:String) {
        mModel?.getData(page,key)?.subscribeResult(getMModel(), getMView()) {
            getMView()?.setData(it.data.toMutableList())
        }
    }

    /**
     * Only success reaches the view, through delSuccess with no arguments, so the view has to keep
     * track of which rows it removed.
     */
    override fun del(ids: String) {
        mModel?.del(ids)?.subscribeResult(getMModel(), getMView()) {
            getMView()?.delSuccess()
        }
    }


}
