/*
 * Loads delivery detail for an order, keyed by both orderId and id. It reports either the
 * OrderDeliveryDetailBean or a failure message to View, and the Presenter call itself returns
 * nothing.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.OrderDeliveryDetailBean
import io.reactivex.Observable

class OrderDeliveryDetailContract {
    interface Model : IModel {
        fun orderDeliveryDetail(orderId:Int,id:Int): Observable<HttpResult<OrderDeliveryDetailBean>>
    }

    interface View : IView {
        /**
         * 设置数据---
         */
        fun deliveryDetailSuccess(deliveryDetailBean: OrderDeliveryDetailBean)
        fun deliveryDetailFailed(msg: String)

    }

    interface Presenter : IPresenter<View> {
        fun orderDeliveryDetail(orderId:Int,id:Int)
    }
}
