/*
 * Sends order confirmation, default-address and order creation requests through ConfirmOrderModel
 * and hands each result to the view: the response data on success and the error message on
 * failure.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.ConfirmOrderContract
import com.elritra.penjing.mvp.model.ConfirmOrderModel

class ConfirmOrderPresenter :
    BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View>(),
    ConfirmOrderContract.Presenter {

    override fun createModel(): ConfirmOrderContract.Model {
        return ConfirmOrderModel()
    }

    override fun confirmOrder(map: Map<String, Any?>) {
        // Within run the model is the receiver, so confirmOrder(map) calls the model's method
        // rather than this one, and nothing happens while mModel is null.
        mModel?.run {
            confirmOrder(map)?.subscribeResult(this, mView, true, {
                mView?.confirmOrderSuccess(it.data)
            }, {
                // Unlike the other two methods, a failure here goes to the generic showError.
                mView?.showError(it.msg)
            })
        }
    }

    override fun getDefaultAddress() {
        mModel?.run {
            getDefaultAddress()?.subscribeResult(this, mView, true, {
                mView?.getDefaultAddressSuccess(it.data)
            }, {
                mView?.getDefaultAddressFailed(it.msg)
            })
        }
    }

    override fun createOrder(map: Map<String, Any?>) {
        mModel?.run {
            createOrder(map)?.subscribeResult(this, mView, true, {
                mView?.createOrderSuccess(it.data)
            }, {
                mView?.createOrderFailed(it.msg)
            })
        }
    }

}
