/*
 * Lists refunds page by page and lets the user cancel or delete a single refund. Every request has
 * a success callback and a failed callback taking a message, and Presenter calls return nothing.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.shop.bean.OrderRefundBean
import io.reactivex.Observable

class RefundListContract {
    interface Model : IModel {
        fun orderRefundList(page:Int):Observable<HttpResult<List<OrderRefundBean>>>

        fun cancelRefund(id: Int): Observable<HttpResult<CommonBean>>
        fun deleteRefund(id: Int): Observable<HttpResult<CommonBean>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun refundListSuccess(refundList: List<OrderRefundBean>)
        fun refundListFailed(msg: String)

        fun cancelSuccess(refundBean: OrderRefundBean)
        fun cancelFailed(msg: String)

        fun deleteSuccess(refundBean: OrderRefundBean)
        fun deleteFailed(msg: String)

    }

    interface Presenter : IPresenter<View> {
        /**
         * Named refundList here, but orderRefundList on Model.
         */
        fun refundList(page:Int)
        /**
         * Presenter takes the whole OrderRefundBean while Model needs only an Int id. The
         * presenter therefore extracts the id and keeps the bean to pass back to cancelSuccess,
         * and likewise deleteRefund to deleteSuccess.
         */
        fun cancelRefund(refundBean: OrderRefundBean)

        fun deleteRefund(refundBean: OrderRefundBean)
    }
}
