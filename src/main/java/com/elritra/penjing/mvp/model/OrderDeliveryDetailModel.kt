/*
 * Looks up delivery details for an order by passing the order id and a second id to the shared
 * service in that order; swapping the two Ints would still compile.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.OrderDeliveryDetailContract
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.OrderDeliveryDetailBean
import io.reactivex.Observable

class OrderDeliveryDetailModel: BaseModel(), OrderDeliveryDetailContract.Model {
    override fun orderDeliveryDetail(orderId: Int, id: Int): Observable<HttpResult<OrderDeliveryDetailBean>> {
        return RetrofitManager.service.orderDeliveryDetail(orderId,id)
    }
}
