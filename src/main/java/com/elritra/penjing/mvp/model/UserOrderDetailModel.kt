/*
 * Loads one order's detail by Int id and carries out the delete, cancel, receipt and remind
 * actions. Each action takes a parameter map built by the caller and returns
 * HttpResult<CommonBean>. All calls forward directly to RetrofitManager.service.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.UserOrderDetailContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.UserOrderDetailBean

import io.reactivex.Observable

class UserOrderDetailModel : BaseModel(), UserOrderDetailContract.Model {
    /**
     * The detail call takes an Int id, while the action methods take only a map.
     */
    override fun getUserOrderDetail(id: Int): Observable<HttpResult<UserOrderDetailBean>> {
        return RetrofitManager.service.userOrderDetail(id)
    }

    /**
     * The four action methods call the same service methods as UserOrderListModel, so changing
     * their params affects both models.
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
     * Like the other actions, the map is sent unchanged and its contents are not checked.
     */
    override fun remindOrder(params: Map<String, Any>): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.remindOrder(params)
    }
}
