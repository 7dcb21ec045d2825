/*
 * Loads one refund detail with a free-form parameter map and passes the RefundDetailBean to View.
 * The Presenter call returns nothing and no failure callback is declared.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.shop.bean.RefundDetailBean
import io.reactivex.Observable

class RefundDetailContract {
    interface Model : IModel {
        fun refundDetail(params: Map<String, Any>):Observable<HttpResult<RefundDetailBean>>
    }

    interface View : IView {
        /**
         * 设置数据
         */
        fun refundDetailSuccess(refundDetailBean: RefundDetailBean)

    }

    interface Presenter : IPresenter<View> {
        fun refundDetail(params: Map<String, Any>)

    }
}
