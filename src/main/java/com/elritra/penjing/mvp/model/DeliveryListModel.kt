/*
 * Looks up the delivery records for the order number given, forwarding straight to the service and
 * returning its Observable as is.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.DeliveryListContract
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.DeliveryBean
import io.reactivex.Observable

/**
 * 物流配送
 */
class DeliveryListModel : BaseModel(), DeliveryListContract.Model {
    /**
     * The result is a list, so one order can come back with several delivery entries.
     */
    override fun deliveryList(order: Int): Observable<HttpResult<List<DeliveryBean>>> {
        return RetrofitManager.service.deliveryList(order)
    }
}
