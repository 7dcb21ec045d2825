/*
 * Fetches a company list and submits refund delivery parameters. For each call the view gets
 * either a success call or the failure msg.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.RefundDeliveryContract
import com.elritra.penjing.mvp.model.RefundDeliveryModel

class RefundDeliveryPresenter : BasePresenter<RefundDeliveryContract.Model, RefundDeliveryContract.View>(), RefundDeliveryContract.Presenter{

    override fun createModel(): RefundDeliveryContract.Model = RefundDeliveryModel()

    /**
     * Takes no input, and the list arrives as it.data in companyListSuccess. Both calls in this
     * class pass false as subscribeResult's flag.
     */
    override fun companyList() {
        mModel?.companyList()?.subscribeResult(mModel,mView,false,
            onSuccess = {
                mView?.companyListSuccess(it.data)
            },
            onFailed = {
                mView?.companyListFailed(it.msg)
            }
        )
    }

    override fun refundDelivery(params: Map<String, Any>) {
        // params is passed on exactly as the caller built it. Success carries no data, only a
        // signal to the view.
        mModel?.refundDelivery(params)?.subscribeResult(mModel,mView,false,
            onSuccess = {
                mView?.refundDeliverySuccess()
            },
            onFailed = {
                mView?.refundDeliveryFailed(it.msg)
            }
        )
    }
}
