/*
 * Loads an order list from a map built by the caller and offers the same four order actions as
 * UserOrderDetailModel. Each call is forwarded unchanged to RetrofitManager.service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.UserOrderListContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.UserOrderBean

import io.reactivex.Observable

class UserOrderListModel : BaseModel(), UserOrderListContract.Model {
    /**
     * The map's entries are sent as given; filtering and paging fields come entirely from the
     * caller.
     */
    override fun getUserOrderList(map: Map<String, Any>): Observable<HttpResult<List<UserOrderBean>>> {
        return RetrofitManager.service.getUserOrderList(map)
    }

    /**
     * Same call as UserOrderDetailModel.deleteOrder; both pass the caller's map to
     * service.deleteOrder.
     */
    override fun deleteOrder(params: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.deleteOrder(params)
    }

    override fun cancelOrder(params: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.cancelOrder(params)
    }

    override fun receiptOrder(params: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.receiptOrder(params)
    }

    /**
     * Cancel, receipt and remind follow the same pattern: the map goes to the service method of
     * the same name.
     */
    override fun remindOrder(params: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.remindOrder(params)
    }
}
