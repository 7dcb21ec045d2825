/*
 * Fetches the delivery list for one order id and forwards the returned data to
 * deliveryListSuccess. Only a success callback is given to subscribeResult, so this presenter sets
 * no failure handler of its own.
 */
package com.elritra.penjing.mvp.presenter

import com.elritra.common.extension.subscribeResult
import com.elritra.common.ui.base.BasePresenter
import com.elritra.penjing.mvp.contract.DeliveryListContract
import com.elritra.penjing.mvp.model.DeliveryListModel

class DeliveryListPresenter : BasePresenter<DeliveryListContract.Model, DeliveryListContract.View>(), DeliveryListContract.Presenter {

    override fun createModel(): DeliveryListContract.Model {
        return DeliveryListModel()
    }

    override fun deliveryList(orderId: Int) {
        mModel?.deliveryList(orderId)?.subscribeResult(mModel, mView, false, { mView?.deliveryListSuccess(it.data) })
    }

}
