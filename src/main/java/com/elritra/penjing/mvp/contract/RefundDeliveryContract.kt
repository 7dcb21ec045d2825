/*
 * Backs a refund shipping form: it loads the delivery company list and submits the shipment as a
 * free-form parameter map. Each of the two requests has its own success and failure callback on
 * View. Presenter calls return nothing.
 */
package com.elritra.penjing.mvp.contract

import com.elritra.common.ui.base.IModel
import com.elritra.common.ui.base.IPresenter
import com.elritra.common.ui.base.IView
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.shop.bean.DeliveryCompanyBean
import io.reactivex.Observable

class RefundDeliveryContract {
    interface Model : IModel {
        fun companyList():Observable<HttpResult<List<DeliveryCompanyBean>>>

        fun refundDelivery(params: Map<String, Any>):Observable<HttpResult<CommonBean>>

    }

    interface View : IView {
        fun refundDeliverySuccess()
        fun refundDeliveryFailed(msg: String)

        fun companyListSuccess(companyList: List<DeliveryCompanyBean>)
        fun companyListFailed(msg: String)

    }

    interface Presenter : IPresenter<View> {
        fun companyList()

        fun refundDelivery(params: Map<String, Any>)

    }
}
