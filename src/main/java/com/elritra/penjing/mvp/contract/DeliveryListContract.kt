/*
 * Defines the delivery list MVP contract: deliveryList takes an Int order argument, and the view
 * gets either the DeliveryBean list or a failure message.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.DeliveryBean
import io.reactivex.Observable

class DeliveryListContract {
    interface View : IView {
        fun deliveryListSuccess(deliveryList: List<DeliveryBean>)
        fun deliveryListFailed(msg: String)
    }

    interface Presenter : IPresenter<View> {
        /**
         * The order argument is a plain Int, not a bean.
         */
        fun deliveryList(order:Int)
    }

    interface Model : IModel {
        fun deliveryList(order:Int): Observable<HttpResult<List<DeliveryBean>>>
    }
}
