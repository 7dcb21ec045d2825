/*
 * Serves an order confirmation step with three calls: a preview of the order built from a
 * parameter map, the default address, and the actual order creation. The two map methods accept
 * nullable values, so absent options can be passed as null entries. Nothing here filters or checks
 * those entries before they reach the service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.ConfirmOrderContract
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.ConfirmOrderBean
import com.elritra.penjing.shop.bean.UserAddressBean
import com.elritra.penjing.shop.bean.UserOrderBean
import io.reactivex.Observable

class ConfirmOrderModel : BaseModel(), ConfirmOrderContract.Model {
    override fun confirmOrder(map: Map<String, Any?>): Observable<HttpResult<ConfirmOrderBean>> {
        return RetrofitManager.service.confirmOrder(map)
    }

    override fun getDefaultAddress(): Observable<HttpResult<UserAddressBean>> {
        return RetrofitManager.service.getDefaultAddress()
    }

    override fun createOrder(map: Map<String, Any?>): Observable<HttpResult<UserOrderBean>> {
        return RetrofitManager.service.createOrder(map)
    }
}
