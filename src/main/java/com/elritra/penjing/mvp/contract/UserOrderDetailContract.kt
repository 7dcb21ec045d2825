/*
 * Contract for one order's detail page: the Model loads the order by Int id and runs cancel,
 * delete, receipt and remind requests, each taking a parameter map and returning an Observable of
 * HttpResult. Each action has a success callback and a failed callback with a message.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.shop.bean.UserOrderDetailBean

import io.reactivex.Observable

class UserOrderDetailContract {

    interface View: IView {
        fun getOrderDetailSuccess(userOrderDetailBean: UserOrderDetailBean)
        fun getOrderDetailFailed(msg:String)
        fun cancelOrderSuccess()
        fun cancelOrderFailed(msg:String)
        fun deleteOrderSuccess()
        fun deleteOrderFailed(msg:String)
        fun receiptOrderSuccess()
        fun receiptOrderFailed(msg:String)
        fun remindOrderSuccess()
        fun remindOrderFailed(msg:String)
    }

    interface Model: IModel {
        fun getUserOrderDetail(id:Int):Observable<HttpResult<UserOrderDetailBean>>
        fun cancelOrder(params:Map<String,Any>):Observable<HttpResult<CommonBean>>
        fun deleteOrder(params:Map<String,Any>):Observable<HttpResult<CommonBean>>
        fun receiptOrder(params:Map<String,Any>):Observable<HttpResult<CommonBean>>
        fun remindOrder(params:Map<String,Any>):Observable<HttpResult<CommonBean>>
    }

    interface Presenter: IPresenter<View> {
        /**
         * Every Presenter action takes only the order id, while the Model's action calls take a
         * Map<String, Any>, so the presenter has to build that map from the id.
         */
        fun getOrderDetail(id:Int)
        fun cancelOrder(id:Int)
        fun deleteOrder(id:Int)
        fun receiptOrder(id:Int)
        fun remindOrder(id: Int)
    }
}
