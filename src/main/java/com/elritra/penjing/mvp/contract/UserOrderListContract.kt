/*
 * Contract for the order list: the Model fetches orders from a parameter map and runs cancel,
 * delete, receipt and remind requests, each returning an Observable of HttpResult. Each View
 * action has a success callback and a failed callback with a message.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.shop.bean.UserOrderBean

import io.reactivex.Observable

import java.util.HashMap

class UserOrderListContract {

    interface View: IView {
        /**
         * The Model returns a read-only List, but this callback takes a MutableList, so the result
         * has to be converted on the way.
         */
        fun orderListSuccess(orderList: MutableList<UserOrderBean>)
        fun orderListFailed(msg:String)
        /**
         * The success callbacks receive the same UserOrderBean the Presenter was given. This is
         * needed because the Model calls take only a parameter map and return a CommonBean, so the
         * bean is what lets the view update the right row.
         */
        fun cancelOrderSuccess(userOrderBean: UserOrderBean)
        fun cancelOrderFailed(msg:String)
        fun deleteOrderSuccess(userOrderBean:UserOrderBean)
        fun deleteOrderFailed(msg:String)
        fun receiptOrderSuccess(userOrderBean:UserOrderBean)
        fun receiptOrderFailed(msg:String)
        fun remindOrderSuccess(userOrderBean:UserOrderBean)
        fun remindOrderFailed(msg:String)
    }

    interface Model: IModel {
        fun getUserOrderList(params:Map<String,Any>):Observable<HttpResult<List<UserOrderBean>>>
        fun cancelOrder(params:Map<String,Any>):Observable<HttpResult<CommonBean>>
        fun deleteOrder(params:Map<String,Any>):Observable<HttpResult<CommonBean>>
        fun receiptOrder(params:Map<String,Any>):Observable<HttpResult<CommonBean>>
        fun remindOrder(params:Map<String,Any>):Observable<HttpResult<CommonBean>>
    }

    interface Presenter: IPresenter<View> {
        fun getUserOrderList(map: HashMap<String,Any>)
        fun cancelOrder(orderBean: UserOrderBean)
        fun deleteOrder(orderBean: UserOrderBean)
        fun receiptOrder(orderBean: UserOrderBean)
        fun remindOrder(orderBean:UserOrderBean)
    }
}
