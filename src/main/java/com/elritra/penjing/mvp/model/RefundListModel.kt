/*
 * Gives the refund list screen its network calls by forwarding each one to the shared
 * RetrofitManager.service. Each call returns that service's Observable unchanged, so no caching,
 * threading or error mapping happens in this class.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.RefundListContract
import com.elritra.penjing.mvp.model.bean.CommonBean
import com.elritra.penjing.net.ApiService
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.OrderRefundBean

import io.reactivex.Observable

class RefundListModel : BaseModel(), RefundListContract.Model {
    /**
     * The page number goes through as given, with no range check; which value counts as the first
     * page is not decided here.
     */
    override fun orderRefundList(page: Int): Observable<HttpResult<List<OrderRefundBean>>> {
        return RetrofitManager.service.orderRefundList(page)
    }

    override fun deleteRefund(id: Int): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.deleteRefund(id)
    }

    /**
     * Cancel and delete both take an Int id and return HttpResult<CommonBean>, so a caller can
     * handle their results the same way.
     */
    override fun cancelRefund(id: Int): Observable<HttpResult<CommonBean>> {
        return RetrofitManager.service.cancelRefund(id)
    }

}
