/*
 * Provides a list of delivery companies and a refund delivery submit call taking a parameter map,
 * both forwarded to the shared service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.RefundDeliveryContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.DeliveryCompanyBean
import io.reactivex.Observable

class RefundDeliveryModel : BaseModel(), RefundDeliveryContract.Model {
    override fun companyList(): Observable<HttpResult<List<DeliveryCompanyBean>>> {
        return RetrofitManager.service.deliveryCompanyList()
    }

    override fun refundDelivery(params: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        // Params go through unchecked, so the caller builds every field the request needs.
        return RetrofitManager.service.refundDelivery(params)
    }

}
