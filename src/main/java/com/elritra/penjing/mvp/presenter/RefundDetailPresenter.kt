/*
 * Requests refund details for a parameter map built by the caller and passes the returned data to
 * the view.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.RefundDetailContract
import com.elritra.penjing.mvp.model.RefundDetailModel

class RefundDetailPresenter : BasePresenter<RefundDetailContract.Model, RefundDetailContract.View>(), RefundDetailContract.Presenter{

    override fun createModel(): RefundDetailContract.Model = RefundDetailModel()

    override fun refundDetail(params: Map<String, Any>) {
        // Only a success callback is supplied, so failures are left to subscribeResult's own
        // handling.
        mModel?.refundDetail(params)?.subscribeResult(mModel,mView,true,{
            mView?.refundDetailSuccess(it.data)
        })
    }

}
