/*
 * Fetches refund details from a caller-built parameter map; the map is forwarded unchanged to the
 * shared service and its Observable is returned without threading or error handling.
 */
package com.elritra.penjing.mvp.model

import com.elritra.common.ui.base.BaseModel
import com.elritra.penjing.HttpResult
import com.elritra.penjing.mvp.contract.RefundDetailContract
import com.elritra.penjing.net.RetrofitManager
import com.elritra.penjing.shop.bean.RefundDetailBean
import io.reactivex.Observable

class RefundDetailModel : BaseModel(), RefundDetailContract.Model {
    override fun refundDetail(params: Map<String, Any>): Observable<HttpResult<RefundDetailBean>> {
        return RetrofitManager.service.refundDetail(params)
    }

}
