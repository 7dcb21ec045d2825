/*
 * Loads one delivery detail for an order and gives the view either the returned data or the
 * failure message.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.OrderDeliveryDetailContract
import com.elritra.penjing.mvp.model.OrderDeliveryDetailModel

class OrderDeliveryDetailPresenter : BasePresenter<OrderDeliveryDetailContract.Model, OrderDeliveryDetailContract.View>(), OrderDeliveryDetailContract.Presenter{

    override fun createModel(): OrderDeliveryDetailContract.Model = OrderDeliveryDetailModel()

    override fun orderDeliveryDetail(orderId: Int, id: Int) {
        // orderId and id go to the model unchanged. If mModel is null, the request is skipped and
        // neither view callback runs.
        mModel?.orderDeliveryDetail(orderId,id)?.subscribeResult(mModel,mView,false,
            onSuccess = {
                mView?.deliveryDetailSuccess(it.data)
            },
            onFailed = {
                mView?.deliveryDetailFailed(it.msg)
            }
        )
    }

}
